package com.telveza.vrhouse.decorate.feature.copyplan

import android.content.ClipboardManager
import android.content.Context
import com.telveza.vrhouse.decorate.Start
import com.telveza.vrhouse.decorate.signIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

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
}
