/*
 * Runs clue searches by customer name or phone. Each call cancels any running search and builds
 * the request URL from the environment stored in preferences. It then collects the repository's
 * flow on the IO dispatcher. Results go through ClueSearchCollector into searchClues. Token errors
 * become broadcast events, and other errors become a localized toast.
 */
package com.telveza.vrhouse.decorate.feature.home.clue.search

import android.content.Intent
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonParseException
import com.telveza.vrhouse.decorate.data.entity.ClueModel
import com.telveza.vrhouse.decorate.data.repository.DecorateRepository
import com.telveza.widget.showGrayCardToast
import com.ralmedex.stone.R
import com.ralmedex.stone.action.Event
import com.ralmedex.stone.data.ApiException
import com.ralmedex.stone.eventbus.LocalEventHelp
import com.ralmedex.stone.ui.BaseViewModel
import com.ralmedex.stone.utils.Utils
import com.ralmedex.stone.utils.getStringInSp
import com.ralmedex.stone.utils.loge
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.URLEncoder
import java.net.UnknownHostException
import java.text.ParseException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import org.json.JSONException
import retrofit2.HttpException

class ClueSearchViewModel @Inject constructor(val decorateRepository: DecorateRepository) :
    BaseViewModel() {

    /**
     * Holds each search result wrapped in Event. ClueSearchCollector writes it from the IO
     * coroutine with postValue.
     */
    val searchClues = MutableLiveData<Event<List<ClueModel>>>()

    /**
     * Keeps the latest search so the next query can cancel it; it is null before the first search.
     */
    var searchJob: Job? = null

    fun searchByNameOrPhone(customerNameOrPhone: String) {
        // Cancelling first means a quick "ab" then "abc" drops the "ab" request if it is still
        // running.
        searchJob?.cancel()
        searchJob = viewModelScope.launch(Dispatchers.IO) {

            // Gateway host chosen by the environment stored in preferences
            val host = when (getStringInSp(
                "env",
                "dev"
            )) {
                "dev" -> "https://api-dev.example/"
                "pre" -> "https://api-pre.example/"
                "pro" -> "https://api.example/"
                "test" -> "https://api-test.example/"
                else -> "https://api-dev.example/"
            }

            val 接口 = "liveDecoApi/CustomerConsult/Query"
            // Encoding keeps spaces and non-ASCII names valid in the query string, for example "a
            // b" becomes "a+b".
            val 请求参数 = "CustomerNameOrPhone=${URLEncoder.encode(customerNameOrPhone, "UTF-8")}"

            val url = "$host$接口?$请求参数"

            decorateRepository.queryClues(url)
                .catch {
                    loge(it, " netErrorCatch ")
                    try {
                        when (it) {
                            is ApiException -> {
                                // A dead token broadcasts the login event with its code and
                                // message. An expired token only requests a refresh. Neither case
                                // shows a toast.
                                if (it.tokenDead) {
                                    //登出
                                    LocalEventHelp.sendBroadcast(Intent("event.login").apply {
                                        putExtra("code", it.errorCode)
                                        putExtra("msg", it.errorMsg)
                                    })
                                } else if (it.tokenExpired) {
                                    //刷新token
                                    LocalEventHelp.sendBroadcast("event.refresh_token")
                                }
                            }
                            else -> {
                                // Non-API errors are wrapped in a new ApiException only to carry a
                                // localized message for the toast.
                                val exception = ApiException()
                                if (it is HttpException) {
                                    // HTTP 500 gets the service error text, and any other HTTP
                                    // status gets the unknown service error text.
                                    exception.errorMsg = if (it.code() == 500) Utils.getTopActivityOrApp().getString(R.string.vrkanfang_service_500_error) else
                                        Utils.getTopActivityOrApp().getString(R.string.vrkanfang_service_unknow_error)
                                } else if (it is JsonParseException || it is JSONException || it is ParseException) {
                                    exception.errorMsg = Utils.getTopActivityOrApp().getString(R.string.vrkanfang_data_error)
                                } else if (it is ConnectException || it is SocketTimeoutException || it is UnknownHostException) {
                                    exception.errorMsg = Utils.getTopActivityOrApp().getString(R.string.vrkanfang_network_error)
                                } else {
                                    exception.errorMsg = Utils.getTopActivityOrApp().getString(R.string.vrkanfang_unknow_error)
                                }
                                exception.errorMsg.showGrayCardToast()
                            }
                        }
                    } catch (cancelException: Exception) {
                        loge(cancelException, " netErrorCatch ")
                    }
                }
                .collect(ClueSearchCollector(this@ClueSearchViewModel))
        }
    }
}
