/*
 * Embeds an inflated gyros layout, passes map points, scale, tracker info and a point click
 * listener straight to the inner GyrosBaseView, and turns touches into panning or pinch-zoom on
 * it. With one finger, each move sends the offset from the press point to setTransXY after
 * savePreXY ran at the press. A second finger records a reference spacing and calls savePreScale,
 * and later moves set the scale to the ratio of the current spacing to that reference. The view
 * also shows the camera battery, a three-segment positioning indicator driven by smoothToProgress,
 * and a reminder text whose bracketed part is coloured and opens a bottom dialog when tapped.
 */
package com.telveza.vrhouse.aicapture.gyrosview

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.telveza.vrhouse.aicapture.R
import com.telveza.vrhouse.aicapture.databinding.DlgBottomRemindBinding
import com.telveza.vrhouse.aicapture.datamodel.ErrorPointBean
import com.telveza.vrhouse.aicapture.datamodel.MapPointBean
import com.telveza.vrhouse.aicapture.datamodel.ShootFrameInfo
import com.telveza.vrhouse.aicapture.datamodel.TrackerInfo
import com.telveza.widget.bottom.BottomDialog
import com.ralmedex.stone.utils.UIUtils
import java.math.BigDecimal

class KFMapView : RelativeLayout {
    /**
     * Set by a second finger going down and cleared only by the next ACTION_DOWN, so once a pinch
     * starts, later moves zoom and never pan until every finger lifts and a new press begins.
     */
    private var isTwoPoint = false
    /**
     * Finger spacing captured at ACTION_POINTER_DOWN. It is the divisor for every pinch scale
     * until the next pointer down.
     */
    private var distance = 0f
    /**
     * In single-finger mode oneX/oneY stay at the press point, so pan offsets are cumulative from
     * the press and not per-event deltas.
     */
    private var oneX = 0f
    private var twoX = 0f

    private var oneY = 0f
    private var twoY = 0f

    private val defaultDisableColor = Color.parseColor("#8B8B8B")
    /**
     * Replaced by the theme accent colour in every constructor, so this literal only shows through
     * if that lookup is skipped.
     */
    private var defaultAbleColor = Color.parseColor("#36D988")

    private val gyrosBaseView: GyrosBaseView
    val batteryView: ProgressBar
    /**
     * Last value passed to smoothToProgress. It is not read inside this class.
     */
    var progressPos = 100
    private val posLine1: View
    private val posLine2: View
    private val posLine3: View
    private val tvBattery: TextView
    private val positionRemindTextView: TextView

    /**
     * The reminder text is built once per view from a string resource. The constructors then
     * colour its bracketed part in place.
     */
    private val style: SpannableStringBuilder = SpannableStringBuilder().apply {
        append(context.getString(R.string.vrkanfang_capture_exception_remind_))
    }

    /**
     * All three constructors run the same setup, so any change to it must be repeated in each.
     */
    constructor(context: Context) : super(context) {
        val gyrosLayout = LayoutInflater.from(context).inflate(R.layout.layout_gyros, this)
        gyrosBaseView = gyrosLayout.findViewById(R.id.gyros_base_view)
        batteryView = gyrosLayout.findViewById(R.id.pb_battery)
        posLine1 = gyrosLayout.findViewById(R.id.line_1)
        posLine2 = gyrosLayout.findViewById(R.id.line_2)
        posLine3 = gyrosLayout.findViewById(R.id.line_3)
        tvBattery = gyrosLayout.findViewById(R.id.tv_battery_parent)
        positionRemindTextView = gyrosLayout.findViewById(R.id.position_error_remind)
        defaultAbleColor = UIUtils.getThemeAccentColorInHex()

        with(style) {
            val indexLeft = indexOf('(')
            // The +1 includes the closing bracket, because span ends are exclusive. For "Tap
            // (here)", '(' is at 4 and ')' at 9, so the span covers 4 to 10.
            val indexRight = indexOf(')') + 1
            // A '(' at index 0 or no '(' at all leaves the text uncoloured.
            if (indexLeft > 0) {
                setSpan(
                    ForegroundColorSpan(UIUtils.getColor(R.color.green_light)),
                    indexLeft,
                    indexRight,
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE
                )
            }
        }
        positionRemindTextView.text = style

        positionRemindTextView.setOnClickListener {
            openBottomDlg()
        }

        // The battery reads 0% until the first postCameraBattery call.
        batteryView.progress = 0
        tvBattery.text = "0%"
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        val gyrosLayout = LayoutInflater.from(context).inflate(R.layout.layout_gyros, this)
        gyrosBaseView = gyrosLayout.findViewById(R.id.gyros_base_view)
        batteryView = gyrosLayout.findViewById(R.id.pb_battery)
        posLine1 = gyrosLayout.findViewById(R.id.line_1)
        posLine2 = gyrosLayout.findViewById(R.id.line_2)
        posLine3 = gyrosLayout.findViewById(R.id.line_3)
        tvBattery = gyrosLayout.findViewById(R.id.tv_battery_parent)
        positionRemindTextView = gyrosLayout.findViewById(R.id.position_error_remind)
        defaultAbleColor = UIUtils.getThemeAccentColorInHex()

        with(style) {
            val indexLeft = indexOf('(')
            val indexRight = indexOf(')') + 1
            if (indexLeft > 0) {
                setSpan(
                    ForegroundColorSpan(UIUtils.getColor(R.color.green_light)),
                    indexLeft,
                    indexRight,
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE
                )
            }
        }
        positionRemindTextView.text = style

        positionRemindTextView.setOnClickListener {
            openBottomDlg()
        }

        batteryView.progress = 0
        tvBattery.text = "0%"
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        val gyrosLayout = LayoutInflater.from(context).inflate(R.layout.layout_gyros, this)
        gyrosBaseView = gyrosLayout.findViewById(R.id.gyros_base_view)
        batteryView = gyrosLayout.findViewById(R.id.pb_battery)
        posLine1 = gyrosLayout.findViewById(R.id.line_1)
        posLine2 = gyrosLayout.findViewById(R.id.line_2)
        posLine3 = gyrosLayout.findViewById(R.id.line_3)
        tvBattery = gyrosLayout.findViewById(R.id.tv_battery_parent)
        positionRemindTextView = gyrosLayout.findViewById(R.id.position_error_remind)
        defaultAbleColor = UIUtils.getThemeAccentColorInHex()

        with(style) {
            val indexLeft = indexOf('(')
            val indexRight = indexOf(')') + 1
            if (indexLeft > 0) {
                setSpan(
                    ForegroundColorSpan(UIUtils.getColor(R.color.green_light)),
                    indexLeft,
                    indexRight,
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE
                )
            }
        }
        positionRemindTextView.text = style

        positionRemindTextView.setOnClickListener {
            openBottomDlg()
        }

        batteryView.progress = 0
        tvBattery.text = "0%"
    }

    /**
     * Only ACTION_DOWN returns true, which claims the gesture so the following pointer and move
     * events reach this view.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        performClick()
        val action = event.action
        if (action == MotionEvent.ACTION_DOWN) {
            isTwoPoint = false
            oneX = event.x
            oneY = event.y
            // Lets the base view record its state at the press, before any setTransXY offsets
            // measured from this point arrive.
            gyrosBaseView.savePreXY()
            return true
        } else if (action and MotionEvent.ACTION_MASK == MotionEvent.ACTION_POINTER_DOWN) {
            isTwoPoint = true
            oneX = event.getX(0)
            oneY = event.getY(0)

            twoX = event.getX(1)
            twoY = event.getY(1)

            // Fingers at (0,0) and (300,400) give a reference spacing of 500.
            distance = getDistance(oneX, oneY, twoX, twoY)


            gyrosBaseView.savePreScale()
        } else if (action == MotionEvent.ACTION_MOVE) {
            if (isTwoPoint) {
                try {
                    // Each finger's stored position is refreshed per event: index 0 while it
                    // keeps id 0, and index 1 while it has id 1.
                    if (event.getPointerId(0) == 0) {
                        oneX = event.getX(0)
                        oneY = event.getY(0)
                    }
                    if (event.getPointerId(1) == 1) {
                        twoX = event.getX(1)
                        twoY = event.getY(1)
                    }
                    val newDistance = getDistance(oneX, oneY, twoX, twoY)
                    // With a reference of 500 and a current spacing of 750, the scale is 1.5. It
                    // is an absolute factor relative to the state saved by savePreScale, not a
                    // per-event step.
                    var newScale = newDistance / distance
                    // Rounded half-up to 8 decimal places before it is handed to the base view.
                    newScale =
                        BigDecimal(newScale.toDouble()).setScale(8, BigDecimal.ROUND_HALF_UP)
                            .toFloat()
                    gyrosBaseView.scale = newScale
                } catch (ex: Exception) {
                    ex.printStackTrace()
                    Log.e("libvrhouse", "error:MotionEvent.ACTION_MOVE")
                }
            } else {
                val dx = event.x - oneX
                val dy = event.y - oneY
                gyrosBaseView.setTransXY(dx, dy)
            }
        }
        return false

    }

    /**
     * Returns the Euclidean distance rounded half-up to 8 decimals. For example, (0,0) and (3,4)
     * give 5.0.
     */
    private fun getDistance(xOne: Float, yOne: Float, xTwo: Float, yTwo: Float): Float {
        val sqrt = Math.sqrt(
            (Math.pow(Math.abs(xOne - xTwo).toDouble(), 2.0) +
                    Math.pow(Math.abs(yOne - yTwo).toDouble(), 2.0))
        )
        return BigDecimal(sqrt).setScale(8, BigDecimal.ROUND_HALF_UP).toFloat()
    }

    fun addPoints(
        houseId: String,
        mapPoints: List<MapPointBean>,
        shootFrameInfo: List<ShootFrameInfo>,
        errorPathPointList: List<ErrorPointBean>,
        currentFloorName: String
    ) {
        // Pure pass-through. Which points are drawn, and how, is decided entirely by
        // GyrosBaseView.
        gyrosBaseView.addPoints(
            houseId,
            mapPoints,
            shootFrameInfo,
            errorPathPointList,
            currentFloorName
        )
    }

    /**
     * Variant without shoot-frame info or error path points.
     */
    fun addPointsNoPath(houseId: String, mapPoints: MutableList<MapPointBean>, currentFloorName: String) {
        gyrosBaseView.addPointsNoPath(houseId, mapPoints, currentFloorName)
    }

    fun setBaseViewDataScale(scale: Float) {
        gyrosBaseView.setDataScale(scale)
    }

    fun hideGyroPointer() {
        gyrosBaseView.hideGyroPointer()
    }

    fun setPointClickListener(listener: PointViewClickListener) {
        gyrosBaseView.setPointClickListener(listener)
    }

    /**
     * The percent is shown exactly as given, with no clamping. At 33 or below the red bar drawable
     * is used, so 33 is red and 34 uses the normal drawable.
     */
    fun postCameraBattery(percent: Int) {
        batteryView.progress = percent
        tvBattery.text = "$percent%"

        if (percent <= 33) {
            batteryView.setProgressDrawableTiled(ContextCompat.getDrawable(context, R.drawable.bg_battery_red))
        } else {
            batteryView.setProgressDrawableTiled(ContextCompat.getDrawable(context, R.drawable.bg_battery))
        }
    }


    fun smoothToProgress(number: Int) {
        progressPos = number
        when (number) {
            33 -> {
                posLine1.setBackgroundColor(defaultDisableColor)
                posLine2.setBackgroundColor(defaultDisableColor)
                posLine3.setBackgroundColor(defaultAbleColor)
                positionRemindTextView.visibility = VISIBLE
            }
            100 -> {
                posLine1.setBackgroundColor(defaultAbleColor)
                posLine2.setBackgroundColor(defaultAbleColor)
                posLine3.setBackgroundColor(defaultAbleColor)
                positionRemindTextView.visibility = GONE
            }
            66 -> {
                posLine1.setBackgroundColor(defaultDisableColor)
                posLine2.setBackgroundColor(defaultAbleColor)
                posLine3.setBackgroundColor(defaultAbleColor)
                positionRemindTextView.visibility = VISIBLE
            }
            else -> {
                posLine1.setBackgroundColor(defaultDisableColor)
                posLine2.setBackgroundColor(defaultDisableColor)
                posLine3.setBackgroundColor(defaultDisableColor)
            }
        }
    }

    fun updateTrackInfo(trackerInfo: TrackerInfo) {
        gyrosBaseView.updateTrackInfo(trackerInfo)
    }

    /**
     * The cast requires this view's context to be a FragmentActivity, because the dialog is shown
     * through its supportFragmentManager.
     */
    private fun openBottomDlg() {
        val binding = DlgBottomRemindBinding.inflate(LayoutInflater.from(context), null, false)
        BottomDialog.instance().apply {
            title.set(context?.getString(R.string.vrkanfang_capture_exception_remind_title))
            val view = binding.root
            toShow((this@KFMapView.context as FragmentActivity).supportFragmentManager, binding.root)
            // Posted so the sizes are read after the dialog content is laid out. The image gets
            // 80% of the space below the content text: root bottom 1000 and text bottom 600 give
            // 400, so the height is 320.
            view.post {
                val bottom = view.bottom - binding.tvContent.bottom
                binding.ivRemindBottom.layoutParams.apply {
                    height = (bottom * 0.8).toInt()
                    binding.ivRemindBottom.layoutParams = this
                }
            }
        }
    }
}
