/*
 * Loads one community's details on a background coroutine and publishes them through LiveData.
 * Failures from the repository flow become a login or token-refresh broadcast, or a toast with a
 * localized message. getCommunityDetails posts each emitted model to communityDetailsModel.
 * checkCommunityStatus later reads that stored model to pick the community id it sends, so it
 * prefers a loaded model over its own argument.
 */
package com.telveza.vrhouse.decorate.feature.communityown.details

import android.content.Intent
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonParseException
import com.telveza.vrhouse.decorate.data.DecorateRetrofitClient
import com.telveza.vrhouse.decorate.data.entity.CommunityDetailsModel
import com.telveza.vrhouse.decorate.data.entity.FloorPlanModel
import com.telveza.vrhouse.decorate.data.entity.SampleCommunityResult
import com.telveza.vrhouse.decorate.data.repository.DecorateRepository
import com.ralmedex.stone.R
import com.ralmedex.stone.data.ApiException
import com.ralmedex.stone.data.handleResponse
import com.ralmedex.stone.eventbus.LocalEventHelp
import com.ralmedex.stone.ui.BaseViewModel
import com.ralmedex.stone.utils.Utils
import com.ralmedex.stone.utils.logd
import com.ralmedex.stone.utils.loge
import com.telveza.widget.showGrayCardToast
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.ParseException
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import org.json.JSONException
import retrofit2.HttpException

class CommunityDetailViewModel @Inject constructor(val decorateRepository: DecorateRepository) :
    BaseViewModel() {

    var floorPlanName = ObservableField("")
    var floorPlanAddress = ObservableField("")
    var isCustom = true
    val uploadedFloorPlans = MutableLiveData<List<FloorPlanModel>>()
    val hiddenFloorPlans = MutableLiveData<List<FloorPlanModel>>()
    val communityDetailsModel = MutableLiveData<CommunityDetailsModel>()
    fun getCommunityDetails(id: Int) {
        // Launched in viewModelScope, so the load is cancelled when the view model is cleared.
        viewModelScope.launch(ioDispatcher) {
            val start = System.currentTimeMillis()
            logd("getCommunityDetails start")
            val collectStart = System.currentTimeMillis()
            val flow = decorateRepository.getCommunityDetails(id, false)
                .catch { e ->
                    // Logs the error; token errors are broadcast, other failures are shown as a mapped message
                    loge(e, " netErrorCatch ")
                    try {
                        if (e is ApiException) {
                            // A dead token sends an "event.login" intent carrying the error code
                            // and message, then leaves the catch block. Neither the refresh
                            // broadcast nor the final netError log runs on this path.
                            if (e.tokenDead) {
                                val intent = Intent("event.login")
                                intent.putExtra("code", e.errorCode)
                                intent.putExtra("msg", e.errorMsg)
                                LocalEventHelp.sendBroadcast(intent)
                                return@catch
                            }
                            // An ApiException with neither flag set is only logged; no toast is
                            // shown for it.
                            if (e.tokenExpired) {
                                LocalEventHelp.sendBroadcast("event.refresh_token")
                            }
                        } else {
                            // Exceptions other than ApiException are mapped to a string resource
                            // before the toast. For example, an HttpException with code 500 gets
                            // the 500 message, while code 404 gets the unknown-service message.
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
                                    apiException.errorMsg =
                                        Utils.getTopActivityOrApp().getString(R.string.vrkanfang_data_error)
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
                            showGrayCardToast(apiException.errorMsg)
                        }
                        logd("netError")
                    } catch (ex: Exception) {
                        loge(ex, " netErrorCatch ")
                    }
                }
            // postValue is used because collection runs off the main thread; each emission
            // replaces the previously posted model.
            flow.collect {
                logd("getCommunityDetails time=${System.currentTimeMillis() - start} model=$it")
                communityDetailsModel.postValue(it)
            }
            // Runs once the flow completes, including after an error was caught, because catch
            // emits nothing and lets the stream end normally.
            logd("getCommunityDetails time=${System.currentTimeMillis() - collectStart}")
        }
    }

    /**
     * The flow is cold, so the service call and handleResponse run again on every collection and
     * not when this method is called.
     */
    suspend fun checkCommunityStatus(id: Int): Flow<SampleCommunityResult> = flow {
        val service = DecorateRetrofitClient.service
        // The id argument is used only while no details model is stored. A value still pending
        // from postValue is not yet visible through value.
        val communityId = communityDetailsModel.value?.communityId ?: id
        handleResponse(service.uploadCommunityStatus(communityId))
    }
}
