/*
 * Runs a change-password screen whose data-bound layout fills the two password fields and calls
 * this fragment's back, confirm and enablement handlers. Confirming checks that both entries match
 * and that the length is 6 to 20 characters. It then shows loading through the activity-scoped
 * view model and sends the password through its repository inside ioRun. The flow's catch turns
 * errors into a toast or a login broadcast, and a successful emission hides loading, toasts and
 * navigates back.
 */
package com.telveza.vrhouse.decorate.feature.self.updatepassword

import android.content.Intent
import androidx.databinding.ObservableField
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.google.gson.JsonParseException
import com.telveza.vrhouse.decorate.R
import com.telveza.vrhouse.decorate.databinding.FrgUpdatePasswordBinding
import com.telveza.vrhouse.decorate.feature.home.DecorateHomeViewModel
import com.telveza.widget.showGrayCardToast
import com.ralmedex.stone.action.ParamCommand
import com.ralmedex.stone.data.ApiException
import com.ralmedex.stone.eventbus.LocalEventHelp
import com.ralmedex.stone.utils.UIUtils
import com.ralmedex.stone.utils.Utils
import com.ralmedex.stone.utils.ioRun
import com.ralmedex.stone.utils.logd
import com.ralmedex.stone.utils.loge
import com.ralmedex.stone.utils.viewBinding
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

class UpdatePasswordFragment : Fragment(R.layout.frg_update_password) {

    /**
     * The layout's view variable is set to this fragment, so the layout can reach the fields and
     * handlers below.
     */
    private val binding by viewBinding<FrgUpdatePasswordBinding>()

    /**
     * Scoped to the host activity, so the loading state and repository are shared with other
     * screens of that activity.
     */
    private val actViewModel: DecorateHomeViewModel by activityViewModels()

    /**
     * Starts empty, but get() can still return null, hence the ?: "" fallbacks below.
     */
    val newPwd = ObservableField("")
    val confirmPwd = ObservableField("")

    override fun onResume() {
        super.onResume()
        // Set again on each resume, so the binding points at this fragment whenever the view comes
        // back.
        binding.view = this
    }

    fun backAction() {
        logd("backAction")
        findNavController().navigateUp()
    }

    fun sureAction() {
        val confirm = confirmPwd.get() ?: ""
        val new = newPwd.get() ?: ""
        // Checked before length, so a mismatch is reported even when both entries are too short.
        if (confirm != new) {
            showGrayCardToast("两次输入的密码不一致", R.mipmap.toast_failed)
            return
        }
        // The range is inclusive: 6 and 20 characters pass, while 5 or 21 are rejected.
        if (new.length < 6 || new.length > 20) {
            showGrayCardToast("请输入6-20位字母、数字或字符")
            return
        }
        actViewModel.showLoading()
        ioRun {
            // Sends the confirm entry, which equals the new one once the checks above have passed.
            actViewModel.repository.updatePassword(confirmPwd.get() ?: "")
                .catch { e ->
                    // Turns request failures into a toast; a dead token asks for a new login instead
                    loge(e, " netErrorCatch ")
                    try {
                        val apiException: ApiException
                        if (e is ApiException) {
                            // Returns from the catch right after the broadcast, so no toast is
                            // shown in this case.
                            if (e.tokenDead) {
                                actViewModel.hideLoading()
                                LocalEventHelp.sendBroadcast(Intent("event.login").apply {
                                    putExtra("code", e.errorCode)
                                    putExtra("msg", e.errorMsg)
                                })
                                return@catch
                            }
                            // An expired token only triggers a refresh broadcast, and its error is
                            // still toasted below.
                            if (e.tokenExpired) {
                                LocalEventHelp.sendBroadcast("event.refresh_token")
                            }
                            apiException = e
                            actViewModel.hideLoading()
                        } else {
                            // A new exception whose message depends on the kind of failure, taken
                            // from the stone library's string resources.
                            apiException = ApiException()
                            when (e) {
                                is HttpException -> {
                                    // Status 500 gets its own message, and any other HTTP code
                                    // gets the generic service message.
                                    apiException.errorMsg = if (e.code() == 500) {
                                        Utils.getTopActivityOrApp()
                                            .getString(com.ralmedex.stone.R.string.vrkanfang_service_500_error)
                                    } else {
                                        Utils.getTopActivityOrApp()
                                            .getString(com.ralmedex.stone.R.string.vrkanfang_service_unknow_error)
                                    }
                                }
                                is JsonParseException, is JSONException, is ParseException -> {
                                    apiException.errorMsg = Utils.getTopActivityOrApp()
                                        .getString(com.ralmedex.stone.R.string.vrkanfang_data_error)
                                }
                                is ConnectException, is SocketTimeoutException, is UnknownHostException -> {
                                    apiException.errorMsg = Utils.getTopActivityOrApp()
                                        .getString(com.ralmedex.stone.R.string.vrkanfang_network_error)
                                }
                                else -> {
                                    apiException.errorMsg = Utils.getTopActivityOrApp()
                                        .getString(com.ralmedex.stone.R.string.vrkanfang_unknow_error)
                                }
                            }
                            actViewModel.hideLoading()
                        }
                        showGrayCardToast(apiException.errorMsg)
                    } catch (ex: Exception) {
                        loge(ex, " netErrorCatch ")
                    }
                }
                .collect {
                    // The UI calls and navigation are moved to the main dispatcher because the
                    // flow is collected inside ioRun.
                    withContext(Dispatchers.Main) {
                        actViewModel.hideLoading()
                        showGrayCardToast("修改成功")
                        findNavController().navigateUp()
                    }
                }
        }
    }

    /**
     * The passed string is ignored. The card is green, raised and clickable only when both fields
     * are non-empty, so one filled field leaves it pale and unclickable.
     */
    val checkClickAble = ParamCommand<String> {
        if (!newPwd.get().isNullOrEmpty() && !confirmPwd.get().isNullOrEmpty()) {
            binding.cvConfirm.setCardBackgroundColor(UIUtils.getColor(R.color.green28C487))
            binding.cvConfirm.cardElevation = 16f
            binding.cvConfirm.isClickable = true
        } else {
            binding.cvConfirm.setCardBackgroundColor(UIUtils.getColor(R.color.greenC0EEDC))
            binding.cvConfirm.cardElevation = 0f
            binding.cvConfirm.isClickable = false
        }
    }
}
