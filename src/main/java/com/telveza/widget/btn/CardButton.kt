/*
 * A card-styled button that runs its Command when touched down and then disables itself, fading
 * between an active and an inactive colour. Two 350 ms ValueAnimators share the parsed RGB
 * endpoints and their differences. The fade-in raises elevation to 16 and makes the button
 * clickable when it ends. The fade-out lowers elevation and, when auto-activation is set,
 * schedules a fade-in 3 s later. XML attributes choose the colours, auto-activation and the
 * starting state, which is applied in a task posted from init.
 */
package com.telveza.widget.btn

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.cardview.widget.CardView
import com.telveza.widget.R
import com.ralmedex.stone.action.Command
import com.ralmedex.stone.utils.UIUtils

class CardButton(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : CardView(context, attrs, defStyleAttr) {

    /**
     * Runs on ACTION_DOWN only while clickable, before the fade-out starts; when null, a press
     * just disables the button.
     */
    var clickCommand: Command? = null

    var activeColor = "#FFFFFF"
    var inactiveColor = "#FFFFFF"

    /**
     * The start channels hold the active colour and the end channels hold the inactive colour;
     * they stay 255 (white) until the setters run.
     */
    var startRed = 255
    var startGreen = 255
    var startBlue = 255

    var endRed = 255
    var endGreen = 255
    var endBlue = 255

    /**
     * Each diff is end minus start and may be negative. For example, active #28C487 and inactive
     * #BBBBBB give redDiff = 187 − 40 = 147.
     */
    var redDiff = 0
    var greenDiff = 0
    var blueDiff = 0


    /**
     * Fade-in from offset 0 to 1. Its end listener also runs when the animation is cancelled.
     */
    private val activeAnim = ValueAnimator.ofFloat(0f, 1f).apply {
        duration = 350
        addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animator: Animator) {
            }

            override fun onAnimationEnd(animator: Animator) {

                this@CardButton.isClickable = true

            }

            override fun onAnimationCancel(animator: Animator) {
            }

            override fun onAnimationStart(animator: Animator) {
            }

        })
        addUpdateListener {
            val offset = it.animatedValue as Float
            this@CardButton.elevation = 16.0f * offset
            this@CardButton.setCardBackgroundColor(
                Color.parseColor(
                    calCurrentColor(offset)
                )
            )
        }
    }
    private val inactiveAnim = ValueAnimator.ofFloat(1f, 0f).apply {
        duration = 350
        addUpdateListener {
            val offset = it.animatedValue as Float
            this@CardButton.elevation = 16.0f * offset
            this@CardButton.setCardBackgroundColor(
                Color.parseColor(
                    calCurrentColor(offset)
                )
            )
        }
        addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animator: Animator) {
            }

            // Cancelling the fade-out also reaches here. From a press, autoActive gives 350 + 3000
            // + 350 = 3700 ms before the button is clickable again.
            override fun onAnimationEnd(animator: Animator) {
                if(autoActive){
                    this@CardButton.postDelayed( { startActive() }, 3000)
                }
            }

            override fun onAnimationCancel(animator: Animator) {
            }

            override fun onAnimationStart(animator: Animator) {
            }

        })
    }


    fun setActive(color: String) {
        activeColor = color
        // Expects "#RRGGBB": index 0 is skipped and each channel is two hex digits. A shorter
        // string throws StringIndexOutOfBoundsException, and non-hex digits throw
        // NumberFormatException.
        startRed = activeColor.substring(1, 3).toInt(16)
        startGreen = activeColor.substring(3, 5).toInt(16)
        startBlue = activeColor.substring(5, 7).toInt(16)

        // Both setters recompute all diffs, so either one may be called first.
        redDiff = endRed - startRed
        greenDiff = endGreen - startGreen
        blueDiff = endBlue - startBlue
    }

    /**
     * Declared above init, so it is already set when init reads it; Kotlin runs property
     * initialisers and init blocks in declaration order.
     */
    val activeDefaultColor = "#28C487"

    fun setInactive(color: String) {
        inactiveColor = color
        endRed = inactiveColor.substring(1, 3).toInt(16)
        endGreen = inactiveColor.substring(3, 5).toInt(16)
        endBlue = inactiveColor.substring(5, 7).toInt(16)

        redDiff = endRed - startRed
        greenDiff = endGreen - startGreen
        blueDiff = endBlue - startBlue
    }

    val inactiveDefaultColor = "#BBBBBB"

    var autoActive = false

    init {
        val typeArray = context.obtainStyledAttributes(attrs, R.styleable.CardButton)

        (typeArray.getString(R.styleable.CardButton_activeColor))?.let {
            setActive(it)
        } ?: setActive(activeDefaultColor)

        (typeArray.getString(R.styleable.CardButton_inactiveColor))?.let {
            setInactive(it)
        } ?: setInactive(inactiveDefaultColor)

        // The attribute name is spelled this way in the styleable.
        autoActive = typeArray.getBoolean(R.styleable.CardButton_aotoActive, false)

        val defaultAllow = typeArray.getBoolean(R.styleable.CardButton_defaultAllow, false)

        typeArray.recycle()

        // Deferred to the view's message queue, so it runs after construction. It paints the
        // colour for the current clickable state, then animates toward the state chosen in XML.
        this.post {
            if (this.isClickable) {
                this.setCardBackgroundColor(Color.parseColor(activeColor))
            } else {
                this.setCardBackgroundColor(Color.parseColor(inactiveColor))
            }
            if (defaultAllow) {
                startActive()
            } else {
                startInactive()
            }
        }

    }


    constructor(context: Context) : this(context, null)

    /**
     * Passes -1 as defStyleAttr.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, -1)


    fun startActive() {

        if (inactiveAnim.isRunning) inactiveAnim.cancel()

        // The isRunning guard stops repeated calls from restarting a fade already under way.
        if (!activeAnim.isRunning) activeAnim.start()
    }

    fun startInactive() {

        // Read before the cancel below, because that cancel's end callback sets clickable to true.
        val startCurrent = this.isClickable

        // Cancelling the fade-in still runs its end callback, which makes the button clickable,
        // so the fade-in is cancelled before clickable is cleared.
        if (activeAnim.isRunning) activeAnim.cancel()

        this.isClickable = false

        // Only a button that was clickable fades out; one that is already inactive stays as it is.
        if (startCurrent && !inactiveAnim.isRunning) inactiveAnim.start()
    }


    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // The command fires on press, not on release. A cancelled gesture starts the fade-in
        // again.
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                if (isClickable) {
                    clickCommand?.execute()
                    startInactive()
                }
            }
            MotionEvent.ACTION_CANCEL -> {
                startActive()
            }
            else -> {

            }
        }
        return super.onTouchEvent(event)
    }


    // Blends from the inactive colour (offset 0) to the active colour (offset 1).
    private fun calCurrentColor(offset: Float): String {
        // Example with the diffs above at offset 0.5: 187 − 147 × 0.5 = 113.5, which toInt
        // truncates to 113.
        val iRed = (endRed - redDiff * offset).toInt()
        val iGreen = (endGreen - greenDiff * offset).toInt()
        val iBlue = (endBlue - blueDiff * offset).toInt()
        return "#" + UIUtils.intToHexString(iRed) + UIUtils.intToHexString(iGreen) + UIUtils.intToHexString(iBlue)
    }

}
