/*
 * Deletes one design on the server and, after it succeeds, removes its card from the adapter. A
 * failure is turned into an ApiException with a readable message and shown through
 * DecoHandle.showDeleteErr. A dead token is the exception: it only broadcasts a login event.
 */
package com.telveza.vrhouse.decorate.feature.owner.detail.child

import android.content.Intent
import com.google.gson.JsonParseException
import com.telveza.vrhouse.decorate.data.DecorateRetrofitClient
import com.telveza.vrhouse.decorate.data.entity.EmptyObject
import com.telveza.vrhouse.decorate.feature.help.DecoHandle
import com.telveza.widget.showCardToast
import com.ralmedex.stone.R
import com.ralmedex.stone.data.ApiException
import com.ralmedex.stone.data.handleResponse
import com.ralmedex.stone.eventbus.LocalEventHelp
import com.ralmedex.stone.utils.Utils
import com.ralmedex.stone.utils.loge
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.ParseException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import org.json.JSONException
import retrofit2.HttpException

suspend fun DesignListFragment.realDeleteDesignJob(design: DesignListFragment.ItemDesignViewModel.ItemDesign) {
    // The call sits inside a flow so that errors from the request or from handleResponse reach the
    // catch below.
    flow<EmptyObject> {
        val response = DecorateRetrofitClient.service.deleteDesign(design.model.packageId)
        handleResponse(response)
    }.catch { e ->
        loge(e, " netErrorCatch ")
        try {
            val apiException: ApiException
            if (e is ApiException) {
                // A dead token sends the user back to login and skips the error display
                if (e.tokenDead) {
                    LocalEventHelp.sendBroadcast(Intent("event.login").apply {
                        putExtra("code", e.errorCode)
                        putExtra("msg", e.errorMsg)
                    })
                    return@catch
                }
                // An expired token broadcasts a refresh request, but the error is still shown
                // afterwards.
                if (e.tokenExpired) {
                    LocalEventHelp.sendBroadcast("event.refresh_token")
                }
                apiException = e
            } else {
                // Other errors get a fresh ApiException whose message depends on the error type:
                // HTTP 500, any other HTTP code, parse failures, connection failures, or anything
                // else.
                apiException = ApiException()
                when (e) {
                    is HttpException -> {
                        apiException.errorMsg = if (e.code() == 500) {
                            Utils.getTopActivityOrApp().getString(R.string.vrkanfang_service_500_error)
                        } else {
                            Utils.getTopActivityOrApp().getString(R.string.vrkanfang_service_unknow_error)
                        }
                    }
                    is JsonParseException, is JSONException, is ParseException -> {
                        apiException.errorMsg = Utils.getTopActivityOrApp().getString(R.string.vrkanfang_data_error)
                    }
                    is ConnectException, is SocketTimeoutException, is UnknownHostException -> {
                        apiException.errorMsg = Utils.getTopActivityOrApp().getString(R.string.vrkanfang_network_error)
                    }
                    else -> {
                        apiException.errorMsg = Utils.getTopActivityOrApp().getString(R.string.vrkanfang_unknow_error)
                    }
                }
            }
            DecoHandle.showDeleteErr(apiException)
        } catch (ex: Exception) {
            loge(ex, " netErrorCatch ")
        }
    }.collect {
        // collect runs only for values the flow emits, so a failed call consumed by catch removes
        // nothing. The toast and the adapter change must run on the main thread, and remove
        // targets the design object passed in.
        withContext(Dispatchers.Main) {
            showCardToast("\u5220\u9664\u6210\u529f")
            this@realDeleteDesignJob.designAdapter.remove(design)
        }
    }
}
