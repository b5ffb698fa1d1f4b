// Stand-in for an outside library (see README).
// The maker's remote config and redirect service is not rebuilt: no config service is set here.
package com.example.api;

import android.content.Context;

import org.json.JSONObject;

public class ApiUtils {
    public static void getJsonInfo(Context context, OnCallback<JSONObject> callback) {
        callback.onError("未设置配置服务");
    }

    public static void toBrowser(Context context) {
    }
}
