/*
 * Shows a non-cancelable, centered dialog with a title, a styled text whose links can be tapped,
 * and agree and decline buttons. The text goes into one of two areas, chosen by its length. Agree
 * runs agreeFunc and then closes; decline closes and, by default, ends the process. Since all
 * content arrives through the constructor, an instance rebuilt by the system closes itself in
 * onCreate. Callers show it through toShow.
 */
package com.telveza.vrhouse.decorate.feature.login

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import com.telveza.vrhouse.decorate.R
import com.telveza.vrhouse.decorate.databinding.DlgMiddlePrivateBinding
import com.ralmedex.stone.ui.BaseSampleDialog
import com.ralmedex.stone.utils.UIUtils
import dagger.hilt.android.AndroidEntryPoint
import kotlin.system.exitProcess

const val USER_PRIVATE_TAG = "user_private_dlg"

/**
 * Every constructor argument has a default, so a rebuilt instance carries an empty title and text
 * and the no-op agreeFunc.
 */
@AndroidEntryPoint
class PrivateDialog(val title: String = "", val ssb: SpannableStringBuilder = SpannableStringBuilder(), val agreeFunc: () -> Unit = {}, val killApp: Boolean = true) : Hilt_PrivateDialog(R.layout.dlg_middle_private) {

    override fun initBuilder(): BaseSampleDialog.DialogBuilder {
        val padding = UIUtils.dp2px(52f)
        // With cancel turned off, back and outside touches do not close it, so the user has to
        // press one of the two buttons.
        return BaseSampleDialog.DialogBuilder.newDialog()
            .setGravity(Gravity.CENTER)
            .setMargin(padding, 0, padding, 0)
            .setCancelable(false)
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
        contentView?.let { DataBindingUtil.bind<DlgMiddlePrivateBinding>(it) }?.run {

            // Exactly one area is visible at a time. Example: 31 characters shows dlgPrivateScroll
            // and hides dlgPrivateScroll2, while 30 or fewer does the reverse. Both areas get the
            // same text.
            dlgPrivateScroll.visibility = if (ssb.count() > 30) View.VISIBLE else View.GONE
            dlgPrivateScroll2.visibility = if (ssb.count() > 30) View.GONE else View.VISIBLE

            // LinkMovementMethod makes ClickableSpans inside ssb react to taps.
            tvMiddle.movementMethod = LinkMovementMethod.getInstance()
            tvMiddle.text = ssb
            tvMiddle2.movementMethod = LinkMovementMethod.getInstance()
            tvMiddle2.text = ssb

            btnActive.setOnClickListener {
                // agreeFunc runs before dismiss, while the dialog is still attached.
                agreeFunc.invoke()
                dismiss()
            }

            btnInactive.setOnClickListener {
                dismiss()
                if (killApp)
                    // exitProcess(0) ends the whole process right after the dismiss. With killApp
                    // false, declining only closes the dialog.
                    exitProcess(0)
            }

            tvTitle.text = title

        }
    }

    fun toShow(manager: FragmentManager) {
        show(manager, USER_PRIVATE_TAG)
    }

    class ActionViewModel(val name: String, val func: () -> Unit, val target: Any? = null)
}
