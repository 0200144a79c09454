package com.telveza.vrhouse.decorate.feature.uploading

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Looper
import com.telveza.vrhouse.decorate.Start
import com.telveza.vrhouse.decorate.data.packageacess.PackageAccess
import com.telveza.vrhouse.decorate.data.packageacess.UploadConfig
import com.telveza.vrhouse.decorate.signIn
import com.telveza.vrhouse.propertydatamodel.PropertyDataUtil
import com.telveza.web.X5WebActivity
import com.telveza.vrhouse.propertydatamodel.model.CapturePointModel
import com.telveza.vrhouse.propertydatamodel.model.RoomModel
import com.ralmedex.stone.data.ApiException
import java.io.File
import java.time.Duration
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class UploadingActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        signIn()
    }

    /** A property with one room shot by the panorama camera: its fisheye frames, unstitched. */
    private fun capturedProperty(frames: Int = 2): String {
        val id = "up_${System.nanoTime()}"
        val property = PropertyDataUtil.createKFPropertyById(id, "Flat $id", "", 0, "2026-12-15 10:00:00")
        val dir = File(app.filesDir, "$id-frames").apply { mkdirs() }
        repeat(frames) { i ->
            File(dir, "fisheye_$i.jpg").outputStream().use {
                Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.GRAY) }
                    .compress(Bitmap.CompressFormat.JPEG, 90, it)
            }
        }
        val point = CapturePointModel().apply {
            ID = "p1"; name = "Kitchen"; fileName = "p1.jpg"; xixunImagePath = dir.path; xixunCameraId = "YW3"
        }
        property.createKFFloor("1").rooms.add(RoomModel().apply {
            ID = "r1"; name = "Kitchen"; parentRoomId = "r1"; panoramaImages.add(point)
        })
        PropertyDataUtil.savePropertyInfo(id, property)
        return id
    }

    /** Opened as UploadingActivity.checkData opens it once the user's package is known. */
    private fun upload(id: String) = Robolectric.buildActivity(UploadingActivity::class.java,
        Intent(app, UploadingActivity::class.java).putExtra("propertyId", id).putExtra("bucketName", "vrhouse"))
        .setup().get().also { Start.settle(quietMillis = 8000, maxMillis = 90000) }

    @Test
    fun uploadsACapturedPropertyAndOpensItsEditor() {
        val id = capturedProperty()
        val activity = upload(id)

        // Stitched by the camera, zipped, put to the object store, confirmed and built.
        assertTrue(File(PropertyDataUtil.getPanoramaImagesPath(id) + "p1.jpg").length() > 0)
        assertTrue(File(PropertyDataUtil.getPropertyZipPath(id)).length() > 0)
        assertEquals(10003, PropertyDataUtil.readProperty(id)!!.taskState)
        val web = shadowOf(activity).nextStartedActivity
        assertEquals(X5WebActivity.Web1::class.java.name, web.component!!.className)
        assertTrue(web.extras.toString(), web.extras.toString().contains(id))
        assertFalse(activity.showFailed.get())
    }

    /** Failures before anything reaches the cloud: no property, a shot that can't be stitched. */
    @Test
    fun failsWithoutPropertyOrStitchableShot() {
        val manager = CommonUploadManager("none_${System.nanoTime()}", PackageAccess(UploadConfig(bucketName = "vrhouse")))
        val status = runBlocking { manager.start().first() } as UploadManager.UploadingStatus.FAILED
        assertEquals("无此房源数据", status.msg)

        val id = capturedProperty(frames = 0)
        val activity = upload(id)
        assertTrue(activity.showFailed.get())
        assertNull(shadowOf(activity).nextStartedActivity)
        assertFalse(File(PropertyDataUtil.getPropertyZipPath(id)).exists())
    }

    /** The shown percent: stages of 333, never moving back except to a fresh start. */
    @Test
    fun progressOnlyMovesForward() {
        val activity = Robolectric.buildActivity(UploadingActivity::class.java,
            Intent(app, UploadingActivity::class.java).setData(android.net.Uri.parse("vrhouse://upload?propertyId=none"))).setup().get()
        activity.setUploadingProgress(200)
        assertEquals("60%", activity.progressText.get())
        activity.setUploadingProgress(100)
        assertEquals("60%", activity.progressText.get())
        assertEquals("全景图生成中...", activity.middleText.get())
        activity.setUploadingProgress(400)
        assertEquals("60%", activity.progressText.get())
        activity.setUploadingProgress(0)
        assertEquals("0%", activity.progressText.get())
    }

    /** The server refuses a confirm before the package is put, and the build wait ends in a timeout. */
    @Test
    fun confirmBeforeThePutIsRefusedAndTheBuildWaitTimesOut() {
        val id = capturedProperty()
        val manager = CommonUploadManager(id, PackageAccess(UploadConfig(bucketName = "vrhouse")))
        runBlocking { manager.uploadSpaceProperty("Flat $id").first() }
        val refused = runCatching { runBlocking { manager.uploadConfirm().first() } }.exceptionOrNull() as ApiException
        assertEquals("The package has not been uploaded yet", refused.errorMsg)

        // Applied but never confirmed, the house is not built: 100 checks 5 s apart, then a timeout.
        var result: UploadManager.UploadingStatus? = null
        MainScope().launch { result = manager.startWorker().first() }
        val looper = shadowOf(Looper.getMainLooper())
        repeat(3000) {
            if (result == null) { looper.idleFor(Duration.ofSeconds(5)); Thread.sleep(20) }
        }
        assertEquals("超时", (result as UploadManager.UploadingStatus.FAILED).msg)
    }
}
