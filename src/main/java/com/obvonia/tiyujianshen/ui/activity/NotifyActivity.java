/*
 * Shows a reminder that has fired. It vibrates the device and displays the reminder passed in the
 * launching intent. The user can mark it completed or not completed. Either choice saves the new
 * status, asks the running NotifyService (if any) to refresh, and closes the screen.
 */
package com.obvonia.tiyujianshen.ui.activity;

import android.content.Context;
import android.os.Vibrator;
import android.view.View;

import com.obvonia.tiyujianshen.base.BaseBindingActivity;
import com.obvonia.tiyujianshen.bean.Notify;
import com.obvonia.tiyujianshen.databinding.ActivityNotifyBinding;
import com.obvonia.tiyujianshen.db.Database;
import com.obvonia.tiyujianshen.service.NotifyService;
import com.obvonia.tiyujianshen.util.SomeUtil;

import java.util.Date;

/**
 * 闹钟提醒页面
 */
public class NotifyActivity extends BaseBindingActivity<ActivityNotifyBinding> {

    @Override
    protected void initListener() {
    }

    @Override
    protected void initData() {
        //振动5秒
        Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        // The duration is in milliseconds, so 5000 gives a five-second buzz.
        vibrator.vibrate(5000);
        // The reminder arrives as a serialized object under the "notify" key, and both buttons
        // change and save this same object.
        Notify notify = (Notify) getIntent().getSerializableExtra("notify");
        viewBinder.content.setText("提醒内容：" + notify.content);
        viewBinder.time.setText("提醒时间：" + SomeUtil.getTime(new Date(notify.time)));
        viewBinder.sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //已完成
                notify.status = 2;
                Database.getDao().updateNotify(notify);
                // NotifyService.service is a static field that can be null, so the notifyTask call
                // is skipped when no service instance exists.
                if(NotifyService.service != null){
                    NotifyService.service.notifyTask();
                }
                finish();
            }
        });
        viewBinder.no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //未完成
                notify.status = 3;
                Database.getDao().updateNotify(notify);
                if(NotifyService.service != null){
                    NotifyService.service.notifyTask();
                }
                finish();
            }
        });
    }
}
