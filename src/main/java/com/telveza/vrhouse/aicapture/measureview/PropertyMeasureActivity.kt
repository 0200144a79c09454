/*
 * Drives a phone-AR floor-plan measurement: the volume keys add points to the bound map view, the
 * user closes the outline, and the points are turned into floor-plan data before an upload screen
 * opens through a deep link. The window is set up before the view is created, and the intent
 * extras are read after it. The first onResume starts the map session, creates the
 * ARMeasureManager and wires the observers in initVMEvent, which also turns on point adding after
 * two seconds. The remindRestartDelay flag is shared between the tracking-lost and outline-closed
 * observers. The overridden finish removes the property path whenever no floor-plan data file was
 * written.
 */
package com.telveza.vrhouse.aicapture.measureview

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.net.Uri
import android.os.VibrationEffect
import android.os.Vibrator
import android.speech.tts.TextToSpeech
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.ViewModelProvider
import com.telveza.vrhouse.aicapture.BR
import com.telveza.vrhouse.aicapture.R
import com.telveza.vrhouse.aicapture.databinding.ActivityPropertyMeasureBinding
import com.telveza.vrhouse.aicapture.gyrosview.MapHelper
import com.telveza.vrhouse.aicapture.util.KFSensorHelper
import com.telveza.vrhouse.aicapture.util.ThreadPoolUtil
import com.telveza.vrhouse.propertydatamodel.PropertyDataUtil
import com.telveza.widget.longToast
import com.telveza.widget.middle.MiddleDialog
import com.ralmedex.stone.action.Command
import com.ralmedex.stone.action.EventObserver
import com.ralmedex.stone.action.ParamCommand
import com.ralmedex.stone.ui.OtherBaseActivity
import com.ralmedex.stone.utils.DataBindingConfig
import com.ralmedex.stone.utils.SPUtil
import com.ralmedex.stone.utils.StatusBarUtil
import com.ralmedex.stone.utils.logd
import java.io.File
import kotlin.collections.removeLast

class PropertyMeasureActivity : OtherBaseActivity<PropertyMeasureViewModel, ActivityPropertyMeasureBinding>() {

    private lateinit var mapHelper: MapHelper
    var remindRestartDelay = false
    /**
     * Guards onResume so the map session, sensors and observers are set up on the first resume
     * only; later resumes skip all of it.
     */
    private var canResumeMap = true
    var titleText = ObservableField<String>("")
    var arRemindText = ObservableField<String>("")
    // The guide starts at step 1 unless it has already been completed once
    var uiGuideStatus = ObservableInt(1 xor (if (SPUtil.getBoolean("guided", false)) 1 else 0))

    private val vibrator by lazy { getSystemService(Context.VIBRATOR_SERVICE) as Vibrator }
    private val textToSpeech by lazy {
        TextToSpeech(this@PropertyMeasureActivity) {
            // init status is not used
        }
    }
    private val remindCloseDialog: MiddleDialog by lazy {
        MiddleDialog.instance(MiddleDialog.DialogType.WITH_TWO_BUTTON, false).apply {
            middleText.set(this@PropertyMeasureActivity.getString(R.string.app_close_start_point))
            activeText.set(this@PropertyMeasureActivity.getString(R.string.app_active_confirm))
            inactiveText.set(this@PropertyMeasureActivity.getString(R.string.app_dont_close))
            keyDownListener = dialogKeyDownListener
        }
    }
    /**
     * Run by remindCloseDialog: when the dialog reports 0, the last point is dropped before the
     * outline is closed, so the point that triggered the reminder is not kept next to the start
     * point.
     */
    private val closeCommand by lazy {
        ParamCommand<Pair<Int, String>> {
            if (it.first == 0) {
                mBinding?.measureMapView?.measureBaseView?.apply {
                    floorPlanPoints?.removeLast()
                }
                mBinding?.measureMapView?.closeFloorPlanData()
            }
        }
    }
    /**
     * Back presses are ignored, so this command is the only abandon path here, and it finishes
     * only after the dialog reports 0.
     */
    val backAction = Command {
        MiddleDialog.instance(MiddleDialog.DialogType.WITH_TWO_BUTTON, false).apply {
            middleText.set(this@PropertyMeasureActivity.getString(R.string.app_abandon_measure))
            activeText.set(this@PropertyMeasureActivity.getString(R.string.app_active_confirm))
            inactiveText.set(this@PropertyMeasureActivity.getString(R.string.app_cancel))
        }.toShow(supportFragmentManager, ParamCommand<Pair<Int, String>> {
            if (it.first == 0) this@PropertyMeasureActivity.finish()
        })
    }
    override fun bindOtherBinding(binding: ActivityPropertyMeasureBinding) {
        super.bindOtherBinding(binding)
        binding.layoutGuide.setView(this)
        binding.layoutGuide.vm = ownViewModel
    }

    val clickReStart = Command {
        finish()
    }
    /**
     * Guide steps go 1 through 4; stepping past 4 sets 0 and persists the guided flag, so a status
     * of 4 becomes 0 and later launches start at 0.
     */
    val nextGuideAction = Command {
        var nextIndex = uiGuideStatus.get() + 1
        if (nextIndex > 4) {
            nextIndex = 0
            SPUtil.putBoolean("guided", true)
        }
        uiGuideStatus.set(nextIndex)
    }
    /**
     * The flow has three outcomes: an outline that is already closed uploads at once. With 3 or
     * more points, the outline is closed after the user agrees and then uploaded. With fewer
     * points, for example 2, only a toast appears. If the point list cannot be reached, the
     * activity simply finishes.
     */
    val clickComplete = Command {
        if (mBinding?.measureMapView?.alreadyClose == true) {
            finishCaptureProperty()
        } else {
            mBinding?.measureMapView?.measureBaseView?.floorPlanPoints?.apply {
                if (size >= 3) {
                    MiddleDialog.instance(MiddleDialog.DialogType.WITH_TWO_BUTTON, false).apply {
                        middleText.set(this@PropertyMeasureActivity.getString(R.string.app_close_to_upload))
                        activeText.set(this@PropertyMeasureActivity.getString(R.string.app_active_confirm))
                        inactiveText.set(this@PropertyMeasureActivity.getString(R.string.app_cancel))
                    }.toShow(supportFragmentManager, ParamCommand<Pair<Int, String>> {
                        if (it.first == 0) {
                            mBinding?.measureMapView?.closeFloorPlanData()
                            finishCaptureProperty()
                        }
                    })
                } else {
                    getString(R.string.app_cant_close).longToast()
                }
            } ?: this@PropertyMeasureActivity.finish()
        }
    }
    /**
     * Used only by remindCloseDialog. Volume presses still add points while it shows, but only
     * when more than 500 ms have passed since the last add. For example, an add at 1000 followed
     * by a press at 1400 gives a gap of 400, so the press is ignored. The listener always returns
     * true and so consumes every key, back included.
     */
    val dialogKeyDownListener = DialogInterface.OnKeyListener { _, keyCode, _ ->
        val gap = System.currentTimeMillis() - (mBinding?.measureMapView?.pointAddTime ?: 0L)
        if (gap > 500 && remindCloseDialog.isShowing) {
            addPoint(keyCode)
        }
        true
    }

    override fun getDataBindingConfig() = DataBindingConfig(R.layout.activity_property_measure, BR.vm)
        .addBindingParams(BR.view, this@PropertyMeasureActivity)

    override fun initViewModel() = ViewModelProvider(this)[PropertyMeasureViewModel::class.java]

    override fun beforeViewCreated() {
        super.beforeViewCreated()
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        StatusBarUtil.setColor(this, Color.BLACK)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    /**
     * A missing propertyId becomes an empty string, which the viewmodel, the upload URL and finish
     * all use.
     */
    override fun afterViewCreated() {
        super.afterViewCreated()
        ownViewModel.propertyId = intent.getStringExtra("propertyId") ?: ""
        titleText.set(intent.getStringExtra("roomName") ?: "")
        // This first access builds the lazy TextToSpeech engine before any real prompt is spoken.
        textToSpeech.speak(" ", TextToSpeech.QUEUE_FLUSH, null, null)
    }

    override fun onResume() {
        super.onResume()
        if (canResumeMap) {
            canResumeMap = false
            mBinding?.let {
                mapHelper = MapHelper(this@PropertyMeasureActivity, it.measureSceneView)
                // On an unsupported or failed session, or on a missing or outdated dependency, the
                // early return leaves arMeasureManager null and no observers wired, and the dialog
                // only offers to finish. Results that are not listed fall through and go on with
                // setup, but without starting the sensors or calling requireResume.
                when (mapHelper.initMapSession()) {
                    MapHelper.MapInitResult.MAP_CANT_SUPPORT, MapHelper.MapInitResult.MAP_INIT_ERROR -> {
                        showFinishRemindDialog(getString(R.string.app_cant_support_ar))
                        return
                    }
                    MapHelper.MapInitResult.MAP_NEED_UPDATE, MapHelper.MapInitResult.MAP_NEED_INSTALL -> {
                        showFinishRemindDialog(getString(R.string.vrkanfang_need_necessary_soft))
                        return
                    }
                    MapHelper.MapInitResult.MAP_INIT_NORMAL -> {
                        KFSensorHelper.getInstance().startSensorListen(this@PropertyMeasureActivity)
                        mapHelper.requireResume()
                    }
                    else -> {}
                }
                ownViewModel.arMeasureManager = ARMeasureManager(
                    ownViewModel.propertyId, it.measureSceneView
                )
                initVMEvent()
            }
        }
    }

    private fun initVMEvent() {
        ownViewModel.trackInfoUpdateEvent.observe(this@PropertyMeasureActivity, EventObserver {
            mBinding?.measureMapView?.updateTrackInfo(it)
        })
        // Each tracking code sets its own prompt and 0 clears it. Any other value leaves the
        // previous prompt showing.
        ownViewModel.arMeasureManager?.trackFailEvent?.observe(
            this@PropertyMeasureActivity,
            EventObserver {
                when (it) {
                    0 -> arRemindText.set("")
                    2 -> arRemindText.set(getString(R.string.vrkanfang_dont_move_fast))
                    3 -> arRemindText.set(getString(R.string.vrkanfang_lens_sample))
                    4 -> arRemindText.set(getString(R.string.vrkanfang_open_light))
                    5 -> arRemindText.set(getString(R.string.vrkanfang_close_other_app))
                }
            })
        // The first lost signal starts one 3-second timer. A later false clears
        // remindRestartDelay, so the timer does nothing if tracking comes back first. After the
        // delay, the error view and spoken warning appear unless makeSureLost is explicitly false,
        // and null counts as lost.
        ownViewModel.arMeasureManager?.trackLostEvent?.observe(
            this@PropertyMeasureActivity,
            EventObserver {
                if (it) {
                    if (!remindRestartDelay) {
                        remindRestartDelay = true
                        mBinding?.measureMapView?.postDelayed({
                            if (remindRestartDelay) {
                                if (ownViewModel.arMeasureManager?.makeSureLost != false) {
                                    mBinding?.propertyMeasureError?.visibility = View.VISIBLE
                                    textToSpeech.speak(getString(R.string.app_phone_measure_error), TextToSpeech.QUEUE_FLUSH, null, null)
                                }
                            }
                        }, 3000)
                    }
                } else {
                    remindRestartDelay = false
                }
            })

        mBinding?.measureMapView?.remindCloseListener?.observe(this@PropertyMeasureActivity, EventObserver {
            textToSpeech.speak(getString(R.string.app_close_start_point), TextToSpeech.QUEUE_FLUSH, null, null)
            remindCloseDialog.toShow(supportFragmentManager, closeCommand)
        })
        // Closing the outline stops state checks in the viewmodel and cancels any pending restart
        // reminder.
        mBinding?.measureMapView?.alreadyCloseListener?.observe(this@PropertyMeasureActivity, EventObserver {
            ownViewModel.needCheckState = !it
            if (it && remindRestartDelay) {
                remindRestartDelay = false
            }
        })

        // Point adding stays disabled for the first 2 seconds after work starts, so early volume
        // presses fail and get the long vibration.
        ownViewModel.startWork()
        mBinding?.measureMapView?.let { mapView ->
            mapView.postDelayed({
                mapView.canAddPoint = true
            }, 2000)
        }
    }

    private fun finishCaptureProperty() {
        // Upload opens only when floor-plan data was generated. Otherwise a one-button dialog lets
        // the user finish, which also cleans up the property path.
        if (generateFloorPlanData()) {
            startActivity(Intent().apply {
                action = Intent.ACTION_VIEW
                // Placeholders are replaced with URI-encoded values, e.g. propertyId "p1" and roomName "Hall"
                // give ...propertyId=p1&mode=PhoneAR&roomName=Hall.
                var url = "kf://decorate/uploading?propertyId={propertyId}&mode=PhoneAR&roomName={roomName}"
                url = url.replace("{propertyId}", Uri.encode(ownViewModel.propertyId))
                url = url.replace("{roomName}", Uri.encode(titleText.get() ?: ""))
                data = Uri.parse(url)
                "02debug url=${url}".logd()
            })
            finish()
        } else {
            showFinishRemindDialog(getString(R.string.app_create_plan_error))
        }
    }

    /**
     * Every exit goes through here, including the dialogs and restart. With no floor-plan data
     * file present, the property path is deleted so a failed or abandoned measurement leaves that
     * path removed.
     */
    override fun finish() {
        if (!File(PropertyDataUtil.getFloorPlanDataPath(ownViewModel.propertyId)).exists()) {
            File(PropertyDataUtil.getPropertyPath(ownViewModel.propertyId)).delete()
        }
        super.finish()
    }

    /**
     * Returns false when the binding, map view or point list is unavailable, and the viewmodel
     * result otherwise.
     */
    private fun generateFloorPlanData(): Boolean {
        mBinding?.measureMapView?.measureBaseView?.floorPlanPoints?.let {
            return ownViewModel.generateFloorPlanData(it, titleText.get() ?: "")
        } ?: return false
    }

    private fun showFinishRemindDialog(content: String) =
        MiddleDialog.instance(MiddleDialog.DialogType.WITH_ONE_BUTTON, false).apply {
            middleText.set(content)
            activeText.set(this@PropertyMeasureActivity.getString(R.string.app_active_confirm))
        }.toShow(supportFragmentManager, ParamCommand<Pair<Int, String>> {
            if (it.first == 0) finish()
        })

    /**
     * Stops the timer tasks, sensors, speech engine and map session that the first onResume and
     * afterViewCreated started.
     */
    override fun onDestroy() {
        ThreadPoolUtil.stopTimeExecute()
        KFSensorHelper.getInstance().stopSensorListen()
        textToSpeech.shutdown()
        mapHelper.destroy()
        super.onDestroy()
    }

    /**
     * Left empty so the system back key cannot leave the measurement; leaving goes through
     * backAction or a dialog.
     */
    override fun onBackPressed() { }

    /**
     * Volume keys are consumed, so they add points instead of changing the volume. All other keys
     * fall through to the default handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        val result = addPoint(keyCode)
        return if (!result) {
            super.onKeyDown(keyCode, event)
        } else {
            result
        }
    }

    // Volume keys add a measure point; a longer vibration signals that adding failed
    private fun addPoint(keyCode: Int): Boolean {
        // Returns true for both volume keys whether or not the point was added; the vibration
        // length is the only feedback.
        return when (keyCode) {
            KeyEvent.KEYCODE_VOLUME_UP, KeyEvent.KEYCODE_VOLUME_DOWN -> {
                if (mBinding?.measureMapView?.addPoint() == true) {
                    vibrator.vibrate(VibrationEffect.createOneShot(200, 1))
                } else {
                    vibrator.vibrate(VibrationEffect.createOneShot(1000, 1))
                }
                true
            }
            else -> false
        }
    }

    /**
     * Null means no loading style or layout is supplied to the base activity.
     */
    override fun getLoadingStyleAndLayout(): Pair<Int, Int>? = null
}
