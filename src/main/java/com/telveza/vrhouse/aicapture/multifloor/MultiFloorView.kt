/*
 * Shows one floor's map through the single MultiFloorBaseView it holds, handing it the path and
 * points and turning touches into pan and zoom calls on it. initViewData stores the house id and
 * floor name that the later refreshes reuse, so it has to come first. A gesture pans by the total
 * drag since ACTION_DOWN until a second finger switches it to zooming by the ratio of finger
 * spreads.
 */
package com.telveza.vrhouse.aicapture.multifloor

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout
import com.telveza.vrhouse.aicapture.datamodel.MapPointBean
import com.telveza.vrhouse.aicapture.datamodel.ShootFrameInfo
import com.telveza.vrhouse.aicapture.datamodel.TrackerInfo
import com.telveza.vrhouse.aicapture.datamodel.WayPointInfo
import com.telveza.vrhouse.aicapture.gyrosview.PointViewClickListener
import kotlin.math.hypot

/**
 * The map of one floor in the floor dialog: holds a MultiFloorBaseView and lets it be dragged with
 * one finger and zoomed with two.
 */
class MultiFloorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    private val baseView = MultiFloorBaseView(context)
    private var houseId = ""
    private var floorName = ""
    private var downX = 0f
    private var downY = 0f
    private var pinchStart = 0f
    /**
     * Cleared only by the next ACTION_DOWN, so once a gesture has zoomed, its later moves never
     * pan.
     */
    private var pinching = false

    init {
        addView(baseView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    fun initViewData(
        houseId: String,
        linePoints: ArrayList<WayPointInfo>,
        mapPoints: List<MapPointBean>,
        shootFrameInfos: List<ShootFrameInfo>,
        floorName: String
    ) {
        this.houseId = houseId
        this.floorName = floorName
        baseView.setLinesData(linePoints)
        baseView.setPointsData(houseId, mapPoints, shootFrameInfos, floorName)
    }

    fun refreshViewData(mapPoints: List<MapPointBean>, shootFrameInfos: List<ShootFrameInfo>) {
        baseView.setPointsData(houseId, mapPoints, shootFrameInfos, floorName)
        baseView.refreshData()
    }

    /**
     * Unlike refreshViewData, it neither passes shoot frames nor calls refreshData.
     */
    fun refreshViewDataNoPath(mapPoints: List<MapPointBean>) {
        baseView.addPointsNoPath(houseId, mapPoints, floorName)
    }

    fun updateTrackInfo(trackerInfo: TrackerInfo) {
        baseView.updateTrackInfo(trackerInfo)
    }

    fun setPointClickListener(listener: PointViewClickListener) {
        baseView.pointClickListener = listener
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                pinching = false
                downX = event.x
                downY = event.y
                baseView.savePreXY()
            }
            MotionEvent.ACTION_POINTER_DOWN -> if (event.pointerCount >= 2) {
                pinching = true
                pinchStart = hypot(event.getX(0) - event.getX(1), event.getY(0) - event.getY(1))
                baseView.savePreScale()
            }
            MotionEvent.ACTION_MOVE -> if (pinching) {
                if (event.pointerCount >= 2 && pinchStart > 0f) {
                    // Fingers 200 px apart at the start and 300 px apart now give 1.5; the
                    // pinchStart check avoids dividing by zero when both pointers started at the
                    // same spot.
                    baseView.setScale(hypot(event.getX(0) - event.getX(1), event.getY(0) - event.getY(1)) / pinchStart)
                }
            } else {
                // Total drag since the down point: down at (100, 200) and now at (130, 180) gives
                // (30, -20).
                baseView.setTransXY(event.x - downX, event.y - downY)
            }
        }
        // Claiming every event keeps the rest of the gesture coming to this view.
        return true
    }
}
