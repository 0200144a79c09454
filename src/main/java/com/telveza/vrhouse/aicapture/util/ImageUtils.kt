/*
 * Writes images to files: bitmaps as JPEG at a given quality, raw streams copied byte for byte,
 * and a stored image re-encoded in place.
 */
package com.telveza.vrhouse.aicapture.util

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.ralmedex.stone.utils.getBooleanInSp
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream

object ImageUtils {

    fun saveBitmap(image: Bitmap, name: String, quality: Int): Boolean {
        return try {
            // The result of compress is not checked, so true only means that no exception was
            // thrown.
            FileOutputStream(File(name)).use { out -> image.compress(Bitmap.CompressFormat.JPEG, quality, out); };
            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    fun saveExifImage(stream: InputStream, name: String): Boolean {
        return try {
            FileOutputStream(File(name)).use { out ->
                stream.use { input ->
                    val buffer = ByteArray(1024 * 100)
                    var bytesRead: Int
                    while (input.read(buffer).also { bytesRead = it } != -1) {
                        out.write(buffer, 0, bytesRead)
                    }
                }
            }
            true
        } catch (e: Exception) {
            false
        }
    }

    fun pressImagesQuality(path: String) {
        try {
            val bitmap = BitmapFactory.decodeFile(path)
            // Re-encodes the file over itself at quality 100 when the original-image preference is
            // set, otherwise at 80; any exception is ignored.
            val quality = if (AICaptureConstants.saveOriginalImage.getBooleanInSp()) 100 else 80
            saveBitmap(bitmap, path, quality);
        } catch (e: Exception) {
        }
    }
}
