/*
 * Looks up styles by name and submits extracted styles through the repository inside
 * viewModelScope, posting lookup results to showStyleList and extraction results to a caller's
 * callback. Both request flows pass through catchNetError, which logs the failure, raises login or
 * token refresh broadcasts for ApiException and otherwise maps the exception type to a logged
 * message. catchNetError emits nothing, so a failed lookup leaves showStyleList at its previous
 * value.
 */
package com.telveza.vrhouse.decorate.feature.style

import android.content.Intent
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonParseException
import com.telveza.vrhouse.decorate.data.entity.DiyStyleModel
import com.telveza.vrhouse.decorate.data.repository.PropertyListRepository
import com.telveza.widget.shortToast
import com.ralmedex.stone.R
import com.ralmedex.stone.data.ApiException
import com.ralmedex.stone.eventbus.LocalEventHelp
import com.ralmedex.stone.ui.BaseViewModel
import com.ralmedex.stone.utils.Utils
import com.ralmedex.stone.utils.logd
import com.ralmedex.stone.utils.loge
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.ParseException
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import org.json.JSONException
import retrofit2.HttpException

class StyleViewModel @Inject constructor(
    val repository: PropertyListRepository
) : BaseViewModel() {

    val showStyleList = MutableLiveData<List<DiyStyleModel>>()

    fun pickStyle(list: List<DiyStyleModel>) {
        viewModelScope.launch {
            // Joins the style names with commas, so styles "a" and "b" give "a,b"; an empty list
            // gives an empty string.
            val sb = StringBuilder()
            list.forEach {
                // The comma is skipped while nothing non-blank has been appended yet, so a blank
                // first style adds no leading separator.
                if(sb.isNotBlank()) {
                    sb.append(",")
                }
                sb.append(it.style)
            }
            repository.getStylesByNames(sb.toString()).catchNetError().collect {
                showStyleList.postValue(it)
            }
        }
    }

    fun postExtractStyle(packageId: String, styleId:String, styleName:String, imgPath:String?, callback:(isSuccess:Boolean)->Unit) {
        viewModelScope.launch {
            // A failed request reports false before catchNetError handles it, as catchNetError
            // emits nothing.
            repository.postExtractStyle(packageId, styleId, styleName, imgPath).catch { e ->
                callback.invoke(false)
                // The rethrow lets catchNetError downstream still log and report the error;
                // without it the failure would end here silently.
                throw e
            }.catchNetError().collect {
                // Runs once for each value the request flow emits.
                callback.invoke(it.isSuccess())
            }
        }
    }
}

/**
 * Logs network errors, broadcasts login / token refresh events for API token problems
 * and shows a toast about the failed server connection.
 */
private fun <T> Flow<T>.catchNetError(): Flow<T> = catch { e ->
    loge(e, " netErrorCatch ")
    // Any exception raised while reporting is only logged, so the reporting itself cannot fail the
    // flow.
    try {
        if (e is ApiException) {
            if (e.tokenDead) {
                val intent = Intent("event.login")
                intent.putExtra("code", e.errorCode)
                intent.putExtra("msg", e.errorMsg)
                LocalEventHelp.sendBroadcast(intent)
                // A dead token ends handling here, skipping the toast; an expired token only adds
                // a refresh broadcast and still reaches the toast.
                return@catch
            }
            if (e.tokenExpired) {
                LocalEventHelp.sendBroadcast("event.refresh_token")
            }
            logd(e.errorMsg)
        } else {
            // This ApiException only carries the mapped message for logging and is never thrown.
            val apiException = ApiException()
            when (e) {
                is HttpException -> {
                    // Only status 500 gets its own message; any other HTTP code, such as 404, gets
                    // the unknown service error message.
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
            logd(apiException.errorMsg)
        }
        "与服务器连接发生异常".shortToast()
    } catch (ex: Exception) {
        loge(ex, " netErrorCatch ")
    }
}
