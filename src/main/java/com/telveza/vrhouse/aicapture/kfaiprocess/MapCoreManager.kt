/*
 * Tracks the device pose from an ARCore frame on each call to track(), turns it into a camera
 * position and Euler angles in degrees, and records a waypoint whenever the camera has moved far
 * enough on the horizontal plane. When isSupportMap is false, the public methods hand the work to
 * the KFTracker base class. Tracking loss is confirmed in two steps: checkTrackState first sets
 * delayCheck, and a second paused check sets makeSureLost. The next tracking frame in track() then
 * re-anchors positions to the last waypoint and corrects the rotation by the compass heading
 * change. Pose, offset and failure code persist between calls, so getCameraInfo and
 * recordPositionAfterCapture see a new pose only after track() has run.
 */
package com.telveza.vrhouse.aicapture.kfaiprocess

import android.util.Log
import com.google.ar.core.TrackingFailureReason
import com.google.ar.core.TrackingState
import com.google.ar.sceneform.ArSceneView
import com.telveza.vrhouse.aicapture.datamodel.CameraInfo
import com.telveza.vrhouse.aicapture.datamodel.WayPointInfo
import com.telveza.vrhouse.aicapture.datamodel.XYZPoint
import com.telveza.vrhouse.aicapture.mathmodel.Vector3
import com.telveza.vrhouse.aicapture.util.KFSensorHelper
import com.ralmedex.stone.action.Event
import kotlin.math.asin
import kotlin.math.atan2
import kotlin.math.pow
import kotlin.math.sqrt

/**
 * mapSceneView may be null; then track() logs and returns early, and checkTrackState and the
 * failure lookup find no state and do nothing.
 */
class MapCoreManager(propertyId: String, private val mapSceneView: ArSceneView? = null) :
    KFTracker(propertyId) {

    /**
     * Fixed height passed in every CameraInfo from getCameraInfo; scale(true) returns the same
     * 1.48 literal.
     */
    private val cameraHeight = 1.48f
    /**
     * Added to the AR x and z position so that, after a recovered loss, the path continues from
     * the last waypoint; its y is stored but not read when cameraPos is built.
     */
    private var offsetVec = Vector3()
    /**
     * Latest position from track(), after processPoint; read by getCameraInfo and
     * recordPositionAfterCapture.
     */
    private var cameraPos = Vector3()
    /**
     * Latest angles in degrees: x from the asin, y from the first atan2 (yaw), z from the second
     * atan2 (roll).
     */
    private var cameraRot = Vector3()

    /**
     * Counts calls that saw a jump of 200 or more; it is reset only when a waypoint is added, not
     * when a nearer frame arrives.
     */
    private var overDistanceTimes = 0

    /**
     * First half of the loss check: set by one paused checkTrackState, cleared by any tracking
     * frame in track().
     */
    private var delayCheck = false

    /**
     * 0 while tracking, 1 to 5 for the reasons in getTrackingFailureReason; it stops the same
     * reason being logged or posted twice in a row.
     */
    private var trackFailErrorCode = 0;

    /**
     * Always saves the tracking state, and also calls save() outside map mode.
     */
    fun saveState(isSupportMap: Boolean) {
        saveTrackingState(isSupportMap)
        if (!isSupportMap)
            save()
    }

    /**
     * Copies the Vector3 pose into XYZPoint values, tags the waypoint with the current group and
     * floor, then advances the id and clears the far-jump counter.
     */
    private fun addWayPoint(pos: Vector3, rot: Vector3) {
        wayPoints.add(
            WayPointInfo(
                XYZPoint(pos.x, pos.y, pos.z),
                XYZPoint(rot.x, rot.y, rot.z), nextWpId, currentGroupId, currentFloorName
            )
        )
        ++nextWpId
        overDistanceTimes = 0
    }

    /**
     * Same steps as the private overload, for callers that already hold XYZPoint values; the
     * points are stored as given.
     */
    fun addWayPoint(pos: XYZPoint, rot: XYZPoint) {
        wayPoints.add(
            WayPointInfo(
                pos, rot, nextWpId, currentGroupId, currentFloorName
            )
        )
        ++nextWpId
        overDistanceTimes = 0
    }

    fun track() {
        try {
            var pos: XYZPoint
            // Null when there is no scene view or no frame; the frame is then logged and skipped.
            val frames = mapSceneView?.arFrame
            if (frames == null) {
                GyrosJavaWorker.outputLog(propertyId, 2, "ar get frames is null", "ARError")
                return
            } else {
                val pose = frames.androidSensorPose
                // Transforming the origin by the sensor pose gives the camera position in world
                // coordinates.
                val cameraPosition = pose.transformPoint(floatArrayOf(0f, 0f, 0f))
                // ARCore quaternions are ordered x, y, z, w, so index 3 is w; this angle becomes
                // cameraRot.y.
                val atan2 = atan2(
                    pose.rotationQuaternion.get(0) * pose.rotationQuaternion.get(2) - pose.rotationQuaternion.get(
                        3
                    ).toDouble()
                            * pose.rotationQuaternion.get(1),
                    0.5 - pose.rotationQuaternion.get(0) * pose.rotationQuaternion.get(0) - pose.rotationQuaternion.get(
                        1
                    )
                            * pose.rotationQuaternion.get(1)
                )

                // Argument is -2(yz + wx); the result becomes cameraRot.x.
                val asin =
                    asin(-2.0 * (pose.rotationQuaternion.get(1) * pose.rotationQuaternion.get(2) + pose.rotationQuaternion.get(
                        3
                    )
                            * pose.rotationQuaternion.get(0)))
                // Becomes cameraRot.z, which getCameraInfo negates.
                val atan = atan2(
                    pose.rotationQuaternion.get(0) * pose.rotationQuaternion.get(1) - pose.rotationQuaternion.get(
                        3
                    ).toDouble()
                            * pose.rotationQuaternion.get(2),
                    0.5 - pose.rotationQuaternion.get(0) * pose.rotationQuaternion.get(0) - pose.rotationQuaternion.get(
                        2
                    )
                            * pose.rotationQuaternion.get(2)
                )

                // Y and z are negated before the position is combined with waypoints.
                val position =
                    Vector3(cameraPosition[0], -cameraPosition[1], -cameraPosition[2])

                when (frames.camera.trackingState) {
                    TrackingState.TRACKING -> {

                        // Tracking has resumed after a reported failure, so Event(0) clears it
                        // once.
                        if (trackFailErrorCode != 0) {
                            trackFailErrorCode = 0
                            trackFailEvent.postValue(Event(0))
                        }

                        // Base offset: the last entry of lastWayPoints, or the origin if there is
                        // none.
                        pos = if (lastWayPoints.isEmpty()) {
                            XYZPoint(0f, 0f, 0f)
                        } else {
                            lastWayPoints.last().position
                        }

                        if (makeSureLost && wayPoints.isNotEmpty()) {
                            val info = wayPoints.last()

                            // Chosen so that pos + position + offsetVec equals the last waypoint
                            // on x and z; e.g. waypoint x 2, position x 5 and pos x 1 give offset
                            // -4, so this frame's x before processPoint is 2.
                            offsetVec = Vector3(
                                info.position.x - position.x - pos.x,
                                position.y,
                                info.position.z - position.z - pos.z
                            )

                            rotateBasePoint =
                                Vector3(info.position.x, info.position.y, info.position.z)


                            // beforeLoseAngle holds the heading from the last tracking frame, so
                            // deAngle is the heading change across the loss.
                            afterLoseAngle = KFSensorHelper.instance.heading
                            val deAngle = afterLoseAngle - beforeLoseAngle
                            GyrosJavaWorker.outputLog(
                                propertyId,
                                2,
                                "deAngle -> $deAngle",
                                "丢失恢复后，指南针夹角"
                            )
                            // Kotlin % keeps the sign, so results lie in (-360, 360) and may be
                            // negative; e.g. baseMapRotate 350 with deAngle 20 gives 10, and
                            // processAngle 10 gives -10.
                            baseMapRotate = (baseMapRotate + deAngle) % 360
                            processAngle = (processAngle - deAngle) % 360
                            trackLostEvent.postValue(Event(false))
                        }

                        delayCheck = false
                        makeSureLost = false

                        // Refreshed on every tracking frame so a later recovery measures from the
                        // last good frame.
                        beforeLoseAngle = KFSensorHelper.instance.heading
                        // Y comes straight from the AR position, without the base point or offset.
                        cameraPos = processPoint(Vector3(pos.x + position.x + offsetVec.x,
                            position.y,
                            pos.z + position.z + offsetVec.z))
                        cameraRot = Vector3(
                            Math.toDegrees(asin).toFloat(),
                            Math.toDegrees(atan2).toFloat(),
                            Math.toDegrees(atan).toFloat()
                        )

                        val offsetRot = cameraRot.y - cameraToPhone - processAngle
                        // The first frame always becomes a waypoint.
                        if (wayPoints.size == 0) {
                            addWayPoint(cameraPos, cameraRot)
                        } else {
                            val info = wayPoints.last()
                            // Horizontal distance on x and z only, multiplied by 100; e.g. a move
                            // of 0.5 gives 50.
                            val distance =
                                sqrt(
                                    (info.position.x.toDouble() - cameraPos.x).pow(2) +
                                            (info.position.z.toDouble() - cameraPos.z).pow(2)
                                ) * 100
                            // At 20 or less nothing is added; between 20 and 200 a waypoint is
                            // added at once; at 200 or more five calls only count and the sixth
                            // adds, e.g. a steady 300 takes the counter from 0 to 5, then adds and
                            // resets it.
                            if (distance > 20) {
                                if (distance < 200) {
                                    addWayPoint(cameraPos, cameraRot)
                                } else {
                                    if (overDistanceTimes < 5) {
                                        overDistanceTimes += 1
                                    } else {
                                        addWayPoint(cameraPos, cameraRot)
                                    }
                                }
                            }
                        }


                    }
                    // Only the reason is reported here; loss itself is confirmed by
                    // checkTrackState.
                    TrackingState.PAUSED -> {
                        getTrackingFailureReason()
                    }
                    else -> {
                        GyrosJavaWorker.outputLog(
                            propertyId,
                            2,
                            "ar trackingState is unknown",
                            "ARError"
                        )
                    }

                }
            }
        } catch (e: Exception) {
            // Any exception is logged and swallowed, so the frame is simply skipped.
            GyrosJavaWorker.outputLog(propertyId, 2, "ar track catch exception ->" + e.message,"ARError")
            e.printStackTrace()
            Log.e("libvrhouse", "error:ARtrack失败")
        }
    }


    fun getCameraInfo(isSupportMap: Boolean, isCapture: Boolean): CameraInfo {
        if (!isSupportMap) return super.getCameraInfo(isCapture)

        // Reports the next waypoint id, with negative values clamped to 0.
        val curWpId = if (nextWpId > 0) {
            nextWpId
        } else {
            0
        }

        // For capture, yaw is corrected by cameraToPhone and processAngle. Otherwise raw yaw
        // is returned, and roll is always negated.
        val offsetRot = if (isCapture) {
            cameraRot.y - cameraToPhone - processAngle
        } else {
            cameraRot.y
        }

        return CameraInfo(
            cameraPos.x,
            cameraPos.y,
            cameraPos.z,
            cameraRot.x,
            offsetRot,
            -cameraRot.z,
            cameraHeight,
            curWpId
        )
    }

    /**
     * Map mode returns the same fixed 1.48 as cameraHeight; otherwise the base value is logged and
     * returned.
     */
    fun scale(isSupportMap: Boolean): Float {
        if (isSupportMap)
            return 1.48f

        val scale = super.scale()
        GyrosJavaWorker.outputLog(propertyId, 2, "scale -> $scale","SLAMStateChanged")
        return scale
    }

    /**
     * In map mode the current pose is added unconditionally, bypassing the distance thresholds in
     * track().
     */
    fun recordPositionAfterCapture(isSupportMap: Boolean) {
        if (isSupportMap) {
            val pos = cameraPos
            val offsetRot = cameraRot.y - cameraToPhone - processAngle
            addWayPoint(pos, cameraRot)
        } else {
            recordAfterCapture()
        }
    }

    fun checkTrackState(isSupportMap: Boolean) {
        if (!isSupportMap) {
            super.checkTrackState()
        } else {
            // A missing view, frame or camera gives null, which counts as not paused.
            val state = mapSceneView?.arFrame?.camera?.trackingState

            // Two paused checks with no tracking frame between them confirm loss;
            // trackLostEvent(true) fires once until track() clears makeSureLost. Other states
            // leave delayCheck as it is.
            if (state == TrackingState.PAUSED) {
                if (delayCheck) {
                    if (!makeSureLost) {
                        makeSureLost = true
                        trackLostEvent.postValue(Event(true))
                    }
                } else {
                    delayCheck = true
                }
            }
        }
    }

    private fun getTrackingFailureReason() {
        val reason: TrackingFailureReason? = mapSceneView?.arFrame?.camera?.trackingFailureReason
        if (reason == null) return
        when (reason) {
            // Code 1 is logged and stored but posts no event.
            TrackingFailureReason.BAD_STATE -> {
                // 手机内部状态异常
                if (trackFailErrorCode != 1) {
                    GyrosJavaWorker.outputLog(propertyId, 2, "ar track fail -> 手机内部状态异常", "ARTrackFail")
                    trackFailErrorCode = 1
                }
            }
            TrackingFailureReason.EXCESSIVE_MOTION -> {
                // 走的太快
                if (trackFailErrorCode != 2) {
                    GyrosJavaWorker.outputLog(propertyId, 2, "ar track fail -> 走的太快", "ARTrackFail")
                    trackFailErrorCode = 2
                    trackFailEvent.postValue(Event(2))
                }
            }
            TrackingFailureReason.INSUFFICIENT_FEATURES -> {
                // 特征点少
                if (trackFailErrorCode != 3) {
                    GyrosJavaWorker.outputLog(propertyId, 2, "ar track fail -> 特征点少", "ARTrackFail")
                    trackFailErrorCode = 3
                    trackFailEvent.postValue(Event(3))
                }
            }
            TrackingFailureReason.INSUFFICIENT_LIGHT -> {
                // 光线不足
                if (trackFailErrorCode != 4) {
                    GyrosJavaWorker.outputLog(propertyId, 2, "ar track fail -> 光线不足", "ARTrackFail")
                    trackFailErrorCode = 4
                    trackFailEvent.postValue(Event(4))
                }
            }
            TrackingFailureReason.CAMERA_UNAVAILABLE -> {
                // 相机不可用
                if (trackFailErrorCode != 5) {
                    GyrosJavaWorker.outputLog(propertyId, 2, "ar track fail -> 相机不可用", "ARTrackFail")
                    trackFailErrorCode = 5
                    trackFailEvent.postValue(Event(5))
                }
            }
            // NONE and unlisted reasons leave the code unchanged and post nothing.
            TrackingFailureReason.NONE -> {

            }
            else -> {

            }
        }
    }
}
