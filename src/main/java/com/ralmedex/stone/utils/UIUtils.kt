/*
 * Collects stateless helpers that read system bar heights, app strings and colors, display density
 * and size, a stored accent color, and MediaStore columns for a content Uri. Most helpers get
 * their Context from Utils.getApp(), while both bar-height methods read the system Resources and
 * need no app Context. The object holds no fields, so calls can come in any order.
 */
package com.ralmedex.stone.utils

import android.content.Context
import android.content.res.Resources
import android.database.Cursor
import android.graphics.Color
import android.net.Uri
import android.provider.MediaStore
import android.util.TypedValue

object UIUtils {
    /*
    * 获取statusBar的Height
    * */
    fun getStatusBarHeight(): Int {
        val resources = Resources.getSystem()
        val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
        val statusBarHeight =
            if (resourceId > 0)
                resources.getDimensionPixelSize(resourceId)
            else
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    24f,
                    Resources.getSystem().displayMetrics
                )
                    .toInt()
        return statusBarHeight
    }
    /*
    * 获取NavigationBar的Height
    * */
    fun getNavigationBarHeight(): Int {
        val resources = Resources.getSystem()
        val resourceId = resources.getIdentifier("navigation_bar_height",
            "dimen", "android")
        //获取NavigationBar的高度
        return if (resourceId > 0)
            resources.getDimensionPixelSize(resourceId)
        else 0
    }
    /*
    * 获取string资源
    * */
    fun getString(resId: Int): String = Utils.getApp().getString(resId)
    fun getString(resId: Int, vararg formatArgs: String): String = Utils.getApp().getString(resId, *formatArgs)
    /*
    * 获取color资源
    * */
    fun getColor(resId: Int): Int = Utils.getApp().getColor(resId)
    /*
    * dp-->px
    * */
    fun dp2px(context: Context, dpValue: Float): Int {
        val scale = context.resources.displayMetrics.density
        // Adding 0.5 before truncating rounds positive results to the nearest pixel: 3dp at
        // density 2.625 is 7.875, plus 0.5 is 8.375, giving 8.
        return (dpValue * scale + 0.5f).toInt()
    }
    fun dp2px(dpValue: Float): Int {
        val scale = Utils.getApp().resources.displayMetrics.density
        return (dpValue * scale + 0.5f).toInt()
    }
    /*
    * 获取app使用中根目录
    * */
    fun getRootPath(): String {
        // Yields an empty string when the external files directory is unavailable.
        return Utils.getApp().getExternalFilesDir(null)?.absolutePath ?: ""
    }
    /*
    * 获取用户选择的accentColor
    * */
    fun getThemeAccentColorInHexString(): String =
        SPUtil.getString("colorAccent", "#000000")
    /**
     * Color.parseColor throws if the stored string is not a valid color.
     */
    fun getThemeAccentColorInHex(): Int =
        Color.parseColor(getThemeAccentColorInHexString())
    /*
    * 获取app的screen
    * */
    fun getScreenW(): Int =
        Utils.getApp().resources.displayMetrics.widthPixels
    fun getScreenH(): Int =
        Utils.getApp().resources.displayMetrics.heightPixels
    /*
    * Int in hex
    * */
    fun intToHexString(value: Int): String {
        var result = Integer.toHexString(value)
        // Only single-digit results are padded: 10 gives "0a", 255 stays "ff".
        if (result.length == 1) result="0$result"
        return result
    }

    /*
    * 获取contentUri对应的文件路径和显示名称
    * */
    fun getPathFromContentUri(contentUri: Uri?): Array<String>? {
        contentUri?:return null

        val proj = arrayOf(MediaStore.Images.Media.DATA,MediaStore.Images.Media.DISPLAY_NAME)
        val cursor: Cursor? = Utils.getApp().contentResolver.query(contentUri, proj,
            null, null, null)
        cursor ?: return null
        try {
            // An empty result, like a null cursor, yields null.
            if (!cursor.moveToFirst()) return null
            val pathColumn = cursor.getColumnIndex(proj[0])
            val portraitPath: String = cursor.getString(pathColumn) ?: return null
            val nameColumn = cursor.getColumnIndex(proj[1])
            val displayName: String = cursor.getString(nameColumn) ?: return null
            // Element 0 is the data path and element 1 the display name.
            return arrayOf(portraitPath,displayName)
        } finally {
            // Runs on every exit, including the early null returns inside the try.
            cursor.close()
        }
    }
}
