/*
 * Shows a bottom-anchored action sheet for one own-community item and passes a button choice back
 * to the caller as an integer code. The caller sets clickAction and calls toShow, which shows the
 * sheet on the top FragmentActivity. The framework then calls onCreate to set the style,
 * onCreateView to inflate and bind the item, onViewCreated to attach the listeners, and
 * onActivityCreated to size the window.
 */
package com.telveza.vrhouse.decorate.feature.communityown

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.telveza.vrhouse.decorate.R
import com.telveza.vrhouse.decorate.databinding.DlgCommunityMoreBinding
import com.ralmedex.stone.utils.Utils

/**
 * Fragment tag under which toShow adds the sheet to the support fragment manager.
 */
const val COMMUNITY_MORE_DLG_TAG = "community_more_dlg"

@Suppress("DEPRECATION")
class CommunityMoreDialog(val item: ItemOwnCommunityViewModel? = null) : DialogFragment() {
    /**
     * Null until onCreateView runs; every use goes through safe calls, so a null binding leaves
     * the view without listeners.
     */
    private var binding: DlgCommunityMoreBinding? = null

    // Invoked with 1 = edit, 2 = cancel favorite, 3 = delete
    var clickAction: ((Int) -> Unit)? = null

    /**
     * Width fills the screen and height wraps the content, pinned to the bottom edge.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        dialog?.window?.let {
            it.setGravity(Gravity.BOTTOM)
            it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        super.onActivityCreated(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialog?.window?.setBackgroundDrawableResource(R.drawable.bg_menu_bottom)
        // Inflated with no parent and not attached, because the dialog fragment adds the returned
        // root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.dlg_community_more, null, false)
        binding?.setItem(item)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Each action calls the callback and then dismisses; with no clickAction set, a tap only
        // closes the sheet.
        binding?.ivCommunityEdit?.setOnClickListener {
            clickAction?.invoke(1)
            dismiss()
        }
        binding?.ivCancelFavorite?.setOnClickListener {
            clickAction?.invoke(2)
            dismiss()
        }
        binding?.ivCommunityDelete?.setOnClickListener {
            clickAction?.invoke(3)
            dismiss()
        }
        // Cancel closes the sheet without calling clickAction.
        binding?.stvCancel?.setOnClickListener { dismiss() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in onCreate so the style is set before the dialog is built.
        setStyle(STYLE_NO_FRAME, R.style.Dialog_BottomRadiusDialog)
        // Remade by the fragment manager (rotation, process restore), the dialog has lost what its
        // caller handed it, so it closes.
        if (savedInstanceState != null) dismiss()
    }

    /**
     * If the top activity is not a FragmentActivity, nothing is shown and no error is raised.
     */
    fun toShow() {
        val topActivity = Utils.getTopActivityOrApp()
        if (topActivity is FragmentActivity) {
            show(topActivity.supportFragmentManager, COMMUNITY_MORE_DLG_TAG)
        }
    }
}
