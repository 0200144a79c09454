package com.telveza.vrhouse.decorate.feature.cad

import androidx.recyclerview.widget.RecyclerView
import com.telveza.vrhouse.decorate.R
import com.telveza.vrhouse.decorate.Start
import com.telveza.vrhouse.decorate.feature.home.HomeHost
import com.telveza.vrhouse.decorate.grantServices
import com.telveza.vrhouse.decorate.signIn
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class CADDownloadTest {

    /** With CAD export bought, "export CAD" on a rendered design opens its CAD screen; a tap on a drawing downloads it to a file. */
    @Test
    fun drawingIsDownloaded() {
        grantServices("13800000001", "ExportCAD")
        val h = HomeHost()
        h.designMore("Sunrise", "pkg-d-3001")
        h.tapMenu("导出CAD")
        val activity = h.launch(CADDownloadActivity::class.java)
        assertTrue(activity.currentStyleModel.value != null)
        val cads = activity.findViewById<RecyclerView>(R.id.rv_cads)
        h.tapIn(cads, 0)
        val item = (cads.adapter as CadAdapter).data[0] as ItemCadViewModel
        assertEquals(CAD_STATUS_DOWNLOADED, item.status)
        assertTrue(File(item.filePath).length() > 0)
    }

    /** Without a design the screen asks for a style first and fetches nothing. */
    @Test
    fun noPackageAsksForAStyle() {
        signIn()
        val activity = Start.run(".feature.cad.CADDownloadActivity") as CADDownloadActivity
        activity.checkStyles()
        assertEquals(listOf("该方案未新增装修风格，请新增后再试"), Start.texts(ShadowToast.getLatestToast().view!!))
    }
}
