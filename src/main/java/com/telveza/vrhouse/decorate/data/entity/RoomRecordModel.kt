/*
 * Immutable room record with content, sound and picture maps, and a state string that defaults to
 * "Done".
 */
package com.telveza.vrhouse.decorate.data.entity

data class RoomRecordModel(
    val id: Int,
    val packageId: String,
    val roomId: String?,
    val content: String,
    val state: String = "Done",
    val soundRecords: List<Map<String, String>>,
    val pictures: List<Map<String, String>>
) {
    /**
     * Only an exact, case-sensitive "Done" counts, so "done" returns false.
     */
    fun isDone(): Boolean {
        return state == "Done"
    }
}
