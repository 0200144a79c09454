/*
 * Handles a failed record save for RecordActivity by logging the throwable and sending token
 * problems from an ApiException as local broadcasts. It shows a save-failed toast in every case
 * except a dead token, then hides the activity's loading indicator. Failures that are not an
 * ApiException, null included, are sorted by type into a localized errorMsg on a new ApiException
 * before the toast.
 */
package com.telveza.vrhouse.decorate.feature.record

import android.content.Intent
import com.google.gson.JsonParseException
import com.telveza.widget.showGrayCardToast
import com.ralmedex.stone.R
import com.ralmedex.stone.data.ApiException
import com.ralmedex.stone.eventbus.LocalEventHelp
import com.ralmedex.stone.utils.Utils
import com.ralmedex.stone.utils.loge
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.ParseException
import org.json.JSONException
import retrofit2.HttpException

internal class RecordSaveErrorCatch(
    private val activity: RecordActivity
) {
    fun handle(e: Throwable?) {
        e?.loge(" netErrorCatch ")
        try {
            when (e) {
                is ApiException -> {
                    // A dead token broadcasts event.login with errorCode and errorMsg and returns
                    // at once, so no toast is shown and hideLoading never runs.
                    if (e.tokenDead) {
                        val intent = Intent("event.login")
                        intent.putExtra("code", e.errorCode)
                        intent.putExtra("msg", e.errorMsg)
                        LocalEventHelp.sendBroadcast(intent)
                        return
                    } else if (e.tokenExpired) {
                        // An expired token requests a refresh by broadcast but still reports this
                        // save as failed.
                        LocalEventHelp.sendBroadcast("event.refresh_token")
                        showGrayCardToast("保存失败")
                    } else {
                        showGrayCardToast("保存失败")
                    }

                }

                else -> {
                    val apiException = ApiException()
                    when (e) {
                        is HttpException -> {
                            // Status 500 picks the server-error text; any other status, for
                            // example 403, picks the generic service text.
                            if (e.code() == 500) {
                                apiException.errorMsg =
                                    Utils.getTopActivityOrApp()
                                        .getString(R.string.vrkanfang_service_500_error)
                            } else {
                                apiException.errorMsg =
                                    Utils.getTopActivityOrApp()
                                        .getString(R.string.vrkanfang_service_unknow_error)
                            }
                        }

                        is JsonParseException, is JSONException, is ParseException -> {
                            apiException.errorMsg =
                                Utils.getTopActivityOrApp().getString(R.string.vrkanfang_data_error)
                        }

                        is ConnectException, is SocketTimeoutException, is UnknownHostException -> {
                            apiException.errorMsg =
                                Utils.getTopActivityOrApp()
                                    .getString(R.string.vrkanfang_network_error)
                        }

                        else -> {
                            apiException.errorMsg = Utils.getTopActivityOrApp().getString(R.string.vrkanfang_unknow_error)
                        }
                    }

                    // Shown once for every failure that is not an ApiException, after its message
                    // is picked.
                    showGrayCardToast("保存失败")

                    //项目中没有执行其他操作,可根据项目需要自行添加
                }
            }

            // Runs on every path except the dead-token return. If a toast or resource lookup above
            // throws first, the catch skips this, and the loading indicator stays visible.
            activity.hideLoading()
        } catch (ex: Exception) {
            // Errors during handling are only logged, so handle never throws to its caller.
            ex?.loge(" netErrorCatch ")
        }

    }
}
