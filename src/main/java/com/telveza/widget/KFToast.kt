/*
 * Shows a custom-styled toast. It inflates toast_layout, picks a black or white background from
 * the color argument, and aligns the text by the default locale. The Toast itself is built and
 * shown on the main thread through GlobalScope, anchored bottom-centre and raised by a fraction of
 * the screen height.
 */
package com.telveza.widget

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast
import com.ralmedex.stone.utils.Utils
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object KFToast {
    fun show(
        msg: String,
        isLong: Boolean,
        color: ColorOfViewUnderToast,
        marginBottom: Double,
        context: Context = Utils.getTopActivityOrApp()
    ) {
        val toastView = LayoutInflater.from(context).inflate(R.layout.toast_layout, null)
        val tv = toastView.findViewById<TextView>(R.id.toast_tv)
        // Only BLACK and WHITE replace the background; any other ColorOfViewUnderToast value keeps
        // the layout's own background.
        when (color) {
            ColorOfViewUnderToast.BLACK -> {
                toastView.setBackgroundResource(R.drawable.bg_new_toast_black)
            }
            ColorOfViewUnderToast.WHITE -> {
                toastView.setBackgroundResource(R.drawable.bg_new_toast_white)
            }
            else -> {}
        }

        // Text is centred only when the default locale's language equals Chinese; every other
        // language uses NO_GRAVITY.
        if (Locale.getDefault().language == Locale.CHINESE.language) {
            tv.gravity = Gravity.CENTER
        } else {
            tv.gravity = Gravity.NO_GRAVITY
        }
        tv.text = msg
        val screenHeight = context.resources.displayMetrics.heightPixels
        // Inflation and text setup run on the caller's thread, while construction and show are
        // posted to Dispatchers.Main.
        GlobalScope.launch(Dispatchers.Main) {
            Toast(context).apply {
                // The y offset is screenHeight times marginBottom; for example, heightPixels 2000
                // and marginBottom 0.1 give 200 px above the bottom.
                setGravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL, 0, (screenHeight * marginBottom).toInt())
                duration = if (isLong) Toast.LENGTH_LONG else Toast.LENGTH_SHORT
                this.view = toastView
                show()
            }
        }
    }
}
