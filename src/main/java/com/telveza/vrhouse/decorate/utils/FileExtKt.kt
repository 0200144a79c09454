/*
 * Turns a path string into an existing file, creating missing parent folders and an empty file,
 * and deletes a file or folder tree, reporting success as a Boolean.
 */
package com.telveza.vrhouse.decorate.utils

import java.io.File

/**
 * Fun：将String转化为File
 */
fun String.toFile(): File {
    val file = File(this)
    //文件夹如果不存在则创建文件夹
    val parentFileName = file.parent
    if (parentFileName != null) {
        val parentFile = File(parentFileName)
        if (!parentFile.exists()) {
            parentFile.mkdirs()
        }
    }
    //文件不存在创建文件
    if (!file.exists()) {
        file.createNewFile()
    }
    return file
}

/**
 * Fun：删除当前文件夹或文件，如果当前是文件夹则先清空文件夹中的所有文件
 */
fun File.deleteRecursive(): Boolean {
    var result = false
    try {
        // Children are removed first because delete() succeeds on a directory only when it is
        // empty; any exception yields false.
        if (isDirectory) {
            val files = this.listFiles()
            if (files == null) {
            } else {
                for (f in files) {
                    f.deleteRecursively()
                }
            }
        }
        result = delete()
    } catch (e: Exception) {
    }
    return result
}
