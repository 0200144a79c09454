/*
 * A bottom-anchored dialog that shows one floor's multi-floor view, built from a house id, a
 * waypoint path, map points, shoot-frame infos and a floor name. Call setFloorData before showing,
 * because initViews reads those fields only once, when it builds the view. Later updates go
 * through the refresh and track methods. They forward to the view only once the binding exists and
 * is a DlgMultiFloorBinding, and otherwise do nothing. The point-click listener is attached in a
 * posted step, after the view's height is set.
 */
package com.telveza.vrhouse.aicapture.multifloor

import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import androidx.fragment.app.FragmentManager
import com.telveza.vrhouse.aicapture.R
import com.telveza.vrhouse.aicapture.databinding.DlgMultiFloorBinding
import com.telveza.vrhouse.aicapture.datamodel.MapPointBean
import com.telveza.vrhouse.aicapture.datamodel.ShootFrameInfo
import com.telveza.vrhouse.aicapture.datamodel.TrackerInfo
import com.telveza.vrhouse.aicapture.datamodel.WayPointInfo
import com.telveza.vrhouse.aicapture.gyrosview.PointViewClickListener
import com.telveza.widget.bottom.BottomDialog
import com.ralmedex.stone.action.Command
import com.ralmedex.stone.ui.BaseDialog
import com.ralmedex.stone.utils.UIUtils
import com.ralmedex.stone.utils.loge

class MultiFloorDialog(val pointClickListener: PointViewClickListener) : BaseDialog() {
    companion object {
        fun instance(): BottomDialog {
            return BottomDialog()
        }
    }

    var trackerInfo: TrackerInfo? = null

    /**
     * When run, it logs and then dismisses this dialog.
     */
    val inactiveAction = Command {
        Log.d("TestActivity", "inactiveAction")
        dismiss()
    }

    /**
     * Starts as the resource string and is replaced only by a non-blank floor name from
     * setFloorData.
     */
    var title = ObservableField<String>(UIUtils.getString(R.string.vrkanfang_capture_point_name))
    var houseId: String = ""
    var linePoints: ArrayList<WayPointInfo> = ArrayList()
    var mapPoints: List<MapPointBean> = ArrayList()
    var shootFrameInfos: List<ShootFrameInfo> = ArrayList()
    var floorName: String = ""

    fun setFloorData(
        houseId: String,
        linePoints: ArrayList<WayPointInfo>,
        mapPoints: List<MapPointBean>,
        shootFrameInfos: List<ShootFrameInfo>,
        floorName: String
    ): MultiFloorDialog {
        this.houseId = houseId
        this.linePoints = linePoints
        this.mapPoints = mapPoints
        this.shootFrameInfos = shootFrameInfos
        // A blank or whitespace-only name leaves both the title and floorName as they were, so "
        // " keeps the default title or an earlier floor's name.
        if (floorName.isNotBlank()) {
            title.set(floorName)
            this.floorName = floorName
        }
        return this
    }

    fun refreshGroupData(mapPoints: List<MapPointBean>, shootFrameInfos: List<ShootFrameInfo>) {

        // Copying the mutable binding property into a local val lets the `is` check smart-cast it,
        // so the multiFloor field can be reached.
        val binding = binding
        if (binding is DlgMultiFloorBinding) {
            binding.multiFloor.refreshViewData(
                mapPoints,
                shootFrameInfos
            )
        }
    }

    fun refreshGroupDataNoPath(mapPoints: List<MapPointBean>) {

        val binding = binding
        if (binding is DlgMultiFloorBinding) {
            binding.multiFloor.refreshViewDataNoPath(
                mapPoints
            )
        }
    }

    fun updateTrackInfo(trackerInfo: TrackerInfo) {
        val binding = binding
        if (binding is DlgMultiFloorBinding) {
            binding.multiFloor.updateTrackInfo(
                trackerInfo
            )
        }
    }

    /**
     * Anchors the dialog at the bottom with no margins and lets the user cancel it.
     */
    override fun initBuilder(): DialogBuilder {
        return DialogBuilder.newDialog()
            .setGravity(Gravity.BOTTOM)
            .setMargin(0, 0, 0, 0)
            .setCancelable(true)

    }

    override fun initViews(inflater: LayoutInflater) {
        binding = when (inflater) {
            else -> DataBindingUtil.inflate(inflater, R.layout.dlg_multi_floor, null, false)
        }

        // Hands this dialog to the layout's "view" variable
        try {
            DlgMultiFloorBinding::class.java.getMethod("setView", this::class.java).invoke(binding, this)
        } catch (e: Exception) {
            e.loge()
        }
        // Lets LiveData bound in the layout follow this dialog's lifecycle.
        binding?.lifecycleOwner = this

        val binding = binding
        if (binding is DlgMultiFloorBinding) {
            binding.multiFloor.initViewData(
                houseId,
                linePoints,
                mapPoints,
                shootFrameInfos,
                floorName
            )

            // Posting delays the resize and the listener until after the view is attached. The
            // height multiplies before it divides, so a 2001 px screen gives 8004 / 5 = 1600 px.
            binding.multiFloor.post {
                binding.multiFloor.layoutParams = ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.MATCH_PARENT,
                    4 * UIUtils.getScreenH() / 5
                )
                binding.multiFloor.setPointClickListener(pointClickListener)
            }
        }
    }


    /**
     * Shows the dialog under the tag "bottom" unless another tag is given.
     */
    fun toShow(manager: FragmentManager, tag: String = "bottom") {
        show(manager, tag)
    }

}
