/*
 * Robolectric tests for RecordActivity, which builds a record from text, photos and recorded audio
 * and saves it through DecorateRetrofitClient. open sends a fixed packageId and a one-room list,
 * then settles; pickPhotos answers the take-photo request with a photoList. holdRecordButton
 * presses the record button, moves the clock two seconds, then ends the press. The tests cover a
 * new record, a cancelled press, loading and updating a record created through the service, and
 * two cases where saving is refused.
 */
package com.telveza.vrhouse.decorate.feature.record

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import com.telveza.vrhouse.decorate.Start
import com.telveza.vrhouse.decorate.data.DecorateRetrofitClient
import com.telveza.vrhouse.decorate.feature.takephoto.TakePhotoActivity
import com.telveza.vrhouse.decorate.signIn
import java.io.File
import java.time.Duration
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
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
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowSystemClock

@RunWith(RobolectricTestRunner::class)
class RecordActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * JUnit builds a new instance for each test, so each test gets its own packageId.
     */
    private val packageId = "rec_${System.nanoTime()}"

    @Before
    fun setUp() {
        signIn()
        // Recording and file access are granted up front, so no test stops at a permission prompt.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // The phone's media player: every recording reads as 3 s long.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(3000, 0) }
    }

    /** Opens the record screen the way the web page's bridge does (its extras). */
    private fun open(vararg extras: Pair<String, String>, recordId: Int = -1): RecordActivity {
        // Every opening carries packageId and a room list with a single room, r1, named Kitchen.
        val intent = Intent(app, RecordActivity::class.java).putExtra("packageId", packageId)
            .putExtra("roomList", """[{"ID":"r1","Name":"Kitchen","Type":"kitchen"}]""")
        // Extras given as pairs go in as strings.
        extras.forEach { intent.putExtra(it.first, it.second) }
        // recordId goes in as an Int only when given; the default of -1 opens a new record.
        if (recordId != -1) intent.putExtra("recordId", recordId)
        // Settling lets loading finish before the test reads the screen.
        return Robolectric.buildActivity(RecordActivity::class.java, intent).setup().get().also { Start.settle(2000, 8000) }
    }

    /**
     * The photo is a 64-byte file holding the bytes 0 to 63.
     */
    private fun photo(name: String) = File(app.filesDir, name).apply { writeBytes(ByteArray(64) { it.toByte() }) }

    /** The photos picked on the take-photo screen come back to the record screen. */
    private fun pickPhotos(activity: RecordActivity, vararg paths: String) {
        // This starts TakePhotoActivity for a result; the next line reads that request.
        activity.jump2ImgSelectAction()
        val asked = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).nextStartedActivity
        assertEquals(TakePhotoActivity::class.java.name, asked.intent.component!!.className)
        // The result returns as RESULT_OK with the paths in an ArrayList under photoList.
        shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_OK,
            Intent().putExtra("photoList", arrayListOf(*paths)))
    }

    /** Holds the record button down for two seconds (the recorder writes the take); the press ends with [end]. */
    private fun holdRecordButton(activity: RecordActivity, end: Int = MotionEvent.ACTION_UP) {
        val button = activity.binding!!.rbAudio
        // The touch point is centred across the button and 60 dp above its bottom edge.
        val x = button.width / 2f
        val y = button.height - 60 * button.resources.displayMetrics.density
        val down = SystemClock.uptimeMillis()
        button.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0))
        // Moving the clock two seconds makes the press last as long as the event times below say.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2))
        // The ending event is stamped down + 2000 and is either an UP or a CANCEL.
        button.dispatchTouchEvent(MotionEvent.obtain(down, down + 2000, end, x, y, 0))
        Start.settle(1000, 4000)
    }

    @Test
    fun createsARecordWithTextPhotoAndAudio() {
        // roomName is the four-letter string "null", not a missing extra.
        val activity = open("roomName" to "null")
        // The audio panel is opened first, so the record button is on screen to press.
        activity.showAudioAction()
        Start.settle(1000, 4000)
        holdRecordButton(activity)
        assertEquals(1, activity.recordMP3Adapter.data.size)
        // The media player reports 3000 ms, which the take lists as a duration of 3.
        assertEquals(3, activity.recordMP3Adapter.data[0].duration)
        pickPhotos(activity, photo("wall.jpg").path)
        activity.binding!!.etText.setText("Move the socket to the left")
        // changeStateAction flips state; the load test shows it going from false to true.
        activity.changeStateAction()

        activity.saveRecordAction()
        // Saving uploads and calls the service, so a longer settle is needed before the result is
        // checked.
        Start.settle(4000, 10000)
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }

    /** A press the screen takes back (a parent claims the gesture) still ends the take, which is listed. */
    @Test
    fun aTakenBackPressStopsTheRecording() {
        val activity = open("roomName" to "null")
        activity.showAudioAction()
        Start.settle(1000, 4000)
        // A CANCEL still stops the take, so one take is listed, as after an UP.
        holdRecordButton(activity, MotionEvent.ACTION_CANCEL)
        assertEquals(1, activity.recordMP3Adapter.data.size)
    }

    @Test
    fun loadsAndUpdatesARecord() {
        // The record is created with state "Init" and one picture already uploaded.
        val body = """{"packageId":"$packageId","roomId":"r1","content":"Paint the hall","state":"Init",
            "pictures":[{"path":"testDir/a.jpg","bucket":"livedeco-dev"}]}"""
        val id = runBlocking {
            // runBlocking lets the suspend call run directly in the test, and payload.id is the
            // new record's id.
            DecorateRetrofitClient.service.createRecord(body.toRequestBody("application/json".toMediaTypeOrNull())).payload!!.id
        }
        val activity = open("roomName" to "Kitchen", recordId = id)
        assertEquals("Paint the hall", activity.binding!!.etText.text.toString())
        assertEquals("Kitchen", activity.selectedRoom.get())
        // A record in state "Init" loads with state false.
        assertFalse(activity.state)
        assertEquals(1, activity.recordIMGList.size)

        // A second photo is added to the one that was loaded.
        pickPhotos(activity, photo("floor.jpg").path)
        activity.binding!!.etText.setText("Paint the hall white")
        activity.changeStateAction()
        activity.saveRecordAction()
        Start.settle(4000, 10000)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)

        // Opening without roomName shows that the saved text, state and both pictures come from
        // the server.
        val again = open(recordId = id)
        assertEquals("Paint the hall white", again.binding!!.etText.text.toString())
        assertTrue(again.state)
        // The two pictures are the loaded one plus the one just added.
        assertEquals(2, again.recordIMGList.size)
    }

    /** What the screen refuses to save: no text, or a file that can't be uploaded. */
    @Test
    fun refusesEmptyTextAndStopsWhenAnUploadFails() {
        val activity = open()
        // Text made only of spaces is refused, just like empty text.
        activity.binding!!.etText.setText("   ")
        activity.saveRecordAction()
        Start.settle(1000, 4000)
        assertFalse(activity.isFinishing)

        // This path is never written, so its upload fails.
        pickPhotos(activity, File(app.filesDir, "gone.jpg").path)
        activity.binding!!.etText.setText("Check the window")
        activity.saveRecordAction()
        Start.settle(4000, 10000)
        assertFalse(activity.isFinishing)
        // Saving stopped, and the list still holds the one picked photo.
        assertEquals(1, activity.recordIMGList.size)
    }
}
