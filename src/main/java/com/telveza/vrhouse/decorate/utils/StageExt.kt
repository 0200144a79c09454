/*
 * Converts stage keys to indices 0–3 and to display labels, and back again; unknown or empty input
 * falls back to the first stage, Communication.
 */
package com.telveza.vrhouse.decorate.utils

object StageExt {
    /**
     * Each index matches the position of that stage's label in list.
     */
    fun type2Int(type: String = ""): Int {
        return when (type) {
            "Communication" -> 0
            "Measure" -> 1
            "SpaceDesign" -> 2
            "SpaceSnapshot" -> 3
            else -> 0
        }
    }

    fun type2String(type: String = ""): String {
        return when (type) {
            "Communication" -> "沟通阶段"
            "Measure" -> "现场量房"
            "SpaceDesign" -> "设计方案"
            "SpaceSnapshot" -> "水电存档"
            else -> "沟通阶段"
        }
    }


    /**
     * Reverses type2String(String), so a label maps back to its key.
     */
    fun str2Type(type: String = ""): String {
        return when (type) {
            "沟通阶段" -> "Communication"
            "现场量房" -> "Measure"
            "设计方案" -> "SpaceDesign"
            "水电存档" -> "SpaceSnapshot"
            else -> "Communication"
        }
    }

    // A fresh list on every access
    val list: MutableList<String>
        get() = mutableListOf("沟通阶段", "现场量房", "设计方案", "水电存档")


    /**
     * Looks up by index in the same order as list, so type2String(2) equals list[2]; out-of-range
     * indices give the first label.
     */
    fun type2String(i: Int): String {
        return when (i) {
            0 -> "沟通阶段"
            1 -> "现场量房"
            2 -> "设计方案"
            3 -> "水电存档"
            else -> "沟通阶段"
        }
    }


}
