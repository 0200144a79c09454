/*
 * Loads the user's communities from DecorateRepository, deletes one, and filters the loaded list
 * by name, publishing each result through LiveData. getCommunities and deleteCommunity run
 * repository flows on ioDispatcher and send failures through the private netErrorCatch extension,
 * which turns exceptions into messages. filterCommunities reads myCommunities directly, so it only
 * has data after getCommunities has posted a list.
 */
package com.telveza.vrhouse.decorate.feature.communityown

import android.content.Intent
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonParseException
import com.telveza.vrhouse.decorate.data.entity.MyCommunityModel
import com.telveza.vrhouse.decorate.data.repository.DecorateRepository
import com.telveza.widget.showGrayCardToast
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

class OwnCommunitiesViewModel @Inject constructor(
     val decorateRepository: DecorateRepository
): BaseViewModel() {
    /**
     * Written with postValue from the IO coroutine, and read synchronously by filterCommunities.
     */
    val myCommunities = MutableLiveData<List<MyCommunityModel>>()
    val searchResult = MutableLiveData<List<MyCommunityModel>>()
    // 要是有pair第一个参数表示成功失败，第二个参数表示被删除的对象
    val deleteState = MutableLiveData<Pair<Boolean, ItemOwnCommunityViewModel?>>(Pair(false, null))
    /**
     * Errors are only logged, so myCommunities keeps its previous value when loading fails.
     */
    fun getCommunities() {
        viewModelScope.launch(ioDispatcher) {
            decorateRepository.getMyCommunities("")
                .netErrorCatch(
                    apiExceptionOperator = {
                        logd(" getMyCommunities error -> $it")
                    }
                )
                .collect {
                    myCommunities.postValue(it.toMutableList())
                }
        }
    }


    /**
     * Success posts (true, item) so the UI knows which row went away. A failure whose message
     * contains the bound-house text only shows a toast and leaves deleteState unchanged, other
     * failures post (false, null), and a dead token posts nothing.
     */
    fun deleteCommunity(item: ItemOwnCommunityViewModel) {
        viewModelScope.launch(ioDispatcher) {
            decorateRepository.deleteCommunity(item.communityModel.id)
                .netErrorCatch(
                    apiExceptionOperator = {
                        if (it.contains("该楼盘已被业主的房屋绑定"))
                            showGrayCardToast(it)
                        else
                            deleteState.postValue(Pair(false, null))
                    },
                    tokenExpirationOperator = {
                        if (it.contains("该楼盘已被业主的房屋绑定"))
                            showGrayCardToast(it)
                        else
                            deleteState.postValue(Pair(false, null))
                    }
                )
                .collect {
                    deleteState.postValue(Pair(true, item))
                }
        }
    }

    /**
     * Matching is a case-sensitive substring test with a null name treated as empty, so "Park"
     * keeps "Green Park" but not "green park"; a whitespace-only filter counts as blank and
     * republishes the full list, or null before anything has loaded.
     */
    fun filterCommunities(filter: String) {
        if (filter.isBlank())
            searchResult.postValue(myCommunities.value)
        else
            searchResult.postValue(myCommunities.value?.filter {
                (it.name ?: "").contains(filter)
            }?.toMutableList())
    }

    // Logs the error, handles login/token events and hands the error message to the operators
    private fun <T> Flow<T>.netErrorCatch(
        apiExceptionOperator: (String) -> Unit,
        tokenExpirationOperator: (String) -> Unit = apiExceptionOperator
    ): Flow<T> = catch { e ->
        loge(e, " netErrorCatch ")
        try {
            if (e is ApiException) {
                // A dead token broadcasts a login event carrying code and message and returns
                // without calling either operator, so the caller never learns of the failure.
                if (e.tokenDead) {
                    LocalEventHelp.sendBroadcast(Intent("event.login").apply {
                        putExtra("code", e.errorCode)
                        putExtra("msg", e.errorMsg)
                    })
                    return@catch
                }
                // An expired token triggers a refresh broadcast and then tokenExpirationOperator,
                // which defaults to apiExceptionOperator.
                if (e.tokenExpired) {
                    LocalEventHelp.sendBroadcast("event.refresh_token")
                    tokenExpirationOperator(e.errorMsg)
                } else {
                    apiExceptionOperator(e.errorMsg)
                }
            } else {
                // Other errors become a localized message: HTTP 500 has its own text, any other
                // HTTP code a generic one, and parse and connection errors one string each.
                val apiException = ApiException()
                when (e) {
                    is HttpException -> apiException.errorMsg =
                        if (e.code() == 500)
                            Utils.getTopActivityOrApp().getString(R.string.vrkanfang_service_500_error)
                        else
                            Utils.getTopActivityOrApp().getString(R.string.vrkanfang_service_unknow_error)
                    is JsonParseException, is JSONException, is ParseException -> apiException.errorMsg =
                        Utils.getTopActivityOrApp().getString(R.string.vrkanfang_data_error)
                    is ConnectException, is SocketTimeoutException, is UnknownHostException -> apiException.errorMsg =
                        Utils.getTopActivityOrApp().getString(R.string.vrkanfang_network_error)
                    else -> apiException.errorMsg =
                        Utils.getTopActivityOrApp().getString(R.string.vrkanfang_unknow_error)
                }
                apiExceptionOperator(apiException.errorMsg)
            }
        } catch (ex: Exception) {
            // Anything thrown by the operators or string lookups is logged and swallowed, so the
            // flow ends without emitting instead of failing the coroutine.
            loge(ex, " netErrorCatch ")
        }
    }
}
