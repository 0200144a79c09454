/*
 * Sends a space-collect request built from the community share body and reacts to the outcome. run
 * builds a cold flow that serializes the body, calls the service and hands the response to
 * handleResponse. The catch stage maps failures to login or refresh broadcasts or a failure toast.
 * Each emitted value broadcasts a share event and asks the view model to show fragment -1.
 */
package com.telveza.vrhouse.decorate.feature.community

import android.content.Intent
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.telveza.vrhouse.decorate.data.DecorateRetrofitClient
import com.telveza.vrhouse.decorate.data.entity.EmptyObject
import com.telveza.vrhouse.decorate.feature.community.share.SpaceCollectBody
import com.telveza.widget.showGrayCardToast
import com.ralmedex.stone.R
import com.ralmedex.stone.data.ApiException
import com.ralmedex.stone.data.handleResponse
import com.ralmedex.stone.eventbus.LocalEventHelp
import com.ralmedex.stone.utils.Utils
import com.ralmedex.stone.utils.loge
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONException
import retrofit2.HttpException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.ParseException

class AddSpaceCollectFromCommunityAction(
    private val body: SpaceCollectBody,
    private val viewModel: DecorateCommunityViewModel
) {

    /**
     * Suspends until the flow finishes; the request is only sent once collect at the end of the
     * chain starts the flow.
     */
    suspend fun run() {
        flow<EmptyObject> {
            // The whole body is serialized with Gson and sent with the application/json media
            // type.
            val json = (
                    Gson().toJson(body).toRequestBody(
                        "application/json".toMediaTypeOrNull()
                    )
                    )
            val res = DecorateRetrofitClient.service.addSpaceCollectFromCommunity(json)
            // handleResponse gets this flow's collector, so values it emits reach collect below
            // and exceptions it throws go to catch.
            handleResponse(this, res)
        }.catch { e ->
            e.loge(" netErrorCatch ")
            try {
                var apiException = if (e is ApiException) {
                    // A dead token is checked before tokenExpired, and return@catch ends this
                    // block without emitting, so the flow completes normally.
                    if (e.tokenDead) {
                        LocalEventHelp.sendBroadcast(Intent("event.login").apply {
                            putExtra("code", e.errorCode)
                            putExtra("msg", e.errorMsg)
                        })
                        // A dead token sends the user to login without showing the toast
                        return@catch
                    } else if (e.tokenExpired) {
                        // Expired tokens trigger a refresh broadcast and still fall through to the
                        // failure toast.
                        LocalEventHelp.sendBroadcast("event.refresh_token")
                    }
                    e
                } else {
                    ApiException().apply {
                        when {
                            // Only status 500 gets the dedicated server message; every other HTTP
                            // code shares the generic service message.
                            e is HttpException -> errorMsg = Utils.getTopActivityOrApp().getString(
                               if (e.code() == 500) R.string.vrkanfang_service_500_error else R.string.vrkanfang_service_unknow_error )

                            e is JsonParseException || e is JSONException || e is ParseException -> errorMsg =
                                Utils.getTopActivityOrApp().getString(R.string.vrkanfang_data_error)

                            e is ConnectException || e is SocketTimeoutException || e is UnknownHostException -> errorMsg =
                                Utils.getTopActivityOrApp()
                                    .getString(R.string.vrkanfang_network_error)

                            else -> errorMsg = Utils.getTopActivityOrApp()
                                .getString(R.string.vrkanfang_unknow_error)
                        }
                    }
                }
                // Failures other than a dead token end with this same fixed toast.
                showGrayCardToast("分享失败")
            } catch (ex: Exception) {
                ex.loge(" netErrorCatch ")
            }
        }.collect {
            // Runs once per emitted value: local listeners hear about the share before the view
            // model is given fragment id -1.
            LocalEventHelp.sendBroadcast("event.community.share")
            viewModel.showFragment(-1)
        }
    }
}
