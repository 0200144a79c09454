package com.telveza.vrhouse.propertydatamodel

import java.util.UUID

/**
 * Short ids for floors, rooms and capture points.
 */
object UuidUtil {
    private val chars = "abcdefghijklmnopqrstuvwxyz0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ".toCharArray()

    /**
     * Eight characters drawn from a random UUID: each of its eight 4-hex-digit groups, plus the
     * offset, picks one of 62 letters and digits. A different offset gives a different id from the
     * same draw, so callers pass one to tell apart ids made together or to redraw after a clash.
     */
    fun uuid8Bit(offset: Number = 0): String {
        val hex = UUID.randomUUID().toString().replace("-", "")
        val add = offset.toLong()
        val builder = StringBuilder(8)
        for (i in 0 until 8) {
            val group = hex.substring(i * 4, i * 4 + 4).toLong(16) + add
            builder.append(chars[Math.floorMod(group, chars.size.toLong()).toInt()])
        }
        return builder.toString()
    }
}
