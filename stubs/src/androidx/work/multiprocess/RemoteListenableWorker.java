// Stand-in for androidx.work.multiprocess.RemoteListenableWorker (not served here): holds the
// input-data keys that name the RemoteWorkerService meant to run a remote worker. The work itself
// runs in the app's own process (see RemoteCoroutineWorker).
package androidx.work.multiprocess;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

public abstract class RemoteListenableWorker extends ListenableWorker {
    public static final String ARGUMENT_PACKAGE_NAME =
            "androidx.work.impl.workers.RemoteListenableWorker.ARGUMENT_PACKAGE_NAME";
    public static final String ARGUMENT_CLASS_NAME =
            "androidx.work.impl.workers.RemoteListenableWorker.ARGUMENT_CLASS_NAME";

    public RemoteListenableWorker(@NonNull Context appContext, @NonNull WorkerParameters workerParams) {
        super(appContext, workerParams);
    }
}
