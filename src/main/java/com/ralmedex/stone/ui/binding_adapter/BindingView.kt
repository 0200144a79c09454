/*
 * Binding adapters that let layout XML attributes set a view's visibility, click and long-click
 * commands, status-bar top padding, background resource and SuperTextView fill colour.
 */
package com.ralmedex.stone.ui.binding_adapter

import android.view.View
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.coorchice.library.SuperTextView
import com.ralmedex.stone.action.Command
import com.ralmedex.stone.utils.AntiShakeUtils
import com.ralmedex.stone.utils.UIUtils
import com.ralmedex.stone.utils.logd

@BindingAdapter("isVisible")
fun View.isVisible(isVisible: Boolean) {
    // False maps to GONE rather than INVISIBLE, so a hidden view also gives up its layout space.
    visibility = if (isVisible) View.VISIBLE else View.GONE
}

@BindingAdapter("onClick")
fun View.onClick(clickCommand: Command?){
    setOnClickListener {view ->
        AntiShakeUtils.isInvalidClick(view, {
            clickCommand?.execute()
        })

    }
}

@BindingAdapter("fitSystemStatus")
fun View.fitSystemStatus(isFit: Boolean?) {
    // Null or false leaves the padding as it is; true replaces all four paddings, putting the
    // status bar height on top and zero on the other sides.
    if (isFit == true) {
        val height = UIUtils.getStatusBarHeight()
        setPadding(0, height, 0, 0)
    }
}

@BindingAdapter("onLongClick")
fun View.onLongClick(longClickCommand: Command?){
    setOnLongClickListener {
        longClickCommand?.execute()
        // Returning true marks the long press as consumed, even when the command is null.
        true
    }
}

@BindingAdapter("imageSrc")
fun ImageView.setImageSrc(defaultRes: Int){
    // A value of -1 means no resource; otherwise the resource becomes the background, not the
    // image source.
    if (defaultRes != -1) setBackgroundResource(defaultRes)
}

@BindingAdapter("stvSolidColor")
fun SuperTextView.stvSolidColor(color: Int){
    "stvSolidColor=$color".logd()
    solid = color
}
