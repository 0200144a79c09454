/*
 * Converts between customer-source labels and their integer codes 0 to 7, and lists the labels for
 * selection.
 */
package com.telveza.vrhouse.decorate.utils

import kotlin.collections.mutableListOf

/**
 * The label order in getList matches the codes, so a list index equals the code that str2Type
 * returns for that label.
 */
object FromExt {

    private const val WX_OP = "微信营销"
    private const val HOUSE_EYE = "扫楼"
    private const val POST = "网单"
    private const val INTRODUCER = "转介绍"
    private const val BK_OP = "电销"
    private const val SELF_MEDIA = "自媒体"
    private const val DOOR = "上门"
    private const val OTHER = "其它"

    /**
     * Unknown labels map to -1, so callers can detect text that is not one of the eight constants.
     */
    fun str2Type(type: String): Int {
        return when (type) {
            WX_OP -> 0
            HOUSE_EYE -> 1
            POST -> 2
            INTRODUCER -> 3
            BK_OP -> 4
            SELF_MEDIA -> 5
            DOOR -> 6
            OTHER -> 7
            else -> -1
        }
    }

    /**
     * Codes outside 0..7 return an empty string.
     */
    fun type2String(type: Int): String {
        return when (type) {
            0 -> WX_OP
            1 -> HOUSE_EYE
            2 -> POST
            3 -> INTRODUCER
            4 -> BK_OP
            5 -> SELF_MEDIA
            6 -> DOOR
            7 -> OTHER
            else -> ""
        }
    }

    // 0微信营销\1扫楼\2网单\3转介绍\4电销\5自媒体\6上门\7其他
    fun getList() = mutableListOf(
        WX_OP,
        HOUSE_EYE,
        POST,
        INTRODUCER,
        BK_OP,
        SELF_MEDIA,
        DOOR,
        OTHER
    )
}
