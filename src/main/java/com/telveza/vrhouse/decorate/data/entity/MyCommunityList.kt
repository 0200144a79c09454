/*
 * Holds one page of community rows with its total, page index and page size.
 */
package com.telveza.vrhouse.decorate.data.entity

data class MyCommunityList(
    val total: Int,
    val pageIndex: Int,
    val pageSize: Int,
    val rows: List<MyCommunityModel>
)
