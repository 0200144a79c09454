/*
 * Drives a two-step phone number change: requestCode asks the repository to send an SMS code to
 * the number bound to phoneNumber, and changePhone then submits that number together with the code
 * in tokenCode. Both run on the IO dispatcher, collect a repository flow, and report to the UI
 * through one-shot Event values held in LiveData. Failures are mapped in each flow's catch block.
 * An ApiException with a dead token broadcasts a login event and posts no result, an expired token
 * broadcasts a token refresh, and any other error becomes a localized toast message.
 */
package com.telveza.vrhouse.decorate.feature.self.changephone

import android.content.Intent
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonParseException
import com.telveza.vrhouse.decorate.data.repository.UserRepository
import com.telveza.widget.showGrayCardToast
import com.ralmedex.stone.R
import com.ralmedex.stone.action.Event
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
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import org.json.JSONException
import retrofit2.HttpException

class SetupPhoneNumberViewModel @Inject constructor(
        val repository: UserRepository
): BaseViewModel() {
    /**
     * Two-way bound input fields that start as empty strings, so get() returns null only if
     * something later sets null.
     */
    val phoneNumber = ObservableField<String>("")
    val tokenCode = ObservableField<String>("")
    /**
     * Starts as Event(false) so observers always see a non-null value; true is posted only after
     * the send-code flow emits.
     */
    val requestCodeSuccess: MutableLiveData<Event<Boolean>> = MutableLiveData(Event(false))
    /**
     * The first element is false only in the initial value and becomes true once changePhone
     * reports an outcome. The second element is true only when the change flow emitted, so a
     * server error gives (true, false).
     */
    val changePhoneResult: MutableLiveData<Event<Pair<Boolean, Boolean>>> = MutableLiveData(Event(Pair(false, false)))

    fun requestCode() {
        viewModelScope.launch(Dispatchers.IO) {
            // A null phone ends the coroutine with no request and no posted result, while an empty
            // string is still sent to the server.
            val phone = phoneNumber.get() ?: return@launch
            // catch only intercepts failures from the repository flow upstream; an exception
            // thrown inside the collect block below is not handled here.
            repository.sendSmsCodeByChangePhone(phone).catch {
                loge(it, " netErrorCatch ")
                try {
                    if (it is ApiException) {
                        // A dead token sends a login intent carrying the server code and message,
                        // and leaves requestCodeSuccess unchanged.
                        if (it.tokenDead) {
                            //token失效，重新登录
                            LocalEventHelp.sendBroadcast(Intent("event.login").apply {
                                putExtra("code", it.errorCode)
                                putExtra("msg", it.errorMsg)
                            })
                        } else if (it.tokenExpired) {
                            //token过期，刷新token
                            LocalEventHelp.sendBroadcast("event.refresh_token")
                            showGrayCardToast(it.errorMsg)
                            requestCodeSuccess.postValue(Event(false))
                        } else {
                            showGrayCardToast(it.errorMsg)
                            requestCodeSuccess.postValue(Event(false))
                        }
                    } else {
                        // Non-API errors are wrapped in a fresh ApiException only to carry a
                        // localized message, which is chosen by the exception type.
                        val apiException = ApiException()
                        when(it) {
                            is HttpException -> {
                                // Only status 500 gets its own message; any other HTTP code, such
                                // as 404, falls back to the generic service error.
                                apiException.errorMsg = if (it.code() == 500) Utils.getTopActivityOrApp().getString(R.string.vrkanfang_service_500_error)
                                else Utils.getTopActivityOrApp().getString(R.string.vrkanfang_service_unknow_error)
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
                        showGrayCardToast(apiException.errorMsg)
                        requestCodeSuccess.postValue(Event(false))
                    }
                } catch (e: Exception) {
                    // If building or showing the message throws, the error is only logged and no
                    // result is posted, so the UI receives no failure event.
                    loge(e, " netErrorCatch ")
                }
            }.collect {
                withContext(Dispatchers.Main) {
                    // Each emission from the flow posts a new true Event; postValue still delivers
                    // to observers asynchronously, even when called from the Main context.
                    requestCodeSuccess.postValue(Event(true))
                }
            }
        }
    }

    fun changePhone() {
        viewModelScope.launch(Dispatchers.IO) {
            // Unlike requestCode, missing values are sent as empty strings rather than ending the
            // coroutine.
            val phone = phoneNumber.get() ?: ""
            val code = tokenCode.get() ?: ""
            repository.changePhone(phone, code).catch {
                loge(it, " netErrorCatch ")
                try {
                    if (it is ApiException) {
                        // A dead token only triggers the login broadcast, and changePhoneResult
                        // keeps its previous value.
                        if (it.tokenDead) {
                            //token失效，重新登录
                            LocalEventHelp.sendBroadcast(Intent("event.login").apply {
                                putExtra("code", it.errorCode)
                                putExtra("msg", it.errorMsg)
                            })
                        } else if (it.tokenExpired) {
                            //token过期，刷新token
                            LocalEventHelp.sendBroadcast("event.refresh_token")
                            showGrayCardToast(it.errorMsg)
                            // An expired token is reported as a finished but failed change, in the
                            // same way as any other server error.
                            changePhoneResult.postValue(Event(Pair(true, false)))
                        } else {
                            showGrayCardToast(it.errorMsg)
                            changePhoneResult.postValue(Event(Pair(true, false)))
                        }
                    } else {
                        val apiException = ApiException()
                        when(it) {
                            is HttpException -> {
                                apiException.errorMsg = if (it.code() == 500) Utils.getTopActivityOrApp().getString(R.string.vrkanfang_service_500_error)
                                else Utils.getTopActivityOrApp().getString(R.string.vrkanfang_service_unknow_error)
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
                        showGrayCardToast(apiException.errorMsg)
                        changePhoneResult.postValue(Event(Pair(true, false)))
                    }
                } catch (e: Exception) {
                    // As in requestCode, a failure while reporting the error is swallowed here, so
                    // no (true, false) result reaches the UI.
                    loge(e, " netErrorCatch ")
                }
            }.collect {
                withContext(Dispatchers.Main) {
                    // (true, true) is the only success signal, and the value the flow emits is
                    // ignored.
                    changePhoneResult.postValue(Event(Pair(true, true)))
                }
            }
        }
    }
}
