/*
 * Holds one page of FollowRecord rows with the total, pageIndex and pageSize counts.
 */
package com.telveza.vrhouse.decorate.data.entity

data class FollowRecordList constructor(
    val total: Int,
    val pageIndex: Int,
    val pageSize: Int,
    val rows: MutableList<FollowRecord>
) {
}
