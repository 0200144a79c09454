/*
 * Runs a two-step account-deletion flow: it requests an SMS code for the number in phoneNumber,
 * then sends that number with the entered tokenCode to deregister. Both calls collect a repository
 * Flow on ioDispatcher. They report back to the UI only through the Event-wrapped LiveData fields.
 * Errors are sorted by type: a dead token broadcasts a login event, an expired token broadcasts a
 * refresh and shows a toast, and any other failure shows a localized toast. The UI must fill
 * phoneNumber before either call and tokenCode before verifyCode.
 */
package com.telveza.vrhouse.decorate.feature.self.deleteaccount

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

class VerifyDeleteCodeViewModel @Inject constructor(val repository: UserRepository) :
    BaseViewModel() {

    /**
     * A null value is sent as an empty string by both requests, and no format check is made here.
     */
    val phoneNumber: ObservableField<String> = ObservableField("")
    val tokenCode: ObservableField<String> = ObservableField("")
    /**
     * Starts as false, so an observer that attaches before any request sees a non-success state.
     */
    val requestCodeSuccess: MutableLiveData<Event<Boolean>> = MutableLiveData(Event(false))
    //first 验证码是否输入完成 ; second 验证码是否正确
    val verifyCodeResult: MutableLiveData<Event<Pair<Boolean, Boolean>>> =
        MutableLiveData(Event(false to false))

    /**
     * Posts true once for each value the Flow emits and false for handled failures; observers must
     * handle both.
     */
    fun getTokenCodeForDeregister() {
        viewModelScope.launch(ioDispatcher) {
            repository.sendSmsCodeByDeregister(phoneNumber.get() ?: "")
                .catch {
                    it.loge( " netErrorCatch ")
                    try {
                        if (it is ApiException) {
                            // The login broadcast carries the server code and message, and
                            // return@catch then leaves the handler, so no toast is shown and
                            // requestCodeSuccess is not posted on this path.
                            if (it.tokenDead) {
                                val intent = Intent("event.login")
                                intent.putExtra("code", it.errorCode)
                                intent.putExtra("msg", it.errorMsg)
                                LocalEventHelp.sendBroadcast(
                                    intent
                                )
                                return@catch
                            }
                            // Both branches toast the same server message; the expired case also
                            // asks for a token refresh first.
                            if (it.tokenExpired) {
                                LocalEventHelp.sendBroadcast(
                                    "event.refresh_token"
                                )
                                showGrayCardToast(it.errorMsg)
                            } else showGrayCardToast(it.errorMsg)
                            // Any ApiException that is not tokenDead ends here as a failed
                            // request.
                            requestCodeSuccess.postValue(Event(false))
                        } else {
                            // The new ApiException only carries the localized message; it is never
                            // thrown.
                            val e = ApiException()
                            if (it is HttpException) {
                                // For example, HTTP 500 picks vrkanfang_service_500_error, while
                                // 404 or 401 picks vrkanfang_service_unknow_error.
                                val resId =
                                    if (it.code() == 500) R.string.vrkanfang_service_500_error else R.string.vrkanfang_service_unknow_error
                                e.errorMsg = Utils.getTopActivityOrApp().getString(resId)
                            } else if (it is JsonParseException || it is JSONException
                                || it is ParseException
                            ) {
                                e.errorMsg =
                                    Utils.getTopActivityOrApp()
                                        .getString(R.string.vrkanfang_data_error)
                            } else if (it is ConnectException || it is SocketTimeoutException || it is UnknownHostException) {
                                e.errorMsg =
                                    Utils.getTopActivityOrApp()
                                        .getString(R.string.vrkanfang_network_error)
                            } else e.errorMsg = Utils.getTopActivityOrApp()
                                .getString(R.string.vrkanfang_unknow_error)
                            showGrayCardToast(e.errorMsg)
                            requestCodeSuccess.postValue(Event(false))
                        }
                    }catch (ex: Exception) {
                        ex.loge( " netErrorCatch ")
                    }
                }
                .collect {
                    // postValue is already safe from any thread; switching to Main just runs the
                    // post on the main dispatcher.
                    withContext(Dispatchers.Main) {
                        requestCodeSuccess.postValue(Event(true))
                    }
                }
        }
    }


    /**
     * Reports through verifyCodeResult, where the first value is always true once a response or
     * error arrives, and the second says whether deregistration succeeded.
     */
    fun verifyCode() {
        viewModelScope.launch(ioDispatcher) {
            repository.deRegister(
                phoneNumber.get() ?: "", tokenCode.get() ?: ""
            )
                .catch {
                    it.loge( " netErrorCatch ")
                    try {
                        if (it is ApiException) {
                            // As in getTokenCodeForDeregister, a dead token skips the toast and
                            // posts no verification result.
                            if (it.tokenDead) {
                                val intent = Intent("event.login")
                                intent.putExtra("code", it.errorCode)
                                intent.putExtra("msg", it.errorMsg)
                                LocalEventHelp.sendBroadcast(
                                    intent
                                )
                                return@catch
                            }
                            if (it.tokenExpired) {
                                LocalEventHelp.sendBroadcast(
                                    "event.refresh_token"
                                )
                                showGrayCardToast(it.errorMsg)
                            } else showGrayCardToast(it.errorMsg)
                            // Every handled ApiException maps to "entered but wrong", whether or
                            // not the server rejected the code itself.
                            verifyCodeResult.postValue(Event(true to false))
                        } else {
                            val e = ApiException()
                            if (it is HttpException) {
                                val resId =
                                    if (it.code() == 500) R.string.vrkanfang_service_500_error else R.string.vrkanfang_service_unknow_error
                                e.errorMsg = Utils.getTopActivityOrApp().getString(resId)
                            } else if (it is JsonParseException || it is JSONException
                                || it is ParseException
                            ) {
                                e.errorMsg =
                                    Utils.getTopActivityOrApp()
                                        .getString(R.string.vrkanfang_data_error)
                            } else if (it is ConnectException || it is SocketTimeoutException || it is UnknownHostException) {
                                e.errorMsg =
                                    Utils.getTopActivityOrApp()
                                        .getString(R.string.vrkanfang_network_error)
                            } else e.errorMsg = Utils.getTopActivityOrApp()
                                .getString(R.string.vrkanfang_unknow_error)
                            showGrayCardToast(e.errorMsg)
                            // Network, parse and HTTP failures also post true to false, so the UI
                            // cannot tell them apart from a wrong code except by the toast text.
                            verifyCodeResult.postValue(Event(true to false))
                        }
                    } catch (ex: Exception) {
                        ex.loge( " netErrorCatch ")
                    }
                }
                .collect {
                    withContext(Dispatchers.Main) {
                        // Each emission of deRegister counts as a correct code and a completed
                        // deregistration.
                        verifyCodeResult.postValue(Event(true to true))
                    }
                }
        }


    }

}
