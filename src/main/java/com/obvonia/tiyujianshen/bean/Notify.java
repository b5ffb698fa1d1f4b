/*
 * Room entity for one reminder: owner id, text, due time in epoch milliseconds and a numeric
 * status.
 */
package com.obvonia.tiyujianshen.bean;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

@Entity
public class Notify implements Serializable {
    @PrimaryKey(autoGenerate = true)
    public int id;
    public int userId;
    public String content;
    public long time;
    public int status;
}
