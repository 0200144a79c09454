/*
 * Tests of the photo picker against a fake MediaStore. Gallery is registered under the "media"
 * authority and serves two files that setUp writes fresh for each test. The picker opens either
 * through RecordActivity's image-select action, which passes the free slot count, or directly with
 * its own extras. Rows are then tapped in its RecyclerView: position 0 is the camera tile, and the
 * photos follow in the provider's order. The tests check the selection count, the limit dialog,
 * the camera intent and the ordered paths returned as the result.
 */
package com.telveza.vrhouse.decorate.feature.takephoto

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.content.Intent
import android.database.MatrixCursor
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore.Images.ImageColumns
import androidx.recyclerview.widget.RecyclerView
import com.telveza.vrhouse.decorate.R
import com.telveza.vrhouse.decorate.feature.record.RecordActivity
import com.telveza.vrhouse.decorate.signIn
import com.telveza.widget.middle.MiddleDialog
import java.io.File
import java.io.FileOutputStream
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowContentResolver

/** The phone's gallery (MediaStore): the given files as image rows (all, or the row a uri names); a picture saved to it is a file beside them. */
class Gallery(private val files: MutableList<File>) : ContentProvider() {
    override fun onCreate() = true
    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?) =
        MatrixCursor(projection).apply {
            // Row ids are i + 1. A uri whose last segment is not a number (such as
            // ".../images/media") returns every row; a numeric one returns only the row with that
            // id, so ".../media/2" gives b.jpg alone.
            files.forEachIndexed { i, f ->
                if (uri.lastPathSegment?.toIntOrNull().let { it == null || it == i + 1 }) addRow(projection!!.map {
                    // Any other requested column gets 1_700_000_000 + i: a.jpg 1700000000 and
                    // b.jpg 1700000001, so those values follow the file order.
                    when (it) {
                        ImageColumns._ID -> i + 1L
                        ImageColumns.MIME_TYPE -> "image/jpeg"
                        ImageColumns.DATA -> f.path
                        ImageColumns.DISPLAY_NAME -> f.name
                        ImageColumns.SIZE -> f.length()
                        else -> 1_700_000_000L + i
                    }
                })
            }
        }
    /**
     * getType gives no type, and delete and update report zero rows changed.
     */
    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri {
        // The new file sits beside files[0], named by DISPLAY_NAME. This needs a non-empty list
        // and a DISPLAY_NAME value. After appending, its id is the new size, for example 3 after
        // two files, which matches query's i + 1.
        val file = File(files[0].parentFile, values!!.getAsString(ImageColumns.DISPLAY_NAME)).also { files += it }
        return ContentUris.withAppendedId(uri, files.size.toLong()).also {
            // Registering the supplier makes openOutputStream on the returned uri write into that
            // file.
            shadowOf(RuntimeEnvironment.getApplication().contentResolver).registerOutputStreamSupplier(it) { FileOutputStream(file) }
        }
    }
    override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
}

@RunWith(RobolectricTestRunner::class)
class TakePhotoActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var photos: List<File>

    @Before
    fun setUp() {
        signIn()
        val dir = File(app.filesDir, "DCIM").apply { mkdirs() }
        // Both files get the same 32 bytes, so only their path and name tell them apart.
        photos = listOf("a.jpg", "b.jpg").map { File(dir, it).apply { writeBytes(ByteArray(32) { 7 }) } }
        // A mutable copy is handed over, so files added by insert never change photos.
        ShadowContentResolver.registerProviderInternal("media", Gallery(photos.toMutableList()))
    }

    /** Opened from the record screen with the free photo slots left there. */
    private fun openFromRecord(): TakePhotoActivity {
        // nanoTime gives each opened record a distinct packageId.
        val record = Robolectric.buildActivity(RecordActivity::class.java,
            Intent(app, RecordActivity::class.java).putExtra("packageId", "pick_${System.nanoTime()}")).setup().get()
        record.jump2ImgSelectAction()
        // The record screen starts the picker for a result; its intent is replayed to build the
        // picker as the system would.
        val intent = shadowOf(record).nextStartedActivityForResult.intent
        return Robolectric.buildActivity(TakePhotoActivity::class.java, intent).setup().get()
    }

    private fun tap(activity: TakePhotoActivity, position: Int) {
        val list = activity.findViewById<RecyclerView>(R.id.rv_list)
        // Laying the list out at 1080×1920 binds its view holders; without it
        // findViewHolderForAdapterPosition returns null.
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun picksPhotosFromTheGalleryForTheRecord() {
        val activity = openFromRecord()
        // The record leaves 5 free photo slots.
        assertEquals(5, activity.photoMaxSize)
        // The camera tile, then the gallery's photos.
        assertEquals(3, activity.photoAdapter.data.size)
        // b.jpg is tapped before a.jpg, and the result lists them in tap order: photos[1], then
        // photos[0].
        tap(activity, 2)
        tap(activity, 1)
        activity.sureAction()
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals(listOf(photos[1].path, photos[0].path),
            shadowOf(activity).resultIntent.getStringArrayListExtra("photoList"))
    }

    /** Taps toggle a photo; past the free slots the screen says so and selects nothing more. */
    @Test
    fun selectionStopsAtTheFreeSlots() {
        val activity = Robolectric.buildActivity(TakePhotoActivity::class.java,
            Intent(app, TakePhotoActivity::class.java).putExtra("photoMaxSize", 1)).setup().get()
        // With one free slot, the second tap is refused and a MiddleDialog is shown instead.
        tap(activity, 1)
        tap(activity, 2)
        assertEquals(1, activity.photoAdapter.selectedItems.size)
        assertTrue(activity.supportFragmentManager.fragments.any { it is MiddleDialog })
        // Tapping the selected photo again unpicks it.
        tap(activity, 1)
        assertTrue(activity.photoAdapter.selectedItems.isEmpty())

        // The camera tile asks the camera app for a photo.
        tap(activity, 0)
        // The camera tile starts an IMAGE_CAPTURE request for a result.
        assertEquals("android.media.action.IMAGE_CAPTURE", shadowOf(activity).nextStartedActivityForResult.intent.action)
    }

    /** A photo picked before the camera opens is still the picked one on return: a tap unpicks it. */
    @Test
    fun aPickMadeBeforeTheCameraIsUnpickedOnReturn() {
        val screen = Robolectric.buildActivity(TakePhotoActivity::class.java, Intent(app, TakePhotoActivity::class.java)).setup()
        val activity = screen.get()
        tap(activity, 1)
        tap(activity, 0) // the camera
        // Pausing and resuming stands in for the return from the camera app.
        screen.pause().resume()
        tap(activity, 1)
        // The pick was kept across the camera trip, so this tap removes it.
        assertTrue(activity.photoAdapter.selectedItems.isEmpty())
    }
}
