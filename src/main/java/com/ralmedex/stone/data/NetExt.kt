/*
 * Kotlin Flow helpers that unwrap BaseResponse payloads and turn failures from network calls into
 * ApiException values with localized messages. handleResponse emits a successful response's data
 * or throws the response's exception, and netErrorCatch or netErrorCatchThrow then intercepts what
 * upstream throws. A tokenDead ApiException broadcasts a login event and ends the flow quietly. A
 * tokenExpired one broadcasts a refresh event and still reaches the caller. Any other throwable is
 * mapped by its type to a string resource. collectOnMain runs the handler for each collected value
 * on the main dispatcher.
 */
package com.ralmedex.stone.data

import android.content.Intent
import com.google.gson.JsonParseException
import com.ralmedex.stone.R
import com.ralmedex.stone.eventbus.LocalEventHelp
import com.ralmedex.stone.utils.Utils
import com.ralmedex.stone.utils.loge
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.ParseException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.withContext
import org.json.JSONException
import retrofit2.HttpException

/** 异常处理回调 */
inline fun <T : Any> Flow<T>.netErrorCatch(crossinline action: suspend FlowCollector<T>.(ApiException) -> Unit = {}): Flow<T> {
    // catch only sees exceptions from upstream operators, not from the downstream collector, and
    // the flow completes after the block instead of failing.
    return this.catch { e ->
        e.loge(" netErrorCatch ")
        try {
            if (e is ApiException) {
                if (e.tokenDead) {
                    LocalEventHelp.sendBroadcast(
                        Intent("event.login")
                            .putExtra("code", e.errorCode)
                            .putExtra("msg", e.errorMsg)
                    )
                    // Returning here skips action, so the caller's handler never runs for a dead
                    // token and the flow simply completes with no error.
                    return@catch
                } else if (e.tokenExpired) {
                    LocalEventHelp.sendBroadcast("event.refresh_token")
                    action(e)
                } else {
                    action(e)
                }
            } else {
                val apiException = ApiException()
                when (e) {
                    is HttpException -> {
                        // Only status 500 gets its own message; any other HTTP status, such as
                        // 404, gets the generic service error text.
                        apiException.errorMsg = if (e.code() == 500) {
                            Utils.getTopActivityOrApp().getString(R.string.vrkanfang_service_500_error)
                        } else {
                            Utils.getTopActivityOrApp().getString(R.string.vrkanfang_service_unknow_error)
                        }
                    }
                    is JsonParseException, is JSONException, is ParseException -> {
                        // Both Gson and org.json parse failures, plus java.text.ParseException,
                        // share one data-error message.
                        apiException.errorMsg = Utils.getTopActivityOrApp().getString(R.string.vrkanfang_data_error)
                    }
                    is ConnectException, is SocketTimeoutException, is UnknownHostException -> {
                        apiException.errorMsg =
                            Utils.getTopActivityOrApp().getString(R.string.vrkanfang_network_error)
                    }
                    else -> {
                        apiException.errorMsg =
                            Utils.getTopActivityOrApp().getString(R.string.vrkanfang_unknow_error)
                    }
                }
                // Only errorMsg is filled in on this new exception; everything else stays at what
                // the no-argument constructor sets.
                action(apiException)
            }
        } catch (exception: Exception) {
            // Failures thrown by action or by the string lookups are logged and swallowed, so the
            // flow still completes normally.
            exception.loge(" netErrorCatch ")
        }
    }
}

/** 异常处理 - 以抛出 ApiException 代替回调 */
fun <T : Any> Flow<T>.netErrorCatchThrow(): Flow<T> {
    return this.catch { e ->
        e.loge(" netErrorCatch ")
        try {
            if (e is ApiException) {
                if (e.tokenDead) {
                    LocalEventHelp.sendBroadcast(
                        Intent("event.login")
                            .putExtra("code", e.errorCode)
                            .putExtra("msg", e.errorMsg)
                    )
                    return@catch
                } else if (e.tokenExpired) {
                    LocalEventHelp.sendBroadcast("event.refresh_token")
                    // Unlike netErrorCatch, the exception is rethrown, so the downstream collector
                    // sees it after the refresh broadcast.
                    throw e
                } else {
                    throw e
                }
            } else {
                val apiException = ApiException()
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
                        apiException.errorMsg =
                            Utils.getTopActivityOrApp().getString(R.string.vrkanfang_network_error)
                    }
                    else -> {
                        apiException.errorMsg =
                            Utils.getTopActivityOrApp().getString(R.string.vrkanfang_unknow_error)
                    }
                }
                throw apiException
            }
        } catch (exception: Exception) {
            // This handler also catches the deliberate throws above, logs the original throwable
            // and rethrows what it caught. Callers therefore receive an ApiException for every
            // failure except a dead token.
            e.loge(" netErrorCatch ")
            throw exception
        }
    }
}

/** 网络数据处理,获取data数据并处理异常 */
suspend fun <T : Any?> FlowCollector<T>.handleResponse(response: BaseResponse<T>) {
    // In the failure branch the exception is thrown instead of emitted, so it reaches whichever
    // catch operator is applied further down the chain.
    if (response.isSuccess()) {
        emit(response.fetchData())
    } else {
        throw response.fetchException()
    }
}

/** 同 handleResponse, 以参数传入 collector */
@JvmName("handleResponseOf")
suspend fun <T : Any?> handleResponse(collector: FlowCollector<T>, response: BaseResponse<T>) = collector.handleResponse(response)

/** 直接发送数据 */
suspend fun <T : Any> FlowCollector<T>.handleSpecialResponse(response: T) {
    // Emits the value as is, with no success check and no exception mapping.
    emit(response)
}

/** 在主线程协程上下文中处理收集到的数据 */
suspend inline fun <T : Any> Flow<T>.collectOnMain(crossinline action: suspend (value: T) -> Unit) {
    collect {
        // Because each value switches to Main inside collect, the next upstream value is not
        // collected until action finishes, while upstream keeps its own dispatcher.
        withContext(Dispatchers.Main) {
            action(it)
        }
    }
}
