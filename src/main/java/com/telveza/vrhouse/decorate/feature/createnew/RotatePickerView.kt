/*
 * Draws a horizontal ruler of thin vertical ticks spaced 20dp apart, with a fixed white line at
 * the center, and scrolls the ticks as the user drags. onLayout builds the tick x positions and
 * two wrap borders from the width. onDraw shifts every stored position by transX and wraps ticks
 * that pass a border. onTouchEvent sets transX and requests a redraw, so offsets build up across
 * frames until the next layout rebuilds the list.
 */
package com.telveza.vrhouse.decorate.feature.createnew

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.telveza.widget.DeviceUtil
import com.ralmedex.stone.utils.logd

class RotatePickerView : View {

    var mPaint: Paint
    var centerLinePaint: Paint
    /**
     * Tick x positions in pixels; onDraw overwrites them in place, so each frame starts from where
     * the last one left them.
     */
    var list: MutableList<Float> = mutableListOf()
    var centerLineXs: MutableList<Float> = mutableListOf()
    /**
     * Receives, on each move, the same offset that the next onDraw applies to every tick.
     */
    var rotatingFun: ((Float) -> Unit)? = null

    @JvmOverloads
    constructor(context: Context) : super(context) {
        mPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        mPaint.color = Color.parseColor("#FF343434")
        mPaint.style = Paint.Style.FILL_AND_STROKE
        mPaint.strokeWidth = DeviceUtil.dip2px(1F).toFloat()

        centerLinePaint = Paint(Paint.ANTI_ALIAS_FLAG)
        centerLinePaint.color = Color.WHITE
        centerLinePaint.style = Paint.Style.FILL_AND_STROKE
        centerLinePaint.strokeWidth = DeviceUtil.dip2px(2F).toFloat()
    }

    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet?
    ) : super(context, attrs) {
        mPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        mPaint.color = Color.parseColor("#FF343434")
        mPaint.style = Paint.Style.FILL
        mPaint.strokeWidth = DeviceUtil.dip2px(1F).toFloat()

        centerLinePaint = Paint(Paint.ANTI_ALIAS_FLAG)
        centerLinePaint.color = Color.WHITE
        centerLinePaint.style = Paint.Style.FILL_AND_STROKE
        centerLinePaint.strokeWidth = DeviceUtil.dip2px(2F).toFloat()
    }

    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        mPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        mPaint.color = Color.parseColor("#FF343434")
        mPaint.style = Paint.Style.FILL
        mPaint.strokeWidth = DeviceUtil.dip2px(1F).toFloat()

        centerLinePaint = Paint(Paint.ANTI_ALIAS_FLAG)
        centerLinePaint.color = Color.WHITE
        centerLinePaint.style = Paint.Style.FILL_AND_STROKE
        centerLinePaint.strokeWidth = DeviceUtil.dip2px(2F).toFloat()
    }

    var maxCount: Int = 0
    var leftBorder: Float = 0F
    var rightBorder: Float = 0F
    override fun onLayout(
        changed: Boolean,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int
    ) {
        super.onLayout(changed, left, top, right, bottom)
        // Number of 20dp ticks that fit into the width, padded to leave room past both borders
        maxCount = (width / DeviceUtil.dip2px(20F)).toFloat().toString().split(".")[0].toInt()
        // Even and odd counts both end up even: a 1080px width with 20dp = 60px gives 18, plus 2
        // is 20.
        if (maxCount % 2 == 0) {
            maxCount += 2
        } else {
            maxCount += 3
        }
        logd("zwlog -> onLayout maxCount  $maxCount")

        list.clear()
        centerLineXs.clear()
        centerLineXs.add(width / 2F)
        list.add(width / 2F)
        // With maxCount 20, l is 9: one center tick, nine per side and one on each border, 21 in
        // all, with borders at 540 ± 600, just outside a 1080px view.
        var l = (maxCount - 1) / 2
        for (i in 1..l) {
            list.add(width / 2F - DeviceUtil.dip2px(20F) * i)
        }
        leftBorder = width / 2F - DeviceUtil.dip2px(20F) * (l + 1)
        list.add(leftBorder)
        for (i in 1..l) {
            list.add(width / 2F + DeviceUtil.dip2px(20F) * i)
        }
        rightBorder = width / 2F + DeviceUtil.dip2px(20F) * (l + 1)
        list.add(rightBorder)
        logd("zwlog -> leftBorder $leftBorder rightBorder $rightBorder")
    }

    /**
     * Pixels added to every tick on each draw; it stays set while the finger is down, so ticks
     * keep drifting between move events.
     */
    var transX = 0F
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        logd("zwlog -> onDraw list size " + list.size)
        var index = 0
        // Shift every tick and wrap ticks that leave one border around to the other side
        list.forEach {
            list[index] = list[index] + transX
            // A wrapped tick moves by the full border span: with borders at -60 and 1140, a tick
            // pushed to -61 reappears at 1139.
            if (transX < 0) {
                if (list[index] < leftBorder) {
                    list[index] = list[index] + (rightBorder - leftBorder)
                }
            } else {
                if (list[index] > rightBorder) {
                    list[index] = list[index] - (rightBorder - leftBorder)
                }
            }
            index++
        }
        // drawLines reads four floats per line: x0, y0, x1, y1.
        val smallLine = FloatArray(list.size * 4)
        // Room for exactly one line: centerLineXs must hold only the center x.
        val largeLine = FloatArray(4)
        index = 0
        centerLineXs.forEach {
            largeLine[index * 4] = it
            largeLine[index * 4 + 1] = DeviceUtil.dip2px(5F).toFloat()
            largeLine[index * 4 + 2] = it
            largeLine[index * 4 + 3] = height.toFloat() - DeviceUtil.dip2px(5F).toFloat()
            index++
        }
        index = 0
        list.forEach {
            smallLine[index * 4] = it
            // Ticks are inset 10dp from top and bottom, the center line only 5dp, so it stands
            // taller.
            smallLine[index * 4 + 1] = DeviceUtil.dip2px(10F).toFloat()
            smallLine[index * 4 + 2] = it
            smallLine[index * 4 + 3] = height.toFloat() - DeviceUtil.dip2px(10F).toFloat()
            index++
        }
        canvas.drawLines(smallLine, mPaint)
        canvas.drawLines(largeLine, centerLinePaint)
    }

    /**
     * Raw x at the down event; null means no drag is active, so a move without a prior down is
     * ignored.
     */
    private var oldX: Float? = null
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action and event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                oldX = event.rawX
            }
            MotionEvent.ACTION_MOVE -> {
                oldX?.let {
                    // oldX is not updated on move, so transX follows the total drag: 100px right
                    // of the down point gives 0.2px per frame.
                    transX = (event.rawX - it) / 500
                    invalidate()
                    rotatingFun?.invoke(transX)
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                oldX = null
                // Zeroing transX stops later redraws from shifting the ticks; they stay where the
                // drag left them.
                transX = 0F
            }
        }
        // Returning true claims the gesture, so later move and up events reach this view.
        return true
    }
}
