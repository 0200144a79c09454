/*
 * Draws a crop-selection overlay: the whole view is dimmed, a rectangle is cleared so the content
 * beneath shows through, and corner brackets plus a 3x3 grid are drawn on that rectangle. The
 * rectangle is reset to the iv* borders on every layout pass, so callers should set those fields
 * before layout. A touch that lands within 100 px of a corner selects that corner, and later move
 * events drag it. Each move is applied as the offset from the previous event and is refused when
 * the selection would get too small or reach the iv* borders.
 */
package com.telveza.vrhouse.decorate.feature.createnew

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.view.View
import com.telveza.widget.DeviceUtil
import com.ralmedex.stone.utils.logd
import kotlin.math.sqrt

class ClipView : View {

    /**
     * Outer limits for the selection. onLayout copies them into the rect* fields. drag compares
     * with <= and >=, so a dragged edge must stay strictly inside them.
     */
    var ivLeftBorder = 0f
    var ivTopBorder = 0f
    var ivRightBorder = 0f
    var ivBottomBorder = 0f

    var imgLeftBorder = 0f
    var imgTopBorder = 0f
    var imgRightBorder = 0f
    var imgBottomBorder = 0f

    private var mode = 0

    /**
     * Last touch point. It is null before ACTION_DOWN and after ACTION_UP, and drag returns early
     * while it is null.
     */
    private var oldX: Float? = null
    private var oldY: Float? = null
    private var NONE = -1
    private var TRANSLATION = 0

    private var SCALE = 1

    var mPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    var strokePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    var mDrawLinePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * Current selection in view pixels. Only onLayout and drag change it, and onDraw reads it.
     */
    var rectLeft = 0f
    var rectTop = 0f
    var rectRight = 0f
    var rectBottom = 0f
    var mPath = Path()

    // 0 左上, 1 右上, 2 右下, 3 左下, -1 未拖动
    var dragCorner = -1

    constructor(context: Context) : super(context) {
        mPaint.color = Color.parseColor("#3DD99B")
        mPaint.style = Paint.Style.FILL
        strokePaint.color = Color.parseColor("#3DD99B")
        strokePaint.style = Paint.Style.STROKE
        strokePaint.strokeWidth = DeviceUtil.dip2px(4f).toFloat()
        mDrawLinePaint.color = Color.parseColor("#3DD99B")
        mDrawLinePaint.style = Paint.Style.FILL_AND_STROKE
        mDrawLinePaint.strokeWidth = DeviceUtil.dip2px(1f).toFloat()
        // A software layer gives the view its own bitmap, so the CLEAR draw in onDraw erases the
        // dim fill to transparent.
        setLayerType(LAYER_TYPE_SOFTWARE, null)
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        mPaint.color = Color.parseColor("#3DD99B")
        mPaint.style = Paint.Style.FILL
        strokePaint.color = Color.parseColor("#3DD99B")
        strokePaint.style = Paint.Style.STROKE
        strokePaint.strokeWidth = DeviceUtil.dip2px(4f).toFloat()
        mDrawLinePaint.color = Color.parseColor("#3DD99B")
        mDrawLinePaint.style = Paint.Style.FILL_AND_STROKE
        mDrawLinePaint.strokeWidth = DeviceUtil.dip2px(1f).toFloat()
        setLayerType(LAYER_TYPE_SOFTWARE, null)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        mPaint.color = Color.parseColor("#3DD99B")
        mPaint.style = Paint.Style.FILL
        strokePaint.color = Color.parseColor("#3DD99B")
        strokePaint.style = Paint.Style.STROKE
        strokePaint.strokeWidth = DeviceUtil.dip2px(4f).toFloat()
        mDrawLinePaint.color = Color.parseColor("#3DD99B")
        mDrawLinePaint.style = Paint.Style.FILL_AND_STROKE
        mDrawLinePaint.strokeWidth = DeviceUtil.dip2px(1f).toFloat()
        setLayerType(LAYER_TYPE_SOFTWARE, null)
    }

    /**
     * This runs on every layout pass, so any selection the user has dragged is replaced by the iv*
     * borders again.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        rectLeft = ivLeftBorder
        rectTop = ivTopBorder
        rectRight = ivRightBorder
        rectBottom = ivBottomBorder
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The translucent dim is drawn first. The CLEAR draw then removes it inside the rectangle.
        // The xfermode is reset afterwards so that mPaint draws normally again.
        canvas.drawColor(Color.parseColor("#50000000"))
        mPaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        canvas.drawRect(rectLeft, rectTop, rectRight, rectBottom, mPaint)
        logd("zwlog -> onDraw $rectLeft $rectTop $rectRight $rectBottom")
        mPaint.xfermode = null

        // Each moveTo starts a separate L shape. The shape runs 20 dp along one edge to the
        // corner, then 20 dp along the other edge. All four shapes are stroked in one drawPath
        // call.
        mPath.reset()
        mPath.moveTo(rectLeft, rectTop + DeviceUtil.dip2px(20f))
        mPath.lineTo(rectLeft, rectTop)
        mPath.lineTo(rectLeft + DeviceUtil.dip2px(20f), rectTop)

        mPath.moveTo(rectRight, rectTop + DeviceUtil.dip2px(20f))
        mPath.lineTo(rectRight, rectTop)
        mPath.lineTo(rectRight - DeviceUtil.dip2px(20f), rectTop)

        mPath.moveTo(rectLeft, rectBottom - DeviceUtil.dip2px(20f))
        mPath.lineTo(rectLeft, rectBottom)
        mPath.lineTo(rectLeft + DeviceUtil.dip2px(20f), rectBottom)

        mPath.moveTo(rectRight, rectBottom - DeviceUtil.dip2px(20f))
        mPath.lineTo(rectRight, rectBottom)
        mPath.lineTo(rectRight - DeviceUtil.dip2px(20f), rectBottom)

        canvas.drawPath(mPath, strokePaint)

        // drawLines reads four floats per segment, so 32 floats give 8 segments. The first four
        // are horizontal (top, one third, two thirds, bottom) and the last four are vertical. For
        // example, with rectTop 0 and rectBottom 300, the inner horizontal lines sit at y 100 and
        // y 200.
        val p = FloatArray(8 * 4)
        p[0] = rectLeft
        p[1] = rectTop
        p[2] = rectRight
        p[3] = rectTop

        p[4] = rectLeft
        p[5] = rectTop + (rectBottom - rectTop) / 3f
        p[6] = rectRight
        p[7] = rectTop + (rectBottom - rectTop) / 3f

        p[8] = rectLeft
        p[9] = rectTop + (rectBottom - rectTop) * 2f / 3f
        p[10] = rectRight
        p[11] = rectTop + (rectBottom - rectTop) * 2f / 3f

        p[12] = rectLeft
        p[13] = rectBottom
        p[14] = rectRight
        p[15] = rectBottom

        p[16] = rectLeft
        p[17] = rectTop

        p[18] = rectLeft
        p[19] = rectBottom

        p[20] = rectLeft + (rectRight - rectLeft) / 3f
        p[21] = rectTop
        p[22] = rectLeft + (rectRight - rectLeft) / 3f
        p[23] = rectBottom

        p[24] = rectLeft + (rectRight - rectLeft) * 2f / 3f
        p[25] = rectTop
        p[26] = rectLeft + (rectRight - rectLeft) * 2f / 3f
        p[27] = rectBottom

        p[28] = rectRight
        p[29] = rectTop
        p[30] = rectRight
        p[31] = rectBottom

        canvas.drawLines(p, mDrawLinePaint)
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (event == null) return true
        when (event.action and MotionEvent.ACTION_MASK) {
            MotionEvent.ACTION_DOWN -> {
                mode = TRANSLATION
                oldX = event.x
                oldY = event.y
                val x = event.x
                val y = event.y
                // These are the straight-line distances in pixels from the touch to each of the
                // four corners.
                val fromLT =
                    sqrt(((x - rectLeft) * (x - rectLeft) + (y - rectTop) * (y - rectTop)).toDouble()).toFloat()
                val fromRT =
                    sqrt(((x - rectRight) * (x - rectRight) + (y - rectTop) * (y - rectTop)).toDouble()).toFloat()
                val fromRB =
                    sqrt(((x - rectRight) * (x - rectRight) + (y - rectBottom) * (y - rectBottom)).toDouble()).toFloat()
                val fromLB =
                    sqrt(((x - rectLeft) * (x - rectLeft) + (y - rectBottom) * (y - rectBottom)).toDouble()).toFloat()
                // The first corner closer than 100 px wins, checked in the order LT, RT, RB, LB.
                // If the selection is small enough for two corners to be in range, the earlier one
                // is chosen. For example, a touch at (rectLeft+30, rectTop+40) is 50 px from LT,
                // which gives 0.
                dragCorner = when {
                    fromLT < 100f -> 0
                    fromRT < 100f -> 1
                    fromRB < 100f -> 2
                    fromLB < 100f -> 3
                    else -> -1
                }
                // Returning false declines the gesture. The later MOVE and UP events of that
                // gesture are then not delivered to this view, so a touch away from the corners
                // never moves the selection.
                return dragCorner >= 0
            }
            MotionEvent.ACTION_MOVE -> {
                Log.d("zwlog", "zwlog -> ACTION_MOVE ")
                drag(event)
            }
            // This clears the drag state, so the next gesture must start again with ACTION_DOWN.
            MotionEvent.ACTION_UP -> {
                mode = NONE
                oldX = null
                oldY = null
                dragCorner = -1
            }
        }
        return true
    }

    /**
     * Only the two edges that meet at the chosen corner are shifted by the delta since the last
     * event. They are accepted together or not at all. A dragCorner of -1 matches no branch, so
     * that case only updates the last point and redraws.
     */
    private fun drag(event: MotionEvent) {
        val sX = oldX ?: return
        val sY = oldY ?: return
        val dX = event.x - sX
        val dY = event.y - sY
        when (dragCorner) {
            0 -> {
                val newLeft = rectLeft + dX
                val newTop = rectTop + dY
                // A move is refused when the corner would come within 100 dp (as converted by
                // DeviceUtil.dip2px) of the opposite edges, or when it would reach the iv*
                // borders. For example, if that gap is 300 px and rectRight is 800, newLeft must
                // stay below 500 and above ivLeftBorder. Because either axis alone can block the
                // move, a corner pressed against one border also stops moving along the other
                // axis.
                if (newLeft >= rectRight - DeviceUtil.dip2px(100f)
                    || newTop >= rectBottom - DeviceUtil.dip2px(100f)
                    || newTop <= ivTopBorder || newLeft <= ivLeftBorder
                ) {
                    // 超出限制，不拖动
                } else {
                    rectLeft = newLeft
                    rectTop = newTop
                }
            }
            1 -> {
                val newRight = rectRight + dX
                val newTop = rectTop + dY
                if (newRight <= rectLeft + DeviceUtil.dip2px(100f)
                    || newTop >= rectBottom - DeviceUtil.dip2px(100f)
                    || newTop <= ivTopBorder || newRight >= ivRightBorder
                ) {
                    // 超出限制，不拖动
                } else {
                    rectRight = newRight
                    rectTop = newTop
                }
            }
            2 -> {
                val newRight = rectRight + dX
                val newBottom = rectBottom + dY

                if (newRight <= rectLeft + DeviceUtil.dip2px(100f)
                    || newBottom <= rectTop + DeviceUtil.dip2px(100f)
                    || newBottom >= ivBottomBorder || newRight >= ivRightBorder
                ) {
                    // 超出限制，不拖动
                } else {
                    rectRight = newRight
                    rectBottom = newBottom
                }
            }
            3 -> {
                val newLeft = rectLeft + dX
                val newBottom = rectBottom + dY
                if (newLeft >= rectRight - DeviceUtil.dip2px(100f)
                    || newBottom <= rectTop + DeviceUtil.dip2px(100f)
                    || newBottom >= ivBottomBorder || newLeft <= ivLeftBorder
                ) {
                    // 超出限制，不拖动
                } else {
                    rectLeft = newLeft
                    rectBottom = newBottom
                }
            }
        }

        // The reference point is updated even when the move was refused. The refused delta is
        // therefore dropped rather than added up, and the corner stays offset from the finger for
        // the rest of the drag.
        oldX = event.x
        oldY = event.y
        // This requests onDraw so the new rectangle and grid appear.
        invalidate()
    }

}
