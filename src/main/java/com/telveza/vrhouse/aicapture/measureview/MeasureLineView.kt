package com.telveza.vrhouse.aicapture.measureview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.telveza.vrhouse.aicapture.datamodel.GyrosLinePoint
import com.telveza.vrhouse.aicapture.datamodel.MeasureLineData
import com.telveza.vrhouse.aicapture.mathmodel.Vector2

/**
 * Draws a measurement in view coordinates: the walked path, the outline measured so far (each
 * part in the colour of its kind), and, until the outline is closed, the line from its last
 * corner to where the phone is now, plus the right-angle guide when that is on.
 */
class MeasureLineView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    val pathPoints = ArrayList<GyrosLinePoint>()
    val floorPlanPoints = ArrayList<MeasureLineData>()

    /**
     * Foot of the right-angle guide, in view coordinates.
     */
    val zhijiaoPoint = Vector2()

    private var zhiJiaoOn = false
    val openZhiJiao: Boolean
        get() = zhiJiaoOn

    private var alreadyClose = false
    private var pointMode = AddPointMode.Wall
    private var dx = 0f
    private var dy = 0f

    private val pathPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#8036D988")
        strokeWidth = 4f
        style = Paint.Style.STROKE
    }
    private val outlinePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        strokeWidth = 8f
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
    }
    private val livePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        strokeWidth = 6f
        style = Paint.Style.STROKE
        pathEffect = DashPathEffect(floatArrayOf(16f, 12f), 0f)
    }

    fun changePointMode(mode: AddPointMode) {
        pointMode = mode
        invalidate()
    }

    fun setOpenZhiJiao(open: Boolean) {
        zhiJiaoOn = open
        invalidate()
    }

    fun setFloorPlanAlreadyClose(close: Boolean) {
        alreadyClose = close
        invalidate()
    }

    /**
     * Where the data origin lies in the view; kept for redraws.
     */
    fun setDxDy(dx: Float, dy: Float) {
        this.dx = dx
        this.dy = dy
        invalidate()
    }

    private fun colorOf(mode: AddPointMode) = when (mode) {
        AddPointMode.Wall -> LineColorType.Color_Wall.colorValue
        AddPointMode.Door -> LineColorType.Color_Door.colorValue
        AddPointMode.Open -> LineColorType.Color_Open.colorValue
        AddPointMode.Window -> LineColorType.Color_Window.colorValue
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        for (i in 0 until pathPoints.size - 1) {
            val a = pathPoints[i]
            val b = pathPoints[i + 1]
            // A new path group starts where tracking was lost: no line across the gap.
            if (a.groupId == b.groupId) {
                canvas.drawLine(a.x, a.y, b.x, b.y, pathPaint)
            }
        }
        // A segment takes the kind of its end point: a door is drawn between its two ends.
        for (i in 0 until floorPlanPoints.size - 1) {
            val a = floorPlanPoints[i]
            val b = floorPlanPoints[i + 1]
            outlinePaint.color = colorOf(if (a.pointType == b.pointType) b.pointType else AddPointMode.Wall)
            canvas.drawLine(a.x, a.y, b.x, b.y, outlinePaint)
        }
        val last = floorPlanPoints.lastOrNull() ?: return
        val here = pathPoints.lastOrNull() ?: return
        if (!alreadyClose) {
            livePaint.color = colorOf(pointMode)
            canvas.drawLine(last.x, last.y, here.x, here.y, livePaint)
            if (zhiJiaoOn && floorPlanPoints.size > 1) {
                canvas.drawLine(last.x, last.y, zhijiaoPoint.x, zhijiaoPoint.y, livePaint)
                canvas.drawLine(zhijiaoPoint.x, zhijiaoPoint.y, here.x, here.y, livePaint)
            }
        }
    }
}
