/*
 * Drives a phone-number and SMS-code login screen that is hosted inside LoginActivity and shares
 * that activity's LoginViewModel for the phone, code and loading state. onCreateView picks a
 * compact or a regular layout, binds itself, the view model and the activity into it, and keeps
 * the login button, cover and scroll views. Input commands re-run the button-state checks, which
 * set isClickable; loginAction reads that flag and then runs further gates before realLogin starts
 * the login flow. fetchCodeAction sends a code, directly the first time and through
 * VerificationDialog afterwards, and a successful send starts a 60-second countdown. Errors from
 * both flows are turned into message strings and shown as toasts.
 */
package com.telveza.vrhouse.decorate.feature.login.main

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ScrollView
import androidx.cardview.widget.CardView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.ScreenUtils
import com.google.gson.JsonParseException
import com.telveza.vrhouse.decorate.BR
import com.telveza.vrhouse.decorate.R
import com.telveza.vrhouse.decorate.databinding.FrgLoginMainBinding
import com.telveza.vrhouse.decorate.databinding.FrgLoginMainSmallBinding
import com.telveza.vrhouse.decorate.feature.login.LoginActivity
import com.telveza.vrhouse.decorate.feature.login.LoginViewModel
import com.telveza.vrhouse.decorate.feature.login.VerificationDialog
import com.telveza.vrhouse.decorate.utils.PhoneInfoUtil
import com.telveza.widget.longToast
import com.telveza.widget.showCardToast
import com.telveza.widget.showGrayCardToast
import com.ralmedex.stone.action.ParamCommand
import com.ralmedex.stone.data.ApiException
import com.ralmedex.stone.eventbus.LocalEventHelp
import com.ralmedex.stone.utils.UIUtils
import com.ralmedex.stone.utils.Utils
import com.ralmedex.stone.utils.ioRun
import com.ralmedex.stone.utils.loge
import dagger.hilt.android.AndroidEntryPoint
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.ParseException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import org.json.JSONException
import retrofit2.HttpException

@AndroidEntryPoint
class MainFragment : Hilt_MainFragment() {

    /**
     * Scoped to the host activity, so the phone and code typed here are the same ObservableFields
     * that LoginActivity and its other fragments read.
     */
    val actViewModel: LoginViewModel by activityViewModels()
    /**
     * username and password are read only by checkUser; the phone and code flows use actViewModel
     * instead.
     */
    var username = ObservableField<String>("")
    var password = ObservableField<String>("")
    var countdownText = ObservableField("")

    /**
     * These three views are assigned only when the host is LoginActivity; otherwise they stay null
     * and every ?. call on them does nothing.
     */
    private var btnLogin: CardView? = null
    private var vCover: View? = null
    private var scrollView: ScrollView? = null

    /**
     * Cleared after the first SMS request, so any later request goes through VerificationDialog.
     */
    private var isFirstCode = true

    /**
     * Written by both checkUser and loginEnable, and the last one to run wins; loginAction does
     * nothing while it is false.
     */
    var isClickable = false

    /**
     * Ticks every 16 ms for 60 s, and the label shows whole seconds by integer division, so 59,990
     * ms left shows 59s. onFinish clears the text so the resend label disappears.
     */
    private val countDownTimer = object : CountDownTimer(60 * 1000L, 16) {
        override fun onTick(millisUntilFinished: Long) {
            countdownText.set("重新发送(${(millisUntilFinished / 1000).toInt()}s)")
        }

        override fun onFinish() {
            countdownText.set("")
        }
    }

    val checkPhone = ParamCommand<String> { loginEnable() }

    val checkCode = ParamCommand<String> { loginEnable() }

    val checkUser = ParamCommand<String> {
        // The elvis binds tighter than the comparison, so this reads (length ?: 0) > 5: the
        // password needs at least 6 characters and the username must be non-empty.
        if (password.get()?.length ?: 0 > 5 && !username.get().isNullOrEmpty()) {
            btnLogin?.setCardBackgroundColor(UIUtils.getColor(R.color.green28C487))
            btnLogin?.elevation = 16f
            isClickable = true
        } else {
            isClickable = false
            btnLogin?.setCardBackgroundColor(UIUtils.getColor(R.color.greenC0EEDC))
            btnLogin?.elevation = 0f
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        Log.e("02debug", "ScreenUtils.getScreenYDpi()=${ScreenUtils.getScreenYDpi()}")
        // Uses the compact layout when the vertical DPI is below 450 and the device is not a pad.
        // Both binding classes expose the same view ids, so the two branches below do the same
        // wiring.
        val dataBinding = if (ScreenUtils.getScreenYDpi() < 450 && !PhoneInfoUtil.isPad()) {
            DataBindingUtil.inflate<FrgLoginMainSmallBinding>(inflater, R.layout.frg_login_main_small, null, false)
        } else {
            DataBindingUtil.inflate<FrgLoginMainBinding>(inflater, R.layout.frg_login_main, null, false)
        }
        // generated data binding variable ids for this fragment and the view model
        dataBinding.setVariable(BR.view, this)
        dataBinding.setVariable(BR.actViewModel, actViewModel)
        // On pads, the bottom placeholder is given layout weight 3, which takes a larger share of
        // its LinearLayout parent's space. The cast requires that parent to be a LinearLayout.
        if (PhoneInfoUtil.isPad()) {
            val v: View = dataBinding.root.findViewById(R.id.v_btm_pld)
            val layoutParams = v.layoutParams as LinearLayout.LayoutParams
            layoutParams.weight = 3f
            v.layoutParams = layoutParams
        }

        val act = requireActivity()
        // The privacy text, phone label and view fields are wired only for LoginActivity, because
        // the privacy content comes from that activity.
        if (act is LoginActivity) {
            // generated data binding variable id for the activity
            dataBinding.setVariable(BR.activity, act)
            if (dataBinding is FrgLoginMainSmallBinding) {
                // LinkMovementMethod lets taps on clickable spans in the privacy text open their
                // links.
                dataBinding.tvPrivatePermission.movementMethod = LinkMovementMethod.getInstance()
                dataBinding.tvPrivatePermission.text = act.privateContent
                dataBinding.tvPhone.text = getPhoneContent()
                btnLogin = dataBinding.cvLogin
                vCover = dataBinding.vCover
                scrollView = dataBinding.svContent
            } else if (dataBinding is FrgLoginMainBinding) {
                dataBinding.tvPrivatePermission.movementMethod = LinkMovementMethod.getInstance()
                dataBinding.tvPrivatePermission.text = act.privateContent
                dataBinding.tvPhone.text = getPhoneContent()
                btnLogin = dataBinding.cvLogin
                vCover = dataBinding.vCover
                scrollView = dataBinding.svContent
            }

        }

        return dataBinding.root
    }

    /**
     * The first three characters get a dark colour at 16dp. Indices 3 to 20 get a grey colour at
     * 12dp, and 20 is the full length of this text. Any change to the wording must keep these
     * indices in range.
     */
    private fun getPhoneContent(): SpannableStringBuilder {
        val phoneContent = "手机号（未注册的手机号验证后将自动注册）"
        val phoneSpan = SpannableStringBuilder(phoneContent)

        phoneSpan.setSpan(ForegroundColorSpan(Color.parseColor("#FF111115")), 0, 3, SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE)
        phoneSpan.setSpan(AbsoluteSizeSpan(16, true), 0, 3, SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE)
        phoneSpan.setSpan(ForegroundColorSpan(Color.parseColor("#FF828289")), 3, 20, SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE)
        phoneSpan.setSpan(AbsoluteSizeSpan(12, true), 3, 20, SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE)
        return phoneSpan
    }

    override fun onDestroy() {
        // The timer is a field that outlives the view, so it is cancelled here so that no ticks
        // fire after the fragment is gone.
        countDownTimer.cancel()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Removing the observers before observing again keeps repeated resumes from stacking
        // observers. When the keyboard shows, the view scrolls by the gap between the scroll
        // view's bottom and the button's bottom: for example, 1800 minus 1500 gives scrollTo(0,
        // 300).
        actViewModel.keyShow.removeObservers(this)
        actViewModel.keyShow.observe(this) {
            if (it) {
                val scrollValue = (scrollView?.bottom ?: 0) - (btnLogin?.bottom ?: 0)
                if (scrollValue > 0 && scrollView != null) {
                    scrollView?.scrollTo(0, scrollValue)
                }
            }
        }
        // Recomputes the button state when the screen returns. loginEnable runs last, so its phone
        // and code check decides isClickable.
        checkUser.execute("")
        loginEnable()
    }

    /**
     * Checks run in this order: the enabled flag, then hiding the keyboard, the privacy consent
     * (on LoginActivity only), connectivity, and a non-blank phone and code. Blank values return
     * without any message.
     */
    fun loginAction() {
        if (!isClickable) {
            return
        }

        val act = requireActivity()
        KeyboardUtils.hideSoftInput(act)
        if (act is LoginActivity) {
            if (!act.checkPrivate())
                return
        }

        // No login request is made when the connectivity check fails. The user only sees the offline
        // toast.
        if (!NetworkUtils.isConnected()) {
            showGrayCardToast(UIUtils.getString(R.string.app_cannot_connect_internet))
            return
        }

        val phoneNum = actViewModel.phone.get()
        if (phoneNum.isNullOrBlank()) {
            return
        }
        val code = actViewModel.code.get()
        if (code.isNullOrBlank()) {
            return
        }

        realLogin()
    }

    /**
     * Shows loading, then collects loginByPhone inside ioRun. A success hops to Main to hide the
     * loading and pass the result to afterLogin.
     */
    private fun realLogin() {
        val act = requireActivity()
        if (act is LoginActivity) {
            act.showLoading()
            ioRun {
                actViewModel.loginByPhone().catch { e ->
                    loge(e, " netErrorCatch ")
                    try {
                        val apiException: ApiException
                        if (e is ApiException) {
                            // A dead token broadcasts event.login with the error code and message,
                            // then returns without hiding the loading or showing a toast.
                            if (e.tokenDead) {
                                LocalEventHelp.sendBroadcast(
                                    Intent("event.login").apply {
                                        putExtra("code", e.errorCode)
                                        putExtra("msg", e.errorMsg)
                                    })
                                return@catch
                            } else if (e.tokenExpired) {
                                apiException = e
                                LocalEventHelp.sendBroadcast("event.refresh_token")
                                act.hideLoading()
                            } else {
                                apiException = e
                                act.hideLoading()
                            }
                        } else {
                            apiException = ApiException()
                            if (e is HttpException) {
                                apiException.errorMsg = if (e.code() == 500) {
                                    Utils.getTopActivityOrApp().getString(com.ralmedex.stone.R.string.vrkanfang_service_500_error)
                                } else {
                                    Utils.getTopActivityOrApp().getString(com.ralmedex.stone.R.string.vrkanfang_service_unknow_error)
                                }
                            } else if (e is JsonParseException || e is JSONException || e is ParseException) {
                                apiException.errorMsg = Utils.getTopActivityOrApp().getString(com.ralmedex.stone.R.string.vrkanfang_data_error)
                            } else if (e is ConnectException || e is SocketTimeoutException || e is UnknownHostException) {
                                apiException.errorMsg = Utils.getTopActivityOrApp().getString(com.ralmedex.stone.R.string.vrkanfang_network_error)
                            } else {
                                apiException.errorMsg = Utils.getTopActivityOrApp().getString(com.ralmedex.stone.R.string.vrkanfang_unknow_error)
                            }
                            act.hideLoading()
                        }
                        longToast(apiException.errorMsg)
                    } catch (ex: Exception) {
                        loge(ex, " netErrorCatch ")
                    }
                }.collect {
                    withContext(Dispatchers.Main) {
                        act.hideLoading()
                        act.afterLogin(it)
                    }
                }
            }
        }
    }

    /**
     * The cover is hidden only when the phone has exactly 11 characters. The button is enabled
     * only when the phone has 11 characters and the code has 6, for example 11 and 5 leaves it
     * disabled. A null phone or code counts as not matching.
     */
    private fun loginEnable() {
        val phoneNum = actViewModel.phone.get()
        vCover?.visibility = if (phoneNum?.length == 11) {
            View.GONE
        } else View.VISIBLE

        val code = actViewModel.code.get()
        val canClick = phoneNum?.length == 11 && code?.length == 6
        if (canClick) {
            btnLogin?.setCardBackgroundColor(UIUtils.getColor(R.color.green28C487))
            btnLogin?.cardElevation = 16f
            isClickable = true
            val act = requireActivity()
            if (act is LoginActivity) {
                // Calls checkPrivate with false each time the button becomes enabled, and its
                // result is ignored.
                act.checkPrivate(false)
            }
        } else {
            btnLogin?.setCardBackgroundColor(UIUtils.getColor(R.color.greenC0EEDC))
            btnLogin?.cardElevation = 0f
            isClickable = false
        }
    }

    fun fetchCodeAction() {
        // cancel does not call onFinish, so countdownText keeps its last value until a successful
        // send restarts the timer.
        countDownTimer.cancel()
        if (isFirstCode) {
            isFirstCode = false
            requestSendSms()
        } else {
            val verificationDialog = VerificationDialog {
                requestSendSms()
            }
            verificationDialog.toShow(parentFragmentManager)
        }
    }

    /**
     * postValue is used because this state also changes from inside ioRun. The phone is read with
     * !!, so it must be non-null when a code is requested.
     */
    private fun requestSendSms() {
        actViewModel.showLoading.postValue(true)
        ioRun {
            // Errors are mapped the same way as in realLogin, but the loading state goes through
            // showLoading and the message through showCardToast.
            actViewModel.userRepository.sendSmsCodeByAutoRegister(actViewModel.phone.get()!!)
                .catch { e ->
                    loge(e, " netErrorCatch ")
                    try {
                        val apiException: ApiException
                        if (e is ApiException) {
                            if (e.tokenDead) {
                                LocalEventHelp.sendBroadcast(
                                    Intent("event.login").apply {
                                        putExtra("code", e.errorCode)
                                        putExtra("msg", e.errorMsg)
                                    })
                                return@catch
                            } else if (e.tokenExpired) {
                                apiException = e
                                LocalEventHelp.sendBroadcast("event.refresh_token")
                                actViewModel.showLoading.postValue(false)
                            } else {
                                apiException = e
                                actViewModel.showLoading.postValue(false)
                            }
                        } else {
                            apiException = ApiException()
                            if (e is HttpException) {
                                apiException.errorMsg = if (e.code() == 500) {
                                    Utils.getTopActivityOrApp().getString(com.ralmedex.stone.R.string.vrkanfang_service_500_error)
                                } else {
                                    Utils.getTopActivityOrApp().getString(com.ralmedex.stone.R.string.vrkanfang_service_unknow_error)
                                }
                            } else if (e is JsonParseException || e is JSONException || e is ParseException) {
                                apiException.errorMsg = Utils.getTopActivityOrApp().getString(com.ralmedex.stone.R.string.vrkanfang_data_error)
                            } else if (e is ConnectException || e is SocketTimeoutException || e is UnknownHostException) {
                                apiException.errorMsg = Utils.getTopActivityOrApp().getString(com.ralmedex.stone.R.string.vrkanfang_network_error)
                            } else {
                                apiException.errorMsg = Utils.getTopActivityOrApp().getString(com.ralmedex.stone.R.string.vrkanfang_unknow_error)
                            }
                            actViewModel.showLoading.postValue(false)
                        }
                        showCardToast(apiException.errorMsg)
                    } catch (ex: Exception) {
                        loge(ex, " netErrorCatch ")
                    }
                }
                .collect {
                    // Only a successful send starts the countdown, so a failed request leaves no
                    // resend timer running.
                    showGrayCardToast("验证码已发送")
                    actViewModel.showLoading.postValue(false)
                    countDownTimer.start()
                }
        }
    }

    fun gotoPhonePage() {
        // Goes to the phone screen with no privacy check, unlike the account page.
        findNavController().navigate(R.id.action_mainScreen_to_phoneScreen)
    }

    fun gotoAccountPage() {
        val act = requireActivity()
        // Navigates only when checkPrivate returns true for this action label.
        if (act is LoginActivity && act.checkPrivate(action = "账号密码登录")) {
            findNavController().navigate(R.id.action_mainScreen_to_accountScreen)
        }
    }
}
