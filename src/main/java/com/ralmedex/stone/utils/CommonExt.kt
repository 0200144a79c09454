/*
 * Scales a drawable resource to a size given in dp, and runs work on the main thread.
 */
package com.ralmedex.stone.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.os.Handler
import android.os.Looper

fun Int.id2Bitmap(w: Float, h: Float): Bitmap {
    val bitmap =
        BitmapFactory.decodeResource(Utils.getTopActivityOrApp().resources, this)
    val btmpW = bitmap.width
    val btmpH = bitmap.height
    val newW = UIUtils.dp2px(w)
    val newH = UIUtils.dp2px(h)
    // Each axis scales by target pixels over source pixels. For example, a 100×50 source with a
    // 200×100 px target gives 2.0 and 2.0. The axes scale independently, so the aspect ratio can
    // change.
    val scaleW = newW.toFloat() / btmpW
    val scaleH = newH.toFloat() / btmpH
    val matrix = Matrix()
    matrix.postScale(scaleW, scaleH)
    // Passing true turns on filtering while the matrix scales the bitmap.
    return Bitmap.createBitmap(
        bitmap,
        0,
        0,
        btmpW,
        btmpH,
        matrix,
        true
    )
}

/** Runs block at once on the main thread, else posts it to the main thread. */
fun shouldRunOnUi(block: () -> Unit) {
    if (Looper.myLooper() == Looper.getMainLooper()) {
        block()
    } else {
        Handler(Looper.getMainLooper()).post(block)
    }
}
