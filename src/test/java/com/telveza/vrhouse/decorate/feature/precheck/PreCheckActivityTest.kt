/*
 * Robolectric tests that drive capture from CaptureActionUtil.gotoCapture through PreCheckActivity
 * to YWVRCaptureActivity. setUp signs in, binds WifiUtil to the test Application, grants the
 * camera and enables GPS. Each test then sets the joined Wi-Fi SSID, whether ARCore is present and
 * the preCheckCount preference before building screens. startCapture makes the property and
 * returns the intent the host launched, which is then fed to a real PreCheckActivity. The first
 * test follows that intent into capture, takes one shot and checks the saved room and panorama on
 * disk.
 */
package com.telveza.vrhouse.decorate.feature.precheck

import android.Manifest
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.location.LocationManager
import android.net.wifi.WifiManager
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.telveza.vrhouse.aicapture.captureview.ywvr.YWVRCaptureActivity
import com.telveza.vrhouse.capture.utils.WifiUtil
import com.telveza.vrhouse.decorate.Start
import com.telveza.vrhouse.decorate.signIn
import com.telveza.vrhouse.decorate.utils.CaptureActionUtil
import com.telveza.vrhouse.propertydatamodel.PropertyDataUtil
import com.telveza.widget.middle.MiddleDialog
import com.ralmedex.stone.utils.putInSp
import java.io.File
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowWifiInfo

@RunWith(RobolectricTestRunner::class)
class PreCheckActivityTest {
    /**
     * This is the shared Application; its shadow grants permissions and holds started activities.
     */
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // These steps hold for every test unless a test overrides one, as the camera refusal does.
        signIn()
        // The app's start reads Wi-Fi through this Application (a start per test here).
        WifiUtil.init(app)
        // With the camera granted, the pre-check has nothing to ask;
        // aRefusedCameraIsNotAskedForAgain overrides this with denyPermissions.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        // Location must be on for gotoCapture to start anything; with both providers off it starts
        // nothing, as precheckAsksForArCoreAndTheCameraWifi shows.
        shadowOf(app.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
    }

    /** The phone joins a Wi-Fi network: a camera's hotspot when its name starts with YW. */
    private fun joinWifi(ssid: String) {
        // Only the SSID is set on a fresh WifiInfo, which then becomes the connection the
        // WifiManager reports.
        val info = ShadowWifiInfo.newInstance()
        shadowOf(info).setSSID(ssid)
        shadowOf(app.getSystemService(WifiManager::class.java)).setConnectionInfo(info)
    }

    private fun installArCore() {
        // A package record under the ARCore package name is all it takes for the app to see ARCore
        // installed.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.google.ar.core" })
    }

    /** A new property as the new-plan screen starts its capture: the pre-check it opens. */
    private fun startCapture(name: String): Intent {
        // gotoCapture needs a live FragmentActivity to start the pre-check from.
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        CaptureActionUtil.gotoCapture(host, name)
        // gotoCapture finishes the host after launching the pre-check.
        assertTrue(host.isFinishing)
        // This returns the launched pre-check intent and removes it from the queue.
        return shadowOf(host).nextStartedActivity
    }

    @Test
    fun captureSessionRunsFromTheGuideToARecordedShot() {
        // The same id is expected later as the shot's xixunCameraId.
        joinWifi("YW20001")
        installArCore()
        // With a count of 0 the pre-check starts at status 1 and needs three steps; the other
        // tests store 1 and do no stepping.
        putInSp(0, "preCheckCount")
        // The time suffix gives each run a property name that no earlier run used.
        val name = "Flat ${System.nanoTime()}"
        val preIntent = startCapture(name)
        // gotoCapture has already created the property; the next line reads it back by this id.
        val propertyId = preIntent.getStringExtra("propertyId")!!
        assertEquals(name, PropertyDataUtil.readProperty(propertyId)!!.name)
        assertEquals("Capture", preIntent.getStringExtra("featureKey"))

        // First run: the install guide, then the camera check.
        val pre = Robolectric.buildActivity(PreCheckActivity::class.java, preIntent).setup().get()
        assertEquals(1, pre.viewModel!!.uiStatus.get())
        // Each press is followed by idling the main looper, so its posted work runs before the
        // next press; after the third, the pre-check finishes and starts capture.
        repeat(3) { pre.nextAction.execute(); shadowOf(Looper.getMainLooper()).idle() }
        assertTrue(pre.isFinishing)
        val captureIntent = shadowOf(pre).nextStartedActivity
        assertEquals(YWVRCaptureActivity::class.java.name, captureIntent.component!!.className)
        // The floor chosen by gotoCapture reaches capture unchanged.
        assertEquals(preIntent.getStringExtra("floorId"), captureIntent.getStringExtra("floorId"))
        // pictureCheck travels as the string "false", not as a boolean extra.
        assertEquals("false", captureIntent.getStringExtra("pictureCheck"))

        val capture = Robolectric.buildActivity(YWVRCaptureActivity::class.java, captureIntent).setup().get()
        // Three seconds of looper time let capture's delayed start run before a room is named and
        // a shot is taken.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        capture.currentRoomName.set("Kitchen")
        capture.clickTakeBtn.execute()
        // The shot and its saving are given looper time, then a settle, before the stored property
        // is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        Start.settle(2000, 6000)

        // single() also checks that exactly one room was saved.
        val room = PropertyDataUtil.readProperty(propertyId)!!.floors[0].rooms.single()
        assertEquals("Kitchen", room.name)
        val point = room.panoramaImages.single()
        assertEquals("YW20001", point.xixunCameraId)
        // The camera image path is expected to be a directory; the panorama itself is a non-empty
        // file under the property's panorama path.
        assertTrue(File(point.xixunImagePath).isDirectory)
        assertTrue(File(PropertyDataUtil.getPanoramaImagesPath(propertyId) + point.fileName).length() > 0)
    }

    /** Branches of the check before capture: no ARCore, no camera Wi-Fi, location off. */
    @Test
    fun precheckAsksForArCoreAndTheCameraWifi() {
        // This is a camera Wi-Fi, but ARCore is not installed, so the pre-check raises a dialog.
        joinWifi("YW20002")
        putInSp(1, "preCheckCount")
        // A count of 1 leads straight to the dialog, without any nextAction steps.
        val pre = Robolectric.buildActivity(PreCheckActivity::class.java, startCapture("Flat B")).setup().get()
        Start.settle(1000, 4000)
        // Without ARCore the user is told, and confirming still opens capture.
        val dialog = pre.supportFragmentManager.fragments.filterIsInstance<MiddleDialog>().single()
        dialog.activeAction.execute()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(YWVRCaptureActivity::class.java.name, shadowOf(pre).nextStartedActivity.component!!.className)

        // On an ordinary network capture does not start: the screen stays on the camera Wi-Fi step.
        joinWifi("HomeNet")
        // This is a second property and pre-check, made while on the ordinary network.
        val other = Robolectric.buildActivity(PreCheckActivity::class.java, startCapture("Flat C")).setup().get()
        Start.settle(1000, 4000)
        assertFalse(other.isFinishing)
        assertNull(shadowOf(other).nextStartedActivity)
        // Status 7 is the same status the refused-camera test settles on.
        assertEquals(7, other.viewModel!!.uiStatus.get())

        // With location off no property is made.
        shadowOf(app.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        // Both providers are switched off; GPS alone being off is not what this step tests.
        shadowOf(app.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false)
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // Unlike startCapture, the host here is neither finished nor used to start anything.
        CaptureActionUtil.gotoCapture(host, "Flat D")
        assertNull(shadowOf(host).nextStartedActivity)
        assertFalse(host.isFinishing)
    }

    /** The user refuses the camera: the screen waits on the camera Wi-Fi step instead of asking again and again. */
    @Test
    fun aRefusedCameraIsNotAskedForAgain() {
        // This overrides the grant made in setUp for this test only.
        shadowOf(app).denyPermissions(Manifest.permission.CAMERA)
        joinWifi("HomeNet")
        putInSp(1, "preCheckCount")
        // The controller is kept so the screen can be paused and resumed later.
        val controller = Robolectric.buildActivity(PreCheckActivity::class.java, startCapture("Flat E")).setup()
        Start.settle(1000, 4000)
        val pre = controller.get()
        val asked = shadowOf(pre).lastRequestedPermission
        // The screen asks for the camera alone.
        assertEquals(listOf(Manifest.permission.CAMERA), asked.requestedPermissions.toList())
        // The prompt closes with a refusal and the screen comes back to the front.
        pre.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        // Pausing and resuming stands for the screen coming back after the system prompt closes.
        controller.pause().resume()
        Start.settle(1000, 4000)
        // The same request object means the resume made no new request.
        assertSame(asked, shadowOf(pre).lastRequestedPermission)
        assertEquals(7, pre.viewModel!!.uiStatus.get())
    }
}
