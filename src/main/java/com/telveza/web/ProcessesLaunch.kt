/*
 * Runs a WorkManager worker in another process through androidx.work multiprocess support. start
 * builds a one-time request whose input data names a target package and service class, then
 * enqueues it. WorkManager then binds that service and calls doRemoteWork in its process.
 */
package com.telveza.web

import android.content.ComponentName
import android.content.Context
import android.util.Log
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.multiprocess.RemoteCoroutineWorker
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

class ProcessesLaunch(val context: Context, parameters: WorkerParameters) :
    RemoteCoroutineWorker(context, parameters) {
    var job: CompletableJob = Job()
    val ioScope = CoroutineScope(Dispatchers.IO + job)

    /**
     * Does no work beyond logging and always reports success.
     */
    override suspend fun doRemoteWork(): Result {
        Log.d("doRemoteWork", logBuilder("start"))
        return Result.success()
    }

    companion object {
        /**
         * 构建日志
         */
        private fun logBuilder(message: String, key: String = "") =
            "[ProcessesLaunch] <$key> {$message}"

        /**
         * The package is fixed, so serviceName alone selects which service, and so which process,
         * runs the work.
         */
        fun start(context: Context, serviceName: String) {
            buildOneTimeWorkRemoteWorkRequest(
                ComponentName(
                    "com.telveza.vrhouse.decorate",
                    serviceName
                ), ProcessesLaunch::class.java
            ).run {
                Log.d("companion", logBuilder("start"))
                WorkManager.getInstance(context).enqueue(this)
            }
        }

        /**
         * RemoteListenableWorker reads the package and service class from these two keys to decide
         * the process the worker runs in.
         */
        private fun buildOneTimeWorkRemoteWorkRequest(
            componentName: ComponentName,
            listenableWorkerClass: Class<out ListenableWorker>
        ) = OneTimeWorkRequest.Builder(listenableWorkerClass).setInputData(
            Data.Builder()
                .putString(
                    "androidx.work.impl.workers.RemoteListenableWorker.ARGUMENT_PACKAGE_NAME",
                    componentName.packageName
                )
                .putString(
                    "androidx.work.impl.workers.RemoteListenableWorker.ARGUMENT_CLASS_NAME",
                    componentName.className
                ).build()
        ).build()
    }
}
