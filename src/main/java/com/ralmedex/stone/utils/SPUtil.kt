/*
 * Wraps a multi-process MMKV store behind SharedPreferences-style getters and setters, plus
 * top-level helpers for the same store and for converting "yyyy-MM-dd HH:mm:ss" strings between
 * UTC and the device time zone. init must run first: it sets the lateinit store that every other
 * SPUtil method reads, and on first use moves any SharedPreferences file of the same name into
 * MMKV. The storage extensions only forward to SPUtil, so they share that store and precondition.
 * The time helpers return their input unchanged when it cannot be parsed or formatted.
 */
package com.ralmedex.stone.utils

import android.content.Context
import android.content.SharedPreferences.Editor
import com.tencent.mmkv.MMKV
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

object SPUtil {
    const val MMKV_INIT = "mmkv_init"
    /**
     * Set only by a successful init; any access before that, or after a failed init, throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mSharedPreferences: MMKV

    /**
     * 初始化MMKV，并迁移旧的SharedPreferences数据
     */
    fun init(name: String, context: Context) {
        // initialize returns the MMKV root directory; a null result logs and returns without
        // creating the store.
        MMKV.initialize(context)?.also { logd("mmkv path=$it") } ?: run {
            loge("mmkv init failed"); return
        }
        MMKV.mmkvWithID(name, MMKV.MULTI_PROCESS_MODE)?.also {
            this@SPUtil.mSharedPreferences = it
            // MMKV_INIT reads 0 only before the first migration, so the import runs once per
            // store; the flag is set to 1 even when the old file was empty.
            if (it.decodeInt(MMKV_INIT, 0) == 0) {
                val sp = context.getSharedPreferences(name, Context.MODE_PRIVATE)
                if (sp.all.isNotEmpty()) {
                    it.importFromSharedPreferences(sp)
                    // save space
                    sp.edit().clear().apply()
                }
                it.encode(MMKV_INIT, 1)
                logd("mmkv data move successful")
            }
            logd("mmkv init successful")
        } ?: loge("mmkv init failed")
    }

    fun clear(): Editor? {
        return mSharedPreferences.edit().clear()
    }

    fun allKeys() = mSharedPreferences.allKeys()

    fun putMap(map: Map<String, Any>) {
        val editor = mSharedPreferences.edit()
        for ((key, value) in map) {
            // SharedPreferences.Editor has no Double setter, so Double goes through MMKV encode;
            // any other type, such as a Set, throws.
            when (value) {
                is String -> editor.putString(key, value)
                is Boolean -> editor.putBoolean(key, value)
                is Int -> editor.putInt(key, value)
                is Float -> editor.putFloat(key, value)
                is Long -> editor.putLong(key, value)
                is Double -> mSharedPreferences.encode(key, value)
                else -> throw UnsupportedOperationException("parameter Unsupported type!")
            }

        }
    }

    fun putStringMap(map: HashMap<String, String>) {
        val editor = mSharedPreferences.edit()
        for ((key, value) in map) {
            editor.putString(key, value)
        }
    }

    fun putString(key: String, value: String): Editor? {
        return mSharedPreferences.edit().putString(key, value)
    }

    fun putDouble(key: String, value: Double): Boolean {
        return mSharedPreferences.encode(key, value)
    }

    fun getDouble(key: String, value: Double): Double {
        return mSharedPreferences.decodeDouble(key, value)
    }

    fun getString(key: String): String {
        // A missing key reads as the empty string.
        return mSharedPreferences.getString(key, "") ?: ""
    }

    fun getString(key: String, default: String): String {
        // A null lookup result falls back to the empty string, not to default.
        return mSharedPreferences.getString(key, default) ?: ""
    }

    fun contains(key: String): Boolean {
        return mSharedPreferences.contains(key)
    }

    fun putInt(key: String, value: Int): Editor? {
        return mSharedPreferences.edit().putInt(key, value)
    }

    fun getInt(key: String): Int {
        return mSharedPreferences.getInt(key, 0)
    }

    fun getInt(key: String, def: Int): Int {
        return mSharedPreferences.getInt(key, def)
    }

    fun putBoolean(key: String, value: Boolean): Editor? {
        return mSharedPreferences.edit().putBoolean(key, value)
    }

    fun putBooleanWithResult(key: String, value: Boolean): Editor? {
        return mSharedPreferences.edit().putBoolean(key, value)
    }

    fun getBoolean(key: String, defValue: Boolean): Boolean {
        return mSharedPreferences.getBoolean(key, defValue)
    }

    fun putLong(key: String, value: Long): Editor? {
        return mSharedPreferences.edit().putLong(key, value)
    }

    fun getLong(key: String, defValue: Long = 0L): Long {
        return mSharedPreferences.getLong(key, defValue)
    }

    fun removeString(key: String): Editor? {
        return mSharedPreferences.edit().remove(key)
    }

    fun getStringSet(key: String) = mSharedPreferences.getStringSet(key, null)

    fun setStringSet(key: String, set: HashSet<String>) =
        mSharedPreferences.edit().putStringSet(key, set)
}

/*
* 扩展函数--SP
* */
fun Boolean.putInSp(key: String) = SPUtil.putBoolean(key, this)

fun Int.putInSp(key: String) = SPUtil.putInt(key, this)

fun String.putInSp(key: String) = SPUtil.putString(key, this)

fun String.getStringInSp(def: String = ""): String = SPUtil.getString(this, def)

fun String.getIntInSp(def: Int = 0): Int = SPUtil.getInt(this, def)

fun String.getBooleanInSp(def: Boolean = false): Boolean = SPUtil.getBoolean(this, def)

// The same calls with the key and value (or default) passed as arguments, as most callers write them.
fun putInSp(value: Any, key: String) = SPUtil.putMap(mapOf(key to value))

/**
 * The JvmName is needed because this function and String.getStringInSp both compile to a static
 * method taking two Strings, which would clash on the JVM.
 */
@JvmName("getStringInSpOf")
fun getStringInSp(key: String, def: String): String = key.getStringInSp(def)

/**
 * Same clash, here with String.getBooleanInSp taking a String and a boolean.
 */
@JvmName("getBooleanInSpOf")
fun getBooleanInSp(key: String, def: Boolean): Boolean = key.getBooleanInSp(def)

//扩展函数
/*
* 扩展函数--UTC时间转换为对应城市的时间
* */
fun String.utc2Local(format: String): String {
    // The input is always read with this fixed pattern as UTC; only the output pattern varies.
    val utcFormat = SimpleDateFormat(
        "yyyy-MM-dd HH:mm:ss",
        Locale.getDefault(Locale.Category.FORMAT)
    ).apply {
        //注意格式化的表达式
        timeZone = TimeZone.getTimeZone("UTC")
    }
    return try {
        val date = utcFormat.parse(this)
        // Example: with "HH:mm" and a device zone of UTC+8, an input whose time part is 12:00:00
        // yields "20:00", and the date part can roll over to the next day.
        SimpleDateFormat(
            format,
            Locale.getDefault(Locale.Category.FORMAT)
        ).apply {
            timeZone = TimeZone.getDefault()
        }.format(date?.time)
    } catch (e: Exception) {
        // Any failure, such as text not matching the pattern or an invalid output pattern, returns
        // the original string.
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
        // Output uses the locale's short date and medium time style rather than a caller pattern,
        // so its shape varies by locale.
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
    // Same pattern as utcFormat, so only the zone changes: in UTC+8, a local time of 20:00:00
    // becomes 12:00:00 UTC.
    val localFormat = SimpleDateFormat(
        "yyyy-MM-dd HH:mm:ss",
        Locale.getDefault(Locale.Category.FORMAT)
    ).apply {
        //注意格式化的表达式
        timeZone = TimeZone.getDefault()
    }
    return try {
        val date = localFormat.parse(this)
        utcFormat.format(date?.time)
    } catch (e: Exception) {
        // Unparseable text is returned unchanged.
        this
    }
}
