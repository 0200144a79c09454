/*
 * Runs one panoramic capture session for a property. It picks the working floor, restores earlier
 * capture points onto the map, and connects the camera through CaptureSDK. Camera state and error
 * callbacks are turned into LiveData events or handed to the active captureMode. One capture goes
 * through beforeCapture (build a room and point), then toTakePhoto (fill in sensor data and
 * shoot), then either clickRecordPoint or clickObsoletePoint. Two repeating background loops poll
 * mapCoreManager for tracking, while a gyroscope listener and a connectivity receiver watch for
 * tripod movement and loss of the camera's Wi-Fi.
 */
package com.telveza.vrhouse.aicapture.captureview

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.net.ConnectivityManager
import android.os.SystemClock
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.telveza.vrhouse.aicapture.AICaptureSDK
import com.telveza.vrhouse.aicapture.R
import com.telveza.vrhouse.aicapture.capturemode.AoranCaptureMode
import com.telveza.vrhouse.aicapture.capturemode.BaseCaptureMode
import com.telveza.vrhouse.aicapture.datamodel.CameraInfo
import com.telveza.vrhouse.aicapture.datamodel.MapPointBean
import com.telveza.vrhouse.aicapture.datamodel.TrackerInfo
import com.telveza.vrhouse.aicapture.datamodel.XYZPoint
import com.telveza.vrhouse.aicapture.kfaiprocess.GyrosJavaWorker
import com.telveza.vrhouse.aicapture.kfaiprocess.MapCoreManager
import com.telveza.vrhouse.aicapture.util.FileUtil
import com.telveza.vrhouse.aicapture.util.KFSensorHelper
import com.telveza.vrhouse.aicapture.util.LocationUtil
import com.telveza.vrhouse.aicapture.util.MediaUtil
import com.telveza.vrhouse.aicapture.util.ThreadPoolUtil
import com.telveza.vrhouse.capture.CameraDelegate
import com.telveza.vrhouse.capture.CaptureSDK
import com.telveza.vrhouse.capture.others.CameraInfoModel
import com.telveza.vrhouse.capture.others.CaptureErrorEnum
import com.telveza.vrhouse.capture.others.CaptureStateEnum
import com.telveza.vrhouse.capture.others.CaptureStateListener
import com.telveza.vrhouse.capture.others.WifiEnum
import com.telveza.vrhouse.capture.utils.WifiUtil
import com.telveza.vrhouse.propertydatamodel.PropertyDataUtil
import com.telveza.vrhouse.propertydatamodel.UuidUtil
import com.telveza.vrhouse.propertydatamodel.model.CapturePointModel
import com.telveza.vrhouse.propertydatamodel.model.FloorModel
import com.telveza.vrhouse.propertydatamodel.model.PropertyModel
import com.telveza.vrhouse.propertydatamodel.model.RoomModel
import com.telveza.vrhouse.propertydatamodel.param.GeoLocationObject
import com.ralmedex.stone.action.Event
import com.ralmedex.stone.ui.BaseViewModel
import com.ralmedex.stone.utils.UIUtils
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.math.abs

/**
 * Base class shared by the capture screens; it implements SensorEventListener itself so
 * initGyrosSensor can register this same instance.
 */
abstract class BaseCaptureViewModel : BaseViewModel(), SensorEventListener {
    /**
     * Must be assigned before init; nearly every camera callback and user action delegates to it,
     * so reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var captureMode: BaseCaptureMode
    /**
     * Must be assigned before init; its ID keys every log call, equipment record and image path in
     * this class.
     */
    lateinit var currentProperty: PropertyModel

    /**
     * Placeholder until init picks a floor; beforeCapture replaces currentRoom and currentPoint
     * the same way for each shot.
     */
    var currentFloor = FloorModel()
    var currentRoom = RoomModel()
    var currentPoint = CapturePointModel()
    var cameraDelegate: CameraDelegate? = null
    /**
     * Optional; when left null, onGetCameraInfo skips reporting the serial number.
     */
    var cameraSnumEvent: MutableLiveData<Event<String>>? = null //上报当前相机的序列号

    /**
     * Read once when the view model is built; onlyConnectCamera compares a fresh check against
     * this stored value.
     */
    var wifiEnum: WifiEnum = WifiUtil.checkWifiConnect()
    var trackFlag: Boolean = true
    var currentCameraInfo = CameraInfo()
    var freeStoragePercent: Int = 100
    /**
     * Default until the camera reports its own value in onGetCameraInfo; automatic mode in
     * setCameraParams sends this value back to the camera.
     */
    var cameraColorTemperature = 2800

    var mapCoreManager: MapCoreManager? = null
    /**
     * Guard flags so each loop is scheduled at most once; a caught exception inside a tick resets
     * its flag, so a later startWork call can schedule it again.
     */
    var trackStateLoop: Boolean = false
    var trackPositionLoop: Boolean = false
    var isCameraPreviewing: Boolean = false
    /**
     * One instance reused by the position loop, which clears and refills it on every tick.
     */
    val trackerInfo = TrackerInfo()
    var longDistancePoint = XYZPoint()
    /**
     * Points drawn on the map: init restores them from saved rooms, and clickObsoletePoint removes
     * the most recent one.
     */
    val mapPointList = ArrayList<MapPointBean>()
    /**
     * Set by onSensorChanged after the first excessive rotation; while it stays true, no further
     * movement reminder is spoken.
     */
    var remindDontMove: Boolean = false
    /**
     * While true, both background loops skip their work.
     */
    var restartingMap = false
    var isDestroyed: Boolean = false
    var userName = ""
    /**
     * When true, onGetCameraInfo leaves showLowLightMode unchanged.
     */
    private var isDecorate = false
    var hadPhoto = false

    /**
     * True while a shot is in progress. It pauses the state loop (and the position loop in one
     * mode), enables the gyroscope check, and makes onError obsolete the current point.
     */
    val isShooting = ObservableBoolean(false)
    var isContinueCapture = false
    /**
     * Set by onlyConnectCamera. After the first camera info has been handled, later infos only
     * call captureMode.onlyConnectCamera.
     */
    var onlyConnect = false
    /**
     * clickRecordPoint returns at once while this is true.
     */
    var clickedObsolete = false
    val cameraLowLightMode = ObservableBoolean(false)
    val showLowLightMode = ObservableBoolean(false)
    var clickedRecord = false

    /**
     * Integer codes tell observers where the restart request came from: 1 from the Wi-Fi receiver,
     * 2 from a connect error, 3 from an unrecognised info error, 4 from a reset-required error.
     */
    val showRestartDialogEvent = MutableLiveData<Event<Int>>()
    val connectCameraEvent = MutableLiveData<Event<Boolean>>() //相机开始连接事件
    var refreshFloorDialogEvent: MutableLiveData<Event<Boolean>>? = null
    var refreshMapViewEvent: MutableLiveData<Event<Boolean>>? = null
    val initTrackEvent = MutableLiveData<Event<Boolean>>()
    var trackInfoUpdateEvent: MutableLiveData<Event<TrackerInfo>>? = null
    val picDownProgress = MutableLiveData<Event<String>>() //通知拍摄图片传输进度
    val picProcessEvent = MutableLiveData<Event<String>>()
    val cameraInitEvent = MutableLiveData<Event<Int>>() //相机初始化进度
    /**
     * finishRemindEvent carries codes 1 to 4; remindMsgEvent carries 1, 2, 3 or 5, each chosen by
     * a branch of captureStateListener.
     */
    val finishRemindEvent = MutableLiveData<Event<Int>>() //异常处理，强提醒事件
    val remindMsgEvent = MutableLiveData<Event<Int>>() //异常处理，弱提醒事件
    val cameraConnectSuccessEvent = MutableLiveData<Event<Boolean>>() //连接相机成功
    val checkPicEvent = MutableLiveData<Event<Boolean>>()
    val completeCaptureEvent = MutableLiveData<Event<Boolean>>() //完成拍摄
    val cameraBatteryEvent = MutableLiveData<Event<Int>>() //相机电量
    /**
     * Once a connect error sets this, later CAMERA_CAPTURE_FINISH callbacks are ignored.
     */
    var cameraConnectError = false
    var finishFirstGetCameraInfo = false

    var currentSnapShot = ObservableField("")
    /**
     * Grows by one entry on every beforeCapture call; obsoleting a point does not remove its id.
     */
    private val roomIdList = ArrayList<String>() //已创建的房间id列表，用于检查重复id

    /**
     * Counts consecutive generic capture errors; a finished capture resets it to 0.
     */
    private var captureErrorTimes = 0

    /**
     * While true, the connectivity receiver neither logs a disconnect nor schedules the restart
     * dialog.
     */
    var needRestartCamera = false

    /**
     * Handed to CaptureSDK.obtainDelegate in init. Every event is published with postValue, which
     * may be called from any thread.
     */
    private val captureStateListener = object : CaptureStateListener {
        override fun captureState(cse: CaptureStateEnum, msg: String) {
            when (cse) {
                // Both the capturing and the parameter-setting states show the same reminder.
                CaptureStateEnum.CAMERA_CAPTURE_ING,
                CaptureStateEnum.CAMERA_CAPTURE_SET_PARAMS -> {
                    captureMode.remindCaptureing()
                }
                CaptureStateEnum.CAMERA_CAPTURE_DOWNLOAD -> {
                    // Appends the progress text and a percent sign; for example msg "45" becomes
                    // the downloading label followed by " 45%".
                    picDownProgress.postValue(Event(UIUtils.getString(R.string.app_downloading) + " " + msg + "%"))
                }
                CaptureStateEnum.CAMERA_CAPTURE_PROCESS -> {
                    captureMode.remindProcessing(msg)
                }
                CaptureStateEnum.CAMERA_CAPTURE_FINISH -> {
                    // After a connect error the finished shot is dropped, so captureMode never
                    // finalizes it; return leaves captureState only.
                    if (cameraConnectError) {
                        return
                    }
                    captureErrorTimes = 0
                    captureMode.finishCapture(msg)
                }
                else -> {
                    //do nothing now
                }
            }
        }

        override fun onUpdateFirmware(isSuccess: Boolean, msg: String) {
            //do nothing now
        }

        // Each branch posts a reminder and logs the error. The shared tail at the end then
        // obsoletes any shot in progress and clears the shooting flags.
        override fun onError(cee: CaptureErrorEnum, msg: String) {
            //出现异常后，先进行提醒，由用户决定操作
            when (cee) {
                CaptureErrorEnum.CAMERA_CONNECT_ERROR -> {
                    // Messages are matched by exact text; any other wording falls into the generic
                    // branch.
                    if (msg == "相机电量低") {
                        remindMsgEvent.postValue(Event(1))
                        // Returning here skips both the log and the shooting reset at the end, so
                        // a low-battery warning does not cancel a shot in progress.
                        return
                    } else if (msg == "相机内存卡空间不足") {
                        cameraConnectError = true
                        finishRemindEvent.postValue(Event(1))
                    } else {
                        cameraConnectError = true
                        showRestartDialogEvent.postValue(Event(2))
                    }
                    // Level 4 is used for every error log in this class and 2 for ordinary events.
                    GyrosJavaWorker.outputLog(currentProperty.ID, 4, "相机连接错误->$msg ", "CameraConnectError")
                }
                CaptureErrorEnum.CAMERA_INFO_ERROR -> {
                    //根据具体的消息来分析
                    when (msg) {
                        "相机没有内存卡" -> {
                            finishRemindEvent.postValue(Event(1))
                        }
                        "获取相机序列号失败", "相机序列号异常" -> {
                            finishRemindEvent.postValue(Event(4))
                        }
                        "相机复位失败" -> {
                            finishRemindEvent.postValue(Event(3))
                        }
                        else -> {
                            showRestartDialogEvent.postValue(Event(3))
                        }
                    }
                    GyrosJavaWorker.outputLog(currentProperty.ID, 4, "相机交互错误->$msg ", "GetCameraInfoError")
                }
                CaptureErrorEnum.CAMERA_CAPTURE_ERROR,
                CaptureErrorEnum.CAMERA_DOWNLOAD_ERROR,
                CaptureErrorEnum.CAMERA_CHECK_IMG_ERROR -> {
                    // The GPU case applies only to a download error while the connected camera
                    // type is listed in instaArray.
                    if (cee == CaptureErrorEnum.CAMERA_DOWNLOAD_ERROR
                        && WifiUtil.instaArray.contains(wifiEnum)
                        && msg == "该手机GPU不支持"
                    ) {
                        finishRemindEvent.postValue(Event(2))
                    } else if (cee == CaptureErrorEnum.CAMERA_CAPTURE_ERROR && msg == "相机内存不足") {
                        finishRemindEvent.postValue(Event(1))
                    } else {
                        // The first generic error posts code 2, and each further one before a
                        // successful finish posts 5.
                        captureErrorTimes++
                        remindMsgEvent.postValue(Event(if (captureErrorTimes > 1) 5 else 2))
                    }
                    GyrosJavaWorker.outputLog(currentProperty.ID, 4, "相机拍摄错误->$msg ", "TakePhotoFailed")
                }
                CaptureErrorEnum.CAMERA_NEED_RESET_ERROR -> {
                    showRestartDialogEvent.postValue(Event(4))
                }
                else -> {
                    //do nothing now
                }
            }
            // Also reached for the reset-required and unhandled errors: a shot that was running is
            // obsoleted, which deletes its files and its map point.
            if (isShooting.get()) {
                clickObsoletePoint()
            }
            isShooting.set(false)
            mapCoreManager?.lostInShooting = false
        }

        override fun onDeletePhotosResult(isSuccess: Boolean, msg: String) {
            //do nothing now
        }

        override fun onStartPreviewSuccess() {
            captureMode.afterStartPreview()
        }

        override fun onCameraInit(progress: Int) {
            cameraInitEvent.postValue(Event(progress))
        }

        override fun onBindSuccess() {
            //do nothing now
        }

        override fun onBindError(msg: String) {
            //do nothing now
        }

        override fun onConnectSuccess() {
            // A successful connection immediately requests camera info, which comes back through
            // onGetCameraInfo.
            cameraDelegate?.getCameraInfo()
        }

        override fun onGetCameraInfo(cameraInfoModel: CameraInfoModel) {
            // The first camera info always takes the full path below; in connect-only mode later
            // infos stop here.
            if (onlyConnect && finishFirstGetCameraInfo) {
                captureMode.onlyConnectCamera()
                return
            }
            finishFirstGetCameraInfo = true
            //记录设备信息
            val bean = PropertyDataUtil.readEquipmentData(currentProperty.ID)
            if (bean != null) {
                // Maps the connected camera's WifiEnum to a brand label; any type not listed is
                // recorded as "Unknown".
                bean.cameraBrand = when (wifiEnum) {
                    WifiEnum.WIFI_THETA_Z1 -> "Theta Z1"
                    WifiEnum.WIFI_THETA_V -> "Theta V"
                    WifiEnum.WIFI_THETA_S -> "Theta S"
                    WifiEnum.WIFI_THETA_SC -> "Theta SC"
                    WifiEnum.WIFI_INSTA_NANO_S -> "Insta NanoS"
                    WifiEnum.WIFI_INSTA_ONE_X -> "Insta OneX"
                    WifiEnum.WIFI_INSTA_ONE_R -> "Insta OneR"
                    WifiEnum.WIFI_XIXUN -> "XiXun"
                    else -> "Unknown"
                }
                // Removes quote characters from the SSID; for example a name stored as "\"ABC\""
                // is saved as ABC.
                bean.cameraSSID = WifiUtil.wifiName.replace("\"", "")
                bean.cameraBattery = cameraInfoModel.batteryPercent.toString()
                bean.cameraSerialNumber = cameraInfoModel.ssNum
                bean.cameraFirmwareVersion = cameraInfoModel.firmwareVersion
                PropertyDataUtil.saveEquipmentData(currentProperty.ID, bean)
            }

            if (wifiEnum == WifiEnum.WIFI_XIXUN || WifiUtil.instaArray.contains(wifiEnum)) {
                // The range 1..20 leaves out 0, so a zero reading posts no low-storage warning;
                // this check applies only to the listed camera types.
                if (cameraInfoModel.freeStoragePercent in 1..20) {
                    remindMsgEvent.postValue(Event(3))
                }
            }

            if (isDecorate.not()) {
                // The toggle shows only for one camera type whose firmware is at least v1.18.48;
                // for example v1.18.50 shows it and v1.18.4 does not.
                showLowLightMode.set(
                    wifiEnum == WifiEnum.WIFI_INSTA_ONE_X
                            && isVersionAtLeast(cameraInfoModel.firmwareVersion, "v1.18.48")
                )
            }

            freeStoragePercent = cameraInfoModel.freeStoragePercent
            cameraColorTemperature = cameraInfoModel.colorTemperature
            cameraBatteryEvent.postValue(Event(cameraInfoModel.batteryPercent))
            cameraSnumEvent?.postValue(Event(cameraInfoModel.ssNum))
            // captureMode is notified last, after the storage, colour temperature, battery and
            // serial values have been stored and posted.
            captureMode.onFirstGetCameraInfo()
        }

    }

    /**
     * Expects currentProperty and captureMode to be set. It pauses the gyros worker (destroy
     * resumes it), chooses the floor, updates equipment data, restores map points, creates the
     * camera delegate and finally asks observers to connect.
     */
    open fun init(propertyId: String, floorId: String, phoneBattery: String, isDecorate: Boolean) {
        this.isDecorate = isDecorate
        AICaptureSDK.requireGyrosWorkerPause()
        // Defaults to the last floor, and a matching floorId overrides it; an unmatched id keeps
        // the last floor, and a property with no floors gets a new floor named "1".
        if (currentProperty.floors.isNotEmpty()) {
            currentFloor = currentProperty.floors.last()
            if (floorId.isNotEmpty()) {
                for (floor in currentProperty.floors) {
                    if (floor.ID == floorId) {
                        currentFloor = floor
                        break
                    }
                }
            }
        } else {
            currentFloor = currentProperty.createKFFloor("1")
        }
        mapCoreManager?.currentFloorName = currentFloor.name
        val bean = PropertyDataUtil.readEquipmentData(propertyId)
        if (bean != null) {
            bean.captureMode = captureMode.modeName
            bean.phoneBattery = phoneBattery
            PropertyDataUtil.saveEquipmentData(propertyId, bean)
        }
        // Only the first panorama of each room becomes a map point, numbered from 1 across all
        // floors; for example three rooms with images give indices 1, 2 and 3.
        if (currentProperty.getRoomSize() > 0) {
            hadPhoto = true
            isContinueCapture = true
            //恢复已拍摄点位到地图
            for (floor in currentProperty.floors) {
                for (room in floor.rooms) {
                    if (room.panoramaImages.isNotEmpty()) {
                        val point = room.panoramaImages[0]
                        val originalPoint = point.originalPoint
                        mapPointList.add(
                            MapPointBean(
                                XYZPoint(originalPoint.x, originalPoint.y, originalPoint.z),
                                point.name,
                                mapPointList.size + 1,
                                point.groupId,
                                floor.name,
                                point.fileName
                            )
                        )
                    }
                }
            }
            // Both branches initialize the map core; continuing a session also restores the
            // earlier capture state once the map points exist.
            captureMode.initMapCoreManager()
            captureMode.recoverBeforeCaptureState()
        } else {
            captureMode.initMapCoreManager()
        }
        GyrosJavaWorker.outputLog(
            propertyId, 2, captureMode.modeName,
            if (isContinueCapture) "ContinueCapture" else "FirstCapture"
        )
        // When no map core manager is set, group 0 is recorded.
        currentFloor.groupIds.add(mapCoreManager?.currentGroupId ?: 0)
        cameraDelegate = CaptureSDK.obtainDelegate(captureStateListener)
        connectCameraEvent.postValue(Event(true))
    }

    /**
     * 统计各房间名称的数量，roomMap中未出现的名称计为0
     */
    fun getShowRoomMap(roomMap: Map<String, String>): Map<String, Int> {
        // Example: rooms named A, A and B with roomMap keys B and C give {A=2, B=1, C=0}; counted
        // names come first in floor order, then the missing keys.
        val rooms = currentProperty.floors.flatMap { it.rooms }
        val map = LinkedHashMap<String, Int>()
        for (room in rooms) {
            map[room.name] = (map[room.name] ?: 0) + 1
        }
        for (key in roomMap.keys) {
            if (!map.containsKey(key)) {
                map[key] = 0
            }
        }
        return map
    }

    fun onlyConnectCamera(checkWifiConnect: WifiEnum): Boolean {
        // Refuses and logs when the camera network now connected differs from the one recorded
        // when the view model was built.
        if (checkWifiConnect != wifiEnum) {
            GyrosJavaWorker.outputLog(
                currentProperty.ID, 4,
                "currentWifiCode->$checkWifiConnect localWifiCode->$wifiEnum", "WIFIStatus"
            )
            return false
        }
        onlyConnect = true
        connectCameraEvent.postValue(Event(true))
        return true
    }

    /**
     * Builds a new room holding a single point. The file name is a timestamp with one-second
     * resolution plus ".jpg", so two calls in the same second produce the same name.
     */
    fun beforeCapture(name: String, type: String, parentId: String = "", _snapshot: String = "") {
        val point = CapturePointModel()
        point.name = name
        point.ID = UuidUtil.uuid8Bit()
        point.fileName = SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault(Locale.Category.FORMAT)).format(Date()) + ".jpg"
        // The yaw already includes mapCoreManager's baseMapRotate, because the position loop adds
        // it on every tick.
        point.baseMapRotate = trackerInfo.cameraInfo._rot_y.toFloat()
        val room = RoomModel()
        room.name = name
        room.snapshot = _snapshot
        room.roomType = type
        room.ID = UuidUtil.uuid8Bit()
        // A blank parentId makes the room its own parent.
        room.parentRoomId = if (parentId.isBlank()) room.ID else parentId
        room.panoramaImages.add(point)
        // An explicit snapshot wins; otherwise the current observable snapshot is used.
        room.snapshot = if (_snapshot.isNotEmpty()) _snapshot else currentSnapShot.get()
        currentRoom = room
        currentPoint = point
        // On a clash with an earlier id, one replacement id is generated from the room count; that
        // replacement is not checked again.
        if (roomIdList.contains(room.ID)) {
            GyrosJavaWorker.outputLog(currentProperty.ID, 2, "repeat id->" + currentRoom.ID, "Other")
            currentRoom.ID = UuidUtil.uuid8Bit(currentProperty.getRoomSize())
        }
        roomIdList.add(currentRoom.ID)
        GyrosJavaWorker.outputLog(currentProperty.ID, 2, point.name, "TakingPhoto")
        // Records the pose before the countdown; toTakePhoto records the pose after it.
        captureMode.recordPositionAndRotationBeforeCountDown()
    }

    fun startSetCameraParam() {
        // Preview for parameter setting exists only in that mode; other modes do nothing.
        if (captureMode is AoranCaptureMode) {
            captureMode.startPreview()
        }
    }

    fun stopSetCameraParam() {
        if (captureMode is AoranCaptureMode) {
            captureMode.stopPreview()
        }
    }

    fun setCameraParams(colorTemp: Int, sensi: Double, isManual: Boolean) {
        // Both branches use exposure program 2. Manual mode sends the caller's compensation and
        // colour temperature; automatic mode sends 1.3 and the temperature the camera reported.
        val map: HashMap<String, Any> = if (isManual) {
            hashMapOf(
                "exposureProgram" to 2,
                "exposureCompensation" to sensi,
                "_colorTemperature" to colorTemp
            )
        } else {
            hashMapOf(
                "exposureProgram" to 2,
                "exposureCompensation" to 1.3,
                "_colorTemperature" to cameraColorTemperature
            )
        }
        cameraDelegate?.setSpecialOption(map)
    }

    /**
     * Relies on beforeCapture having set currentPoint. It fills in the point's metadata, stops
     * preview, records the post-countdown pose, then shoots into the panorama folder under the
     * point's file name.
     */
    fun toTakePhoto() {
        modifyPoint()
        captureMode.stopPreview()
        captureMode.recordPositionAndRotationAfterCountDown()
        cameraDelegate?.takePhoto(
            PropertyDataUtil.getPanoramaImagesPath(currentProperty.ID) + currentPoint.fileName,
            false,
            cameraLowLightMode.get()
        )
    }

    fun clickRecordPoint(needFilter: Boolean, needMosaic: Boolean = false) {
        if (clickedObsolete) {
            return
        }
        clickedRecord = true
        clickedObsolete = false
        // isShooting is cleared whether recordPoint succeeds or throws; a thrown exception is only
        // logged.
        try {
            GyrosJavaWorker.outputLog(currentProperty.ID, 2, "use pic -> filter: $needFilter", "CheckedImage")
            captureMode.recordPoint(needFilter, needMosaic)
            isShooting.set(false)
        } catch (e: Exception) {
            GyrosJavaWorker.outputLog(currentProperty.ID, 4, "record pic error -> ${e.message}", "CheckedImage")
            isShooting.set(false)
        }
    }

    fun clickObsoletePoint() {
        try {
            captureMode.obsoletePoint()
            GyrosJavaWorker.outputLog(currentProperty.ID, 2, "obsolete pic", "CheckedImage")
            // Removes the most recent map point and redraws the map; an empty list is left alone.
            if (mapPointList.isNotEmpty()) {
                mapPointList.removeAt(mapPointList.size - 1)
                captureMode.refreshMapView()
            }
            //删除作废点位的图片文件
            ThreadPoolUtil.execute {
                val panoramaFile = File(PropertyDataUtil.getPanoramaImagesPath(currentProperty.ID), currentPoint.fileName)
                if (panoramaFile.exists()) {
                    panoramaFile.delete()
                }
                val fisheyeFile = File(PropertyDataUtil.getFisheyeImagesPath(currentProperty.ID), currentPoint.fileName)
                if (fisheyeFile.exists()) {
                    fisheyeFile.delete()
                }
                val originalFile = File(PropertyDataUtil.getPanoramaOriginalImagesPath(currentProperty.ID), currentPoint.fileName)
                if (originalFile.exists()) {
                    originalFile.delete()
                }
                if (wifiEnum == WifiEnum.WIFI_XIXUN) {
                    val xixunDir = File(currentPoint.xixunImagePath)
                    if (xixunDir.exists() && xixunDir.isDirectory) {
                        FileUtil.deleteRecursive(xixunDir)
                    }
                }
            }
            // Observers receive false on both the success path and the failure path.
            completeCaptureEvent.postValue(Event(false))
            isShooting.set(false)
        } catch (e: Exception) {
            GyrosJavaWorker.outputLog(currentProperty.ID, 4, "obsolete pic error -> ${e.message}", "CheckedImage")
            completeCaptureEvent.postValue(Event(false))
            isShooting.set(false)
        }
    }

    /**
     * Stops sensor listening and resumes the gyros worker paused in init. It then refreshes the
     * text data only if the process-data folder exists, and destroys captureMode last; exceptions
     * are printed, not rethrown.
     */
    fun destroy() {
        try {
            isDestroyed = true
            KFSensorHelper.instance.stopSensorListen()
            AICaptureSDK.resumeGyrosWorker()
            if (File(PropertyDataUtil.getProcessDataPath(currentProperty.ID)).exists()) {
                AICaptureSDK.refreshAllTxtData(currentProperty.ID)
            }
            captureMode.destroy()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun releaseCameraResource() {
        // Preview teardown runs only while previewing. Disconnecting always runs, and the delegate
        // is nulled so later ?. calls through it do nothing.
        if (isCameraPreviewing) {
            isCameraPreviewing = false
            trackFlag = false
            cameraDelegate?.unregisterTrackListener()
            captureMode.stopPreview()
        }
        cameraDelegate?.disConnectCamera()
        cameraDelegate = null
    }

    /**
     * 拍摄前补充点位的分组、朝向、地磁和定位信息
     */
    private fun modifyPoint() {
        // A missing location is stored as 0,0. Magnitude calculation and location listening stop
        // after this single reading, and an exception leaves the remaining fields unset.
        try {
            val point = currentPoint
            point.groupId = captureMode.getCurrentGroupId()
            point.heading = KFSensorHelper.instance.heading
            point.geoMagnitude = KFSensorHelper.instance.getGeoMagnitude()
            val location = LocationUtil.mLocation
            point.geoLocation = GeoLocationObject(
                location?.latitude?.toFloat() ?: 0f,
                location?.longitude?.toFloat() ?: 0f
            )
            KFSensorHelper.instance.setCalcMagnitude(false)
            LocationUtil.stopLocationListen()
        } catch (e: Exception) {
        }
    }

    private fun isVersionAtLeast(version: String, min: String): Boolean {
        // Each part keeps only its leading digits, so "v1.18.48b" parses to [1, 18, 48]; a part
        // without digits counts as 0.
        val versionParts = version.trimStart('v', 'V').split(".").map { part -> part.takeWhile { it.isDigit() }.toIntOrNull() ?: 0 }
        val minParts = min.trimStart('v', 'V').split(".").map { part -> part.takeWhile { it.isDigit() }.toIntOrNull() ?: 0 }
        // Missing parts count as 0, so "1.18" against "1.18.0" reaches the end as equal and
        // returns true.
        for (i in 0 until maxOf(versionParts.size, minParts.size)) {
            val versionPart = versionParts.getOrElse(i) { 0 }
            val minPart = minParts.getOrElse(i) { 0 }
            if (versionPart != minPart) return versionPart > minPart
        }
        return true
    }

    fun startWork() {
        // Each loop's own flag stops a second call from scheduling it twice.
        startPositionLoop()
        startStateLoop()
    }

    private fun startStateLoop() {
        if (trackStateLoop) {
            return
        }
        trackStateLoop = true
        // Scheduled through ThreadPoolUtil.timeExecute with 3000 and 1000 ms values.
        ThreadPoolUtil.timeExecute(3000L, 1000L) {
            try {
                // Checks the track state only when the map has started, no shot is running and no
                // restart is under way; the argument tells checkTrackState whether the active mode
                // has that exact name.
                if (mapCoreManager?.started() == true && !isShooting.get() && !restartingMap) {
                    mapCoreManager?.checkTrackState(captureMode.modeName == "傲然版")
                }
            } catch (e: Exception) {
                trackStateLoop = false
                GyrosJavaWorker.outputLog(
                    currentProperty.ID, 4,
                    "state loop error -> ${e.cause} ---${e.message}", "Loop Thread Stop"
                )
            }
        }
    }

    private fun startPositionLoop() {
        if (trackPositionLoop) {
            return
        }
        trackPositionLoop = true
        ThreadPoolUtil.timeExecute(1000L, 100L) {
            try {
                if (restartingMap) {
                    return@timeExecute
                }
                // In this mode the position loop pauses for the whole shot.
                if (isShooting.get() && captureMode.modeName == "胜利版") {
                    return@timeExecute
                }
                // The same trackerInfo instance is cleared and refilled on every tick; observers
                // receive a separate copy of it.
                trackerInfo.points.clear()
                // Only this mode advances tracking before it reads the camera pose.
                if (captureMode.modeName == "傲然版") {
                    mapCoreManager?.track()
                }
                val info = mapCoreManager?.getCameraInfo(captureMode.modeName == "傲然版", false)
                trackerInfo.cameraInfo = info ?: CameraInfo()
                // Offsets the reported yaw by the map rotation; for example 30 plus a base
                // rotation of 90 gives 120.
                trackerInfo.cameraInfo._rot_y = trackerInfo.cameraInfo._rot_y + (mapCoreManager?.baseMapRotate ?: 0f)
                mapCoreManager?.getWayPoints(trackerInfo.points, currentFloor.name)
                trackInfoUpdateEvent?.postValue(Event(trackerInfo.copy(points = ArrayList(trackerInfo.points))))
            } catch (e: Exception) {
                trackPositionLoop = false
                GyrosJavaWorker.outputLog(
                    currentProperty.ID, 4,
                    "path loop error -> ${e.cause} ---${e.message}", "Loop Thread Stop"
                )
            }
        }
    }

    /**
     * 交换前两个轴并对第三个轴取反
     */
    @Synchronized
    fun vNed(data: FloatArray): FloatArray {
        // Example: [1, 2, 3] becomes [2, 1, -3]. The input needs at least three elements, and any
        // extra positions are left at 0.
        val result = FloatArray(data.size)
        result[0] = data[1]
        result[1] = data[0]
        result[2] = -data[2]
        return result.clone()
    }

    override fun onSensorChanged(event: SensorEvent?) {
        // Checked only during a shot and only for gyroscope events, whose Android values are in
        // radians per second.
        if (isShooting.get() && event != null && event.sensor.type == Sensor.TYPE_GYROSCOPE) {
            val values = vNed(event.values)
            //拍摄时角速度过大，提醒不要移动支架
            if ((abs(values[0]) > 1.0f || abs(values[1]) > 1.0f || abs(values[2]) > 1.0f) && !remindDontMove) {
                remindDontMove = true
                MediaUtil.speakLocalVoice(16, 0)
                GyrosJavaWorker.outputLog(currentProperty.ID, 2, "正在拍摄时,可能移动了支架", "Move in shooting")
            }
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}

    fun initGyrosSensor(sensorManager: SensorManager) {
        // Devices without a gyroscope get no listener, so the movement reminder never fires on
        // them.
        val defaultSensor = sensorManager.getDefaultSensor(Sensor.TYPE_GYROSCOPE)
        if (defaultSensor != null) {
            sensorManager.registerListener(this, defaultSensor, SensorManager.SENSOR_DELAY_NORMAL)
        }
    }

    fun stopGyrosSensor(sensorManager: SensorManager) {
        // Unregisters this listener from every sensor on the given manager.
        sensorManager.unregisterListener(this)
    }

    /**
     * Must be registered by the screen for connectivity broadcasts to arrive.
     */
    val receiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            when (intent?.action) {
                ConnectivityManager.CONNECTIVITY_ACTION -> {
                    // When the phone is not on a camera network, it waits 2 seconds on a pool
                    // thread and checks again, so a brief drop does not show the restart dialog.
                    if (WifiUtil.checkWifiConnect() !in WifiUtil.cameraArray) {
                        if (needRestartCamera.not()) {
                            GyrosJavaWorker.outputLog(currentProperty.ID, 4, "断开连接", "CameraDisconnect")
                            ThreadPoolUtil.execute {
                                SystemClock.sleep(2000)
                                if (WifiUtil.checkWifiConnect() !in WifiUtil.cameraArray) {
                                    showRestartDialogEvent.postValue(Event(1))
                                }
                            }
                        }
                    }
                }
            }
        }
    }


}
