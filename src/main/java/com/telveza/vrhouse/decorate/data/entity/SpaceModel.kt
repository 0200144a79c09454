/*
 * Holds one bound space record, serializes it to JSON with Gson, and reads the room and hall
 * counts out of the free-text layout string.
 */
package com.telveza.vrhouse.decorate.data.entity

import com.google.gson.Gson

data class SpaceModel(
    val spaceId: Int,
    val address: String?,
    val spaceNo: String?,
    val processStage: String,
    val isPrimary: Boolean,
    val bindingTime: String,
    val layout: String?,
    val area: Double?,
    val designPackageId: String,
    val designDecoratedStatus: Int?,
    val snapshotPackageId: String,
    val snapshotSubStage: String,
    val pubCommunityId: Int,
    val priCommunityId: Int,
    val communityName: String,
    val createFrom: String,
    val snapshotCollectId: Int?,
) {

    fun toJson(): String {
        return Gson().toJson(this)
    }

    fun getRoomsStr(): String {
        val layout = layout ?: ""
        val rooms = if (layout.contains("室")) {
            try {
                // Takes only the one character just before the first "室", so "3室2厅1卫" gives "3".
                // If "室" is the first character, the index is -1, and the caught exception yields
                // "".
                layout[layout.indexOf("室") - 1]
            } catch (e: Exception) {
                ""
            }
        } else {
            ""
        }
        return rooms.toString()
    }

    fun getHallsStr(): String {
        val layout = layout ?: ""
        val halls = if (layout.contains("厅")) {
            try {
                // The same rule applies for "厅": "3室2厅1卫" gives "2".
                layout[layout.indexOf("厅") - 1]
            } catch (e: Exception) {
                ""
            }
        } else {
            ""
        }
        return halls.toString()
    }
}
