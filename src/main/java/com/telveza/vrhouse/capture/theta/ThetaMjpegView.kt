package com.telveza.vrhouse.capture.theta

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * Where the live preview of a Theta camera shows; it stands over the capture screen while the
 * camera is connected.
 */
class ThetaMjpegView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs) {

    init {
        scaleType = ScaleType.CENTER_CROP
    }

}
