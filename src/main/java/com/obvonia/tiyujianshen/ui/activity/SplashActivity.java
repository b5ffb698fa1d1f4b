/*
 * Start screen that may first show a dialog, then requests JSON info. Both the success and error
 * callbacks route on to the login or main screen; success also calls ApiUtils.toBrowser, and an
 * error shows the message as a toast.
 */
package com.obvonia.tiyujianshen.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.example.api.ApiUtils;
import com.example.api.DialogUtils;
import com.example.api.OnCallback;
import com.example.api.OnDialogListener;
import com.example.api.UserUtils;

import org.json.JSONObject;

public class SplashActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // showDialog returning false means update runs at once; otherwise update waits for the
        // dialog's OK callback.
        if(!DialogUtils.showDialog(this, new OnDialogListener() {
            @Override
            public void onOk() {
                update();
            }
        })){
            update();
        }
    }

    private void update() {
        ApiUtils.getJsonInfo(this, new OnCallback<JSONObject>() {
            @Override
            public void onSuccess(JSONObject data) {
                toMain();
                ApiUtils.toBrowser(SplashActivity.this);
            }

            @Override
            public void onError(String msg) {
                toMain();
                Toast.makeText(SplashActivity.this, msg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    public void toMain() {
        //是否登录
        if(UserUtils.getUser(this).getId() == 0){
            startActivity(new Intent(this, LoginActivity.class));
        }else{
            startActivity(new Intent(this, MainActivity.class));
        }
        finish();
    }
}
