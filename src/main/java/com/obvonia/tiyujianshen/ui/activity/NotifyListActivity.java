/*
 * Lists the current user's reminders from the database, labels each by its status code, and lets
 * the user cancel a pending one through a dialog. The list is filled in initData and reloaded
 * whole whenever an AddNotifyEvent is posted on the default EventBus. This screen registers with
 * that bus in initData and unregisters in onDestroy. Each cancellation is saved through the DAO
 * and followed by a notifyTask call on the running NotifyService, when there is one.
 */
package com.obvonia.tiyujianshen.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.obvonia.tiyujianshen.R;
import com.obvonia.tiyujianshen.adapter.CommonAdapter;
import com.obvonia.tiyujianshen.adapter.ViewHolder;
import com.obvonia.tiyujianshen.base.BaseBindingActivity;
import com.obvonia.tiyujianshen.bean.Notify;
import com.obvonia.tiyujianshen.databinding.ActivityNotifyListBinding;
import com.obvonia.tiyujianshen.db.Database;
import com.obvonia.tiyujianshen.event.AddNotifyEvent;
import com.obvonia.tiyujianshen.service.NotifyService;
import com.obvonia.tiyujianshen.util.SomeUtil;
import com.example.api.UserUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class NotifyListActivity extends BaseBindingActivity<ActivityNotifyListBinding> {
    /**
     * Backing list shared with the adapter. It is only cleared and refilled in place, never
     * reassigned, so the adapter always reads the current contents.
     */
    private List<Notify> list = new ArrayList<>();
    private CommonAdapter<Notify> adapter = new CommonAdapter<Notify>(R.layout.item_notify, list) {
        @Override
        public void bind(ViewHolder holder, Notify notify, int position) {
            holder.setText(R.id.notifyContent, "提醒内容：" + notify.content);
            holder.setText(R.id.notifyTime, "提醒时间：" + SomeUtil.getTime(new Date(notify.time)));
            // Status codes are 1 pending, 2 completed, 3 not completed and 4 cancelled; any other
            // value sets no status text on the row.
            switch (notify.status) {
                case 1:
                    holder.setText(R.id.notifyStatus, "提醒状态：待完成");
                    break;
                case 2:
                    holder.setText(R.id.notifyStatus, "提醒状态：已完成");
                    break;
                case 3:
                    holder.setText(R.id.notifyStatus, "提醒状态：未完成");
                    break;
                case 4:
                    holder.setText(R.id.notifyStatus, "提醒状态：已取消");
                    break;
            }
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //只有待完成的提醒可以取消
                    if(notify.status != 1) {
                        return;
                    }
                    // Item 0 is the cancel option and item 1 only closes the dialog.
                    new AlertDialog.Builder(NotifyListActivity.this)
                            .setItems(new CharSequence[]{"取消", "返回"}, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    if (which != 0) {
                                        return;
                                    }
                                    // The row is redrawn with the position captured at bind time
                                    // before the database write, so the label switches to
                                    // cancelled at once.
                                    notify.status = 4;
                                    adapter.notifyItemChanged(position);
                                    Database.getDao().updateNotify(notify);
                                    if(NotifyService.service != null){
                                        NotifyService.service.notifyTask();
                                    }
                                }
                            }).show();
                }
            });
        }

    };

    @Override
    protected void initListener() {
        viewBinder.add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(NotifyListActivity.this, AddNotifyActivity.class));
            }
        });
    }

    @Override
    protected void initData() {
        EventBus.getDefault().register(this);
        // Only reminders stored under the logged-in user's id are loaded.
        list.addAll(Database.getDao().queryNotify(UserUtils.getUser(this).getId()));
        viewBinder.recycler.setAdapter(adapter);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Runs on each AddNotifyEvent. It clears and reloads the whole list rather than inserting one
     * item, so the order stays whatever the query returns.
     */
    @Subscribe
    public void onAddEvent(AddNotifyEvent addNotifyEvent) {
        list.clear();
        list.addAll(Database.getDao().queryNotify(UserUtils.getUser(this).getId()));
        adapter.notifyDataSetChanged();
    }
}
