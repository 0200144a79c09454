/*
 * Runs a one-off background job that calls the clear-unhandled-message endpoint and reports
 * success only when a collected value equals "OK". start() queues it as unique work, and doWork()
 * wraps the network call in a flow. The flow's catch block sends login or token-refresh broadcasts
 * for API errors and maps other exceptions to a localized message. The result starts as failure,
 * so any path that emits nothing reports failure.
 */
package com.telveza.vrhouse.decorate.utils

import android.content.Context
import android.content.Intent
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.google.gson.JsonParseException
import com.telveza.vrhouse.decorate.data.DecorateRetrofitClient
import com.ralmedex.stone.R
import com.ralmedex.stone.data.ApiException
import com.ralmedex.stone.data.handleResponse
import com.ralmedex.stone.eventbus.LocalEventHelp
import com.ralmedex.stone.utils.Utils
import com.ralmedex.stone.utils.loge
import com.ralmedex.stone.utils.logi
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.ParseException
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import org.json.JSONException
import retrofit2.HttpException

class ClearMessageWorker(val context: Context, parameters: WorkerParameters) :
    CoroutineWorker(context, parameters) {

    var job: CompletableJob = Job()
    val ioScope = CoroutineScope(Dispatchers.IO + job)

    override suspend fun doWork(): Result {
        logi(logBuilder("start", "doWork"))
        // Stays failure unless collect sees "OK", so the token-dead early return and every caught
        // error end as failure.
        var result: Result = Result.failure()

        flow {
            val response = DecorateRetrofitClient.service.clearUnHandleMessage()
            handleResponse(response)
        }.catch { e ->
            loge(e, " netErrorCatch ")
            try {
                if (e is ApiException) {
                    if (e.tokenDead) {
                        // Session is gone: ask the app to log in again
                        LocalEventHelp.sendBroadcast(Intent("event.login").apply {
                            putExtra("code", e.errorCode)
                            putExtra("msg", e.errorMsg)
                        })
                        // Leaves only the catch lambda, not doWork, so result is still the failure
                        // set above.
                        return@catch
                    }
                    if (e.tokenExpired) {
                        // An expired token asks for a refresh but still fails this run; the next
                        // queued run is the one that can succeed.
                        LocalEventHelp.sendBroadcast("event.refresh_token")
                    }
                    result = Result.failure()
                } else {
                    val apiException = ApiException()
                    // Picks the message by exception type: an HTTP 500 gets the service-500
                    // string, and any other HTTP code such as 404 gets the unknown-service string.
                    // Parse errors get the data string, connection, timeout and host errors get
                    // the network string, and anything else gets the generic unknown string.
                    when (e) {
                        is HttpException -> {
                            apiException.errorMsg = if (e.code() == 500) {
                                Utils.getTopActivityOrApp().getString(R.string.vrkanfang_service_500_error)
                            } else {
                                Utils.getTopActivityOrApp().getString(R.string.vrkanfang_service_unknow_error)
                            }
                        }
                        is JsonParseException, is JSONException, is ParseException -> {
                            apiException.errorMsg =
                                Utils.getTopActivityOrApp().getString(R.string.vrkanfang_data_error)
                        }
                        is ConnectException, is SocketTimeoutException, is UnknownHostException -> {
                            apiException.errorMsg =
                                Utils.getTopActivityOrApp().getString(R.string.vrkanfang_network_error)
                        }
                        else -> apiException.errorMsg = Utils.getTopActivityOrApp().getString(R.string.vrkanfang_unknow_error)
                    }
                    result = Result.failure()
                }
            } catch (ex: Exception) {
                loge(ex, " netErrorCatch ")
            }
        }.collect {
            // Each emitted value overwrites result, so the last one decides the outcome.
            if (it == "OK") {
                result = Result.success()
            } else {
                result = Result.failure()
            }
        }

        // Reached only after collect returns, because collect suspends until the flow completes or
        // its catch finishes.
        return result
    }

    companion object {

        private fun logBuilder(
            message: String,
            key: String = ""
        ): String {
            // For example, logBuilder("start", "doWork") gives "[ClearMessageWorker] <doWork>
            // {start}".
            return "[ClearMessageWorker] <$key> {$message}"
        }

        fun start() {
            logi(logBuilder("start", "companion"))
            val oneTimeWorkRequest = OneTimeWorkRequest.Builder(ClearMessageWorker::class.java).build()
            // REPLACE under one fixed name cancels any pending or running copy before this request
            // starts, so at most one clear runs at a time.
            WorkManager.getInstance(Utils.getApp())
                .enqueueUniqueWork("ClearMessageWorker", ExistingWorkPolicy.REPLACE, oneTimeWorkRequest)
        }
    }
}
