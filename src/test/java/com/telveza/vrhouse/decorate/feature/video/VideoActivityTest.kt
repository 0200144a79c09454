/*
 * Robolectric tests for VideoActivity. Each test starts a plain host activity, lets it launch
 * VideoActivity through jump2Video or jump2Img, then builds VideoActivity from the captured
 * intent. The video test drives the shadow VideoView through start, a seek and completion,
 * checking the play icon, preview and progress bar. The image test checks that the video and play
 * views are hidden and that a tap on the preview finishes the screen.
 */
package com.telveza.vrhouse.decorate.feature.video

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.ProgressBar
import android.widget.VideoView
import com.telveza.vrhouse.decorate.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowVideoView

@RunWith(RobolectricTestRunner::class)
class VideoActivityTest {

    /**
     * The host's shadow records the launch intent instead of starting it, so the intent is
     * replayed into a new VideoActivity controller; start must launch one activity or
     * nextStartedActivity is null.
     */
    private fun open(start: (Activity) -> Unit): VideoActivity {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        start(host)
        return Robolectric.buildActivity(VideoActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
    }

    @Test
    fun playsTheVideoAndShowsItsProgress() {
        // nanoTime makes the URL unique to this run, so the assertion cannot match a URL left from
        // elsewhere.
        val url = "https://videos.example/install-${System.nanoTime()}.mp4"
        val activity = open { VideoActivity.jump2Video(it, "https://covers.example/install.jpg", url) }
        val video = activity.findViewById<VideoView>(R.id.vv_show)
        val player = shadowOf(video) as ShadowVideoView
        // Runs the tasks posted to the main looper before the player's state is checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(url, player.videoURIString)
        assertEquals(ShadowVideoView.START, player.currentVideoState)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.iv_play).visibility)

        // The player reaches 2.5 s of 10 s: the preview gives way and the bar follows.
        player.setDuration(10_000)
        video.seekTo(2_500)
        Thread.sleep(1_000)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.INVISIBLE, activity.findViewById<View>(R.id.iv_preview).visibility)
        // The expected 25 is 2 500 of 10 000 ms on a bar of 100 steps.
        assertEquals(25, activity.findViewById<ProgressBar>(R.id.v_progress).progress)

        // At the end it rewinds and offers play again.
        player.onCompletionListener.onCompletion(null)
        // The listener is called with a null player, so the activity's completion handling must
        // not use its argument.
        assertEquals(0, video.currentPosition)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.iv_play).visibility)
    }

    /** The image mode shows only the picture, and a tap on it closes the screen. */
    @Test
    fun imageModeClosesOnTap() {
        val activity = open { VideoActivity.jump2Img(it, "https://covers.example/plan.png") }
        assertEquals(View.GONE, activity.findViewById<View>(R.id.vv_show).visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.iv_play).visibility)
        activity.findViewById<View>(R.id.iv_preview).performClick()
        assertTrue(activity.isFinishing)
    }
}
