/*
 * Drives an account-and-password login screen whose layout binding calls back into this fragment
 * for back navigation, login and text-change commands. onResume wires the binding, observers and
 * back handling once per view, and the text commands keep isClickable in step with the username
 * and password fields. loginAction checks isClickable, privacy consent and connectivity, then
 * realLogin collects the activity-scoped LoginViewModel's login flow on an IO coroutine. Failures
 * become toasts or broadcasts, and a successful result goes to LoginActivity on the main thread.
 */
package com.telveza.vrhouse.decorate.feature.login.account

import android.content.Intent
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
import com.telveza.vrhouse.decorate.databinding.FrgLoginAccountBinding
import com.telveza.vrhouse.decorate.feature.login.LoginActivity
import com.telveza.vrhouse.decorate.feature.login.LoginViewModel
import com.telveza.widget.TextChangeDataWrapper
import com.telveza.widget.longToast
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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.withContext
import org.json.JSONException
import retrofit2.HttpException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.ParseException

@AndroidEntryPoint
class AccountFragment :
    Hilt_AccountFragment(R.layout.frg_login_account) {

    /**
     * Resolved from requireView(), so it may only be read while the fragment has a view.
     */
    private val binding: FrgLoginAccountBinding by FragmentViewBindingProperty { fragment: Fragment ->
        FrgLoginAccountBinding.bind(fragment.requireView())
    }
    /**
     * Scoped to the hosting activity, so this fragment shares the instance with the activity and
     * any other fragment in it.
     */
    private val actViewModel by activityViewModels<LoginViewModel>()
    /**
     * Only checkUser sets this, and loginAction does nothing while it is false.
     */
    var isClickable = false
    //验证码
    var countdownText = ObservableField("")
    //发送短信验证码的标志，默认为true代表没有发送验证码
    private var isFirstCode = true
    /**
     * Both start as empty strings and are read by checkUser for validation and by realLogin, which
     * asserts they are non-null.
     */
    var username = ObservableField("")
    var password = ObservableField("")

    fun backAction() {
        findNavController().navigateUp()
    }

    /**
     * The checks run from cheapest to costliest: the enabled state, then privacy consent, then
     * network. Any failure stops before a request is made, and the keyboard is hidden first in
     * every case that passes the enabled check.
     */
    fun loginAction() {
        if (!isClickable) return

        val activity = requireActivity()
        KeyboardUtils.hideSoftInput(activity)

        // The consent check applies only inside LoginActivity; with any other host it is skipped.
        if (activity is LoginActivity) {
            if (!activity.checkPrivate()) return
        }
        if (!NetworkUtils.isConnected()) {
            showGrayCardToast(UIUtils.getString(R.string.app_cannot_connect_internet))
            return
        }
        realLogin()
    }

    override fun onResume() {
        super.onResume()

        // onResume runs on every return to the foreground. Without this guard, each resume would
        // add another keyShow observer and another back callback.
        if (binding.view == null) {
            binding.view = this

            binding.actViewModel = actViewModel
            // When keyShow is true, the version and company-name views are hidden to free space,
            // and they are shown again when it turns false.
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

                // LinkMovementMethod is what makes links inside the privacy text respond to taps.
                binding.tvPrivatePermission.movementMethod = LinkMovementMethod.getInstance()
                binding.tvPrivatePermission.text = activity.privateContent
            }

            // Bound to this fragment's view lifecycle and enabled from the start, so back navigates
            // up in the graph instead of the activity's default back handling.
            this.activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    backAction()
                }
            })
        }
    }

    /**
     * 真正的登陆动作
     */
    private fun realLogin() {
        // Only a LoginActivity host starts a login; with any other host this method does nothing
        // and no loading indicator appears.
        val activity = requireActivity()
        if (activity is LoginActivity) {
            activity.showLoading()
            ioRun {
                actViewModel.login(username.get()!!, password.get()!!)
                    .catch { e ->
                        loge(e, " netErrorCatch ")
                        try {
                            //自定义异常，网络错误等判断
                            val apiError = if (e is ApiException) {
                                // A tokenDead error only broadcasts event.login with its code and
                                // message and then leaves the catch, so this path neither hides
                                // the loading indicator nor shows a toast.
                                if (e.tokenDead) {
                                    LocalEventHelp.sendBroadcast(
                                        Intent("event.login").apply {
                                            putExtra("code", e.errorCode)
                                            putExtra("msg", e.errorMsg)
                                        }
                                    )
                                    return@catch
                                }
                                // An expired token triggers a refresh broadcast but still falls
                                // through, so the loading indicator is hidden and the error
                                // message is shown.
                                if (e.tokenExpired) {
                                    LocalEventHelp.sendBroadcast("event.refresh_token")
                                }
                                activity.hideLoading()
                                e
                            } else {
                                // Errors that are not ApiException are wrapped in a new one whose
                                // message is picked by exception type. For example, a
                                // SocketTimeoutException gets the network-error string, HTTP 500
                                // gets the service-500 string, and HTTP 404 gets the unknown
                                // service error string.
                                val apiException = ApiException()
                                when (e) {
                                    is HttpException -> {                       //  HTTP错误
                                        apiException.errorMsg =
                                            if (e.code() == 500) Utils.getTopActivityOrApp()
                                                .getString(com.ralmedex.stone.R.string.vrkanfang_service_500_error)
                                            else Utils.getTopActivityOrApp()
                                                .getString(com.ralmedex.stone.R.string.vrkanfang_service_unknow_error)
                                    }
                                    is JsonParseException,              //  解析错误
                                    is JSONException,
                                    is ParseException -> {
                                        apiException.errorMsg = Utils.getTopActivityOrApp()
                                            .getString(com.ralmedex.stone.R.string.vrkanfang_data_error)
                                    }
                                    is ConnectException,                //  连接错误
                                    is SocketTimeoutException,          //  连接超时
                                    is UnknownHostException -> {        //  主机或DNS错误
                                        apiException.errorMsg = Utils.getTopActivityOrApp()
                                            .getString(com.ralmedex.stone.R.string.vrkanfang_network_error)
                                    }
                                    else -> {                           //  未知错误
                                        apiException.errorMsg = Utils.getTopActivityOrApp()
                                            .getString(com.ralmedex.stone.R.string.vrkanfang_unknow_error)
                                    }
                                } // end-when
                                activity.hideLoading()
                                apiException
                            }
                            longToast(apiError.errorMsg)
                        } catch (ex: Exception) {
                            loge(ex, " netErrorCatch ")
                        }
                    }
                    .collect { info ->
                        withContext(Dispatchers.Main) {
                            activity.hideLoading()
                            activity.afterLogin(info)
                        }
                    }
            }
        }
    }

    /**
     * Removes every space by splitting on " " and joining the parts, writes the result into etCode
     * and moves the cursor to the end. For example, "12 34" becomes "1234" with the cursor at 4.
     * The setText fires another text change, but that text has no space, so it stops there.
     */
    val replaceEmptyChar = ParamCommand<TextChangeDataWrapper> {
        if (it.s.toString().contains(" ")) {
            val parts: List<String> = it.s.toString().split(" ")
            val stringBuffer = StringBuffer()
            for (part in parts) {
                stringBuffer.append(part)
            }
            binding.etCode.setText(stringBuffer.toString())
            binding.etCode.setSelection(stringBuffer.length)
        }
    }

    val checkUser: ParamCommand<String> = ParamCommand {
        // The login card is enabled only when the password has at least 6 characters and the
        // username is non-empty. For example, "abc12" (length 5) keeps it disabled, while "abc123"
        // enables it, raises the elevation to 16 and sets isClickable.
        if ((password.get()?.length ?: 0) > 5 && (username.get()?.isNotEmpty() == true)) {
            binding.cvLogin.setCardBackgroundColor(UIUtils.getColor(R.color.green28C487))
            binding.cvLogin.elevation = 16f
            isClickable = true
        } else {
            isClickable = false
            binding.cvLogin.setCardBackgroundColor(UIUtils.getColor(R.color.greenC0EEDC))
            binding.cvLogin.elevation = 0f
        }
    }
}
