/*
 * Lists the area ranges, in square metres, that floor plans can be filtered by, each with a label
 * and integer bounds. filter builds lowerBound until upperBound from these, so each range includes
 * its lower bound, excludes its upper one, and adjacent ranges do not overlap.
 */
package com.telveza.vrhouse.decorate.feature.community.detail.filterOptions

enum class FloorplanAreaOption {

    DEFAULT,

    AREA_BELOW_50,

    AREA_50_70,

    AREA_70_90,

    AREA_90_110,

    AREA_110_130,

    AREA_130_150,

    AREA_ABOVE_150;

    fun displayText():String{
        return when(this){
            DEFAULT -> "不限"
            AREA_BELOW_50 -> "50㎡以下"
            AREA_50_70 -> "50-70㎡"
            AREA_70_90 -> "70-90㎡"
            AREA_90_110 -> "90-110㎡"
            AREA_110_130 -> "110-130㎡"
            AREA_130_150 -> "130-150㎡"
            AREA_ABOVE_150 ->"150㎡以上"
        }
    }

    /**
     * This is the exclusive end used with until; the open-ended options use Integer.MAX_VALUE to
     * mean no upper limit.
     */
    fun upperBound():Int{
        return when(this){
            DEFAULT -> Integer.MAX_VALUE
            AREA_BELOW_50 -> 50
            AREA_50_70 -> 70
            AREA_70_90 -> 90
            AREA_90_110 -> 110
            AREA_110_130 -> 130
            AREA_130_150 -> 150
            AREA_ABOVE_150 -> Integer.MAX_VALUE
        }
    }

    /**
     * This is the inclusive start: 50 opens AREA_50_70 and is the bound AREA_BELOW_50 stops
     * before, so an area of 50 lands only in AREA_50_70.
     */
    fun lowerBound():Int{
        return when(this){
            DEFAULT -> 0
            AREA_BELOW_50 -> 0
            AREA_50_70 -> 50
            AREA_70_90 -> 70
            AREA_90_110 -> 90
            AREA_110_130 -> 110
            AREA_130_150 -> 130
            AREA_ABOVE_150 -> 150
        }
    }

    /**
     * filter checks this before using the bounds, so DEFAULT's bounds never narrow the list.
     */
    fun isDEFAULT(): Boolean = this == DEFAULT
}
