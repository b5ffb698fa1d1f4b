/*
 * Opens the shared Room database at process start, before any screen or service reads it.
 */
package com.obvonia.tiyujianshen;

import android.app.Application;

import com.obvonia.tiyujianshen.db.Database;

public class App extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        Database.init(this);
    }
}
