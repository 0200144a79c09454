package com.ralmedex.stone.utils

import android.graphics.Typeface
import android.widget.TextView
import io.github.inflationx.viewpump.InflateResult
import io.github.inflationx.viewpump.Interceptor

/**
 * Gives every inflated TextView the app font of FontManager: the bold face where the view's text
 * is bold, else the normal face. Views stay as they are where the font is not on the device.
 */
class TextUpdatingInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): InflateResult {
        val result = chain.proceed(chain.request())
        val view = result.view
        if (view is TextView) {
            val bold = view.typeface?.isBold == true
            val typeface: Typeface? = if (bold) FontManager.getBold() else FontManager.getNormal()
            typeface?.let { view.typeface = it }
        }
        return result
    }
}
