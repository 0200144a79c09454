/*
 * Serves tiles of one remote image to a TileDrawable. init downloads the bytes on an IO coroutine
 * and opens a BitmapRegionDecoder, then stores its size and signals with dispatchInited.
 * loadRegion returns a cached bitmap for an id and sample size, or starts a decode. recycleRegion
 * frees that bitmap, or leaves a command so a pending decode's result is dropped. The decoder is
 * guarded by the loader's own lock, and the cache and commands by mLoadedBitmaps; paths that take
 * both locks take them in that order. After recycle the decoder is null, so loadRegion and
 * recycleRegion do nothing.
 */
package com.telveza.vrhouse.decorate.feature.imgshow

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.BitmapRegionDecoder
import android.graphics.Rect
import com.telveza.vrhouse.decorate.data.DecorateRetrofitClient
import com.telveza.widget.pinch.ImageRegionLoader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.io.IOException

class ImgShowLoader(private val url: String) : ImageRegionLoader() {
    private var mDecoder: BitmapRegionDecoder? = null
    private var mWidth: Int = 0
    private var mHeight: Int = 0
    private var mIniting: Boolean = false
    private var mRecyled: Boolean = false

    /**
     * Keys of regions released before their decode finished.
     */
    private val mRecycleCommands = HashMap<String, Boolean>()
    private val mLoadedBitmaps = HashMap<String, Bitmap>()
    var job = Job()
    val ioScope = CoroutineScope(Dispatchers.IO + job)
    val uiScope = CoroutineScope(Dispatchers.Main + job)

    override fun init() {
        // mIniting is never cleared, so any later call, even after a failed download, returns here
        // without trying again.
        if (mIniting) return
        mIniting = true
        ioScope.launch {
            val body = try {
                DecorateRetrofitClient.service.downAiAssets(url,true)
            } catch (e: Exception) {
                // A failed download leaves the loader uninitialised
                return@launch
            }
            body.byteStream().use {
                try {
                    val decoder = BitmapRegionDecoder.newInstance(it, false)
                    // This is checked under the same lock recycle() takes, so if recycle ran
                    // during the download, this decoder is freed instead of stored.
                    synchronized(this@ImgShowLoader) {
                        if (!mRecyled) {
                            mDecoder = decoder
                            mDecoder?.run {
                                mWidth = width
                                mHeight = height
                                dispatchInited()
                            }
                        } else {
                            decoder?.recycle()
                        }
                    }
                } catch (e: IOException) {
                    // An undecodable image leaves the loader uninitialised
                }
            }
        }
    }

    override fun getWidth(): Int {
        return mWidth
    }

    override fun getHeight(): Int {
        return mHeight
    }

    override fun loadRegion(id: Int, sampleSize: Int, sampleRect: Rect) {
        if (mDecoder != null) {
            val key = genKey(id, sampleSize)
            synchronized(mLoadedBitmaps) {
                // A new request for a key cancels an earlier recycle command, so the decode it
                // starts is kept.
                if (mRecycleCommands.containsKey(key)) {
                    mRecycleCommands.remove(key)
                }

                if (mLoadedBitmaps.containsKey(key)) {
                    dispatchRegionLoad(id, sampleSize, sampleRect, mLoadedBitmaps[key])
                } else {
                    loadAction(id, sampleSize, sampleRect)
                }
            }
        }
    }

    private fun loadAction(id: Int, size: Int, rect: Rect) {
        ioScope.launch {
            if (mDecoder != null) {
                val options = BitmapFactory.Options()
                // For example, inSampleSize 4 on a 1024x1024 rect gives a 256x256 bitmap; RGB_565
                // uses 2 bytes per pixel, so about 128 KB.
                options.inSampleSize = size
                options.inPreferredConfig = Bitmap.Config.RGB_565
                // decodeRegion runs under the loader lock, so decodes happen one at a time and
                // never overlap recycle() freeing the decoder.
                synchronized(this@ImgShowLoader) {
                    mDecoder?.let {
                        val bitmap = it.decodeRegion(rect, options)
                        bitmap?.run {
                            val key = genKey(id, size)
                            synchronized(mLoadedBitmaps) {
                                // A command for this key means the region was released while it
                                // decoded, so the new bitmap is neither cached nor dispatched.
                                if (!mRecycleCommands.containsKey(key)) {
                                    if (mLoadedBitmaps.containsKey(key)) {
                                        // A second decode of the same key replaces the first, so
                                        // the older bitmap is recycled rather than left
                                        // unreferenced.
                                        mLoadedBitmaps[key]?.recycle()
                                    }
                                    mLoadedBitmaps[key] = this
                                    dispatchRegionLoad(id, size, rect, this)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    override fun recycleRegion(id: Int, sampleSize: Int, sampleRect: Rect?) {
        if (mDecoder != null) {
            val key = genKey(id, sampleSize)
            synchronized(mLoadedBitmaps) {
                val bitmap = mLoadedBitmaps[key]

                if (bitmap != null) {
                    mLoadedBitmaps.remove(key)
                    bitmap.recycle()
                } else {
                    // Nothing is cached yet, so a decode may still be running; this command makes
                    // loadAction drop its result.
                    mRecycleCommands[key] = true
                }
            }
        }
    }

    override fun recycle() {
        synchronized(this) {
            // The flag is set first so an init still downloading frees its decoder instead of
            // storing it.
            mRecyled = true
            mDecoder?.let {
                it.recycle()
                mDecoder = null
            }

            synchronized(mLoadedBitmaps) {
                for (bitmap in mLoadedBitmaps.values) {
                    bitmap.recycle()
                }
                mLoadedBitmaps.clear()
            }
        }
    }

    private fun genKey(id: Int, sampleSize: Int): String {
        // genKey(3, 4) gives "4:3", so the same tile id at another sample size is a separate cache
        // entry.
        return "$sampleSize:$id"
    }
}
