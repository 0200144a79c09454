/*
 * Lets the user pan and pinch-zoom a picture inside an image view while keeping the view fully
 * covered by the picture, and offers rotate, mirror and reset operations on the same transform.
 * Touch events set a mode, and move events go through move to drag or zoom. Each of those builds a
 * candidate on a copy of mMatrix, checks it with judgePicContainIv, and only then writes it back
 * and assigns it to imageMatrix. The coverage test maps the drawable's four corners through the
 * matrix and requires every view corner to lie inside that quadrilateral, judged by cross-product
 * signs. mMatrix is the shared state, and every operation post-multiplies it, so the order of
 * operations changes the result.
 */
package com.telveza.vrhouse.decorate.feature.createnew

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent

import androidx.appcompat.widget.AppCompatImageView

import com.ralmedex.stone.utils.logd

import kotlin.math.abs
import kotlin.math.sqrt

/**
 * A drawable must be set before touches or operations arrive, since most methods read
 * drawable.bounds.
 */
class GestureDetectorImageView : AppCompatImageView {
    /**
     * Reset on every touch to the drawable's own bounds: top and left are 0, bottom and right are
     * its height and width, and the current matrix does not affect them.
     */
    var imageTopBorder = 0f
    var imageBottomBorder = 0f
    var imageLeftBorder = 0f
    var imageRightBorder = 0f

    /**
     * The view's layout edges, captured at the moment a second finger lands and written only
     * there.
     */
    private var nOldLeft = 0
    private var nOldTop = 0
    private var nOldRight = 0
    private var nOldBottom = 0

    private var points = 0

    /**
     * Midpoint of the first two pointers in view coordinates; it keeps its last value once fewer
     * than two pointers remain.
     */
    private var fingerMidPosX = 0f
    private var fingerMidPosY = 0f

    /**
     * Invoked when a pinch starts and after every move event, whether or not the matrix actually
     * changed.
     */
    var haveBeenChanged: (() -> Unit)? = null

    inner class VectorF(val x: Float, val y: Float)

    /**
     * Each constructor sets up the paint and sets mMatrix to the identity, so the picture starts
     * untransformed.
     */
    constructor(context: Context) : super(context) {
        mPaint.color = Color.GREEN
        mPaint.isAntiAlias = true
        mPaint.strokeWidth = 10f
        mMatrix.setValues(floatArrayOf(1f, 0f, 0f, 0f, 1f, 0f, 0f, 0f, 1f))
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        mPaint.color = Color.GREEN
        mPaint.isAntiAlias = true
        mPaint.strokeWidth = 10f
        mMatrix.setValues(floatArrayOf(1f, 0f, 0f, 0f, 1f, 0f, 0f, 0f, 1f))
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        mPaint.color = Color.GREEN
        mPaint.isAntiAlias = true
        mPaint.strokeWidth = 10f
        mMatrix.setValues(floatArrayOf(1f, 0f, 0f, 0f, 1f, 0f, 0f, 0f, 1f))
    }

    /**
     * Filled by calculateSlope with the positions of the first two pointers.
     */
    private var x1 = 0f
    private var y1 = 0f
    private var x2 = 0f
    private var y2 = 0f
    private var mCurrSlope = 0f
    private var mRotation = 0f

    /**
     * The gesture codes are mutable vars, not constants; when branches compare mode against their
     * current values, and mode starts at 0, which matches TRANSLATION.
     */
    private var NONE = -1 //no gesture
    private var TRANSLATION = 0 //one point, move pic
    private var SCALE = 1 //two points change pic scale
    private var mode = 0

    /**
     * Screen position of the last single-finger event handled; null between ACTION_UP and the next
     * ACTION_DOWN, which makes drag return early.
     */
    private var oldRawX: Float? = null
    private var oldRawY: Float? = null

    /**
     * Finger spacing when the pinch started; zoom compares every later spacing against this value,
     * not against the previous move.
     */
    private var oldDist = 1f
    private var newDist = 0f

    /**
     * Property initialisers run before any secondary constructor body, so these objects exist when
     * the constructors configure them, even though they are declared below.
     */
    private var mPaint = Paint()
    private var mMatrix = Matrix()

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // A null event is consumed without changing anything.
        if (null == event)
            return true

        val bounds = drawable.bounds
        imageTopBorder = 0f
        imageBottomBorder = bounds.height() * 1f

        imageLeftBorder = 0f
        imageRightBorder = bounds.width() * 1f

        points = event.pointerCount

        // ImageView only honours imageMatrix in the MATRIX scale type, so this is set before any
        // gesture applies a matrix.
        scaleType = ScaleType.MATRIX //required

        // Once a finger lifts during a pinch, no gesture runs until the next ACTION_DOWN.
        when (event.action and MotionEvent.ACTION_MASK) {
            MotionEvent.ACTION_DOWN -> {
                Log.d("zwlog", "zwlog -> ACTION_DOWN ")
                mode = TRANSLATION
                // Raw coordinates are screen-based, so the measured movement does not depend on
                // where the view sits or how it is drawn.
                oldRawX = event.rawX
                oldRawY = event.rawY
            }

            // Clearing the anchor stops drag until a new ACTION_DOWN supplies one.
            MotionEvent.ACTION_UP -> {
                mode = NONE
                oldRawX = null
                oldRawY = null
            }

            // Masking the action drops the pointer-index bits, so this matches whichever extra
            // finger lands; with three or more fingers only pointers 0 and 1 are measured.
            MotionEvent.ACTION_POINTER_DOWN -> {
                Log.d("zwlog", "zwlog -> ACTION_POINTER_DOWN ")
                mode = SCALE
                oldDist = fingerDistance(event)
                nOldLeft = left
                nOldTop = top
                nOldRight = right
                nOldBottom = bottom
                // The listener fires as soon as the pinch begins, before any scale is applied.
                haveBeenChanged?.invoke()
            }

            MotionEvent.ACTION_POINTER_UP -> {
                mode = NONE
            }
            MotionEvent.ACTION_MOVE -> {
                Log.d("zwlog", "zwlog -> ACTION_MOVE ")
                move(event)
                haveBeenChanged?.invoke()
            }
        }
        // Returning true for every event, ACTION_DOWN included, keeps this view receiving the rest
        // of the gesture.
        return true
    }

    fun move(event: MotionEvent) {
        when (mode) {
            TRANSLATION -> {
                drag(event)
            }
            SCALE -> {
                Log.d("apptoc", "zwlog -> run zoom")
                zoom(event)
            }
        }
    }

    /**
     * Applies the finger's movement since the last event, shrunk as needed to keep the view
     * covered. The anchor then moves to the current finger position even when only part of the
     * movement was applied, so the remainder is dropped. For example, a 40 px step that would
     * expose an edge may land as 10 px, and the next event measures from the new finger position.
     */
    private fun drag(event: MotionEvent) {

        if (null == oldRawX || null == oldRawY) {
            return
        }
        val totalTransX = event.rawX - oldRawX!!
        val totalTransY = event.rawY - oldRawY!!

        Log.d("apptoc", "zwlog -> transX : $totalTransX   transY : $totalTransY")

        val deltaVec = recursionDrag(totalTransX, totalTransY)


        mMatrix.postTranslate(deltaVec.x, deltaVec.y)
        imageMatrix = mMatrix
        oldRawX = event.rawX
        oldRawY = event.rawY

        Log.d("apptoc", "zwlog -> final transX : $totalTransX   transY : $totalTransY")
    }

    /**
     * halve the translation until the picture still contains the view
     *
     */
    fun recursionDrag(transX: Float, transY: Float): VectorF {
        // The move is tested on a copy, so mMatrix stays untouched until drag applies the result.
        // For example, a failing (40, 0) is retried as (20, 0), then (10, 0), and so on. Halving
        // keeps the direction, and after enough halvings both parts round to 0f, which returns a
        // zero move and ends the recursion.
        val newMatrix = Matrix()
        newMatrix.set(mMatrix)
        newMatrix.postTranslate(transX, transY)

        val tempArr = FloatArray(9)
        newMatrix.getValues(tempArr)
        // A zero move returns before the containment test is run.
        if (transX == 0f && transY == 0f) {
            return VectorF(0f, 0f)
        }
        return if (judgePicContainIv(tempArr)) {
            Log.d("apptoc", "zwlog -> recursionDrag find great solution ")
            VectorF(transX, transY)
        } else {
            Log.d("apptoc", "zwlog -> recursionDrag find  solution ")
            recursionDrag(transX / 2f, transY / 2f)
        }
    }

    /**
     * compute image left top corner position
     *
     */
    fun getImageLTCornerPosition(arr: FloatArray): VectorF {
        // An Android matrix maps drawable point (x, y) to (MSCALE_X·x + MSKEW_X·y + MTRANS_X,
        // MSKEW_Y·x + MSCALE_Y·y + MTRANS_Y). Normally this returns the image of drawable (0, 0),
        // which is just the translation. When MSCALE_X is negative, as after mirrorImage or a
        // rotation past 90 degrees, it returns the image of drawable (width, 0), swapping left and
        // right.
        val bounds = drawable.bounds
        return if (arr[Matrix.MSCALE_X] < 0f) {
            VectorF(
                arr[Matrix.MTRANS_X] + bounds.width() * arr[Matrix.MSCALE_X],
                arr[Matrix.MTRANS_Y] + bounds.width() * arr[Matrix.MSKEW_Y]
            )
        } else {
            VectorF(arr[Matrix.MTRANS_X], arr[Matrix.MTRANS_Y])
        }
    }

    /**
     * Right Top Corner position
     *
     */
    fun getImageRTCornerPosition(arr: FloatArray): VectorF {
        // Normally the image of drawable (width, 0); the image of drawable (0, 0) when MSCALE_X is
        // negative.
        val bounds = drawable.bounds
        return if (arr[Matrix.MSCALE_X] < 0f) {
            VectorF(arr[Matrix.MTRANS_X], arr[Matrix.MTRANS_Y])
        } else {
            VectorF(
                arr[Matrix.MTRANS_X] + bounds.width() * arr[Matrix.MSCALE_X],
                arr[Matrix.MTRANS_Y] + bounds.width() * arr[Matrix.MSKEW_Y]
            )
        }
    }

    /**
     * Right Bottom Corner position
     *
     */
    fun getImageRBCornerPosition(arr: FloatArray): VectorF {
        // Normally the image of drawable (width, height); the image of drawable (0, height) when
        // MSCALE_X is negative.
        val bounds = drawable.bounds
        return if (arr[Matrix.MSCALE_X] < 0f) {
            VectorF(
                arr[Matrix.MTRANS_X] + bounds.height() * arr[Matrix.MSKEW_X],
                arr[Matrix.MTRANS_Y] + bounds.height() * arr[Matrix.MSCALE_Y]
            )
        } else {
            VectorF(
                arr[Matrix.MTRANS_X] + bounds.width() * arr[Matrix.MSCALE_X] + bounds.height() * arr[Matrix.MSKEW_X],
                arr[Matrix.MTRANS_Y] + bounds.width() * arr[Matrix.MSKEW_Y] + bounds.height() * arr[Matrix.MSCALE_Y]
            )
        }
    }

    /**
     * Left Bottom Corner position
     *
     */
    fun getImageLBCornerPosition(arr: FloatArray): VectorF {
        // Normally the image of drawable (0, height); the image of drawable (width, height) when
        // MSCALE_X is negative. With these swaps the four methods still walk the corners in cyclic
        // order.
        val bounds = drawable.bounds
        return if (arr[Matrix.MSCALE_X] < 0f) {
            VectorF(
                arr[Matrix.MTRANS_X] + bounds.width() * arr[Matrix.MSCALE_X] + bounds.height() * arr[Matrix.MSKEW_X],
                arr[Matrix.MTRANS_Y] + bounds.width() * arr[Matrix.MSKEW_Y] + bounds.height() * arr[Matrix.MSCALE_Y]
            )
        } else {
            VectorF(
                arr[Matrix.MTRANS_X] + bounds.height() * arr[Matrix.MSKEW_X],
                arr[Matrix.MTRANS_Y] + bounds.height() * arr[Matrix.MSCALE_Y]
            )
        }
    }

    /**
     * judge picture contains iv
     *
     */
    fun judgePicContainIv(arr: FloatArray): Boolean {

        // The corners come out in cyclic order LT, RT, RB, LB, which the edge-side test depends
        // on.
        val imgLeftTop = getImageLTCornerPosition(arr)
        val imgRightTop = getImageRTCornerPosition(arr)
        val imgRightBottom = getImageRBCornerPosition(arr)
        val imgLeftBottom = getImageLBCornerPosition(arr)

        // The view's own rectangle, in the coordinates the image matrix maps the picture into.
        val ivLeftTop = VectorF(0f, 0f)
        val ivRightTop = VectorF(width * 1f, 0f)
        val ivRightBottom = VectorF(width * 1f, height * 1f)
        val ivLeftBottom = VectorF(0f, height * 1f)

        logd("zwlog -> " +
                "\nimgLeftTop ${imgLeftTop.x} ${imgLeftTop.y}" +
                " \nimgRightTop ${imgRightTop.x} ${imgRightTop.y}" +
                " \nimgRightBottom ${imgRightBottom.x} ${imgRightBottom.y}" +
                " \nimgLeftBottom ${imgLeftBottom.x} ${imgLeftBottom.y}")

        logd("zwlog -> " +
                "\nivLeftTop ${ivLeftTop.x} ${ivLeftTop.y}" +
                " \nivRightTop ${ivRightTop.x} ${ivRightTop.y}" +
                " \nivRightBottom ${ivRightBottom.x} ${ivRightBottom.y}" +
                " \nivLeftBottom ${ivLeftBottom.x} ${ivLeftBottom.y}")

        // Every picture corner is taken relative to every view corner (picture minus view). The
        // calls below pick the four vectors that share one view corner, which makes that corner
        // the origin tested.
        val imgLeftTop2ivLeftTop = VectorF(imgLeftTop.x - ivLeftTop.x, imgLeftTop.y - ivLeftTop.y)
        val imgLeftTop2ivRightTop = VectorF(imgLeftTop.x - ivRightTop.x, imgLeftTop.y - ivRightTop.y)
        val imgLeftTop2ivRightBottom = VectorF(imgLeftTop.x - ivRightBottom.x, imgLeftTop.y - ivRightBottom.y)
        val imgLeftTop2ivLeftBottom = VectorF(imgLeftTop.x - ivLeftBottom.x, imgLeftTop.y - ivLeftBottom.y)

        val imgRightTop2ivLeftTop = VectorF(imgRightTop.x - ivLeftTop.x, imgRightTop.y - ivLeftTop.y)
        val imgRightTop2ivRightTop = VectorF(imgRightTop.x - ivRightTop.x, imgRightTop.y - ivRightTop.y)
        val imgRightTop2ivRightBottom = VectorF(imgRightTop.x - ivRightBottom.x, imgRightTop.y - ivRightBottom.y)
        val imgRightTop2ivLeftBottom = VectorF(imgRightTop.x - ivLeftBottom.x, imgRightTop.y - ivLeftBottom.y)

        val imgRightBottom2ivLeftTop = VectorF(imgRightBottom.x - ivLeftTop.x, imgRightBottom.y - ivLeftTop.y)
        val imgRightBottom2ivRightTop = VectorF(imgRightBottom.x - ivRightTop.x, imgRightBottom.y - ivRightTop.y)
        val imgRightBottom2ivRightBottom = VectorF(imgRightBottom.x - ivRightBottom.x, imgRightBottom.y - ivRightBottom.y)
        val imgRightBottom2ivLeftBottom = VectorF(imgRightBottom.x - ivLeftBottom.x, imgRightBottom.y - ivLeftBottom.y)

        val imgLeftBottom2ivLeftTop = VectorF(imgLeftBottom.x - ivLeftTop.x, imgLeftBottom.y - ivLeftTop.y)
        val imgLeftBottom2ivRightTop = VectorF(imgLeftBottom.x - ivRightTop.x, imgLeftBottom.y - ivRightTop.y)
        val imgLeftBottom2ivRightBottom = VectorF(imgLeftBottom.x - ivRightBottom.x, imgLeftBottom.y - ivRightBottom.y)
        val imgLeftBottom2ivLeftBottom = VectorF(imgLeftBottom.x - ivLeftBottom.x, imgLeftBottom.y - ivLeftBottom.y)

        // each view corner must lie inside the transformed picture
        val res1 = rectContainPoint(imgLeftTop2ivLeftTop, imgRightTop2ivLeftTop, imgRightBottom2ivLeftTop, imgLeftBottom2ivLeftTop)
        val res2 = rectContainPoint(imgLeftTop2ivRightTop, imgRightTop2ivRightTop, imgRightBottom2ivRightTop, imgLeftBottom2ivRightTop)
        val res3 = rectContainPoint(imgLeftTop2ivRightBottom, imgRightTop2ivRightBottom, imgRightBottom2ivRightBottom, imgLeftBottom2ivRightBottom)
        val res4 = rectContainPoint(imgLeftTop2ivLeftBottom, imgRightTop2ivLeftBottom, imgRightBottom2ivLeftBottom, imgLeftBottom2ivLeftBottom)

        logd("zwlog -> final " +
                "res1: $res1 res2: $res2 res3: $res3 res4: $res4")

        // Only translate, scale and rotate reach mMatrix here, so the picture maps to a convex
        // parallelogram, and four covered corners mean the whole view is covered. Example:
        // identity matrix, 100×100 drawable and 100×100 view. The corners coincide, the cross
        // products are 0 or 10000, and the result is true.
        return res1 && res2 && res3 && res4
    }

    /**
     * Two Finger zoom
     *
     */
    private fun zoom(event: MotionEvent) {

        fingerMidPosition(event)
        newDist = fingerDistance(event)

        // Only the direction is used, not the size of the change. Each move scales by a fixed 1%:
        // it grows while the fingers are farther apart than at pinch start and shrinks otherwise,
        // equal spacing included. For example, with 200 px at start and 250 px now, ten moves give
        // 1.01^10 ≈ 1.105.
        var scale = 0f
            if (newDist > oldDist) {
                scale = 1.01f
                // pic enlarge
            } else {
                scale = 0.99f
                // pic shrink
            }

        Log.d("apptoc", "zwlog -> before zoom scale : $scale")

        Log.d("apptoc", "zwlog -> before zoom matrix : $mMatrix")
        recursionZoomOut(scale)
    }

    fun recursionZoomOut(scale: Float) {
        // This is a single attempt: the scaled copy replaces mMatrix only if the view stays
        // covered, otherwise this event leaves the matrix unchanged.
        val oldArr = FloatArray(9)
        mMatrix.getValues(oldArr)

        val newMatrix = Matrix()
        newMatrix.set(mMatrix)
        // postScale without a pivot scales about view point (0, 0), so the translation is scaled
        // along with the size.
        newMatrix.postScale(scale, scale)
        val tempArr = FloatArray(9)
        newMatrix.getValues(tempArr)

        if (judgePicContainIv(tempArr)) {
            mMatrix.setValues(tempArr)
            imageMatrix = mMatrix
        }
    }

    /**
     * get two indexs Distance
     *
     */
    fun fingerDistance(event: MotionEvent): Float {
        // With one pointer this returns newDist, the spacing from the previous zoom, or 0 before
        // any zoom.
        return if (event.pointerCount > 1) {
            val x = event.getX(0) - event.getX(1)
            val y = event.getY(0) - event.getY(1)
            abs(sqrt((x * x + y * y).toDouble())).toFloat()
        } else {
            newDist
        }
    }

    fun fingerMidPosition(event: MotionEvent) {
        if (event.pointerCount > 1) {
            val x = event.getX(0) + event.getX(1)
            val y = event.getY(0) + event.getY(1)
            fingerMidPosX = x / 2f
            fingerMidPosY = y / 2f
        }
    }

    /**
     * compute slope
     *
     */
    fun calculateSlope(event: MotionEvent): Float {
        // Needs at least two pointers, because getX(1) is read unchecked. When both fingers share
        // the same x, xDiff is zero and the float division gives infinity, or NaN if the fingers
        // share the same point.
        x1 = event.getX(0)
        y1 = event.getY(0)
        x2 = event.getX(1)
        y2 = event.getY(1)
        val xDiff = x2 - x1
        val yDiff = y2 - y1
        return yDiff / xDiff
    }

    /**
     * rotate picture
     *
     */
    fun rotateImage(angle: Float, topClip: Float, rightClip: Float, bottomClip: Float, leftClip: Float) {
        // The angle is in degrees and turns about the view centre, using integer-halved width and
        // height; it is applied before the coverage repair that follows.
        mMatrix.postRotate(angle, (width / 2).toFloat(), (height / 2).toFloat())
        imageMatrix = mMatrix

        val bounds = drawable.bounds
        val ivLeftTop = VectorF(0f, 0f)
        val ivRightTop = VectorF(bounds.width() * 1f, 0f)
        val ivRightBottom = VectorF(bounds.width() * 1f, bounds.height() * 1f)
        val ivLeftBottom = VectorF(0f, bounds.height() * 1f)
        recursionZoomInGetMultiple(ivLeftTop, ivRightTop, ivRightBottom, ivLeftBottom)
    }

    /**
     * enlarge the picture until it contains the view again
     *
     */
    fun recursionZoomInGetMultiple(ivLeftTop: VectorF, ivRightTop: VectorF, ivRightBottom: VectorF, ivLeftBottom: VectorF) {

        val bounds = drawable.bounds

        val oldArr = FloatArray(9)
        mMatrix.getValues(oldArr)
        // Checks the live matrix, not a candidate. Each 10% step is committed and shown before the
        // next check, so the recursion depth equals the number of steps needed.
        if (!judgePicContainIv(oldArr)) {

            val newMatrix = Matrix()
            newMatrix.set(mMatrix)
            // Grows by 10% per step about the picture's own centre, so n steps give 1.1^n, e.g. 3
            // steps ≈ 1.33.
            val centre = floatArrayOf(bounds.width()/2f, bounds.height()/2f)
            // Mapping the drawable centre into view coordinates keeps it fixed on screen while
            // scaling.
            mMatrix.mapPoints(centre)
            newMatrix.postScale(1.1f, 1.1f, centre[0], centre[1])
            val tempArr = FloatArray(9)
            newMatrix.getValues(tempArr)

            Log.d("apptoc", "zwlog -> before zoom tempArr[Matrix.MSCALE_X] : ${tempArr[Matrix.MSCALE_X]}")

            mMatrix.setValues(tempArr)
            imageMatrix = mMatrix

            recursionZoomInGetMultiple(ivLeftTop, ivRightTop, ivRightBottom, ivLeftBottom)
        }
    }

    /**
     * restore picture
     *
     */
    fun restoreImage() {
        // Returns to the identity, dropping every pan, zoom, rotation and mirror; haveBeenChanged
        // is not invoked.
        mMatrix.set(Matrix())
        imageMatrix = mMatrix
    }

    /**
     * check whether the origin lies inside the quadrilateral spanned by the four vectors
     *
     */
    fun rectContainPoint(vec1: VectorF, vec2: VectorF, vec3: VectorF, vec4: VectorF): Boolean {
        // Each cross product pairs a vector with the next one around the cycle, and its sign tells
        // which side of that edge the origin lies on. A consistent sign across all four edges
        // means inside, so the vectors must follow the quadrilateral's outline.
        val res1 = vec1.x * vec2.y - vec2.x * vec1.y
        val res2 = vec2.x * vec3.y - vec3.x * vec2.y
        val res3 = vec3.x * vec4.y - vec4.x * vec3.y
        val res4 = vec4.x * vec1.y - vec1.x * vec4.y

        logd("zwlog -> res1: $res1 res2: $res2 res3: $res3 res4: $res4")

        // Either winding is accepted, but zero only pairs with the non-negative case. A point on
        // an edge therefore passes when the other products are positive, not when they are
        // negative.
        return res1 >= 0 && res2 >= 0 && res3 >= 0 && res4 >= 0 ||
                res1 < 0 && res2 < 0 && res3 < 0 && res4 < 0
    }

    /**
     * mirror picture
     *
     */
    fun mirrorImage() {
        // Flipping x about the view's left edge sends the picture to negative x, and translating
        // by width brings it back, giving x' = width − x. For example, with width 100 a point at x
        // = 30 ends at 70. This mirrors whatever transform is already present and does not recheck
        // coverage.
        mMatrix.postScale(-1f, 1f)
        mMatrix.postTranslate(width.toFloat(), 0f)
        imageMatrix = mMatrix
    }
}
