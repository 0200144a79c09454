/*
 * Draws a hold-to-record button on its own canvas and drives the RecordManager audio recorder from
 * touch events. The uiStatus field holds 0 for idle, which shows the gradient button, 1 while the
 * finger is held down and recording, and -1 while the finger is over the circle, which means
 * release will cancel. Each status change calls invalidate, and onDraw repaints from that status.
 * initRecord sets the recorder to MP3 output in a folder under filesDir and registers its
 * callbacks. The result callback passes the file path on as RecordResult.Recorded. Touch handling
 * sends Recording and CancelRecord to the same listener.
 */
package com.telveza.vrhouse.decorate.feature.record

import android.app.Application
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.graphics.RectF
import android.graphics.Region
import android.graphics.Shader
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.appcompat.widget.AppCompatButton

import com.blankj.utilcode.util.ImageUtils
import com.google.android.material.math.MathUtils
import com.telveza.vrhouse.decorate.R
import com.ralmedex.stone.utils.logd
import com.ralmedex.stone.utils.loge
import com.zlw.main.recorderlib.RecordManager
import com.zlw.main.recorderlib.recorder.RecordConfig
import com.zlw.main.recorderlib.recorder.RecordHelper
import com.zlw.main.recorderlib.recorder.listener.RecordStateListener

import java.io.File

class RecordButton : AppCompatButton {

    /**
     * Converted once at construction. With a density of 3, 12dp becomes 36.5px.
     */
    private val textSize12 = dp2px(12f)
    private val textSize16 = dp2px(16f)

    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL_AND_STROKE
        textSize = textSize12
        color = Color.WHITE
    }
    /**
     * An empty value marks that the first draw has not run yet, so onDraw fills it and computes
     * circlePoint and bottomMatrix only once.
     */
    private var debugText: String = ""

    private var commonRegion: Region? = null
    private var commonRectF: RectF? = null
    private var commonPath: Path? = null

    /**
     * Centre of the status circle, set on first draw. touchDownOnCloseArea measures from here, so
     * before any draw it measures from (0,0).
     */
    private var circlePoint = PointF(0f, 0f)

    private val closeBitmap by lazy { ImageUtils.getBitmap(R.mipmap.record_close) }
    private val preCancelBitmap by lazy { ImageUtils.getBitmap(R.mipmap.record_precancel) }
    private val touchingBitmap by lazy { ImageUtils.getBitmap(R.mipmap.record_touching) }
    private val audioBitmap by lazy { ImageUtils.getBitmap(R.mipmap.record_audio) }

    /**
     * Both limits are in milliseconds and are compared with eventTime minus downTime.
     */
    private val MIN_INTERVAL_TIME = 1000
    private val MAX_INTERVAL_TIME = 60 * 1000

    private val linearStartColor = Color.parseColor("#FF2BC6A3")
    private val linearEndColor = Color.parseColor("#FF41DFA1")
    private var solidShader: LinearGradient? = null

    private val corners = FloatArray(8) { dp2px(28f) }
    /**
     * Eight radii, an x and y pair for each of the four corners, all 28dp, used by drawBtn's
     * rounded rectangle.
     */
    private val btnCorners = FloatArray(8) { dp2px(28f) }
    /**
     * Scales the bottom bitmaps to the view width and moves them down by the view height minus the
     * unscaled bitmap height.
     */
    private val bottomMatrix = Matrix()

    private var strokeWidth = 0f
    private var btnRectF: RectF? = null
    private var btnPath: Path? = null

    // 0: normal, 1: touching, -1: pre-cancel
    var uiStatus = 0
    /**
     * When false, onTouchEvent returns false, so the view does not take the gesture at all.
     */
    var allowRecord = true
    /**
     * Milliseconds since ACTION_DOWN for the latest event handled by calTouchEvent. drawRemindText
     * reads it for the countdown.
     */
    private var durationtime = 0L

    private var dirPath: String = ""
    private val recordManager = RecordManager.getInstance()
    private var listener: OnRecordUIStatusChangeListener? = null

    /**
     * The 0.5f rounding offset is added but the result stays a Float and is never truncated.
     */
    private fun dp2px(dpValue: Float): Float {
        return dpValue * resources.displayMetrics.density + 0.5f
    }

    constructor(context: Context?) : this(context, null, 0)
    constructor(context: Context?, attrs: AttributeSet?) : this(context, attrs, 0)
    /**
     * A null context throws a NullPointerException here, even though the parameter type allows
     * null.
     */
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context!!,
        attrs,
        defStyleAttr
    )

    fun setOnRecordUIStatusChangeListener(newlistener: OnRecordUIStatusChangeListener) {
        listener = newlistener
    }

    interface OnRecordUIStatusChangeListener {
        fun onStatusChange(result: RecordResult)
    }

    /**
     * Draw order is debug text, then the circle, then the bottom bitmap or the idle button, and
     * the remind text last so it sits on top.
     */
    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        canvas?.apply {
            if (debugText.isBlank()) {
                debugText = "按住可测试 {${this@RecordButton.width},${this@RecordButton.height}}"
                circlePoint.x = this@RecordButton.width / 2f
                circlePoint.y = dp2px(74f)
                // For a 1080px-wide view and a 360px-wide bitmap, bitScale is 3.
                val bitScale = this@RecordButton.width.toFloat() / touchingBitmap.width
                bottomMatrix.apply {
                    postScale(bitScale, bitScale)
                    postTranslate(0f, (this@RecordButton.height - touchingBitmap.height).toFloat())
                }
            }

            textPaint.textSize = textSize12
            drawPoint(circlePoint.x, circlePoint.y, textPaint)
            drawText(debugText, 10f, 40f, textPaint)

            drawCircle(this)
            when (uiStatus) {
                -1 -> drawBitmap(preCancelBitmap, bottomMatrix, null)
                1 -> drawBitmap(touchingBitmap, bottomMatrix, null)
                else -> drawBtn(this)
            }
            drawRemindText(this)
        }
    }

    /**
     * 绘制提示文本
     */
    private fun drawRemindText(canvas: Canvas) {
        textPaint.textSize = textSize16
        when (uiStatus) {
            -1 -> {
                val text = "松开手指取消"
                val textWidth = textPaint.measureText(text)
                canvas.drawText(text, (width - textWidth) / 2, 80f, textPaint)
            }
            1 -> {
                // Integer division plus one rounds up. For durationtime 52500, leftTime is 7500
                // and the text shows 8 seconds.
                val leftTime = MAX_INTERVAL_TIME - durationtime
                val text =
                    if (leftTime < 10000L) "${leftTime / 1000 + 1}秒后将自动结束"
                    else "松开手指确认"
                val textWidth = textPaint.measureText(text)
                canvas.drawText(text, (width - textWidth) / 2, 455f, textPaint)
            }
        }
    }

    /**
     * This resets the TextView's own paint, which clears any shader and colour left from the
     * previous draw, so each caller sets its own.
     */
    private fun initPaint() {
        paint.apply {
            reset()
            isAntiAlias = true
            isDither = true
            isFilterBitmap = true
        }
    }

    /**
     * Only states 1 and -1 draw anything. The red 80px circle marks pre-cancel, the black 72px
     * circle marks touching.
     */
    private fun drawCircle(canvas: Canvas) {
        initPaint()
        paint.apply {
            style = Paint.Style.FILL_AND_STROKE
            strokeWidth = 40f
        }

        when (uiStatus) {
            -1 -> {
                paint.color = Color.parseColor("#FFF86D6D")
                canvas.drawCircle(circlePoint.x, circlePoint.y, 80f, paint)

                canvas.drawBitmap(
                    closeBitmap,
                    circlePoint.x - (closeBitmap.width / 2),
                    circlePoint.y - (closeBitmap.width / 2),
                    null
                )
            }
            1 -> {
                paint.color = Color.BLACK
                canvas.drawCircle(circlePoint.x, circlePoint.y, 72f, paint)

                canvas.drawBitmap(
                    closeBitmap,
                    circlePoint.x - (closeBitmap.width / 2),
                    circlePoint.y - (closeBitmap.width / 2),
                    null
                )
            }
            else -> {
                //do nothing
            }
        }
    }

    //使用同一个缓存区
    private fun getCommonRectF(): RectF {
        // Hands out one reused RectF to avoid allocating in onDraw. The object is cleared on every
        // call, so a caller must not hold it across another call.
        commonRectF?.apply {
            setEmpty()
        } ?: let {
            commonRectF = RectF()
        }
        return commonRectF!!
    }

    private fun getCommonPath(): Path {
        commonPath?.apply {
            reset()
        } ?: let {
            commonPath = Path()
        }
        return commonPath!!
    }

    /**
     * These insets (32dp on each side, 182dp top, 36dp bottom) must match touchDownOnButtonArea,
     * or taps will not line up with the drawn button.
     */
    private fun drawBtn(canvas: Canvas) {
        val bound = getCommonRectF().apply {
            set(
                dp2px(32f),
                dp2px(182f),
                width - dp2px(32f),
                height - dp2px(36f)
            )
        }
        val path = getCommonPath().apply {
            addRoundRect(bound, btnCorners, Path.Direction.CW)
        }
        initPaint()

        paint.apply {
            style = Paint.Style.FILL
            // The gradient is built from the first bounds and then reused.
            if (solidShader == null) solidShader = createShader(bound)
            shader = solidShader
        }
        canvas.drawPath(path, paint)

        canvas.drawBitmap(
            audioBitmap,
            (width - audioBitmap.width) / 2f,
            dp2px(212f),
            null
        )

        textPaint.textSize = textSize16
        val text = "点击开始录音"
        val textWidth = textPaint.measureText(text)
        canvas.drawText(
            text,
            (width - textWidth) / 2,
            dp2px(260f),
            textPaint
        )
    }

    private fun createShader(rectF: RectF): LinearGradient {
        return LinearGradient(
            rectF.left, rectF.top, rectF.right, rectF.bottom,
            linearStartColor, linearEndColor, Shader.TileMode.CLAMP
        )
    }

    /**
     * Returns true for every event while recording is allowed, so MOVE and UP keep arriving after
     * DOWN.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (!allowRecord) return false
        event?.apply {
            when (action) {
                MotionEvent.ACTION_DOWN -> {
                    logd("RecordButton 手指按下")
                    // Outside the button the status stays 0, and calTouchEvent then ignores MOVE
                    // events because of its idle early return.
                    if (touchDownOnButtonArea(this)) {
                        calTouchEvent(this, 1)
                        recordManager.start()
                    }
                }
                MotionEvent.ACTION_MOVE -> {
                    logd("RecordButton 手指移动")
                    calTouchEvent(this)
                }
                MotionEvent.ACTION_UP -> {
                    logd("RecordButton 手指抬起")
                    //按压时间过短
                    if (eventTime - downTime < MIN_INTERVAL_TIME) {
                        listener?.onStatusChange(RecordResult.CancelRecord)
                    } else if (touchDownOnCloseArea(this))
                        listener?.onStatusChange(RecordResult.CancelRecord)
                    recordManager.stop()
                    calTouchEvent(this, 0)
                }
                MotionEvent.ACTION_CANCEL -> {
                    logd("RecordButton 手势取消")
                    listener?.onStatusChange(RecordResult.CancelRecord)
                    recordManager.stop()
                    calTouchEvent(this, 0)
                }
            }
        }
        return true
    }

    private fun touchDownOnButtonArea(motionEvent: MotionEvent): Boolean {
        return motionEvent.x in dp2px(32f)..(width - dp2px(32f))
                && motionEvent.y in dp2px(182f)..(height - dp2px(36f))
    }


    /**
     * The 100px radius is larger than the drawn 80px circle, so the cancel zone extends slightly
     * past the red disc.
     */
    private fun touchDownOnCloseArea(motionEvent: MotionEvent): Boolean {
        return MathUtils.dist(
            motionEvent.x, motionEvent.y,
            circlePoint.x, circlePoint.y
        ) < 100f
    }

    /**
     * Integer.MAX_VALUE means no forced state. A forced state is applied directly. Idle ignores
     * the event. Past 60000ms the recorder stops and the status returns to 0. Otherwise closeness
     * to the circle chooses -1 or 1.
     */
    private fun calTouchEvent(motionEvent: MotionEvent, forceUIState: Int = Integer.MAX_VALUE) {
        durationtime = motionEvent.eventTime - motionEvent.downTime
        debugText = "持续时间：{${durationtime}}"
        if (forceUIState != Integer.MAX_VALUE) {
            postUiStatus(forceUIState)
            return
        }
        if (uiStatus == 0) {
            return
        }
        if (durationtime > MAX_INTERVAL_TIME) {
            recordManager.stop()
            postUiStatus(0)
        } else {
            postUiStatus(
                if (touchDownOnCloseArea(motionEvent)) -1
                else 1
            )
        }
    }

    /**
     * Fires Recording on every entry into 1, including a return from -1, so the listener can
     * receive it more than once per press.
     */
    private fun postUiStatus(newUiStatus: Int) {
        if (uiStatus != newUiStatus) {
            if (newUiStatus == 1) {
                listener?.onStatusChange(RecordResult.Recording)
            }
            uiStatus = newUiStatus
            invalidate()
        }
    }

    /**
     * Sets MP3 output and the recording directory on the recorder, then attaches the callbacks.
     */
    fun initRecord(application: Application) {
        recordManager.init(application, true)
        recordManager.changeFormat(RecordConfig.RecordFormat.MP3)
        recordManager.changeRecordDir(getFileDir())
        initRecordEvent()
    }

    private fun initRecordEvent() {
        recordManager.setRecordStateListener(object : RecordStateListener {
            override fun onStateChange(state: RecordHelper.RecordState?) {
                // The mapped state text is used only for logging.
                val stateStr = state.run {
                    when (this) {
                        RecordHelper.RecordState.PAUSE -> "暂停中"
                        RecordHelper.RecordState.IDLE -> "空闲中"
                        RecordHelper.RecordState.RECORDING -> "录音中"
                        RecordHelper.RecordState.STOP -> "停止"
                        RecordHelper.RecordState.FINISH -> "录音结束"
                        else -> ""
                    }
                }
                loge("RecordButton RecordState$stateStr")
            }

            override fun onError(errMsg: String?) {
                loge("RecordButton RecordState$errMsg")
            }

        })
        recordManager.setRecordSoundSizeListener {
            logd("RecordButton 声音大小$it")
        }
        // This is the only place the listener receives Recorded, carrying the absolute path of the
        // finished file.
        recordManager.setRecordResultListener {
            logd("RecordButton 录音文件${it.absolutePath}")
            listener?.onStatusChange(RecordResult.Recorded(it.absolutePath))
        }
        recordManager.setRecordFftDataListener {
            logd("RecordButton 波形数据${it.size}")
        }
    }

    /**
     * Builds "<filesDir>/ar" once, creates it if absent and returns it with a trailing separator.
     */
    private fun getFileDir(): String {
        if (dirPath.isBlank()) {
            dirPath = "${context.filesDir?.absolutePath}/ar"
        }
        val file = File(dirPath)
        if (!file.exists()) {
            file.mkdirs()
        }
        return "${dirPath}${File.separator}"
    }
}
