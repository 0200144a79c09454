/*
 * Wraps a native tracking core: camera bitmaps go in through track, and the core's camera pose
 * comes back from getCameraInfo and recordAfterCapture as scaled and rotated waypoints with
 * consecutive ids inside numbered groups. Construction reads the last group id, the last captured
 * waypoint id and the shoot frame list from the property's shoot-frame data file, so new ids carry
 * on from saved data. saveTrackingState writes waypoints, lost ids and exceptions back to that
 * file. checkTrackState posts loss and landmark warnings through LiveData. After a loss,
 * refreshBeforeList sets a base point and an angle that processPoint applies to every later
 * position.
 */
package com.telveza.vrhouse.aicapture.kfaiprocess

import android.graphics.Bitmap
import androidx.lifecycle.MutableLiveData
import com.telveza.vrhouse.aicapture.datamodel.CameraInfo
import com.telveza.vrhouse.aicapture.datamodel.ErrorPointBean
import com.telveza.vrhouse.aicapture.datamodel.KeyFrameInfo
import com.telveza.vrhouse.aicapture.datamodel.MarksData
import com.telveza.vrhouse.aicapture.datamodel.ShootFrameInfo
import com.telveza.vrhouse.aicapture.datamodel.TrackingExInfo
import com.telveza.vrhouse.aicapture.datamodel.WayPointInfo
import com.telveza.vrhouse.aicapture.datamodel.XYZPoint
import com.telveza.vrhouse.aicapture.mathmodel.Vector3
import com.telveza.vrhouse.aicapture.util.KFSensorHelper
import com.telveza.vrhouse.propertydatamodel.PropertyDataUtil
import com.ralmedex.stone.action.Event
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

open class KFTracker(val propertyId: String) {

    /**
     * Degrees by which processPoint rotates positions around rotateBasePoint in the XZ plane;
     * refreshBeforeList sets it to the negated compass change, and 0 leaves positions untouched.
     */
    var processAngle: Float = 0f

    /**
     * 保存所有路径点
     */
    var wayPoints = ArrayList<WayPointInfo>()
    /**
     * Refilled from the data file by recoverBeforeCapture and then appended to wayPoints.
     */
    val lastWayPoints = ArrayList<WayPointInfo>()
    /**
     * 路径状态
     */
    val trackingExceptions = ArrayList<TrackingExInfo>()
    /**
     * Waypoint ids marked as lost; appendTrackingException adds each id at most once.
     */
    val trackingLosts = ArrayList<Int>()

    var currentFloorName: String = "1"

    var currentAltitude = 0F

    /**
     * 跟踪状态
     */
    private var hadRemindEir = false
    private var hadRemindSpeed = false
    /**
     * Set on the first check that reports a loss and cleared on the first check after recovery, so
     * each change posts trackLostEvent only once.
     */
    var makeSureLost = false

    //保存拍照前的点
    var rotateBasePoint = Vector3()

    //模型比例尺
    private var slamScale = 7f
    /**
     * Scale values accepted from the core; track averages them when the core still returns 7.
     */
    var scales = ArrayList<Float>()
    //保存跟踪失败前的方向
    var beforeLoseAngle = 0F
    //保存跟踪恢复后的方向
    var afterLoseAngle = 0F

    //传感器
    private var _gyros = 0L

    /**
     * Running sum of compass changes, taken modulo 360; Kotlin's % keeps the sign, so -30 followed
     * by -350 gives -380 % 360 = -20.
     */
    var baseMapRotate = 0f
    //for shoot frame list
    val shootFrameInfoList = ArrayList<ShootFrameInfo>()
    var errorPathPointList: MutableList<ErrorPointBean> = ArrayList()

    /**
     * 拍照过的路径点
     */
    var hadPhotoInErrorPath = false
    /**
     * Posts true when tracking is lost and false when it returns.
     */
    val trackLostEvent = MutableLiveData<Event<Boolean>>()
    /**
     * Posts 2 for too few new matches, 3 for too few landmarks and 0 when either warning clears.
     */
    val trackFailEvent = MutableLiveData<Event<Int>>()
    // 标识在拍照的过程中是否丢点了
    var lostInShooting = false

    /**
     * 那一组路径点
     */
    var currentGroupId: Int
    private var shootFrameDataWPLastId: Int
    /**
     * Id for the next waypoint; every append increments it, so nextWpId - 1 is the id of the
     * newest point.
     */
    protected var nextWpId: Int
    // 相机相对手机的旋转偏移
    var cameraToPhone = 0f
    //是否检查SLAM跟踪状态
    var slamTrackStateCheck = false

    init {
        val shootFileDataPath = PropertyDataUtil.getShootFrameDataPath(propertyId)
        currentGroupId = getLastGroupIDFromSF(shootFileDataPath)
        shootFrameDataWPLastId = getLastCaptureWPId(shootFileDataPath)
        // A last id of 0 with no saved waypoints counts as no earlier points, so ids start at 0.
        nextWpId = when {
            // Saved waypoints are read into a throwaway list only to test for emptiness; a saved
            // last id of 5 gives 6, and a last id of 0 with saved points gives 1.
            shootFrameDataWPLastId == 0 && ArrayList<WayPointInfo>().also { getWayPointInfoListFromC(shootFileDataPath, it) }.isEmpty() -> 0
            else -> shootFrameDataWPLastId + 1
        }
        getShootFrameInfoListFromC(PropertyDataUtil.getShootFrameDataPath(propertyId), shootFrameInfoList)
    }

    /**
     * 新建一组路径点
     */
    fun createWayPointGroup() {
        // If waypoints exist, the new group opens with a copy of the last point's position,
        // rotation and floor under a fresh id, so the path continues from where the previous group
        // ended; with none, only the group id advances.
        currentGroupId += 1
        val lastPoint = wayPoints.lastOrNull()
        if (lastPoint != null) {
            wayPoints.add(WayPointInfo(lastPoint.position, lastPoint.rotation, nextWpId, currentGroupId, lastPoint.floorName))
            nextWpId += 1
        }
        createWayPointGroup(PropertyDataUtil.getShootFrameDataPath(propertyId))
    }

    /**
     * 将失败的点存储，再继续操作
     */
    fun appendTrackingException(isSupportMap: Boolean) {
        // The guard keeps the id at -1 out of the lists when no waypoint has been made yet; a
        // repeated call for the same newest id neither records nor saves anything.
        if (nextWpId > 0) {
            if (!trackingLosts.contains(nextWpId - 1)) {
                trackingLosts.add(nextWpId - 1)
                trackingExceptions.add(TrackingExInfo(nextWpId - 1, 0, currentGroupId))
                saveTrackingState(isSupportMap)
            }
        }
    }

    external fun save()

    /**
     * 用配置、词典、地图和帧文件初始化
     */
    external fun initWithAIFile(conf_path: String, vocab_path: String, map_path: String, frames_path: String): Boolean

    /**
     * 跟踪核心算法是否已经初始化完成
     */
    external fun initialized(): Boolean

    /**
     * 核心算法对象初始化
     */
    external fun init()

    external fun start()

    external fun stop()

    external fun started(): Boolean

    /**
     * 跟踪是否丢失
     */
    private external fun isLost(): Boolean

    private external fun isCoreInitialized(): Boolean

    /**
     * 获取当前特征点数量
     */
    private external fun landmarks(): MarksData

    private external fun getCameraInfo(): CameraInfo

    private external fun trackBitmap(frame: Bitmap, counter: Int)

    external fun scale(): Float

    external fun getWayPointInfoListFromC(path: String, result: ArrayList<WayPointInfo>)

    private external fun getKeyFrames(keyFrames: ArrayList<KeyFrameInfo>)

    external fun getShootFrameInfoListFromC(path: String, result: MutableList<ShootFrameInfo>)

    private external fun createWayPointGroup(shootFileDataPath: String)

    /**
     * 保存跟踪状态到文件
     */
    private external fun saveTrackingStateToPath(shootFileDataPath: String,
                                                 finalWaypoints: ArrayList<WayPointInfo>,
                                                 keyFrames: ArrayList<WayPointInfo>,
                                                 lostIds: ArrayList<Int>,
                                                 errorIds: ArrayList<TrackingExInfo>)

    private external fun getLastCaptureWPId(shootFileDataPath: String): Int

    private external fun getLastGroupIDFromSF(shootFileDataPath: String): Int

    /**
     * Gives the id of the last waypoint, or 0 when there are none or when reading the id throws.
     */
    fun getLastId(): Int {
        return try {
            wayPoints.lastOrNull()?.get_id() ?: 0
        } catch (e: Exception) {
            0
        }
    }

    /**
     * Each overload appends to the caller's list without clearing it and returns false when
     * nothing was added.
     */
    fun getWayPoints(points: ArrayList<WayPointInfo>): Boolean {
        return points.addAll(wayPoints)
    }

    fun getWayPoints(points: ArrayList<WayPointInfo>, groupId: Int): Boolean {
        return points.addAll(wayPoints.filter {
            it.groupId == groupId
        })
    }

    fun getWayPoints(points: ArrayList<WayPointInfo>, floorName: String): Boolean {
        return points.addAll(wayPoints.filter {
            it.floorName == floorName
        })
    }

    fun getWayPoints(points: ArrayList<WayPointInfo>, floorName: String, groupId: Int): Boolean {
        return points.addAll(wayPoints.filter {
            it.groupId == groupId && it.floorName == floorName
        })
    }

    /**
     * Clears only the in-memory list; nextWpId is not reset, so later ids keep rising.
     */
    fun cleanWayPoints() {
        wayPoints.clear()
    }

    /**
     * 从C重新读取拍摄帧列表
     */
    fun refreshShootFrameList() {
        // Clearing first stops the reload from duplicating entries.
        shootFrameInfoList.clear()
        getShootFrameInfoListFromC(PropertyDataUtil.getShootFrameDataPath(propertyId), shootFrameInfoList)
    }

    /**
     * 保存跟踪状态
     */
    fun saveTrackingState(isSupportMap: Boolean) {
        val keyFrames = ArrayList<WayPointInfo>()
        // Without map support, the core's keyframes become waypoints whose ids continue after the
        // last captured id in the file, for example 13, 14 and 15 for three keyframes after id 12,
        // tagged with the current group and floor; with map support an empty keyframe list is
        // saved.
        if (!isSupportMap) {
            val nativeKeyFrames = ArrayList<KeyFrameInfo>()
            getKeyFrames(nativeKeyFrames)
            var nextID = getLastCaptureWPId(PropertyDataUtil.getShootFrameDataPath(propertyId))
            nativeKeyFrames.forEach {
                nextID += 1
                keyFrames.add(WayPointInfo(XYZPoint(it.get_x().toFloat(), it.get_y().toFloat(), it.get_z().toFloat()), XYZPoint(it.get_r_x().toFloat(), it.get_r_y().toFloat(), it.get_r_z().toFloat()), nextID, currentGroupId, currentFloorName))
            }
        }
        saveTrackingStateToPath(PropertyDataUtil.getShootFrameDataPath(propertyId), wayPoints, keyFrames, trackingLosts, trackingExceptions)
    }

    /**
     * 检查跟踪状态
     */
    fun checkTrackState() {
        // Only one branch runs per call. Recovery from a loss comes first, then the new-match
        // warning (threshold 50), then the landmark warning (threshold 800). Each flag makes its
        // warning fire once and clear once: marks of 700 post 3, another 700 posts nothing, and a
        // later 900 posts 0.
        if (!isLost()) {
            val marksData = getCurrentLandmarkNumberFromCPP()
            if (makeSureLost) {
                makeSureLost = false
                trackLostEvent.postValue(Event(false))
            } else if (slamTrackStateCheck && marksData.marksThanBefore < 50 && !hadRemindSpeed) {
                hadRemindSpeed = true
                GyrosJavaWorker.outputLog(propertyId, 4, "marksThanBefore->${marksData.marksThanBefore} ------ slam marks match less ", "SLAMStateChanged")
                trackFailEvent.postValue(Event(2))
            } else if (slamTrackStateCheck && marksData.marksThanBefore >= 50 && hadRemindSpeed) {
                hadRemindSpeed = false
                trackFailEvent.postValue(Event(0))
            } else if (slamTrackStateCheck && marksData.marks < 800 && !hadRemindEir) {
                hadRemindEir = true
                GyrosJavaWorker.outputLog(propertyId, 4, "marks->${marksData.marks} ------ slam marks less ", "SLAMStateChanged")
                trackFailEvent.postValue(Event(3))
            } else if (slamTrackStateCheck && marksData.marks >= 800 && hadRemindEir) {
                hadRemindEir = false
                trackFailEvent.postValue(Event(0))
            }
        } else if (!makeSureLost) {
            makeSureLost = true
            trackLostEvent.postValue(Event(true))
        }
    }

    /**
     * Asks the core for landmark counts only once it is initialized, and otherwise returns a
     * default MarksData.
     */
    private fun getCurrentLandmarkNumberFromCPP(): MarksData {
        return if (this.isCoreInitialized()) {
            this.landmarks()
        } else {
            MarksData()
        }
    }

    /**
     * Until slamScale moves off 7, each frame asks the core for its scale; a value of 7 falls back
     * to the average of accepted scales, and any other value is stored and used. Once the scale
     * differs from 7 the core is no longer asked.
     */
    fun track(frame: Bitmap, counter: Int) {
        this.trackBitmap(frame, counter)
        if (slamScale == 7f) {
            slamScale = this.scale()
            if (slamScale == 7f) {
                if (scales.isNotEmpty()) {
                    slamScale = scales.average().toFloat()
                }
            } else {
                scales.add(slamScale)
            }
        }
    }

    /**
     * 获取当前点的坐标
     *
     */
    fun getCameraInfo(isCapture: Boolean): CameraInfo {
        // Position is raw * 1.48 / slamScale, offset by rotateBasePoint on x and z only, then
        // rotated by processPoint; a raw x of 3.5 with scale 7 and base x 1 gives 0.74 + 1 = 1.74.
        val lastPoint = getCameraInfo()
        // SLAM坐标按比例尺换算
        val x = (lastPoint.get_pos_x().toFloat() * 1.48F / slamScale) + rotateBasePoint.x
        val y = (lastPoint.get_pos_y().toFloat() * 1.48F / slamScale)
        val z = (lastPoint.get_pos_z().toFloat() * 1.48F / slamScale) + rotateBasePoint.z
        var position = processPoint(Vector3(x, y, z))

        // While tracking, the compass heading is stored once into beforeLoseAngle while it is
        // still 0, and cameraToPhone is added to the returned rotation.
        if (!isCapture) {
            if (beforeLoseAngle == 0F) {
                beforeLoseAngle = KFSensorHelper.getInstance().heading
            }
            lastPoint.set_rot_y(lastPoint.get_rot_y() + cameraToPhone)

            if (wayPoints.isEmpty()) {
                wayPoints.add(WayPointInfo(XYZPoint(position.x, position.y, position.z), XYZPoint(lastPoint.get_rot_x().toFloat(), lastPoint.get_rot_y().toFloat(), lastPoint.get_rot_z().toFloat()), nextWpId, currentGroupId, currentFloorName))
                nextWpId += 1
            } else {
                val lastWayPoint = wayPoints.last()
                // A point is appended only when its horizontal XZ distance from the last point
                // exceeds 0.05: moving 0.03 on both axes (about 0.042) adds nothing, but 0.04 on
                // both (about 0.057) adds a point.
                if (sqrt((lastWayPoint.position.x.toDouble() - position.x).pow(2.0) + (lastWayPoint.position.z.toDouble() - position.z).pow(2.0)) > 0.05) {
                    wayPoints.add(WayPointInfo(XYZPoint(position.x, position.y, position.z), XYZPoint(lastPoint.get_rot_x().toFloat(), lastPoint.get_rot_y().toFloat(), lastPoint.get_rot_z().toFloat()), nextWpId, currentGroupId, currentFloorName))
                    nextWpId += 1
                }
            }
        } else {
            // A capture always appends, whatever the distance moved. cameraToPhone goes into the
            // stored rotation only, while the returned pose has processAngle subtracted from its y
            // rotation.
            wayPoints.add(WayPointInfo(XYZPoint(position.x, position.y, position.z), XYZPoint(lastPoint.get_rot_x().toFloat(), lastPoint.get_rot_y().toFloat() + cameraToPhone, lastPoint.get_rot_z().toFloat()), nextWpId, currentGroupId, currentFloorName))
            nextWpId += 1
            lastPoint.set_rot_y(lastPoint.get_rot_y() - processAngle)

        }

        return lastPoint
    }

    /**
     * 拍照后记录当前点
     */
    fun recordAfterCapture() {
        // Uses the same position transform as a capture in getCameraInfo and always appends, but
        // leaves beforeLoseAngle and the pose object alone.
        val lastPoint = getCameraInfo()
        val x = (lastPoint.get_pos_x().toFloat() * 1.48F / slamScale) + rotateBasePoint.x
        val y = (lastPoint.get_pos_y().toFloat() * 1.48F / slamScale)
        val z = (lastPoint.get_pos_z().toFloat() * 1.48F / slamScale) + rotateBasePoint.z
        val position = processPoint(Vector3(x, y, z))
        wayPoints.add(WayPointInfo(XYZPoint(position.x, position.y, position.z), XYZPoint(lastPoint.get_rot_x().toFloat(), lastPoint.get_rot_y().toFloat() + cameraToPhone, lastPoint.get_rot_z().toFloat()), nextWpId, currentGroupId, currentFloorName))
        nextWpId += 1
    }

    /**
     * 拍照过程中更新坐标的基准点
     */
    fun refreshBeforeList() {
        // The newest waypoint becomes the pivot for later positions, so the path resumes from
        // where it was before the loss.
        wayPoints.lastOrNull()?.apply {
            rotateBasePoint = Vector3(position.x, position.y, position.z)
        }
        afterLoseAngle = KFSensorHelper.getInstance().heading
        // Heading now minus heading stored before the loss: 90 before and 120 after gives deAngle
        // 30, processAngle -30 and baseMapRotate raised by 30.
        val deAngle = afterLoseAngle - beforeLoseAngle
        GyrosJavaWorker.outputLog(propertyId, 2, "deAngle -> $deAngle", "丢失重启后，指南针夹角")
        baseMapRotate = (baseMapRotate + deAngle) % 360
        processAngle = -deAngle
    }

    /**
     * 从文件恢复拍照前的路径点并更新基准点
     */
    fun recoverBeforeCapture(lastPointWayId: Int) {
        // Reloads saved waypoints and takes the pivot from the point whose id matches; if no id
        // matches, the pivot stays as it was. The points are then appended, and a new group opens
        // from the last of them.
        lastWayPoints.clear()
        getWayPointInfoListFromC(PropertyDataUtil.getShootFrameDataPath(propertyId), lastWayPoints)
        val lastPointWayPoint = lastWayPoints.firstOrNull {
            it.get_id() == lastPointWayId
        }
        if (lastPointWayPoint != null) {
            rotateBasePoint = Vector3(lastPointWayPoint.position.x, lastPointWayPoint.position.y, lastPointWayPoint.position.z)
        }
        wayPoints.addAll(lastWayPoints)
        createWayPointGroup()
    }

    /**
     * Rotates the point about rotateBasePoint in the XZ plane and keeps y; at 90 degrees with the
     * pivot at the origin, (1, 0, 0) becomes (0, 0, 1). At an angle of 0 the same instance is
     * returned.
     */
    fun processPoint(point: Vector3): Vector3 {
        if (processAngle == 0f) {
            return point
        }
        val cos = cos(Math.PI * processAngle / 180).toFloat()
        val sin = sin(Math.PI * processAngle / 180).toFloat()

        return Vector3(point.x * cos - point.z * sin + (1 - cos) * rotateBasePoint.x + rotateBasePoint.z * sin,
                point.y,
                point.x * sin + point.z * cos + (1 - cos) * rotateBasePoint.z - rotateBasePoint.x * sin)
    }
}
