/*
 * Shows a centered, cancelable dialog holding a Captcha view and tells the caller through
 * accessFunc when the check passes. The listener is set on each resume. A pass runs accessFunc and
 * closes the dialog; each failure shows a toast with the failure count; reaching the limit shows a
 * final toast. Since accessFunc comes through the constructor, an instance rebuilt by the system
 * closes itself in onCreate.
 */
package com.telveza.vrhouse.decorate.feature.login

import android.os.Bundle
import android.view.Gravity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import com.telveza.vrhouse.decorate.R
import com.telveza.vrhouse.decorate.databinding.DlgMiddleVerificationBinding
import com.telveza.widget.showGrayCardToast
import com.ralmedex.stone.ui.BaseSampleDialog
import com.ralmedex.stone.utils.UIUtils
import com.luozm.captcha.Captcha
import dagger.hilt.android.AndroidEntryPoint

const val USER_VERIFICATION_TAG = "user_verification_dlg"

/**
 * accessFunc defaults to a no-op, so a rebuilt instance would report a pass to nobody.
 */
@AndroidEntryPoint
class VerificationDialog(val accessFunc: () -> Unit = {}) : Hilt_VerificationDialog(R.layout.dlg_middle_verification) {

    override fun initBuilder(): BaseSampleDialog.DialogBuilder {
        val padding = UIUtils.dp2px(52f)
        return BaseSampleDialog.DialogBuilder.newDialog()
            .setGravity(Gravity.CENTER)
            .setMargin(padding, 0, padding, 0)
            .setCancelable(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Remade by the fragment manager (rotation, process restore), the dialog has lost what its
        // caller handed it, so it closes.
        if (savedInstanceState != null) dismiss()
    }

    override fun onResume() {
        super.onResume()
        afterView()
    }

    private fun afterView() {
        contentView?.let { DataBindingUtil.bind<DlgMiddleVerificationBinding>(it) }?.run {

            // A new listener object replaces the old one on each resume, so only the latest one
            // gets callbacks.
            captCha.setCaptchaListener(object : Captcha.CaptchaListener {

                // Each callback returns a string to the Captcha view.
                override fun onAccess(time: Long): String {
                    // accessFunc runs before dismiss, while the dialog is still attached.
                    accessFunc.invoke()
                    dismiss()
                    return "验证通过"
                }

                override fun onFailed(count: Int): String {
                    // count comes from Captcha. The dialog stays open, so the user can try again.
                    showGrayCardToast("验证失败,失败次数$count")
                    return "验证失败"
                }

                override fun onMaxFailed(): String {
                    // Nothing is dismissed here, so the dialog stays until the user closes it by
                    // back or an outside touch.
                    showGrayCardToast("验证失败,失败次数达到上限,请稍后再试")
                    return "可以走了"
                }
            })
        }
    }

    fun toShow(manager: FragmentManager) {
        show(manager, USER_VERIFICATION_TAG)
    }

    class ActionViewModel(val name: String, val func: () -> Unit, val target: Any? = null)
}
