// Stand-in for androidx.work.multiprocess.RemoteWorkerService (not served here): the service a
// remote worker names as its host. Workers run in-process through WorkManager, so nothing binds it.
package androidx.work.multiprocess;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class RemoteWorkerService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
