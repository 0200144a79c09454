/*
 * Small file helpers for writing, appending, reading and recursively deleting, each catching its
 * own exceptions and returning a flag or empty text instead of throwing. write prepares the parent
 * directories and the file before writing, and append is write with appending turned on.
 */
package com.telveza.vrhouse.aicapture.util

import android.util.Log
import java.io.File

object FileUtil {

    /**
     * Creates any missing parent directories; a path with no parent is left alone.
     */
    private fun checkFilePathDirs(file: File) {
        var path = file.parent
        if (path != null) {
            var fileDir = File(path)
            if (!fileDir.exists()) {
                fileDir.mkdirs()
            }
        }
    }

    /**
     * 写文件
     *
     * @param path    文件的路径
     * @param content 需要写入的内容
     * @return 是否写入成功的标记
     */
    fun write(path: String, content: String, isAppend: Boolean = false): Boolean {
        try {
            val file = File(path)
            checkFilePathDirs(file)// 检查路径

            if (!file.exists()) {//判断文件是否存在
                file.createNewFile()//不存在则创建一个新文件
            }
            if (isAppend) {
                // Each appended entry ends with a space and a newline.
                file.appendText(content + " \n")//追加
            } else {
                file.writeText(content)
            }
            return true
        } catch (error: Exception) {
            Log.e("robin", "写入文件时出错", error)
            return false
        }
    }


    /**
     * 读取文本文件
     * @param path  文件的路径
     * @return 文件的内容
     */
    fun read(path: String): String {
        var content: StringBuilder = StringBuilder("")
        try {
            val file = File(path)
            if (file.exists()) {
                // Line breaks are dropped, so lines are joined with nothing between them; a
                // missing or unreadable file gives an empty string.
                file.forEachLine { line ->
                    content.append(line)
                }
            }
        } catch (error: Exception) {
            Log.e("robin", "读取文件出错:", error)
        }
        return content.toString()
    }

    fun append(path: String, content: String): Boolean {
        return this.write(path, content, true)
    }

    fun deleteRecursive(fileOrDirectory: File): Boolean {
        try {
            if (fileOrDirectory.isDirectory) {
                fileOrDirectory.listFiles()?.forEach { child ->
                    deleteRecursive(child)
                }
            }
            // Children are removed first so the directory is empty when it is deleted; the result
            // reflects only this last delete.
            return fileOrDirectory.delete()
        } catch (error: Exception) {
        }
        return false
    }
}
