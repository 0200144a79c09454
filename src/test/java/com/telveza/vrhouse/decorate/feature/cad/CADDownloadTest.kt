package com.telveza.vrhouse.decorate.feature.cad

import androidx.recyclerview.widget.RecyclerView
import com.telveza.vrhouse.decorate.R
import com.telveza.vrhouse.decorate.Start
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

    /** The CAD screen of a rendered design: a tap on a drawing downloads it to a file. */
    @Test
    fun drawingIsDownloaded() {
        signIn()
        val activity = Start.run(".feature.cad.CADDownloadActivity",
            "packageId=pkg-d-3001,bucket=vrhouse,spacePackageName=Sunrise Garden 3-1202") as CADDownloadActivity
        assertTrue(activity.currentStyleModel.value != null)
        val cads = activity.findViewById<RecyclerView>(R.id.rv_cads)
        cads.measure(0, 0); cads.layout(0, 0, 1080, 1920)
        cads.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        Start.settle()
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
