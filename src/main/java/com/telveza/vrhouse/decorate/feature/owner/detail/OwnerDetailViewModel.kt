/*
 * Loads one owner's details and their list of spaces, and exposes the results as LiveData for
 * display. getOwner runs getOwnerInfo and then getHouseList one after the other in a single
 * coroutine on the IO dispatcher, so the house request starts only after the customer flow
 * completes. A failure in either repository flow goes to netErrorCatch, which turns the exception
 * into a broadcast or a toast, and that flow then posts nothing. Values are set with postValue
 * because collection runs off the main thread.
 */
package com.telveza.vrhouse.decorate.feature.owner.detail

import android.content.Intent
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonParseException
import com.telveza.vrhouse.decorate.data.entity.CustomerModel
import com.telveza.vrhouse.decorate.data.entity.SpaceModel
import com.telveza.vrhouse.decorate.data.repository.CustomerRepository
import com.telveza.vrhouse.decorate.data.repository.PropertyListRepository
import com.telveza.vrhouse.decorate.utils.FromExt
import com.ralmedex.stone.R
import com.ralmedex.stone.data.ApiException
import com.ralmedex.stone.eventbus.LocalEventHelp
import com.ralmedex.stone.ui.BaseViewModel
import com.ralmedex.stone.utils.Utils
import com.ralmedex.stone.utils.loge
import com.telveza.widget.showGrayCardToast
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

class OwnerDetailViewModel @Inject constructor(
    val repository: CustomerRepository,
    val propertyListRepository: PropertyListRepository
) : BaseViewModel() {
    /**
     * Holds the last customer emitted by getOwnerInfo. It stays null until that flow emits, and it
     * keeps its old value if a request fails.
     */
    var customerModel: CustomerModel? = null
    /**
     * Name and phone are joined with no separator: name "A" and phone "123" give "A123".
     */
    val nameAndPhoneShow: MutableLiveData<String> = MutableLiveData("")
    val infoFromShow: MutableLiveData<String> = MutableLiveData("")
    var remarkShow: MutableLiveData<String> = MutableLiveData("")
    val houseList: MutableLiveData<List<SpaceModel>> = MutableLiveData()
    var selectHouse: MutableLiveData<SpaceModel> = MutableLiveData()
    /**
     * The same id is used as the customer id for both requests, and the requests run in sequence.
     */
    fun getOwner(id: Int) {
        viewModelScope.launch(ioDispatcher) {
            getOwnerInfo(id)
            getHouseList(id)
        }
    }

    private suspend fun getOwnerInfo(id: Int) {
        repository.getCustomerById(id)
            .catch { cause: Throwable ->
                netErrorCatch(cause)
            }.collect {
                customerModel = it
                val infoNameAndPhone = StringBuilder(it.name)
                if (!it.phone.isNullOrBlank()) {
                    infoNameAndPhone.append(it.phone)
                }
                nameAndPhoneShow.postValue(infoNameAndPhone.toString())
                // When infoFrom is null nothing is posted, so infoFromShow keeps whatever value it
                // held before.
                it.infoFrom?.let { infoFrom ->
                    infoFromShow.postValue(FromExt.type2String(infoFrom))
                }
                // A null or blank comment posts an empty string, so a remark from an earlier load
                // does not stay on screen.
                if (!it.comments.isNullOrBlank()) {
                    remarkShow.postValue("备注：${it.comments}")
                } else {
                    remarkShow.postValue("")
                }

            }
    }

    /**
     * This function does not switch dispatcher itself, so its callers decide which thread the
     * collection runs on.
     */
    suspend fun getHouseList(id: Int) {
        repository.getHouseListByCustomerId(id)
            .catch { cause: Throwable ->
                netErrorCatch(cause)

            }.collect {
                // Null and empty spaces both post an empty list, so observers receive a non-null
                // list in either case.
                if (it.spaces.isNullOrEmpty()) {
                    houseList.postValue(emptyList())
                } else {
                    houseList.postValue(it.spaces)
                }
            }
    }

    // Logs the failure, broadcasts login/token events and shows the message of any other failure;
    // the flow then ends without emitting.
    private fun netErrorCatch(cause: Throwable) {
        cause.loge(" netErrorCatch ")
        try {
            if (cause is ApiException) {
                // A dead token broadcasts the login event with its code and message, then returns
                // without showing a toast.
                if (cause.tokenDead) {
                    val intent = Intent("event.login")
                    intent.putExtra("code", cause.errorCode)
                    intent.putExtra("msg", cause.errorMsg)
                    LocalEventHelp.sendBroadcast(intent)
                    return
                }
                // No toast is shown for an ApiException here: it either broadcasts a token refresh
                // or does nothing.
                if (cause.tokenExpired) {
                    LocalEventHelp.sendBroadcast("event.refresh_token")
                }
            } else {
                // This fresh ApiException only carries the localized message that the toast shows.
                val apiException = ApiException()
                when (cause) {
                    is HttpException -> {
                        // Only status 500 gets its own message. Every other HTTP code shares the
                        // unknown-error text.
                        apiException.errorMsg = if (cause.code() == 500) {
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
                        apiException.errorMsg = Utils.getTopActivityOrApp().getString(R.string.vrkanfang_unknow_error)
                    }
                }
                showGrayCardToast(apiException.errorMsg)
            }
        } catch (e: Exception) {
            e.loge(" netErrorCatch ")
        }
    }
}
