/*
 * Robolectric tests that walk the app through its started-activity intents: the agreement and
 * login path, adding and cancelling reminders, and NotifyService firing the earliest due reminder.
 * The next helper takes the latest started intent, checks its target class and launches that
 * activity.
 */
package com.obvonia.tiyujianshen.ui.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.obvonia.tiyujianshen.R;
import com.obvonia.tiyujianshen.bean.Notify;
import com.obvonia.tiyujianshen.db.Database;
import com.obvonia.tiyujianshen.service.NotifyService;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    /**
     * If no activity was started, the intent is null and this throws.
     */
    private static <T extends Activity> ActivityController<T> next(Class<T> type) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup();
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void startsThroughAgreementAndSignIn() {
        Robolectric.setupActivity(SplashActivity.class);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("未设置配置服务", ShadowToast.getTextOfLatestToast());
        next(LoginActivity.class);
        // Login succeeds at once, so MainActivity follows and starts NotifyService.
        MainActivity main = next(MainActivity.class).get();
        assertEquals(NotifyService.class.getName(), shadowOf(main).getNextStartedService().getComponent().getClassName());
        main.findViewById(R.id.sportRecord).performClick();
        next(SportRecordActivity.class);
        // On a second launch the shown-dialog count stays at one because the agreement answer was
        // stored, and the flow goes straight to MainActivity.
        Robolectric.setupActivity(SplashActivity.class);
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        next(MainActivity.class);
    }

    @Test
    public void addsListsAndCancelsReminders() {
        Robolectric.setupActivity(LoginActivity.class);
        next(MainActivity.class).get().findViewById(R.id.notifyList).performClick();
        var lists = next(NotifyListActivity.class);
        NotifyListActivity list = lists.get();
        // The empty entry is rejected and its screen stays open; the other two are saved and their
        // screens finish, leaving two reminders.
        for (String content : new String[]{"", "跑步", "游泳"}) {
            list.findViewById(R.id.add).performClick();
            AddNotifyActivity add = next(AddNotifyActivity.class).get();
            ((TextView) add.findViewById(R.id.content)).setText(content);
            add.findViewById(R.id.save).performClick();
            assertEquals(!content.isEmpty(), add.isFinishing());
        }
        ShadowLooper.idleMainLooper();
        RecyclerView recycler = list.findViewById(R.id.recycler);
        // Clicking the second row opens a choice dialog; picking item 0 is expected to cancel that
        // reminder, which is stored as status 4.
        recycler.getChildAt(1).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        ShadowLooper.idleMainLooper();
        assertEquals("提醒状态：待完成", text(recycler.getChildAt(0), R.id.notifyStatus));
        assertEquals("提醒状态：已取消", text(recycler.getChildAt(1), R.id.notifyStatus));
        assertEquals(4, Database.getDao().queryNotify(1).get(1).status);
        // Destroying the list screen must unregister it from the EventBus.
        lists.pause().stop().destroy();
        assertFalse(EventBus.getDefault().isRegistered(list));
    }

    @Test
    public void firesEarliestPendingReminderWhenDue() {
        Robolectric.setupActivity(LoginActivity.class);
        next(MainActivity.class);
        // The 2-minute reminder is saved before the 1-minute one, so the service must choose by
        // time and not by insertion id.
        for (int minutes = 2; minutes > 0; minutes--) {
            Notify notify = new Notify();
            notify.userId = 1;
            notify.content = "第" + minutes;
            notify.status = 1;
            notify.time = System.currentTimeMillis() + minutes * 60000;
            Database.getDao().addNotify(notify);
        }
        var service = Robolectric.buildService(NotifyService.class).create();
        // After 50 seconds nothing is due; 20 more seconds pass the 60-second mark, so the
        // 1-minute reminder opens NotifyActivity.
        ShadowLooper.idleMainLooper(50, TimeUnit.SECONDS);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        ShadowLooper.idleMainLooper(20, TimeUnit.SECONDS);
        NotifyActivity alarm = next(NotifyActivity.class).get();
        assertEquals("提醒内容：第1", text(alarm.getWindow().getDecorView(), R.id.content));
        // Confirming is expected to store status 2, after which the 2-minute reminder must open
        // NotifyActivity within two more minutes.
        alarm.findViewById(R.id.sure).performClick();
        assertEquals(2, Database.getDao().queryNotify(1).get(0).status);
        ShadowLooper.idleMainLooper(2, TimeUnit.MINUTES);
        next(NotifyActivity.class);
        service.destroy();
    }
}
