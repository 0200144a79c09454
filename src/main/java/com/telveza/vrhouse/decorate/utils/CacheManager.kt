/*
 * Measures and clears the app's internal cache directory and, when external storage is mounted,
 * its external cache directory. getTotalCacheSize sums both trees through the recursive
 * getFolderSize and turns the byte count into a megabyte string with getFormatSize. clearAllCache
 * removes both trees, including the directories themselves, through the recursive deleteDir.
 */
package com.telveza.vrhouse.decorate.utils

import android.content.Context
import android.os.Environment
import com.ralmedex.stone.utils.logd
import com.ralmedex.stone.utils.Utils
import java.io.File
import java.util.Locale

object CacheManager {

    /**
     * 计算缓存大小
     */
    @Throws(Exception::class)
    fun getTotalCacheSize(context: Context): String {
        // The internal cache is always counted; the external one is added only when storage is
        // mounted and externalCacheDir is non-null.
        var cacheSize = getFolderSize(context.cacheDir)
        logd(context.cacheDir.absolutePath)
        if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()) {
            context.externalCacheDir?.let {
                cacheSize += getFolderSize(it)
            }
        }
        return getFormatSize(cacheSize)
    }

    //清理缓存文件
    fun clearAllCache(context: Context) {
        logd("cache1=${deleteDir(context.cacheDir)}")
        if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()) {
            logd("cache2=${deleteDir(context.externalCacheDir)}")
        }
    }

    //清理固件临时文件
    private fun clearBinFile() {
        val file = Utils.getTopActivityOrApp().getExternalFilesDir(null)?.absolutePath
        val oneX = "$file/InstaOneXFW.bin"
        val oneR = "$file/Insta360OneRFW.bin"
        val fileOneX = File(oneX)
        if (fileOneX.exists()) {
            fileOneX.delete()
        }
        val fileOneR = File(oneR)
        if (fileOneR.exists()) {
            fileOneR.delete()
        }
    }

    /**
     * 递归删除文件夹
     */
    private fun deleteDir(dir: File?): Boolean {
        // Children are deleted depth-first so each directory is empty before its own delete; the
        // first child that fails stops the walk and returns false, leaving its later siblings in
        // place.
        if (dir != null && dir.isDirectory) {
            for (child in dir.list()) {
                val success = deleteDir(File(dir, child))
                if (!success) {
                    return false
                }
            }
        }
        // A null dir counts as success; otherwise the result is whatever delete returns for the
        // emptied directory or the plain file.
        return dir?.delete() ?: true
    }

    /**
     * 递归计算文件夹大小
     */
    @Throws(Exception::class)
    fun getFolderSize(file: File): Long {
        var fileSize: Long = 0
        // Exceptions raised during the walk are caught and printed, and the size summed up to that
        // point is returned.
        try {

            for (i in 0 until file.listFiles().size) {
                fileSize += if (file.listFiles()[i].isDirectory) {
                    getFolderSize(file.listFiles()[i])
                } else {
                    // Files ending in .so add nothing, so they never count toward the reported
                    // size.
                    if (file.listFiles()[i].name.endsWith(".so")) {
                        0
                    } else {
                        file.listFiles()[i].length()
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return fileSize
    }

    fun getFormatSize(size: Long): String {
        // Integer division drops the bytes below a whole kilobyte, so 1500 bytes gives kiloByte 1,
        // megaByte 0 and "0.00 M".
        val kiloByte = size / 1024
        val megaByte = kiloByte / 1024
        // The digits after the dot are a decimal fraction of a megabyte: 1572864 bytes
        // gives 1536 KB, so "1.50 M".
        return String.format(Locale.US, "%.2f M", megaByte + (kiloByte % 1024) / 1024.0)
    }

}
