/*
 * Removes a floor plan by its package id, in the same shape as hiding one. It collects the
 * removeFloorPlan flow: each emission shows a removal toast and reloads the community details.
 * Failures are logged and sorted by type in catch. A dead token ends in an "event.login" broadcast
 * with the error code and message, and no toast. An expired token sends "event.refresh_token" and
 * still shows the failure toast. The suspend call returns once the flow finishes or the catch
 * completes.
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

internal suspend fun FloorPlanFragment.removeFloorPlan(item: ItemFloorPlanViewModel) {
    // An empty string stands in for a missing packageId, so the request is still sent.
    actViewModel.removeFloorPlan(item.floorPlan.packageId ?: "")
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
                        // Leaving catch early means a dead session never shows the removal-failed
                        // toast.
                        return@catch
                    } else if (apiException.tokenExpired) {
                        LocalEventHelp.sendBroadcast("event.refresh_token")
                    }
                } else {
                    // Non-API errors are wrapped in a fresh ApiException whose errorMsg is set
                    // below according to the error's class.
                    apiException = ApiException()
                    run {
                        when (exception) {
                            is HttpException -> {
                                // Status 500 gets the dedicated server message, and any other HTTP
                                // code gets the generic one.
                                apiException.errorMsg = if (exception.code() == 500) Utils.getTopActivityOrApp().getString(R.string.vrkanfang_service_500_error) else Utils.getTopActivityOrApp().getString(
                                    R.string.vrkanfang_service_unknow_error
                                )
                            }

                            is JsonParseException, is JSONException, is ParseException -> {
                                // Gson, org.json and java.text parse failures all share the
                                // data-error message.
                                apiException.errorMsg = Utils.getTopActivityOrApp().getString(R.string.vrkanfang_data_error)
                            }

                            is ConnectException, is SocketTimeoutException, is UnknownHostException -> {
                                apiException.errorMsg = Utils.getTopActivityOrApp().getString(R.string.vrkanfang_network_error)
                            }

                            else -> {
                                // Every branch here assigns errorMsg, including this fallback.
                                apiException.errorMsg = Utils.getTopActivityOrApp().getString(R.string.vrkanfang_unknow_error)
                            }
                        }
                    }
                }
                //  服务器异常处理  未知异常处理
                showGrayCardToast("移除失败")
            } catch (ex: Exception) {
                // Exceptions thrown while handling a failure are only logged and not rethrown.
                loge(ex, " netErrorCatch ")
            }
        }.collect { _ ->
            showGrayCardToast("户型已移除")
            // Reloads the community details after each emission so the removed plan no longer
            // appears.
            actViewModel.getCommunityDetails()
        }
}
