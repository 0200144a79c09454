/*
 * Shows a bottom-sheet dialog where the user picks which parts of a design to copy, and reports
 * the choice as one string. Selection lives only in each row's view tag: selectItem flips a row
 * between selected and unselected by swapping its background, check icon and tag together. The
 * copy button reads those tags, joins the matching keys after the layout key and passes the result
 * to confirmAction before closing. toShow shows the dialog on the top activity's fragment manager.
 */
package com.telveza.vrhouse.decorate.feature.dlg.copydesign

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.telveza.vrhouse.decorate.R
import com.telveza.vrhouse.decorate.databinding.DlgCopyDesignBinding
import com.telveza.widget.showGrayCardToast
import com.ralmedex.stone.utils.Utils

/**
 * haveAlbum comes from the constructor and is not saved, so an instance remade by the fragment
 * manager gets the default false.
 */
class CopyDesignDialog(val haveAlbum: Boolean = false) : DialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Remade by the fragment manager (rotation, process restore), the dialog has lost what its
        // caller handed it, so it closes.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without a parent; the window's size and position are set in onStart instead.
        binding = DataBindingUtil.inflate(inflater, R.layout.dlg_copy_design, null, false)
        // Hands the dialog to the layout as its view variable, so expressions in the layout can
        // call its methods.
        binding?.view = this
        return binding?.root
    }

    override fun onStart() {
        super.onStart()
        val dialogWindow = dialog?.window ?: return
        // Full width at the bottom of the screen, only as tall as the content.
        dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialogWindow.setGravity(Gravity.BOTTOM)
        dialogWindow.setBackgroundDrawableResource(R.drawable.bg_top25r_white)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding?.cvCopyBtn?.setOnClickListener {
            confirmAction?.let {
                // Layout is always copied; style and album are added when their item is selected
                val sbType = StringBuilder(COPY_LAYOUT)
                // A row counts as selected only when its tag equals the marker selectItem writes.
                // For example, style selected and album not gives "LayoutStyle".
                if (binding?.clStyleData?.tag == "bg_copy_deign_item") {
                    sbType.append(COPY_STYLE)
                }
                if (binding?.clAlbumData?.tag == "bg_copy_deign_item") {
                    sbType.append(COPY_ALBUM)
                }
                it(sbType.toString())
            }
            // Closes even when no confirmAction is set, so nothing is reported then.
            dismiss()
        }
        binding?.ivPullDown?.setOnClickListener {
            dismiss()
        }
        // The album row is shown only when haveAlbum is true.
        binding?.clAlbumData?.isVisible = haveAlbum
    }

    /**
     * Receives the joined keys, from "Layout" up to "LayoutStyleAlbum".
     */
    var confirmAction: ((String) -> Unit)? = null

    /**
     * cl is the tapped row. The layout row only shows a toast and never changes state, since
     * layout is always part of the result.
     */
    fun selectItem(cl: View) {
        when (cl.id) {
            R.id.cl_layout_data -> {
                "复制方案需要有户型数据哦～".showGrayCardToast()
            }

            R.id.cl_style_data -> {
                // All three steps read the old tag, so the tag has to be rewritten last. A tag
                // other than the selected marker, including null, makes the row selected.
                cl.setBackgroundResource(
                    if (cl.tag == "bg_copy_deign_item") R.drawable.bg_f5f5f5_radius else R.drawable.bg_copy_deign_item
                )
                cl.findViewById<ImageView>(R.id.iv_style_data_select).setImageResource(
                    if (cl.tag == "bg_copy_deign_item") R.mipmap.decorate_copy_design_unselect else R.mipmap.decorate_copy_design_select
                )
                cl.tag = if (cl.tag == "bg_copy_deign_item") "bg_f5f5f5_radius" else "bg_copy_deign_item"
            }

            R.id.cl_album_data -> {
                // Same toggle as the style row, using the album row's own check icon.
                cl.setBackgroundResource(
                    if (cl.tag == "bg_copy_deign_item") R.drawable.bg_f5f5f5_radius else R.drawable.bg_copy_deign_item
                )
                cl.findViewById<ImageView>(R.id.iv_album_data_select).setImageResource(
                    if (cl.tag == "bg_copy_deign_item") R.mipmap.decorate_copy_design_unselect else R.mipmap.decorate_copy_design_select
                )
                cl.tag = if (cl.tag == "bg_copy_deign_item") "bg_f5f5f5_radius" else "bg_copy_deign_item"
            }
        }

    }

    private var binding: DlgCopyDesignBinding? = null

    fun toShow() {
        // Returns without showing when the top object is not a FragmentActivity, for example the
        // application.
        val topActivity = Utils.getTopActivityOrApp()
        if (topActivity !is FragmentActivity) {
            return
        }
        show(topActivity.supportFragmentManager, COPY_DESIGN_DLG_TAG)
    }
}
