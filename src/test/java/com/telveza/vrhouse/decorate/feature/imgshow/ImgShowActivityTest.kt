/*
 * Opens the picture screen with a picture address and a background colour in its intent, waits,
 * then checks the picture's shape, the colour behind it, and that one tap on the picture finishes
 * the screen.
 */
package com.telveza.vrhouse.decorate.feature.imgshow

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import com.telveza.vrhouse.decorate.R
import com.telveza.vrhouse.decorate.Start
import com.telveza.widget.pinch.PinchImageView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ImgShowActivityTest {

    /** The floor plan as the copy-plan screen opens it: the picture from the server on its background. */
    @Test
    fun showsTheImageOnItsBackgroundAndClosesOnTap() {
        val intent = Intent(RuntimeEnvironment.getApplication(), ImgShowActivity::class.java)
            .putExtra("imgUrl", "https://files.vendor.example/plan-${System.nanoTime()}.png")
            .putExtra("mBackground", "#FF112233")
        val activity = Robolectric.buildActivity(ImgShowActivity::class.java, intent).setup().get()
        Start.settle(2000)
        val image = activity.findViewById<PinchImageView>(R.id.piv_show)
        // The server's 64x48 placeholder picture, whole or in tiles.
        assertEquals(4f / 3, image.drawable.intrinsicWidth.toFloat() / image.drawable.intrinsicHeight, 0.02f)
        // The cast throws unless the background view's background is a ColorDrawable; parseColor
        // turns "#FF112233" into the ARGB int it is compared with.
        assertEquals(Color.parseColor("#FF112233"), (activity.findViewById<View>(R.id.v_floor_bg).background as ColorDrawable).color)

        image.performClick()
        // The test checks finishing right after the click, with no settle between them.
        assertTrue(activity.isFinishing)
    }
}
