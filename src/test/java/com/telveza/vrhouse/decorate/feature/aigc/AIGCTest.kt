/*
 * Drives the AI generation screens end to end under Robolectric. Each test signs in, grants the
 * media-read permissions and goes online, then starts AIGCActivity and takes its nav host's
 * primary fragment as the AIGCFragment. Tests act through touches, direct fragment calls and
 * AIGCViewModel calls. They idle the main looper, or advance its clock 31 s to pass the 30 s wait.
 * Waits on the server loop on real time, since it finishes tasks after real seconds.
 * `addAIGCResult` holds an event whose content is the new package id, or an empty string when
 * nothing was sent or the task was refused.
 */
package com.telveza.vrhouse.decorate.feature.aigc

import android.Manifest
import android.graphics.Bitmap
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.telveza.vrhouse.decorate.R
import com.telveza.vrhouse.decorate.allViews
import com.telveza.vrhouse.decorate.box
import com.telveza.vrhouse.decorate.Start
import com.telveza.vrhouse.decorate.feature.createnew.SelectClipPicDialog
import com.telveza.vrhouse.decorate.feature.permission.PermissionRemindActivity
import com.telveza.vrhouse.decorate.feature.takephoto.Gallery
import com.telveza.vrhouse.decorate.online
import com.telveza.vrhouse.decorate.signIn
import java.io.File
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowContentResolver
import org.robolectric.shadows.ShadowNetworkCapabilities

@RunWith(RobolectricTestRunner::class)
class AIGCTest {

    @Before
    fun setUp() {
        // Permissions and network are set before any screen starts, so the first permission check
        // on a test's screen already sees them granted.
        signIn()
        shadowOf(RuntimeEnvironment.getApplication())
            .grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_EXTERNAL_STORAGE)
        online()
    }

    private fun open(): Pair<AIGCActivity, AIGCFragment> {
        // `Start.run` takes the activity's class name relative to the app package.
        val activity = Start.run(".feature.aigc.AIGCActivity") as AIGCActivity
        // The main screen is the primary navigation fragment of the nav host's child manager.
        // Pairing it with the activity lets tests call it directly.
        return activity to activity.navAIGC.childFragmentManager.primaryNavigationFragment as AIGCFragment
    }

    /**
     * Runs queued main-looper tasks without moving the clock; `idleFor` is used where time has to
     * pass.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** The shown words level with [icon]'s middle, right of it: its caption as a person reads it. */
    private fun wordsBeside(icon: View): List<String> {
        val at = box(icon)
        // A text counts only if shown and not blank. It must start at or right of the icon's right
        // edge and span the icon's vertical middle. Example: an icon with top 100, bottom 140 and
        // right 60 has centerY 120, so a label at left 72, top 110, bottom 130 counts.
        return allViews(icon.rootView).filterIsInstance<TextView>().filter { it.isShown && it.text.isNotBlank() }.filter {
            val to = box(it)
            to.left >= at.right && at.centerY() in to.top..to.bottom
        }.map { it.text.toString() }
    }

    /**
     * A picture picked from the phone's album becomes a task; the album lists it and it turns
     * Complete; its row opens the detail, whose report icon opens the report.
     */
    @Test
    fun pickedPictureBecomesATaskTheAlbumShowsDone() {
        // `nanoTime` keeps the file name apart from pictures left by earlier runs in the shared
        // cache directory.
        val picture = File(RuntimeEnvironment.getApplication().cacheDir, "room-${System.nanoTime()}.png")
        picture.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // The fake gallery is registered under the "media" authority, so the album lists this one
        // picture at position 0.
        ShadowContentResolver.registerProviderInternal("media", Gallery(mutableListOf(picture)))
        val (activity, fragment) = open()
        assertTrue(fragment.roomTypeAdapter.data.isNotEmpty())
        // The room type list starts with its first entry selected.
        assertEquals(fragment.roomTypeAdapter.data.first()["roomType"], fragment.roomTypeAdapter.select)

        // The photo area asks for the media permission (granted), then offers album or camera.
        Start.touch(activity.findViewById(R.id.cl_choose_pic))
        // The touch started the permission reminder. Building it with `setup` and handing its
        // result back to the activity plays out the permission round trip.
        val ask = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val remind = Robolectric.buildActivity(PermissionRemindActivity::class.java, ask).setup().get()
        shadowOf(activity).receiveResult(ask, shadowOf(remind).resultCode, shadowOf(remind).resultIntent)
        idle()
        val sheet = fragment.parentFragmentManager.findFragmentByTag("BottomAIGCDialog") as DialogFragment
        Start.touch(sheet.requireView().findViewById(R.id.tv_title1))
        val album = activity.supportFragmentManager.findFragmentByTag("SelectClipPicDialog") as SelectClipPicDialog
        Start.touch(album.gv!!.getChildAt(0))
        assertEquals(picture.path, fragment.choosePicPath)

        Start.touch(activity.findViewById(R.id.btn_ai_produce))
        // `peekContent` reads the package id without consuming the event.
        val packageId = (activity.viewModel as AIGCViewModel).addAIGCResult.value!!.peekContent()
        assertTrue(packageId, packageId.startsWith("aigc-"))
        // The 30 s wait over the screen ends with a red point on the album tab.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31))
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.circle_center).visibility)

        activity.binding!!.bnvMenuAiProduce.selectedItemId = R.id.aigcAlbumScreen
        idle()
        val albumScreen = activity.navAIGC.childFragmentManager.primaryNavigationFragment as AIGCAlbumFragment
        // The server finishes a task 20 s of real time after it came; the album polls it until then.
        val until = System.currentTimeMillis() + 25000
        do Start.settle(maxMillis = 25000)
        while (albumScreen.mData.none { it.packageId == packageId && it.status == "Complete" } && System.currentTimeMillis() < until)
        val row = albumScreen.mData.first { it.packageId == packageId }
        assertEquals("Complete", row.status)
        assertFalse(row.aigcImages.isNullOrEmpty())
        // The row's caption joins style and room type names with a hyphen.
        assertTrue(Start.texts(albumScreen.requireView()).contains("${row.styleName}-${row.roomTypeName}"))

        val rows = albumScreen.requireView().findViewById<RecyclerView>(R.id.rv_aigc)
        // The row is scrolled in first, because `findViewHolderForAdapterPosition` returns null
        // for a row that isn't laid out.
        rows.scrollToPosition(albumScreen.mData.indexOf(row))
        idle()
        Start.touch(rows.findViewHolderForAdapterPosition(albumScreen.mData.indexOf(row))!!.itemView.findViewById(R.id.cl_top_group))
        assertEquals(R.id.detailScreen, activity.navAIGC.navController.currentDestination?.id)
        // Each icon of the result has its own word beside it.
        assertEquals(listOf(listOf("Full screen"), listOf("Download"), listOf("Share"), listOf("Report")),
            listOf(R.id.iv_show_source, R.id.iv_download, R.id.iv_share, R.id.iv_report).map { wordsBeside(activity.findViewById(it)) })
        Start.touch(activity.findViewById(R.id.iv_report))
        assertEquals(R.id.reportScreen, activity.navAIGC.navController.currentDestination?.id)
    }

    /** Generating again from a finished picture, then reporting it: the 30 s wait ends quietly on the report. */
    @Test
    fun reportDuringGenerateAgainOutlivesTheWait() {
        val (activity, _) = open()
        val vm = activity.viewModel as AIGCViewModel
        activity.binding!!.bnvMenuAiProduce.selectedItemId = R.id.aigcAlbumScreen
        Start.settle(maxMillis = 8000)
        val albumScreen = activity.navAIGC.childFragmentManager.primaryNavigationFragment as AIGCAlbumFragment
        // Needs a task the server already lists as Complete.
        val row = albumScreen.mData.first { it.status == "Complete" }
        val rows = albumScreen.requireView().findViewById<RecyclerView>(R.id.rv_aigc)
        Start.touch(rows.findViewHolderForAdapterPosition(albumScreen.mData.indexOf(row))!!.itemView.findViewById(R.id.cl_top_group))
        // The current event is kept so the loop below can spot a new one by identity (`===`), not
        // by content.
        val before = vm.addAIGCResult.value
        Start.touch(activity.findViewById(R.id.btn_generate_again)) {
            val until = System.currentTimeMillis() + 8000
            // Polls every 50 ms, up to 8 s of real time, until generating again posts a new
            // result.
            while (vm.addAIGCResult.value === before && System.currentTimeMillis() < until) { Thread.sleep(50); idle() }
        }
        Start.touch(activity.findViewById(R.id.iv_report)) { idle() }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31))
        assertEquals(R.id.reportScreen, activity.navAIGC.navController.currentDestination?.id)
    }

    /**
     * A sample room is already on the server: tapping it takes its room type, and adding it sends
     * its address without an upload; a status query leaves out tasks still in progress.
     */
    @Test
    fun sampleRoomIsAddedWithoutUploadAndPendingStatusIsNotPosted() {
        val (activity, fragment) = open()
        val vm = activity.viewModel as AIGCViewModel
        val samples = activity.findViewById<RecyclerView>(R.id.rv_prepare_choice)
        // The second sample is used, and it is scrolled to so its view holder is bound before the
        // click.
        val sample = fragment.prepareData[1]
        samples.scrollToPosition(1)
        idle()
        samples.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.civ_prepare_choice).performClick()
        idle()
        assertEquals(sample["sourceUrl"], fragment.choosePicPath)
        assertEquals(sample["roomType"], fragment.roomTypeAdapter.select)

        // Called directly, not by touch; the chosen path is already a server address, so no upload
        // is made.
        fragment.uploadOriginImgAIGC()
        Start.settle(maxMillis = 8000)
        val packageId = vm.addAIGCResult.value!!.peekContent()
        // The page is reloaded so the new task is in `models`, then its status is queried.
        vm.getPageAIGC()
        vm.getStatusAIGC(packageId)
        Start.settle(maxMillis = 8000)
        val row = vm.models.flatMap { it.rows }.first { it.packageId == packageId }
        assertEquals(sample["sourceUrl"], row.sourceUrl)
        assertEquals("Processing", row.status)
        // The task is still Processing, so the status result holds no entry for it.
        assertTrue(vm.queryStatusResult.value!!.peekContent().none { it.packageId == packageId })
    }

    /** An option the server doesn't know is refused: the result is empty and nothing is polled. */
    @Test
    fun refusedTaskReportsAnEmptyResult() {
        val (activity, _) = open()
        val vm = activity.viewModel as AIGCViewModel
        // The poll list's size is kept so the test can show that a refused task adds nothing to
        // it.
        val polled = vm.needQueryList.size
        vm.addAIGC("https://files.vendor.example/aigc/sample-living.jpg", "NoSuchRoom", "Modern")
        Start.settle(maxMillis = 8000)
        assertEquals("", vm.addAIGCResult.value!!.peekContent())
        assertEquals(polled, vm.needQueryList.size)
    }

    /** Generating with no picture asks for the media permission; offline it sends nothing. */
    @Test
    fun generatingNeedsAPictureAndANetwork() {
        val (activity, fragment) = open()
        fragment.uploadOriginImgAIGC()
        idle()
        // With no picture chosen, generating starts the permission reminder instead of sending a
        // task.
        assertEquals(PermissionRemindActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)

        fragment.choosePicPath = "https://files.vendor.example/aigc/sample-living.jpg"
        val cm = activity.getSystemService(ConnectivityManager::class.java)
        // Empty capabilities on the active network make the app see itself offline.
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, ShadowNetworkCapabilities.newInstance())
        fragment.uploadOriginImgAIGC()
        Start.settle(maxMillis = 5000)
        assertEquals("", (activity.viewModel as AIGCViewModel).addAIGCResult.value!!.peekContent())

        // Offline the album offers a way to AI design and a refresh, each worded for what it does.
        val album = { id: Int -> Start.touch(activity.findViewById(id)); activity.navAIGC.childFragmentManager.primaryNavigationFragment as AIGCAlbumFragment }
        var screen = album(R.id.aigcAlbumScreen)
        val button = { id: Int -> screen.requireView().findViewById<TextView>(id) }
        // Only visible buttons are kept, so both must show, in this order, with these words.
        assertEquals(listOf("Go to AI design", "Refresh"), listOf(button(R.id.btn_empty), button(R.id.btn_network)).filter { it.isShown }.map { it.text.toString() })
        Start.touch(button(R.id.btn_empty))
        assertEquals(R.id.aigcMainScreen, activity.navAIGC.navController.currentDestination?.id)
        screen = album(R.id.aigcAlbumScreen)
        // The network comes back before Refresh is touched, so the refresh can hide the offline
        // panel and fill the list.
        online()
        Start.touch(button(R.id.btn_network))
        assertFalse(screen.requireView().findViewById<View>(R.id.cl_network).isShown)
        assertTrue(screen.mData.isNotEmpty())
    }
}
