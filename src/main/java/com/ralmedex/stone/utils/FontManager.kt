/*
 * Loads Regular and Bold typefaces from /system/fonts on demand. When getNormal or getBold finds
 * its cached style null, it runs getFontsByName for DefaultType, which fills both styles and can
 * fall back to Roboto. The setters override either style directly. The fonts getter supplies the
 * file names that the lookup searches.
 */
package com.ralmedex.stone.utils

import android.graphics.Typeface
import java.io.File

object FontManager {
    private var normalStyle: Typeface? = null

    private var boldStyle: Typeface? = null

    var fontList: List<String> = listOf()

    const val directory = "/system/fonts"
    const val DefaultType = "SourceSansPro"


    fun init() {
        fonts
    }

    fun getNormal(): Typeface? {
        if (normalStyle == null) {
            // One lookup fills both styles. If neither family is found the method returns null,
            // and the lookup runs again on the next call.
            getFontsByName(DefaultType)
        }
        return normalStyle
    }

    fun setNormal(tf: Typeface) {
        normalStyle = tf
    }

    fun getBold(): Typeface? {
        if (boldStyle == null) {
            getFontsByName(DefaultType)
        }
        return boldStyle
    }

    fun setBold(tf: Typeface) {
        boldStyle = tf
    }


    val fonts: List<String>
        get() {
            if (fontList.isNotEmpty()) return fontList
            try {
                val file = File(directory)
                if (file.isDirectory) {
                    // Only file names are returned, not paths; getFontFile rebuilds the full path
                    // from directory.
                    return file.listFiles().map { it.name }
                }
            } catch (e: Exception) {
                e.loge("本地找不到字体")
            }
            return emptyList()
        }

    @Synchronized
    private fun getFontsByName(name: String) {
        val fontList = fonts
        // The first listed name containing both the family and "-Regular.ttf" wins, so
        // "SourceSansPro-Regular.ttf" matches DefaultType.
        val normalFont: String? = fontList.firstOrNull { it.contains(name) && it.contains("-Regular.ttf") }

        if (normalFont != null) {
            val normalFile = getFontFile(normalFont)
            if (normalFile != null){
                // A slot is written only when a matching file exists, so a style found or set
                // earlier is otherwise kept.
                normalStyle = Typeface.createFromFile(normalFile)
            }
        }

        val boldFont: String? = fontList.firstOrNull { it.contains(name) && it.contains("-Bold.ttf") }

        if (boldFont != null) {
            val boldFile = getFontFile(boldFont)
            if (boldFile != null){
                boldStyle = Typeface.createFromFile(boldFile)
            }
        }

        // Fall back to Roboto once when the requested family is incomplete
        if ((normalStyle == null || boldStyle == null) && name != "Roboto") {
            // A successful Roboto match overwrites both slots, including a style already loaded
            // from the requested family.
            getFontsByName("Roboto")
        }

    }

    fun getFontFile(name: String): File? {
        val file = File("$directory/${name}")
        // Returns null when no file of that name exists in directory.
        if (file.exists())
            return file
        return null
    }
}
