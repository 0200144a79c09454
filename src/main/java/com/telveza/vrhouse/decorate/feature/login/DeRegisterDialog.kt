/*
 * Shows a centered, cancelable dialog with a fixed account-deregistration notice, part of it in
 * red, and one button that closes it. initBuilder supplies the gravity and margins. Each time the
 * dialog resumes, afterView binds the already-inflated content view and fills it. Callers open it
 * through toShow under a fixed tag.
 */
package com.telveza.vrhouse.decorate.feature.login

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import com.telveza.vrhouse.decorate.R
import com.telveza.vrhouse.decorate.databinding.DlgMiddleDeregisterBinding
import com.ralmedex.stone.ui.BaseSampleDialog
import com.ralmedex.stone.utils.UIUtils
import dagger.hilt.android.AndroidEntryPoint

/**
 * Tag handed to show, so the fragment manager can look this dialog up by it.
 */
const val USER_DEREGISTER_TAG = "user_deregister_dlg"

@AndroidEntryPoint
class DeRegisterDialog : Hilt_DeRegisterDialog(R.layout.dlg_middle_deregister) {

    override fun initBuilder(): BaseSampleDialog.DialogBuilder {
        // The same pixel value is used for the left and right margins, so the side gaps are equal.
        val padding = UIUtils.dp2px(52f)
        return BaseSampleDialog.DialogBuilder.newDialog()
            .setGravity(Gravity.CENTER)
            .setMargin(padding, 0, padding, 0)
            .setCancelable(true)
    }

    override fun onResume() {
        super.onResume()
        // afterView runs on every resume, so coming back from the background binds again and sets
        // the same text and listener.
        afterView()
    }

    private fun afterView() {
        val ssb = SpannableStringBuilder("宅畅想团队将在30天内处理你的注销申请并删除你的所有数据，此期间，请勿再次登录宅畅想App,以确保注销顺利完成。若期间登录则视为主动放弃注销，账号将继续正常使用。")
        // Offsets 7 to 10 (end exclusive) index the fixed text above; changing the text means
        // moving these offsets.
        ssb.setSpan(ForegroundColorSpan(Color.parseColor("#FF5252")), 7, 10, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // If contentView is null, nothing is bound, and neither the text nor the click handler is
        // set.
        contentView?.let { DataBindingUtil.bind<DlgMiddleDeregisterBinding>(it) }?.run {

            tvTitle.text = ssb

            // The button only closes the dialog; no deregistration call is made here.
            btnActive.setOnClickListener {
                dismiss()
            }

        }
    }

    fun toShow(manager: FragmentManager) {
        show(manager, USER_DEREGISTER_TAG)
    }
}
