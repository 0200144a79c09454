/*
 * Sends a floor plan edit to the server and reports the outcome with a toast. The caller's
 * JSONObject is extended in place with a community ID and the public flag from the view model. It
 * is then posted as a JSON body and passed to handleResponse inside a cold flow, which runs only
 * when the trailing collect starts it. Errors go to catch: a dead-token ApiException sends a login
 * broadcast and returns without a toast. An expired token requests a refresh, and every other
 * error ends in the generic failure toast. The collect block holds the success toast and the
 * showFragment(-1) call.
 */
package com.telveza.vrhouse.decorate.feature.community

import android.content.Intent

import com.google.gson.JsonParseException
import com.telveza.vrhouse.decorate.data.DecorateRetrofitClient
import com.telveza.vrhouse.decorate.data.entity.EmptyObject
import com.telveza.widget.showGrayCardToast
import com.ralmedex.stone.R
import com.ralmedex.stone.data.ApiException
import com.ralmedex.stone.data.handleResponse
import com.ralmedex.stone.eventbus.LocalEventHelp
import com.ralmedex.stone.utils.loge
import com.ralmedex.stone.utils.Utils

import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.ParseException

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONException
import org.json.JSONObject

import retrofit2.HttpException

suspend fun updateFloorPlanInfo(
    jsonObject: JSONObject,
    viewModel: DecorateCommunityViewModel
) {
    flow<EmptyObject> {
        jsonObject.put(
            "communityId",
            if (viewModel.isPublicCommunity) viewModel.getPublicCommunityID() else viewModel.getPrivateCommunityID()
        )
        jsonObject.put("isPublicCommunity", viewModel.isPublicCommunity)
        val requestBody =
            jsonObject.toString().toRequestBody("application/json".toMediaTypeOrNull())
        val response = DecorateRetrofitClient.service.updateFloorPlanInfo(requestBody)
        // Any exception from building the body, the service call or handleResponse is routed to
        // the catch below.
        handleResponse(response)
    }.catch { e ->
        loge(e, " netErrorCatch ")
        try {
            if (e is ApiException) {
                if (e.tokenDead) {
                    // Session is gone: ask the app to log in again, no failure toast
                    LocalEventHelp.sendBroadcast(Intent("event.login").apply {
                        putExtra("code", e.errorCode)
                        putExtra("msg", e.errorMsg)
                    })
                    return@catch
                }
                // An expired token only asks for a refresh and then falls through to the failure
                // toast; the request is not retried here.
                if (e.tokenExpired) {
                    LocalEventHelp.sendBroadcast("event.refresh_token")
                }
            } else {
                // Errors other than ApiException are classified by type into a message, e.g. HTTP
                // 500 gets the server-error string and any other HTTP code gets the
                // unknown-service string.
                val apiException = ApiException()
                when (e) {
                    is HttpException -> apiException.errorMsg = if (e.code() == 500) {
                        Utils.getTopActivityOrApp().getString(R.string.vrkanfang_service_500_error)
                    } else {
                        Utils.getTopActivityOrApp().getString(R.string.vrkanfang_service_unknow_error)
                    }
                    is JsonParseException, is JSONException, is ParseException ->
                        apiException.errorMsg =
                            Utils.getTopActivityOrApp().getString(R.string.vrkanfang_data_error)
                    is ConnectException, is SocketTimeoutException, is UnknownHostException ->
                        apiException.errorMsg =
                            Utils.getTopActivityOrApp().getString(R.string.vrkanfang_network_error)
                    else -> apiException.errorMsg = Utils.getTopActivityOrApp().getString(R.string.vrkanfang_unknow_error)
                }
            }
            showGrayCardToast("修改信息失败")
        } catch (ex: Exception) {
            // Any exception thrown while broadcasting, reading strings or showing the toast is
            // logged here instead of leaving catch.
            loge(ex, " netErrorCatch ")
        }
    }
        .collect {
            showGrayCardToast("修改信息成功")
            viewModel.showFragment(-1)
        }
}
