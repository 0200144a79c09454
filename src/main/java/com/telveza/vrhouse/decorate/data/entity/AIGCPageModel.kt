/*
 * Wraps one page of AIGCModel rows; pageIndex and pageSize may be null, while rows is never null
 * but may be empty.
 */
package com.telveza.vrhouse.decorate.data.entity

data class AIGCPageModel(
    val pageIndex: Int?,
    val pageSize: Int?,
    var rows: List<AIGCModel>
)
