/*
 * Handles a failed refresh of one space design. An ApiException may trigger a login or
 * token-refresh broadcast, then a deleted-design removal. Any other throwable is wrapped in a
 * fresh ApiException whose message is chosen by exception type. Anything thrown while handling is
 * logged and swallowed.
 */
package com.telveza.vrhouse.decorate.feature.home.list

import android.content.Intent
import com.google.gson.JsonParseException
import com.telveza.vrhouse.decorate.data.entity.SpaceDesignModel
import com.ralmedex.stone.R
import com.ralmedex.stone.data.ApiException
import com.ralmedex.stone.eventbus.LocalEventHelp
import com.ralmedex.stone.utils.Utils
import com.ralmedex.stone.utils.loge
import com.ralmedex.stone.utils.logd
import com.ralmedex.stone.utils.uiRun
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.ParseException
import org.json.JSONException
import retrofit2.HttpException

//处理刷新空间设计时的网络异常
internal fun netErrorCatch(e: Throwable, fragment: DesignListFragment, old: SpaceDesignModel) {
    loge(e, " netErrorCatch ")
    try {
        if (e is ApiException) {
            // A dead token returns right after the login broadcast, so a deleted design is not
            // removed in this case.
            if (e.tokenDead) {
                //需要用户账号重新登录
                LocalEventHelp.sendBroadcast(Intent("event.login").apply {
                    putExtra("code", e.errorCode)
                    putExtra("msg", e.errorMsg)
                })
                return
            }
            // An expired token still reaches the deleted-design check after the refresh broadcast.
            if (e.tokenExpired) {
                //刷新token
                LocalEventHelp.sendBroadcast("event.refresh_token")
                logd("refreshRange netErrorCatch")
                //空间设计已被删除
                if (e.errorCode == "SpaceDesignHasDeleted") {
                    fragment.uiRun {
                        removeDesignFromAdapter(fragment, old)
                    }
                }
            } else {
                logd("refreshRange netErrorCatch")
                //空间设计已被删除
                if (e.errorCode == "SpaceDesignHasDeleted") {
                    fragment.uiRun {
                        removeDesignFromAdapter(fragment, old)
                    }
                }
            }
        } else {
            //转换为ApiException
            val apiException = ApiException().also {
                if (e is HttpException) {  //  HTTP错误
                    // Status 500 gets the server error text; any other status, such as 404, gets
                    // the unknown service error text.
                    it.errorMsg = if (e.code() == 500) {
                        Utils.getTopActivityOrApp()
                            .getString(R.string.vrkanfang_service_500_error)
                    } else {
                        Utils.getTopActivityOrApp()
                            .getString(R.string.vrkanfang_service_unknow_error)
                    }
                } else if (e is JsonParseException
                    || e is JSONException
                    || e is ParseException
                ) {
                    // Gson, org.json and java.text parse failures all share the data error
                    // message.
                    it.errorMsg =
                        Utils.getTopActivityOrApp().getString(R.string.vrkanfang_data_error)
                } else if (e is ConnectException
                    || e is SocketTimeoutException
                    || e is UnknownHostException
                ) {
                    // Refused connections, timeouts and unresolved hosts share the network error
                    // message.
                    it.errorMsg =
                        Utils.getTopActivityOrApp().getString(R.string.vrkanfang_network_error)
                } else {
                    // Anything else, such as an IllegalStateException, gets the generic unknown
                    // error message.
                    it.errorMsg = Utils.getTopActivityOrApp().getString(R.string.vrkanfang_unknow_error)
                }
            }
            logd("refreshRange netErrorCatch")
            //空间设计已被删除
            if (apiException.errorCode == "SpaceDesignHasDeleted") {
                fragment.uiRun {
                    removeDesignFromAdapter(fragment, old)
                }
            }
        }
    } catch (ex: Exception) {
        // Failures inside this handler, for example from getString, are logged and never reach the
        // caller.
        loge(ex, " netErrorCatch ")
    }
}
