/*
 * Service that schedules one main-thread callback, which opens NotifyActivity when the current
 * user's earliest pending reminder falls due. It publishes itself in a static field so that
 * screens adding reminders can call notifyTask to reschedule.
 */
package com.obvonia.tiyujianshen.service;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import com.example.api.UserUtils;
import com.obvonia.tiyujianshen.bean.Notify;
import com.obvonia.tiyujianshen.db.Database;
import com.obvonia.tiyujianshen.ui.activity.NotifyActivity;

public class NotifyService extends Service {
    public static NotifyService service;
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void onCreate() {
        super.onCreate();
        service = this;
        notifyTask();
    }

    public void notifyTask() {
        // Dropping the earlier callback first keeps at most one reminder scheduled.
        handler.removeCallbacksAndMessages(null);
        Notify notify = Database.getDao().queryNextNotify(UserUtils.getUser(this).getId());
        if (notify != null) {
            // An overdue reminder gives a negative delay, so the callback runs at once; the
            // reminder reaches the activity as a Serializable extra.
            handler.postDelayed(() -> startActivity(new Intent(this, NotifyActivity.class)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("notify", notify)), notify.time - System.currentTimeMillis());
        }
    }

    @Override
    public void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        service = null;
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
