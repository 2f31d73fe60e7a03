// Stand-in for ByteDance AppLog (analytics): records nothing; getDid() is a device id made once
// and kept in the app's SharedPreferences.
package com.bytedance.applog;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONObject;

import java.util.UUID;

public class AppLog {

    /**
     * Drops the event here; the real AppLog reports it.
     */
    public static void onEventV3(String event, JSONObject params) {
    }

    public static synchronized String getDid() {
        SharedPreferences prefs = application().getSharedPreferences("applog", Context.MODE_PRIVATE);
        String did = prefs.getString("did", null);
        if (did == null) {
            did = UUID.randomUUID().toString();
            prefs.edit().putString("did", did).apply();
        }
        return did;
    }

    private static Context application() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
