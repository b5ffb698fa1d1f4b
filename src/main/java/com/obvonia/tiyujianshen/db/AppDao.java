/*
 * Room queries for reminders and exercise records, each filtered by user id, which run on the
 * calling thread because the builder allows main-thread access.
 */
package com.obvonia.tiyujianshen.db;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.obvonia.tiyujianshen.bean.Notify;
import com.obvonia.tiyujianshen.bean.SportRecord;

import java.util.List;

@Dao
public interface AppDao {
    @Delete
    void removeSportRecord(SportRecord sportRecord);

    @Query("SELECT * FROM SportRecord WHERE userId = :userId ORDER BY id")
    List<SportRecord> querySportRecordByUserId(int userId);

    @Insert
    void addNotify(Notify notify);

    @Update
    void updateNotify(Notify notify);

    @Query("SELECT * FROM Notify WHERE userId = :userId ORDER BY time")
    List<Notify> queryNotify(int userId);

    /**
     * Returns the earliest-due reminder with status 1, including one already past due, or null
     * when none has that status.
     */
    @Query("SELECT * FROM Notify WHERE userId = :userId AND status = 1 ORDER BY time LIMIT 1")
    Notify queryNextNotify(int userId);
}
