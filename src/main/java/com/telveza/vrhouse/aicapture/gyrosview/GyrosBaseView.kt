/*
 * Draws a live capture map from tracker updates and capture data. updateTrackInfo stores the way
 * points and heading; addLines fits them to the view, shrinking dataScale with autoScale, and
 * shifts them so the newest point sits at the centre. addPoints draws the shot outlines,
 * lost-tracking points and capture point views for the current floor through the same transform
 * and offset. Nothing is laid out until the view has a measured width. scale, savePreXY and
 * setTransXY zoom and pan the whole view, while the point views counter-scale.
 */
package com.telveza.vrhouse.aicapture.gyrosview

import android.content.Context
import android.graphics.Matrix
import android.util.AttributeSet
import android.util.Log
import android.widget.ImageView
import android.widget.RelativeLayout
import com.telveza.vrhouse.aicapture.datamodel.ErrorPointBean
import com.telveza.vrhouse.aicapture.datamodel.GyrosLinePoint
import com.telveza.vrhouse.aicapture.datamodel.MapPointBean
import com.telveza.vrhouse.aicapture.datamodel.SelfRect
import com.telveza.vrhouse.aicapture.datamodel.ShootFrameInfo
import com.telveza.vrhouse.aicapture.datamodel.TrackerInfo
import com.telveza.vrhouse.aicapture.datamodel.WayPointInfo
import com.telveza.vrhouse.aicapture.mathmodel.BBox2d
import com.telveza.vrhouse.aicapture.mathmodel.Matrix3F
import com.telveza.vrhouse.aicapture.mathmodel.Vector2

/**
 * The capture map: the walked path of the current floor, the footprints of the shots, the points
 * where tracking was lost on a path with photos, the capture points and a pointer for the phone
 * in the middle. The map turns against the phone's heading so that ahead is up.
 */
class GyrosBaseView : RelativeLayout {
    private val lineView: GyrosLineView
    private val gyroPointer: ImageView
    /**
     * Tracker yaw in degrees, reduced with %, so a negative yaw stays negative.
     */
    private var heading = 0f
    /**
     * Added to every transformed position so that the last way point lands at the view centre.
     * When there are no way points, they are half the measured size instead.
     */
    private var lineDx = 0f
    private var lineDy = 0f
    /**
     * Translation saved by savePreXY, which setTransXY adds a pan delta to.
     */
    private var preX = 0f
    private var preY = 0f
    /**
     * Scale bases that the scale setter multiplies or divides by, saved by savePreScale.
     */
    private var preScale = 1f
    private var pointViewPreScale = 1f
    private val pointViews: MutableList<GyrosPointView> = ArrayList()
    /**
     * Half the measured size, set the first time addLines sees way points and never changed after
     * that.
     */
    private var borderRect: SelfRect? = null
    /**
     * True once updateTrackInfo has laid out the capture points after the first measure.
     */
    private var initFinish = false
    /**
     * Multiplies world coordinates before drawing. autoScale lowers it by 10% steps, and
     * setDataScale replaces it.
     */
    private var dataScale = 500f
    private val frameMatrix = Matrix()
    private val frameFloat = FloatArray(2)
    /**
     * Negates the second axis. getBBox results are mirrored by Y to match it.
     */
    private val leftMatrix: Matrix3F = Matrix3F(floatArrayOf(1f, 0f, 0f, 0f, -1f, 0f, 0f, 0f, 1f))
    /**
     * leftMatrix combined with the dataScale scale. It is rebuilt each time dataScale changes, so
     * every stored position must be transformed again afterwards.
     */
    private var transform: Matrix3F
    private var shootFrameInfoList: List<ShootFrameInfo> = ArrayList()
    private var points: List<WayPointInfo> = ArrayList()
    private var mapPoints: List<MapPointBean> = ArrayList()
    private var errorPoints: List<ErrorPointBean> = ArrayList()
    private var mCurrentFloorName = "1"
    private var pointClickListener: PointViewClickListener? = null
    private var propertyId = ""

    constructor(context: Context) : super(context) {}
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {}
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
    }

    /**
     * Runs before the secondary constructor bodies, so the line view, pointer and transform exist
     * in every constructor.
     */
    init {
        lineView = GyrosLineView(context)
        addView(lineView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        gyroPointer = ImageView(context).apply { setImageResource(android.R.drawable.arrow_up_float) }
        addView(gyroPointer, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
            addRule(CENTER_IN_PARENT)
        })
        transform = leftMatrix.multiply(Matrix3F.scale(dataScale, dataScale))
    }

    private fun addLines() {
        // The bounding box of all way points is fitted into borderRect first. Only after that is
        // the last point moved to the centre, so the offset uses the final transform.
        try {
            if (points.isNotEmpty()) {
                if (borderRect == null) borderRect =
                    SelfRect(0f, 0f, (measuredWidth / 2).toFloat(), (measuredHeight / 2).toFloat())
                //修改画布可是缩放范围
                var rescaled = false
                borderRect?.let { border ->
                    var shrinkBox =
                        getBBox(points)?.mirrorByY()?.rectWithMin(0.01f, border.height / border.width * 0.01f)
                    if (shrinkBox != null && autoScale(shrinkBox)) {
                        transform = leftMatrix.multiply(Matrix3F.scale(dataScale, dataScale))
                        rescaled = true
                    }
                }
                // lineDx and lineDy come from the last point. For example, a width of 1080 and a
                // transformed last x of 200 give lineDx = 540 − 200 = 340.
                val lastPosition = toVector2(points.last()).multiply(
                    transform
                )
                lineDx = (measuredWidth / 2).toFloat() - lastPosition.x
                lineDy = (measuredHeight / 2).toFloat() - lastPosition.y
                val list = ArrayList<GyrosLinePoint>()
                points.forEach {
                    val vTransform = toVector2(it).multiply(
                        transform
                    )
                    list.add(
                        GyrosLinePoint(
                            (vTransform.x + lineDx),
                            (vTransform.y + lineDy),
                            it.groupId
                        )
                    )
                }
                lineView.addLine(list)
                lineView.setDxDy(lineDx, lineDy)
                // The shots and capture points were placed with the old transform, so they are
                // placed again.
                if (rescaled) addPoints()
            } else {
                lineDx = (measuredWidth / 2).toFloat()
                lineDy = (measuredHeight / 2).toFloat()
            }
        } catch (e: Exception) {
            Log.e("libvrhouse", "crash from addLines")
        }
    }

    fun updateTrackInfo(trackerInfo: TrackerInfo) {
        try {
            // The path is redrawn from each update's way points of the current floor. Lines and
            // points need the measured size, so nothing is drawn before the view is measured; the
            // capture points are laid out once here, later by addPoints.
            points = ArrayList(trackerInfo.points)
            if (measuredWidth != 0) {
                addLines()
                if (!initFinish) {
                    initFinish = true
                    addPoints()
                }
            }
            // The view rotates by −heading so the direction ahead points up. The pointer and point
            // views rotate by +heading, which cancels this, so the arrow always points up the
            // screen and the labels stay upright.
            heading = trackerInfo.cameraInfo.get_rot_y().toFloat() % 360
            rotation = -heading
            gyroPointer.rotation = heading
            lineView.setDxDy(lineDx, lineDy)
            // Every update moves the existing point views onto the current transform and offset,
            // because the offset changes as the path grows.
            for (view in pointViews) {
                val vectorPoint =
                    Vector2(view.originalX, view.originalY).multiply(
                        transform
                    )
                view.x = vectorPoint.x - view.measuredWidth / 2 + lineDx
                view.y = vectorPoint.y - view.measuredHeight / 2 + lineDy
                view.rotation = heading
            }
        } catch (e: Exception) {
            Log.e("libvrhouse", "crash from receiveOri")
        }
    }

    /**
     * The check passes when the box, multiplied by dataScale, fits the border less a margin of 20%
     * of the border width, for both axes. For example, a border width of 540 leaves 432. A
     * 1-unit-wide box fails at 500, then at 450, and fits at 405. Each shrink recurses until the
     * box fits, and the method returns true if any shrink happened.
     */
    private fun autoScale(rect: SelfRect): Boolean {
        try {
            borderRect?.let {
                val margin = it.width / 10 * 2
                val scaleX = (it.width - margin) / rect.width / dataScale
                val scaleY = (it.height - margin) / rect.height / dataScale
                if (scaleX < 1 || scaleY < 1) {
                    dataScale *= 0.9f
                    savePreScale()
                    autoScale(rect)
                    return true
                }
            }
        } catch (e: Exception) {
            Log.e("libvrhouse", "crash from autoscale")
        }
        return false
    }

    private fun toVector2(frame: WayPointInfo): Vector2 {
        // Only x and z are used: the map is the horizontal plane, and y is dropped.
        return Vector2(frame.position.x, frame.position.z)
    }

    private fun getBBox(frames: List<WayPointInfo>): BBox2d? {
        return if (frames.isEmpty()) {
            // The fold starts from a zero-size box at the first point and grows it with each
            // point. An empty list gives null.
            null
        } else (frames.fold(
            BBox2d(toVector2(frames[0]), toVector2(frames[0]))
        ) { acc, frame -> acc.add(toVector2(frame)) })
    }

    /**
     * Replaces the shots, capture points and lost-tracking points and redraws them; only those
     * of floorName show.
     */
    fun addPoints(
        houseId: String,
        mapPoints: List<MapPointBean>,
        list: List<ShootFrameInfo>,
        errorPathPointList: List<ErrorPointBean>,
        floorName: String
    ) {
        try {
            propertyId = houseId
            shootFrameInfoList = list
            mCurrentFloorName = floorName
            this.mapPoints = mapPoints
            errorPoints = errorPathPointList
        } catch (e: Exception) {
            Log.e("libvrhouse", "crash from setPointsData")
        }
        addPoints()
    }

    private fun addPoints() {
        try {
            // Old footprints are cleared first, so repeated calls do not stack them.
            lineView.cleanBitmaps()
            // Shots and capture points are paired by index. If there are fewer capture points than
            // shots, no footprint is drawn at all, but the lost-tracking points and capture points
            // still are.
            if (mapPoints.size >= shootFrameInfoList.size) {
                shootFrameInfoList.indices.forEach { i ->
                    val pointData = shootFrameInfoList[i]
                    val mapPoint = mapPoints[i]
                    if (pointData.floorName == mCurrentFloorName) {
                        // The shot's centre is passed without lineDx and lineDy. The lost-tracking
                        // points below get them added here.
                        val vPoint = Vector2(
                            mapPoint.position.x,
                            mapPoint.position.z
                        ).multiply(transform)
                        // Android's Matrix.setRotate takes degrees. The rotation is about the
                        // origin and is applied before the centre is added.
                        frameMatrix.setRotate(pointData.rotation.y)
                        val processedFramePoints = pointData.processedFrame.map {
                            val vMesh = Vector2(it.x, it.z).multiply(transform)
                            toUpdatePoint(vMesh, vPoint)
                            vMesh
                        }
                        val doors = pointData.doors.map {
                            val vDoor = Vector2(it.x, it.z).multiply(transform)
                            toUpdatePoint(vDoor, vPoint)
                            vDoor
                        }
                        lineView.addBitmap(
                            propertyId, pointData, vPoint.x, vPoint.y, dataScale,
                            processedFramePoints, doors
                        )
                    }
                }
            }
            // Only lost-tracking points of the current floor are drawn, in the same coordinates as
            // the path.
            lineView.refreshErrorPoint(errorPoints.filter { it.floorName == mCurrentFloorName }.map {
                val vError = Vector2(it.position.x, it.position.z).multiply(transform)
                Vector2(vError.x + lineDx, vError.y + lineDy)
            })
            refreshMapPoint()
            lineView.invalidate()
        } catch (e: Exception) {
            Log.e("libvrhouse", "crash from addPoints")
        }
    }

    private fun refreshMapPoint() {
        try {
            // Every view is rebuilt from mapPoints. The views are removed both from the layout and
            // from the list, so none are left over from another floor.
            for (pointView in pointViews) {
                removeView(pointView)
            }
            pointViews.clear()
            for (point in mapPoints) {
                if (point.floorName == mCurrentFloorName) {
                    // Each view gets the listener held at this time. Views made earlier keep the
                    // listener they were given.
                    val pointView = GyrosPointView(
                        context, point.position.x, point.position.z,
                        point.pointNum.toString(), point.name, mCurrentFloorName,
                        point.panoramaName, point.groupId,pointClickListener
                    )
                    pointViews.add(pointView)
                    addView(pointView)
                    val halfWidth = pointView.measuredWidth / 2
                    val halfHeight = pointView.measuredHeight / 2
                    val vectorPoint = Vector2(pointView.originalX, pointView.originalY).multiply(
                        transform
                    )
                    pointView.x = vectorPoint.x - halfWidth + lineDx
                    pointView.y = vectorPoint.y - halfHeight + lineDy
                    pointView.rotation = heading
                    pointView.setIsLastPoint(false)
                }
            }
            // Only the last capture point of the current floor is marked as the last point.
            if (pointViews.isNotEmpty()) {
                pointViews.last().setIsLastPoint(true)
            }
        } catch (_: Exception) {
        }
    }

    fun addPointsNoPath(
        houseId: String,
        mapPoints: List<MapPointBean>,
        currentFloorName: String
    ) {
        propertyId = houseId
        mCurrentFloorName = currentFloorName
        this.mapPoints = mapPoints
        refreshMapPointNoPath()
    }

    private fun refreshMapPointNoPath() {
        try {
            for (pointView in pointViews) {
                removeView(pointView)
            }
            pointViews.clear()
            // Points are laid out on a grid instead of by position: 5 columns of width/6 and rows
            // of height/11. The index counts points on every floor, so points of other floors
            // leave gaps. For example, i = 7 gives column 3 and row 2, so x = W/6·3 − 30 and y =
            // H/11·2.
            for (i in mapPoints.indices) {
                val point = mapPoints[i]
                val bandName = (i % 5 + 1).toFloat()
                // Despite its name, this is the grid row number.
                val floorName = (i / 5 + 1).toFloat()
                if (point.floorName == mCurrentFloorName) {
                    val pointView = GyrosPointView(
                        context, point.position.x, point.position.z,
                        point.pointNum.toString(), point.name, mCurrentFloorName,
                        point.panoramaName, point.groupId,pointClickListener
                    )
                    pointViews.add(pointView)
                    addView(pointView)
                    pointView.x = measuredWidth / 6f * bandName - 30
                    pointView.y = measuredHeight / 11f * floorName
                    pointView.rotation = 0f
                }
            }
        } catch (_: Exception) {
        }
    }

    /**
     * Changes vec in place: it is rotated by frameMatrix and then moved by center. It reuses
     * frameFloat, so calls must not overlap.
     */
    private fun toUpdatePoint(vec: Vector2, center: Vector2) {
        frameFloat[0] = vec.x
        frameFloat[1] = vec.y
        frameMatrix.mapPoints(frameFloat)
        vec.x = frameFloat[0] + center.x
        vec.y = frameFloat[1] + center.y
    }

    /**
     * Stores the current scales as the base for the next scale value. It is called at the start of
     * a zoom gesture and on every autoScale step.
     */
    fun savePreScale() {
        preScale = scaleX
        if (pointViews.isNotEmpty()) {
            pointViewPreScale = pointViews[0].scaleX
        }
    }

    /**
     * Call this at the start of a drag; setTransXY then takes the total delta from that start.
     */
    fun savePreXY() {
        preX = translationX
        preY = translationY
    }

    fun setTransXY(dx: Float, dy: Float) {
        translationX = preX + dx
        translationY = preY + dy
    }

    /**
     * The map is scaled by preScale·value, and the point views by pointViewPreScale/value. Child
     * scale multiplies the parent's, so the points keep their size on screen. For example, with
     * both bases at 1 and value 2, the map is 2 and the points are 0.5.
     */
    var scale: Float = 1f
        set(value) {
            field = value
            scaleX = preScale * value
            scaleY = preScale * value
            if (pointViews.isEmpty()) {
                pointViewPreScale = 1f / preScale
            }
            for (tempView in pointViews) {
                tempView.scaleX = pointViewPreScale / value
                tempView.scaleY = pointViewPreScale / value
            }
        }

    /**
     * Map units per metre; the path and points are laid out again with it.
     */
    fun setDataScale(scale: Float) {
        // addLines may shrink the given value again through autoScale if the path does not fit.
        dataScale = scale
        transform = leftMatrix.multiply(Matrix3F.scale(dataScale, dataScale))
        addLines()
        addPoints()
    }

    fun hideGyroPointer() {
        gyroPointer.visibility = GONE
    }

    fun setPointClickListener(listener: PointViewClickListener) {
        pointClickListener = listener
    }
}
