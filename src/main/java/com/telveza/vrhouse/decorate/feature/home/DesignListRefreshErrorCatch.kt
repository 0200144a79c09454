/*
 * Turns a failed design-list refresh into a reaction for the home screen. The call first logs the
 * throwable, then branches on its type. An ApiException whose token is dead broadcasts a login
 * event and stops there. Any other failure, including an expired token, ends by posting
 * RefreshFail to the view model's designListStatus. For non-API errors, the type decides which
 * localized message is picked. Any Exception raised while doing this is caught and logged, so the
 * call does not throw an Exception.
 */
package com.telveza.vrhouse.decorate.feature.home

import android.content.Intent

import com.google.gson.JsonParseException
import com.telveza.vrhouse.decorate.data.entity.SpaceDesignList
import com.ralmedex.stone.R
import com.ralmedex.stone.data.ApiException
import com.ralmedex.stone.eventbus.LocalEventHelp
import com.ralmedex.stone.utils.Utils
import com.ralmedex.stone.utils.loge

import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.ParseException

import kotlinx.coroutines.flow.FlowCollector

import org.json.JSONException

import retrofit2.HttpException

class DesignListRefreshErrorCatch(private val viewModel: DecorateHomeViewModel) {
    /**
     * The tokenDead check comes before tokenExpired, so when both flags are set only the login
     * broadcast is sent. In that case the method returns before designListStatus is touched.
     */
    suspend operator fun invoke(e: Throwable, collector: FlowCollector<SpaceDesignList>) {
        loge(e, " netErrorCatch ")
        try {
            when (e) {
                is ApiException -> {
                    //特殊处理 Token 过期或失效的问题
                    if (e.tokenDead) {
                        // The login event carries the server's errorCode and errorMsg as the
                        // "code" and "msg" extras, so whoever handles it can show the reason.
                        LocalEventHelp.sendBroadcast(Intent("event.login").apply {
                            putExtra("code", e.errorCode)
                            putExtra("msg", e.errorMsg)
                        })
                        // Returning here means RefreshFail is never posted for a dead token; the
                        // screen keeps its current status.
                        return
                    } else if (e.tokenExpired) {
                        // An expired token only asks for a refresh through a broadcast. Control
                        // then falls through, so RefreshFail is still posted below.
                        LocalEventHelp.sendBroadcast("event.refresh_token")
                    }
                }

                else -> {

                    val apiException = ApiException()
                    when (e) {
                        is HttpException -> {
                            //HTTP错误
                            apiException.errorMsg = if (e.code() == 500) {
                                Utils.getTopActivityOrApp()
                                    .getString(R.string.vrkanfang_service_500_error)
                            } else {
                                Utils.getTopActivityOrApp()
                                    .getString(R.string.vrkanfang_service_unknow_error)
                            }
                        }

                        is JsonParseException
                        , is JSONException, is ParseException -> {
                            //解析错误
                            apiException.errorMsg = Utils.getTopActivityOrApp()
                                .getString(R.string.vrkanfang_data_error)
                        }

                        is ConnectException
                        , is SocketTimeoutException
                        , is UnknownHostException -> {
                            //网络错误
                            apiException.errorMsg = Utils.getTopActivityOrApp()
                                .getString(R.string.vrkanfang_network_error)

                        }
                        else -> {
                            //未知错误
                            apiException.errorMsg = Utils.getTopActivityOrApp()
                                .getString(R.string.vrkanfang_unknow_error)
                        }
                    }
                }
            }
            // This is reached for every path except the dead-token return, whichever message
            // branch ran above.
            viewModel.designListStatus.postValue(DecorateHomeViewModel.DesignListStatus.RefreshFail)
        } catch (ex: Exception) {
            // This logs failures thrown while handling the error, such as a failed resource lookup
            // or broadcast, with the same tag as the original error.
            loge(ex, " netErrorCatch ")
        }
    }
}
