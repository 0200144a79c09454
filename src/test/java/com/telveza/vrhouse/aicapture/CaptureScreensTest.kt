package com.telveza.vrhouse.aicapture

import android.app.Application
import android.content.Intent
import android.os.Looper
import com.telveza.vrhouse.aicapture.capturemode.AoranCaptureMode
import com.telveza.vrhouse.aicapture.captureview.ywvr.YWVRCaptureActivity
import com.telveza.vrhouse.aicapture.datamodel.MeasureLineData
import com.telveza.vrhouse.aicapture.measureview.AddPointMode
import com.telveza.vrhouse.aicapture.measureview.PropertyMeasureActivity
import com.telveza.vrhouse.capture.utils.WifiUtil
import com.telveza.vrhouse.propertydatamodel.PropertyDataUtil
import com.ralmedex.stone.utils.SPUtil
import com.ralmedex.stone.utils.Utils
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CaptureScreensTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // The screens bind their layouts through the app's merged data-binding mapper and load the
        // native capture library; without either (a build of part of the app) they can't open.
        // What the app does at start: stores, then the capture SDK.
        Utils.init(app)
        SPUtil.init(app.packageName, app)
        AICaptureSDK.preInit(app)
        AICaptureSDK.initKF(app, true)
        // initKF runs once a process: Wi-Fi is read through this test's Application.
        WifiUtil.init(app)
    }

    /** The capture screen as the pre-check opens it: the property loads, AR tracking is chosen. */
    @Test
    fun captureScreenOpensOnTheProperty() {
        PropertyDataUtil.createKFPropertyById("anna_house1", "Flat 3", "cust-1", 0, "2026-12-15")
        val intent = Intent(app, YWVRCaptureActivity::class.java)
            .putExtra("propertyId", "anna_house1").putExtra("floorId", "")
            .putExtra("userName", "anna").putExtra("roomTypesJson", "").putExtra("pictureCheck", "true")
        val activity = Robolectric.buildActivity(YWVRCaptureActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("anna_house1", activity.ownViewModel.currentProperty.ID)
        assertTrue(activity.ownViewModel.captureMode is AoranCaptureMode)
        assertEquals(activity.getString(R.string.app_choose_please), activity.currentRoomName.get())
        // No camera Wi-Fi here, so connecting ends with the unknown-Wi-Fi message.
        assertEquals(activity.getString(R.string.vrkanfang_unknown_camera_wifi), activity.currentCaptureMessage.get())
        assertNotNull(activity.mBinding?.captureDrawerMain?.captureMainKfmap)
    }

    /** The measuring screen as the new-plan screen opens it, and the outline it saves. */
    @Test
    fun measureScreenSavesAClosedOutline() {
        val propertyId = "anna_${System.nanoTime()}"
        PropertyDataUtil.onlyCreatePropertyDirs(propertyId)
        val intent = Intent(app, PropertyMeasureActivity::class.java)
            .putExtra("propertyId", propertyId).putExtra("roomName", "Kitchen")
        val activity = Robolectric.buildActivity(PropertyMeasureActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("Kitchen", activity.titleText.get())
        assertNotNull(activity.ownViewModel.arMeasureManager)

        val vm = activity.ownViewModel
        val square = arrayListOf(0f to 0f, 1f to 0f, 1f to 1f, 0f to 1f, 0f to 0f)
            .map { MeasureLineData(it.first, it.second, AddPointMode.Wall) }
        assertTrue(vm.generateFloorPlanData(ArrayList(square), "Kitchen"))
        assertTrue(File(PropertyDataUtil.getFloorPlanDataPath(propertyId)).length() > 0)
        // Points on one line enclose nothing: no plan.
        val line = arrayListOf(0f, 1f, 2f).map { MeasureLineData(it, 0f, AddPointMode.Wall) }
        assertFalse(vm.generateFloorPlanData(ArrayList(line), "Hall"))
    }
}
