/*
 * A clickable map marker that inflates layout_gyros_point, shows a point number and a name, and
 * carries the point's original coordinates, floor, panorama image and group for callers. Clicks
 * are forwarded to the listener along with the displayed name, the panorama name and the floor, at
 * most once per second.
 */
package com.telveza.vrhouse.aicapture.gyrosview

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.telveza.vrhouse.aicapture.R

class GyrosPointView(
    context: Context,
    val originalX: Float, val originalY: Float,
    pointNum: String, pointName: String,
    val floorName: String,
    val panoramaImageName: String,
    val groupId: Int,
    val clickListener: PointViewClickListener?
) : RelativeLayout(context),
    View.OnClickListener {
    private var pointTv: TextView? = null
    private var pointNameTv: TextView? = null
    private var pointIcon: ImageView? = null
    private var clickTime: Long = 0

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.layout_gyros_point, this)

        pointTv = view.findViewById(R.id.point_tv)
        pointNameTv = view.findViewById(R.id.point_name_tv)
        pointIcon = view.findViewById(R.id.point_gray_current)


        pointTv?.text = pointNum
        pointNameTv?.text = pointName
        setOnClickListener(this)
    }

    /**
     * Parses the displayed number text; any text that isn't an integer, including empty text,
     * yields 1.
     */
    val getPointNum: Int
        get() {
            return try {
                pointTv?.text.toString().toInt()
            } catch (e: Exception) {
                1
            }
        }

    /**
     * Shows the current-point icon only on the last point; other points use GONE, so the icon
     * takes no layout space.
     */
    fun setIsLastPoint(isLast: Boolean) {
        pointIcon?.visibility = if (isLast) View.VISIBLE else View.GONE
    }

    fun setPointName(name: String) {
        pointNameTv?.text = name
    }

    fun getPointTV(): String {
        return pointTv?.text.toString()
    }

    override fun onClick(v: View) {
        try {
            // Clicks within 1000 ms of the last accepted click are ignored, and clickTime changes
            // only on accepted clicks, so rapid taps every 500 ms still produce one callback per
            // second.
            if (System.currentTimeMillis() - clickTime < 1000) {
                return
            }
            clickTime = System.currentTimeMillis()
            // The name is read from the view's text, so the listener receives any name set through
            // setPointName; an exception thrown by the listener is caught and logged.
            clickListener?.onclick(pointNameTv?.text.toString(), panoramaImageName, floorName)
        } catch (e: Exception) {
            e.printStackTrace()
            Log.e("libvrhouse", "error:GyrosPointView click")
        }
    }

}
