// Stand-in for the JPush (Jiguang) privacy switch: remembers whether the user allowed the push
// service to collect data; no id is handed out before that.
package cn.jiguang.api.utils;

import android.content.Context;

public class JCollectionAuth {
    static final String PREFS = "jpush_standin";
    static final String KEY_AUTH = "auth";

    public static void setAuth(Context context, boolean auth) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean(KEY_AUTH, auth).apply();
    }

    public static boolean getAuth(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean(KEY_AUTH, false);
    }
}
