/*
 * A dialog that asks the user to enable app notifications. Its active command opens this app's
 * details settings page, and onResume closes the dialog once notifications are enabled. Binding
 * waits for the STARTED state and sets the dialog as the layout's view, exposing the two Command
 * fields. The dialog has zero margin and is built as not cancelable.
 */
package com.telveza.vrhouse.decorate.feature.dlg

import android.view.Gravity

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.whenStarted

import com.blankj.utilcode.util.IntentUtils
import com.blankj.utilcode.util.NotificationUtils
import com.telveza.vrhouse.decorate.R
import com.telveza.vrhouse.decorate.databinding.DlgMiddleNotificationBinding
import com.ralmedex.stone.action.Command
import com.ralmedex.stone.ui.BaseSampleDialog
import com.ralmedex.stone.utils.ioRun
import com.ralmedex.stone.utils.logd

import dagger.hilt.android.AndroidEntryPoint

const val NOTIFICATION_DLG_TAG = "notification_dlg"

@AndroidEntryPoint
class NotificationDialog: Hilt_NotificationDialog(R.layout.dlg_middle_notification) {

    init {
        ioRun {
            whenStarted {
                afterView()
            }
        }
    }

    private fun afterView() {
        contentView?.let { view ->
            DataBindingUtil.bind<DlgMiddleNotificationBinding>(view)?.let { binding ->
                binding.view = this
            }
        }
    }

    override fun onResume() {
        super.onResume()
        logd("NotificationDialog areNotificationsEnabled=${NotificationUtils.areNotificationsEnabled()}")
        // This also runs on the first resume, so the dialog closes at once if notifications are
        // already on.
        if (NotificationUtils.areNotificationsEnabled()) {
            dismiss()
        }
    }

    override fun initBuilder(): DialogBuilder {
        val margin = 0

        return DialogBuilder.newDialog()
            .setGravity(Gravity.CENTER).setMargin(margin, 0, margin, 0).setCancelable(false)
    }

    fun toShow(manager: FragmentManager) {
        show(manager, NOTIFICATION_DLG_TAG)
    }

    /**
     * Uses the host activity's package name and does nothing while the dialog has no activity. The
     * dialog stays open until the resume check passes.
     */
    val activeAction = Command {
          activity?.apply {
              startActivity(IntentUtils.getLaunchAppDetailsSettingsIntent(this.packageName))
          }
    }

    /**
     * Declared var so it can be replaced. By default it only dismisses.
     */
    var inactiveAction = Command {
            dismiss()
    }

    companion object {
        fun instance(): NotificationDialog {
            return NotificationDialog()
        }
    }
}
