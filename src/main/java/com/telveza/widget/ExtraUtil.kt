/*
 * Top-level Kotlin helpers. Toast shortcuts forward to KFToast and CustomToast. TextView helpers
 * set size and gravity by locale. Other helpers show a Snackbar, flatten sequences into a list,
 * and convert between date strings and epoch milliseconds.
 */
package com.telveza.widget

import android.annotation.SuppressLint
import android.os.Build
import android.text.format.DateFormat
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.RequiresApi
import androidx.core.widget.TextViewCompat
import com.google.android.material.snackbar.Snackbar
import java.text.ParseException
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.time.temporal.TemporalQuery
import java.util.Locale

fun String.shortToast(
    color: ColorOfViewUnderToast = ColorOfViewUnderToast.WHITE,
    marginBottom: Double = 0.11
) {
    // Differs from longToast only in passing false instead of true as the second argument.
    KFToast.show(this, false, color, marginBottom)
}

fun String.longToast(
    color: ColorOfViewUnderToast = ColorOfViewUnderToast.WHITE,
    marginBottom: Double = 0.11
) {
    KFToast.show(this, true, color, marginBottom)
}

@JvmName("shortToastOf")
fun shortToast(
    msg: String,
    color: ColorOfViewUnderToast = ColorOfViewUnderToast.WHITE,
    marginBottom: Double = 0.11
) {
    KFToast.show(msg, false, color, marginBottom)
}

@JvmName("longToastOf")
fun longToast(
    msg: String,
    color: ColorOfViewUnderToast = ColorOfViewUnderToast.WHITE,
    marginBottom: Double = 0.11
) {
    KFToast.show(msg, true, color, marginBottom)
}


/**
 * Only fields declared on the object's own runtime class are found, not inherited ones; an unknown
 * name makes getDeclaredField throw.
 */
private fun getField(obj: Any, fieldName: String): Any? {
    return obj.javaClass.getDeclaredField(fieldName)?.run {
        isAccessible = true
        get(obj)
    }
}

fun String.showCardToast(@DrawableRes res: Int? = null) {
    CustomToast.showCardToast(this,res)
}

@JvmName("showCardToastOf")
fun showCardToast(msg: String, @DrawableRes res: Int? = null) {
    CustomToast.showCardToast(msg, res)
}

@JvmName("showGrayCardToastOf")
fun showGrayCardToast(msg: String, @DrawableRes res: Int? = null) {
    CustomToast.showGrayCardToast(msg, res)
}

fun String.showGrayCardToast(@DrawableRes res: Int? = null) {
    CustomToast.showGrayCardToast(this,res)
}

//enSize中文设置gravity=17，英文为0
fun TextView.showText(text: CharSequence, enSize: Float, zhSize: Float) {
    val locale = Locale.getDefault()
    if (locale.language == Locale.CHINESE.language) {
        // Chinese locale: centred text at zhSize; any other language gets NO_GRAVITY and enSize,
        // both in sp.
        gravity = Gravity.CENTER
        textSize = zhSize
    } else {
        gravity = Gravity.NO_GRAVITY
        textSize = enSize
    }
    setText(text)
}

fun TextView.autoSizeShowText(text: CharSequence) {
    // Needs non-null layoutParams. Auto-sizing applies only when neither dimension is
    // wrap_content, scaling from 12 to 100 in steps of 2, with unit 2 being
    // TypedValue.COMPLEX_UNIT_SP.
    if (ViewGroup.LayoutParams.WRAP_CONTENT != layoutParams.height && ViewGroup.LayoutParams.WRAP_CONTENT != layoutParams.width) {
        // 具有固定宽高时可自动适配text字体大小
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(this, 12, 100, 2, 2)
    }
    val locale = Locale.getDefault()
    if (locale.language == Locale.CHINESE.language) {
        gravity = Gravity.CENTER
    } else {
        gravity = Gravity.NO_GRAVITY
    }
    setText(text)
}

//代替snackBar展示toast
fun String.shortMsg(view: View) {
    Snackbar.make(view, this, Snackbar.LENGTH_LONG).show()
}

inline fun <T, R> Iterable<T>.flatMapSequence(transform: (T) -> Sequence<R>): List<R> {
    // Eager: every sequence is drained into one new ArrayList, unlike Sequence-based flatMap.
    return flatMapTo(ArrayList(), transform)
}

@RequiresApi(Build.VERSION_CODES.O)
@SuppressLint("SimpleDateFormat")
fun String.conversionTime(format: String = "yyyy年MM月dd日"): Long? {
    // 时间格式的解析
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        val formatter = DateTimeFormatter.ofPattern(format)
        // Tries LocalDateTime first and falls back to LocalDate. Text that matches neither throws
        // DateTimeParseException, which is not caught here.
        val parsed = formatter.parseBest(
            this,
            TemporalQuery { LocalDateTime.from(it) },
            TemporalQuery { LocalDate.from(it) }
        )
        // A date-only pattern yields LocalDate, taken as midnight. Midnight at UTC+8 is 8h earlier
        // in UTC, so the result is UTC midnight minus 28,800,000 ms.
        val dateInstant = if (parsed is LocalDate) parsed.atStartOfDay() else parsed as LocalDateTime
        //+8区使用的是ZoneOffset.ofHours(8)
        return dateInstant.toInstant(ZoneOffset.ofHours(8)).toEpochMilli()
    } else {
        // This path uses the default time zone instead of UTC+8. A parse failure returns 0L, not
        // null.
        val sdf = SimpleDateFormat(format, Locale.getDefault())
        return try {
            sdf.parse(this)?.time
        } catch (e: ParseException) {
            e.printStackTrace()
            0L
        }
    }
}


fun Long.conversionTime(
    format: String = "yyyy年MM月dd日"
): String {
    // Formats in the device's default time zone, so the result matches the UTC+8 parse above only
    // when that zone is +8.
    return DateFormat.format(format, this).toString()
}
