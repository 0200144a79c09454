/*
 * Extracts a zip archive into a directory on the IO dispatcher, refusing any entry whose resolved
 * path falls outside that directory, and deletes the archive afterwards. The outcome comes back as
 * a Boolean rather than as an exception: any exception, including the path check's
 * SecurityException, makes unzipFile return false.
 */
package com.telveza.vrhouse.decorate.utils

import java.io.File
import java.io.FileInputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipInputStream
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Fun：文件工具类
 */
object FileExt {

    private var currentProgress = 0
    private var totalProgress = 0
    private var ignoreOriginalImages = false
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO


    /**
     * zip解压
     */
    suspend fun unzipFile(zipPtath: String, outputDirectory: String): Boolean {
        // withContext moves the blocking stream work off the caller's dispatcher and returns the
        // block's last expression, result.
        return withContext(ioDispatcher) {
            var result = false
            try {
                FileInputStream(zipPtath).use { inputStream ->
                    ZipInputStream(inputStream).use { zipInputStream ->
                        val outputDir = File(outputDirectory).canonicalPath
                        var zipEntry: ZipEntry? = zipInputStream.nextEntry
                        while (zipEntry != null) {
                            // 拒绝解压到目标目录之外的条目
                            val entryPath = File(outputDirectory + File.separator + zipEntry.name).canonicalPath
                            // Canonical paths resolve '..' segments, so an entry named '../x'
                            // resolves outside outputDir and is rejected; the separator suffix
                            // stops a sibling folder such as 'out2' from matching 'out'.
                            if (entryPath != outputDir && !entryPath.startsWith(outputDir + File.separator)) {
                                throw SecurityException("Zip entry outside of target directory")
                            }
                            if (zipEntry.isDirectory) {
                                File(outputDirectory + File.separator + zipEntry.name).mkdirs()
                            } else {
                                val file = File(outputDirectory + File.separator + zipEntry.name)
                                file.createNewFile()
                                var count: Int
                                // Each read copies up to 102,400 bytes of the current entry; read
                                // returns -1 at the end of that entry, not at the end of the
                                // archive.
                                val bufferSize = 100 * 1024
                                val buffer = ByteArray(bufferSize)
                                file.outputStream().use { output ->
                                    while ((zipInputStream.read(buffer)).also { count = it } != -1) {
                                        output.write(buffer, 0, count)
                                    }
                                }
                            }
                            zipEntry = zipInputStream.nextEntry
                        }
                    }
                }
                // Reached only when every entry was written, so the archive is kept whenever
                // extraction fails.
                File(zipPtath).delete()

                result = true
            } catch (e: Exception) {
            }
            result
        }
    }

}
