/*
 * A RelativeLayout that inflates item_progress and spins two ring images in opposite directions
 * without end, starting in its constructor. The label is a TextView painted with a green diagonal
 * gradient. All three constructors repeat the same setup, so a change to inflation, timing or
 * colours must be made in each. setProgressGone shows or removes the label.
 */
package com.telveza.widget

import android.content.Context
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

class KFProgress : RelativeLayout {
    private val longCircle: ImageView
    private val shortCircle: ImageView
    private val animationShort: RotateAnimation
    private val animationLong: RotateAnimation
    /**
     * Assigned in every constructor before use; kept public so callers can set the label text
     * directly.
     */
    lateinit var currentProgress: TextView

    constructor(context: Context) : super(context) {
        // attachToRoot is true, so the returned view is this layout and the lookups below search
        // the inflated children.
        val view = LayoutInflater.from(context).inflate(R.layout.item_progress, this, true)
        longCircle = view.findViewById(R.id.kfprogress_long)
        shortCircle = view.findViewById(R.id.kfprogress_short)
        currentProgress = view.findViewById(R.id.kfprogress_text)
        //动画相关的准备
        animationShort = RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        // 2000ms per full turn with a linear interpolator and RESTART gives a steady 180° per
        // second with no pause between turns.
        animationShort.duration = 2000
        animationShort.repeatCount = Animation.INFINITE
        animationShort.startOffset = 0
        animationShort.repeatMode = Animation.RESTART
        animationShort.fillAfter = true
        animationShort.interpolator = LinearInterpolator()

        // Rotates 360 to 0, counter-clockwise, opposite to the short ring; both pivot on their own
        // centre (0.5, 0.5).
        animationLong = RotateAnimation(360f, 0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        animationLong.duration = 2000
        animationLong.repeatCount = Animation.INFINITE
        animationLong.startOffset = 0
        animationLong.repeatMode = Animation.RESTART
        animationLong.fillAfter = true
        animationLong.interpolator = LinearInterpolator()
        // Both animations start here and are never cancelled by this class, so the rings spin for
        // the view's lifetime.
        longCircle.startAnimation(animationLong)
        shortCircle.startAnimation(animationShort)
        // Gradient runs diagonally from (0, textSize) to (textSize, 0). At 42px text it spans
        // 42px, and CLAMP paints the rest in the second colour. textSize is read once here, so
        // later size changes keep the old gradient span.
        currentProgress.paint.shader = LinearGradient(
            0F, currentProgress.paint.textSize, currentProgress.paint.textSize, 0F,
            Color.parseColor("#4DDD83"), Color.parseColor("#CDFF5A"), Shader.TileMode.CLAMP
        )
    }

    /**
     * Constructor used for XML inflation; the setup repeats the first constructor step for step.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val view = LayoutInflater.from(context).inflate(R.layout.item_progress, this, true)
        longCircle = view.findViewById(R.id.kfprogress_long)
        shortCircle = view.findViewById(R.id.kfprogress_short)
        currentProgress = view.findViewById(R.id.kfprogress_text)
        //动画相关的准备
        animationShort = RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        animationShort.duration = 2000
        animationShort.repeatCount = Animation.INFINITE
        animationShort.startOffset = 0
        animationShort.repeatMode = Animation.RESTART
        animationShort.fillAfter = true
        animationShort.interpolator = LinearInterpolator()

        animationLong = RotateAnimation(360f, 0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        animationLong.duration = 2000
        animationLong.repeatCount = Animation.INFINITE
        animationLong.startOffset = 0
        animationLong.repeatMode = Animation.RESTART
        animationLong.fillAfter = true
        animationLong.interpolator = LinearInterpolator()
        longCircle.startAnimation(animationLong)
        shortCircle.startAnimation(animationShort)
        currentProgress.paint.shader = LinearGradient(
            0F, currentProgress.paint.textSize, currentProgress.paint.textSize, 0F,
            Color.parseColor("#4DDD83"), Color.parseColor("#CDFF5A"), Shader.TileMode.CLAMP
        )
    }

    /**
     * Constructor that also takes a style attribute; same setup again.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        val view = LayoutInflater.from(context).inflate(R.layout.item_progress, this, true)
        longCircle = view.findViewById(R.id.kfprogress_long)
        shortCircle = view.findViewById(R.id.kfprogress_short)
        currentProgress = view.findViewById(R.id.kfprogress_text)
        //动画相关的准备
        animationShort = RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        animationShort.duration = 2000
        animationShort.repeatCount = Animation.INFINITE
        animationShort.startOffset = 0
        animationShort.repeatMode = Animation.RESTART
        animationShort.fillAfter = true
        animationShort.interpolator = LinearInterpolator()

        animationLong = RotateAnimation(360f, 0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        animationLong.duration = 2000
        animationLong.repeatCount = Animation.INFINITE
        animationLong.startOffset = 0
        animationLong.repeatMode = Animation.RESTART
        animationLong.fillAfter = true
        animationLong.interpolator = LinearInterpolator()
        longCircle.startAnimation(animationLong)
        shortCircle.startAnimation(animationShort)
        currentProgress.paint.shader = LinearGradient(
            0F, currentProgress.paint.textSize, currentProgress.paint.textSize, 0F,
            Color.parseColor("#4DDD83"), Color.parseColor("#CDFF5A"), Shader.TileMode.CLAMP
        )
    }

    fun setProgressGone(isGone: Boolean) {
        // GONE removes the label from layout entirely, so the rings can take its space, unlike
        // INVISIBLE.
        currentProgress.visibility = if (isGone) GONE else VISIBLE
    }
}
