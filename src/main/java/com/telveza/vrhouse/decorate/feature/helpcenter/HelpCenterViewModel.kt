/*
 * Loads help-center content into LiveData for the UI to observe. initData starts one IO coroutine
 * that collects three repository flows in turn: videos, then articles, then popular keywords,
 * posting each list from the background thread. Each flow is wrapped by netErrorCatch, which logs
 * a failure and completes the flow without emitting. An error in one stage therefore leaves its
 * LiveData unchanged and lets the next stage run. Login-state failures become local broadcasts
 * instead of reaching the caller.
 */
package com.telveza.vrhouse.decorate.feature.helpcenter

import android.content.Intent
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonParseException
import com.telveza.vrhouse.decorate.data.entity.HelpArticleGroup
import com.telveza.vrhouse.decorate.data.entity.HelpVideoGroup
import com.telveza.vrhouse.decorate.data.repository.HelpRepository
import com.ralmedex.stone.data.ApiException
import com.ralmedex.stone.eventbus.LocalEventHelp
import com.ralmedex.stone.ui.BaseViewModel
import com.ralmedex.stone.utils.Utils
import com.ralmedex.stone.utils.loge
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.ParseException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import org.json.JSONException
import retrofit2.HttpException

class HelpCenterViewModel @Inject constructor(
    val repository: HelpRepository
) : BaseViewModel() {
    /**
     * Values are set with postValue because emissions arrive on an IO thread, and a value is set
     * only after a successful emission.
     */
    val videoGroup = MutableLiveData<List<HelpVideoGroup>>()
    val articleGroup = MutableLiveData<List<HelpArticleGroup>>()
    val popularKeywords = MutableLiveData<List<String>>()

    fun initData() {
        viewModelScope.launch(Dispatchers.IO) {
            // collect suspends until this flow finishes, so the article request starts only after
            // the video flow completes or its error is caught.
            repository.getHelpVideoGroup().netErrorCatch().collect {
                videoGroup.postValue(it.toMutableList())
            }
            repository.getHelpArticleGroup().netErrorCatch().collect {
                articleGroup.postValue(it.toMutableList())
            }

            repository.getPopularKeywords().netErrorCatch().collect {
                popularKeywords.postValue(it.toMutableList())
            }
        }
    }
}

// Logs network errors and swallows them; an expired login session is broadcast to the app.
private fun <T> Flow<T>.netErrorCatch(): Flow<T> = catch { e ->
    e.loge(" netErrorCatch ")
    // Any exception thrown while handling e is logged here instead of escaping the catch operator.
    try {
        if (e is ApiException) {
            // A dead token sends the login event with the server's code and message, then returns,
            // so the refresh check below is skipped.
            if (e.tokenDead) {
                val intent = Intent("event.login")
                intent.putExtra("code", e.errorCode)
                intent.putExtra("msg", e.errorMsg)
                LocalEventHelp.sendBroadcast(intent)
                return@catch
            }
            // An expired but not dead token only asks for a refresh, and the error is still
            // swallowed.
            if (e.tokenExpired) {
                LocalEventHelp.sendBroadcast("event.refresh_token")
            }
        } else {
            val apiException = ApiException()
            when (e) {
                is HttpException -> {
                    // For example, HTTP 500 selects the service error string, while 404 or 503
                    // selects the unknown service error string.
                    apiException.errorMsg = if (e.code() == 500) {
                        Utils.getTopActivityOrApp()
                            .getString(com.ralmedex.stone.R.string.vrkanfang_service_500_error)
                    } else {
                        Utils.getTopActivityOrApp()
                            .getString(com.ralmedex.stone.R.string.vrkanfang_service_unknow_error)
                    }
                }
                is JsonParseException, is JSONException, is ParseException -> {
                    apiException.errorMsg = Utils.getTopActivityOrApp()
                        .getString(com.ralmedex.stone.R.string.vrkanfang_data_error)
                }
                is ConnectException, is SocketTimeoutException, is UnknownHostException -> {
                    apiException.errorMsg = Utils.getTopActivityOrApp()
                        .getString(com.ralmedex.stone.R.string.vrkanfang_network_error)
                }
                else -> {
                    Utils.getTopActivityOrApp()
                        .getString(com.ralmedex.stone.R.string.vrkanfang_unknow_error)
                }
            }
        }
    } catch (ex: Exception) {
        ex.loge(" netErrorCatch ")
    }
}
