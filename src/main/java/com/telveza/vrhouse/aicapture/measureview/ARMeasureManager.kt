/*
 * Tracks the ARCore device pose and builds a horizontal path of way points, along with the current
 * camera position and rotation. track() reads the sensor pose, adds an offset and rotates about
 * the y axis so the path stays continuous across tracking loss, then adds a way point once the
 * camera has moved far enough. checkTrackState() confirms a loss only after it has already seen
 * PAUSED since track() last saw TRACKING, and the next tracked frame in track() uses that
 * confirmation to compute the offset and heading correction. Changes in loss and failure state are
 * posted as LiveData events.
 */
package com.telveza.vrhouse.aicapture.measureview

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.google.ar.core.TrackingFailureReason
import com.google.ar.core.TrackingState
import com.google.ar.sceneform.ArSceneView
import com.telveza.vrhouse.aicapture.datamodel.CameraInfo
import com.telveza.vrhouse.aicapture.datamodel.WayPointInfo
import com.telveza.vrhouse.aicapture.datamodel.XYZPoint
import com.telveza.vrhouse.aicapture.mathmodel.Vector3
import com.telveza.vrhouse.aicapture.util.KFSensorHelper
import com.ralmedex.stone.action.Event
import com.ralmedex.stone.utils.loge
import kotlin.math.PI
import kotlin.math.asin
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * mapSceneView is the only frame source: when it or its frame is null, track() logs and returns
 * and checkTrackState() does nothing.
 */
class ARMeasureManager(val propertyId: String, private val mapSceneView: ArSceneView? = null) {

    // camera position
    private var cameraPos = Vector3()
    // camera rotation
    private var cameraRot = Vector3()
    // sensor heading before and after tracking was lost
    var beforeLoseAngle : Float = 0.0f
    /**
     * Read from the sensor heading on the first tracked frame after a confirmed loss; its
     * difference from beforeLoseAngle is subtracted from processAngle.
     */
    var afterLoseAngle : Float = 0.0f
    /**
     * Set by the first PAUSED reading in checkTrackState(), so a loss is confirmed only on a later
     * PAUSED reading; track() clears it on every tracked frame.
     */
    private var delayCheck = false
    /**
     * Set by checkTrackState() and consumed and cleared by the next tracked frame in track().
     */
    var makeSureLost = false
    /**
     * Starts at 0 and rises by one per added point, so it is both the next id and the number of
     * points added so far.
     */
    private var nextWpId = 0

    private var wayPoints = ArrayList<WayPointInfo>()
    /**
     * The position of its last entry is added to every tracked x and z; when the list is empty,
     * zero is added.
     */
    val lastWayPoints = ArrayList<WayPointInfo>()
    val trackingLosts = ArrayList<Int>()
    /**
     * Its x and z are added to each tracked position and are set on recovery so that the first
     * recovered position lands on the last way point.
     */
    private var offsetVec = Vector3()
    /**
     * Pivot for the heading correction in processPoint(); set to the last way point on recovery.
     */
    var rotateBasePoint = Vector3()

    // accumulated heading correction applied to tracked points
    var processAngle: Float = 0.0f

    val trackLostEvent = MutableLiveData<Event<Boolean>>()

    // tracking failure code: 0 when tracking is back, 2..5 for the failure reasons
    val trackFailEvent = MutableLiveData<Event<Int>>()
    /**
     * Last failure code seen, kept so that each code is posted only when it changes.
     */
    private var trackFailErrorCode = 0

    /**
     * Counts far jumps since the last added point and is reset only by addWayPoint().
     */
    private var overDistanceTimes = 0

    /**
     * Copies position and rotation into new XYZPoint objects, gives the point the next id and
     * clears the far-jump counter.
     */
    private fun addWayPoint(pos: Vector3, rot: Vector3) {
        wayPoints.add(
            WayPointInfo(
                XYZPoint(pos.x, pos.y, pos.z),
                XYZPoint(rot.x, rot.y, rot.z),
                nextWpId, 0, "1")
        )
        nextWpId++
        overDistanceTimes = 0
    }

    fun track() {
        try {
            val frames = mapSceneView?.arFrame
            if (frames == null) {
                loge("ar get frames is null")
                return
            }

            // Transforming the origin by the sensor pose yields the pose's translation.
            val cameraPoseA = frames.androidSensorPose
            val cameraXYZ = FloatArray(3)
            cameraXYZ[0] = 0f
            cameraXYZ[1] = 0f
            cameraXYZ[2] = 0f
            val newCamera = cameraPoseA.transformPoint(cameraXYZ)
            val poseQuaternion = cameraPoseA.rotationQuaternion
            // ARCore quaternions are ordered x, y, z, w, so indices 0 to 3 map to those
            // components; the angles are in radians and are converted to degrees below.
            val cameraYaw=atan2((poseQuaternion[0]*poseQuaternion[2]).toDouble() - poseQuaternion[3].toDouble()*poseQuaternion[1], 0.5 - poseQuaternion[0]*poseQuaternion[0] - poseQuaternion[1]*poseQuaternion[1])
            val cameraPitch=asin(-2.0 * (poseQuaternion[1] * poseQuaternion[2] + poseQuaternion[3] * poseQuaternion[0] ))
            val cameraRoll=atan2((poseQuaternion[0]*poseQuaternion[1]).toDouble() - poseQuaternion[3].toDouble()*poseQuaternion[2], 0.5 - poseQuaternion[0]*poseQuaternion[0] - poseQuaternion[2]*poseQuaternion[2])

            // y and z are negated from the ARCore world axes, and stored way points use this
            // convention.
            val realCamera = Vector3(newCamera[0], -newCamera[1], -newCamera[2])

            val trackingState = frames.camera.trackingState
            when (trackingState) {
                TrackingState.TRACKING -> {
                    //已经晃动回来
                    if (trackFailErrorCode != 0) {
                        trackFailErrorCode = 0
                        trackFailEvent.postValue(Event(0))
                    }
                    //最后一个点的xy值
                    val lastPointXY = if (lastWayPoints.isEmpty()) {
                        XYZPoint()
                    } else {
                        lastWayPoints.last().position
                    }

                    // Recovery runs only on the first tracked frame after a confirmed loss; with
                    // no way points yet, only the event is posted.
                    if (makeSureLost && !wayPoints.isNullOrEmpty()) {
                        // 如果确认丢失了，需要偏移到正常点
                        val lastPoint = wayPoints.last()
                        // Example: if the last point x is 2, realCamera x is 5 and lastPointXY x
                        // is 0.5, the offset x is 2 - 5 - 0.5 = -3.5, so newPos x becomes 5 + 0.5
                        // - 3.5 = 2, and the rotation about that same point leaves it there.
                        offsetVec = Vector3(
                            lastPoint.position.x - realCamera.x - lastPointXY.x,
                            realCamera.y,
                            lastPoint.position.z - realCamera.z - lastPointXY.z
                        )
                        rotateBasePoint =
                            Vector3(lastPoint.position.x, lastPoint.position.y, lastPoint.position.z)
                        afterLoseAngle = KFSensorHelper.getInstance().heading
                        val loseAngle = afterLoseAngle - beforeLoseAngle
                        processAngle -= loseAngle
                        // Kotlin's % keeps the sign of the dividend, so the angle stays strictly
                        // between -360 and 360; for example, -370 becomes -10.
                        processAngle %= 360

                        trackLostEvent.postValue(Event(false))
                    } else if (makeSureLost) {
                        trackLostEvent.postValue(Event(false))
                    }
                    delayCheck = false
                    makeSureLost = false

                    // Refreshed on every tracked frame, so after a loss it holds the heading from
                    // the last tracked frame.
                    beforeLoseAngle = KFSensorHelper.getInstance().heading
                    var newPos = Vector3(
                        realCamera.x + lastPointXY.x + offsetVec.x, realCamera.y,
                        realCamera.z + lastPointXY.z + offsetVec.z
                    )
                    newPos = processPoint(newPos)

                    cameraPos = newPos

                    val newRot=Vector3(
                        Math.toDegrees(cameraPitch).toFloat(),
                        Math.toDegrees(cameraYaw).toFloat(),
                        Math.toDegrees(cameraRoll).toFloat()
                    )
                    cameraRot = newRot
                    val camRotYaw = cameraRot.y
                    val calcYaw = camRotYaw + processAngle


                    if(wayPoints.size==0){
                        addWayPoint(newPos,newRot)
                    }else{
                        //计算当前位置和上一个点的距离，取百分比单位
                        val rate = 100
                        val lastWayPoint=wayPoints.last()
                        val lastPos=lastWayPoint.position
                        // Uses horizontal distance only, scaled by 100; for example, from (0, 0)
                        // to (0.5, 1.2) it is sqrt(0.25 + 1.44) * 100 = 130, which is between 10
                        // and 200, so a point is added.
                        val distance = sqrt((lastPos.x.toDouble()-newPos.x).pow(2)+(lastPos.z.toDouble()- newPos.z).pow(2)) * rate
                        if(distance> 10.0){
                            //如果小于200，则确认为一个新的点，如果连续5次，都超过了200，则也为新点（防止卡顿）
                            if(distance< 200.0){
                                addWayPoint(newPos,newRot)
                            }else{
                                // Five far frames only raise the counter; the sixth one adds a
                                // point, and points within 10 do not reset the counter.
                                if(overDistanceTimes>=5){
                                    addWayPoint(newPos,newRot)
                                }else{
                                    overDistanceTimes++
                                }
                            }
                        }
                    }
                }
                TrackingState.PAUSED ->
                    //丢点的时候，收集当时的状况，比如灯光，焦距，背景纹理
                    getTrackingFailureReason()
                else -> {
                    // Any other state, such as STOPPED, is only logged and leaves all fields
                    // unchanged.
                    loge("ar trackingState is unknown")
                }
            }
        } catch (e: Exception) {
            // Any exception in a frame is logged and swallowed, so the next call simply tries
            // again.
            e.printStackTrace()
            Log.e("libvrhouse", "error:ARtrack失败")
        }

    }

    /**
     * The loss event is posted once per loss, because makeSureLost stays set until track() sees
     * TRACKING.
     */
    fun checkTrackState() {
        val trackingState = mapSceneView?.arFrame?.camera?.trackingState
        if (trackingState == TrackingState.PAUSED) {
            if (delayCheck) {
                if (!makeSureLost) {
                    makeSureLost = true // 丢失成功
                    trackLostEvent.postValue(Event(true))
                }
            } else {
                // 延迟一轮检查track才报丢点
                delayCheck = true
            }
        }
    }

    /**
     * Appends the way point objects themselves to the caller's list; it returns false when there
     * are none yet.
     */
    fun getWayPoints(points: ArrayList<WayPointInfo>): Boolean {
        return points.addAll(wayPoints)
    }

    /**
     * Roll is negated here, and the last field is the number of way points added so far.
     */
    fun getCameraInfo(): CameraInfo {
        return CameraInfo(
            cameraPos.x,
            cameraPos.y,
            cameraPos.z,
            cameraRot.x,
            cameraRot.y,
            -cameraRot.z,
            148.0,
            nextWpId.coerceAtLeast(0)
        )
    }

    /**
     * Rotates around rotateBasePoint in the x-z plane and keeps y; for example, at 90 degrees with
     * the pivot at the origin, (1, y, 0) becomes (0, y, 1). An angle of exactly 0 returns the
     * input unchanged.
     */
    private fun processPoint(pos: Vector3): Vector3 {
        if (processAngle == 0f) {
            return pos
        }
        val cosAngle = cos(processAngle * PI / 180).toFloat()
        val sinAngle = sin(processAngle * PI / 180).toFloat()
        // 绕y轴旋转后的x
        val x = pos.x * cosAngle - pos.z * sinAngle +
                (1 - cosAngle) * rotateBasePoint.x + rotateBasePoint.z * sinAngle
        // 绕y轴旋转后z
        val z = pos.x * sinAngle + pos.z * cosAngle +
                (1 - cosAngle) * rotateBasePoint.z - rotateBasePoint.x * sinAngle
        return Vector3(x, pos.y, z)
    }

    /**
     * Maps failure reasons to codes 2 to 5 and posts a code only when it differs from the stored
     * one, so repeated paused frames with the same reason post once.
     */
    private fun getTrackingFailureReason() {

        val reason = mapSceneView?.arFrame?.camera?.trackingFailureReason
        when(reason) {
            TrackingFailureReason.NONE -> {
            }
            TrackingFailureReason.BAD_STATE -> {
                // BAD_STATE stores 1 without posting, yet recovery in track() still posts 0
                // because the code is non-zero.
                if (trackFailErrorCode != 1) {
                    trackFailErrorCode = 1
                }
            }
            TrackingFailureReason.INSUFFICIENT_LIGHT -> {
                if (trackFailErrorCode != 4) {
                    trackFailErrorCode = 4
                    trackFailEvent.postValue(Event(4))
                }
            }
            TrackingFailureReason.EXCESSIVE_MOTION -> {
                if (trackFailErrorCode != 2) {
                    trackFailErrorCode = 2
                    trackFailEvent.postValue(Event(2))
                }
            }
            TrackingFailureReason.INSUFFICIENT_FEATURES -> {
                if (trackFailErrorCode != 3) {
                    trackFailErrorCode = 3
                    trackFailEvent.postValue(Event(3))
                }
            }
            TrackingFailureReason.CAMERA_UNAVAILABLE -> {
                if (trackFailErrorCode != 5) {
                    trackFailErrorCode = 5
                    trackFailEvent.postValue(Event(5))
                }
            }
            else -> {
            }
        }
    }
}
