package com.telveza.vrhouse.decorate.utils

import android.view.View
import android.view.ViewGroup

/**
 * Sets the given width and/or height in pixels; a null size keeps the current one.
 */
fun View.changeLayoutParams(width: Int? = null, height: Int? = null) {
    val params = layoutParams
        ?: ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    width?.let { params.width = it }
    height?.let { params.height = it }
    layoutParams = params
}
