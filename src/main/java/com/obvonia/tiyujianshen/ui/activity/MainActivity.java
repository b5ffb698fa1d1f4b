/*
 * Home screen whose two buttons open the exercise record list and the reminder list. It also
 * starts NotifyService from initData.
 */
package com.obvonia.tiyujianshen.ui.activity;

import android.content.Intent;

import com.obvonia.tiyujianshen.base.BaseBindingActivity;
import com.obvonia.tiyujianshen.databinding.ActivityMainBinding;
import com.obvonia.tiyujianshen.service.NotifyService;

public class MainActivity extends BaseBindingActivity<ActivityMainBinding> {
    @Override
    protected void initListener() {
        viewBinder.sportRecord.setOnClickListener(v -> startActivity(new Intent(this, SportRecordActivity.class)));
        viewBinder.notifyList.setOnClickListener(v -> startActivity(new Intent(this, NotifyListActivity.class)));
    }

    @Override
    protected void initData() {
        // A repeated startService on a running service does not create it again, so notifyTask is
        // not rerun by this call.
        startService(new Intent(this, NotifyService.class));
    }
}
