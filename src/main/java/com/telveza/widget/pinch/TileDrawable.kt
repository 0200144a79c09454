package com.telveza.widget.pinch

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Point
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper

/**
 * Draws a large image in tiles that an ImageRegionLoader decodes, so a zoomed-in view shows full
 * detail without decoding the whole picture. The drawable has the image's size: a whole-image
 * layer, sampled down to about the view size, is always drawn, and over it the tiles of the visible
 * part at the sample size the current zoom needs. Tiles of other sample sizes are recycled.
 */
class TileDrawable : Drawable() {

    private val mainHandler = Handler(Looper.getMainLooper())
    private val paint = Paint(Paint.FILTER_BITMAP_FLAG)
    private val matrixValues = FloatArray(9)
    private val clip = Rect()

    private var loader: ImageRegionLoader? = null
    private var viewSize = Point()
    private var initCallback: (() -> Unit)? = null

    private var imageWidth = 0
    private var imageHeight = 0
    private var baseSampleSize = 1
    private var currentSampleSize = 0

    /** Loaded bitmaps by "sampleSize:id"; requested ids not loaded yet map to null. */
    private val tiles = HashMap<String, Bitmap?>()
    private val tileRects = HashMap<String, Rect>()

    /** True once the loader knows the image size. */
    @Volatile
    var isInited = false
        private set

    fun setInitCallback(callback: () -> Unit) {
        initCallback = callback
    }

    /**
     * Starts the loader. viewSize is the size of the view that shows the image, which sets the
     * sample size of the whole-image layer.
     */
    fun init(loader: ImageRegionLoader, viewSize: Point) {
        this.loader = loader
        this.viewSize = Point(viewSize)
        loader.listener = object : ImageRegionLoader.Listener {
            override fun onInited() {
                imageWidth = loader.getWidth()
                imageHeight = loader.getHeight()
                baseSampleSize = sampleSizeFor(
                    maxOf(
                        imageWidth.toFloat() / this@TileDrawable.viewSize.x.coerceAtLeast(1),
                        imageHeight.toFloat() / this@TileDrawable.viewSize.y.coerceAtLeast(1)
                    ),
                    roundUp = true
                )
                isInited = true
                initCallback?.invoke()
                mainHandler.post { invalidateSelf() }
            }

            override fun onRegionLoad(id: Int, sampleSize: Int, sampleRect: Rect, bitmap: Bitmap?) {
                synchronized(tiles) {
                    val key = key(id, sampleSize)
                    // A tile dropped in the meantime is not kept.
                    if (!tiles.containsKey(key)) return
                    tiles[key] = bitmap
                }
                mainHandler.post { invalidateSelf() }
            }
        }
        loader.init()
    }

    fun recycle() {
        isInited = false
        synchronized(tiles) {
            tiles.clear()
            tileRects.clear()
        }
        loader?.listener = null
        loader?.recycle()
        loader = null
    }

    override fun getIntrinsicWidth(): Int = if (isInited) imageWidth else -1

    override fun getIntrinsicHeight(): Int = if (isInited) imageHeight else -1

    override fun draw(canvas: Canvas) {
        val loader = loader ?: return
        if (!isInited || imageWidth <= 0 || imageHeight <= 0) return
        val bounds = bounds
        canvas.save()
        // Tiles are laid out in image pixels; the bounds may scale them.
        canvas.translate(bounds.left.toFloat(), bounds.top.toFloat())
        canvas.scale(
            bounds.width().toFloat() / imageWidth,
            bounds.height().toFloat() / imageHeight
        )
        @Suppress("DEPRECATION")
        val matrix: Matrix = canvas.matrix
        matrix.getValues(matrixValues)
        val scale = Math.hypot(matrixValues[Matrix.MSCALE_X].toDouble(), matrixValues[Matrix.MSKEW_Y].toDouble()).toFloat()
        val sampleSize = if (scale > 0f) minOf(sampleSizeFor(1f / scale, roundUp = false), baseSampleSize) else baseSampleSize
        if (sampleSize != currentSampleSize) {
            dropTiles(loader, keep = baseSampleSize)
            currentSampleSize = sampleSize
        }
        // The whole image, id 0, at the base sample size.
        drawTile(canvas, loader, 0, baseSampleSize, Rect(0, 0, imageWidth, imageHeight))
        if (sampleSize < baseSampleSize && canvas.getClipBounds(clip)) {
            val tileSize = TILE_PIXELS * sampleSize
            val cols = (imageWidth + tileSize - 1) / tileSize
            val firstCol = (clip.left / tileSize).coerceAtLeast(0)
            val lastCol = ((clip.right - 1) / tileSize).coerceAtMost(cols - 1)
            val firstRow = (clip.top / tileSize).coerceAtLeast(0)
            val lastRow = ((clip.bottom - 1) / tileSize).coerceAtMost((imageHeight - 1) / tileSize)
            for (row in firstRow..lastRow) {
                for (col in firstCol..lastCol) {
                    val rect = Rect(
                        col * tileSize, row * tileSize,
                        minOf((col + 1) * tileSize, imageWidth), minOf((row + 1) * tileSize, imageHeight)
                    )
                    drawTile(canvas, loader, 1 + row * cols + col, sampleSize, rect)
                }
            }
        }
        canvas.restore()
    }

    private fun drawTile(canvas: Canvas, loader: ImageRegionLoader, id: Int, sampleSize: Int, rect: Rect) {
        val key = key(id, sampleSize)
        val bitmap: Bitmap?
        val requested: Boolean
        synchronized(tiles) {
            requested = tiles.containsKey(key)
            bitmap = tiles[key]
            if (!requested) {
                tiles[key] = null
                tileRects[key] = rect
            }
        }
        if (!requested) {
            loader.loadRegion(id, sampleSize, Rect(rect))
        } else if (bitmap != null && !bitmap.isRecycled) {
            canvas.drawBitmap(bitmap, null, rect, paint)
        }
    }

    /** Recycles every tile whose sample size is not keep. */
    private fun dropTiles(loader: ImageRegionLoader, keep: Int) {
        val dropped = ArrayList<Pair<String, Rect?>>()
        synchronized(tiles) {
            val iterator = tiles.keys.iterator()
            while (iterator.hasNext()) {
                val key = iterator.next()
                if (key.substringBefore(':').toInt() != keep) {
                    dropped.add(Pair(key, tileRects.remove(key)))
                    iterator.remove()
                }
            }
        }
        for ((key, rect) in dropped) {
            loader.recycleRegion(key.substringAfter(':').toInt(), key.substringBefore(':').toInt(), rect)
        }
    }

    private fun key(id: Int, sampleSize: Int) = "$sampleSize:$id"

    /** The power of two nearest to ratio from below (or from above with roundUp), at least 1. */
    private fun sampleSizeFor(ratio: Float, roundUp: Boolean): Int {
        var size = 1
        while (size * 2 <= ratio) size *= 2
        if (roundUp && size < ratio) size *= 2
        return size
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
        invalidateSelf()
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
        invalidateSelf()
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

    companion object {
        /** Side of a tile in bitmap pixels, whatever its sample size. */
        private const val TILE_PIXELS = 512
    }
}
