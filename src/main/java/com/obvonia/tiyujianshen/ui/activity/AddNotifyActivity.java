/*
 * Form screen that builds a reminder from a text field and date and time pickers, stores it with
 * status 1 and announces it on the EventBus. It then asks a running NotifyService to reschedule
 * and closes itself.
 */
package com.obvonia.tiyujianshen.ui.activity;

import android.widget.Toast;

import com.example.api.UserUtils;
import com.obvonia.tiyujianshen.base.BaseBindingActivity;
import com.obvonia.tiyujianshen.bean.Notify;
import com.obvonia.tiyujianshen.databinding.ActivityAddNotifyBinding;
import com.obvonia.tiyujianshen.db.Database;
import com.obvonia.tiyujianshen.event.AddNotifyEvent;
import com.obvonia.tiyujianshen.service.NotifyService;

import org.greenrobot.eventbus.EventBus;

import java.util.GregorianCalendar;

public class AddNotifyActivity extends BaseBindingActivity<ActivityAddNotifyBinding> {
    @Override
    protected void initListener() {
        viewBinder.save.setOnClickListener(v -> {
            Notify notify = new Notify();
            notify.content = viewBinder.content.getText().toString();
            // Empty text shows a toast and leaves the screen open with nothing stored.
            if (notify.content.isEmpty()) {
                Toast.makeText(this, "请输入提醒内容", Toast.LENGTH_SHORT).show();
                return;
            }
            notify.userId = UserUtils.getUser(this).getId();
            // DatePicker months and GregorianCalendar months both start at zero, so no adjustment
            // is needed; the time is taken in the device's default zone with seconds set to zero.
            notify.time = new GregorianCalendar(viewBinder.date.getYear(), viewBinder.date.getMonth(), viewBinder.date.getDayOfMonth(),
                    viewBinder.time.getHour(), viewBinder.time.getMinute()).getTimeInMillis();
            notify.status = 1;
            Database.getDao().addNotify(notify);
            EventBus.getDefault().post(new AddNotifyEvent());
            if (NotifyService.service != null) {
                NotifyService.service.notifyTask();
            }
            finish();
        });
    }

    @Override
    protected void initData() {
    }
}
