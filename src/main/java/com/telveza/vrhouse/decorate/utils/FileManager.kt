/*
 * Unpacks a zip archive into a directory and packs a property's folder into a zip archive, each as
 * a cold Flow that reports its outcome through emitted values. unzipFile emits true after
 * extracting every entry and deleting the archive, or false on any exception. zipFolder walks the
 * top-level children of the folder, skips filtered names, and sends files to zipFile and folders
 * to zipDirectory. zipDirectory recurses and also calls zipFile, and both write into the one
 * ZipOutputStream that zipFolder owns. zipFolder emits a percentage per child, then 200 on
 * success, or -1 if the folder is empty or an exception occurs.
 */
package com.telveza.vrhouse.decorate.utils

import com.telveza.vrhouse.decorate.data.User
import com.telveza.vrhouse.propertydatamodel.PropertyDataUtil
import com.ralmedex.stone.utils.loge
import com.ralmedex.stone.utils.logd
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.util.zip.ZipEntry
import java.util.zip.ZipInputStream
import java.util.zip.ZipOutputStream
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

object FileManager {

    /**
     * Any exception, including the path check below, is caught and turns into a single false, and
     * the archive is then left in place. createNewFile does not create parent folders, so a file
     * entry needs its parent to exist already, either the output root or an earlier directory
     * entry.
     */
    suspend fun unzipFile(zipPtath: String, outputDirectory: String): Flow<Boolean> = flow {
        try {
            FileInputStream(zipPtath).use { fileInputStream ->
                ZipInputStream(fileInputStream).use { zipInputStream ->
                    val outputRoot = File(outputDirectory).canonicalPath
                    var entry: ZipEntry? = zipInputStream.nextEntry
                    // The one 100 KiB buffer is reused for every entry.
                    val buffer = ByteArray(100 * 1024)
                    while (entry != null) {
                        // 防止条目路径越出输出目录
                        val targetPath = File(outputDirectory + File.separator + entry.name).canonicalPath
                        // For example, with root /data/out, the entry "../x" resolves to /data/x
                        // and is rejected. Adding the separator to the prefix also stops
                        // /data/outside from passing as if it were inside /data/out.
                        if (targetPath != outputRoot && !targetPath.startsWith(outputRoot + File.separator)) {
                            throw IOException("Illegal zip entry: ${entry.name}")
                        }
                        if (entry.isDirectory) {
                            File(outputDirectory + File.separator + entry.name).mkdirs()
                        } else {
                            val file = File(outputDirectory + File.separator + entry.name)
                            file.createNewFile()
                            FileOutputStream(file).use { fileOutputStream ->
                                var len = zipInputStream.read(buffer)
                                // read returns -1 at the end of the current entry, so this loop
                                // copies only one entry.
                                while (len != -1) {
                                    fileOutputStream.write(buffer, 0, len)
                                    len = zipInputStream.read(buffer)
                                }
                            }
                        }
                        entry = zipInputStream.nextEntry
                    }
                }
            }
            // The archive is deleted only after every entry has been written.
            File(zipPtath).delete()
            emit(true)
        } catch (e: Exception) {
            emit(false)
        }
    }

    suspend fun zipFolder(houseId: String): Flow<Int> = flow {

        val outputFile = File(PropertyDataUtil.getPropertyZipPath(houseId))
        if (outputFile.exists()) {
            outputFile.delete()
        }

        logd("zip ZipPath=${outputFile.absolutePath} length=${outputFile.exists()}")
        try {
            ZipOutputStream(FileOutputStream(outputFile)).use { zipOutputStream ->
                val folderPath = PropertyDataUtil.getPropertyPath(houseId)
                logd("zip folderPath=$folderPath")

                val folderFile = File(folderPath)
                // If listFiles returns null, for example when the folder is missing, the size
                // check is not 0. totalProgress is then 0, nothing is zipped, and the flow goes on
                // to emit 200.
                if (folderFile.listFiles()?.size == 0) {
                    emit(-1)
                    return@flow
                } else {
                    val totalProgress = folderFile.listFiles()?.size ?: 0
                    var currentProgress = 0
                    val isXiXunCamera = PropertyDataUtil.readEquipmentData(houseId)?.cameraBrand == "XiXun"
                    val list = folderFile.listFiles()
                    list?.let {
                        it.forEach { childFile ->
                            val fileName = childFile.name
                            logd("zip currentProgress=$currentProgress childFile=$fileName")
                            // 过滤掉 全景影像原始数据 和 SegmentationImages
                            if (fileName.endsWith(".zip")
                                || fileName.contains("SegmentationImages")
                                || fileName.contains("MP4Images")
                                || (isXiXunCamera && fileName.contains("PanoramaOriginalImages"))) {

                            } else if (childFile.isFile) {
                                zipFile(childFile, folderPath + File.separator, zipOutputStream)
                            } else if (childFile.isDirectory) {
                                zipDirectory(childFile, "$folderPath${File.separator}", zipOutputStream)
                            }

                            // Progress is computed before the increment. With 4 children this
                            // emits 0, 25, 50 and 75, and 200 follows after the stream closes.
                            emit(currentProgress * 100 / totalProgress)
                            currentProgress++
                        }
                    }
                    logd("zip totalProgress=$totalProgress currentProgress=$currentProgress now=${outputFile.length()}")
                }
            }
            logd("zip now=${outputFile.length()}")
            emit(200)
            return@flow
        } catch (e: Exception) {
            // A partly written archive is removed so that no incomplete zip is left behind.
            if (outputFile.exists()) {
                outputFile.delete()
            }
            loge(e, "压缩数据包失败")
            emit(-1)
            return@flow
        }
        emit(-1)
    }

    /**
     * 将单个文件写入压缩包
     * @param srcFile
     * @param filePath
     * @param zipOutputSteam
     */
    private fun zipFile(srcFile: File, filePath: String, zipOutputSteam: ZipOutputStream) {
        var fileName = srcFile.name
        // Names that contain the current user name or end in .txt go in as bare names at the
        // archive root. Other files get their path relative to filePath, so with filePath "/p/h1/"
        // the file "/p/h1/a/b.jpg" becomes "a/b.jpg".
        if (!fileName.contains(User.currentUser.userName) && !fileName.endsWith(".txt")) {
            fileName = srcFile.absolutePath.replace(filePath, "")
        }
        logd("zipFile fileName=${srcFile.name} zipName=$fileName")
        zipOutputSteam.putNextEntry(ZipEntry(fileName))
        FileInputStream(srcFile).use { inputStream ->
            inputStream.buffered().copyTo(zipOutputSteam)
        }
        zipOutputSteam.closeEntry()

    }

    /**
     * 将文件夹下的文件和文件夹压缩
     * @param srcFolder
     * @param filePath
     * @param zipOutputSteam
     */
    private fun zipDirectory(
        srcFolder: File,
        filePath: String,
        zipOutputSteam: ZipOutputStream,
    ) {
        val files = srcFolder.listFiles()
        // An empty or unreadable folder is stored as a name ending in the separator, so the empty
        // folder is kept in the archive.
        if (files.isNullOrEmpty()) {
            // empty folder
            val fileName = srcFolder.name
            val zipName = if (fileName.contains(User.currentUser.userName)) {
                fileName
            } else {
                srcFolder.absolutePath.replace(filePath, "")
            }
            logd("zipDirectory fileName=$fileName zipName=$zipName")
            zipOutputSteam.putNextEntry(ZipEntry("${zipName}${File.separator}"))
            zipOutputSteam.closeEntry()
        } else {
            for (file in files) {
                when {
                    file.isFile -> {
                        zipFile(file, filePath, zipOutputSteam)
                    }
                    file.isDirectory -> {
                        val fileName = file.name
                        // This filter applies only to nested folders, because zipFolder sends
                        // top-level folders here without checking their names.
                        if (fileName.startsWith("IMG_")) {
                            // 过滤掉图片信息 不需要压缩
                        } else {
                            // filePath is passed down unchanged, so entry names at every depth
                            // stay relative to the property folder.
                            zipDirectory(file, filePath, zipOutputSteam)
                        }
                    }
                }
            }
        }
    }

}
