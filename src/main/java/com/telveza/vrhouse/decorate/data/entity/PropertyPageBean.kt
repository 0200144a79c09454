/*
 * Holds one page of property list rows together with the total row count.
 */
package com.telveza.vrhouse.decorate.data.entity

data class PropertyPageBean (
    val total: Int,
    val rows: List<PropertyListBean>
)
