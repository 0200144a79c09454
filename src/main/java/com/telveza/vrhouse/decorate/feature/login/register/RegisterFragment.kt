/*
 * Drives the SMS-code registration screen, working through the activity-scoped LoginViewModel that
 * holds the phone, code, loading flag and userRepository. The checkPhone and checkCode commands
 * call loginEnable, which sets isClickable and the button style. registerAction and requestSendSms
 * each run a repository flow inside ioRun. Both map any failure to an ApiException message shown
 * as a toast, and both post showLoading back to false. The binding is wired once in onResume; a
 * successful registration is handed to LoginActivity.gotoNext, and a successful SMS send starts a
 * 60-second countdown shown through countdownText.
 */
package com.telveza.vrhouse.decorate.feature.login.register

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.method.LinkMovementMethod
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import androidx.databinding.ObservableField
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.NetworkUtils
import com.google.gson.JsonParseException
import com.telveza.vrhouse.decorate.R
import com.telveza.vrhouse.decorate.databinding.FrgLoginRegisterBinding
import com.telveza.vrhouse.decorate.feature.login.LoginActivity
import com.telveza.vrhouse.decorate.feature.login.LoginViewModel
import com.telveza.vrhouse.decorate.feature.login.VerificationDialog
import com.telveza.widget.showCardToast
import com.telveza.widget.showGrayCardToast
import com.ralmedex.stone.action.ParamCommand
import com.ralmedex.stone.data.ApiException
import com.ralmedex.stone.eventbus.LocalEventHelp
import com.ralmedex.stone.utils.FragmentViewBindingProperty
import com.ralmedex.stone.utils.UIUtils
import com.ralmedex.stone.utils.Utils
import com.ralmedex.stone.utils.ioRun
import com.ralmedex.stone.utils.loge
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import org.json.JSONException
import retrofit2.HttpException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.ParseException

@AndroidEntryPoint
class RegisterFragment : Hilt_RegisterFragment(R.layout.frg_login_register) {
    /**
     * Bound from requireView on access, so it is only usable once the fragment's view exists;
     * onResume, loginEnable and checkPhone all read it.
     */
    private val binding: FrgLoginRegisterBinding by FragmentViewBindingProperty { fragment: Fragment ->
        FrgLoginRegisterBinding.bind(fragment.requireView())
    }
    /**
     * Shared with the host activity, so phone and code typed here stay in the same ViewModel that
     * LoginActivity sees.
     */
    internal val actViewModel: LoginViewModel by activityViewModels()
    /**
     * Prefilled from the clipboard in onCreate and passed as the third argument to
     * registerBySmsCode; cleared when the server's error message mentions the invitation code.
     */
    var invitationCode: ObservableField<String> = ObservableField<String>("")
    var countdownText: ObservableField<String> = ObservableField<String>("")
    /**
     * Written only by loginEnable; registerAction returns at once while it is false.
     */
    var isClickable = false
    /**
     * The first fetch-code tap sends the SMS directly, and every later tap goes through
     * VerificationDialog first.
     */
    private var isFirstCode = true

    private val clipboard: ClipboardManager by lazy {
        requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    }

    /**
     * Walks the clip items from last to first and returns the first text of exactly six
     * characters, e.g. items "hello" and "AB12CD" give "AB12CD". With no clip, no match, or any
     * exception thrown while reading, it returns "".
     */
    private fun getClipboardData(): String {
        try {
            val clip = clipboard.primaryClip ?: return ""
            if (clip.itemCount > 0) {
                for (i in clip.itemCount - 1 downTo 0) {
                    //检测长度是否为六位
                    if (clip.getItemAt(i).text.toString().length == 6) {
                        return clip.getItemAt(i).text.toString()
                    }
                }
            }
        } catch (e: Exception) {
        }
        return ""
    }

    /**
     * The clipboard is read only here, once per fragment instance, so text copied later is not
     * picked up.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val clipboardData = getClipboardData()
        invitationCode.set(clipboardData)
    }

    fun backAction() {
        findNavController().navigateUp()
    }

    /**
     * The order is: the enabled gate, hiding the keyboard, the privacy-policy check on
     * LoginActivity, then the length checks again. Only then is the network reached.
     */
    fun registerAction() {
        if (!isClickable) return
        val act = requireActivity()
        KeyboardUtils.hideSoftInput(act)
        //隐私政策校验
        if (act is LoginActivity) {
            val valid = act.checkPrivate(action = "注册")
            if (!valid) return
        }
        val phone = actViewModel.phone.get()
        if (phone == null || phone.length != 11) return
        val code = actViewModel.code.get()
        // With both values non-null at lengths 11 and 6, the !! reads inside ioRun below rely on
        // these checks.
        if (code == null || code.length != 6) return
        ioRun {
            // The reachability check pings, so it stays inside ioRun off the main thread; with no
            // connection a toast is shown and no request is made.
            if (!NetworkUtils.isAvailableByPing()) {
                showGrayCardToast(UIUtils.getString(R.string.app_cannot_connect_internet))
                return@ioRun
            }
            // postValue is used because this runs on the ioRun thread rather than the main thread.
            actViewModel.showLoading.postValue(true)
            actViewModel.userRepository.registerBySmsCode(
                actViewModel.phone.get()!!,
                actViewModel.code.get()!!,
                invitationCode.get()
            )
                .catch { e ->
                    e.loge(" netErrorCatch ")
                    try {
                        val apiException: ApiException
                        if (e is ApiException) {
                            // A dead token broadcasts event.login carrying the error code and
                            // message, then leaves the handler without a toast.
                            if (e.tokenDead) {
                                LocalEventHelp.sendBroadcast(Intent("event.login").apply {
                                    putExtra("code", e.errorCode)
                                    putExtra("msg", e.errorMsg)
                                })
                                return@catch
                            }
                            // An expired token only triggers a refresh broadcast; the error still
                            // falls through to the toast below.
                            if (e.tokenExpired) {
                                LocalEventHelp.sendBroadcast("event.refresh_token")
                            }
                            apiException = e
                        } else {
                            // 将其他异常转换为带提示信息的 ApiException
                            apiException = ApiException()
                            // Non-API failures become a fresh ApiException with a message chosen
                            // by type. For example, an HttpException with code 500 gets the 500
                            // text, a 404 gets the generic service text, and an
                            // UnknownHostException gets the network text.
                            when (e) {
                                is HttpException -> apiException.errorMsg = if (e.code() == 500) {
                                    Utils.getTopActivityOrApp().getString(com.ralmedex.stone.R.string.vrkanfang_service_500_error)
                                } else Utils.getTopActivityOrApp().getString(com.ralmedex.stone.R.string.vrkanfang_service_unknow_error)
                                is JsonParseException, is JSONException, is ParseException ->
                                    apiException.errorMsg = Utils.getTopActivityOrApp().getString(com.ralmedex.stone.R.string.vrkanfang_data_error)
                                is ConnectException, is SocketTimeoutException, is UnknownHostException ->
                                    apiException.errorMsg = Utils.getTopActivityOrApp().getString(com.ralmedex.stone.R.string.vrkanfang_network_error)
                                else -> apiException.errorMsg = Utils.getTopActivityOrApp().getString(com.ralmedex.stone.R.string.vrkanfang_unknow_error)
                            }
                        }
                        actViewModel.showLoading.postValue(false)
                        showCardToast(apiException.errorMsg)
                        // A substring match on the server's message clears the invitation field so
                        // the user can type another one.
                        if (apiException.errorMsg.contains("正确的邀请码")) {
                            invitationCode.set("")
                        }
                    } catch (ex: Exception) {
                        // Errors thrown inside the error handler itself are only logged.
                        ex.loge(" netErrorCatch ")
                    }
                }.collect {
                    // On success, loading is hidden and the emitted value is passed to
                    // LoginActivity.gotoNext; any other host activity ignores it.
                    actViewModel.showLoading.postValue(false)
                    val activity = requireActivity()
                    if (activity is LoginActivity) {
                        activity.gotoNext(it)
                    }
                }
        }
    }


    override fun onResume() {
        super.onResume()
        // 仅在首次 resume 时完成绑定
        if (binding.view == null) {
            binding.apply {
                view = this@RegisterFragment
                actViewModel = this@RegisterFragment.actViewModel
                val activity = requireActivity()
                if (activity is LoginActivity) {
                    this.activity = activity
                    tvPrivatePermission.movementMethod = LinkMovementMethod.getInstance()
                    tvPrivatePermission.text = activity.privateContent
                }
            }

            // Registered with this fragment as lifecycle owner, so back presses navigate up in the
            // nav graph while the fragment is alive.
            activity?.onBackPressedDispatcher?.addCallback(
                this,
                object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        backAction()
                    }
                })
        }
    }


    override fun onDestroy() {
        // Cancelling here stops onTick from writing countdownText after the fragment is destroyed.
        countDownTimer.cancel()
        super.onDestroy()
    }

    fun fetchCodeAction() {
        // Any running countdown is stopped before a new request; countdownText keeps its last text
        // until the next start or finish.
        countDownTimer.cancel()
        if (isFirstCode) {
            isFirstCode = false
            requestSendSms()
        } else {
            // The dialog's callback is the only path that sends the SMS on the second and later
            // taps.
            val dialog = VerificationDialog {
                requestSendSms()
            }
            dialog.toShow(parentFragmentManager)
        }
    }

    private fun requestSendSms() {
        // The loading flag is posted before ioRun starts. The phone !! below assumes
        // actViewModel.phone is already set when this is called.
        actViewModel.showLoading.postValue(true)
        ioRun {
            actViewModel.userRepository.sendSmsCodeByRegister(actViewModel.phone.get()!!)
                .catch { e ->
                    e.loge(" netErrorCatch ")
                    try {
                        val apiException: ApiException
                        if (e is ApiException) {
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
                            apiException = e
                        } else {
                            // 将其他异常转换为带提示信息的 ApiException
                            apiException = ApiException()
                            when (e) {
                                is HttpException -> apiException.errorMsg = if (e.code() == 500) {
                                    Utils.getTopActivityOrApp().getString(com.ralmedex.stone.R.string.vrkanfang_service_500_error)
                                } else Utils.getTopActivityOrApp().getString(com.ralmedex.stone.R.string.vrkanfang_service_unknow_error)
                                is JsonParseException, is JSONException, is ParseException ->
                                    apiException.errorMsg = Utils.getTopActivityOrApp().getString(com.ralmedex.stone.R.string.vrkanfang_data_error)
                                is ConnectException, is SocketTimeoutException, is UnknownHostException ->
                                    apiException.errorMsg = Utils.getTopActivityOrApp().getString(com.ralmedex.stone.R.string.vrkanfang_network_error)
                                else -> apiException.errorMsg = Utils.getTopActivityOrApp().getString(com.ralmedex.stone.R.string.vrkanfang_unknow_error)
                            }
                        }
                        actViewModel.showLoading.postValue(false)
                        showCardToast(apiException.errorMsg)
                    } catch (ex: Exception) {
                        ex.loge(" netErrorCatch ")
                    }
                }.collect {
                    // Only a successful emission starts the countdown, so a failed send leaves
                    // countdownText unchanged.
                    showGrayCardToast("验证码已发送")
                    actViewModel.showLoading.postValue(false)
                    countDownTimer.start()
                }
        }
    }

    val checkPhone = ParamCommand<String> {
        // The cover view stays visible for any length other than 11, e.g. 10 digits shows it and
        // 11 hides it.
        binding.vCover.isVisible = it.length != 11
        loginEnable()
    }
    val checkCode = ParamCommand<String> {
        loginEnable()
    }

    /**
     * Phone length 11 and code length 6 are both required. Either failing sets the light-green,
     * zero-elevation disabled style and isClickable false. Passing both sets the dark-green,
     * 16f-elevation enabled style.
     */
    private fun loginEnable() {
        val phone = actViewModel.phone.get()
        if (phone == null || phone.length != 11) {
            binding.cvLogin.setCardBackgroundColor(UIUtils.getColor(R.color.greenC0EEDC))
            binding.cvLogin.cardElevation = 0f
            isClickable = false
            return
        }
        val code = actViewModel.code.get()
        if (code == null || code.length != 6) {
            binding.cvLogin.setCardBackgroundColor(UIUtils.getColor(R.color.greenC0EEDC))
            binding.cvLogin.cardElevation = 0f
            isClickable = false
            return
        }
        binding.cvLogin.setCardBackgroundColor(UIUtils.getColor(R.color.green28C487))
        isClickable = true
        binding.cvLogin.cardElevation = 16f
        val act = requireActivity()
        //隐私政策校验
        if (act is LoginActivity) {
            // Called with false as the first argument, unlike the registerAction call; the
            // returned result is not used.
            act.checkPrivate(false, "注册")
        }
    }

    /**
     * Runs 60000 ms with a 16 ms interval. Each tick shows whole seconds left, e.g. 59984 ms gives
     * "59s", so many ticks write the same text. onFinish clears it.
     */
    private val countDownTimer = object : CountDownTimer(60000, 16) {
        override fun onTick(millisUntilFinished: Long) {
            countdownText.set("重新发送(${(millisUntilFinished / 1000).toInt()}s)")
        }

        override fun onFinish() {
            countdownText.set("")
        }
    }
}
