/*
 * Room database with the SportRecord and Notify tables, kept as one static instance for the whole
 * process.
 */
package com.obvonia.tiyujianshen.db;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.obvonia.tiyujianshen.bean.Notify;
import com.obvonia.tiyujianshen.bean.SportRecord;

@androidx.room.Database(entities = {SportRecord.class, Notify.class}, version = 1, exportSchema = false)
public abstract class Database extends RoomDatabase {
    private static Database database;

    // Must run before getDao, which otherwise dereferences null; App.onCreate calls it, and a
    // second call replaces the instance.
    public static void init(Context context) {
        database = Room.databaseBuilder(context, Database.class, "app.db").allowMainThreadQueries().build();
    }

    public static AppDao getDao() {
        return database.appDao();
    }

    public abstract AppDao appDao();
}
