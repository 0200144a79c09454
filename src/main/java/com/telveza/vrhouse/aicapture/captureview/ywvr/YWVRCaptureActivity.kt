/*
 * Runs a panorama capture session for one property. It reads the property, floor, user and room
 * types from the launching intent, connects to a camera chosen by the current Wi-Fi network
 * through the view model, counts down before each shot, and can show each photo in an end drawer
 * for review before it is recorded as a map point. The activity holds the observable UI state and
 * the dialogs. YWVRCaptureViewModel owns the camera, map and property data and reports back
 * through events observed in initVMEvent. Setup runs in two stages: afterViewCreated loads the
 * intent data and the property, then the first onResume builds the map session, picks the capture
 * mode, calls ownViewModel.init and only then subscribes to events. Teardown in onPause and onStop
 * runs only after finish() has set canPauseMap.
 */
package com.telveza.vrhouse.aicapture.captureview.ywvr

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.hardware.SensorManager
import android.net.ConnectivityManager
import android.net.Uri
import android.net.wifi.WifiManager
import android.os.BatteryManager
import android.os.CountDownTimer
import android.view.View
import android.view.WindowManager
import androidx.core.view.GravityCompat
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.google.vr.sdk.widgets.pano.VrPanoramaView
import com.telveza.vrhouse.aicapture.BR
import com.telveza.vrhouse.aicapture.R
import com.telveza.vrhouse.aicapture.capturemode.AoranCaptureMode
import com.telveza.vrhouse.aicapture.capturemode.ZiyouCaptureMode
import com.telveza.vrhouse.aicapture.databinding.ActivityYwvrCaptureBinding
import com.telveza.vrhouse.aicapture.datamodel.TrackerInfo
import com.telveza.vrhouse.aicapture.gyrosview.MapHelper
import com.telveza.vrhouse.aicapture.gyrosview.PointViewClickListener
import com.telveza.vrhouse.aicapture.kfaiprocess.GyrosJavaWorker
import com.telveza.vrhouse.aicapture.kfaiprocess.MapCoreManager
import com.telveza.vrhouse.aicapture.kfaiprocess.PropertyProcessor
import com.telveza.vrhouse.aicapture.snapshot.BottomSelectArchiveDialog
import com.telveza.vrhouse.aicapture.snapshot.SnapShotUtil
import com.telveza.vrhouse.aicapture.util.AICaptureConstants
import com.telveza.vrhouse.aicapture.util.DlgManager
import com.telveza.vrhouse.aicapture.util.KFSensorHelper
import com.telveza.vrhouse.aicapture.util.LocationUtil
import com.telveza.vrhouse.aicapture.util.MediaUtil
import com.telveza.vrhouse.aicapture.util.ThreadPoolUtil
import com.telveza.vrhouse.aicapture.widget.ItemRoomTypeViewModel
import com.telveza.vrhouse.aicapture.widget.ItemRoomViewModel
import com.telveza.vrhouse.aicapture.widget.NewReviewPictureDialog
import com.telveza.vrhouse.capture.others.WifiEnum
import com.telveza.vrhouse.capture.utils.WifiUtil
import com.telveza.vrhouse.propertydatamodel.PropertyDataUtil
import com.telveza.vrhouse.propertydatamodel.param.RoomTypesBean
import com.telveza.widget.ColorOfViewUnderToast
import com.telveza.widget.longToast
import com.telveza.widget.middle.MiddleDialog
import com.telveza.widget.shortToast
import com.ralmedex.stone.action.Command
import com.ralmedex.stone.action.Event
import com.ralmedex.stone.action.EventObserver
import com.ralmedex.stone.action.ParamCommand
import com.ralmedex.stone.ui.OtherBaseActivity
import com.ralmedex.stone.utils.DataBindingConfig
import com.ralmedex.stone.utils.SPUtil
import com.ralmedex.stone.utils.StatusBarUtil
import com.ralmedex.stone.utils.UIUtils
import com.ralmedex.stone.utils.dismissIfShowing
import com.ralmedex.stone.utils.putInSp
import java.util.Locale

/**
 * getDataBindingConfig binds this activity into the layout as BR.view, so the layout reads the
 * public Observable fields and runs the Command properties declared below. View-model state is
 * reached through ownViewModel.
 */
class YWVRCaptureActivity :
    OtherBaseActivity<YWVRCaptureViewModel, ActivityYwvrCaptureBinding>() {

    /**
     * Shared panorama display options. afterViewCreated sets them to mono input, and changeBitmap
     * passes them on every image load.
     */
    private val options = VrPanoramaView.Options()

    /**
     * Path of the image just shot, in the property's panorama folder. It is set on each
     * checkPicEvent and is reloaded by clickHuifu.
     */
    private var srcPath: String = ""
    /**
     * Path of the filtered copy that clickYouhua writes: the original-images folder plus the same
     * file name as srcPath.
     */
    private var newSrcPath: String = ""

    /**
     * Read from the intent in afterViewCreated and passed to ownViewModel.init in the first
     * onResume.
     */
    private lateinit var currentFloorId: String
    /**
     * Compared as a string against "true". With any other value, and no snapshot, shots are
     * recorded directly with no review drawer.
     */
    private var pictureCheck: String = "true"
    /**
     * Countdown length in seconds plus one. The default 6 displays 5, matching currentCaptureDelay
     * "5s". clickTakeDelay stores the chosen value + 1, and startTakeTimer runs a delayTake-second
     * timer that never displays more than delayTake - 1.
     */
    private var delayTake = 6

    /**
     * Hint shown in the review drawer. checkPicEvent switches it between app_low_review and a
     * fixed fisheye-image message.
     */
    var remindText: ObservableField<String> =
        ObservableField(UIUtils.getString(R.string.app_low_review))
    /**
     * Set to false just before the activity finishes through exitAction or finishCaptureProperty.
     */
    var completeCanClick = ObservableBoolean(true)
    /**
     * Bitmap currently shown in the review viewer. changeBitmap replaces it and recycles the
     * previous one.
     */
    private var checkPicBitmap: Bitmap? = null
    /**
     * The low-light explanation dialog opens only on the first clickLowLight in this activity
     * instance.
     */
    private var hadShownWhatisLowLight = false

    /**
     * Created in the first onResume when the binding exists. onStop calls destroy on it, and
     * remindMsgEvent code 4 resumes it inside a try/catch that only logs a failure.
     */
    private lateinit var mapHelper: MapHelper

    /**
     * Message for the restart-camera dialog. showRestartDialogEvent overwrites it, and
     * checkWifiConnect reuses the last value.
     */
    private var textRestartCamera: String = ""
    /**
     * Set true on camera connection when shared preferences lack the "firstTake" key. It is
     * cleared on every press of the take button.
     */
    var isFirstTime = ObservableBoolean(false)
    /**
     * afterViewCreated replaces this title when the property carries a non-blank snapshot.
     */
    var titleText = ObservableField("采集户型")
    /**
     * Assigned in afterViewCreated. onResume checks isInitialized and ends the capture if it was
     * never set.
     */
    private lateinit var propertyId: String
    /**
     * Maps room name to room type, in insertion order. It is seeded from the room types and grows
     * when the user types a room name or a numbered room is created; a second room of a type named
     * X becomes X2. It is exposed read-only through getRoomMap.
     */
    private val roomMap = LinkedHashMap<String, String>()
    fun getRoomMap(): Map<String, String> = roomMap

    /**
     * Fixed name-to-type table built once in afterViewCreated. It feeds the type picker and
     * supplies the type of each numbered room.
     */
    private val constRoomTypesMap = LinkedHashMap<String, String>()
    /**
     * Read once in onResume to pass the phone's battery capacity percentage to ownViewModel.init.
     */
    private val phoneBatteryManager by lazy { getSystemService(Context.BATTERY_SERVICE) as BatteryManager }
    /**
     * Handed to the view model to start the gyro sensor in onResume and to stop it in onStop.
     */
    private val sensorManager by lazy { getSystemService(Context.SENSOR_SERVICE) as SensorManager }
    /**
     * One loading dialog reused across cameraInitEvent progress updates. It is dismissed on
     * cameraConnectSuccessEvent.
     */
    private val loadingDialog by lazy { MiddleDialog.instance(MiddleDialog.DialogType.WITH_LOADING) }
    /**
     * No-op callback for informational dialogs whose button result is not used.
     */
    private val remindParamCommand = ParamCommand<Pair<Int, String>> {}

    /**
     * Attached to the map view in afterViewCreated. floorName and imageFileName identify the
     * tapped point to the view model in every branch.
     */
    private val pointClickListener = object : PointViewClickListener {
        override fun onclick(pointName: String, imageFileName: String, floorName: String) {
            DlgManager.openPointFun(this@YWVRCaptureActivity, false, ParamCommand {
                when (it.first) {
                    // Rename the point
                    1 -> {
                        // Room list entries come from the view model's view of roomMap as
                        // name/number pairs.
                        val roomList = ownViewModel.getShowRoomMap(roomMap).map { (name, num) ->
                            ItemRoomViewModel(name, num)
                        }.toMutableList()
                        DlgManager.openRoomList(
                            this@YWVRCaptureActivity,
                            roomList,
                            mBinding?.captureDrawerMain?.captureCurrentRoom?.text.toString(),
                            false,
                            "重命名",
                            ParamCommand { pair ->
                                if (pair.first == 0) {
                                    // A non-blank pick renames the point at once. A blank result
                                    // sends the user through renameRoomDialog to pick a type or
                                    // type a name.
                                    if (pair.second.isNotBlank()) {
                                        // changePointName reports failure by returning false,
                                        // which is shown as a toast. The point keeps its old name.
                                        if (!ownViewModel.changePointName(floorName, imageFileName, pair.second)) {
                                            getString(R.string.vrkanfang_rename_fail).longToast(
                                                ColorOfViewUnderToast.BLACK,
                                                0.15
                                            )
                                        }
                                    } else {
                                        renameRoomDialog(floorName, imageFileName)
                                    }
                                }
                            }
                        )
                    }
                    // Preview the point's panorama
                    2 -> {
                        // Shows the stored panorama for the point, read from the property's
                        // panorama folder by file name.
                        NewReviewPictureDialog(this@YWVRCaptureActivity).toShowBitmap(
                            this@YWVRCaptureActivity,
                            PropertyDataUtil.getPanoramaImagesPath(propertyId) + imageFileName
                        )
                    }
                    // Delete the point
                    3 -> {
                        // Deletion happens only on the confirming button (first == 0). A false
                        // result from deletePoint leaves the point and shows a toast.
                        DlgManager.openTwoButton(
                            this@YWVRCaptureActivity,
                            getString(R.string.app_confirm_delete_room, pointName),
                            ParamCommand { pair ->
                                if (pair.first == 0 && !ownViewModel.deletePoint(floorName, imageFileName)) {
                                    getString(R.string.vrkanfang_del_fail).longToast(
                                        ColorOfViewUnderToast.BLACK,
                                        0.15
                                    )
                                }
                            }
                        )
                    }
                }
            })
        }
    }


    /**
     * Voice prompts are initialised before the base setup. The window is then locked to portrait
     * with a black status bar, and the screen is kept on throughout capture.
     */
    override fun beforeViewCreated() {
        MediaUtil.initLocalVoice(this@YWVRCaptureActivity)
        super.beforeViewCreated()
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        StatusBarUtil.setColor(this@YWVRCaptureActivity, Color.BLACK)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    /**
     * The two included layouts get their own view and vm variables. For non-Chinese locales, the
     * two review-tip texts shrink to 15sp to fit longer translations.
     */
    override fun bindOtherBinding(binding: ActivityYwvrCaptureBinding) {
        super.bindOtherBinding(binding)
        binding.captureDrawerMain.view = this
        binding.captureDrawerMain.vm = ownViewModel
        binding.captureDrawerView.view = this
        binding.captureDrawerView.vm = ownViewModel
        if (Locale.getDefault().language != Locale.CHINESE.language) {
            binding.captureDrawerView.checkPicTip.textSize = 15f
            binding.captureDrawerView.checkPicLow.textSize = 15f
        }
    }

    /**
     * Runs when the user picks restart in the restart dialog. On a network listed in
     * WifiUtil.cameraArray, it clears needRestartCamera and asks the view model to connect. A
     * false result, or any other network, shows a toast and reopens the same dialog with
     * restartCommand, so the user loops until the camera connects or chooses to leave.
     */
    private fun checkWifiConnect() {
        val wifiEnum = WifiUtil.checkWifiConnect()
        if (WifiUtil.cameraArray.contains(wifiEnum)) {
            ownViewModel.needRestartCamera = false
            if (!ownViewModel.onlyConnectCamera(wifiEnum)) {
                getString(R.string.app_connect_before_camera).longToast(
                    ColorOfViewUnderToast.BLACK,
                    0.15
                )
                DlgManager.openRestartCamera(this, textRestartCamera, restartCommand)
            }
        } else {
            getString(R.string.app_not_connect_camera).longToast(ColorOfViewUnderToast.BLACK, 0.15)
            DlgManager.openRestartCamera(this, textRestartCamera, restartCommand)
        }
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(
            R.layout.activity_ywvr_capture,
            BR.vm
        ).addBindingParams(BR.view, this)
    }

    /**
     * The view model comes from ViewModelProvider, so it is scoped to this activity's
     * ViewModelStore.
     */
    override fun initViewModel(): YWVRCaptureViewModel =
        ViewModelProvider(this).get(YWVRCaptureViewModel::class.java)

    override fun afterViewCreated() {
        super.afterViewCreated()
        // Missing extras fall back to empty strings, except pictureCheck, which defaults to "true"
        // so reviewing stays on.
        propertyId = intent.getStringExtra("propertyId") ?: ""
        currentFloorId = intent.getStringExtra("floorId") ?: ""
        ownViewModel.userName = intent.getStringExtra("userName") ?: ""
        pictureCheck = intent.getStringExtra("pictureCheck") ?: "true"
        val roomTypesJson = intent.getStringExtra("roomTypesJson") ?: ""
        // A blank extra gives an empty list. Otherwise Gson parses a JSON array of RoomTypesBean.
        val roomTypes: ArrayList<RoomTypesBean> = if (roomTypesJson.isBlank()) {
            ArrayList()
        } else {
            Gson().fromJson(roomTypesJson, object : TypeToken<ArrayList<RoomTypesBean>>() {}.type)
        }
        // If no room types arrived, or the JSON array was empty, fifteen built-in room names are
        // added, each with type "default".
        if (roomTypes.isEmpty()) {
            for (name in arrayListOf(
                getString(R.string.app_rukou),
                getString(R.string.app_keting),
                getString(R.string.app_canting),
                getString(R.string.app_chufang),
                getString(R.string.app_zhuwo),
                getString(R.string.app_ciwo),
                getString(R.string.app_zhuwei),
                getString(R.string.app_kewei),
                getString(R.string.app_shufang),
                getString(R.string.app_chucangjian),
                getString(R.string.app_yimaojian),
                getString(R.string.app_gelou),
                getString(R.string.app_louti),
                getString(R.string.app_guodao),
                getString(R.string.app_yangtai),
            )) {
                roomTypes.add(RoomTypesBean("default", name))
            }
        }
        // Both maps start with the same entries. If a name appears twice, the last type wins.
        roomTypes.forEach {
            constRoomTypesMap[it.name] = it.type
            roomMap[it.name] = it.type
        }
        // The placeholder doubles as the "no room chosen" marker that clickTakeBtn compares
        // against.
        lastRoomName = getString(R.string.app_choose_please)
        currentRoomName.set(lastRoomName)
        // Hides the shooting progress and disables the viewer's info, fullscreen and stereo
        // buttons, so the review panel stays a plain viewer.
        mBinding?.let {
            it.captureDrawerMain.captureShootingProgress.setProgressGone(true)
            it.captureDrawerView.captureCheckVr.setInfoButtonEnabled(false)
            it.captureDrawerView.captureCheckVr.setFullscreenButtonEnabled(false)
            it.captureDrawerView.captureCheckVr.setStereoModeButtonEnabled(false)
        }
        options.inputType = VrPanoramaView.Options.TYPE_MONO
        // Must run after the binding exists, because it sizes the drawer children from the screen
        // width.
        initDrawLayout()

        val propertyModel = PropertyDataUtil.readProperty(propertyId)
        // With no stored property, a dialog finishes the activity on confirm. The early return
        // also skips registering the Wi-Fi receiver, so wifiListenerRegistered stays false.
        if (propertyModel == null) {
            showFinishRemindDialog(getString(R.string.vrkanfang_property_not_exist))
            return
        }
        ownViewModel.currentProperty = propertyModel
        // A non-blank snapshot switches to snapshot mode. Every shot is then reviewed in
        // checkPicEvent, and onPause also generates archive data.
        propertyModel.snapshot?.let { snapshot ->
            if (snapshot.isNotBlank()) {
                isSnapShot.set(true)
                titleText.set("采集节点")
                ownViewModel.currentSnapShot.set(propertyModel.snapshot ?: "")
            }
        }
        mBinding?.captureDrawerMain?.captureMainKfmap?.setPointClickListener(pointClickListener)

        // Must happen after the property check. onStop unregisters the receiver only when the flag
        // set here is true.
        registerWifiListener()
        PropertyDataUtil.recordPropertyStateChange("capture property (${System.currentTimeMillis().toString()}) -> $propertyId")
    }

    /**
     * Called once from the first onResume, after ownViewModel.init. The observers are bound to
     * this activity's lifecycle, and each translates a view-model event into UI state, voice
     * prompts or dialogs.
     */
    private fun initVMEvent() {
        ownViewModel.showRestartDialogEvent.observe(this, EventObserver<Int> {
            // Restart reasons arrive as codes 1 to 4 and map to message resources. Any other code
            // gives an empty message.
            val message = when (it) {
                1 -> getString(R.string.app_camera_disconnect_to_restart)
                2 -> getString(R.string.vrkanfang_camera_connection_error)
                3 -> getString(R.string.vrkanfang_get_carema_info_error)
                4 -> getString(R.string.vrkanfang_preview_failed)
                else -> ""
            }
            // Cameras in WifiUtil.instaArray are disconnected before the user is asked to restart.
            if (WifiUtil.instaArray.contains(ownViewModel.wifiEnum)) {
                ownViewModel.cameraDelegate?.disConnectCamera()
            }
            // Shooting stays blocked until restartCommand or a successful connection re-enables
            // it. needRestartCamera tells the view model a reconnect is pending.
            allowTakePhoto.set(false)
            ownViewModel.isShooting.set(false)
            ownViewModel.needRestartCamera = true
            textRestartCamera = message

            DlgManager.openRestartCamera(this, textRestartCamera, restartCommand)
            MediaUtil.stopSpeakLocalVoice()
        })
        // Chooses the connect call from the Wi-Fi family. The second preview surface is made
        // visible before it is handed over, and an unrecognised network only shows a message.
        ownViewModel.connectCameraEvent.observe(this, EventObserver<Boolean> {
            ownViewModel.cameraConnectError = false
            mBinding?.let {
                when (ownViewModel.wifiEnum) {
                    in WifiUtil.instaArray -> ownViewModel.cameraDelegate?.connectInstaCamera(
                        it.cameraPreviewInsta
                    )
                    in WifiUtil.thetaArray -> {
                        it.cameraPreviewTheta.visibility = View.VISIBLE
                        ownViewModel.cameraDelegate?.connectThetaCamera(it.cameraPreviewTheta)
                    }
                    WifiEnum.WIFI_XIXUN -> ownViewModel.cameraDelegate?.connectXiXunCamera(this)
                    else -> currentCaptureMessage.set(getString(R.string.vrkanfang_unknown_camera_wifi))
                }
            }
        })
        // true redraws points together with the shot frames and error path held by mapCoreManager,
        // using empty lists if there is no manager. false redraws only the points for the current
        // floor.
        ownViewModel.refreshMapViewEvent?.observe(this, EventObserver<Boolean> {
            if (it) {
                mBinding?.let {
                    mBinding?.captureDrawerMain?.captureMainKfmap?.addPoints(
                        propertyId,
                        ownViewModel.mapPointList,
                        ownViewModel.mapCoreManager?.shootFrameInfoList ?: arrayListOf(),
                        ownViewModel.mapCoreManager?.errorPathPointList ?: arrayListOf(),
                        ownViewModel.currentFloor.name
                    )
                }
            } else {
                mBinding?.let {
                    mBinding?.captureDrawerMain?.captureMainKfmap?.addPointsNoPath(
                        propertyId,
                        ownViewModel.mapPointList,
                        ownViewModel.currentFloor.name
                    )
                }
            }
        })
        // Marks the end of a shot. It clears the shooting flags and picProcessing so the next shot
        // can announce progress again.
        ownViewModel.checkPicEvent.observe(this, EventObserver<Boolean> {
            ownViewModel.isShooting.set(false)
            ownViewModel.remindDontMove = false
            picProcessing = false
            currentCaptureMessage.set("")
            // && binds tighter than ||, so the fisheye hint appears in two cases. One is when low
            // light is offered but not switched on. The other is a camera in instaArray when low
            // light is not offered. An instaArray camera with low light offered and on gets
            // app_low_review.
            if (ownViewModel.showLowLightMode.get() && !ownViewModel.cameraLowLightMode.get() || WifiUtil.instaArray.contains(
                    ownViewModel.wifiEnum
                ) && !ownViewModel.showLowLightMode.get()
            ) {
                remindText.set("当前展示鱼眼图，检查照片不要有人即可\n上传后即可合成全景图")
            } else {
                remindText.set(getString(R.string.app_low_review))
            }
            allowTakePhoto.set(true)
            // Review is used when pictureCheck is "true" or in snapshot mode. isFiltered is reset
            // so clickYouhua filters the new shot, not the previous one. Otherwise the point is
            // recorded at once.
            if (pictureCheck == "true" || isSnapShot.get()) {
                MediaUtil.speakLocalVoice(14, 0)
                GyrosJavaWorker.outputLog(propertyId, 2, "start check pic", "CheckedImage")
                srcPath = PropertyDataUtil.getPanoramaImagesPath(propertyId) + ownViewModel.currentPoint.fileName
                newSrcPath = PropertyDataUtil.getPanoramaOriginalImagesPath(propertyId) + ownViewModel.currentPoint.fileName
                isFiltered = false
                isNormalPic.set(true)
                changeBitmap(srcPath)
                mBinding?.captureDrawerLayout?.openDrawer(GravityCompat.END)
            } else {
                MediaUtil.stopSpeakLocalVoice()
                GyrosJavaWorker.outputLog(propertyId, 2, "no check pic", "CheckedImage")
                ownViewModel.captureMode.recordPoint()
            }
        })
        // Drawers close on every completion, but the voice prompt plays only for a true result.
        ownViewModel.completeCaptureEvent.observe(this, EventObserver<Boolean> {
            if (it) {
                MediaUtil.speakLocalVoice(3, 1)
            }
            mBinding?.captureDrawerLayout?.closeDrawers()
        })
        // Shows a progress message and clears picProcessing, so a later picProcessEvent announces
        // once more.
        ownViewModel.picDownProgress.observe(this, EventObserver<String> {
            picProcessing = false
            currentCaptureMessage.set(it)
        })
        // Guarded by picProcessing, so a burst of processing events gives one "wait" message and
        // one voice prompt.
        ownViewModel.picProcessEvent.observe(this, EventObserver<String> {
            if (!picProcessing) {
                ownViewModel.isShooting.set(false)
                ownViewModel.remindDontMove = false
                picProcessing = true
                currentCaptureMessage.set(getString(R.string.app_finish_capture_wait))
                MediaUtil.speakLocalVoice(3, 1)
            }
        })
        // Reports camera start-up as a percentage in the loading dialog. The voice prompt plays
        // once per activity, because initingXixun is never reset. The dialog is shown only if it
        // is not already visible.
        ownViewModel.cameraInitEvent.observe(this, EventObserver<Int> {
            if (!initingXixun) {
                initingXixun = true
                MediaUtil.speakLocalVoice(13, 0)
            }
            loadingDialog.middleText.set(
                getString(R.string.app_init_camera) + " $it%"
            )
            if (!loadingDialog.isVisible) {
                loadingDialog.toShow(supportFragmentManager, remindParamCommand)
            }
        })
        // Codes 1 to 4 open a dialog that ends the activity on confirm. Other codes are ignored.
        ownViewModel.finishRemindEvent.observe(this, EventObserver<Int> {
            when (it) {
                1 -> showFinishRemindDialog(getString(R.string.vrkanfang_camera_storage_insufficient))
                2 -> showFinishRemindDialog(getString(R.string.vrkanfang_phone_dont_support))
                3 -> showFinishRemindDialog(getString(R.string.vrkanfang_fail_reset_position))
                4 -> showFinishRemindDialog(getString(R.string.vrkanfang_fail_to_get_number))
            }
        })
        ownViewModel.trackInfoUpdateEvent?.observe(this, EventObserver<TrackerInfo> {
            mBinding?.captureDrawerMain?.captureMainKfmap?.updateTrackInfo(
                it
            )
        })
        // Codes 1 and 3 only set a message. Codes 2 and 5 stop the voice, re-enable shooting and
        // show a failure dialog. Code 4 resumes the map helper. startTakeTimer posts code 3 itself
        // when free storage is between 1 and 20 percent.
        ownViewModel.remindMsgEvent.observe(this, EventObserver<Int> {
            when (it) {
                1 -> currentCaptureMessage.set(getString(R.string.vrkanfang_camera_battery_too_low))
                2 -> {
                    MediaUtil.stopSpeakLocalVoice()
                    allowTakePhoto.set(true)
                    DlgManager.openOneButton(
                        this,
                        getString(R.string.vrkanfang_shooting_failed),
                        remindParamCommand
                    )
                }
                3 -> currentCaptureMessage.set(getString(R.string.vrkanfang_camera_memory_low_20))
                4 -> {
                    try {
                        GyrosJavaWorker.outputLog(propertyId, 2, "ar start", "ARStart")
                        mapHelper.requireResume()
                    } catch (exception: Exception) {
                        GyrosJavaWorker.outputLog(propertyId, 2, "启动路径出错", "ARStart")
                    }
                }
                5 -> {
                    MediaUtil.stopSpeakLocalVoice()
                    allowTakePhoto.set(true)
                    DlgManager.openOneButtonTextAlignLeft(
                        this,
                        getString(R.string.app_capture_error_more),
                        remindParamCommand
                    )
                }
            }
        })

        // Camera battery goes to the map view's battery indicator, which clickTakeBtn reads back
        // before each shot.
        ownViewModel.cameraBatteryEvent.observe(this, EventObserver<Int> {
            mBinding?.captureDrawerMain?.captureMainKfmap?.postCameraBattery(it)
        })
        // On the WIFI_XIXUN network, a serial number not starting with "YW" ends the session
        // through the finish dialog.
        ownViewModel.cameraSnumEvent?.observe(this, EventObserver<String> {
            if (ownViewModel.wifiEnum == WifiEnum.WIFI_XIXUN && !it.startsWith("YW")) {
                showFinishRemindDialog(getString(R.string.app_not_in_support_list))
            }
        })
        // The only place that marks the camera as started. It also re-enables shooting after the
        // loading dialog that cameraInitEvent opened.
        ownViewModel.cameraConnectSuccessEvent.observe(this, EventObserver<Boolean> {
            cameraStarted.set(true)
            allowTakePhoto.set(true)
            loadingDialog.dismissIfShowing()
            isFirstTime.set(!SPUtil.contains("firstTake"))
            MediaUtil.speakLocalVoice(1, 0)
            currentCaptureMessage.set(getString(R.string.app_now_can_capture))
        })
        // Re-subscribes whenever the view model asks, so observers attach to whatever
        // mapCoreManager then holds. The direct call below covers the manager created in onResume.
        ownViewModel.initTrackEvent.observe(this, EventObserver<Boolean> {
            initMapTrackEvent()
        })
        initMapTrackEvent()
    }

    /**
     * Does nothing when mapCoreManager is null. Progress calls are posted to the map view so they
     * run on its thread after any pending layout.
     */
    private fun initMapTrackEvent() {
        ownViewModel.mapCoreManager?.let {
            it.trackLostEvent?.observe(this, EventObserver<Boolean> {
                // Tracking lost drops the indicator to 33 and tracking restored sets it to 100.
                // The view model is told either way.
                if (it) {
                    mBinding?.captureDrawerMain?.captureMainKfmap?.post(Runnable {
                        mBinding?.captureDrawerMain?.captureMainKfmap?.smoothToProgress(33)
                    })
                    ownViewModel.trackLost()
                } else {
                    mBinding?.captureDrawerMain?.captureMainKfmap?.post(Runnable {
                        mBinding?.captureDrawerMain?.captureMainKfmap?.smoothToProgress(100)
                    })
                    ownViewModel.trackNormal()
                }
            })
        }
        ownViewModel.mapCoreManager?.let {
            it.trackFailEvent?.observe(this, EventObserver<Int> {
                mBinding?.captureDrawerMain?.captureMainKfmap?.apply {
                    this.post(Runnable {
                        // Fail code 0 means tracking is fine and sets 100. Every other code sets
                        // 66. Codes 2 to 5 also set specific guidance, and only code 2 adds a
                        // voice prompt.
                        smoothToProgress(if (it == 0) 100 else 66)
                    })
                }
                when (it) {
                    0 -> currentCaptureMessage.set("")
                    2 -> {
                        currentCaptureMessage.set(getString(R.string.vrkanfang_dont_move_fast))
                        MediaUtil.speakLocalVoice(4, 0)
                    }
                    3 -> {
                        currentCaptureMessage.set(getString(R.string.vrkanfang_lens_sample))
                    }
                    4 -> {
                        currentCaptureMessage.set(getString(R.string.vrkanfang_open_light))
                    }
                    5 -> {
                        currentCaptureMessage.set(getString(R.string.vrkanfang_close_other_app))
                    }
                }
            })
        }
    }

    /**
     * Keeps the camera-init voice prompt to one play per activity.
     */
    private var initingXixun = false

    /**
     * Both drawer children are stretched to the full screen width. Locking the drawers closed
     * stops swipe gestures, so only openDrawer calls in checkPicEvent and clickParamSetting show
     * them.
     */
    private fun initDrawLayout() {
        mBinding?.let {
            val width = resources.displayMetrics.widthPixels
            val mainLP = it.captureDrawerLayout.getChildAt(0).layoutParams
            mainLP.width = width
            it.captureDrawerLayout.getChildAt(0).layoutParams = mainLP

            val captureLP = it.captureDrawerLayout.getChildAt(1).layoutParams
            captureLP.width = width
            it.captureDrawerLayout.getChildAt(1).layoutParams = captureLP

            it.captureDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        }
    }

    /**
     * Gate for the take button. It is turned off during the countdown and on restart dialogs, and
     * turned on after connection, review or room-list dismissal.
     */
    val allowTakePhoto = ObservableBoolean(false)
    val cameraStarted = ObservableBoolean(false)
    val isSnapShot = ObservableBoolean(false)
    /**
     * Display text for the countdown length, kept in step with delayTake by clickTakeDelay.
     */
    val currentCaptureDelay = ObservableField("5s")
    val currentRoomName = ObservableField("")
    val currentCaptureMessage = ObservableField("")
    /**
     * Seconds remaining shown during the countdown, and empty when idle.
     */
    val countDownTV = ObservableField("")
    /**
     * true while the review shows the original image. clickConfirmUse passes its negation, so the
     * filtered image is used only while it is displayed.
     */
    val isNormalPic = ObservableBoolean(true)


    /**
     * Opens a room-type picker built from constRoomTypesMap. Result -1 goes back to the room list
     * in select mode. Result 0 with an empty value asks for a free-text name, and result 0 with a
     * type creates the next numbered room of that type.
     */
    private fun showAddRoomDialog() {
        val roomTypes = constRoomTypesMap.keys.map { ItemRoomTypeViewModel(it) }.toMutableList()
        DlgManager.openAddRoomType(this, roomTypes, ParamCommand {
            when (it.first) {
                -1 -> {
                    val roomList =
                        ownViewModel.getShowRoomMap(roomMap).map { (name, num) ->
                            ItemRoomViewModel(name, num)
                        }.toMutableList()
                    DlgManager.openRoomList(
                        this,
                        roomList,
                        mBinding?.captureDrawerMain?.captureCurrentRoom?.text.toString(),
                        isSelectDialog = true,
                        null,
                        roomSelectParamCommand
                    )
                }
                0 -> {
                    val result = it.second
                    // A typed name that already exists keeps its type, and a new one gets
                    // "default". The typed name becomes the current room even if it was already in
                    // use.
                    if (result.isEmpty()) {
                        val middleDialog =
                            MiddleDialog.instance(MiddleDialog.DialogType.WITH_INPUT).apply {
                                this.apply {
                                    this.title.set(this@YWVRCaptureActivity.getString(R.string.app_add_room))
                                    this.middleHint.set(
                                        this@YWVRCaptureActivity.getString(R.string.app_please_input_room_name)
                                    )
                                    this.activeText.set(this@YWVRCaptureActivity.getString(R.string.app_active_confirm))
                                    this.inactiveText.set(this@YWVRCaptureActivity.getString(R.string.app_cancel))
                                }
                            }
                        middleDialog.toShow(supportFragmentManager, ParamCommand { pair ->
                            if (pair.first == 0) {
                                if (!pair.second.isBlank()) {
                                    if (!roomMap.keys.contains(pair.second)) {
                                        roomMap[pair.second] = "default"
                                    }
                                    currentRoomName.set(pair.second)
                                } else {
                                    getString(R.string.app_toast_name_empty).shortToast(
                                        ColorOfViewUnderToast.BLACK,
                                        0.2
                                    )
                                }
                            }
                        })
                    } else {
                        // Next free number for this room type, starting at 2
                        var num = 2
                        // Picks one more than the highest trailing number among names containing
                        // the type, with 2 as the lowest. With rooms X, X2 and X3, the result is
                        // X4. With only X3, the result is X4, not X2. Remainders that are not
                        // numbers throw and are skipped.
                        roomMap.keys.filter {
                            it.contains(result)
                        }.forEach { room ->
                            val numberPart = room.replace(result, "")
                            try {
                                if (numberPart.isNotBlank() && numberPart.toInt() >= num) {
                                    num = numberPart.toInt() + 1
                                }
                            } catch (exception: Exception) {
                            }
                        }
                        // The numbered room takes its type from the base type's entry, falling
                        // back to "default".
                        roomMap["$result$num"] = constRoomTypesMap[result] ?: "default"
                        this.currentRoomName.set("$result$num")
                    }
                }
            }
        })
    }

    /**
     * Same flow as showAddRoomDialog, but the chosen or typed name is applied to an existing point
     * through changePointName. There is no -1 branch, so dismissing the picker changes nothing.
     */
    private fun renameRoomDialog(floorName: String, imageFileName: String) {
        val roomTypes = constRoomTypesMap.keys.map { ItemRoomTypeViewModel(it) }.toMutableList()
        DlgManager.openAddRoomType(this, roomTypes, ParamCommand {
            when (it.first) {
                0 -> {
                    val result = it.second
                    if (result.isEmpty()) {
                        val middleDialog =
                            MiddleDialog.instance(MiddleDialog.DialogType.WITH_INPUT).apply {
                                this.apply {
                                    this.title.set(this@YWVRCaptureActivity.getString(R.string.app_edit_room_name))
                                    this.middleHint.set(
                                        this@YWVRCaptureActivity.getString(R.string.app_input_room_name)
                                    )
                                    this.activeText.set(this@YWVRCaptureActivity.getString(R.string.app_active_confirm))
                                    this.inactiveText.set(this@YWVRCaptureActivity.getString(R.string.app_cancel))
                                }
                            }
                        middleDialog.toShow(supportFragmentManager, ParamCommand { pair ->
                            if (pair.first == 0) {
                                if (!pair.second.isBlank()) {
                                    if (!roomMap.keys.contains(pair.second)) {
                                        roomMap[pair.second] = "default"
                                    }
                                    if (!ownViewModel.changePointName(
                                            floorName,
                                            imageFileName,
                                            pair.second
                                        )
                                    ) {
                                        getString(R.string.vrkanfang_rename_fail).longToast(
                                            ColorOfViewUnderToast.BLACK,
                                            0.15
                                        )
                                    }
                                } else {
                                    getString(R.string.app_toast_name_empty).shortToast(
                                        ColorOfViewUnderToast.BLACK,
                                        0.2
                                    )
                                }
                            }
                        })
                    } else {
                        // Next free number for this room type, starting at 2
                        var num = 2
                        // Same numbering as in showAddRoomDialog: the highest number found plus
                        // one, at least 2.
                        roomMap.keys.filter { room ->
                            room.contains(result)
                        }.forEach { room ->
                            val numberPart = room.replace(result, "")
                            try {
                                if (numberPart.isNotBlank() && numberPart.toInt() >= num) {
                                    num = numberPart.toInt() + 1
                                }
                            } catch (exception: Exception) {
                            }
                        }
                        roomMap["$result$num"] = constRoomTypesMap[result] ?: "default"
                        // The numbered name has already been added to roomMap even if the rename
                        // then fails.
                        if (!ownViewModel.changePointName(floorName, imageFileName, "$result$num")) {
                            getString(R.string.vrkanfang_rename_fail).longToast(
                                ColorOfViewUnderToast.BLACK,
                                0.15
                            )
                        }
                    }
                }
            }
        })
    }

    /**
     * Opens the room list in non-select mode. The outcome goes through roomSelectParamCommand,
     * which can set the current room or open the add-room flow.
     */
    val chooseRoom = Command {
        val roomList = ownViewModel.getShowRoomMap(roomMap).map { (name, num) -> ItemRoomViewModel(name, num) }.toMutableList()
        DlgManager.openRoomList(
            this,
            roomList,
            mBinding?.captureDrawerMain?.captureCurrentRoom?.text.toString(),
            isSelectDialog = false,
            null,
            roomSelectParamCommand
        )
    }

    /**
     * The dialog opens with the displayed seconds (delayTake - 1). Choosing 3 stores delayTake =
     * 4, so the timer runs four seconds and starts its display at 3.
     */
    val clickTakeDelay = Command {
        DlgManager.openCountDown(this, (delayTake - 1).toString(), ParamCommand {
            if (it.first == 0) {
                if (it.second.isNotEmpty()) {
                    delayTake = it.second.toInt() + 1
                    currentCaptureDelay.set("${it.second}s")
                }
            }
        })
    }

    /**
     * Clears the view model's record and obsolete flags at the start of each attempt.
     */
    val clickTakeBtn = Command {
        ownViewModel.clickedRecord = false
        ownViewModel.clickedObsolete = false
        isFirstTime.set(false)

        // Shooting needs a chosen room that differs from the last shot's room. After shooting in
        // room A, pressing again with A selected opens the room list. lastRoomName is then reset
        // to the placeholder, so picking A again lets the next press shoot.
        if (lastRoomName != currentRoomName.get() &&
            currentRoomName.get() != getString(R.string.app_choose_please)
        ) {
            // Without a battery view the value defaults to 20, which gives no warning. It is only
            // a toast, and the countdown still starts.
            val value = mBinding?.captureDrawerMain?.captureMainKfmap?.batteryView?.progress ?: 20
            if (value < 20) {
                getString(R.string.vrkanfang_camera_battery_low_20).shortToast()
            }
            startTakeTimer(delayTake)
        } else {
            val roomList =
                ownViewModel.getShowRoomMap(roomMap).map { (name, num) ->
                    ItemRoomViewModel(
                        name,
                        num
                    )
                }.toMutableList()
            DlgManager.openRoomList(
                this,
                roomList,
                mBinding?.captureDrawerMain?.captureCurrentRoom?.text.toString(),
                isSelectDialog = false,
                null,
                roomSelectParamCommand
            )
            lastRoomName = getString(R.string.app_choose_please)
        }
    }

    /**
     * Room of the last countdown, or the placeholder. clickTakeBtn compares against it.
     */
    private lateinit var lastRoomName: String

    /**
     * Prepares the shot and counts down. It disables shooting, remembers the room, starts location
     * listening, and passes the room and its type (default "default") to beforeCapture before the
     * timer starts. At the end it marks shooting and calls toTakePhoto.
     */
    private fun startTakeTimer(delay: Int) {
        if (ownViewModel.freeStoragePercent in 1..20) {
            ownViewModel.remindMsgEvent.postValue(Event(3))
        }
        currentRoomName.get()?.let {
            allowTakePhoto.set(false)
            lastRoomName = it
            countDownTV.set((delay - 1).toString())
            MediaUtil.speakLocalVoice(15, 0)
            currentCaptureMessage.set("")
            LocationUtil.startLocationListen(this)
            ownViewModel.beforeCapture(it, roomMap[it] ?: "default")
            object : CountDownTimer(delay * 1000L, 1000L) {
                override fun onFinish() {
                    countDownTV.set("")
                    ownViewModel.isShooting.set(true)
                    ownViewModel.toTakePhoto()
                    cancel()
                }

                override fun onTick(millisUntilFinished: Long) {
                    if (isDestroyed) {
                        cancel()
                    }
                    // Clamps the first tick: with delay 6, the first onTick reports about 6000 ms,
                    // which would read 6, so 5 is shown. Later ticks show 4, 3 and so on.
                    val sec = (millisUntilFinished / 1000).toInt()
                    if (sec > delay - 1) {
                        countDownTV.set((delay - 1).toString())
                    } else {
                        countDownTV.set(sec.toString())
                    }
                }
            }.start()
        }
    }

    /**
     * Handles the room list result. -1 re-enables shooting, 0 with an empty value opens the
     * add-room flow, and 0 with a name selects that room. Other codes are ignored.
     */
    private val roomSelectParamCommand = ParamCommand<Pair<Int, String>> {
        when (it.first) {
            -1 -> {
                allowTakePhoto.set(true)
            }
            0 -> {
                if (it.second.isEmpty()) {
                    showAddRoomDialog()
                } else {
                    currentRoomName.set(it.second)
                }
            }
        }
    }

    /**
     * Only the confirming button (first == 0) finishes the activity.
     */
    private fun showFinishRemindDialog(remind: String) {
        DlgManager.openOneButton(this, remind, ParamCommand {
            if (it.first == 0) {
                finish()
            }
        })
    }

    /**
     * Choosing 0 retries the camera connection through checkWifiConnect. Any other choice checks
     * the property data and ends the capture.
     */
    private val restartCommand = ParamCommand<Pair<Int, String>> {
        if (it.first == 0) {
            currentCaptureMessage.set(getString(R.string.app_camera_restarting))
            ownViewModel.isShooting.set(false)
            allowTakePhoto.set(true)
            checkWifiConnect()
        } else {
            PropertyDataUtil.checkPropertyData(propertyId)
            finishCaptureProperty()
        }
    }

    /**
     * true between a picProcessEvent and the next picDownProgress or checkPicEvent.
     */
    private var picProcessing = false

    /**
     * true once newSrcPath holds the filtered copy of the current shot. It is reset for each shot
     * in checkPicEvent.
     */
    private var isFiltered = false
    /**
     * Decodes the file and loads it into the review viewer with the shared mono options. Used for
     * both the original (srcPath) and the filtered (newSrcPath) image.
     */
    private fun changeBitmap(path: String) {
        // The previous bitmap is recycled only after the new one has been handed to the view
        val oldBitmap = checkPicBitmap
        checkPicBitmap = BitmapFactory.decodeFile(path)
        checkPicBitmap?.let {
            mBinding?.captureDrawerView?.captureCheckVr?.loadImageFromBitmap(
                it,
                options
            )
        }
        oldBitmap?.recycle()
    }

    /**
     * Asks before leaving. The second button (first != 0) deletes the whole property, logs the
     * deletion and finishes. The first button keeps capturing.
     */
    val exitAction = Command {
        val dialog = MiddleDialog.instance(MiddleDialog.DialogType.WITH_TWO_BUTTON).apply {
            this.apply {
                this.title.set("采集节点中")
                this.middleText.set("现在退出，数据将不会保留哦")
                this.activeText.set("继续采集")
                this.inactiveText.set("退出")
            }
        }
        dialog.toShow(supportFragmentManager, ParamCommand {
            if (it.first != 0) {
                ownViewModel.hadPhoto = false
                PropertyDataUtil.deleteKFProperty(propertyId)
                PropertyDataUtil.recordPropertyStateChange("delete property (by user) ->$propertyId")
                completeCanClick.set(false)
                finish()
            }
        })
    }

    /**
     * Closes the settings drawer, stops parameter setting, and hides the second preview, moving it
     * to the bottom edge of the layout.
     */
    val clickCloseDrawerStart = Command {
        mBinding?.let {
            ownViewModel.stopSetCameraParam()
            it.captureDrawerLayout.closeDrawers()
            it.cameraPreviewTheta.visibility = View.GONE
            it.cameraPreviewTheta.y = it.captureDrawerLayout.bottom.toFloat()
        }
    }

    /**
     * On confirm, checkPropertyData returns the points of the current floor found not captured.
     * With none, the capture ends. Otherwise they are listed comma-separated, for example A and B
     * become "A,B,".
     */
    val clickComplete = Command {
        val dialog = MiddleDialog.instance(MiddleDialog.DialogType.WITH_TWO_BUTTON).apply {
            this.apply {
                this.middleText.set("是否完成本次采集？")
                this.activeText.set("完成采集")
                this.inactiveText.set("继续采集")
            }
        }
        dialog.toShow(supportFragmentManager, ParamCommand {
            if (it.first == 0) {
                val errorPoints = PropertyDataUtil.checkPropertyData(
                    propertyId,
                    ownViewModel.currentProperty,
                    ownViewModel.currentFloor
                )
                if (errorPoints.isEmpty()) {
                    finishCaptureProperty()
                } else {
                    var errorPointsString = ""
                    errorPoints.forEach {
                        errorPointsString += "$it,"
                    }
                    DlgManager.openOneButton(
                        this,
                        "检测到如下点位未被采集$errorPointsString",
                        remindParamCommand
                    )
                }
            }
        })
    }

    /**
     * With at least one room, it opens the "completePath" deep link from shared preferences, or
     * the built-in template, with {propertyId} filled in. Without rooms, a capture task gets
     * taskState 9000 and is saved, and any other property is deleted if it has no photo. Both
     * paths then finish.
     */
    private fun finishCaptureProperty() {
        val propertyModel = ownViewModel.currentProperty
        if (propertyModel.getRoomSize() > 0) {
            val intent = Intent()
            intent.action = Intent.ACTION_VIEW
            intent.data = Uri.parse(
                SPUtil.getString(
                    "completePath",
                    "kf://common/supplementary?propertyId={propertyId}&add_take=true&loadLocal=true"
                )
                    .replace("{propertyId}", propertyId)
            )
            startActivity(intent)
        } else {
            if (propertyModel.isCaptureTask) {
                propertyModel.taskState = 9000
                PropertyDataUtil.savePropertyInfo(propertyId, propertyModel)
            } else {
                PropertyDataUtil.deleteKFPropertyIfNoPhoto(propertyId)
                PropertyDataUtil.recordPropertyStateChange("delete property (no photo when finish capture) ->$propertyId")
            }
        }
        completeCanClick.set(false)
        finish()
    }

    /**
     * Starts parameter setting, opens the start drawer, and centres the second preview vertically.
     * A 2000 px layout with an 800 px preview gives y = 600.
     */
    val clickParamSetting = Command {
        mBinding?.let {
            ownViewModel.startSetCameraParam()
            it.captureDrawerLayout.openDrawer(GravityCompat.START)
            val screenHeight = it.captureDrawerLayout.measuredHeight
            it.cameraPreviewTheta.visibility = View.VISIBLE
            it.cameraPreviewTheta.y =
                ((screenHeight - it.cameraPreviewTheta.measuredHeight) / 2).toFloat()
        }
    }

    /**
     * Filters the current shot once, to 2048 by 1024 into newSrcPath, and shows it. A failure
     * keeps the original selected and shows a toast.
     */
    val clickYouhua = Command {
        try {
            if (!isFiltered) {
                PropertyProcessor.filteringPanoramaImage(srcPath, newSrcPath, 2048, 1024)
                isFiltered = true
            }
            changeBitmap(newSrcPath)
            isNormalPic.set(false)
        } catch (exception: Exception) {
            exception.printStackTrace()
            isNormalPic.set(true)
            getString(R.string.app_youhua_error).shortToast(ColorOfViewUnderToast.BLACK, 0.2)
        }
    }

    /**
     * Reloads the original shot. A failure marks the filtered view as still shown and shows a
     * toast.
     */
    val clickHuifu = Command {
        try {
            changeBitmap(srcPath)
            isNormalPic.set(true)
        } catch (exception: Exception) {
            exception.printStackTrace()
            isNormalPic.set(false)
            getString(R.string.app_recover_error).shortToast(ColorOfViewUnderToast.BLACK, 0.2)
        }
    }

    /**
     * Ignored while clickedRecord is set. clickedObsolete stays true while the confirm dialog is
     * open, and both flags are cleared whatever the user chooses.
     */
    val clickReCamera = Command {
        if (!ownViewModel.clickedRecord) {
            ownViewModel.clickedRecord = false
            ownViewModel.clickedObsolete = true

            DlgManager.openTwoButton(
                this@YWVRCaptureActivity,
                getString(R.string.app_confirm_to_delete_pic),
                ParamCommand {
                    if (it.first == 0) {
                        ownViewModel.clickObsoletePoint()
                    }
                    ownViewModel.clickedRecord = false
                    ownViewModel.clickedObsolete = false
                })
        }
    }

    /**
     * Toggles the camera's low-light mode on every press. The explanation dialog appears only on
     * the first press.
     */
    val clickLowLight = Command {
        if (!hadShownWhatisLowLight) {
            this@YWVRCaptureActivity.hadShownWhatisLowLight = true
            DlgManager.openOneButton(this, "如果环境光线较弱或较强，可开启此选项，但会延长拍摄时间至15秒", remindParamCommand)
        }
        ownViewModel.cameraLowLightMode.set(!ownViewModel.cameraLowLightMode.get())
    }

    val clickConfirmUse = Command {
        ownViewModel.clickRecordPoint(!isNormalPic.get())
    }

    /**
     * Starts the stage picker at the current snapshot, then at the first stored snapshot's
     * subStage, then at an empty string. The picked stage becomes the current snapshot.
     */
    val chooseStage = Command {
        val initStage = ownViewModel.currentSnapShot.get() ?: SnapShotUtil.getSnapShots().firstOrNull()?.subStage ?: ""
        BottomSelectArchiveDialog(initStage) { stage -> ownViewModel.currentSnapShot.set(stage) }.openChooseStage(this)
    }

    /**
     * true only between registerWifiListener and the unregister in onStop. This keeps
     * unregisterReceiver from running for a receiver that was never registered.
     */
    private var wifiListenerRegistered = false

    /**
     * The view model's receiver gets connectivity and Wi-Fi network-state broadcasts while the
     * capture is open.
     */
    private fun registerWifiListener() {
        registerReceiver(ownViewModel.receiver, IntentFilter().apply {
            this.addAction(ConnectivityManager.CONNECTIVITY_ACTION)
            this.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION)
        })
        wifiListenerRegistered = true
    }

    /**
     * Back does nothing. The session ends only through exitAction, clickComplete or the finish and
     * restart dialogs.
     */
    override fun onBackPressed() {
    }

    /**
     * Stays false until finish(). While false, onPause and onStop keep the session alive, so
     * sending the app to the background only logs.
     */
    private var canPauseMap = false

    override fun getLoadingStyleAndLayout(): Pair<Int, Int>? {
        return null
    }

    /**
     * The flag is set before super.finish() so the onPause and onStop that follow perform the save
     * and teardown.
     */
    override fun finish() {
        canPauseMap = true
        ThreadPoolUtil.stopTimeExecute()
        super.finish()
    }

    /**
     * After finish, it blocks shooting and saves capture data, plus archive data in snapshot mode.
     */
    override fun onPause() {
        if (canPauseMap) {
            allowTakePhoto.set(false)
            ownViewModel.captureMode.generateData()
            if (isSnapShot.get()) ownViewModel.generateArchiveData()
        }
        super.onPause()
    }

    override fun onStart() {
        super.onStart()
        GyrosJavaWorker.outputLog(propertyId, 2, "前台运行", "BecomeActive")
    }

    /**
     * Teardown runs only when finishing: sensors, voice, camera, map helper and the Wi-Fi receiver
     * are released, then ownViewModel.destroy runs last.
     */
    override fun onStop() {
        if (!canPauseMap) {
            GyrosJavaWorker.outputLog(propertyId, 2, "后台运行", "EnterBackground")
        } else {
            ownViewModel.stopGyrosSensor(sensorManager)
            MediaUtil.stopSpeakLocalVoice()
            ownViewModel.releaseCameraResource()
            mapHelper.destroy()
            if (wifiListenerRegistered) {
                unregisterReceiver(ownViewModel.receiver)
                wifiListenerRegistered = false
            }
            GyrosJavaWorker.outputLog(propertyId, 2, "退出拍摄界面", "ExitCapture")
            ownViewModel.destroy()
        }
        super.onStop()
    }

    /**
     * Makes the setup in onResume run once. Later resumes skip it.
     */
    private var canResumeMap = true

    /**
     * A missing propertyId means setup never ran, so the capture is checked and closed instead.
     */
    override fun onResume() {
        super.onResume()
        if (::propertyId.isInitialized) {
            if (canResumeMap) {
                KFSensorHelper.getInstance().startSensorListen(this)
                canResumeMap = false
                ownViewModel.initGyrosSensor(sensorManager)
                mBinding?.let {
                    mapHelper = MapHelper(this@YWVRCaptureActivity, it.gyrosSceneView)
                    // Only MAP_INIT_NORMAL selects AoranCaptureMode and stores true under
                    // checkPhoneBlock. Unsupported, failed, needs-update and needs-install results
                    // select ZiyouCaptureMode, hide the gyro pointer, reset the map scale if the
                    // map is shown, and store false. Any other result leaves captureMode
                    // unchanged.
                    when (mapHelper.initMapSession()) {
                        MapHelper.MapInitResult.MAP_CANT_SUPPORT -> {
                            ownViewModel.captureMode = ZiyouCaptureMode(ownViewModel)
                            if (View.GONE != it.captureDrawerMain.captureMainKfmap.visibility) {
                                it.captureDrawerMain.captureMainKfmap.hideGyroPointer()
                                it.captureDrawerMain.captureMainKfmap.setBaseViewDataScale(1f)
                            }
                            false.putInSp(AICaptureConstants.checkPhoneBlock)
                        }
                        MapHelper.MapInitResult.MAP_INIT_ERROR -> {
                            ownViewModel.captureMode = ZiyouCaptureMode(ownViewModel)
                            if (View.GONE != it.captureDrawerMain.captureMainKfmap.visibility) {
                                it.captureDrawerMain.captureMainKfmap.hideGyroPointer()
                                it.captureDrawerMain.captureMainKfmap.setBaseViewDataScale(1f)
                            }
                            false.putInSp(AICaptureConstants.checkPhoneBlock)
                        }
                        MapHelper.MapInitResult.MAP_INIT_NORMAL -> {
                            ownViewModel.captureMode = AoranCaptureMode(ownViewModel)
                            true.putInSp(AICaptureConstants.checkPhoneBlock)
                        }
                        MapHelper.MapInitResult.MAP_NEED_UPDATE, MapHelper.MapInitResult.MAP_NEED_INSTALL -> {
                            ownViewModel.captureMode = ZiyouCaptureMode(ownViewModel)
                            if (View.GONE != it.captureDrawerMain.captureMainKfmap.visibility) {
                                it.captureDrawerMain.captureMainKfmap.hideGyroPointer()
                                it.captureDrawerMain.captureMainKfmap.setBaseViewDataScale(1f)
                            }
                            false.putInSp(AICaptureConstants.checkPhoneBlock)
                        }
                        else -> {
                        }
                    }
                    // The map core manager is created before init and before initVMEvent, because
                    // initMapTrackEvent subscribes to its events only when it is non-null.
                    ownViewModel.mapCoreManager = MapCoreManager(propertyId, it.gyrosSceneView)
                    ownViewModel.init(
                        propertyId,
                        currentFloorId,
                        phoneBatteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY).toString(),
                        true
                    )
                    initVMEvent()
                }
            }
        } else {
            PropertyDataUtil.checkPropertyData(propertyId)
            finishCaptureProperty()
        }
    }

}
