/*
 * Shows the current user's sport records in reverse of the order the DAO returns them, with a
 * per-row dialog to edit or delete. Editing opens AddSportRecordActivity for a result, and on
 * RESULT_OK the whole list is reloaded and reversed again. Deleting removes the record from the
 * database and the list directly.
 */
package com.obvonia.tiyujianshen.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.obvonia.tiyujianshen.R;
import com.obvonia.tiyujianshen.adapter.CommonAdapter;
import com.obvonia.tiyujianshen.adapter.ViewHolder;
import com.obvonia.tiyujianshen.base.BaseBindingActivity;
import com.obvonia.tiyujianshen.bean.SportRecord;
import com.obvonia.tiyujianshen.databinding.ActivitySportRecordctivityBinding;
import com.obvonia.tiyujianshen.db.Database;
import com.example.api.UserUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SportRecordActivity extends BaseBindingActivity<ActivitySportRecordctivityBinding> {
    private List<SportRecord> list = new ArrayList<>();
    private CommonAdapter<SportRecord> adapter = new CommonAdapter<SportRecord>(R.layout.item_sport_record, list) {
        @Override
        public void bind(ViewHolder holder, SportRecord sportRecord, int position) {
            holder.loadImg(R.id.icon, sportRecord.icon);
            holder.setText(R.id.name, "运动类型：" + sportRecord.name);
            holder.setText(R.id.duration, "运动时长：" + sportRecord.duration);
            holder.setText(R.id.time, sportRecord.time);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    new AlertDialog.Builder(SportRecordActivity.this)
                            .setItems(new CharSequence[]{"修改", "删除", "返回"}, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // which is 0 for edit, 1 for delete and 2 for back; back
                                    // matches no case and only closes the dialog.
                                    switch(which ){
                                        case 0:
                                            // Request code 100 is passed, but onActivityResult
                                            // does not check it and reloads on any RESULT_OK.
                                            startActivityForResult(new Intent(SportRecordActivity.this, AddSportRecordActivity.class).putExtra("record", sportRecord), 100);
                                            break;
                                        case 1:
                                            Database.getDao().removeSportRecord(sportRecord);
                                            list.remove(position);
                                            adapter.notifyItemRemoved(position);
                                            // position was captured when each row was bound, so
                                            // the rows after the deleted one are rebound to get
                                            // their new indices. For example, deleting index 1 of
                                            // 5 leaves 4 items, and 4 - 1 = 3 rows are rebound
                                            // starting at index 1.
                                            adapter.notifyItemRangeChanged(position, list.size() - position);
                                            break;
                                    }
                                }
                            }).show();
                }
            });
        }
    };

    @Override
    protected void initListener() {
    }

    @Override
    protected void initData() {
        list.addAll(Database.getDao().querySportRecordByUserId(UserUtils.getUser(this).getId()));
        // Reversing after the query is what sets the display order, and the same step is repeated
        // on reload so both paths match.
        Collections.reverse(list);
        viewBinder.recycler.setAdapter(adapter);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            //更新
            list.clear();
            list.addAll(Database.getDao().querySportRecordByUserId(UserUtils.getUser(this).getId()));
            Collections.reverse(list);
            adapter.notifyDataSetChanged();
        }
    }
}
