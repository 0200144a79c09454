/*
 * A loading indicator view that inflates layout_kfprogress into itself, spins its two images in
 * opposite directions forever, and paints its text with a diagonal two-color gradient. All three
 * constructors run the same setup, so a change to it has to be made in each. The two rotation
 * fields are built by property initializers, which Kotlin runs before any secondary constructor
 * body, so they exist when startAnimation is called. setProgressGone toggles only the text, and
 * the spinning images stay visible and animating.
 */
package com.telveza.vrhouse.aicapture.weight

import android.content.Context
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.telveza.vrhouse.aicapture.R

class KFProgress : RelativeLayout {

    /**
     * Clockwise turn about the view's own center (pivot 0.5, 0.5 relative to self), one full 360
     * degrees every 2000 ms at constant speed, restarting from 0 without end; fillAfter keeps the
     * last transform applied.
     */
    private val animationShort = RotateAnimation(
        0f,
        360f,
        Animation.RELATIVE_TO_SELF,
        0.5f,
        Animation.RELATIVE_TO_SELF,
        0.5f
    ).apply {
        duration = 2000
        repeatCount = Animation.INFINITE
        startOffset = 0
        repeatMode = Animation.RESTART
        fillAfter = true
        interpolator = LinearInterpolator()
    }

    /**
     * Same timing as animationShort but running from 360 to 0 degrees, so this image turns the
     * other way.
     */
    private val animationLong = RotateAnimation(
        360f,
        0f,
        Animation.RELATIVE_TO_SELF,
        0.5f,
        Animation.RELATIVE_TO_SELF,
        0.5f
    ).apply {
        duration = 2000
        repeatCount = Animation.INFINITE
        startOffset = 0
        repeatMode = Animation.RESTART
        fillAfter = true
        interpolator = LinearInterpolator()
    }
    private var textView: TextView? = null

    constructor(context: Context) : super(context) {
        LayoutInflater.from(context).inflate(R.layout.layout_kfprogress, this).apply {
            val longBitmap = findViewById<ImageView>(R.id.kfprogress_long)
            longBitmap.startAnimation(animationLong)
            val shortBitmap = findViewById<ImageView>(R.id.kfprogress_short)
            shortBitmap.startAnimation(animationShort)
            textView = findViewById(R.id.kfprogress_text)
            // The shader runs from (0, textSize) to (textSize, 0). For a 40 px text size the
            // gradient spans a 40 by 40 diagonal from bottom-left to top-right, and CLAMP holds
            // the end colors beyond it. If the text view is not found, the safe calls skip this.
            textView?.paint?.shader = LinearGradient(
                0f, 0f + (textView?.paint?.textSize ?: 0f),
                0f + (textView?.paint?.textSize ?: 0f),
                0f,
                Color.parseColor("#4DDD83"),
                Color.parseColor("#CDFF5A"),
                Shader.TileMode.CLAMP
            )

        }
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        LayoutInflater.from(context).inflate(R.layout.layout_kfprogress, this).apply {
            val longBitmap = findViewById<ImageView>(R.id.kfprogress_long)
            longBitmap.startAnimation(animationLong)
            val shortBitmap = findViewById<ImageView>(R.id.kfprogress_short)
            shortBitmap.startAnimation(animationShort)
            textView = findViewById(R.id.kfprogress_text)
            textView?.paint?.shader = LinearGradient(
                0f, 0f + (textView?.paint?.textSize ?: 0f),
                0f + (textView?.paint?.textSize ?: 0f),
                0f,
                Color.parseColor("#4DDD83"),
                Color.parseColor("#CDFF5A"),
                Shader.TileMode.CLAMP
            )
        }
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        LayoutInflater.from(context).inflate(R.layout.layout_kfprogress, this).apply {
            val longBitmap = findViewById<ImageView>(R.id.kfprogress_long)
            longBitmap.startAnimation(animationLong)
            val shortBitmap = findViewById<ImageView>(R.id.kfprogress_short)
            shortBitmap.startAnimation(animationShort)
            textView = findViewById(R.id.kfprogress_text)
            textView?.paint?.shader = LinearGradient(
                0f, 0f + (textView?.paint?.textSize ?: 0f),
                0f + (textView?.paint?.textSize ?: 0f),
                0f,
                Color.parseColor("#4DDD83"),
                Color.parseColor("#CDFF5A"),
                Shader.TileMode.CLAMP
            )
        }
    }

    /**
     * GONE also frees the text's space in the layout, while the rotating images are left as they
     * are.
     */
    fun setProgressGone(isGone: Boolean) {
        textView?.visibility = if (isGone) View.GONE else View.VISIBLE
    }
}
