/*
 * Guides the user through preparing a phone for capture, then connects it to the camera's Wi-Fi
 * and launches YWVRCaptureActivity. The current step is held in viewModel.uiStatus, and uiChange
 * renders each step; steps 3 to 7 pass control on by setting a new step and calling uiChange
 * again. The gyroscope listener keeps motionState up to date, and step 4 reads it to decide
 * whether the phone is still. PhoneCameraHelper reports lens results through callback into
 * cameraCheckResult, which steps 5 and 6 use when checkPhoneBlock is set. Every route into capture
 * goes through actionToActivity. The alTurn and skipWifiOpen flags stop it from repeating the
 * launch or the Wi-Fi dialog.
 */
package com.telveza.vrhouse.decorate.feature.precheck

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.SystemClock
import android.provider.Settings
import android.text.Layout
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.View
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.telveza.vrhouse.aicapture.AICaptureSDK
import com.telveza.vrhouse.aicapture.captureview.ywvr.YWVRCaptureActivity
import com.telveza.vrhouse.aicapture.util.MediaUtil
import com.telveza.vrhouse.capture.utils.WifiUtil
import com.telveza.vrhouse.decorate.R
import com.telveza.vrhouse.decorate.data.User
import com.telveza.vrhouse.decorate.data.entity.DecoUserFeature
import com.telveza.vrhouse.decorate.databinding.ActPrecheckBinding
import com.telveza.vrhouse.decorate.feature.dlg.wifi.WifiDialog
import com.telveza.vrhouse.decorate.utils.PermissionUtil
import com.telveza.vrhouse.decorate.utils.PhoneCameraHelper
import com.telveza.vrhouse.decorate.utils.autoSizeShowText
import com.telveza.vrhouse.decorate.utils.showText
import com.telveza.vrhouse.propertydatamodel.PropertyDataUtil
import com.telveza.widget.middle.MiddleDialog
import com.ralmedex.stone.action.Command
import com.ralmedex.stone.action.ParamCommand
import com.ralmedex.stone.ui.BaseActivity
import com.ralmedex.stone.utils.UIUtils
import com.ralmedex.stone.utils.getBooleanInSp
import com.ralmedex.stone.utils.getIntInSp
import com.ralmedex.stone.utils.logd
import com.ralmedex.stone.utils.loge
import com.ralmedex.stone.utils.putInSp
import com.thanosfisherman.wifiutils.WifiUtils
import com.thanosfisherman.wifiutils.wifiConnect.ConnectionErrorCode
import com.thanosfisherman.wifiutils.wifiConnect.ConnectionSuccessListener
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class PreCheckActivity : Hilt_PreCheckActivity(),
    SensorEventListener {
    /**
     * Read from the intent in afterViews before initSensor and PhoneCameraHelper use it; becomes
     * an empty string when the extra is missing.
     */
    private lateinit var propertyId: String
    private lateinit var floorId: String

    private val sensorManager by lazy { getSystemService(SENSOR_SERVICE) as SensorManager }
    private val motionThreshold = 0.5f
    /**
     * Starts as RUNNING, so the phone counts as moving until the gyroscope reports runLimit ms
     * without motion. With no gyroscope it never leaves RUNNING.
     */
    private var motionState = MotionState.RUNNING
    /**
     * Holds the elapsedRealtime of the last motion. 0 means no sensor event has arrived yet.
     */
    private var runTimestamp = 0L
    /**
     * Milliseconds of quiet needed before STATIC. For example, if the last motion was at 10000,
     * only an event after 13000 marks the phone still.
     */
    private var runLimit = 3000
    /**
     * When false, step 4 goes straight to the Wi-Fi connection and steps 5 and 6 never run.
     */
    private var checkPhoneBlock = false
    /**
     * Holds the last result from PhoneCameraHelper. A first value of 0 sends step 5 to the
     * lens-blocked step 6, with second loaded as the image. Null or any other value continues to
     * the connection.
     */
    private var cameraCheckResult: Pair<Int, String>? = null
    /**
     * Width of tvContent, taken only at step 2. It stays 0 when the guide steps are skipped, and
     * then step 6 does no text scaling.
     */
    private var contentWidth = 0

    private var ssid = ""
    private var pass = ""
    /**
     * Set the first time the Wi-Fi dialog opens. Later calls made while still disconnected just
     * return.
     */
    private var skipWifiOpen = false
    /**
     * Set once capture launching begins, so repeated calls from onResume, permission results or
     * dialog callbacks cannot start capture twice.
     */
    private var alTurn = false

    /**
     * afterViews always replaces this value with the intent extra, or with an empty string.
     */
    private var featureKey = "Capture"

    /**
     * Handles the next-step button. At step 4 it goes to the connection even if the phone is still
     * moving: actionToActivity sees a step other than 7, calls uiChange(7), and that re-enters
     * actionToActivity. On other steps it advances by one, and step 3 at once forwards to 4.
     */
    val nextAction = Command {
        val currentStep = viewModel?.uiStatus?.get() ?: return@Command
        if (currentStep == 4 && !checkPhoneBlock) {
            actionToActivity()
        } else {
            val nextStep = currentStep + 1
            viewModel?.uiStatus?.set(nextStep)
            uiChange(nextStep)
        }
    }

    /**
     * Opens the system Wi-Fi settings. When the user comes back, onResume repeats the connection
     * check on step 7.
     */
    val gotoSettingAction = Command {
        val intent = Intent(Settings.ACTION_WIFI_SETTINGS)
        startActivity(intent)
    }

    /**
     * Calls deleteKFPropertyIfNoPhoto on the stored property's packageId when it has no rooms
     * (roomNum <= 0), then closes the screen.
     */
    val exitAction = Command {
        val property = PropertyDataUtil.getDBPropertyById(propertyId)
        if (property != null && property.roomNum <= 0) {
            PropertyDataUtil.deleteKFPropertyIfNoPhoto(property.packageId)
        }
        finish()
    }

    /**
     * Asks for a new camera check; the result arrives through callback.
     */
    val reAction = Command {
        phoneCameraHelper?.startTake()
    }

    val skipPhotoCheck = Command {
        actionToActivity()
    }

    /**
     * Resets the step to 0, then does the same as a repeat visit in afterViews. It either jumps to
     * step 7, or runs startTake once a second, eight times, until a result with first == 0 exists.
     * The loop still waits the full eight seconds before moving to step 3, which forwards to 4.
     * uiChange runs its work through runOnUiThread, so it can be called from here.
     */
    val skipAction = Command {
        viewModel?.uiStatus?.set(0)
        ioRun {
            if (!checkPhoneBlock) {
                viewModel?.uiStatus?.set(7)
                uiChange(7)
            } else {
                repeat(8) {
                    delay(1000)
                    withContext(Dispatchers.Main) {
                        if (cameraCheckResult?.first == 0)
                            return@withContext
                        phoneCameraHelper?.startTake()
                    }
                }
                viewModel?.uiStatus?.set(3)
                uiChange(3)
            }
        }
    }

    private var phoneCameraHelper: PhoneCameraHelper? = null

    /**
     * Stores each camera result. On step 5 it re-renders that step. On step 6 a blocked result
     * refreshes the shown image, and any other result moves on to the connection. On other steps
     * the result is only kept for later.
     */
    private val callback =
        ParamCommand<Pair<Int, String>> {
            logd("$it")
            cameraCheckResult = it
            if (viewModel?.uiStatus?.get() == 5) {
                uiScope.launch {
                    uiChange(5)
                }
            } else if (viewModel?.uiStatus?.get() == 6) {
                if (it.first == 0) {
                    binding?.apply {
                        ivShow?.apply {
                            Glide.with(this).load(it.second).into(this)
                        }
                    }
                } else {
                    actionToActivity()
                }
            }
        }

    /**
     * Re-enters the connection check 350 ms after returning to this screen on step 7 with the camera
     * permission granted, for example from the Wi-Fi settings page.
     */
    override fun onResume() {
        super.onResume()
        ioScope.launch {
            delay(350)
            // The alTurn check in actionToActivity stops this from launching capture again if it
            // fires after capture has started.
            if (viewModel?.uiStatus?.get() == 7 &&
                PermissionUtil.checkPermission(Manifest.permission.CAMERA)
            ) {
                uiScope.launch {
                    actionToActivity()
                }
            }
        }
    }

    override fun onDestroy() {
        // Stops gyroscope callbacks before the activity is torn down.
        sensorManager.unregisterListener(this)
        super.onDestroy()
    }

    /**
     * Registers for gyroscope events at normal rate. Without a gyroscope it only logs, and
     * motionState stays RUNNING.
     */
    private fun initSensor() {
        val sensor = sensorManager.getDefaultSensor(Sensor.TYPE_GYROSCOPE)
        if (sensor == null) {
            AICaptureSDK.outputLog(propertyId, 2, "手机不支持陀螺仪", "Move in shooting")
        } else {
            sensorManager.registerListener(
                this,
                sensor,
                SensorManager.SENSOR_DELAY_NORMAL
            )
        }
    }

    /**
     * Starts joining the Wi-Fi network passed in the intent, with a 15000 ms timeout, after
     * calling WifiDialog.disconnect. The result is only logged; actionToActivity later reads the
     * actual connection through WifiUtil.checkWifiConnect.
     */
    private fun connectWifi() {
        if (ssid.isBlank())
            return
        WifiDialog.disconnect(this)
        WifiUtils.withContext(this)
            .connectWith(ssid, pass)
            .setTimeout(1000 * 15.toLong())
            .onConnectionResult(object : ConnectionSuccessListener {
                override fun success() {
                    logd("2333 connectWifi success")
                }

                override fun failed(connectionErrorCode: ConnectionErrorCode) {
                    loge("2333 ssid=$ssid errorCode=$connectionErrorCode")
                }
            })
            .start()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        when (requestCode) {
            // Re-runs the whole check after the camera permission prompt closes, if the user
            // granted it.
            12001 -> {
                // An empty grantResults array, as with a cancelled request, is treated as not
                // granted.
                if (grantResults.isNotEmpty() &&
                    grantResults[0] == PackageManager.PERMISSION_GRANTED
                ) {
                    actionToActivity()
                }
            }
        }
    }

    /**
     * Single gate into capture. It first requests the camera permission, and
     * onRequestPermissionsResult re-enters here if the user grants it. It then checks whether the
     * current Wi-Fi matches WifiUtil.cameraArray and publishes that to the view model. If the step
     * is not yet 7, it routes through uiChange(7), which calls back here. Once connected it
     * launches capture, possibly after an ARCore dialog; if not connected it opens the Wi-Fi
     * dialog only the first time.
     */
    private fun actionToActivity() {
        if (!PermissionUtil.checkPermission(
                Manifest.permission.CAMERA
            )
        ) {
            PermissionUtil.requestPermission(
                this, arrayOf(
                    Manifest.permission.CAMERA
                ), 12001
            )
            return
        }
        val connected = WifiUtil.cameraArray.contains(WifiUtil.checkWifiConnect())
        logd("02debug connected=$connected ${WifiUtil.checkWifiConnect()}")
        viewModel?.alConnectWifi?.set(connected)
        if (viewModel?.uiStatus?.get() != 7) {
            uiChange(7)
            return
        }
        if (connected) {
            if (alTurn) {
                return
            }
            MediaUtil.stopSpeakLocalVoice()
            // Set before the ARCore dialog appears, so a call made while the dialog is open
            // returns early.
            alTurn = true
            // Capture still goes ahead when the phone never became still; the state is only
            // logged.
            if (motionState == MotionState.RUNNING) {
                AICaptureSDK.outputLog(propertyId, 2, "PhoneNotOnTripod", "PhoneNotOnTripod")
            }
            sensorManager.unregisterListener(this)
            // When checkARCore is false, it shows a one-button dialog whose confirm still leads to
            // capture.
            if (!PermissionUtil.checkARCore()) {
                with(
                    MiddleDialog.instance(
                        MiddleDialog.DialogType.WITH_ONE_BUTTON,
                        false
                    )
                ) {
                    activeText.set(
                        UIUtils.getString(R.string.app_active_confirm)
                    )
                    title.set("可联系运营人员，安装ARCore获取完整的拍摄体验")
                    toShow(supportFragmentManager, ParamCommand {
                        toCaptureActivity()
                    })
                }
                return
            }
            toCaptureActivity()
        } else if (skipWifiOpen) {
            return
        } else {
            // From here on, a disconnected phone gets no new dialog. The user reconnects through
            // settings, and onResume rechecks.
            skipWifiOpen = true
            WifiDialog.openWifiDlg(
                this,
                false,
                ParamCommand<Pair<Int, String>> {
                    // A result of 0 re-enters actionToActivity, which recomputes the connection. A
                    // result of -1 is only logged. Any other code shows a failure dialog.
                    when (it.first) {
                        0 -> {
                            logd(it.second + " 连接成功")
                            actionToActivity()
                        }
                        -1 -> {
                            logd(it.second)
                        }
                        else -> {
                            MiddleDialog.instance(MiddleDialog.DialogType.WITH_TWO_BUTTON).apply {
                                title.set(UIUtils.getString(R.string.app_wifi_connect_failed))
                                middleText.set(it.second)
                                activeText.set(UIUtils.getString(R.string.app_active_confirm))
                                inactiveText.set(UIUtils.getString(R.string.app_cancel))
                            }.toShow(supportFragmentManager, ParamCommand {
                                // Here it is the failure dialog's result, which hides the outer
                                // one. A first value of 0 opens the Wi-Fi settings.
                                if (it.first == 0) {
                                    val intent = Intent(Settings.ACTION_WIFI_SETTINGS)
                                    startActivity(intent)
                                }
                            })
                        }
                    }
                },
                true
            )
        }
    }

    /**
     * Passes every extra as a string. roomTypesJson is the Gson form of configRoomNames for
     * featureKey, or an empty string when the feature or its names are missing. pictureCheck is
     * "true" or "false", read from the checkPic preference. finish removes this screen, so going
     * back from capture skips it.
     */
    private fun toCaptureActivity() {
        val roomTypesJson = (User.currentUser.userTotalFeature[featureKey] as DecoUserFeature?)?.let {
            if (it.configRoomNames != null) {
                Gson().toJson(it.configRoomNames)
            } else {
                ""
            }
        } ?: ""
        val userName = User.currentUser.userName
        val pictureCheck = "checkPic".getBooleanInSp().toString()
        val bundle = arrayOf(
            Pair("propertyId", propertyId),
            Pair("floorId", floorId),
            Pair("userName", userName),
            Pair("roomTypesJson", roomTypesJson),
            Pair("pictureCheck", pictureCheck)
        )

        val intent = Intent(this, YWVRCaptureActivity::class.java)
        bundle.forEach { (key, value) ->
            intent.putExtra(key, value)
        }
        startActivity(intent)
        finish()
    }

    override fun beforeViews() {
        // Sets up local voice playback, which uiChange uses through speakLocalVoice.
        MediaUtil.initLocalVoice(this)
        super.beforeViews()
    }

    /**
     * Renders one step on the UI thread. Steps 1 and 2 are install guides with video. Step 3
     * forwards to 4. Step 4 waits for stillness. Step 5 reads the camera result. Step 6 shows the
     * lens-blocked guide. Step 7 starts the connection. Chained steps set uiStatus before
     * recursing, so later checks see the new step.
     */
    fun uiChange(step: Int) {
        runOnUiThread {
            binding?.apply {
                when (step) {
                    1 -> {// 安装方法1
                        tvContent.showText(
                            getString(R.string.app_install_guide_1),
                            24F,
                            32F
                        )
                        btnNext.text = getString(R.string.app_next_step)
                        // The 500 ms delayed voice and video play only if the step is still 1, so
                        // a quick tap to step 2 is not overlaid by step 1's guide.
                        vvShow.postDelayed({
                            if (viewModel?.uiStatus?.get() == 1) {
                                MediaUtil.speakLocalVoice(5, 0)
                                viewModel?.uri?.set("android.resource://$packageName/${R.raw.guide1}")
                            }
                        }, 500)
                    }
                    2 -> {// 安装方法2
                        tvContent.showText(
                            getString(R.string.app_install_guide_2),
                            24F,
                            32F
                        )
                        MediaUtil.speakLocalVoice(6, 0)
                        viewModel?.uri?.set("android.resource://$packageName/${R.raw.guide3}")
                        contentWidth = tvContent.width
                    }
                    3 -> { // 检测中
                        viewModel?.uiStatus?.set(4)
                        uiChange(4)
                    }
                    4 -> { // wifi链接之前
                        // While the phone is still moving, this shows the tripod guidance and
                        // changes the button text. The next button then carries on anyway, through
                        // nextAction.
                        if (motionState != MotionState.STATIC) {
                            viewModel?.uri?.set("android.resource://$packageName/${R.raw.guide3}")
                            tvContent.showText(
                                getString(R.string.app_install_guide_6),
                                24F,
                                32F
                            )
                            MediaUtil.speakLocalVoice(11, 0)
                            btnNext.text = getString(R.string.app_install_guide_done)
                            return@apply
                        }
                        if (!checkPhoneBlock) {
                            actionToActivity()
                        } else {
                            viewModel?.uiStatus?.set(5)
                            uiChange(5)
                        }
                    }
                    5 -> { // 相机检测
                        // A null result goes to the connection. With first == 0 it moves to step 6
                        // only when the binding has ivShow; otherwise nothing happens.
                        cameraCheckResult?.apply {
                            if (first == 0) {
                                ivShow?.let {
                                    viewModel?.uiStatus?.set(6)
                                    uiChange(6)
                                    it.visibility = View.VISIBLE
                                    Glide.with(it).load(second).into(it)
                                }
                            } else {
                                actionToActivity()
                            }
                        } ?: actionToActivity()
                    }
                    6 -> {
                        logd("cameraCheckResult=$cameraCheckResult")
                        viewModel?.uri?.set("android.resource://$packageName/${R.raw.guide2}")
                        // Posted to the view's queue, so it runs after the current UI-thread work.
                        stvCameraBlocked.post {
                            stvCameraBlocked.apply {
                                autoSizeShowText(
                                    getString(R.string.app_lens_blocked)
                                )
                                visibility = View.VISIBLE
                            }
                        }
                        val text = SpannableStringBuilder()
                        // The video container stays invisible until the user taps the bracketed
                        // link. The tap fades it in over 300 ms after 100 ms and restarts the
                        // video at 1 ms.
                        vvContainer.alpha = 0f
                        text.append(getString(R.string.app_install_guide_5))
                        val touch = object : ClickableSpan() {
                            override fun onClick(widget: View) {
                                vvContainer.visibility = View.VISIBLE
                                stvCameraBlocked.apply {
                                    autoSizeShowText(
                                        getString(R.string.app_install_guide_zhijia)
                                    )
                                }
                                val animator = ViewCompat.animate(vvContainer)
                                    .alpha(1f)
                                    .setStartDelay(100)
                                    .setDuration(300)
                                vvShow.seekTo(1)
                                vvShow.start()
                                animator.start()
                                vvShow.requestFocus()
                            }

                            // Left empty so the link keeps the default paint, without underline or
                            // link color; the ForegroundColorSpan below gives it its color.
                            override fun updateDrawState(ds: TextPaint) {
                            }
                        }
                        // Scales the whole text when the measured part_5 string is wider than
                        // contentWidth. With contentWidth 600 and a text width of 800, non-Chinese
                        // locales get 600/800*3/2 = 1.125 and Chinese gets 0.75.
                        if ((Locale.getDefault().language == Locale.CHINESE.language).not()) {
                            val currentTextWidth = Layout.getDesiredWidth(
                                getString(R.string.app_install_guide_5part_5),
                                tvContentLeft.paint
                            )
                            if (contentWidth != 0 && currentTextWidth > contentWidth) {
                                text.setSpan(
                                    RelativeSizeSpan(contentWidth / currentTextWidth * 3 / 2),
                                    0,
                                    text.length,
                                    Spanned.SPAN_INCLUSIVE_INCLUSIVE
                                )
                            }
                        } else {
                            val currentTextWidth = Layout.getDesiredWidth(
                                getString(R.string.app_install_guide_5part_5),
                                tvContentLeft.paint
                            )
                            if (contentWidth != 0 && currentTextWidth > contentWidth) {
                                text.setSpan(
                                    RelativeSizeSpan(contentWidth / currentTextWidth),
                                    0,
                                    text.length,
                                    Spanned.SPAN_INCLUSIVE_INCLUSIVE
                                )
                            }
                        }
                        // The link covers the first '(' through the first ')'. It is added only
                        // when '(' exists and is not at index 0.
                        val start = text.indexOf('(')
                        val end = text.indexOf(')') + 1
                        if (start > 0) {
                            text.setSpan(touch, start, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                            text.setSpan(
                                ForegroundColorSpan(
                                    getColor(R.color.green_light)
                                ), start, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE
                            )
                        }
                        tvContentLeft.text = text
                        // Needed for the ClickableSpan to receive taps.
                        tvContentLeft.movementMethod = LinkMovementMethod.getInstance()
                        MediaUtil.speakLocalVoice(12, 0)
                    }
                    7 -> {
                        tvBarTitle.text = UIUtils.getString(R.string.app_connect_camera_wifi)
                        // Setting 7 before the call lets actionToActivity pass its step check
                        // instead of routing back here.
                        viewModel?.uiStatus?.set(7)
                        actionToActivity()
                    }
                }
            }
        }
    }

    /**
     * Sets up the binding and view model. setView and setViewModel are looked up by reflection,
     * and layouts without those variables just raise exceptions that are ignored. It reads the
     * intent extras before initSensor and PhoneCameraHelper, which need propertyId. It then starts
     * the joining attempt and picks the first step.
     */
    override fun afterViews() {
        binding = DataBindingUtil.setContentView(this, R.layout.act_precheck)
        viewModel =
            ViewModelProvider(viewModelStore, defaultViewModelProviderFactory)
                .get(PreCheckViewModel::class.java)
        try {
            binding?.javaClass?.getMethod(
                "setView",
                this.javaClass
            )?.invoke(binding, this)
        } catch (ignored: Exception) {
        }
        try {
            binding?.javaClass?.getMethod(
                "setViewModel",
                PreCheckViewModel::class.java
            )?.invoke(binding, viewModel)
        } catch (ignored: Exception) {
        }
        binding?.setLifecycleOwner(this)

        viewModel?.alConnectWifi?.set(
            WifiUtil.cameraArray.contains(WifiUtil.checkWifiConnect())
        )

        propertyId = intent.getStringExtra("propertyId") ?: ""
        floorId = intent.getStringExtra("floorId") ?: ""

        featureKey = intent.getStringExtra("featureKey") ?: ""

        initSensor()
        phoneCameraHelper = PhoneCameraHelper(this, propertyId, callback)
        ssid = intent.getStringExtra("ssid") ?: ""
        pass = intent.getStringExtra("pass") ?: ""
        logd("ssid=$ssid")
        connectWifi()

        // The first visit shows the guides from step 1 and stores a count of 1. Later visits skip
        // them and use the same timed path as skipAction.
        if ("preCheckCount".getIntInSp() < 1) {
            viewModel?.uiStatus?.set(1)
            uiChange(1)
            putInSp(1, "preCheckCount")
        } else {
            ioRun {
                if (!checkPhoneBlock) {
                    viewModel?.uiStatus?.set(7)
                    uiChange(7)
                } else {
                    repeat(8) {
                        delay(1000)
                        withContext(Dispatchers.Main) {
                            if (cameraCheckResult?.first == 0)
                                return@withContext
                            phoneCameraHelper?.startTake()
                        }
                    }
                    viewModel?.uiStatus?.set(3)
                    uiChange(3)
                }
            }
        }
        binding?.apply {
            // Plays the guide video muted. On completion it replays, except on step 6, where it
            // fades the container out and restores the lens-blocked text.
            vvShow.setOnPreparedListener {
                it.setVolume(0F, 0F)
                it.start()
            }
            vvShow.setOnCompletionListener {
                // A null step counts as 1, so it replays.
                if (viewModel?.uiStatus?.get() ?: 1 == 6) {
                    ViewCompat.animate(vvContainer)
                        .alpha(0f)
                        .setDuration(300)
                        .start()
                    stvCameraBlocked.apply {
                        autoSizeShowText(
                            getString(R.string.app_lens_blocked)
                        )
                    }
                } else {
                    it.start()
                }
            }
        }
    }

    /**
     * The first event starts the quiet timer. Any axis above motionThreshold sets RUNNING and
     * restarts the timer, and quiet events mark STATIC once runLimit has passed. For example,
     * motion at 20000 followed by a quiet event at 23001 gives STATIC, and a single later motion
     * returns it to RUNNING.
     */
    override fun onSensorChanged(event: SensorEvent?) {
        if (runTimestamp == 0L) {
            runTimestamp = SystemClock.elapsedRealtime()
        }
        event ?: return
        if (event.sensor == null)
            return
        if (event.sensor.type == Sensor.TYPE_GYROSCOPE) {
            val value = convertToNed(event.values)
            val bigger = Math.abs(value[0]) > motionThreshold
                    || Math.abs(value[1]) > motionThreshold
                    || Math.abs(value[2]) > motionThreshold
            if (bigger) {
                motionState = MotionState.RUNNING
                runTimestamp = SystemClock.elapsedRealtime()
            } else {
                val now: Long = SystemClock.elapsedRealtime()
                if (now > runTimestamp + runLimit) {
                    motionState = MotionState.STATIC
                }
            }
        }
    }

    @Synchronized
    private fun convertToNed(data: FloatArray): FloatArray {
        val nedData = FloatArray(data.size)
        nedData[0] = data[1]
        nedData[1] = data[0]
        nedData[2] = -data[2]
        return nedData.clone()
    }

    /**
     * Accuracy changes do not affect the motion check.
     */
    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
    }

    /**
     * Whether the gyroscope has been quiet for longer than runLimit.
     */
    private enum class MotionState {
        STATIC,
        RUNNING
    }
}
