/*
 * Fetches a plan's calculated styles and opens the style screen with them, or tells the user why
 * it cannot. A single catch block logs each upstream failure and then branches. Token problems
 * raise local broadcasts, and other ApiExceptions show the no-style toast. Any other throwable is
 * mapped by type to a string resource and shown as a toast. Successful lists are handled on the
 * main thread.
 */
package com.telveza.vrhouse.decorate.feature.home.editandsearch

import android.content.Intent
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.JsonParseException
import com.telveza.vrhouse.decorate.data.entity.SpaceDesignModel
import com.telveza.vrhouse.decorate.feature.style.StyleActivity
import com.telveza.widget.showCardToast
import com.ralmedex.stone.R
import com.ralmedex.stone.data.ApiException
import com.ralmedex.stone.eventbus.LocalEventHelp
import com.ralmedex.stone.utils.Utils
import com.ralmedex.stone.utils.loge
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.withContext
import org.json.JSONException
import retrofit2.HttpException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.ParseException

internal suspend fun DecoSearchFragment.loadCalculatedStyles(model: SpaceDesignModel) {
    actViewModel.propertyListRepository.getCalculatedStyles(model.packageId)
        .catch {
            loge(it, " netErrorCatch ")
            try {
                if (it is ApiException) {
                    // A dead token broadcasts event.login with the error code and message, then
                    // returns so that no toast is shown.
                    if (it.tokenDead) {
                        val intent = Intent("event.login")
                        intent.putExtra("code", it.errorCode)
                        intent.putExtra("msg", it.errorMsg)
                        LocalEventHelp.sendBroadcast(intent)
                        return@catch
                    } else if (it.tokenExpired) {
                        // An expired token only triggers a refresh broadcast, then falls through
                        // to the no-style toast below.
                        LocalEventHelp.sendBroadcast("event.refresh_token")
                    }
                } else {
                    // This new ApiException only holds the chosen message.
                    val apiException = ApiException()
                    if (it is HttpException) {
                        // Only HTTP 500 gets its own message. Any other status, such as 404, uses
                        // the unknown service error.
                        apiException.errorMsg =
                            if (it.code() == 500) Utils.getTopActivityOrApp().getString(
                                R.string.vrkanfang_service_500_error
                            ) else Utils.getTopActivityOrApp()
                                .getString(R.string.vrkanfang_service_unknow_error)
                    } else if (it is JsonParseException || it is JSONException || it is ParseException) {
                        // Parse failures from Gson, org.json or java.text all map to the data
                        // error message.
                        apiException.errorMsg =
                            Utils.getTopActivityOrApp().getString(R.string.vrkanfang_data_error)
                    } else if (it is ConnectException || it is SocketTimeoutException || it is UnknownHostException) {
                        apiException.errorMsg =
                            Utils.getTopActivityOrApp().getString(R.string.vrkanfang_network_error)
                    } else {
                        apiException.errorMsg = Utils.getTopActivityOrApp()
                            .getString(R.string.vrkanfang_unknow_error)
                    }
                    showCardToast(apiException.errorMsg ?: "")
                    // Returning here keeps non-API errors from also showing the no-style toast.
                    return@catch
                }
                // Every ApiException except a dead token ends in this same toast.
                showCardToast("该方案未新增装修风格，请新增后再试")
            } catch (e: Exception) {
                // Anything thrown while handling the error is only logged, so the catch block does
                // not rethrow it.
                loge(e, " netErrorCatch ")
            }
        }
        .collect {
            withContext(Dispatchers.Main) {
                // An empty result shows the same toast as an ApiException, so the user sees both
                // cases the same way.
                if (it.isEmpty()) {
                    showCardToast("该方案未新增装修风格，请新增后再试")
                } else {
                    //去装修风格
                    val intent = Intent(context, StyleActivity::class.java)
                    // The style list is serialized by GsonUtils into a single JSON string extra.
                    intent.putExtra("styles", GsonUtils.toJson(it))
                    intent.putExtra("packageId", model.packageId)
                    startActivity(intent)
                }
            }
        }
}
