/*
 * Drives the capture SDK's delegate and the Xixun camera controller under Robolectric. A listener
 * records callbacks as strings in events and keeps the last camera info. The first test connects,
 * asks for camera info, moves the main looper's clock 2 s on, takes a photo and then tries an
 * Insta connection. The second test feeds firmware info straight to FirmwareInfoCallback and reads
 * the controller's timeout. Assertions read events by position, so the order of callbacks matters.
 */
package com.telveza.vrhouse.capture

import android.app.Application
import android.os.Looper
import com.bralelor.camera.library.cameramanager.HZFirmwareInfoModel
import com.telveza.vrhouse.capture.others.CameraInfoModel
import com.telveza.vrhouse.capture.others.CaptureErrorEnum
import com.telveza.vrhouse.capture.others.CaptureStateEnum
import com.telveza.vrhouse.capture.others.CaptureStateListener
import com.telveza.vrhouse.capture.xixun.FirmwareInfoCallback
import com.telveza.vrhouse.capture.xixun.XixunCameraController
import java.io.File
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Robolectric creates a plain Application instead of any Application class the manifest names.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CameraDelegateTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * JUnit makes a new instance for each test, so the list starts empty in each one. Every
     * recorded callback appends, and the tests read first() and last().
     */
    private val events = ArrayList<String>()
    private var info: CameraInfoModel? = null
    private val listener = object : CaptureStateListener {
        // Recorded as "ENUM message". The photo check splits at the first space to get the
        // message, which must be a directory path.
        override fun captureState(cse: CaptureStateEnum, msg: String) { events.add("$cse $msg") }
        override fun onCameraInit(progress: Int) {}
        override fun onStartPreviewSuccess() { events.add("preview") }
        override fun onUpdateFirmware(isSuccess: Boolean, msg: String) {}
        override fun onError(cee: CaptureErrorEnum, msg: String) { events.add("error $cee $msg") }
        override fun onBindSuccess() {}
        override fun onBindError(msg: String) {}
        // Null until the camera reports. The test dereferences it with !! only after idling the
        // looper.
        override fun onGetCameraInfo(cameraInfoModel: CameraInfoModel) { info = cameraInfoModel }
        override fun onConnectSuccess() { events.add("connected") }
        override fun onDeletePhotosResult(isSuccess: Boolean, msg: String) {}
    }

    @Test
    fun xixunCameraConnectsReportsItselfAndShoots() {
        CaptureSDK.initCaptureSDK(app)
        val delegate = CaptureSDK.obtainDelegate(listener)
        delegate.connectXiXunCamera(app)
        delegate.getCameraInfo()
        // The info is reported 2 s after the system info was asked for.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals("connected", events.first())
        assertTrue(info!!.ssNum.startsWith("YW"))
        assertEquals(75, info!!.freeStoragePercent)

        val out = File(app.filesDir, "pano.jpg")
        // No looper runs after this call, so the finish event and the written file must already
        // exist when it returns.
        delegate.takePhoto(out.path, false, false)
        val finish = events.last()
        assertTrue(finish, finish.startsWith("CAMERA_CAPTURE_FINISH"))
        assertTrue(File(finish.substringAfter(' ')).isDirectory)
        assertTrue(out.length() > 0)
        // Insta and Theta cameras have no device SDK here.
        delegate.connectInstaCamera()
        assertEquals("error CAMERA_CONNECT_ERROR 不支持的相机", events.last())
    }

    @Test
    fun firmwareRulesDecideModeAndSerial() {
        val controller = XixunCameraController(app, listener)
        val model = HZFirmwareInfoModel().apply { mSNNumber = "AB123"; mFirmwareVersion = "2.3.1" }
        FirmwareInfoCallback(controller).onFirmwareInfoReceived(model)
        assertEquals("error CAMERA_INFO_ERROR 相机序列号异常", events.last())

        CaptureSDK.initCaptureSDK(app)
        controller.connect()
        // Read after connect(), so the next check shows that version "2" leaves the timeout set at
        // connect time unchanged.
        val before = controller.timeoutMillis
        // apply mutates the same model, so the next call keeps serial YW1 and changes only the
        // version.
        FirmwareInfoCallback(controller).onFirmwareInfoReceived(model.apply { mSNNumber = "YW1"; mFirmwareVersion = "2" })
        assertEquals(before, controller.timeoutMillis)
        FirmwareInfoCallback(controller).onFirmwareInfoReceived(model.apply { mFirmwareVersion = "2.3.1" })
        assertEquals(100_000L, controller.timeoutMillis)
    }
}
