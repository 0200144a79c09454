// Stand-in for JPush's JPushInterface: once the privacy switch is on, the device gets one
// registration id, made locally and kept in the app's preferences.
package cn.jpush.android.api;

import android.content.Context;
import android.content.SharedPreferences;
import cn.jiguang.api.utils.JCollectionAuth;
import java.util.UUID;

public class JPushInterface {
    private static final String PREFS = "jpush_standin";
    private static final String KEY_ID = "registration_id";

    public static String getRegistrationID(Context context) {
        if (!JCollectionAuth.getAuth(context)) {
            return "";
        }
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String id = prefs.getString(KEY_ID, "");
        if (id == null || id.isEmpty()) {
            id = UUID.randomUUID().toString().replace("-", "").substring(0, 19);
            prefs.edit().putString(KEY_ID, id).apply();
        }
        return id;
    }
}
