/*
 * A vertical index strip that draws "#" and then A to Z in a single column, and passes the letter
 * under the finger to resultCommand. Its size comes from lazily measured text. The width is the
 * widest glyph plus 4dp, and the height is 28 line heights for the 27 entries. onDraw stacks the
 * letters one line apart, centered horizontally. onTouchEvent divides the height into 27 equal
 * slots to pick a letter.
 */
package com.telveza.vrhouse.decorate.feature.home.city

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.ralmedex.stone.action.ParamCommand
import com.ralmedex.stone.utils.UIUtils

class InitialBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = -1): View(context, attrs, defStyleAttr) {
    var resultCommand: ParamCommand<String>? = null
    val defaultInitials = "#ABCDEFGHIJKLMNOPQRSTUVWXYZ".toCharArray().map { it.toString() }

    val initialPlaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        this.style = Paint.Style.FILL_AND_STROKE
        textSize = UIUtils.dp2px(12f).toFloat()
        color = Color.parseColor("#FF828289")
    }

    /**
     * Full line height of the paint, from font-metrics top to bottom.
     */
    val singleH: Float by lazy {
        val fontMetrics = initialPlaint.fontMetrics
        fontMetrics.bottom - fontMetrics.top
    }

    val singleW: Int by lazy {
        var mW = 0
        defaultInitials.forEach {
            val w = initialPlaint.measureText(it)
            if(w > mW){
                mW = w.toInt()
            }
        }
        // Widest glyph, truncated to an int, plus 4dp so letters are not flush with the edges.
        mW + UIUtils.dp2px(4f)
    }

    val vH: Int by lazy {
        singleH.toInt() * (defaultInitials.size + 1)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Ignores the parent's specs and always takes the text-derived size.
        setMeasuredDimension(singleW, vH)
    }

    override fun onDraw(canvas: Canvas?) {
        canvas?.let { drawInitials(it) }
    }

    private var currentY = 0f

    private fun drawInitials(canvas: Canvas) {
        // The first baseline sits one line down, so entry i is drawn at (i+1)×singleH, with "Z" at
        // 27×singleH.
        currentY = singleH
        defaultInitials.forEach {
            val textW = initialPlaint.measureText(it)
            canvas.drawText(it, 0, 1, (singleW - textW) / 2, currentY, initialPlaint)
            currentY += singleH
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if((event?.action == MotionEvent.ACTION_DOWN || event?.action == MotionEvent.ACTION_MOVE || event?.action == MotionEvent.ACTION_UP )
            && event.x > -singleW && 0f <= event.y && event.y <= vH){
            // Slot height uses integer division. For example, with singleH 16, vH is 448 and each
            // slot is 16, so y=40 gives index 2.5, which maps to "B".
            val singleRealH = vH / defaultInitials.size
            val index = event.y / singleRealH
            // A y at the very bottom can reach index 27, so it is clamped to the last entry.
            val initial = if(index >= defaultInitials.size)  defaultInitials.last() else defaultInitials[index.toInt()]
            resultCommand?.execute(initial)
        }
        // Consumes every event so the view keeps receiving the rest of the gesture.
        return true
    }

}
