package com.telveza.vrhouse.decorate.feature.uploading

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageInfo
import android.graphics.Bitmap
import android.graphics.Color
import android.location.LocationManager
import android.net.wifi.WifiManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.databinding.Observable
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.telveza.vrhouse.aicapture.captureview.ywvr.YWVRCaptureActivity
import com.telveza.vrhouse.aicapture.datamodel.MeasureLineData
import com.telveza.vrhouse.aicapture.kfaiprocess.GyrosJavaWorker
import com.telveza.vrhouse.aicapture.measureview.AddPointMode
import com.telveza.vrhouse.aicapture.measureview.MeasureMapView
import com.telveza.vrhouse.aicapture.measureview.PropertyMeasureActivity
import com.telveza.vrhouse.capture.utils.WifiUtil
import com.telveza.vrhouse.decorate.R
import com.telveza.vrhouse.decorate.Start
import com.telveza.vrhouse.decorate.data.User
import com.telveza.vrhouse.decorate.data.entity.SpaceDesignModel
import com.telveza.vrhouse.decorate.data.packageacess.PackageAccess
import com.telveza.vrhouse.decorate.data.packageacess.UploadConfig
import com.telveza.vrhouse.decorate.feature.createnew.NewPlanActivity
import com.telveza.vrhouse.decorate.feature.home.DecorateHomeActivity
import com.telveza.vrhouse.decorate.feature.home.HomeHost
import com.telveza.vrhouse.decorate.feature.home.list.ItemDesignListViewModel
import com.telveza.vrhouse.decorate.feature.home.wait.DecorateWaitListFragment
import com.telveza.vrhouse.decorate.feature.precheck.PreCheckActivity
import com.telveza.vrhouse.decorate.grantServices
import com.telveza.vrhouse.decorate.online
import com.telveza.vrhouse.decorate.page
import com.telveza.vrhouse.decorate.signIn
import com.telveza.vrhouse.propertydatamodel.PropertyDataUtil
import com.telveza.vrhouse.propertydatamodel.model.CapturePointModel
import com.telveza.vrhouse.propertydatamodel.model.RoomModel
import com.telveza.web.X5WebActivity
import com.telveza.widget.middle.MiddleDialog
import com.ralmedex.stone.data.ApiException
import com.ralmedex.stone.utils.putInSp
import java.io.File
import java.net.URI
import java.time.Duration
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowWifiInfo

@RunWith(RobolectricTestRunner::class)
class UploadingActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    /** The user's services; the tests sign in as they begin (those that open home, as HomeHost does). */
    @Before
    fun setUp() {
        grantServices("13800000001", "PanoramaShot", "Capture", "SpaceSnapshotManage", "SpaceDesign")
        // The app's start runs once a process: Wi-Fi and the AI worker's folders are this test's.
        WifiUtil.init(app)
        GyrosJavaWorker.initGyrosWorker()
    }

    /** The phone joins a Wi-Fi network: a camera's hotspot when its name starts with YW. */
    private fun joinWifi(ssid: String) {
        val info = ShadowWifiInfo.newInstance()
        shadowOf(info).setSSID(ssid)
        shadowOf(app.getSystemService(WifiManager::class.java)).setConnectionInfo(info)
    }

    private val screens = mutableListOf<ActivityController<out Activity>>()

    /** The screens that finished are closed, as the system closes them. */
    private fun closeFinished() = screens.filter { it.get().isFinishing && !it.get().isDestroyed }
        .forEach { it.pause().stop().destroy() }

    /** The activity the last tap started, opened as the system opens it (a kf:// link by the manifest). */
    private fun <T : Activity> next(type: Class<T>): T {
        Start.settle(1000, 10000)
        closeFinished()
        val intent = shadowOf(app).nextStartedActivity
        val component = intent.component ?: intent.resolveActivity(app.packageManager)
        assertEquals(type.name, component.className)
        val screen = Robolectric.buildActivity(type, intent).setup()
        screens += screen
        return screen.get().also { Start.settle(2500, 6000) }
    }

    /** Taps the view that shows [text] on the activity's screen. */
    private fun tap(activity: Activity, text: Int) {
        val found = ArrayList<View>()
        activity.window.decorView.findViewsWithText(found, app.getString(text), View.FIND_VIEWS_WITH_TEXT)
        found.single { it.isShown && (it as TextView).text == app.getString(text) }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The dialog on the screen, confirmed. */
    private fun confirm(activity: FragmentActivity) {
        activity.supportFragmentManager.fragments.filterIsInstance<MiddleDialog>().last().activeAction.execute()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Which of the upload's views show: the progress, the prompt's Back/Confirm, the failure's words. */
    private fun shown(up: UploadingActivity) = listOf(R.id.kfp_loading, R.id.btn_inactive, R.id.btn_active, R.id.tv_done, R.id.tv_content)
        .filter { up.findViewById<View>(it).isShown }

    /** The first row of the list on the top dialog, tapped. */
    private fun tapFirstRow() {
        shadowOf(Looper.getMainLooper()).idle()
        val list = Start.windows().last().findViewById<RecyclerView>(R.id.rv_show)
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * The upload screen once the phone is on an ordinary network: it uploads, showing its progress
     * (every percent it shows, in order), then opens the editor of the package.
     */
    private fun uploadOnHomeWifi(up: UploadingActivity): List<String> {
        val shown = mutableListOf<String>()
        up.progressText.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                up.progressText.get()?.takeIf { it.isNotEmpty() && shown.lastOrNull() != it }?.let { shown += it }
            }
        })
        joinWifi("HomeNet")
        online()
        up.findViewById<View>(R.id.btn_active).performClick() // "Connected"
        Start.settle(8000, 120000)
        return shown
    }

    private fun designListHolds(packageId: String): Boolean {
        val h = HomeHost()
        h.tab(R.id.decorateScreen)
        val list = h.designList()
        return list.adapter.data.any { (it as SpaceDesignModel).packageId == packageId }
    }

    /**
     * A property captured on the camera from home's "Collect by camera", one room: the capture's
     * done opens the upload, which on the camera's Wi-Fi waits for a network.
     */
    private fun captureOnTheCamera(): UploadingActivity {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        shadowOf(app.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.google.ar.core" })
        putInSp(1, "preCheckCount") // the camera's install guide was seen before
        joinWifi("YW20001")
        HomeHost().home.findViewById<View>(R.id.iv_camera).performClick()
        next(PreCheckActivity::class.java)

        val capture = next(YWVRCaptureActivity::class.java)
        val propertyId = capture.ownViewModel.currentProperty.ID
        assertTrue(propertyId, propertyId.startsWith("Li Na_")) // named after the signed-in user
        capture.findViewById<View>(R.id.capture_current_room).performClick()
        tapFirstRow()
        tap(capture, R.string.capture_take_photo)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        Start.settle(2000, 6000)
        tap(capture, R.string.capture_complete)
        confirm(capture) // "完成采集"
        assertTrue(File(PropertyDataUtil.getPropertyTaskPath(propertyId)).readText().contains(capture.currentRoomName.get()!!))

        val up = next(UploadingActivity::class.java)
        assertEquals(propertyId, up.propertyId)
        assertEquals(app.getString(R.string.app_decorate_need_net), up.remindTitleText.get())
        assertEquals(listOf(R.id.btn_inactive, R.id.btn_active), shown(up)) // the network prompt alone
        return up
    }

    /** The upload ends in the package's editor, the object store holds the zip, the design list the package. */
    private fun assertUploaded(up: UploadingActivity) {
        val propertyId = up.propertyId
        assertEquals("96%", up.progressText.get())
        assertFalse(up.showFailed.get())
        assertEquals(10003, PropertyDataUtil.readProperty(propertyId)!!.taskState)
        val web = shadowOf(app).nextStartedActivity
        assertEquals(X5WebActivity.Web1::class.java.name, web.component!!.className)
        val editor = web.getStringExtra("url")!!
        assertTrue(editor, editor.startsWith("https://webresource.vendor.example/editor/client.html?token=${User.currentUser.userToken}&hid=$propertyId&"))
        assertTrue(up.isFinishing)
        closeFinished()
        val zip = File(PropertyDataUtil.getPropertyZipPath(propertyId)).readBytes()
        assertArrayEquals(zip, URI("https", "files.vendor.example", "/vrhouse/$propertyId/$propertyId.zip", null).toURL().readBytes())
        assertTrue(designListHolds(propertyId))
    }

    /**
     * The capture's done: once the phone is back on an ordinary network the upload stitches, zips,
     * puts the package to the object store, confirms it, waits for the house and opens its editor.
     */
    @Test
    fun capturedPropertyUploadsFromTheCapturesDone() {
        val up = captureOnTheCamera()
        val shown = uploadOnHomeWifi(up)
        assertEquals(shown.toString(), shown.sortedBy { it.removeSuffix("%").toInt() }, shown)
        assertTrue(shown.toString(), shown.size > 3)
        assertUploaded(up)
    }

    /** The user leaves the upload for later; the wait list's re-upload of the row uploads it. */
    @Test
    fun capturedPropertyUploadsFromTheWaitList() {
        val left = captureOnTheCamera()
        left.findViewById<View>(R.id.btn_inactive).performClick() // "Back"
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        left.findViewById<View>(R.id.btn_inactive).performClick() // "退出"
        assertEquals(DecorateHomeActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        joinWifi("HomeNet")
        online()

        val h = HomeHost()
        h.tab(R.id.decorateScreen)
        h.home.findViewById<View>(R.id.stv_un_upload).performClick()
        h.settle()
        val wait = h.find(DecorateWaitListFragment::class.java)!!
        val row = wait.designListAdapter.data.indexOfFirst { (it as ItemDesignListViewModel).entity.packageId == left.propertyId }
        val list = wait.requireView().findViewById<RecyclerView>(R.id.rv_waiting_upload_design)
        list.scrollToPosition(row)
        shadowOf(Looper.getMainLooper()).idle()
        Start.touch(list.findViewHolderForAdapterPosition(row)!!.itemView.findViewById(R.id.space_detail_reupload))

        val up = next(UploadingActivity::class.java)
        assertEquals(left.propertyId, up.propertyId)
        assertEquals(listOf(R.id.kfp_loading), shown(up)) // while it uploads, only its progress
        Start.settle(8000, 120000)
        assertUploaded(up)
    }

    /**
     * A room measured by phone from the new plan's measure entry: the measure's done opens the
     * upload, which sends the outline, waits for the decoration and opens the live editor at the
     * address the design service carries; the design list holds the house.
     */
    @Test
    fun measuredRoomUploadsFromTheMeasuresDone() {
        online()
        val home = HomeHost()
        home.home.findViewById<View>(R.id.iv_archive).performClick()
        val plan = next(NewPlanActivity::class.java)
        plan.gotoCollectByPhoneAction.execute() // no view of the new-plan screen holds it
        tapFirstRow()
        val measure = next(PropertyMeasureActivity::class.java)
        val propertyId = measure.ownViewModel.propertyId
        // The simulated AR device stays where it is: the walk round the room is given as its corners.
        val map = measure.findViewById<MeasureMapView>(R.id.measure_map_view)
        listOf(0f to 0f, 3f to 0f, 3f to 4f, 0f to 4f)
            .forEach { map.measureBaseView.floorPlanPoints.add(MeasureLineData(it.first, it.second, AddPointMode.Wall)) }
        // The guide's four steps, then Done, each where a finger finds it on the phone's screen
        // (the measure's screen is never quiet: its tracking ticks every 30 ms).
        for (text in List(4) { R.string.capture_next } + R.string.capture_complete) {
            val found = ArrayList<View>()
            measure.window.decorView.findViewsWithText(found, app.getString(text), View.FIND_VIEWS_WITH_TEXT)
            Start.touch(found.single { it.isShown && (it as TextView).text == app.getString(text) }) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            }
        }
        confirm(measure)

        val up = next(UploadingActivity::class.java)
        assertEquals(propertyId, up.propertyId)
        Start.settle(8000, 120000)
        assertFalse(up.showFailed.get())
        val web = shadowOf(app).nextStartedActivity
        assertEquals(X5WebActivity.Web1::class.java.name, web.component!!.className)
        val editor = web.getStringExtra("url")!!
        assertTrue(editor, editor.startsWith("https://webresource.vendor.example/measure/client.html?hid=$propertyId&domain=//") &&
            editor.contains("&token=${User.currentUser.userToken}&mode=measure&"))
        page(editor)
        assertEquals("0%", up.progressText.get())
        assertTrue(up.isFinishing)
        closeFinished()
        assertTrue(designListHolds(propertyId))
    }

    /** A house whose second room has no shot: its re-upload from the wait list first names that room. */
    @Test
    fun reuploadNamesTheRoomWithoutShot() {
        val (h, _, row) = waitListRow(RoomModel().apply { ID = "r2"; name = "Hall" })
        Start.touch(row.findViewById(R.id.space_detail_reupload))

        val dialog = h.home.supportFragmentManager.fragments.filterIsInstance<MiddleDialog>().lastOrNull()
        assertEquals(app.getString(R.string.app_wait_capture_room) + "Hall," + app.getString(R.string.app_make_sure_upload_remind), dialog?.title?.get())
    }

    /** A capture left on the phone is deleted from the wait list's "more": the list drops it and says so. */
    @Test
    fun waitListDeletesACaptureLeftOnThePhone() {
        val (h, id, row) = waitListRow()
        Start.touch(row.findViewById(R.id.iv_more))
        h.tapMenu("删除")
        Start.touch(h.find(MiddleDialog::class.java)!!.requireView().findViewById(R.id.btn_active))
        h.settle()
        assertEquals(listOf("删除成功"), Start.texts(ShadowToast.getLatestToast().view!!))
        val wait = h.find(DecorateWaitListFragment::class.java)!!
        assertTrue(wait.designListAdapter.data.none { (it as ItemDesignListViewModel).entity.packageId == id } &&
            "Flat $id" !in Start.texts(wait.requireView().findViewById(R.id.rv_waiting_upload_design)))
    }

    /** A capture left on the phone, a shot kitchen and [rooms], listed on the decorate tab's wait list: its id and its row, in view. */
    private fun waitListRow(vararg rooms: RoomModel): Triple<HomeHost, String, View> {
        val h = HomeHost()
        val id = "${User.currentUser.userName}_${System.nanoTime()}"
        val property = PropertyDataUtil.createKFPropertyById(id, "Flat $id", "", 0, "2026-12-15 10:00:00")
        File(PropertyDataUtil.getPanoramaImagesPath(id), "p1.jpg").writeText("jpg")
        File(PropertyDataUtil.getPropertyTaskPath(id)).writeText("[]")
        property.createKFFloor("1").rooms.apply {
            add(RoomModel().apply { ID = "r1"; name = "Kitchen"; panoramaImages.add(CapturePointModel().apply { ID = "p1"; fileName = "p1.jpg" }) })
            addAll(rooms)
        }
        PropertyDataUtil.savePropertyInfo(id, property)

        h.tab(R.id.decorateScreen)
        h.home.findViewById<View>(R.id.stv_un_upload).performClick()
        h.settle()
        val wait = h.find(DecorateWaitListFragment::class.java)!!
        val row = wait.designListAdapter.data.indexOfFirst { (it as ItemDesignListViewModel).entity.packageId == id }
        val list = wait.requireView().findViewById<RecyclerView>(R.id.rv_waiting_upload_design)
        list.scrollToPosition(row)
        shadowOf(Looper.getMainLooper()).idle()
        return Triple(h, id, list.findViewHolderForAdapterPosition(row)!!.itemView)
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
        .setup().get().also { Start.settle(quietMillis = 3000, maxMillis = 20000) }

    /** Failures before anything reaches the cloud: no property, a shot that can't be stitched. */
    @Test
    fun failsWithoutPropertyOrStitchableShot() {
        signIn()
        online() // the network is there: the failure's words show alone
        val manager = CommonUploadManager("none_${System.nanoTime()}", PackageAccess(UploadConfig(bucketName = "vrhouse")))
        val status = runBlocking { manager.start().first() } as UploadManager.UploadingStatus.FAILED
        assertEquals("无此房源数据", status.msg)

        val id = capturedProperty(frames = 0)
        val activity = upload(id)
        assertTrue(activity.showFailed.get())
        assertEquals(listOf(R.id.kfp_loading, R.id.tv_done, R.id.tv_content), shown(activity)) // no prompt
        assertEquals("The upload failed", activity.findViewById<TextView>(R.id.tv_done).text.toString())
        assertNull(shadowOf(activity).nextStartedActivity)
        assertFalse(File(PropertyDataUtil.getPropertyZipPath(id)).exists())
    }

    /** The shown percent: stages of 333, never moving back except to a fresh start. */
    @Test
    fun progressOnlyMovesForward() {
        signIn()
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
        signIn()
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
