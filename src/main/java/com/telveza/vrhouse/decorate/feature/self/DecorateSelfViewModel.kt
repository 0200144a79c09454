/*
 * Backs a user screen whose data-bound layout reads the observable fields below, which are filled
 * from repository flows. fillUserInfo sets the name and mini-program flag at once, then starts a
 * detail request for the subtitle and calls checkIsInvited, which reads account flags and ends the
 * first loading state. checkUserValue loads balances for three decoration tiers on its own. All
 * three requests send failures through catchNetError, which logs them, broadcasts login or
 * token-refresh events for token errors, and otherwise turns the error into an ApiException with a
 * localized message.
 */
package com.telveza.vrhouse.decorate.feature.self

import android.content.Intent
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonParseException
import com.telveza.vrhouse.decorate.R
import com.telveza.vrhouse.decorate.data.User
import com.telveza.vrhouse.decorate.data.repository.DecorateRepository
import com.telveza.vrhouse.decorate.data.repository.UserRepository
import com.ralmedex.stone.data.ApiException
import com.ralmedex.stone.eventbus.LocalEventHelp
import com.ralmedex.stone.ui.BaseViewModel
import com.ralmedex.stone.utils.SPUtil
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
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import org.json.JSONException
import retrofit2.HttpException

class DecorateSelfViewModel @Inject constructor(
    val userRepository: UserRepository,
    val decorateRepository: DecorateRepository
) : BaseViewModel() {

    var username = ObservableField("")
    var subtext = ObservableField("")
    var appVersion = ObservableField(getVersion())
    /**
     * Balance texts keep this placeholder until checkUserValue replaces them, and a tier absent
     * from the response keeps its previous text.
     */
    var userSDBalanceValue = ObservableField("剩余0张")
    var userHDBalanceValue = ObservableField("剩余0张")
    var userUHDBalanceValue = ObservableField("剩余0张")
    var serviceText = ObservableField("")
    var showCompleteInfo = ObservableField(false)
    var showCompleteInfoRed = ObservableField(false)
    var showCompleteTips = ObservableField(false)
    var showInvitation = ObservableField(false)
    var showInvitationRed = ObservableField(false)
    var invitationTipsSubtext = ObservableField("")
    var showMiniShop = ObservableField(false)
    var showMiniProgram = ObservableField(false)
    /**
     * checkIsInvited sets this to false on success and on failures that reach onError, but not
     * when the token is dead, because catchNetError returns before calling onError.
     */
    var firstShowLoading = MutableLiveData(true)
    var showAIGC = ObservableField(false)

    fun fillUserInfo() {
        // Read from the cached current user, so it is set before any network result arrives.
        showMiniProgram.set(User.currentUser.containsFeature("MarketingsCustomerInfoXCX"))
        username.set(User.currentUser.userName)
        viewModelScope.launch {
            userRepository.getUserDetailInfo()
                .catchNetError { it.loge("fillUserInfo") }
                .collect {
                    // Example: region "A" and company "B" give "A | B", while a null or blank
                    // company gives just "A".
                    if (it.companyName.isNullOrBlank()) {
                        subtext.set(it.region)
                    } else {
                        subtext.set("${it.region} | ${it.companyName}")
                    }
                }
        }
        // Runs alongside the detail request launched above, with no ordering between the two
        // results.
        checkIsInvited()
    }

    /**
     * Returns a fixed string rather than reading the installed package version.
     */
    private fun getVersion(): String {
        val builder = java.lang.StringBuilder()
        builder.append("v 3.6.3")
        return builder.toString()
    }

    private fun checkIsInvited() {
        // The flow is collected on ioDispatcher, so the field updates below switch to the main
        // dispatcher first.
        viewModelScope.launch(ioDispatcher) {
            userRepository.getCurrentAccountInfo()
                .catchNetError { firstShowLoading.postValue(false) }
                .collect {
                    withContext(Dispatchers.Main) {
                        // as? yields null when the key is missing or holds a non-Boolean value,
                        // and that null is stored in the field.
                        showCompleteInfo.set(it["showCompleteInfo"] as? Boolean)
                        showCompleteTips.set(it["showCompleteTips"] as? Boolean)
                        showInvitation.set(it["showInvitation"] as? Boolean)

                        // A missing or non-Boolean flag counts as false here, unlike the fields
                        // set above.
                        val showUserCenterRedPoint = (it["showUserCenterRedPoint"] as? Boolean == true)
                        // The dot needs both the server flag and a locally stored preference that
                        // defaults to true, so until false is saved under that key it follows the
                        // server flag.
                        showCompleteInfoRed.set(showUserCenterRedPoint && SPUtil.getBoolean("showCompleteInfoRed", true))
                        // The invitation dot also needs showInvitation to be true.
                        showInvitationRed.set(showUserCenterRedPoint && (it["showInvitation"] as? Boolean == true) && SPUtil.getBoolean("showInvitationRed", true))
                        invitationTipsSubtext.set(it["invitationTips"] as? String ?: "")
                        showMiniShop.set(it["showMiniShop"] as? Boolean)
                        firstShowLoading.postValue(false)
                    }
                }
        }
    }

    fun checkUserValue() {
        viewModelScope.launch(ioDispatcher) {
            // All three tiers are requested in one call as a comma-separated list.
            userRepository.getUserValue("DecorationSD,DecorationHD,DecorationUHD")
                .catchNetError()
                .collect { userValue ->
                    userValue.decorationSD?.let {
                        // A "Time" charge type shows the unlimited text, and any other type
                        // formats residueCount into the balance string. These sets run on
                        // ioDispatcher without switching to the main dispatcher.
                        if (it.chargeType == "Time") {
                            userSDBalanceValue.set("无限")
                        } else {
                            userSDBalanceValue.set(Utils.getApp().getString(R.string.app_quan_balance,it.residueCount.toString()))
                        }
                    }
                    userValue.decorationHD?.let {
                        if (it.chargeType == "Time") {
                            userHDBalanceValue.set("无限")
                        } else {
                            userHDBalanceValue.set(Utils.getApp().getString(R.string.app_quan_balance,it.residueCount.toString()))
                        }
                    }
                    userValue.decorationUHD?.let {
                        if (it.chargeType == "Time") {
                            userUHDBalanceValue.set("无限")
                        } else {
                            userUHDBalanceValue.set(Utils.getApp().getString(R.string.app_quan_balance,it.residueCount.toString()))
                        }
                    }
                }
        }
    }

    // Logs the error, handles dead/expired tokens and maps other failures to an ApiException for onError
    private fun <T> Flow<T>.catchNetError(onError: (ApiException) -> Unit = {}): Flow<T> = catch { e ->
        e.loge(" netErrorCatch ")
        // Guards the mapping itself, so an exception thrown while building the message is logged
        // instead of propagating.
        try {
            val apiException: ApiException
            if (e is ApiException) {
                // A dead token sends the login event with its code and message and skips onError
                // entirely.
                if (e.tokenDead) {
                    val intent = Intent("event.login")
                    intent.putExtra("code", e.errorCode)
                    intent.putExtra("msg", e.errorMsg)
                    LocalEventHelp.sendBroadcast(intent)
                    return@catch
                }
                // An expired token only triggers a refresh broadcast and still reaches onError
                // with the original exception.
                if (e.tokenExpired) {
                    LocalEventHelp.sendBroadcast("event.refresh_token")
                }
                apiException = e
            } else {
                apiException = ApiException()
                when (e) {
                    is HttpException -> {
                        // Only status 500 gets the dedicated message, and every other HTTP status
                        // gets the generic service message.
                        apiException.errorMsg = if (e.code() == 500) {
                            Utils.getTopActivityOrApp().getString(com.ralmedex.stone.R.string.vrkanfang_service_500_error)
                        } else {
                            Utils.getTopActivityOrApp().getString(com.ralmedex.stone.R.string.vrkanfang_service_unknow_error)
                        }
                    }
                    is JsonParseException, is JSONException, is ParseException -> {
                        // Covers parse failures from Gson, org.json and java.text.
                        apiException.errorMsg = Utils.getTopActivityOrApp().getString(com.ralmedex.stone.R.string.vrkanfang_data_error)
                    }
                    is ConnectException, is SocketTimeoutException, is UnknownHostException -> {
                        // Covers connection failures, timeouts and unresolved hosts.
                        apiException.errorMsg = Utils.getTopActivityOrApp().getString(com.ralmedex.stone.R.string.vrkanfang_network_error)
                    }
                    else -> {
                        apiException.errorMsg = Utils.getTopActivityOrApp().getString(com.ralmedex.stone.R.string.vrkanfang_unknow_error)
                    }
                }
            }
            // After this the flow completes normally, so the launching coroutine ends without
            // rethrowing.
            onError(apiException)
        } catch (ex: Exception) {
            ex.loge(" netErrorCatch ")
        }
    }
}
