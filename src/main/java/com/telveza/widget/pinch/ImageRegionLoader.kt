package com.telveza.widget.pinch

import android.graphics.Bitmap
import android.graphics.Rect

/**
 * Source of a large image for TileDrawable: it reports the image size once it is ready and then
 * decodes regions of it at a sample size on request. Subclasses call dispatchInited() and
 * dispatchRegionLoad() from any thread.
 */
abstract class ImageRegionLoader {

    internal interface Listener {
        fun onInited()
        fun onRegionLoad(id: Int, sampleSize: Int, sampleRect: Rect, bitmap: Bitmap?)
    }

    @Volatile
    internal var listener: Listener? = null

    /** Starts opening the image; dispatchInited() follows once getWidth()/getHeight() are known. */
    abstract fun init()

    abstract fun getWidth(): Int

    abstract fun getHeight(): Int

    /** Decodes sampleRect (image pixels) at 1/sampleSize and hands it to dispatchRegionLoad. */
    abstract fun loadRegion(id: Int, sampleSize: Int, sampleRect: Rect)

    /** The region is no longer shown: its bitmap may be freed, or its pending load dropped. */
    abstract fun recycleRegion(id: Int, sampleSize: Int, sampleRect: Rect?)

    abstract fun recycle()

    protected fun dispatchInited() {
        listener?.onInited()
    }

    protected fun dispatchRegionLoad(id: Int, sampleSize: Int, sampleRect: Rect, bitmap: Bitmap?) {
        listener?.onRegionLoad(id, sampleSize, sampleRect, bitmap)
    }
}
