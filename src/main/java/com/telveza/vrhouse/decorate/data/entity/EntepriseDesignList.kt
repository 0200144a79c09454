/*
 * Pairs a page number with a list of enterprise design rows.
 */
package com.telveza.vrhouse.decorate.data.entity

data class EntepriseDesignList(
    val pageNo: Int,
    val rows: List<EnterpriseDesignModel>
)
