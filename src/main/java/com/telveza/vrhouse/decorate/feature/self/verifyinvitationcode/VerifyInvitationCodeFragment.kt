/*
 * Lets the user submit an invitation code, prefilling the input from the clipboard each time the
 * fragment resumes. `checkCodeAction` rejects blank input, shows the activity-level loading
 * indicator, then collects the repository's `invitedByCode` flow on the IO dispatcher. A failure
 * becomes a toast message, or a login broadcast when the token is dead. A success shows either a
 * one-button dialog or a toast, then navigates up. `codeInput` is exposed to the layout through
 * `binding.view`, so the input and this field share one value.
 */
package com.telveza.vrhouse.decorate.feature.self.verifyinvitationcode

import android.content.Intent
import androidx.databinding.ObservableField
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.blankj.utilcode.util.ClipboardUtils
import com.google.gson.JsonParseException
import com.telveza.vrhouse.decorate.R
import com.telveza.vrhouse.decorate.databinding.FrgVerifyInvitationCodeBinding
import com.telveza.vrhouse.decorate.feature.home.DecorateHomeViewModel
import com.telveza.widget.middle.MiddleDialog
import com.telveza.widget.showGrayCardToast
import com.ralmedex.stone.action.ParamCommand
import com.ralmedex.stone.data.ApiException
import com.ralmedex.stone.eventbus.LocalEventHelp
import com.ralmedex.stone.utils.Utils
import com.ralmedex.stone.utils.addBackAction
import com.ralmedex.stone.utils.loge
import com.ralmedex.stone.utils.uiRun
import com.ralmedex.stone.utils.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.ParseException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import org.json.JSONException
import retrofit2.HttpException

/**
 * 绑定邀请码
 */
@AndroidEntryPoint
class VerifyInvitationCodeFragment :
    Hilt_VerifyInvitationCodeFragment(R.layout.frg_verify_invitation_code) {

    private val binding by viewBinding(FrgVerifyInvitationCodeBinding::bind)
    /**
     * Scoped to the host activity, so the loading indicator and repository are the ones the
     * activity shares, not per-fragment copies.
     */
    val actViewModel by activityViewModels<DecorateHomeViewModel>()

    /**
     * Starts empty; `readTextByClipboard` overwrites it whenever the clipboard holds non-blank
     * text.
     */
    val codeInput: ObservableField<String> = ObservableField("")
    override fun onResume() {
        super.onResume()
        // Runs on every resume, not once. Returning to this screen re-reads the clipboard and
        // replaces typed input if the clipboard is non-blank, and calls `addBackAction` again.
        afterView()
    }

    private fun afterView() {
        binding.view = this
        addBackAction {
            backAction()
        }
        readTextByClipboard()
    }

    fun checkCodeAction() {
        // A null field is treated as empty, so the blank check below covers both cases.
        val code = codeInput.get() ?: ""
        if (code.isBlank()) {
            showGrayCardToast("请输入正确的验证码")
            return
        }

        actViewModel.showLoading()

        // The request and its flow run off the main thread. Navigation and dialogs inside
        // `collect` go through `uiRun`.
        lifecycleScope.launch(Dispatchers.IO) {
            actViewModel.repository.invitedByCode(code).catch { e ->
                // 网络错误处理：转换为提示信息并关闭加载
                e.loge(" netErrorCatch ")
                try {
                    val apiException: ApiException
                    if (e is ApiException) {
                        // With a dead token, loading is hidden and `event.login` is broadcast with
                        // the error code and message. No toast is shown, and nothing else in the
                        // catch runs.
                        if (e.tokenDead) {
                            actViewModel.hideLoading()
                            LocalEventHelp.sendBroadcast(Intent("event.login").apply {
                                putExtra("code", e.errorCode)
                                putExtra("msg", e.errorMsg)
                            })
                            return@catch
                        }
                        // An expired token only triggers a refresh broadcast; execution still
                        // falls through and toasts this exception's message.
                        if (e.tokenExpired) {
                            LocalEventHelp.sendBroadcast("event.refresh_token")
                        }
                        apiException = e
                    } else {
                        // Any non-API throwable gets a fresh `ApiException` whose message is
                        // picked by type. HTTP 500 and other HTTP codes get different strings, and
                        // parse errors get the data-error string. For example, a
                        // `SocketTimeoutException` gets the network-error string.
                        apiException = ApiException()
                        when (e) {
                            is HttpException -> {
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
                    }
                    actViewModel.hideLoading()
                    showGrayCardToast(apiException.errorMsg)
                } catch (ex: Exception) {
                    // Exceptions thrown while mapping or toasting are only logged; nothing is
                    // rethrown into the flow.
                    ex.loge(" netErrorCatch ")
                }
            }.collect {
                actViewModel.hideLoading()
                // When `needTips` is set, a dialog shows `tips`, or empty text if null. Navigation
                // happens only when the dialog callback's `first` value is 0.
                if (it.needTips) {
                    uiRun {
                        MiddleDialog.instance(MiddleDialog.DialogType.WITH_ONE_BUTTON).apply {
                            activeText.set("确定")
                            title.set("验证码提交成功")
                            middleText.set(it.tips ?: "")
                        }
                            .toShow(childFragmentManager, ParamCommand {
                                if (it.first == 0) {
                                    backAction()
                                }
                            })
                    }
                } else {
                    // Without tips, the toast is shown and the screen navigates up at once.
                    showGrayCardToast("验证码提交成功")
                    uiRun {
                        backAction()
                    }
                }
            }
        }
    }

    private fun readTextByClipboard() {
        // Any failure reading the clipboard is ignored, leaving `codeInput` as it was.
        try {
            val text = ClipboardUtils.getText().toString()
            if (text.isNotBlank()) {
                codeInput.set(text)
            }
        } catch (e: Exception) {
        }
    }

    fun backAction() {
        uiRun {
            // Wrapped in `uiRun`, so callers on the IO coroutine and on the UI thread can both use
            // it.
            findNavController().navigateUp()
        }
    }
}
