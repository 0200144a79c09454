// Stand-in for androidx.work.multiprocess.RemoteCoroutineWorker (not served here): runs
// doRemoteWork in the app's own process as a plain CoroutineWorker of the served WorkManager.
package androidx.work.multiprocess

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

abstract class RemoteCoroutineWorker(context: Context, parameters: WorkerParameters) :
    CoroutineWorker(context, parameters) {

    abstract suspend fun doRemoteWork(): Result

    final override suspend fun doWork(): Result = doRemoteWork()
}
