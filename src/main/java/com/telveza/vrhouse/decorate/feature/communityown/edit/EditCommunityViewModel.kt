/*
 * Loads a community's details off the main thread and publishes each model the repository flow
 * emits to communityDetailsModel. Failures reach the flow's catch block. There, API errors with a
 * dead token send a login broadcast carrying the error code and message, and expired tokens send a
 * token-refresh broadcast. Other errors get a localized message chosen by exception type. Elapsed
 * time is logged while results arrive and again once the flow ends.
 */
package com.telveza.vrhouse.decorate.feature.communityown.edit

import android.content.Intent
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonParseException
import com.telveza.vrhouse.decorate.data.entity.CommunityDetailsModel
import com.telveza.vrhouse.decorate.data.repository.DecorateRepository
import com.ralmedex.stone.R
import com.ralmedex.stone.data.ApiException
import com.ralmedex.stone.eventbus.LocalEventHelp
import com.ralmedex.stone.ui.BaseViewModel
import com.ralmedex.stone.utils.logd
import com.ralmedex.stone.utils.loge
import com.ralmedex.stone.utils.Utils
import dagger.hilt.android.lifecycle.HiltViewModel
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.ParseException
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import org.json.JSONException
import retrofit2.HttpException

@HiltViewModel
class EditCommunityViewModel @Inject constructor(val decorateRepository: DecorateRepository) :
    BaseViewModel() {
    /**
     * Filled with postValue from a background coroutine, so observers receive each model on the
     * main thread.
     */
    val communityDetailsModel: MutableLiveData<CommunityDetailsModel> = MutableLiveData()

    fun getCommunityDetails(id: Int, isPublic: Boolean) {
        // Launched in viewModelScope, so loading is cancelled when the ViewModel is cleared.
        viewModelScope.launch(ioDispatcher) {
            val startTime = System.currentTimeMillis()
            logd("getCommunityDetails start")
            val collectStart = System.currentTimeMillis()
            val flow = decorateRepository.getCommunityDetails(
                id, isPublic
            )
            // The catch operator handles only upstream exceptions from the repository flow, not
            // ones thrown inside collect. Because it emits nothing, the flow then completes
            // normally and the final timing log still runs.
            flow.catch { e ->
                loge(e, " netErrorCatch ")
                try {
                    if (e is ApiException) {
                        // A dead token is checked before an expired one. The login broadcast
                        // carries errorCode and errorMsg, and return@catch skips the "netError"
                        // log.
                        if (e.tokenDead) {
                            val intent = Intent("event.login")
                            intent.putExtra("code", e.errorCode)
                            intent.putExtra("msg", e.errorMsg)
                            LocalEventHelp.sendBroadcast(intent)
                            return@catch
                        } else if (e.tokenExpired) {
                            // An expired token only triggers a refresh broadcast, then falls
                            // through to the "netError" log.
                            LocalEventHelp.sendBroadcast("event.refresh_token")
                        }
                    } else {
                        val apiException = ApiException()
                        if (e is HttpException) {
                            // For example, an HTTP 500 selects the service-500 string, while any
                            // other status such as 404 selects the unknown service error string.
                            if (e.code() == 500) {
                                apiException.errorMsg = Utils.getTopActivityOrApp().getString(R.string.vrkanfang_service_500_error)
                            } else {
                                apiException.errorMsg = Utils.getTopActivityOrApp().getString(R.string.vrkanfang_service_unknow_error)
                            }
                        } else if (e is JsonParseException || e is JSONException || e is ParseException) {
                            apiException.errorMsg = Utils.getTopActivityOrApp().getString(R.string.vrkanfang_data_error)

                        } else if (e is ConnectException || e is SocketTimeoutException || e is UnknownHostException) {
                            apiException.errorMsg = Utils.getTopActivityOrApp().getString(R.string.vrkanfang_network_error)
                        } else {
                            Utils.getTopActivityOrApp().getString(R.string.vrkanfang_unknow_error)
                        }
                    }
                    logd("netError")
                } catch (ex: Exception) {
                    loge(ex, " netErrorCatch ")
                }
            }.collect { communityDetailsModel ->
                logd("getCommunityDetails time=${System.currentTimeMillis() - startTime} model=$communityDetailsModel")
                this@EditCommunityViewModel.communityDetailsModel.postValue(communityDetailsModel)
            }
            // collectStart is taken before the flow is built, so this covers building and
            // collecting the flow until it completes or its failure is caught.
            logd("getCommunityDetails time=${System.currentTimeMillis() - collectStart}")
        }
    }
}
