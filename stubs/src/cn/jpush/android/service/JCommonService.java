// Stand-in for JPush's JCommonService: the service the app declares for the push SDK; it does no
// work of its own here.
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
