// Stand-in for an outside library (see README).
// Keeps the signed-in user's id in SharedPreferences (0: nobody); login signs in the device's account, id 1.
package com.example.api;

import android.content.Context;

public class UserUtils {
    public static User getUser(Context context) {
        return new User(context.getSharedPreferences("user", Context.MODE_PRIVATE).getInt("id", 0));
    }

    public static void login(Context context, OnCallback<User> callback) {
        context.getSharedPreferences("user", Context.MODE_PRIVATE).edit().putInt("id", 1).apply();
        callback.onSuccess(getUser(context));
    }
}
