/*
 * Lists the floor-plan sort choices with labels; filter orders by area for AREA_ASC and AREA_DESC
 * and leaves the order unchanged for DEFAULT.
 */
package com.telveza.vrhouse.decorate.feature.community.detail.filterOptions

enum class FloorplanSortOption {

    DEFAULT,

    AREA_ASC,

    AREA_DESC;

    fun displayText():String{
        return when(this){
            DEFAULT -> "智能排序"
            AREA_ASC -> "面积升序"
            AREA_DESC -> "面积降序"
        }
    }

    fun isDEFAULT(): Boolean = this == DEFAULT
}
