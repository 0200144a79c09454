/*
 * Runs the phone-number login screen, where the user types a phone number and a six-digit code,
 * asks for an SMS code and then logs in through the LoginViewModel shared with the activity. The
 * checkPhone and checkCode commands call loginEnable, which sets isClickable; loginAction checks
 * that flag before it logs in. A successful SMS request starts a 60-second countdown whose text
 * reaches the layout through countdownText. Both network flows turn any failure into an
 * ApiException with a user-facing message and broadcast token events. Binding setup is deferred to
 * the first onResume in which binding.view is still unset.
 */
package com.telveza.vrhouse.decorate.feature.login.phone

import android.content.Intent
import android.graphics.Color
import android.os.CountDownTimer
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.databinding.ObservableField
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.NetworkUtils
import com.google.gson.JsonParseException
import com.telveza.vrhouse.decorate.R
import com.telveza.vrhouse.decorate.databinding.FrgLoginPhoneBinding
import com.telveza.vrhouse.decorate.feature.login.LoginActivity
import com.telveza.vrhouse.decorate.feature.login.LoginViewModel
import com.telveza.vrhouse.decorate.feature.login.VerificationDialog
import com.telveza.widget.longToast
import com.telveza.widget.showCardToast
import com.telveza.widget.showGrayCardToast
import com.telveza.widget.middle.MiddleDialog
import com.ralmedex.stone.action.ParamCommand
import com.ralmedex.stone.data.ApiException
import com.ralmedex.stone.eventbus.LocalEventHelp
import com.ralmedex.stone.utils.FragmentViewBindingProperty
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
class PhoneFragment : Hilt_PhoneFragment(R.layout.frg_login_phone) {
    /**
     * Built by binding the fragment's current view, so it can only be read once the view exists,
     * because requireView throws otherwise.
     */
    private val binding: FrgLoginPhoneBinding by FragmentViewBindingProperty { fragment: Fragment ->
        FrgLoginPhoneBinding.bind(fragment.requireView())
    }
    /**
     * Scoped to the hosting activity, so phone, code and loading state are shared with other
     * fragments of the same activity.
     */
    internal val actViewModel: LoginViewModel by activityViewModels()
    /**
     * Written only by loginEnable; while it is false, loginAction returns at once.
     */
    var isClickable = false
    /**
     * Empty while no countdown runs; the timer writes the remaining seconds here.
     */
    var countdownText: ObservableField<String> = ObservableField("")
    /**
     * The first request of this fragment instance skips the verification dialog; after that the
     * flag stays false.
     */
    private var isFirstCode = true

    /**
     * Also called by the back-press callback registered in onResume.
     */
    fun backAction() {
        findNavController().navigateUp()
    }

    /**
     * The checks run in order: the keyboard is hidden, then the activity's checkPrivate, then
     * network connectivity, then the two fields must be non-blank, and only then does realLogin
     * run.
     */
    fun loginAction() {
        if (!isClickable) {
            return
        }
        val activity = requireActivity()
        KeyboardUtils.hideSoftInput(activity)
        if (activity is LoginActivity) {
            if (!activity.checkPrivate()) {
                return
            }
        }
        if (!NetworkUtils.isConnected()) {
            UIUtils.getString(R.string.app_cannot_connect_internet).showGrayCardToast()
            return
        }
        // loginEnable already requires lengths 11 and 6 for the button to be clickable, so this is
        // a last guard against blank values.
        if (!actViewModel.phone.get().isNullOrBlank() && !actViewModel.code.get().isNullOrBlank()) {
            realLogin()
        }
    }

    fun fetchCodeAction() {
        // cancel does not call onFinish, so the last tick's text stays on screen until a
        // successful send restarts the timer.
        countDownTimer.cancel()
        if (isFirstCode) {
            isFirstCode = false
            requestSendSms()
        } else {
            // Every later request goes through VerificationDialog, and requestSendSms runs only
            // from its callback.
            val dialog = VerificationDialog {
                requestSendSms()
            }
            dialog.toShow(parentFragmentManager)
        }
    }

    /**
     * Shows loading, then collects the SMS flow inside ioRun; the phone value is read with !!, so
     * it is expected to be set by now.
     */
    private fun requestSendSms() {
        actViewModel.showLoading.postValue(true)
        ioRun {
            actViewModel.userRepository.sendSmsCodeByLogin(actViewModel.phone.get()!!)
                .catch { e ->
                    e.loge(" netErrorCatch ")
                    // Any exception thrown while handling the error is logged and swallowed, so
                    // the flow ends quietly.
                    try {
                        // Turn any failure into an ApiException carrying a user-facing message
                        val apiException = if (e is ApiException) {
                            // A dead token broadcasts event.login with the code and message, then
                            // ends handling with no toast.
                            if (e.tokenDead) {
                                val intent = Intent("event.login").apply {
                                    putExtra("code", e.errorCode)
                                    putExtra("msg", e.errorMsg)
                                }
                                LocalEventHelp.sendBroadcast(intent)
                                return@catch
                            }
                            // An expired token only triggers a refresh broadcast; the message is
                            // still shown below.
                            if (e.tokenExpired) {
                                LocalEventHelp.sendBroadcast("event.refresh_token")
                            }
                            e
                        } else {
                            // Other throwables get a new ApiException whose message is picked by
                            // type, for example a SocketTimeoutException gives the network-error
                            // string and an HTTP 404 gives the unknown-service string.
                            ApiException().also { converted ->
                                converted.errorMsg = when (e) {
                                    is HttpException -> if (e.code() == 500) {
                                        Utils.getTopActivityOrApp()
                                            .getString(com.ralmedex.stone.R.string.vrkanfang_service_500_error)
                                    } else {
                                        Utils.getTopActivityOrApp()
                                            .getString(com.ralmedex.stone.R.string.vrkanfang_service_unknow_error)
                                    }
                                    is JsonParseException, is JSONException, is ParseException ->
                                        Utils.getTopActivityOrApp()
                                            .getString(com.ralmedex.stone.R.string.vrkanfang_data_error)
                                    is ConnectException, is SocketTimeoutException, is UnknownHostException ->
                                        Utils.getTopActivityOrApp()
                                            .getString(com.ralmedex.stone.R.string.vrkanfang_network_error)
                                    else -> Utils.getTopActivityOrApp()
                                        .getString(com.ralmedex.stone.R.string.vrkanfang_unknow_error)
                                }
                            }
                        }
                        actViewModel.showLoading.postValue(false)
                        // For an unregistered account a two-button dialog offers registration; the
                        // toast below is shown as well.
                        if (apiException.errorCode == "AccountUnregister") {
                            val dialog =
                                MiddleDialog.instance(MiddleDialog.DialogType.WITH_TWO_BUTTON)
                            dialog.title.set("该手机号未注册，请确认是否需要注册？")
                            dialog.middleText.set("")
                            dialog.inactiveText.set("取消")
                            dialog.activeText.set("注册")
                            dialog.activeColor.set(Color.parseColor("#FF2BC689"))
                            // When the dialog reports 0 as its first value, registerAction is
                            // called on the LoginActivity.
                            dialog.toShow(parentFragmentManager, ParamCommand<Pair<Int, String>> { data ->
                                if (data.first == 0) {
                                    // Read again at click time, and the is check also rejects a
                                    // null activity once the fragment has been detached.
                                    val activity = activity
                                    if (activity is LoginActivity) {
                                        activity.registerAction()
                                    }
                                }
                            })
                        }
                        // Reached for every handled error except a dead token.
                        apiException.errorMsg.showCardToast()
                    } catch (ex: Exception) {
                        ex.loge(" netErrorCatch ")
                    }
                }
                .collect {
                    "验证码已发送".showGrayCardToast()
                    actViewModel.showLoading.postValue(false)
                    countDownTimer.start()
                }
        }
    }

    /**
     * Runs for 60 seconds and ticks every 16 ms, so the label changes promptly at each second
     * boundary.
     */
    val countDownTimer = object : CountDownTimer(60 * 1000L, 16) {
        override fun onTick(millisUntilFinished: Long) {
            // Seconds are floored, so 59,990 ms left shows as 59s.
            countdownText.set("重新发送(${(millisUntilFinished / 1000).toInt()}s)")
        }

        override fun onFinish() {
            // Clearing the text marks that no countdown is running.
            countdownText.set("")
        }
    }

    override fun onDestroy() {
        // Stops the ticks so they no longer update countdownText after the fragment is destroyed.
        countDownTimer.cancel()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // binding.view is set on the first pass, so observers and the back callback are registered
        // only once while it stays set.
        if (binding.view == null) {
            binding.view = this
            binding.actViewModel = actViewModel
            // When keyShow is true, the version and company labels are hidden, and they are shown
            // again once it turns false.
            actViewModel.keyShow.observe(viewLifecycleOwner) {
                if (it) {
                    binding.tvVersion.visibility = View.GONE
                    binding.tvCompanyName.visibility = View.GONE
                } else {
                    binding.tvVersion.visibility = View.VISIBLE
                    binding.tvCompanyName.visibility = View.VISIBLE
                }
            }
            val activity = requireActivity()
            if (activity is LoginActivity) {
                binding.activity = activity
                // LinkMovementMethod makes the links in the activity's privateContent clickable.
                binding.tvPrivatePermission.movementMethod = LinkMovementMethod.getInstance()
                binding.tvPrivatePermission.text = activity.privateContent
            }
            // The callback is tied to this fragment's view lifecycle, so back presses navigate up
            // within the login graph only while it is alive.
            activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner,
                object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        backAction()
                    }
                })
        }
    }

    /**
     * The cover view hides only at exactly 11 characters; a 10-digit entry keeps it visible.
     */
    val checkPhone = ParamCommand<String> {
        binding.vCover.visibility = if (it.length == 11) View.GONE else View.VISIBLE
        loginEnable()
    }

    val checkCode = ParamCommand<String> {
        loginEnable()
    }

    /**
     * The button is enabled only when the phone has 11 characters and the code has 6; a null field
     * gives a null length and disables it.
     */
    private fun loginEnable() {
        if (actViewModel.phone.get()?.length == 11 &&
            actViewModel.code.get()?.length == 6) {
            binding.cvLogin.setCardBackgroundColor(UIUtils.getColor(R.color.green28C487))
            binding.cvLogin.cardElevation = 16f
            isClickable = true
            val activity = requireActivity()
            if (activity is LoginActivity) {
                // On enabling, the activity's checkPrivate is called with false.
                activity.checkPrivate(false)
            }
        } else {
            binding.cvLogin.setCardBackgroundColor(UIUtils.getColor(R.color.greenC0EEDC))
            binding.cvLogin.cardElevation = 0f
            isClickable = false
        }
    }

    /**
     * Does nothing unless the host is a LoginActivity, which shows and hides the loading indicator
     * here instead of the ViewModel.
     */
    private fun realLogin() {
        val activity = requireActivity()
        if (activity is LoginActivity) {
            activity.showLoading()
            ioRun {
                actViewModel.loginByPhone()
                    .catch { e ->
                        e.loge(" netErrorCatch ")
                        try {
                            // Turn any failure into an ApiException carrying a user-facing message
                            val apiException = if (e is ApiException) {
                                // Same mapping as in requestSendSms; a dead token returns before
                                // the activity's loading is hidden.
                                if (e.tokenDead) {
                                    val intent = Intent("event.login").apply {
                                        putExtra("code", e.errorCode)
                                        putExtra("msg", e.errorMsg)
                                    }
                                    LocalEventHelp.sendBroadcast(intent)
                                    return@catch
                                }
                                if (e.tokenExpired) {
                                    LocalEventHelp.sendBroadcast("event.refresh_token")
                                }
                                e
                            } else {
                                ApiException().also { converted ->
                                    converted.errorMsg = when (e) {
                                        is HttpException -> if (e.code() == 500) {
                                            Utils.getTopActivityOrApp()
                                                .getString(com.ralmedex.stone.R.string.vrkanfang_service_500_error)
                                        } else {
                                            Utils.getTopActivityOrApp()
                                                .getString(com.ralmedex.stone.R.string.vrkanfang_service_unknow_error)
                                        }
                                        is JsonParseException, is JSONException, is ParseException ->
                                            Utils.getTopActivityOrApp()
                                                .getString(com.ralmedex.stone.R.string.vrkanfang_data_error)
                                        is ConnectException, is SocketTimeoutException, is UnknownHostException ->
                                            Utils.getTopActivityOrApp()
                                                .getString(com.ralmedex.stone.R.string.vrkanfang_network_error)
                                        else -> Utils.getTopActivityOrApp()
                                            .getString(com.ralmedex.stone.R.string.vrkanfang_unknow_error)
                                    }
                                }
                            }
                            // The message is shown as a long toast after the activity's loading is
                            // hidden.
                            activity.hideLoading()
                            apiException.errorMsg.longToast()
                        } catch (ex: Exception) {
                            ex.loge(" netErrorCatch ")
                        }
                    }
                    .collect {
                        // Switches to the main dispatcher because hideLoading and afterLogin touch
                        // the activity's UI, and afterLogin receives the emitted login result.
                        withContext(Dispatchers.Main) {
                            activity.hideLoading()
                            activity.afterLogin(it)
                        }
                    }
            }
        }
    }
}
