/*
 * Signs the user in as soon as it is created, then opens MainActivity on success or shows the
 * error message in a toast. It finishes in either case, so it stays out of the back stack.
 */
package com.obvonia.tiyujianshen.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.example.api.OnCallback;
import com.example.api.User;
import com.example.api.UserUtils;

public class LoginActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No content view is set; the screen only waits for this callback.
        UserUtils.login(this, new OnCallback<User>() {
            @Override
            public void onSuccess(User data) {
                startActivity(new Intent(LoginActivity.this, MainActivity.class));
                finish();
            }

            @Override
            public void onError(String msg) {
                Toast.makeText(LoginActivity.this, msg, Toast.LENGTH_SHORT).show();
                finish();
            }
        });
    }
}
