/*
 * Hides a floor plan by its package id. It collects the view model's hideTrigger flow: each
 * emitted value shows a success toast and reloads the community details. Any upstream failure is
 * caught, logged and sorted by type. An ApiException with tokenDead broadcasts an "event.login"
 * intent carrying its code and message, then stops with no toast. A tokenExpired error broadcasts
 * a token refresh and still ends in the failure toast. Other exceptions are wrapped in an
 * ApiException before the same failure toast.
 */
package com.telveza.vrhouse.decorate.feature.community.detail

import android.content.Intent
import com.google.gson.JsonParseException
import com.telveza.vrhouse.decorate.feature.community.ItemFloorPlanViewModel
import com.telveza.widget.showGrayCardToast
import com.ralmedex.stone.R
import com.ralmedex.stone.data.ApiException
import com.ralmedex.stone.eventbus.LocalEventHelp
import com.ralmedex.stone.utils.Utils
import com.ralmedex.stone.utils.loge
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import org.json.JSONException
import retrofit2.HttpException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.ParseException

internal suspend fun FloorPlanFragment.hideFloorPlan(item: ItemFloorPlanViewModel) {
    // A null packageId is sent as an empty string, so the request is still made.
    actViewModel.hideTrigger(item.floorPlan.packageId ?: "")
        .catch { exception ->
            loge(exception, " netErrorCatch ")
            try {
                var apiException: ApiException
                if (exception is ApiException) {
                    apiException = exception
                    if (apiException.tokenDead) {
                        Intent("event.login").apply {
                            putExtra("code", apiException.errorCode)
                            putExtra("msg", apiException.errorMsg)
                        }.also { LocalEventHelp.sendBroadcast(it) }
                        // Returning from catch here skips the failure toast, so a dead session
                        // only produces the login broadcast.
                        return@catch
                    } else if (apiException.tokenExpired) {
                        LocalEventHelp.sendBroadcast("event.refresh_token")
                    }
                } else {
                    apiException = ApiException()
                    run {
                        when (exception) {
                            is HttpException -> {
                                // Only status 500 gets its own message. For example, a 404 and a
                                // 503 both map to the generic service error.
                                apiException.errorMsg = if (exception.code() == 500) Utils.getTopActivityOrApp().getString(R.string.vrkanfang_service_500_error) else Utils.getTopActivityOrApp().getString(
                                    R.string.vrkanfang_service_unknow_error
                                )
                            }

                            is JsonParseException, is JSONException, is ParseException -> {
                                apiException.errorMsg = Utils.getTopActivityOrApp().getString(R.string.vrkanfang_data_error)
                            }

                            is ConnectException, is SocketTimeoutException, is UnknownHostException -> {
                                // Failed connects, timeouts and unresolved hosts all share the
                                // network-error message.
                                apiException.errorMsg = Utils.getTopActivityOrApp().getString(R.string.vrkanfang_network_error)
                            }

                            else -> {
                                Utils.getTopActivityOrApp().getString(R.string.vrkanfang_unknow_error)
                            }
                        }
                    }
                }
                //  服务器异常处理  未知异常处理
                showGrayCardToast("隐藏失败")
            } catch (ex: Exception) {
                // Errors raised while handling a failure, such as from getString or the toast, are
                // only logged, so the catch block does not rethrow.
                loge(ex, " netErrorCatch ")
            }
        }.collect { _ ->
            showGrayCardToast("隐藏成功")
            // Reloads the details after each success so the screen reflects the hidden plan.
            actViewModel.getCommunityDetails()
        }
}
