/*
 * Fills the bindable fields of a user profile screen, first at once from the cached current user
 * and then from an account-info flow that sets four visibility flags. When that flow fails, an
 * ApiException turns into a login or refresh-token broadcast, and any other error becomes a
 * localized message shown as a toast. firstShowLoading starts true and is set false after a
 * successful emission or a handled error, but not when the token is dead. Nothing is filled until
 * fillUserInfo is called, so until then the fields keep their empty-string and false defaults.
 */
package com.telveza.vrhouse.decorate.feature.self.userinfo

import android.content.Intent
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonParseException
import com.telveza.vrhouse.decorate.data.User
import com.telveza.vrhouse.decorate.data.repository.UserRepository
import com.telveza.widget.showGrayCardToast
import com.ralmedex.stone.R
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

class SelfUserInfoViewModel  @Inject constructor(val repository: UserRepository) : BaseViewModel() {
    var username = ObservableField("")
    var email = ObservableField("")
    var phone = ObservableField("")
    var service = ObservableField("")
    var showCompleteInfo = ObservableField(false)
    var showCompleteTips = ObservableField(false)
    var showInvitation = ObservableField(false)
    var showInvitedEntry = ObservableField(false)

    /**
     * Starts true so the screen shows loading until the first account-info result or handled
     * error; postValue lets it be set from the flow's collector.
     */
    var firstShowLoading = MutableLiveData(true)

    fun fillUserInfo() {
        username.set(User.currentUser.userName)
        email.set(User.currentUser.userEmail)
        phone.set(User.currentUser.userPhone)
        // Joins the names of just the SpaceDesign and SpaceSnapshot features with "+", e.g. names
        // A and B build "A+B+", and the substring below drops the trailing "+" to give "A+B".
        val serviceStr = StringBuilder()
        User.currentUser.userTotalFeature.values.forEach{
            if (it.featureKey == "SpaceDesign" || it.featureKey == "SpaceSnapshot") {
                serviceStr.append(it.featureName).append("+")
            }
        }
        // If neither feature is present, service is not cleared and keeps whatever it held before.
        if (serviceStr.isNotEmpty()) {
            val platformListStr = serviceStr.toString().substring(0, serviceStr.length - 1)
            service.set(platformListStr)
        }
        viewModelScope.launch {
            repository.getCurrentAccountInfo()
                .catch { e ->
                    e.loge(" netErrorCatch ")
                    try {
                        // No toast is shown for API errors here; an expired token only triggers a
                        // refresh broadcast, and loading is still cleared below.
                        if (e is ApiException) {
                            // a dead token sends the user back to login and leaves the loading state as is
                            if (e.tokenDead) {
                                LocalEventHelp.sendBroadcast(Intent("event.login").apply {
                                    putExtra("code", e.errorCode)
                                    putExtra("msg", e.errorMsg)
                                })
                                return@catch
                            }
                            if (e.tokenExpired) {
                                LocalEventHelp.sendBroadcast("event.refresh_token")
                            }
                        } else {
                            // Other errors are wrapped only to carry a message; an HTTP 500 gets
                            // its own string, while every other HTTP code gets a generic service
                            // error.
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
                                    apiException.errorMsg = Utils.getTopActivityOrApp().getString(R.string.vrkanfang_unknow_error)
                                }
                            }
                            showGrayCardToast(apiException.errorMsg)
                        }
                        // Reached for every handled error except a dead token, so the loading
                        // state ends even though no data arrived.
                        firstShowLoading.postValue(false)
                    } catch (ex: Exception) {
                        ex.loge(" netErrorCatch ")
                    }
                }
                .collect {
                    // Switches to the main thread before updating the bindable flags.
                    withContext(Dispatchers.Main) {
                        // as? Boolean gives null for a missing key or a non-Boolean value, so the
                        // flag is set to null rather than false.
                        showCompleteInfo.set(it["showCompleteInfo"] as? Boolean)
                        showCompleteTips.set(it["showCompleteTips"] as? Boolean)
                        showInvitation.set(it["showInvitation"] as? Boolean)
                        showInvitedEntry.set(it["showInvitedEntry"] as? Boolean)
                        firstShowLoading.postValue(false)
                    }
                }
        }
    }


}
