/*
 * Wraps one floor plan for list-item binding and turns its layout text and area into display
 * strings and web addresses. getRooms and getHalls read the single character just before the 室 or
 * 厅 marker in the layout. They fall back to 0 when that marker is absent or that character is not
 * a digit. getDescribe and getLayout then join only the nonzero counts, and getDescribe also
 * appends the area. The tag value is computed once at construction from whether the plan is
 * public.
 */
package com.telveza.vrhouse.decorate.feature.community

import androidx.databinding.ObservableField

import com.telveza.vrhouse.decorate.data.entity.FloorPlanModel
import com.telveza.vrhouse.decorate.feature.help.WebUrlHandle
import com.ralmedex.stone.utils.logd

class ItemFloorPlanViewModel(
    val floorPlan: FloorPlanModel,
    var fakeData: ObservableField<Boolean>
) {

    /**
     * Empty for public plans; every other plan gets the custom label.
     */
    var tag = ObservableField(
        if (floorPlan.isPublicFloorPlan) {
            ""
        } else {
            "自定义"
        }
    )

    fun getDescribe(): String {
        logd("getDescribe layout=${floorPlan.layout}")
        val buffer = StringBuilder()

        val rooms = getRooms()
        if (rooms != 0) {
            buffer.append("${rooms}室")
        }

        val halls = getHalls()
        if (halls != 0) {
            buffer.append("${halls}厅")
        }

        logd("getDescribe rooms=${getRooms()}")
        val area = floorPlan.area?.toInt()
        // The area is truncated to Int, so an area below 1 adds nothing; the separator appears
        // only after a room or hall part, e.g. layout "3室2厅" with area 89.7 gives "3室2厅 | 89㎡".
        if (area != null && area != 0) {
            if (!buffer.isBlank()) {
                buffer.append(" | ")
            }
            buffer.append("${area}㎡")
        }
        return buffer.toString()
    }

    fun getLayout(): String {
        val buffer = StringBuilder()
        val rooms = getRooms()
        if (rooms != 0) {
            buffer.append("${rooms}室")
        }
        val halls = getHalls()
        if (halls != 0) {
            buffer.append("${halls}厅")
        }
        return buffer.toString()
    }

    fun getRooms(): Int {
        val layout = floorPlan.layout ?: ""
        if (layout.contains("室")) {
            return try {
                // Only the one character before the first marker counts, so "12室" yields 2; a
                // marker at index 0 reads index -1, which throws and returns 0.
                layout[layout.indexOf("室") - 1].toString().toInt()
            } catch (e: Exception) {
                0
            }
        }
        return 0
    }

    fun getHalls(): Int {
        val layout = floorPlan.layout ?: ""
        if (layout.contains("厅")) {
            return try {
                layout[layout.indexOf("厅") - 1].toString().toInt()
            } catch (e: Exception) {
                0
            }
        }
        return 0
    }

    fun getArea(): Int {
        // A null area reads as 0, so getAreaStr then shows "0㎡" rather than an empty string.
        return floorPlan.area?.toInt() ?: 0
    }

    fun getAreaStr(): String {
        return "${getArea()}㎡"
    }

    fun getWebUrl(): String {
        return WebUrlHandle.getFloorCardUrl(floorPlan)
    }

    fun getModifyFloorPlanUrl(): String {
        return WebUrlHandle.getModifyUrl(floorPlan)
    }
}
