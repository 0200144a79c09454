/*
 * Draws an overlay made of five layers: captured frame bitmaps placed by per-bitmap matrices, a
 * polyline through a list of points, marker bitmaps at error positions, coloured outlines for each
 * frame and red door segments. Callers supply data through addLine, refreshErrorPoint and
 * addBitmap, and shift the frame layers with setDxDy. onDraw renders the layers in that order,
 * with bitmaps first and doors last. Bitmaps, outlines and doors are shifted by offsetX/offsetY at
 * draw time, but the polyline and error markers use their coordinates unchanged. Only addLine
 * calls invalidate, so the other setters take effect on the next redraw.
 */
package com.telveza.vrhouse.aicapture.gyrosview

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import com.telveza.vrhouse.aicapture.R
import com.telveza.vrhouse.aicapture.datamodel.GyrosLinePoint
import com.telveza.vrhouse.aicapture.datamodel.ShootFrameInfo
import com.telveza.vrhouse.aicapture.mathmodel.Vector2
import com.telveza.vrhouse.propertydatamodel.PropertyDataUtil

class GyrosLineView : View {

    /**
     * Marker drawn at each error point; it stays null if the resource fails to decode, and onDraw
     * then skips all markers.
     */
    private var pathLoseBitmap: Bitmap? = null
    private var imagePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        strokeWidth = 3f
        color = Color.parseColor("#36D988")
    }
    private var textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 3f
        textSize = 30f
        color = Color.WHITE
    }
    private var doorPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 6f
        color = Color.RED
    }
    private var framePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 3f
        color = Color.parseColor("#DAA338")
    }

    private var dataLine = mutableListOf<GyrosLinePoint>()
    /**
     * Maps each decoded bitmap to its placement matrix, stored without the view offset; every
     * successful addBitmap decodes a new bitmap object and so adds a new entry.
     */
    private val images = mutableMapOf<Bitmap, Matrix>()
    /**
     * Frame outlines, each drawn as a closed polygon; entry i is drawn with colorList[i].
     */
    private val processFrame = ArrayList<List<Vector2>>()
    /**
     * Door point lists, read in pairs as separate segments.
     */
    private val doorFrame = ArrayList<List<Vector2>>()
    /**
     * Holds one colour per added image and is grown in addBitmap; onDraw indexes it by outline
     * position.
     */
    private val colorList = mutableListOf<Int>()
    private var offsetX = 0f
    private var offsetY = 0f
    /**
     * Scratch matrices and paths reused on every draw so that onDraw allocates nothing.
     */
    private var bitmapMatrix = Matrix()
    private var doorPath = Path()
    private var processPath = Path()

    //处理错误数据的显示
    private val errorPathPointList = mutableListOf<Vector2>()
    /**
     * Marker scale; the default 0.5 draws the marker at half its pixel size.
     */
    private var errorBitmapScale = 0.5f
    private var errorBitmapMatrix = Matrix()

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView()
    }

    private fun initView() {
        pathLoseBitmap = BitmapFactory.decodeResource(resources, R.mipmap.path_error)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        for (image in images) {
            // Copy the stored matrix before adding the offset, so the stored placement stays
            // offset-free and offset changes never accumulate across draws.
            bitmapMatrix.set(image.value)
            bitmapMatrix.postTranslate(offsetX, offsetY)
            canvas.drawBitmap(image.key, bitmapMatrix, imagePaint)
        }
        // Joins consecutive points: n points give n-1 segments, and fewer than two points draw
        // nothing.
        if (dataLine.size > 1) {
            for (index in 0..dataLine.size - 2) {
                val line = dataLine[index]
                val line2 = dataLine[index + 1]
                canvas.drawLine(line.x, line.y, line2.x, line2.y, linePaint)
            }
        }
        for (error in errorPathPointList) {
            val loseBitmap = pathLoseBitmap ?: continue
            errorBitmapMatrix.reset()
            // Scaling first and then translating by half the scaled size centres the marker on the
            // point; for example, a 64-pixel-wide marker at 0.5 is 32 wide and is shifted 16 left.
            errorBitmapMatrix.preScale(errorBitmapScale, errorBitmapScale)
            errorBitmapMatrix.postTranslate(
                error.x - loseBitmap.width * errorBitmapScale / 2,
                error.y - loseBitmap.height * errorBitmapScale / 2
            )
            canvas.drawBitmap(loseBitmap, errorBitmapMatrix, imagePaint)
        }
        doorPath.reset()
        processPath.reset()

        // Each outline has its own colour, so each is built, drawn and reset one at a time;
        // outline[0] needs a non-empty list, which addBitmap ensures by never storing empty ones.
        for (index in processFrame.indices) {
            framePaint.color = colorList[index]
            val outline = processFrame[index]
            // The loop below also visits outline[0], which adds a zero-length segment; close()
            // then joins the last point back to the first.
            processPath.moveTo(outline[0].x + offsetX, outline[0].y + offsetY)
            for (point in outline) {
                processPath.lineTo(point.x + offsetX, point.y + offsetY)
            }
            processPath.close()
            canvas.drawPath(processPath, framePaint)
            processPath.reset()
        }
        // All doors share one path and one paint, so they are collected first and drawn once.
        for (processPointList in doorFrame) {
            for ((pointIndex, point) in processPointList.withIndex()) {
                // Even indices start a segment and odd indices end it: points p0..p3 give p0–p1
                // and p2–p3, and an unpaired last point only moves the pen.
                if (pointIndex % 2 == 0) {
                    doorPath.moveTo(point.x + offsetX, point.y + offsetY)
                } else {
                    doorPath.lineTo(point.x + offsetX, point.y + offsetY)
                }
            }
        }
        canvas.drawPath(doorPath, doorPaint)
    }

    /**
     * 添加两点之间的连线
     */
    fun addLine(linePoints: List<GyrosLinePoint>) {
        dataLine.clear()
        dataLine.addAll(linePoints)
        invalidate()
    }

    /**
     * Replaces the markers without invalidating; they appear on the next redraw.
     */
    fun refreshErrorPoint(list: List<Vector2>) {
        errorPathPointList.clear()
        errorPathPointList.addAll(list)
    }

    /**
     * 添加识别出的墙点
     */
    fun addBitmap(
        houseId: String, shootFrameInfo: ShootFrameInfo,
        x: Float,
        y: Float,
        scale: Float,
        processPoints: List<Vector2>,
        doorsPoints: List<Vector2>
    ) {
        // Returns without changes if the image can't be decoded.
        val bitmap = BitmapFactory.decodeFile(
            PropertyDataUtil.getFootPrintImagesPath(houseId) + shootFrameInfo.imageName
        ) ?: return
        // Makes the drawn width 5 / shootFrameInfo.scale * scale pixels; for example,
        // shootFrameInfo.scale 0.01, width 500 and scale 1 give 500 / 500 * 1 = 1, so the bitmap
        // keeps its size.
        val scaleW = 5 / shootFrameInfo.scale / bitmap.width * scale
        val matrix = Matrix()
        // Rotation and scaling both pivot on the bitmap centre, so the centre stays at (width/2,
        // height/2) and the translate below moves it to (x, y); width / 2 there is integer
        // division, so odd sizes land half a pixel off.
        matrix.setRotate(shootFrameInfo.rotation.y, bitmap.width / 2f, bitmap.height / 2f)
        matrix.postScale(scaleW, scaleW, bitmap.width / 2f, bitmap.height / 2f)
        matrix.postTranslate(x - bitmap.width / 2, y - bitmap.height / 2)

        images[bitmap] = matrix
        // Tops colorList up to one entry per image, each colour being full red with no blue and a
        // random green from 75 to 205.
        val notSetColorSize = images.size - colorList.size
        if (notSetColorSize > 0) {
            repeat(notSetColorSize) {
                colorList.add(Color.argb(255, 255, (75..205).random(), 0))
            }
        }
        // Only non-empty lists are stored, which keeps the outline[0] access in onDraw valid.
        if (processPoints.isNotEmpty()) {
            processFrame.add(processPoints)
        }
        if (doorsPoints.isNotEmpty()) {
            doorFrame.add(doorsPoints)
        }
    }

    /**
     * The offsets replace the previous ones rather than adding to them, and apply only to images,
     * outlines and doors.
     */
    fun setDxDy(dx: Float, dy: Float) {
        offsetX = dx
        offsetY = dy
    }

    /**
     * The scale is relative to the 0.5 default, so scale 2 gives 1.0, which is full pixel size.
     */
    fun setErrorBitmapScale(scale: Float) {
        errorBitmapScale = 0.5f * scale
    }

    /**
     * 根据缩放程度，调整ProcessLine的线宽
     */
    fun setLinePaintWidth(scale: Float) {
        // Each call divides the current values, so calls compound: two calls with scale 2 turn the
        // 3f line width into 0.75f.
        linePaint.strokeWidth /= scale
        doorPaint.strokeWidth /= scale
        framePaint.strokeWidth /= scale
        textPaint.strokeWidth /= scale
        textPaint.textSize /= scale

    }

    /**
     * 清空识别出的墙体等信息
     */
    fun cleanBitmaps() {
        // colorList is kept, so later images reuse the existing colours before any new ones are
        // generated.
        processFrame.clear()
        doorFrame.clear()
        images.clear()
    }

}
