/*
 * Sends the locally stored snapshots to the server and replaces them with the sub-stage list the
 * request flow yields. syncAllSubStage serializes the snapshots to JSON and posts them on
 * ioDispatcher inside a flow. Any list the flow emits is written back through SnapShotUtil.
 * Failures are caught, turned into a localized message and logged, and token-dead or token-expired
 * API errors are also broadcast as local events.
 */
package com.telveza.vrhouse.decorate.feature.uploading

import android.content.Intent
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.telveza.vrhouse.aicapture.snapshot.SnapShotUtil
import com.telveza.vrhouse.aicapture.snapshot.SubStageModel
import com.telveza.vrhouse.decorate.R
import com.telveza.vrhouse.decorate.data.DecorateRetrofitClient
import com.ralmedex.stone.data.ApiException
import com.ralmedex.stone.data.handleResponse
import com.ralmedex.stone.eventbus.LocalEventHelp
import com.ralmedex.stone.ui.BaseViewModel
import com.ralmedex.stone.utils.Utils
import com.ralmedex.stone.utils.loge
import com.ralmedex.stone.utils.logd
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.ParseException
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONException
import retrofit2.HttpException

class UploadingViewModel @Inject constructor() : BaseViewModel() {

    val HAS_NET = R.mipmap.app_uploading_hasnet
    val NO_NET = R.mipmap.app_uploading_nonet

    fun syncAllSubStage() {
        val localSnapShots = SnapShotUtil.getSnapShots()
        // Returns before launching anything when nothing is stored, so an empty list is never
        // posted.
        if (localSnapShots.isEmpty()) {
            return
        }
        viewModelScope.launch(ioDispatcher) {
            flow<List<SubStageModel>> {
                // The body is built from the list read before launch, so snapshots changed later
                // are not part of this request.
                val body: RequestBody =
                    Gson().toJson(localSnapShots).toRequestBody("application/json".toMediaTypeOrNull())
                val result = DecorateRetrofitClient
                    .service
                    .syncAllSubStage(body)
                // Any exception thrown here, including one from handleResponse, goes to the catch
                // operator below, and the flow then emits nothing.
                handleResponse(result)
            }
                .catch { e ->
                    loge(e, " netErrorCatch ")
                    // The inner try keeps a failure while building the message, such as a resource
                    // lookup, from escaping the catch lambda and the launched coroutine.
                    try {
                        // turn the failure into a readable message and log it
                        val errorMsg: String
                        if (e is ApiException) {
                            // A dead token broadcasts event.login with the error code and message,
                            // then leaves catch early, so no error message is logged for this
                            // case.
                            if (e.tokenDead) {
                                val intent = Intent("event.login")
                                intent.putExtra("code", e.errorCode)
                                intent.putExtra("msg", e.errorMsg)
                                LocalEventHelp.sendBroadcast(intent)
                                return@catch
                            }
                            if (e.tokenExpired) {
                                // An expired token only triggers a refresh broadcast, and the
                                // API's own message is still logged below.
                                LocalEventHelp.sendBroadcast("event.refresh_token")
                            }
                            errorMsg = e.errorMsg
                        } else {
                            // Exceptions that are not ApiException get a fresh ApiException only
                            // to carry a localized message chosen by exception type.
                            val apiException = ApiException()
                            when (e) {
                                is HttpException -> {
                                    // Only status 500 gets the service-500 string. Any other HTTP
                                    // code, for example 404, falls to the unknown service error.
                                    apiException.errorMsg = if (e.code() == 500) {
                                        Utils.getTopActivityOrApp()
                                            .getString(com.ralmedex.stone.R.string.vrkanfang_service_500_error)
                                    } else {
                                        Utils.getTopActivityOrApp()
                                            .getString(com.ralmedex.stone.R.string.vrkanfang_service_unknow_error)
                                    }
                                }
                                is JsonParseException, is JSONException, is ParseException -> {
                                    apiException.errorMsg = Utils.getTopActivityOrApp()
                                        .getString(com.ralmedex.stone.R.string.vrkanfang_data_error)
                                }
                                is ConnectException, is SocketTimeoutException, is UnknownHostException -> {
                                    apiException.errorMsg = Utils.getTopActivityOrApp()
                                        .getString(com.ralmedex.stone.R.string.vrkanfang_network_error)
                                }
                                else -> {
                                    apiException.errorMsg = Utils.getTopActivityOrApp()
                                        .getString(com.ralmedex.stone.R.string.vrkanfang_unknow_error)
                                }
                            }
                            errorMsg = apiException.errorMsg
                        }
                        logd("getUserAllStage error -> $errorMsg")
                    } catch (ex: Exception) {
                        loge(ex, " netErrorCatch ")
                    }
                }
                .collect {
                    // Overwrites the local snapshots with a mutable copy of the emitted list.
                    SnapShotUtil.setSnapShots(it.toMutableList())
                }
        }
    }
}
