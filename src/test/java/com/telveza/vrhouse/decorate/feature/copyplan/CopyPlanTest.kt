package com.telveza.vrhouse.decorate.feature.copyplan

import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.telveza.vrhouse.decorate.R
import com.telveza.vrhouse.decorate.Start
import com.telveza.vrhouse.decorate.data.entity.SpaceDesignModel
import com.telveza.vrhouse.decorate.feature.home.HomeHost
import com.telveza.vrhouse.decorate.grantServices
import com.telveza.vrhouse.decorate.signIn
import com.telveza.web.X5WebActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import com.telveza.vrhouse.decorate.over

@RunWith(RobolectricTestRunner::class)
class CopyPlanTest {

    /** Copying a design makes a new package (its id goes to the clipboard); a blank name is refused. */
    @Test
    fun copyMakesANewPackageAndBlankNameIsRefused() {
        signIn()
        val activity = Start.run(".feature.copyplan.CopyPlanActivity", "packageId=pkg-d-3001,suggestedName=Copy ${System.nanoTime()}")
            as CopyPlanActivity
        activity.planNameInput.set(" ")
        activity.getAddAction().execute()
        Start.settle()
        assertEquals(listOf("方案名称不可为空"), Start.texts(ShadowToast.getLatestToast().view!!))

        activity.planNameInput.set("Copy ${System.nanoTime()}")
        activity.getAddAction().execute()
        val clipboard = RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The copy can take a while when the server is busy: wait for its id on the clipboard.
        repeat(4) { if (clipboard.primaryClip == null) Start.settle() }
        val copied = clipboard.primaryClip!!.getItemAt(0).text.toString()
        assertTrue(copied.isNotBlank())
        assertNotEquals("pkg-d-3001", copied)
    }

    /**
     * A design's album page (its "效果图" on the design list) starts the copy of its plan: with the
     * community album bought the copy offers the design's rendered styles, and one tapped goes with the copy; unpaid it
     * offers none. "Plan name" stands over its field; with the Homeowner service "Customer" and "House" stand over theirs,
     * without it they don't show, nor does the house picker; "Styles to copy" shows only with the styles.
     */
    @Test
    fun theAlbumsCopyOffersTheRenderedStylesOnlyWithTheAlbumBought() {
        for ((services, styles) in listOf(arrayOf<String>() to 0, arrayOf("MapCommunityAlbum", "Homeowner") to 2)) {
            grantServices("13800000001", *services)
            val h = HomeHost()
            h.tab(R.id.decorateScreen)
            val designs = h.designList().adapter
            h.tapIn(designs.recyclerView, designs.data.indexOfFirst { (it as SpaceDesignModel).packageId == "pkg-d-3001" }, R.id.stv_photos)
            val album = h.launch(X5WebActivity.Web1::class.java)
            val x5 = album.findViewById<ViewGroup>(R.id.wv_container).children.first { it is com.tencent.smtt.sdk.WebView } as ViewGroup
            val page = shadowOf(x5.getChildAt(0) as WebView).getJavascriptInterface("JavaScriptAPI")
            page.javaClass.getMethod("postEvent", String::class.java).invoke(page, """{"action":"createFloorPlanTasks","params":""" +
                """{"packageId":"pkg-d-3001","hasDecorated":"true","floorPlanPath":"https://files.vendor.example/pkg-d-3001/CoverImage/Cover.jpg"}}""")
            h.settle()
            val copy = h.launch(CopyPlanActivity::class.java)
            val owner = "Homeowner" in services
            over(copy.findViewById(R.id.tv_plan_name), copy.findViewById(R.id.et_name))
            if (owner) listOf(R.id.tv_customer_name_title to R.id.tv_customer_name, R.id.tv_house_name_title to R.id.tv_house_name)
                .forEach { (label, value) -> over(copy.findViewById(label), copy.findViewById(value)) }
            assertEquals(listOf(owner, owner, false, styles > 0), listOf(R.id.tv_customer_name, R.id.tv_house_name, R.id.stv_house_name,
                R.id.tv_styles_title).map { copy.findViewById<View>(it).isShown })
            assertEquals(styles, copy.styleAdapter.data.size)
            assertEquals(if (styles > 0) View.VISIBLE else View.GONE, copy.findViewById<View>(R.id.cv_styles).visibility)
            if (styles > 0) {
                // A tap on the second style's row picks it for the copy, which Add then makes.
                Start.touch(copy.findViewById<RecyclerView>(R.id.rv_list).layoutManager!!.findViewByPosition(1)!!)
                assertEquals(listOf(copy.styleAdapter.data[1].model.id), copy.styleAdapter.selectedItems.map { it.model.id })
                copy.findViewById<EditText>(R.id.et_name).setText("Styled copy")
                Start.touch(copy.findViewById(R.id.cv_add))
                val clipboard = copy.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                repeat(3) { if (clipboard.primaryClip == null) Start.settle() }
                assertNotEquals("pkg-d-3001", clipboard.primaryClip!!.getItemAt(0).text.toString())
            }
            h.controller.pause().stop().destroy()
        }
    }
}
