/*
 * Small Android helpers: JSON reads that fall back to a default, pinyin initials for Chinese text,
 * reflecting a map point through a center, and turning a string into a navigation deep link. It
 * also holds locale-dependent TextView setup and killing of capture processes.
 */
package com.telveza.vrhouse.decorate.utils

import android.app.ActivityManager
import android.content.Context
import android.os.Process
import android.util.TypedValue
import android.view.Gravity
import android.widget.TextView

import androidx.core.net.toUri
import androidx.core.widget.TextViewCompat
import androidx.navigation.NavDeepLinkRequest

import com.ralmedex.stone.utils.logd
import com.tencent.tencentmap.mapsdk.maps.model.LatLng

import java.util.Locale

import net.sourceforge.pinyin4j.PinyinHelper
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination

import org.json.JSONObject

fun JSONObject.getString(key: String, default: String): String {
    return if (this.has(key)) {
        try {
            // This call resolves to JSONObject's own getString, because a member function wins
            // over an extension, so there is no recursion; if the lookup throws, default is
            // returned.
            this.getString(key)
        } catch (e: Exception) {
            default
        }
    } else {
        default
    }
}

fun JSONObject.getInt(key: String, default: Int = 0): Int {
    return if (this.has(key)) {
        try {
            this.getInt(key)
        } catch (e: Exception) {
            // Unlike the string variant, a failed read prints its stack trace before falling back
            // to default.
            e.printStackTrace()
            default
        }
    } else {
        default
    }
}

fun String.toInitialsFirst(): String {
    val c = toCharArray()
    var result = ""
    val format = HanyuPinyinOutputFormat()
    format.caseType = HanyuPinyinCaseType.UPPERCASE
    format.toneType = HanyuPinyinToneType.WITHOUT_TONE

    c.indices.forEach {
        //判断是否是汉字
        if (c[it].toInt() > 128) {
            try {
                val pinyin = PinyinHelper.toHanyuPinyinStringArray(c[it], format)
                result += pinyin?.firstOrNull()?.firstOrNull() ?: c[it]
            } catch (e: BadHanyuPinyinOutputFormatCombination) {
                e.printStackTrace()
            }
        } else {
            result += c[it]
        }
    }
    return result
}

fun LatLng.symmetric(center: LatLng): LatLng {
    // Point reflection through center: center (30, 120) and point (31, 121) give (29, 119).
    val latitude = center.latitude * 2.0 - latitude
    val longitude = center.longitude * 2.0 - longitude
    return LatLng(latitude, longitude)
}

fun String.toDeepLink(): NavDeepLinkRequest {
    return NavDeepLinkRequest.Builder.fromUri(this.toUri()).build()
}

/**
 * Gives Java callers a top-level toDeepLinkOf(url) that forwards to the extension.
 */
@JvmName("toDeepLinkOf")
fun toDeepLink(url: String): NavDeepLinkRequest = url.toDeepLink()

/**
 * 1、根据系统语言切换 字体大小和 textview 的 gravity,解决填写地址的时候英文太长
 * 2、切换中文自动在控件里面居中显示
 *
 */
fun TextView.showText(text: CharSequence, enSize: Float, zhSize: Float) {
    Locale.getDefault().apply {
        // Only the language code is compared, so every Chinese locale centers the text and uses
        // zhSize; setTextSize(Float) is in sp.
        if (language == Locale.CHINESE.language) {
            gravity = Gravity.CENTER
            setTextSize(zhSize)
        } else {
            gravity = Gravity.NO_GRAVITY
            setTextSize(enSize)
        }
    }
    setText(text)
}


/**
 * 1、根据系统语言切换 textview 的 gravity,解决填写地址的时候英文太长，中文xml 中设置的自适应大小
 * 2、切换中文自动在控件里面居中显示
 *
 */
fun TextView.autoSizeShowText(text: CharSequence) {

    // Needs layoutParams to be set already. Uniform auto-sizing is turned on only when neither
    // dimension is wrap_content.
    if (android.view.ViewGroup.LayoutParams.WRAP_CONTENT != this.layoutParams.height
        && android.view.ViewGroup.LayoutParams.WRAP_CONTENT != this.layoutParams.width
    ) {
        // 设置TextView自动调整字体大小
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
            this,
            12, // 自动调整字体大小的最小值（例如，这里设置为12sp）
            100, // 自动调整字体大小的最大值（例如，这里设置为100sp）
            2, // 自动调整字体大小的步长值（例如，这里设置为2sp）
            TypedValue.COMPLEX_UNIT_SP
        )

    }
    Locale.getDefault().apply {
        if (language == Locale.CHINESE.language) {
            gravity = Gravity.CENTER
        } else {
            gravity = Gravity.NO_GRAVITY
        }
    }
    setText(text)
}

fun Context.killCaptureProcess() {
    val am = (getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager)
    // Get all processes running in the system
    val processes = am.runningAppProcesses
    // Each listed process is logged, and any whose name contains the capture package string is
    // killed; the list holds only the processes that this app is allowed to see.
    for (process in processes) {
        logd("2333 pid=${process.pid} name=${process.processName}")
        if (process.processName.contains("com.telveza.vrhouse.aicapture")) {
            Process.killProcess(process.pid)
        }
    }
}
