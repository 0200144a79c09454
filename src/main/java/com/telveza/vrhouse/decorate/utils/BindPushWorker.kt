/*
 * Registers or removes this device's JPush registration id with the backend through a WorkManager
 * job. The companion's bind and unBind put a boolean flag into the input data and enqueue the
 * worker as unique work. doWork reads that flag, waits for JPush to supply an id, then posts a
 * JSON body to the bind or unbind endpoint. After a bind request returns without throwing, the id
 * is stored in shared preferences under KEY_BIND_registrationID. Request errors are logged and
 * classified in the flow's catch block, which may broadcast login or token-refresh events.
 */
package com.telveza.vrhouse.decorate.utils

import android.content.Context
import android.content.Intent
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import cn.jpush.android.api.JPushInterface
import com.blankj.utilcode.util.DeviceUtils
import com.google.gson.JsonParseException
import com.telveza.vrhouse.decorate.data.DecorateRetrofitClient
import com.ralmedex.stone.R
import com.ralmedex.stone.data.ApiException
import com.ralmedex.stone.data.handleSpecialResponse
import com.ralmedex.stone.eventbus.LocalEventHelp
import com.ralmedex.stone.utils.Utils
import com.ralmedex.stone.utils.getStringInSp
import com.ralmedex.stone.utils.logd
import com.ralmedex.stone.utils.logi
import com.ralmedex.stone.utils.loge
import com.ralmedex.stone.utils.putInSp
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.ParseException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONException
import org.json.JSONObject
import retrofit2.HttpException

/**
 * Runs as a CoroutineWorker, so doWork may suspend on delay, and the Result it returns tells
 * WorkManager how the unit of work ended.
 */
class BindPushWorker(
    val context: Context,
    parameters: WorkerParameters
) : CoroutineWorker(context, parameters) {
    var job = Job()
    val ioScope = CoroutineScope(Dispatchers.IO + job)

    companion object {
        const val KEY_BIND = "bind"
        // Shared-preferences key for the id written after a bind request; doWork reads it to
        // decide whether an unbind has anything to remove.
        const val KEY_BIND_registrationID = "PushRegistrationID"

        // For message start and key companion this yields "[BindPushWorker] <companion> {start}".
        private fun logBuilder(message: String, key: String = "") =
            "[BindPushWorker] <$key> {$message}"

        // REPLACE under the fixed unique name cancels any pending or running instance of this
        // worker, so only the latest bind or unbind request's flag is acted on.
        fun start(data: Data) {
            logi(logBuilder("start", "companion"))
            val request = OneTimeWorkRequest.Builder(BindPushWorker::class.java)
                .setInputData(data)
                .build()

            WorkManager.getInstance(Utils.getApp()).enqueueUniqueWork(
                "BindPushWorker",
                ExistingWorkPolicy.REPLACE,
                request
            )
        }

        fun bind() {
            logi(logBuilder("start", "companion"))
            val data = Data.Builder().putBoolean(KEY_BIND, true).build()
            start(data)
        }

        fun unBind() {
            logi(logBuilder("start", "companion"))
            val data = Data.Builder().putBoolean(KEY_BIND, false).build()
            start(data)
        }
    }

    override suspend fun doWork(): Result {
        // A missing flag counts as a bind.
        val bind = inputData.getBoolean(KEY_BIND, true)
        if (bind.not()) {
            // An unbind only goes on when an id is stored; with nothing stored there is nothing to
            // remove and the work succeeds at once.
            val registrationID = KEY_BIND_registrationID.getStringInSp("")
            if (registrationID.isNullOrBlank()) {
                return Result.success()
            }
        }


        // Wait for JPush to hand out a registration id, polling once per second
        var registrationId = JPushInterface.getRegistrationID(Utils.getApp())
        // At most 100 reads are made, with a one-second delay after each blank one, so the wait
        // tops out at roughly 100 seconds; a non-blank id exits early.
        var i=1
        do {
            logd("bindPushId $i=$registrationId ")
            registrationId = JPushInterface.getRegistrationID(Utils.getApp())
            if (registrationId.isNullOrBlank().not()){
                break
            }
            delay(1000)
            i++
        } while (i <= 100)
        // A bind cannot proceed without an id and fails, while an unbind continues even when the
        // id is still blank.
        if (bind && registrationId.isNullOrBlank()) {
            return Result.failure()
        }


        val json = JSONObject()
        json.put("registrationId", registrationId)
        // osProvider carries the device manufacturer as reported by DeviceUtils.
        json.put("osProvider", DeviceUtils.getManufacturer())
        json.put("platform", "android")
        logd("bindPushId=$json")
        val body = json.toString().toRequestBody("application/json".toMediaTypeOrNull())
        // Starts as failure; only the collect block below sets success, and the return@catch
        // branch leaves this value unchanged.
        var result: Result = Result.failure()
        flow {
            if (bind.not()) {
                val response = DecorateRetrofitClient.service.unBindPushId(body)
                handleSpecialResponse(response)
            } else {
                val response = DecorateRetrofitClient.service.bindPushId(body)
                handleSpecialResponse(response)
                // Reached only if handleSpecialResponse returns without throwing, so a failed bind
                // leaves any previously stored id in place.
                KEY_BIND_registrationID.putInSp(registrationId)
            }
        }.catch { e ->
            loge(e, " netErrorCatch ")
            // Any exception raised while classifying the error, such as a failed string lookup, is
            // logged here instead of leaving doWork.
            try {
                if (e is ApiException) {
                    // A dead token asks the app to log in again, passing the error code and
                    // message in the broadcast.
                    if (e.tokenDead) {
                        val intent = Intent("event.login")
                        intent.putExtra("code", e.errorCode)
                        intent.putExtra("msg", e.errorMsg)
                        LocalEventHelp.sendBroadcast(intent)
                        return@catch
                    } else if (e.tokenExpired) {
                        // An expired token triggers a refresh broadcast, yet this run still
                        // reports failure.
                        LocalEventHelp.sendBroadcast("event.refresh_token")
                        result = Result.failure()
                    } else {
                        result = Result.failure()
                    }
                } else {
                    // Errors other than ApiException are mapped to a localized message. HTTP 500
                    // gives the service-500 text and any other HTTP code the unknown-service text.
                    // Parse errors give the data-error text, connect, timeout and unknown-host
                    // errors the network text, and everything else the generic unknown text.
                    val exception = ApiException()
                    when (e) {
                        is HttpException -> {
                            exception.errorMsg = when (e.code()) {
                                500 -> {
                                    Utils.getTopActivityOrApp()
                                        .getString(R.string.vrkanfang_service_500_error)
                                }

                                else -> {
                                    Utils.getTopActivityOrApp()
                                        .getString(R.string.vrkanfang_service_unknow_error)
                                }
                            }
                        }
                        is JsonParseException, is JSONException, is ParseException -> {
                            exception.errorMsg = Utils.getTopActivityOrApp()
                                .getString(R.string.vrkanfang_data_error)
                        }
                        is ConnectException, is SocketTimeoutException, is UnknownHostException -> {
                            exception.errorMsg = Utils.getTopActivityOrApp()
                                .getString(R.string.vrkanfang_network_error)
                        }
                        else -> {
                            exception.errorMsg = Utils.getTopActivityOrApp()
                                .getString(R.string.vrkanfang_unknow_error)

                        }
                    }
                    result = Result.failure()
                }
            } catch (ex: java.lang.Exception) {
                loge(ex, " netErrorCatch ")
            }
        }
            .collect {
                result = Result.success()
            }
        // Returns the failure default unless the collect block changed it.
        return result
    }
}
