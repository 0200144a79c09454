package com.ralmedex.stone.utils

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/*
* 扩展函数--SP
* */
fun Boolean.putInSp(key: String) = SPUtil.putBoolean(key, this)

fun Int.putInSp(key: String) = SPUtil.putInt(key, this)

fun String.putInSp(key: String) = SPUtil.putString(key, this)

fun String.getStringInSp(def: String = ""): String = SPUtil.getString(this, def)

fun String.getIntInSp(def: Int = 0): Int = SPUtil.getInt(this, def)

fun String.getBooleanInSp(def: Boolean = false): Boolean = SPUtil.getBoolean(this, def)

//扩展函数
/*
* 扩展函数--UTC时间转换为对应城市的时间
* */
fun String.utc2Local(format: String): String {
    // Both formatters are built on every call, so no SimpleDateFormat instance is shared between
    // calls or threads.
    val utcFormat = SimpleDateFormat(
        "yyyy-MM-dd HH:mm:ss",
        Locale.getDefault(Locale.Category.FORMAT)
    ).apply {
        //注意格式化的表达式
        timeZone = TimeZone.getTimeZone("UTC")
    }
    return try {
        // The input must match "yyyy-MM-dd HH:mm:ss" and is read as UTC.
        val date = utcFormat.parse(this)
        SimpleDateFormat(
            format,
            Locale.getDefault(Locale.Category.FORMAT)
        ).apply {
            timeZone = TimeZone.getDefault()
        }.format(date?.time)
    } catch (e: Exception) {
        // Unparseable input is returned unchanged, so callers cannot tell a failed conversion from
        // a successful one.
        this
    }
}
fun String.utc2Local(): String {
    val utcFormat = SimpleDateFormat(
        "yyyy-MM-dd HH:mm:ss",
        Locale.getDefault(Locale.Category.FORMAT)
    ).apply {
        //注意格式化的表达式
        timeZone = TimeZone.getTimeZone("UTC")
    }
    return try {
        val date = utcFormat.parse(this)
        // Uses a short date and a medium time in the device locale, shown in the device's default
        // time zone.
        val timeInFormat = DateFormat.getDateTimeInstance(
            DateFormat.SHORT,
            DateFormat.MEDIUM,
            Locale.getDefault(Locale.Category.FORMAT)
        ).apply {
            timeZone = TimeZone.getDefault()
        }
        return timeInFormat.format(date?.time)
    } catch (e: Exception) {
        this
    }
}

/*
* 扩展函数--用户当前城市的时间转换为UTC时间
* */
fun String.local2Utc(): String {
    val utcFormat = SimpleDateFormat(
        "yyyy-MM-dd HH:mm:ss",
        Locale.getDefault(Locale.Category.FORMAT)
    ).apply {
        timeZone = TimeZone.getTimeZone("UTC")
    }
    val localFormat = SimpleDateFormat(
        "yyyy-MM-dd HH:mm:ss",
        Locale.getDefault(Locale.Category.FORMAT)
    ).apply {
        //注意格式化的表达式
        timeZone = TimeZone.getDefault()
    }
    return try {
        // Parsed in the device zone, then written in UTC with the same pattern. At UTC+8, 08:00:00
        // becomes 00:00:00.
        val date = localFormat.parse(this)
        utcFormat.format(date?.time)
    } catch (e: Exception) {
        this
    }
}
