/*
 * Runs a one-time WorkManager job inside the process of RemoteWorkerService and reports whether
 * the app's ":wv" process is alive. The companion's start() builds the request and enqueues it on
 * the application's WorkManager. The request's input data carries the service's package and class
 * names, which RemoteListenableWorker reads to find the service it binds to. doRemoteWork then
 * runs on that side and turns the running-process list into success or failure.
 */
package com.telveza.vrhouse.decorate.utils

import android.app.ActivityManager
import android.content.ComponentName
import android.content.Context
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.multiprocess.RemoteCoroutineWorker
import androidx.work.multiprocess.RemoteListenableWorker
import androidx.work.multiprocess.RemoteWorkerService
import com.ralmedex.stone.utils.Utils
import com.ralmedex.stone.utils.logi
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

class WebWorker constructor(
    val context: Context,
    parameters: WorkerParameters
) :
    RemoteCoroutineWorker(context, parameters) {

    /**
     * Parent job of ioScope: cancelling it cancels anything launched in that scope, though
     * doRemoteWork launches nothing there.
     */
    var job: CompletableJob = Job()
    val ioScope = CoroutineScope(Dispatchers.IO + job)

    companion object {
        private fun logBuilder(message: String, key: String = ""): String =
            "[WebWorker] <$key> {$message}"

        fun start() {
            logi(logBuilder("start", "companion"))
            // The package and class must name the component that hosts RemoteWorkerService,
            // because the work is dispatched to that service.
            val remoteWorkerInfo = ComponentName(
                "com.telveza.vrhouse.decorate",
                RemoteWorkerService::class.java.name
            )
            val request = buildOneTimeWorkRemoteWorkRequest(remoteWorkerInfo, WebWorker::class.java)
            WorkManager.getInstance(Utils.getApp()).enqueue(request)
        }


        // Without these two argument keys, RemoteListenableWorker has no component to route the
        // remote work to.
        private fun buildOneTimeWorkRemoteWorkRequest(
            componentName: ComponentName,
            listenableWorkerClass: Class<out ListenableWorker>
        ): OneTimeWorkRequest {
            val data = Data.Builder()
                .putString(
                    RemoteListenableWorker.ARGUMENT_PACKAGE_NAME,
                    componentName.packageName
                )
                .putString(RemoteListenableWorker.ARGUMENT_CLASS_NAME, componentName.className)
                .build()

            return OneTimeWorkRequest.Builder(listenableWorkerClass)
                .setInputData(data)
                .build()
        }
    }

    // Succeeds only while the ":wv" process is running
    override suspend fun doRemoteWork(): Result {
        val am = context.applicationContext.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // Names are compared exactly, so only the full package-qualified name with the ":wv"
        // suffix counts as a match.
        val processNames = am.runningAppProcesses.map { it.processName }
        if (!processNames.contains("com.telveza.vrhouse.decorate:wv")) {
            return Result.failure()
        }
        return Result.success()
    }
}
