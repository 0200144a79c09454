package com.telveza.vrhouse.aicapture

import android.Manifest
import android.app.Application
import android.content.Intent
import android.content.pm.PackageInfo
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.location.LocationManager
import android.net.wifi.WifiManager
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.recyclerview.widget.RecyclerView
import com.telveza.vrhouse.aicapture.capturemode.AoranCaptureMode
import com.telveza.vrhouse.aicapture.captureview.ywvr.YWVRCaptureActivity
import com.telveza.vrhouse.aicapture.datamodel.MeasureLineData
import com.telveza.vrhouse.aicapture.measureview.AddPointMode
import com.telveza.vrhouse.aicapture.measureview.PropertyMeasureActivity
import com.telveza.vrhouse.capture.utils.WifiUtil
import com.telveza.vrhouse.decorate.App
import com.telveza.vrhouse.decorate.R as AppR
import com.telveza.vrhouse.decorate.Start
import com.telveza.vrhouse.decorate.feature.home.HomeHost
import com.telveza.vrhouse.decorate.feature.createnew.NewPlanActivity
import com.telveza.vrhouse.decorate.feature.home.main.MainFragment
import com.telveza.vrhouse.decorate.feature.precheck.PreCheckActivity
import com.telveza.vrhouse.decorate.grantServices
import com.telveza.vrhouse.decorate.signIn
import com.telveza.vrhouse.propertydatamodel.PropertyDataUtil
import com.ralmedex.stone.utils.SPUtil
import com.ralmedex.stone.utils.Utils
import com.ralmedex.stone.utils.putInSp
import java.io.File
import java.time.Duration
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowWifiInfo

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
        val screen = Robolectric.buildActivity(YWVRCaptureActivity::class.java, intent).setup()
        val activity = screen.get()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("anna_house1", activity.ownViewModel.currentProperty.ID)
        assertTrue(activity.ownViewModel.captureMode is AoranCaptureMode)
        assertEquals(activity.getString(R.string.app_choose_please), activity.currentRoomName.get())
        // No camera Wi-Fi here, so connecting ends with the unknown-Wi-Fi message.
        assertEquals(activity.getString(R.string.vrkanfang_unknown_camera_wifi), activity.currentCaptureMessage.get())
        assertNotNull(activity.mBinding?.captureDrawerMain?.captureMainKfmap)
        screen.destroy() // its tracking loops stop, as when the screen is left
    }

    /** The measuring screen as the new-plan screen opens it, and the outline it saves. */
    @Test
    fun measureScreenSavesAClosedOutline() {
        val screen = measureScreen("Kitchen")
        val activity = screen.get()
        val propertyId = activity.intent.getStringExtra("propertyId")!!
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
        screen.destroy()
    }

    /** Completing a closed outline opens the upload screen on the room's whole name. */
    @Test
    fun measureScreenUploadsUnderTheRoomName() {
        val screen = measureScreen("Bedroom #2")
        val activity = screen.get()
        val root = activity.window.decorView
        frames(root)
        activity.mBinding!!.measureMapView.measureBaseView.floorPlanPoints.addAll(
            arrayListOf(0f to 0f, 1f to 0f, 1f to 1f, 0f to 1f).map { MeasureLineData(it.first, it.second, AddPointMode.Wall) })
        tap(root, R.string.capture_complete)
        touch(root, R.string.app_active_confirm)

        assertEquals("Bedroom #2", shadowOf(activity).nextStartedActivity.data!!.getQueryParameter("roomName"))
        screen.destroy()
    }

    /** The measuring screen as the new-plan screen opens it, on a new property's room [roomName]. */
    private fun measureScreen(roomName: String): ActivityController<PropertyMeasureActivity> {
        val propertyId = "anna_${System.nanoTime()}"
        PropertyDataUtil.onlyCreatePropertyDirs(propertyId)
        val intent = Intent(app, PropertyMeasureActivity::class.java)
            .putExtra("propertyId", propertyId).putExtra("roomName", roomName)
        return Robolectric.buildActivity(PropertyMeasureActivity::class.java, intent).setup()
    }

    /** Taps the shown view with this text, then lets the screen settle, drawing its frames (drawers slide as they are drawn). */
    private fun tap(root: View, text: Int) = tap(root, app.getString(text))

    private fun tap(root: View, text: String) {
        val found = arrayListOf<View>()
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT)
        found.single { (it as TextView).text.toString() == text }.performClick()
        frames(root)
    }

    /** A finger on the view with this text in the top window (a dialog over [screen]), then the screen's frames. */
    private fun touch(screen: View, text: Int) {
        val found = arrayListOf<View>()
        Start.windows().last().findViewsWithText(found, app.getString(text), View.FIND_VIEWS_WITH_TEXT)
        Start.touch(found.single { (it as TextView).text.toString() == app.getString(text) }) { frames(screen) }
    }

    private fun frames(root: View) = repeat(3) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        root.draw(Canvas(Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)))
    }

    /**
     * The capture screen as home's "Space snapshot" opens it (bought services, the camera's Wi-Fi):
     * the camera settings drawer opens on the camera's preview and closes; the node's stage is
     * changed; a shot under review is shown enhanced and back as taken, and kept enhanced.
     */
    @Test
    @Config(application = App::class)
    fun captureCommandsRunOnTheScreenHomeOpens() {
        signIn()
        grantServices("13800000001", "SpaceSnapshotManage", "SpaceSnapShotCapture")
        val wifi = ShadowWifiInfo.newInstance().also { shadowOf(it).setSSID("YW20003") }
        shadowOf(app.getSystemService(WifiManager::class.java)).setConnectionInfo(wifi)
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.google.ar.core" })
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        shadowOf(app.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        putInSp(0, "preCheckCount")
        val home = HomeHost()
        home.find(MainFragment::class.java)!!.requireView().findViewById<View>(AppR.id.iv_archive)!!.performClick()
        home.settle()
        val plan = Robolectric.buildActivity(NewPlanActivity::class.java, home.started.single()).setup().get()
        Start.settle()
        plan.findViewById<EditText>(AppR.id.tv_space_name)!!.setText("Flat 7")
        Start.touch(plan.findViewById(AppR.id.stv_snap_draw)!!)
        chooseStage("Wiring")
        val pre = Robolectric.buildActivity(PreCheckActivity::class.java, shadowOf(plan).nextStartedActivity).setup().get()
        repeat(3) {
            pre.findViewById<View>(AppR.id.btn_next)!!.performClick()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        }
        val capture = Robolectric.buildActivity(YWVRCaptureActivity::class.java, shadowOf(pre).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        val screen = capture.window.decorView
        val b = capture.mBinding!!

        tap(screen, R.string.app_camera_setting)
        assertTrue(b.captureDrawerLayout.isDrawerOpen(GravityCompat.START))
        assertEquals(View.VISIBLE, b.cameraPreviewTheta.visibility)
        tap(screen, R.string.capture_close)
        assertFalse(b.captureDrawerLayout.isDrawerOpen(GravityCompat.START))
        assertEquals(View.GONE, b.cameraPreviewTheta.visibility)

        tap(screen, "Wiring")
        chooseStage("Plumbing")
        assertEquals("Plumbing", capture.ownViewModel.currentSnapShot.get())

        // A room of its own: the room list's "Add a room", the type picker's custom name, typed.
        b.captureDrawerMain.captureCurrentRoom.performClick()
        frames(screen)
        touch(screen, R.string.app_add_room)
        touch(screen, R.string.app_custom_room_name)
        Start.windows().last().findViewById<EditText>(R.id.et_input)!!.setText("Studio")
        touch(screen, R.string.app_active_confirm)
        val room = capture.currentRoomName.get()!!
        assertEquals("Studio", room)
        tap(screen, R.string.capture_take_photo)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        Start.settle(2000, 6000)
        frames(screen)
        assertTrue(b.captureDrawerLayout.isDrawerOpen(GravityCompat.END))

        tap(screen, R.string.app_youhua)
        assertFalse(capture.isNormalPic.get())
        tap(screen, R.string.app_huifu)
        assertTrue(capture.isNormalPic.get())
        tap(screen, R.string.app_youhua)
        tap(screen, R.string.capture_use_photo)
        Start.settle(2000, 6000)
        val propertyId = capture.intent.getStringExtra("propertyId")!!
        val saved = PropertyDataUtil.readProperty(propertyId)!!.floors[0].rooms.single { it.name == room }
        assertEquals("Plumbing", saved.snapshot)
        assertEquals(1, saved.panoramaImages.single().filter)

        // 16 rooms now, more than the screen holds: the list scrolls, and a finger picks its last row
        // (once the review drawer has slid away).
        frames(screen)
        Start.touch(b.captureDrawerMain.captureCurrentRoom) { frames(screen) }
        val rooms = Start.windows().mapNotNull { it.findViewById<RecyclerView>(R.id.rv_show) }.last()
        val last = rooms.adapter!!.itemCount - 1
        rooms.scrollToPosition(last)
        frames(screen)
        val row = rooms.findViewHolderForAdapterPosition(last)!!.itemView
        assertTrue(Rect().let { row.getGlobalVisibleRect(it) && it.height() == row.height })
        Start.touch(row) { frames(screen) }
        assertEquals(app.getString(R.string.app_yangtai), capture.currentRoomName.get())
        // A short list, the delays, shows whole at its own height.
        Start.touch(arrayListOf<View>().also { screen.findViewsWithText(it, "5s", View.FIND_VIEWS_WITH_TEXT) }.single()) { frames(screen) }
        val delays = Start.windows().mapNotNull { it.findViewById<RecyclerView>(R.id.rv_show) }.last()
        assertEquals(delays.adapter!!.itemCount, delays.childCount)
        assertEquals(delays.getChildAt(delays.childCount - 1).bottom, delays.height)
    }

    /** In the open stage sheet: a new stage of this name is added and confirmed. */
    private fun chooseStage(name: String) {
        val sheet = Start.windows().last()
        tap(sheet, R.string.capture_custom_archive)
        val input = Start.windows().last()
        input.findViewById<EditText>(R.id.et_input)!!.setText(name)
        input.findViewById<View>(R.id.btn_active)!!.performClick()
        frames(sheet)
        tap(sheet, R.string.app_active_confirm)
    }
}
