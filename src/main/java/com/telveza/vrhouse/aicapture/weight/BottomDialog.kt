/*
 * A generic bottom-anchored dialog. onCreate pins the window to the bottom edge at full width and
 * content height, and blocks cancelling by back press or outside touch. toShow shows it only for a
 * live activity, and dismiss drops the binding.
 */
package com.telveza.vrhouse.aicapture.weight

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.telveza.vrhouse.aicapture.R

open class BottomDialog<T : ViewDataBinding>(context: Context) : Dialog(context, R.style.BottomDialog) {
    var mBinding: T? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val window = window
        window?.setGravity(Gravity.BOTTOM)
        val params = window?.attributes
        params?.width = ViewGroup.LayoutParams.MATCH_PARENT
        params?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window?.setAttributes(params)

        setCanceledOnTouchOutside(false)
        setCancelable(false)
    }

    fun toShow(activity: Activity) {
        if (activity.isDestroyed) {
            return
        }
        show()
    }

    override fun dismiss() {
        // The binding is cleared before the window goes away, so a subclass must not use mBinding
        // after dismiss.
        mBinding = null
        super.dismiss()
    }
}
