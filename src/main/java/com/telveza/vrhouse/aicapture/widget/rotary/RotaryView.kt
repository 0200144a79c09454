/*
 * Draws a half-ring selector of four 45-degree sectors across the top of a circle, with a filled
 * disc and plus icon at the centre, and maps sector indices 0 to 3 onto Wall, Door, Open and
 * Window. onMeasure derives the centre and radii from the width. onDraw then paints the outline,
 * the highlighted sector, the disc and the labels in that order. Touch handling turns a touch in
 * the ring into a sector index by angle, and a touch near the centre into a click. currentSelected
 * is the state every draw step reads, while oldSelected keeps the change callback from firing
 * again as a finger slides within one sector.
 */
package com.telveza.vrhouse.aicapture.widget.rotary

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.telveza.vrhouse.aicapture.R
import com.telveza.vrhouse.aicapture.measureview.AddPointMode
import com.telveza.vrhouse.aicapture.measureview.LineColorType
import com.ralmedex.stone.action.ParamCommand
import com.ralmedex.stone.utils.UIUtils
import com.ralmedex.stone.utils.logd
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.atan2
import kotlin.math.hypot

class RotaryView : View {
    /**
     * Invoked with the new mode only when a touch moves the selection to a different sector;
     * assigning selected does not call it.
     */
    var statusChangeParamCommand: ParamCommand<AddPointMode>? = null
    /**
     * Invoked with the current mode on ACTION_DOWN near the centre, never on MOVE or UP.
     */
    var clickCommand: ParamCommand<AddPointMode>? = null
    var selected: AddPointMode
        get() = modeList[currentSelected]
        set(value) {
            // Door, Open and Window map to 1 to 3, and every other mode maps to 0. Syncing
            // oldSelected means a later touch on that same sector reports no change.
            currentSelected = when (value) {
                AddPointMode.Door -> 1
                AddPointMode.Open -> 2
                AddPointMode.Window -> 3
                else -> 0
            }
            oldSelected = currentSelected
            invalidate()
        }
    /**
     * Declared before currentSelected, so it is already initialised when that property's
     * initializer reads it.
     */
    private var defaultSelected: Int = 0

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, -1)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    private var widthSize: Int = 0
    private var heightSize: Int = 0
    private var r1: Float = 0f // 中心点到外部圆弧半径
    private var r2: Float = 0f // 中心点到内部扇形弧形半径
    /**
     * Width as float; besides the radii it sizes the centre disc (wf/8) and the centre click area
     * (wf/4).
     */
    private var wf: Float = 0f
    private var hf: Float = 0f

    private val lineWidth = UIUtils.dp2px(2f).toFloat()
    private val grayColor = UIUtils.getColor(R.color.grayDBDBDB)
    private val whiteColor = -1

    private val linePaint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = grayColor
            style = Paint.Style.STROKE
            strokeWidth = lineWidth
        }
    }
    private val areaPaint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {

        }
    }
    private val textPaint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = grayColor
            style = Paint.Style.FILL
            textSize = 36f
        }
    }

    private val bmWallGray by lazy {
        BitmapFactory.decodeResource(resources, R.mipmap.ic_wall_gray)
    }
    private val bmWallWhite by lazy {
        BitmapFactory.decodeResource(resources, R.mipmap.ic_wall_white)
    }
    private val bmDoorGray by lazy {
        BitmapFactory.decodeResource(resources, R.mipmap.ic_door_gray)
    }
    private val bmDoorWhite by lazy {
        BitmapFactory.decodeResource(resources, R.mipmap.ic_door_white)
    }
    private val bmOpenGray by lazy {
        BitmapFactory.decodeResource(resources, R.mipmap.ic_open_gray)
    }
    private val bmOpenWhite by lazy {
        BitmapFactory.decodeResource(resources, R.mipmap.ic_open_white)
    }
    private val bmWindowGray by lazy {
        BitmapFactory.decodeResource(resources, R.mipmap.ic_window_gray)
    }
    private val bmWindowWhite by lazy {
        BitmapFactory.decodeResource(resources, R.mipmap.ic_window_white)
    }

    /**
     * Indexed by currentSelected in the same order as modeList; it colours both the highlighted
     * sector and the centre disc.
     */
    private val colorList = arrayListOf<Int>(
        LineColorType.Color_Wall.colorValue,
        LineColorType.Color_Door.colorValue,
        LineColorType.Color_Open.colorValue,
        LineColorType.Color_Window.colorValue
    )

    private val modeList =
        arrayListOf(AddPointMode.Wall, AddPointMode.Door, AddPointMode.Open, AddPointMode.Window)

    /**
     * Divider endpoints stored as consecutive outer/inner pairs, filled by the first createSolid
     * and reused by later draws.
     */
    private val points = mutableListOf<PointF>()
    /**
     * Points are placed at (center.x + r·sin θ, center.y + r·cos θ), so 180 is straight up, 225
     * upper-left and 135 upper-right, which are the three inner sector boundaries. The half-degree
     * angles below are sector midpoints used for labels. For example, θ = 225 with r = 100 lands
     * at about (cx − 70.7, cy − 70.7).
     */
    private val s225 = sin(StrictMath.PI * 5 / 4)
    private val c225 = cos(StrictMath.PI * 5 / 4)
    private val s180 = sin(StrictMath.PI)
    private val c180 = cos(StrictMath.PI)
    private val s135 = sin(StrictMath.PI * 3 / 4)
    private val c135 = cos(StrictMath.PI * 3 / 4)
    private val s202_5 = sin(StrictMath.PI * 9 / 8)
    private val c202_5 = cos(StrictMath.PI * 9 / 8)
    private val s247_5 = sin(StrictMath.PI * 11 / 8)
    private val c247_5 = cos(StrictMath.PI * 11 / 8)
    private val s157_5 = sin(StrictMath.PI * 7 / 8)
    private val c157_5 = cos(StrictMath.PI * 7 / 8)
    private val s112_5 = sin(StrictMath.PI * 5 / 8)
    private val c112_5 = cos(StrictMath.PI * 5 / 8)

    private val strWall = "墙"
    private val strDoor = "门"
    private val strOpening = "开口"
    private val strWindow = "窗"

    /**
     * Starts at -1 so the first touch in the ring reports a change even when it lands on sector 0.
     */
    private var oldSelected: Int = -1
    private var currentSelected: Int = defaultSelected
    private val center = PointF()

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        widthSize = MeasureSpec.getSize(widthMeasureSpec)
        heightSize = MeasureSpec.getSize(heightMeasureSpec)
        if (widthSize > 0 && heightSize > 0) {
            wf = widthSize.toFloat()
            hf = heightSize.toFloat()
            // Leaving lineWidth keeps the stroked outer arc inside the view. Example: width 400
            // with lineWidth 4 gives r1 = 196, r2 = 94.08 and centre (200, 200).
            r1 = wf / 2 - lineWidth
            r2 = r1 * 48 / 100
            // Both coordinates come from the width, so the flat edge sits at y = wf/2 whatever the
            // height.
            center.set(wf / 2, wf / 2)
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    override fun onDraw(canvas: Canvas) {
        if (canvas != null) {
            // Order matters: drawContainer fills points, which drawGraph needs before it paints
            // anything, and the labels go last so they sit above the filled sector.
            drawContainer(canvas)
            drawGraph(canvas)
            drawBall(canvas)
            showText(canvas)
        }
    }

    private fun drawGraph(canvas: Canvas) {
        val rect = RectF()
        if (points.isNotEmpty()) {
            // 1、先画弧形
            val startAngle = 180f + currentSelected * 45
            val path = Path()
            rect.set(center.x - r1, center.y - r1, center.x + r1, center.y + r1)
            path.arcTo(rect, startAngle, 45f)
            path.lineTo(center.x, center.y)
            // 2、画内部小弧形
            val smallPath = Path()
            rect.set(center.x - r2, center.y - r2, center.x + r2, center.y + r2)
            smallPath.arcTo(rect, startAngle, 45f)
            smallPath.lineTo(center.x, center.y)

            // Subtracting the inner wedge from the outer one leaves only the band between r2 and
            // r1.
            path.op(smallPath, Path.Op.DIFFERENCE)
            areaPaint.color = colorList[currentSelected]
            canvas.drawPath(path, areaPaint)
        }
    }

    private fun drawContainer(canvas: Canvas) {
        val path = createSolid()
        canvas.drawPath(path, linePaint)
    }

    private fun drawBall(canvas: Canvas) {
        val path = Path()
        path.addCircle(center.x, center.y, wf / 8, Path.Direction.CW)
        areaPaint.color = colorList[currentSelected]
        canvas.drawPath(path, areaPaint)
        val plusBitmap = BitmapFactory.decodeResource(resources, R.mipmap.ic_plus)
        canvas.drawBitmap(
            plusBitmap,
            center.x - plusBitmap.width / 2,
            center.y - plusBitmap.height / 2,
            linePaint
        )
    }

    /**
     * The icon is centred horizontally on x, with its top three quarters of its height above y.
     * The text x reduces to x − textWidth/2, centring it under the icon, with its baseline three
     * quarters of the icon height below y.
     */
    private fun drawText(canvas: Canvas, text: String, icon: Bitmap, x: Float, y: Float) {
        val textWidth = textPaint.measureText(text)
        canvas.drawBitmap(
            icon, x - icon.width / 2,
            y - icon.height * 3 / 4,
            textPaint
        )
        canvas.drawText(
            text,
            x - icon.width / 2 + ((icon.width - textWidth) / 2),
            y + icon.height * 3 / 4,
            textPaint
        )
    }

    private fun showText(canvas: Canvas) {
        // Labels sit on the band's middle radius; with r1 = 196 and r2 = 94.08 that is 145.04.
        val center2 = (r1 + r2) / 2
        val x2 = center.x + center2 * s247_5
        val y2 = center.y + center2 * c247_5
        // textPaint's colour is set before each drawText because drawText reads it. The selected
        // label gets white text and the white icon, and the others get gray.
        val bmWall = if (currentSelected == 0) {
            textPaint.color = whiteColor
            bmWallWhite
        } else {
            textPaint.color = grayColor
            bmWallGray
        }
        drawText(canvas, strWall, bmWall, x2.toFloat(), y2.toFloat())

        val x4 = center.x + center2 * s202_5
        val y4 = center.y + center2 * c202_5
        val bmDoor = if (currentSelected == 1) {
            textPaint.color = whiteColor
            bmDoorWhite
        } else {
            textPaint.color = grayColor
            bmDoorGray
        }
        drawText(canvas, strDoor, bmDoor, x4.toFloat(), y4.toFloat())

        val x5 = center.x + center2 * s157_5
        val y5 = center.y + center2 * c157_5
        val bmOpen = if (currentSelected == 2) {
            textPaint.color = whiteColor
            bmOpenWhite
        } else {
            textPaint.color = grayColor
            bmOpenGray
        }
        drawText(canvas, strOpening, bmOpen, x5.toFloat(), y5.toFloat())

        val x6 = center.x + center2 * s112_5
        val y6 = center.y + center2 * c112_5
        val bmWindow = if (currentSelected == 3) {
            textPaint.color = whiteColor
            bmWindowWhite

        } else {
            textPaint.color = grayColor
            bmWindowGray
        }
        drawText(canvas, strWindow, bmWindow, x6.toFloat(), y6.toFloat())
    }

    private fun createSolid(): Path {
        val path = Path()
        val rect = RectF()

        // 1、绘制内外两个半圆
        rect.set(center.x - r1, center.y - r1, center.x + r1, center.y + r1)
        // Sweeping 180 degrees from canvas angle 180 traces the top half from the left end to the
        // right end.
        path.arcTo(rect, 180f, 180f)
        rect.set(center.x - r2, center.y - r2, center.x + r2, center.y + r2)
        // Moving first breaks the contour, so the outer arc's right end is not joined to the inner
        // arc by a line across the flat edge.
        path.moveTo(r1 - r2, center.y)
        path.arcTo(rect, 180f, 180f)

        // Filled only while empty, so the coordinates from the first draw are kept for every later
        // draw.
        if (points.isEmpty()) {
            // The outer arc's left end is at x = lineWidth, because center.x − r1 equals
            // lineWidth.
            points.add(PointF(lineWidth, center.y))
            points.add(PointF(r1 - r2, center.y))

            points.add(PointF((center.x + r1 * s225).toFloat(), (center.y + r1 * c225).toFloat()))
            points.add(PointF((center.x + r2 * s225).toFloat(), (center.y + r2 * c225).toFloat()))

            points.add(PointF((center.x + r1 * s180).toFloat(), (center.y + r1 * c180).toFloat()))
            points.add(PointF((center.x + r2 * s180).toFloat(), (center.y + r2 * c180).toFloat()))

            points.add(PointF((center.x + r1 * s135).toFloat(), (center.y + r1 * c135).toFloat()))
            points.add(PointF((center.x + r2 * s135).toFloat(), (center.y + r2 * c135).toFloat()))

            points.add(PointF(wf - lineWidth, center.y))
            points.add(PointF(r2 + r1, center.y))
        }
        // 每两个点连成一条分隔线
        points.forEachIndexed { index, pt ->
            if (index % 2 == 0) {
                // Even indices start a segment and odd ones end it, giving five dividers: one at
                // each end of the flat edge and the three radial boundaries.
                path.moveTo(pt.x, pt.y)
            } else {
                path.lineTo(pt.x, pt.y)
            }
        }
        return path
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        event?.let {
            when (event.action) {
                MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP, MotionEvent.ACTION_MOVE -> {
                    calTouchEvent(it)
                }
            }
        }
        // Always returning true keeps the rest of the gesture coming here, so MOVE events keep
        // re-selecting as the finger slides.
        return true
    }

    private fun calTouchEvent(event: MotionEvent) {
        val touch = PointF(event.x, event.y)
        val distance = calDistance(touch, center)
        // center.y is r1 + lineWidth, so y < r1 keeps the touch strictly above the centre and
        // calAngle's result strictly between 0 and 180.
        if (distance <= r1 && distance >= r2 && event.y < r1) {
            val angle = calAngle(touch, center)
            // Example: a touch at 100 degrees falls in [90, 135) and selects 2, Open.
            val selected = when {
                angle > 0 && angle < 45 -> 0
                angle < 90 -> 1
                angle < 135 -> 2
                angle < 180 -> 3
                else -> 0
            }
            // Updated on every touch in the ring, but the callback and redraw run only when the
            // index differs from oldSelected.
            currentSelected = selected
            if (oldSelected != selected) {
                oldSelected = selected
                statusChangeParamCommand?.execute(modeList[selected])
                invalidate()
            }
        } else if (distance < wf / 4) {
            if (event.action == MotionEvent.ACTION_DOWN) {
                clickCommand?.execute(modeList[currentSelected])
            }
        } else {
            logd("calTouchEvent 点在其他区域")
        }
    }

    /**
     * Straight-line pixel distance between the two points.
     */
    private fun calDistance(a: PointF, b: PointF): Float {
        return hypot(a.x - b.x, a.y - b.y)
    }

    /**
     * Degrees from the flat edge's left end, counted over the top: left is 0, straight up 90 and
     * right 180, which matches the sectors drawn from canvas angle 180.
     */
    private fun calAngle(touch: PointF, center: PointF): Float {
        return Math.toDegrees(atan2((center.y - touch.y).toDouble(), (center.x - touch.x).toDouble())).toFloat()
    }
}
