/*
 * Holds the observable text and flags for a data-bound user info screen. fillUserInfo copies
 * profile fields from User.currentUser into the bound fields synchronously. checkIsInvited runs
 * the repository's account-info flow on ioDispatcher and moves to the main dispatcher only to set
 * hadVerifiedInvitationCode. Failures are handled inside the flow's catch: token problems are
 * broadcast as local events, and other errors become a toast message.
 */
package com.telveza.vrhouse.decorate.feature.self

import android.content.Intent
import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonParseException
import com.telveza.vrhouse.decorate.R
import com.telveza.vrhouse.decorate.data.User
import com.telveza.vrhouse.decorate.data.repository.UserRepository
import com.telveza.widget.showGrayCardToast
import com.ralmedex.stone.data.ApiException
import com.ralmedex.stone.eventbus.LocalEventHelp
import com.ralmedex.stone.ui.BaseViewModel
import com.ralmedex.stone.utils.UIUtils
import com.ralmedex.stone.utils.Utils
import com.ralmedex.stone.utils.loge
import javax.inject.Inject
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.ParseException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch
import org.json.JSONException
import retrofit2.HttpException
import com.ralmedex.stone.R as StoneR

class UserInfoViewModel @Inject constructor(val repository: UserRepository) : BaseViewModel() {

    var title: ObservableField<String> = ObservableField(UIUtils.getString(R.string.app_user_info))
    var username: ObservableField<String> = ObservableField("")
    var email: ObservableField<String> = ObservableField("")
    var phone: ObservableField<String> = ObservableField("")
    var service: ObservableField<String> = ObservableField("")
    var invitation: ObservableField<String> = ObservableField("填写后可免费得渲染券")
    var deleteAccount: ObservableField<String> = ObservableField("注销后账号无法恢复")
    /**
     * Starts as true and is replaced by the account info's "isInvited" entry, which becomes null
     * when that entry is missing or is not a Boolean.
     */
    var hadVerifiedInvitationCode:ObservableField<Boolean> = ObservableField(true)

    fun fillUserInfo() {
        username.set(User.currentUser.userName)
        email.set(User.currentUser.userEmail)
        phone.set(User.currentUser.userPhone)

        // Adds the name of each feature keyed SpaceDesign or SpaceSnapshot, followed by "+", so
        // two matches named A and B give "A+B+".
        val sb = StringBuilder()
        User.currentUser.userTotalFeature.values.forEach { userFeatureCacheDTO ->
            if (userFeatureCacheDTO.featureKey == "SpaceDesign" || userFeatureCacheDTO.featureKey == "SpaceSnapshot") {
                sb.append(userFeatureCacheDTO.featureName + "+")
            }
        }
        // The substring drops the final "+", so "A+B+" becomes "A+B". When nothing matches,
        // service keeps whatever value it already had.
        if (sb.isNotEmpty()) {
            val str = sb.toString()
            service.set(str.substring(0, str.length-1))
        }
    }

    fun checkIsInvited() {
        // The request runs on ioDispatcher, so the collector below has to switch to
        // Dispatchers.Main before it writes the bound field.
        viewModelScope.launch(ioDispatcher) {
            repository.getCurrentAccountInfo()
                .catch { e ->
                    e.loge(" netErrorCatch ")
                    try {
                        if (e is ApiException) {
                            // A dead token sends the login event carrying the error code and
                            // message, then leaves the handler with no toast.
                            if (e.tokenDead) {
                                LocalEventHelp.sendBroadcast(Intent("event.login").apply {
                                    putExtra("code", e.errorCode)
                                    putExtra("msg", e.errorMsg)
                                })
                                return@catch
                            }
                            // An expired token only broadcasts a refresh request. No branch for
                            // ApiException shows a toast.
                            if (e.tokenExpired) {
                                LocalEventHelp.sendBroadcast("event.refresh_token")
                            }
                        } else {
                            // map the failure to a user-facing message
                            val apiException = ApiException()
                            // A fresh ApiException carries only the message. For example, HTTP 500
                            // maps to the 500 string and any other HTTP code to the
                            // unknown-service string.
                            when (e) {
                                is HttpException -> apiException.errorMsg = if (e.code() == 500) {
                                    Utils.getTopActivityOrApp().getString(StoneR.string.vrkanfang_service_500_error)
                                } else {
                                    Utils.getTopActivityOrApp().getString(StoneR.string.vrkanfang_service_unknow_error)
                                }
                                is JsonParseException, is JSONException, is ParseException ->
                                    apiException.errorMsg = Utils.getTopActivityOrApp().getString(StoneR.string.vrkanfang_data_error)
                                is ConnectException, is SocketTimeoutException, is UnknownHostException ->
                                    apiException.errorMsg = Utils.getTopActivityOrApp().getString(StoneR.string.vrkanfang_network_error)
                                else -> apiException.errorMsg = Utils.getTopActivityOrApp().getString(StoneR.string.vrkanfang_unknow_error)
                            }
                            showGrayCardToast(apiException.errorMsg)
                        }
                    } catch (ex: Exception) {
                        // Errors raised while handling the failure are logged, not
                        // rethrown.
                        ex.loge(" netErrorCatch ")
                    }
                }
                .collect {
                    withContext(Dispatchers.Main) {
                        // The cast gives null instead of throwing when the value is absent or has
                        // another type.
                        hadVerifiedInvitationCode.set(it["isInvited"] as? Boolean)
                    }
                }
        }
    }

}
