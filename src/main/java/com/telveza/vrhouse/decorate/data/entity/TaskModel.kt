/*
 * Holds one task record as immutable values; only isNewestInStyle and photoAlbumName have
 * defaults, and hotSpots may be null.
 */
package com.telveza.vrhouse.decorate.data.entity

data class TaskModel(
    val id: String, val style: String, val state: String,
    val roomId: String, val resolution: String, val dataType: String,
    val failedMsg: String, val createTime: String, val targetPackageId: String,
    val isNewestInStyle: Boolean = false, val renderTimePredict: Int,
    val photoAlbumName: String? = "", val hotSpots: List<TaskHotSpot>?
)
