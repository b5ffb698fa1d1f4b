/*
 * Room entity for one exercise entry owned by a user, with its name, duration and time all kept as
 * plain strings.
 */
package com.obvonia.tiyujianshen.bean;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

@Entity
public class SportRecord implements Serializable {
    @PrimaryKey(autoGenerate = true)
    public int id;
    public int userId;
    public int icon;
    public String name;
    public String duration;
    public String time;
}
