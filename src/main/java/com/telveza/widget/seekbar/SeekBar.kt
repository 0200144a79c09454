/*
 * Draws a horizontal slider with a row of evenly spaced step dots between min and max, labels at
 * the ends, the middle and the quarter points, and a green ball that follows touches. The setters
 * store the range, step, unit and number format, then redraw. setParam also places the ball. If
 * setParam runs before the view has a width, the value waits in pendingValue until onMeasure
 * computes endX. Touches move the ball and round the touched position to the nearest step for the
 * label. That text goes to resultCommand with a flag that is true on release.
 */
package com.telveza.widget.seekbar

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.telveza.widget.R
import com.ralmedex.stone.action.ParamCommand
import com.ralmedex.stone.utils.UIUtils

class SeekBar(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : View(context, attrs, defStyleAttr) {
    // 最小
    private var min = 0f

    /**
     * Upper end of the range; together with min it maps values to x positions between startX and
     * endX.
     */
    private var max = 100f
    // 进度步进长度
    private var mKeyProgressIncrement = 1f
    // 单位符
    private var unit = ""
    // 浮点数
    private var isFloat = false
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, -1)

    private var widthSize = 0

    private var heightSize = 0

    private var measuredWidth = 0F

    private var measuredHeight = 0F

    /**
     * Radii of the large, medium and small step dots drawn in onBackGround.
     */
    private val UI_5F = UIUtils.dp2px(5F).toFloat()

    private val UI_4F = UIUtils.dp2px(4F).toFloat()

    private val UI_1F = UIUtils.dp2px(1F).toFloat()

    private val linePaint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.FILL
        }
    }

    private val textPaint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG)
    }

    internal val greenColor = UIUtils.getColor(R.color.green2BC689)

    private val ballGreenPaint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = greenColor
            style = Paint.Style.FILL
            textSize = 36F
        }
    }

    /**
     * Left end of the track, 24dp in from the left edge; onMeasure puts the right end the same
     * distance in from the measured width.
     */
    private val startX = UIUtils.dp2px(24F).toFloat()

    /**
     * Right end of the track; it stays -1 until onMeasure sees a positive size, and setParam and
     * onBackGround use that to tell whether layout has happened.
     */
    private var endX = -1F

    /**
     * Current x of the ball in pixels; only setParam, onMeasure and touches change it, so the
     * single-value setters leave the ball where it is.
     */
    private var xOfLine = startX

    /**
     * Value from setParam waiting for the first measure; onMeasure converts it to xOfLine and then
     * clears it.
     */
    private var pendingValue: Float? = null

    @Synchronized
    fun setMin(value: Float) {
        min = value
        invalidate()
    }

    @Synchronized
    fun setIsFloat(value: Boolean) {
        isFloat = value
        invalidate()
    }

    @Synchronized
    fun setMax(value: Float) {
        max = value
        invalidate()
    }

    /**
     * The sign is dropped, so a negative step acts like its positive size.
     */
    @Synchronized
    fun setKeyProgressIncrement(increment: Float) {
        mKeyProgressIncrement = if (increment < 0) -increment else increment
        invalidate()
    }

    @Synchronized
    fun setUnit(value: String) {
        unit = value
        invalidate()
    }

    @Synchronized
    fun setParam(min: Float, max: Float, increment: Float, isFloat: Boolean, unit: String, value: Float) {
        this.min = min
        this.max = max
        mKeyProgressIncrement = if (increment < 0) -increment else increment
        this.isFloat = isFloat
        this.unit = unit
        // Before measuring, endX is -1 and the track width is unknown, so the value is kept for
        // onMeasure.
        if (endX < 0) {
            pendingValue = value
        } else {
            // Linear map of value to pixels: for min 0, max 100 and value 30, the ball sits 30% of
            // the way from startX to endX.
            xOfLine = (value - min) / (max - min) * (endX - startX) + startX
        }
        invalidate()
    }

    /**
     * 这个view不能给出准确的自身大小，只能尽可能的填满容器，重写measure判断宽高
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        widthSize = MeasureSpec.getSize(widthMeasureSpec)
        heightSize = MeasureSpec.getSize(heightMeasureSpec)
        // A zero size from the spec is skipped, which leaves the previous width, endX and any
        // pending value as they were.
        if (widthSize > 0 && heightSize > 0) {
            measuredWidth = widthSize.toFloat()
            measuredHeight = heightSize.toFloat()
            endX = measuredWidth - startX
            pendingValue?.let {
                xOfLine = (it - min) / (max - min) * (endX - startX) + startX
                pendingValue = null
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    override fun onDraw(canvas: Canvas?) {
        canvas?.run {
            // 背景
            onBackGround(this)
            // 小球
            onDrawBall(this)
        }
    }

    private fun onBackGround(canvas: Canvas) {
        // Nothing is drawn before measuring or with a zero step.
        if (endX > 0 && mKeyProgressIncrement > 0) {
            // One dot per step, including both ends: 0..100 with step 10 gives 11 dots, spaced a
            // tenth of the track apart.
            val count = ((max - min) / mKeyProgressIncrement).toInt() + 1
            val space = (endX - startX) / (count - 1)
            for (i in 0 until count) {
                // With 11 dots, indexes 0, 5 and 10 get the large dot and a label; integer
                // division makes the quarter marks 2 and 7, which get the medium dot and a label.
                if (i == 0 || i == (count-1) / 2 || i == count-1) {
                    canvas.drawCircle(startX + i * space, measuredHeight / 2, UI_5F, linePaint)
                    onDrawText(canvas, buildText(min + i * mKeyProgressIncrement), startX + i * space)
                } else if (i == (count - 1) / 4 || i == (count - 1) * 3 / 4) {
                    canvas.drawCircle(startX + i * space, measuredHeight / 2, UI_4F, linePaint)
                    onDrawText(canvas, buildText(min + i * mKeyProgressIncrement), startX + i * space)
                } else {
                    canvas.drawCircle(startX + i * space, measuredHeight / 2, UI_1F, linePaint)
                }
            }
        }
    }

    /**
     * Labels use one decimal place when isFloat is set, otherwise the value truncated toward zero;
     * the unit is appended either way.
     */
    private fun buildText(value: Float): String {
        return if (isFloat) {
            String.format("%.1f", value) + unit
        } else {
            value.toInt().toString() + unit
        }
    }

    private fun onDrawText(canvas: Canvas, text: String, x: Float) {
        // Centres the label on x and puts its baseline 10dp plus half the text size below the
        // vertical centre of the track.
        val width = textPaint.measureText(text)
        canvas.drawText(text, x - width / 2,
                ((measuredHeight) / 2 + UIUtils.dp2px(10F) + textPaint.textSize / 2), textPaint)
    }

    private fun onDrawBall(canvas: Canvas) {
        canvas.drawCircle(xOfLine, measuredHeight / 2, UIUtils.dp2px(10F).toFloat(), ballGreenPaint)
    }

    /**
     * Receives the label for the touched position, plus true only when the event is a finger lift.
     */
    var resultCommand: ParamCommand<Pair<String, Boolean>>? = null

    /**
     * 这里主要暂时没考虑边距
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // Down, move and up events are handled and all others are ignored, but true is always
        // returned so the view keeps receiving the gesture.
        event?.run {
            if (action == MotionEvent.ACTION_DOWN
                    || action == MotionEvent.ACTION_UP
                    || action == MotionEvent.ACTION_MOVE) {
                val text: String
                val ballX: Float
                // A touch left of startX or right of endX pins the ball to that end and reports
                // min or max.
                if (x < startX) {
                    text = buildText(min)
                    ballX = startX
                } else if (event.x > endX) {
                    text = buildText(max)
                    ballX = endX
                } else {
                    // The touch position becomes an offset from min, and the offset becomes a truncated
                    // step index. For example, 0..100 with step 10 and a touch at 37% gives 37, which
                    // is index 3.
                    val stepIndex = (((event.x - startX) / (endX - startX) * (max - min)) / mKeyProgressIncrement).toInt()
                    // Rounds to the nearest step: in the 37 example the remainder 7 is more than
                    // half the step, 5, so the label shows 40. A remainder of exactly half rounds
                    // down.
                    text = buildText(if (((event.x - startX) / (endX - startX) * (max - min)) % mKeyProgressIncrement > mKeyProgressIncrement / 2) {
                        min + (stepIndex + 1) * mKeyProgressIncrement
                    } else {
                        min + (stepIndex) * mKeyProgressIncrement
                    })
                    // The ball follows the finger exactly; only the label snaps to a step.
                    ballX = event.x
                }
                xOfLine = ballX
                resultCommand?.execute(Pair(text, event.action == MotionEvent.ACTION_UP))
                invalidate()
            }
        }
        return true
    }
}
