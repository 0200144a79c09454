/*
 * Handles a failed sound upload. It logs the throwable, turns token state on an ApiException into
 * local broadcasts, and picks a localized message for other failure types. It then sets the
 * caller's shared Ref.BooleanRef to false. The flag is written only after the when block
 * completes. If an exception thrown during handling reaches the catch, it is logged and the flag
 * is left untouched.
 */
package com.telveza.vrhouse.decorate.feature.record

import android.content.Intent
import com.google.gson.JsonParseException
import com.ralmedex.stone.R
import com.ralmedex.stone.data.ApiException
import com.ralmedex.stone.eventbus.LocalEventHelp
import com.ralmedex.stone.utils.Utils
import com.ralmedex.stone.utils.loge
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.ParseException
import kotlin.jvm.internal.Ref
import org.json.JSONException
import retrofit2.HttpException

/**
 * Handles an upload failure and clears the shared uploadSuccess flag. The caller owns the flag, so
 * the reset is visible outside this class.
 */
internal class SoundUploadErrorCatch(
    private val uploadSuccess: Ref.BooleanRef
) {
    /**
     * With e null, nothing is logged, both else branches choose the unknown-error text, and the
     * flag is still cleared.
     */
    fun handle(e: Throwable?) {
        e?.loge(" netErrorCatch ")
        try {
            when (e) {
                is ApiException -> {
                    // A dead token sends "event.login" with the error code and message, then
                    // returns early, so uploadSuccess keeps its current value.
                    if (e.tokenDead) {
                        val intent = Intent("event.login")
                        intent.putExtra("code", e.errorCode)
                        intent.putExtra("msg", e.errorMsg)
                        LocalEventHelp.sendBroadcast(intent)
                        return
                    } else if (e.tokenExpired) {
                        // An expired token only requests a refresh, then continues to the flag
                        // reset, unlike the dead-token return.
                        LocalEventHelp.sendBroadcast("event.refresh_token")
                    }

                }

                else -> {
                    // Each failure that is not an ApiException, including null, gets a new
                    // ApiException with errorMsg chosen by type below.
                    val apiException = ApiException()
                    when (e) {
                        is HttpException -> {
                            // Only 500 selects the server-error text; any other HTTP status, e.g.
                            // 401, selects the generic service text.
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
                            // Connection failures, socket timeouts and unresolved hosts share the
                            // network-error text.
                            apiException.errorMsg =
                                Utils.getTopActivityOrApp()
                                    .getString(R.string.vrkanfang_network_error)
                        }

                        else -> {
                            apiException.errorMsg = Utils.getTopActivityOrApp().getString(R.string.vrkanfang_unknow_error)
                        }
                    }



                    //项目中没有执行其他操作,可根据项目需要自行添加
                }
            }

            // Reached for an ApiException without a dead token and for all other failures.
            uploadSuccess.element = false
        } catch (ex: Exception) {
            // Handling errors are logged and swallowed, so handle never throws to its caller.
            ex?.loge(" netErrorCatch ")
        }

    }
}
