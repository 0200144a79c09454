/*
 * Turns a load-more failure for snapshot collection lists into a broadcast, a rethrow or a
 * translated ApiException. An ApiException is sorted by its flags. tokenDead sends event.login
 * with the error code and message and returns without throwing. tokenExpired sends
 * event.refresh_token, then rethrows. Other ApiExceptions are rethrown as they are. Any other
 * error is wrapped in a new ApiException, with errorMsg taken from string resources according to
 * whether the error came from HTTP, parsing or the connection.
 */
package com.telveza.vrhouse.decorate.feature.home.editandsearch

import android.content.Intent
import com.google.gson.JsonParseException
import com.telveza.vrhouse.decorate.data.entity.SpaceSnapshotCollectList
import com.ralmedex.stone.R
import com.ralmedex.stone.data.ApiException
import com.ralmedex.stone.eventbus.LocalEventHelp
import com.ralmedex.stone.utils.Utils
import com.ralmedex.stone.utils.loge
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONException
import retrofit2.HttpException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.ParseException

/**
 * loadMore 的时候 出 错 使用这个函数
 */
internal suspend fun FlowCollector<SpaceSnapshotCollectList>.loadMoreSnapshotErrorCatch(e: Throwable) {

    loge(e, " netErrorCatch ")
    try {
        if (e is ApiException) {
            // Returning here, without a throw, ends the caller's error handling, and the login
            // broadcast carries the code and message.
            if (e.tokenDead) {
                LocalEventHelp.sendBroadcast(Intent("event.login").apply {
                    putExtra(
                        "code",
                        e.errorCode
                    )
                    putExtra(
                        "msg",
                        e.errorMsg
                    )
                })
            } else if (e.tokenExpired) {
                // When tokenDead is also set, this branch is never reached because the login check
                // runs first.
                LocalEventHelp.sendBroadcast("event.refresh_token")
                throw e
            } else
                throw e
        } else {
            throw ApiException().apply {
                when (e) {
                    is HttpException -> {
                        // A 500 status gets the dedicated server-error text; every other HTTP
                        // code, for example 401 or 502, gets the unknown service error text.
                        errorMsg = when (e.code()) {
                            500 ->
                                Utils.getTopActivityOrApp()
                                    .getString(R.string.vrkanfang_service_500_error)


                            else ->
                                Utils.getTopActivityOrApp()
                                    .getString(R.string.vrkanfang_service_unknow_error)


                        }
                    }
                    is JsonParseException, is JSONException, is ParseException -> {
                        errorMsg =
                            Utils.getTopActivityOrApp()
                                .getString(R.string.vrkanfang_data_error)

                    }
                    is ConnectException,
                    is SocketTimeoutException,
                    is UnknownHostException -> {
                        errorMsg =
                            Utils.getTopActivityOrApp()
                                .getString(R.string.vrkanfang_network_error)

                    }
                    else ->
                        errorMsg = Utils.getTopActivityOrApp()
                            .getString(R.string.vrkanfang_unknow_error)

                }
            }
        }
    } catch (throwable: Exception) {
        // Exceptions from the try block are logged here; an ApiException is passed on to the caller.
        loge(throwable, " netErrorCatch ")
        // Other exceptions raised inside the try block are only logged and then dropped.
        if (throwable is ApiException) throw throwable
    }
}
