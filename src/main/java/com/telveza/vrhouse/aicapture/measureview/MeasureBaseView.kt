/*
 * Draws a top-down map of a tracked walking path and of placed floor-plan corners around a fixed
 * centre pointer. updateTrackInfo turns each waypoint's x/z position into screen space with a
 * y-flip-and-scale matrix, shifts every point so the newest waypoint lands at the view centre, and
 * hands the results to lineView to draw. The same call shrinks the scale when the path outgrows
 * the view, blinks a red marker on the first corner and places a right-angle guide point. Gesture
 * helpers pan and scale relative to baselines, so savePreXY and savePreScale must run when a
 * gesture begins.
 */
package com.telveza.vrhouse.aicapture.measureview

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.ScaleAnimation
import android.widget.ImageView
import android.widget.RelativeLayout
import com.telveza.vrhouse.aicapture.R
import com.telveza.vrhouse.aicapture.datamodel.GyrosLinePoint
import com.telveza.vrhouse.aicapture.datamodel.MeasureLineData
import com.telveza.vrhouse.aicapture.datamodel.SelfRect
import com.telveza.vrhouse.aicapture.datamodel.TrackerInfo
import com.telveza.vrhouse.aicapture.datamodel.WayPointInfo
import com.telveza.vrhouse.aicapture.mathmodel.BBox2d
import com.telveza.vrhouse.aicapture.mathmodel.Matrix3F
import com.telveza.vrhouse.aicapture.mathmodel.Vector2

class MeasureBaseView : RelativeLayout {
    private lateinit var pointer: ImageView
    lateinit var lineView: MeasureLineView
        private set
    /**
     * Camera yaw in degrees; Kotlin's % keeps the sign, so -30 stays -30 rather than becoming 330.
     */
    private var heading = 0f

    //准星在view的位置
    private var lineDx = 0f
    /**
     * Offset that moves the newest waypoint's transformed position to the view centre; it is added
     * to every point passed to lineView.
     */
    private var lineDy = 0f
    /**
     * Baselines that setScale multiplies or divides by; savePreScale refreshes them.
     */
    private var preScale = 1f
    private var pointerPreScale = 1f

    //canvas左上的位置
    private var preX = 0f
    private var preY = 0f
    /**
     * True while the red marker is shown and animating, so startRemind acts only when this state
     * changes.
     */
    var alreadyRemindClose = false

    //红点闪烁
    private lateinit var redRemindView: ImageView
    private lateinit var animationScale: ScaleAnimation
    /**
     * Corners in world x/z units; each update copies them, transformed, into lineView, and the
     * first one carries the red marker.
     */
    val floorPlanPoints = ArrayList<MeasureLineData>()
    /**
     * Created once, on the first non-empty update, from half the measured size, and never
     * refreshed after that.
     */
    private var borderRect: SelfRect? = null

    //直角
    private val zhijiaoPreVec = Vector2()
    /**
     * Scratch vectors reused on every update for the right-angle guide.
     */
    private val zhijiaoBaseVec = Vector2()

    //坐标系转换
    private lateinit var transform: Matrix3F
    private lateinit var leftMatrix: Matrix3F
    /**
     * Screen pixels per world unit; autoScale only ever lowers it, by a factor of 0.9 each step.
     */
    private var dataScale = 2000f

    constructor(context: Context) : super(context) {
        setUp()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(
        context,
        attrs
    ) {
        setUp()
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        setUp()
    }

    private fun setUp() {
        // Pulses from full size to half size about the centre, taking one second each way and
        // reversing forever.
        animationScale = ScaleAnimation(
            1f,
            0.5f,
            1f,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f
        )
        animationScale.duration = 1000
        animationScale.repeatCount = Animation.INFINITE
        animationScale.repeatMode = Animation.REVERSE
        animationScale.interpolator = LinearInterpolator()

        val view =
            LayoutInflater.from(context).inflate(R.layout.layout_measure_base, this)
        pointer = view.findViewById(R.id.measure_pointer)
        lineView = view.findViewById(R.id.measure_line_view)
        redRemindView = view.findViewById(R.id.measure_red_remind)

        // Negates y, because screen y grows downward; with dataScale 2000, world (1, 0.5) maps to
        // (2000, -1000) before the centring offset.
        leftMatrix = Matrix3F(
            floatArrayOf(
                1f,
                0f,
                0f,
                0f,
                -1f,
                0f,
                0f,
                0f,
                1f
            )
        )
        transform = leftMatrix.multiply(Matrix3F.scale(dataScale, dataScale))
    }

    fun updateTrackInfo(trackerInfo: TrackerInfo) {
        try {
            if (trackerInfo.points.isNotEmpty()) {
                if (borderRect == null) {
                    // Integer halves of the measured size, so a width of 1081 gives 540.
                    borderRect = SelfRect(
                        0f,
                        0f,
                        (measuredWidth / 2).toFloat(),
                        (measuredHeight / 2).toFloat()
                    )
                }
                val frustumRect = borderRect
                if (frustumRect != null) {
                    // The minimums of 0.01, and 0.01 scaled by the border's height/width ratio,
                    // stop a tiny or single-point path from giving a near-zero size to divide by
                    // in autoScale.
                    val bBox2d = getBBox(trackerInfo.points)?.mirrorByY()
                    val trackRect = bBox2d?.rectWithMin(
                        0.01f, frustumRect.height / frustumRect.width * 0.01f
                    )
                    if (trackRect != null) {
                        // The transform is rebuilt only when autoScale lowered dataScale.
                        if (autoScale(trackRect)) {
                            transform = leftMatrix.multiply(Matrix3F.scale(dataScale, dataScale))
                        }
                    }
                }
                val nowPosVec = toVector2(trackerInfo.points.last()).multiply(transform)
                // With width 1080 and the newest point at (2000, -1000), lineDx = 540 - 2000 =
                // -1460, so that point is drawn at x = 540.
                lineDx = measuredWidth / 2 - nowPosVec.x
                lineDy = measuredHeight / 2 - nowPosVec.y
                lineView.pathPoints.clear()
                // Each path point keeps its groupId, so lineView receives the grouping along with
                // the positions.
                for (frame in trackerInfo.points) {
                    val pos = toVector2(frame).multiply(transform)
                    lineView.pathPoints.add(
                        GyrosLinePoint(
                            pos.x + lineDx,
                            pos.y + lineDy,
                            frame.groupId
                        )
                    )
                }
                lineView.floorPlanPoints.clear()
                for (data in floorPlanPoints) {
                    val pos = Vector2(data.x, data.y).multiply(transform)
                    lineView.floorPlanPoints.add(
                        MeasureLineData(
                            pos.x + lineDx,
                            pos.y + lineDy,
                            data.pointType
                        )
                    )
                }

                // Needs at least three corners; the marker is centred on the first corner's
                // transformed position using the marker's measured size.
                if (floorPlanPoints.size >= 3) {
                    val firstPoint = lineView.floorPlanPoints.first()
                    redRemindView.layout(
                        firstPoint.x.toInt() - redRemindView.measuredWidth / 2,
                        firstPoint.y.toInt() - redRemindView.measuredHeight / 2,
                        firstPoint.x.toInt() + redRemindView.measuredWidth / 2,
                        firstPoint.y.toInt() + redRemindView.measuredHeight / 2
                    )
                    startRemind(true)
                } else {
                    startRemind(false)
                }

                // zhijiaoPreVec runs from the last corner to the current position, and
                // zhijiaoBaseVec runs along the last placed edge; getProjectionPos's result is
                // offset from the last corner and mapped to screen like any other point.
                if (floorPlanPoints.size > 1 && lineView.openZhiJiao) {
                    val lastPoint = floorPlanPoints.last()
                    zhijiaoPreVec.x =
                        trackerInfo.points.last().position.x - lastPoint.x
                    zhijiaoPreVec.y =
                        trackerInfo.points.last().position.z - lastPoint.y
                    zhijiaoBaseVec.x = lastPoint.x - floorPlanPoints[floorPlanPoints.size - 2].x
                    zhijiaoBaseVec.y = lastPoint.y - floorPlanPoints[floorPlanPoints.size - 2].y
                    val proj = zhijiaoBaseVec.getProjectionPos(zhijiaoPreVec)
                    val pos = Vector2(lastPoint.x, lastPoint.y).add(proj)
                        .multiply(transform)
                    lineView.zhijiaoPoint.x = pos.x + lineDx
                    lineView.zhijiaoPoint.y = pos.y + lineDy
                }
                lineView.invalidate()
            }
            heading = trackerInfo.cameraInfo._rot_y.toFloat() % 360
            // The whole map turns by -heading while the pointer turns by +heading inside it, so
            // the pointer's net on-screen angle stays zero.
            rotation = -heading
            pointer.rotation = heading
            // Runs even with no waypoints, passing on the offsets from the last non-empty update.
            lineView.setDxDy(lineDx, lineDy)
        } catch (e: Exception) {
            // Any failure is logged and swallowed, so a bad update leaves the previous drawing in
            // place.
            e.printStackTrace()
            Log.e("libvrhouse", "error: receiveOri")
        }
    }

    private fun startRemind(start: Boolean) {
        if (start) {
            if (!alreadyRemindClose) {
                alreadyRemindClose = true
                redRemindView.visibility = VISIBLE
                redRemindView.startAnimation(animationScale)
            }
        } else {
            if (alreadyRemindClose) {
                alreadyRemindClose = false
                redRemindView.visibility = GONE
                redRemindView.clearAnimation()
            }
        }
    }

    /**
     * Shrinks dataScale until the track fits the border minus a margin of one fifth of its width.
     * Example: border width 540 and track width 0.3 give (540 - 108) / 0.3 / 2000 = 0.72, below 1.
     * The scale then steps through 1800, 1620 and 1458 down to 1312.2, where the ratio is about
     * 1.10 and the recursion stops. Returns true if any step happened; the scale never grows back.
     */
    private fun autoScale(trackRect: SelfRect): Boolean {
        try {
            val frustumRect = borderRect
            if (frustumRect != null) {
                val wScale = (frustumRect.width - frustumRect.width / 10 * 2) / trackRect.width / dataScale
                val hScale =
                    (frustumRect.height - frustumRect.width / 10 * 2) / trackRect.height / dataScale
                if (wScale < 1 || hScale < 1) {
                    dataScale *= 0.9f
                    // Records the current scaleX as the gesture baseline at each shrink step.
                    savePreScale()
                    autoScale(trackRect)
                    return true
                }
            }
        } catch (_: Exception) {
        }
        return false
    }

    fun updatePointerView(mode: AddPointMode) {
        // Door, Window and Open get their own icons; every other mode falls back to the wall icon.
        when (mode) {
            AddPointMode.Door -> {
                pointer.setImageResource(R.mipmap.pointer_door)
            }

            AddPointMode.Window -> {
                pointer.setImageResource(R.mipmap.pointer_window)
            }

            AddPointMode.Open -> {
                pointer.setImageResource(R.mipmap.pointer_open)
            }

            else -> {
                pointer.setImageResource(R.mipmap.pointer_wall)
            }
        }
        invalidate()
    }

    fun savePreScale() {
        preScale = scaleX
        pointerPreScale = pointer.scaleX
    }

    fun savePreXY() {
        preX = translationX
        preY = translationY
    }

    fun setTransXY(dx: Float, dy: Float) {
        // dx and dy are totals since savePreXY, not increments.
        translationX = preX + dx
        translationY = preY + dy
    }

    /**
     * The pointer is divided by the same factor, so with preScale 1 and scale 2 the map doubles
     * while the pointer keeps its on-screen size.
     */
    fun setScale(scale: Float) {
        scaleX = preScale * scale
        scaleY = preScale * scale
        pointer.scaleX = pointerPreScale / scale
        pointer.scaleY = pointerPreScale / scale
    }

    private fun toVector2(frame: WayPointInfo): Vector2 {
        // Uses x and z, dropping the vertical y component.
        return Vector2(frame.position.x, frame.position.z)
    }

    /**
     * Returns null for an empty list; otherwise it starts from the first point and grows the box
     * to include every point, adding the first point a second time without effect.
     */
    private fun getBBox(frames: List<WayPointInfo>): BBox2d? {
        if (frames.isEmpty()) {
            return null
        }
        var bbox2d = BBox2d(
            toVector2(frames[0]),
            toVector2(frames[0])
        )
        for (i in frames.indices) {
            bbox2d = bbox2d.add(
                toVector2(frames[i])
            )
        }
        return bbox2d
    }
}
