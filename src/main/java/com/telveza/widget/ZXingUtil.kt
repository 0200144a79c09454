/*
 * Helpers for QR images: a storage folder created on first use, MIME lookup by file name, QR
 * generation with a logo over the centre, and JPEG saving. createQRCodeWithLogo encodes text with
 * ZXing at high error correction and scales the logo to a square one fifth of size. It then fills
 * a pixel array from the logo inside the centre box and from the bit matrix elsewhere.
 */
package com.telveza.widget

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Matrix
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.WriterException
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import com.ralmedex.stone.utils.Utils
import java.io.File
import java.io.FileOutputStream
import java.net.URLConnection
import java.util.Hashtable

object ZXingUtil {
    /**
     * Per-app external files folder for QR images (the internal files folder when external storage
     * is unavailable); the init block creates it the first time the object is used.
     */
    val rootPath: String = "${(Utils.getApp().getExternalFilesDir(null) ?: Utils.getApp().filesDir).absolutePath}/qrcode"

    init {
        val dir = File(rootPath)
        if (!dir.exists())
            dir.mkdirs()
    }

    /**
     * The type is looked up from the file name's extension in the JDK file name map; it is null
     * when unknown.
     */
    fun getMimeType(file: File): String? {
        return URLConnection.getFileNameMap().getContentTypeFor(file.name)
    }

    /**
     * create qr-code with logo
     */
    fun createQRCodeWithLogo(text:String?, size: Int, logo:Bitmap):Bitmap?{
        try {
            // This is half the side of the logo box. For example, size 500 gives halfSize 50, so
            // the logo becomes 100×100 and fills x and y from 201 to 299 around the centre 250.
            val halfSize = size/10
            val hints = Hashtable<EncodeHintType,Any?>()
            hints[EncodeHintType.CHARACTER_SET] = "utf-8"
            // Level H keeps the code decodable while the logo covers its centre modules.
            hints[EncodeHintType.ERROR_CORRECTION] = ErrorCorrectionLevel.H

            val bitMatrix = com.google.zxing.qrcode.QRCodeWriter().encode(text, BarcodeFormat.QR_CODE,
                size, size, hints)
            // The centre box uses the matrix width and height, while the loops and the pixel array
            // use size.
            val width = bitMatrix.getWidth()
            val height = bitMatrix.getHeight()
            val halfW = width / 2
            val halfH = height / 2

            val logoMatrix = Matrix()
            // Each axis is scaled separately, so a non-square logo is stretched to a square.
            val sx = 2 * halfSize.toFloat() / logo.getWidth()
            val sy = 2 * halfSize.toFloat() / logo.getHeight()
            logoMatrix.setScale(sx, sy)
            val bitmap = Bitmap.createBitmap(logo, 0, 0,
                logo.getWidth(), logo.getHeight(), logoMatrix, false) // 缩放照片到所需要的大小

            val pixels = IntArray(size * size)
            for (y in 0 until size) {
                for (x in 0 until size) {
                    // in the middle of the qr code, take the pixel from the scaled logo
                    if (x > halfW - halfSize && x < halfW + halfSize && y > halfH - halfSize && y < halfH + halfSize) {
                        // This maps to logo coordinates; in the example, x - 250 + 50 turns
                        // 201..299 into 1..99, which stays inside the 100-pixel logo.
                        pixels[y * size + x] =  bitmap.getPixel(x - halfW + halfSize, y - halfH + halfSize)
                    } else {
                        // draw qr
                        if (bitMatrix.get(x, y)) {
                            pixels[y * size + x] = Color.BLACK
                        } else {
                            pixels[y * size + x] = Color.WHITE
                        }
                    }
                }
            }
            val resultBitmap = Bitmap.createBitmap(size, size,
                Bitmap.Config.ARGB_8888)
            // The stride equals size, matching the row-major index y * size + x.
            resultBitmap.setPixels(pixels, 0, size, 0, 0, size, size)

            return resultBitmap
        } catch (e:WriterException) {
            e.printStackTrace()
            return null
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
            return null
        }
    }

    /**
     * name is the full file path and is not joined to rootPath. quality goes to JPEG compression,
     * and the result is compress's return value, or false after any exception.
     */
    fun saveBitmap(image: Bitmap, name: String, quality: Int): Boolean {
        try {
            // use closes the stream even when compress throws.
            return FileOutputStream(File(name)).use { out -> image.compress(Bitmap.CompressFormat.JPEG, quality, out) }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }
}
