package com.telveza.vrhouse.decorate.feature.home

import android.Manifest
import android.content.ClipboardManager
import android.content.Intent
import android.location.LocationManager
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.telveza.vrhouse.decorate.R
import com.telveza.vrhouse.decorate.Start
import com.telveza.vrhouse.decorate.data.entity.SpaceDesignModel
import com.telveza.vrhouse.decorate.feature.createnew.NewPlanActivity
import com.telveza.vrhouse.decorate.feature.createnew.SelectClipPicDialog
import com.telveza.vrhouse.decorate.feature.dlg.copydesign.CopyDesignDialog
import com.telveza.vrhouse.decorate.feature.dlg.more.CommonMoreDialog
import com.telveza.vrhouse.decorate.feature.owner.detail.EnterpriseFolderDetailActivity
import com.telveza.vrhouse.decorate.feature.owner.detail.child.EnterpriseLibFragment
import com.telveza.vrhouse.decorate.feature.help.LocalEventReceiver
import com.telveza.vrhouse.decorate.feature.home.list.DesignListFragment
import com.telveza.vrhouse.decorate.feature.home.main.MainFragment
import com.telveza.vrhouse.decorate.feature.home.talk.TalkDetailFragment
import com.telveza.vrhouse.decorate.feature.home.talk.TalkFragment
import com.telveza.vrhouse.decorate.feature.home.talk.TalkHotShotFragment
import com.telveza.vrhouse.decorate.feature.takephoto.Gallery
import com.telveza.vrhouse.decorate.feature.video.VideoActivity
import com.telveza.vrhouse.decorate.data.User
import com.telveza.vrhouse.decorate.grantServices
import com.telveza.web.X5WebActivity
import org.junit.Assert.assertArrayEquals
import com.telveza.vrhouse.decorate.page
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowContentResolver
import org.robolectric.shadows.ShadowToast
import java.awt.image.BufferedImage
import java.io.File
import java.net.URI
import javax.imageio.ImageIO

@RunWith(RobolectricTestRunner::class)
class DecorateHomeActivityTest {
    /** The home screen opens on the main page; each bottom tab opens its screen and shows the bar. */
    @Test
    fun eachTabOpensItsScreen() {
        val h = HomeHost()
        assertEquals(R.id.mainScreen, h.nav.currentDestination?.id)
        for (tab in listOf(R.id.decorateScreen, R.id.talkScreen, R.id.selfScreen, R.id.mainScreen)) {
            h.tab(tab)
            assertEquals(tab, h.nav.currentDestination?.id)
            assertEquals(View.VISIBLE, h.home.binding!!.bnvMenu.visibility)
        }
        assertNotNull(h.find(MainFragment::class.java))
    }

    /** The main page loads its style samples, and the talk tab its pain points, their videos (a row plays its video) and hot videos. */
    @Test
    fun mainPageAndTalkTabLoadTheirLists() {
        val h = HomeHost()
        val vm = h.home.viewModel!!
        assertTrue(vm.sampleStyleList.value!!.isNotEmpty())
        h.tab(R.id.talkScreen)
        assertTrue(vm.painPointList.value!!.isNotEmpty())
        // A pain point's card opens its videos.
        Start.touch(h.find(TalkFragment::class.java)!!.requireView().findViewById<RecyclerView>(R.id.rv_list).getChildAt(0))
        h.settle()
        val videos = h.find(TalkDetailFragment::class.java)!!.requireView().findViewById<RecyclerView>(R.id.rv_list)
        assertTrue(videos.childCount > 0 && videos.getChildAt(0).height > 0)
        // A video's row plays it.
        Start.touch(videos.getChildAt(0))
        h.settle()
        assertEquals(VideoActivity::class.java.name, h.started.last().component?.className)
        assertEquals("https://files.vendor.example/talk/quote.mp4", h.started.last().getStringExtra("videoUrl"))
        h.open("kf://decorate/talk/hotshot")
        assertNotNull(h.find(TalkHotShotFragment::class.java))
        assertTrue(vm.hotSpotVideoList.value!!.any { it.title == "Why measure twice" })
    }

    /**
     * The decorate tab lists the signed-in user's designs; with the company's designs bought, the
     * company manager's role (/CompanySpaceDesign/) shows the enterprise library with its folders;
     * a design's 图册 there opens its atlas page, served at the design service's address.
     */
    @Test
    fun decorateTabListsTheDesignsAndTheEnterpriseLibrary() {
        grantServices("13800000001", "SpaceDesign", "CompanySpaceDesign")
        val h = HomeHost()
        h.tab(R.id.decorateScreen)
        val list = h.designList()
        assertTrue(list.adapter.data.isNotEmpty())
        assertTrue(list.adapter.data.all { (it as SpaceDesignModel).packageId.isNotBlank() })
        Start.touch(h.home.findViewById(R.id.tv_enterprise_lib_tab))
        val library = h.find(EnterpriseLibFragment::class.java)!!
        assertTrue(Start.texts(library.requireView()).containsAll(listOf("Show flats", "Award cases")))
        val rows = library.requireView().findViewById<RecyclerView>(R.id.rv_list)
        val at = (rows.adapter as EnterpriseLibFragment.DesignAdapter).data.indexOfFirst { (it as? EnterpriseLibFragment.EnterpriseItemDesignViewModel.ItemDesign)?.model?.packageId == "pkg-c-9101" }
        Start.touch(rows.layoutManager!!.findViewByPosition(at)!!.findViewById(R.id.tv_album))
        h.settle()
        val atlas = h.started.last { it.component?.className == X5WebActivity.Web1::class.java.name }.getStringExtra("url")!!
        assertTrue(atlas, atlas.startsWith("https://webresource.vendor.example/atlas/company.html?") && atlas.contains("hid=pkg-c-9101&"))
        page(atlas)
    }

    /** A user with no designs pulls the decorate tab's empty list down: the refresh ends. */
    @Test
    fun aPullOnAnEmptyDesignListEnds() {
        grantServices("13800000003", "SpaceDesign")
        val h = HomeHost("13800000003")
        h.tab(R.id.decorateScreen)
        val end = System.currentTimeMillis() + 20000
        while (h.find(DesignListFragment::class.java)?.view == null && System.currentTimeMillis() < end) h.settle()
        val pull = h.find(DesignListFragment::class.java)!!.binding.homeSmartRefresh
        val t = SystemClock.uptimeMillis()
        pull.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100f, 10f, 0))
        for (y in 60..1010 step 50) pull.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, 100f, y.toFloat(), 0))
        pull.dispatchTouchEvent(MotionEvent.obtain(t, t + 1100, MotionEvent.ACTION_UP, 100f, 1010f, 0))
        h.settle()
        assertTrue(Start.texts(pull).toString(), "Refreshing..." !in Start.texts(pull))
    }

    /**
     * The enterprise library's first page shows its folders and designs; a folder lists its designs,
     * and "复制到我的" with the styles ticked copies one to the user's designs with its layout styles
     * and without its album.
     */
    @Test
    fun anEnterpriseFoldersDesignIsCopiedToMineWithItsStyles() {
        grantServices("13800000001", "SpaceDesign", "CompanySpaceDesign")
        val h = HomeHost()
        h.tab(R.id.decorateScreen)
        h.designList()
        Start.touch(h.home.findViewById(R.id.tv_enterprise_lib_tab))
        val library = h.find(EnterpriseLibFragment::class.java)!!.requireView().findViewById<RecyclerView>(R.id.rv_list)
        assertTrue(Start.texts(library).toString(), Start.texts(library).containsAll(listOf("Show flats", "Award cases", "Show flat A", "Loft case")))
        Start.touch(library.getChildAt(0).findViewById(R.id.cl_item))
        h.settle()
        val folder = h.launch(EnterpriseFolderDetailActivity::class.java)
        val designs = folder.findViewById<RecyclerView>(R.id.rv_list)
        assertTrue(Start.texts(designs).contains("Show flat A") && !Start.texts(designs).contains("Loft case"))
        assertTrue(!folder.findViewById<View>(R.id.tv_empty).isShown)
        Start.touch(designs.getChildAt(0).findViewById(R.id.iv_more))
        h.tapIn(h.find(CommonMoreDialog::class.java, folder.supportFragmentManager)!!.contentView!!.findViewById(R.id.rv_list), 0)
        val copy = h.find(CopyDesignDialog::class.java, folder.supportFragmentManager)!!.requireView()
        Start.touch(copy.findViewById(R.id.cl_style_data))
        Start.touch(copy.findViewById(R.id.cv_copy_btn))
        val id = RuntimeEnvironment.getApplication().getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text.toString()
        // Back on the user's own designs, the copy is listed.
        Start.touch(folder.findViewById(R.id.iv_back))
        Start.touch(h.home.findViewById(R.id.tv_design_tab))
        val mine = h.find(DesignListFragment::class.java)!!.adapter.data.map { it as SpaceDesignModel }.single { it.packageId == id }
        assertEquals(3 to 0, mine.layoutStylesCount to mine.photoAlbumCount)
        // A folder with no designs says so.
        Start.touch(h.home.findViewById(R.id.tv_enterprise_lib_tab))
        Start.touch(arrayListOf<View>().also { h.home.window.decorView.findViewsWithText(it, "Drafts", View.FIND_VIEWS_WITH_TEXT) }.single())
        h.settle()
        assertTrue(h.launch(EnterpriseFolderDetailActivity::class.java).findViewById<View>(R.id.tv_empty).isShown)
    }

    /**
     * Home's capture entries refuse what was not bought. Unpaid: "Collect by camera" starts nothing
     * (location on) and "Space snapshot" says the package has run out. With snapshots bought but not
     * panorama shooting, the new plan that "Space snapshot" opens hides its camera.
     */
    @Test
    fun captureEntriesRefuseWhatWasNotBought() {
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager::class.java))
            .setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        grantServices("13800000001")
        val h = HomeHost()
        h.home.findViewById<View>(R.id.iv_camera).performClick()
        h.home.findViewById<View>(R.id.iv_archive).performClick()
        h.settle()
        assertEquals(emptyList<Intent>(), h.started)
        assertEquals(listOf("您的套餐服务已到期，请联系运营人员购买"), Start.texts(ShadowToast.getLatestToast().view!!))
        h.controller.pause().stop().destroy()

        grantServices("13800000001", "SpaceSnapshotManage")
        val plan = HomeHost().run {
            home.findViewById<View>(R.id.iv_archive).performClick()
            settle()
            launch(NewPlanActivity::class.java)
        }
        assertEquals(View.INVISIBLE, plan.findViewById<View>(R.id.g_camera).visibility)
    }

    /**
     * Home's "Import floor plan": the plan tapped in the phone's gallery opens the crop screen;
     * rotated and finished there, the crop is saved to the gallery, uploaded, and the plan editor opens with it.
     */
    @Test
    fun anImportedFloorPlanIsRotatedCroppedAndUploaded() {
        grantServices("13800000001", "Capture", methods = listOf("UploadFloorPlan"))
        val app = RuntimeEnvironment.getApplication()
        val gallery = mutableListOf(File(File(app.filesDir, "DCIM").apply { mkdirs() }, "plan.png"))
        ImageIO.write(BufferedImage(800, 600, BufferedImage.TYPE_INT_RGB), "png", gallery[0])
        ShadowContentResolver.registerProviderInternal("media", Gallery(gallery))
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        val h = HomeHost()
        Start.touch(h.home.findViewById(R.id.iv_leading))
        Start.touch(h.find(SelectClipPicDialog::class.java)!!.gv!!.getChildAt(0))
        val clip = Start.launch(shadowOf(app).nextStartedActivity).also { Start.settle() }
        Start.touch(clip.findViewById(R.id.iv_rotation))
        // Rotate, with no finger on the picture first, draws it turned: upright and grown to fill the frame.
        val picture = clip.findViewById<android.widget.ImageView>(R.id.gdiv_layout)
        val drawn = android.graphics.RectF(picture.drawable.bounds).also { picture.imageMatrix.mapRect(it) }
        assertTrue("$drawn", drawn.height() > drawn.width() && drawn.width() >= picture.width)
        Start.touch(clip.findViewById(R.id.iv_finish))
        h.settle()
        val editor = h.started.last()
        assertEquals(X5WebActivity.Web1::class.java.name, editor.component?.className)
        val propertyId = Regex("propertyId=([^&]+)").find(editor.getStringExtra("url")!!)!!.groupValues[1]
        assertEquals(2, gallery.size)
        assertArrayEquals(gallery[1].readBytes(), URI("https", "files.vendor.example", "/$propertyId/FloorPlanInPut.png", null).toURL().readBytes())
    }

    /** With hand drawing bought, home's Draw opens the all-in-one editor at the address the design service carries. */
    @Test
    fun drawOpensTheEditorAtTheDesignServicesAddress() {
        grantServices("13800000001", "Capture", "SpaceDesign", methods = listOf("WebDraw"))
        val h = HomeHost()
        Start.touch(h.home.findViewById(R.id.iv_draw))
        h.settle()
        val draw = h.started.last().getStringExtra("url")!!
        assertTrue(draw, draw.startsWith("https://allinone-editor.decostudio.example/?token=${User.currentUser.userToken}" +
            "&domain=//files.vendor.example/&packageId=&availableMemory=") && draw.endsWith("&datatype=floorplandata&houseName=未命名方案"))
        page(draw)
    }

    /** Back on a top-level tab sends the user to the launcher; on an inner screen it pops. */
    @Test
    fun backLeavesFromTabsAndPopsInnerScreens() {
        val h = HomeHost()
        h.tab(R.id.decorateScreen)
        h.open("kf://decorate/search?mode=0")
        assertEquals(View.GONE, h.home.binding!!.bnvMenu.visibility)
        h.home.onBackPressed()
        h.settle()
        assertEquals(R.id.decorateScreen, h.nav.currentDestination?.id)
        h.home.onBackPressed()
        h.settle()
        assertTrue(h.started.last().hasCategory(Intent.CATEGORY_HOME))
        assertEquals(R.id.decorateScreen, h.nav.currentDestination?.id)
    }

    /** A router link (push or in-app) opens its screen and selects its tab; a new intent's routerUrl switches tabs. */
    @Test
    fun routerLinksSelectTheirTab() {
        val h = HomeHost()
        LocalEventReceiver.routerEvent.value = "kf://decorate/talk"
        h.settle()
        assertEquals(R.id.talkScreen, h.nav.currentDestination?.id)
        assertEquals(R.id.talkScreen, h.home.binding!!.bnvMenu.selectedItemId)
        h.controller.newIntent(Intent().putExtra("routerUrl", "kf://decorate/home"))
        h.settle()
        assertEquals(R.id.decorateScreen, h.nav.currentDestination?.id)
    }

    /**
     * The manage tab follows what the app reads after sign-in: none for an unpaid account; with
     * clues and owners bought, "业主管理" for a role with /CustomerConsult/, none for one without.
     */
    @Test
    fun manageTabFollowsTheBoughtServicesAndTheRole() {
        for ((phone, services, title) in listOf(Triple("13800000001", arrayOf(), null),
                Triple("13800000001", arrayOf("CustomerClues", "Homeowner"), "业主管理"),
                Triple("13800000003", arrayOf("CustomerClues", "Homeowner"), null))) {
            grantServices(phone, *services)
            val h = HomeHost(phone)
            val item = h.home.binding!!.bnvMenu.menu.findItem(R.id.manageScreen)
            assertEquals(title != null, item.isVisible)
            if (title != null) assertEquals(title, item.title.toString())
            h.controller.pause().stop().destroy()
        }
    }
}
