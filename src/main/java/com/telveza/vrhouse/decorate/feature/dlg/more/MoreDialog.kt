package com.telveza.vrhouse.decorate.feature.dlg.more

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.whenStarted
import com.ralmedex.stone.ui.BaseSampleDialog
import com.ralmedex.stone.utils.Utils
import com.ralmedex.stone.utils.ioRun
import dagger.hilt.android.AndroidEntryPoint

/**
 * Shared by every subclass, so all "more" dialogs register under the same fragment tag.
 */
const val MENU_MORE_TAG = "menu_more"

@AndroidEntryPoint
open class MoreDialog(layout: Int) : Hilt_MoreDialog(layout) {

    init {
        // Wait until the dialog is started before touching its content view
        ioRun {
            whenStarted {
                afterView()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Remade by the fragment manager (rotation, process restore), the dialog has lost what its
        // caller handed it, so it closes.
        if (savedInstanceState != null) dismiss()
    }

    override fun initBuilder(): DialogBuilder? {
        return DialogBuilder.newDialog().setFullScreen(true).setMargin(
            0, 0, 0, 0
        ).setCancelable(true)
    }


    fun toShow(manager: FragmentManager) {
        show(manager, MENU_MORE_TAG)
    }

    /**
     * Shows nothing when the top activity is not a FragmentActivity.
     */
    fun toShow() {
        val top = Utils.getTopActivityOrApp()
        if (top is FragmentActivity) {
            show(top.supportFragmentManager, MENU_MORE_TAG)
        }
    }

    /**
     * Hook run once the dialog reaches started; the default does nothing.
     */
    open fun afterView() {}
}
