// Stand-in for an outside library (see README).
// Shows the user agreement once; OK stores the answer and calls onOk. Returns false when no dialog is shown.
package com.example.api;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.appcompat.app.AlertDialog;

public class DialogUtils {
    public static boolean showDialog(Activity activity, OnDialogListener listener) {
        SharedPreferences preferences = activity.getSharedPreferences("agreement", Context.MODE_PRIVATE);
        if (preferences.getBoolean("agreed", false)) {
            return false;
        }
        new AlertDialog.Builder(activity).setMessage("请阅读并同意用户协议").setCancelable(false)
                .setPositiveButton("同意", (dialog, which) -> {
                    preferences.edit().putBoolean("agreed", true).apply();
                    listener.onOk();
                }).show();
        return true;
    }
}
