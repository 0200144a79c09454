/*
 * Downloads remote assets or copies local images into files or the shared media gallery, and
 * reports each step as a cold Flow of DownloadStatus values. The download paths stream bytes
 * through the local copyTo overload, whose callback turns the running byte count into a percentage
 * and emits Progress. Failures become Error, or for batch downloads a MultipleDone with what
 * finished, and the download flows are conflated so a slow collector sees only the latest status.
 * Gallery saves insert a MediaStore entry under a temporary name, then rename the file once the
 * media scanner reports its path.
 */
package com.telveza.vrhouse.decorate.utils

import android.content.ContentValues
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import com.telveza.vrhouse.decorate.data.DecorateRetrofitClient
import com.ralmedex.stone.utils.UIUtils
import com.ralmedex.stone.utils.Utils
import com.ralmedex.stone.utils.logd
import java.io.File
import java.io.InputStream
import java.io.OutputStream
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.flow
import okhttp3.ResponseBody

const val PIC_DIR_NAME = "spaceDesign"

object DownLoadManager {

    /**
     * Progress carries a percentage, Done the written file, MultipleDone the models a batch saved,
     * DoneIMG the renamed gallery path, and PostDone ends postImg.
     */
    sealed class DownloadStatus {
        object None : DownloadStatus()
        object PostDone : DownloadStatus()
        class Progress(val value: Int) : DownloadStatus()
        class Error(val throwable: Throwable) : DownloadStatus()
        class Done(val file: File) : DownloadStatus()
        class MultipleDone(val successList: List<DownloadFileModel>) : DownloadStatus()
        class DoneIMG(val path: String) : DownloadStatus()
    }
    /**
     * Public Pictures/spaceDesign directory; postImg checks it but writes through MediaStore
     * instead.
     */
    private val picDir = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), PIC_DIR_NAME)

    /**
     * Copies a local image into the gallery: it inserts a MediaStore row named
     * "<millis>-temp-<name>", re-encodes the decoded bitmap as JPEG at quality 100 into it, then
     * asks the scanner to index the resolved path. The scan callback renames the file to name and
     * broadcasts the new path, while PostDone is emitted after a fixed 1000 ms delay and not from
     * that callback.
     */
    fun postImg(filePath: String,name:String): Flow<DownloadStatus> =
        flow<DownloadStatus> {
            try {
                if (!picDir.exists()) {
                    picDir.exists()
                }
                val contentResolver = Utils.getTopActivityOrApp().contentResolver
                val values = ContentValues()
                // The timestamp prefix marks the temporary display name; for example, name "a.jpg"
                // at time T gives "T-temp-a.jpg".
                val styleName = "${System.currentTimeMillis()}-temp-${name}"
                values.put(MediaStore.MediaColumns.DISPLAY_NAME, styleName)

                // Only a ".mp4" suffix selects video; any other name is treated as an image.
                val mimeType = if (styleName.endsWith(".mp4")) "video/mp4" else "image/*"
                values.put(MediaStore.MediaColumns.MIME_TYPE, mimeType)
                // DATE_TAKEN is only put on API 29 (Q) and later.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    values.put(MediaStore.MediaColumns.DATE_TAKEN, System.currentTimeMillis())
                }
                // The !! throws if the insert returns null, and the surrounding try turns that
                // into Error.
                val uri =
                    if (mimeType == "video/mp4") contentResolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,values)!!
                    else  contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)!!
                val outputStream = contentResolver.openOutputStream(uri)!!
                outputStream.use { BitmapFactory.decodeFile(filePath).compress(Bitmap.CompressFormat.JPEG, 100, it) }
                // A null result ends the flow with Error and no scan.
                val pathList = UIUtils.getPathFromContentUri(uri)
                if (pathList==null)
                    emit(DownloadStatus.Error(Exception("视频下载失败")))
                else{
                    MediaScannerConnection.scanFile(Utils.getTopActivityOrApp(), arrayOf(pathList[0]), arrayOf(mimeType)
                    ) { path, uri ->
                        val prePath = path.replace(styleName, name)
                        val file = File(path)
                        file.renameTo(File(prePath))
                        logd("PATH:${prePath}")
                        Utils.getTopActivityOrApp().sendBroadcast(
                            Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://$prePath"))
                        )
                    }
                    delay(1000)
                    emit(DownloadStatus.PostDone)

                }

            } catch (e: Exception) {
                emit(DownloadStatus.Error(e))
            }
        }.catch {
            emit(DownloadStatus.Error(it))
        }
    /**
     * Streams url's body into filePath, emitting Progress and then Done; on any failure the catch
     * deletes the partial file and emits Error.
     */
    fun download(url: String, filePath: String): Flow<DownloadStatus> {
        val file = File(filePath)
        return flow {
            val body = DecorateRetrofitClient.service.downAiAssets(url, true)
            val length = body.contentLength()
            var currentProgress = 0L
            file.outputStream().use { output ->
                body.byteStream().use { input ->
                    input.copyTo(output){
                        // Example: with length 1000 and 30 bytes copied this gives 3, and from
                        // currentProgress 0 it emits Progress(3); a step of exactly 1 is not
                        // emitted because the gap must exceed 1.
                        val progress = it * 100 / length
                        if (progress - currentProgress > 1) {
                            emit(DownloadStatus.Progress(progress.toInt()))
                            currentProgress = progress
                        }
                    }
                }
            }
            emit(DownloadStatus.Done(file))
        }.catch {
            file.delete()
            emit(DownloadStatus.Error(it))
        }.conflate()
    }

    /**
     * Downloads each model in order into dir/name, setting its path and adding it to successList.
     * An exception on one file stops the loop, and the catch still emits MultipleDone with the
     * files that completed before it.
     */
    fun download(models: List<DownloadFileModel>,dir: String): Flow<DownloadStatus> {
        var file = File(dir)
        val successList = arrayListOf<DownloadFileModel>()
        return flow {
            // The list lives outside the flow, so clearing it here stops a repeated collection
            // from keeping earlier results.
            successList.clear()
            for (it in models){
                val body = DecorateRetrofitClient.service.downAiAssets(it.url, true)
                val filePath = dir + File.separator + it.name
                // This runs before anything is written, so a name that escapes dir throws and ends
                // the batch like any other failure.
                requireInsideDir(dir, filePath)
                file = File(filePath)
                // Any existing file at that path is removed before writing.
                file.delete()
                val length = body.contentLength()
                var currentProgress = 0L
                try {
                    file.outputStream().use { output ->
                        body.byteStream().use { input ->
                            input.copyTo(output){
                                val progress = it * 100 / length
                                if (progress - currentProgress > 1) {
                                    emit(DownloadStatus.Progress(progress.toInt()))
                                    currentProgress = progress
                                }
                            }
                        }
                    }
                } catch (e: Throwable) {
                    // The partial file is removed before rethrowing, so a failed model is neither
                    // left half written nor added to successList.
                    file.delete()
                    throw e
                }
                it.path = filePath
                successList.add(it)
            }
            emit(DownloadStatus.MultipleDone(successList))
        }.catch {
            it.printStackTrace()
            emit(DownloadStatus.MultipleDone(successList))
        }.conflate()
    }
    /**
     * 根据url 和name  下载素材和视频保存到相册
     * */
    fun downloadFile(url: String,name:String): Flow<DownloadStatus> {
        // Same temp-name MediaStore insert as postImg, but the bytes come straight from url's body
        // with Progress updates, and DoneIMG carries the path after the rename.
        return flow<DownloadStatus> {
            try {
                logd("downloadFile $url = $name")
                val body = DecorateRetrofitClient.service.downAiAssets(url, true)
                val length = body.contentLength()
                var currentProgress = 0L
                val contentResolver = Utils.getTopActivityOrApp().contentResolver
                val values = ContentValues()
                val styleName = "${System.currentTimeMillis()}-temp-${name}"
                values.put(MediaStore.MediaColumns.DISPLAY_NAME, styleName)
                val mimeType = if (styleName.endsWith(".mp4")) "video/mp4" else "image/*"
                values.put(MediaStore.MediaColumns.MIME_TYPE, mimeType)

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    values.put(MediaStore.MediaColumns.DATE_TAKEN, System.currentTimeMillis())
                }
                val uri =
                    if (mimeType == "video/mp4") contentResolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,values)!!
                    else  contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)!!
                val outputStream = Utils.getTopActivityOrApp().contentResolver.openOutputStream(uri)!!
                body.byteStream().use { input ->
                    outputStream.use { output ->
                        input.copyTo(output){
                            val progress = it * 100 / length
                            if (progress - currentProgress > 1) {
                                emit(DownloadStatus.Progress(progress.toInt()))
                                currentProgress = progress
                            }
                        }
                    }
                }
                val pathList = UIUtils.getPathFromContentUri(uri)
                if (pathList==null)
                    emit(DownloadStatus.Error(Exception("视频下载失败")))
                else{
                    val scanned = CompletableDeferred<String>()
                    MediaScannerConnection.scanFile(Utils.getTopActivityOrApp(), arrayOf(pathList[0]), arrayOf(mimeType)
                    ) { path, uri ->
                        val prePath = path.replace(styleName, name)
                        val file = File(path)
                        file.renameTo(File(prePath))
                        scanned.complete(prePath)
                        logd("PATH:${prePath}")
                        Utils.getTopActivityOrApp().sendBroadcast(
                            Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://$prePath"))
                        )
                    }
                    // scanFile reports back asynchronously, on another thread; this waits until the
                    // rename callback has handed over the renamed path.
                    emit(DownloadStatus.DoneIMG(scanned.await()))
                }
            } catch (e: Exception) {
                // The inner try turns Exceptions into Error inside the flow; the outer catch
                // handles anything else thrown upstream.
                emit(DownloadStatus.Error(e))
            }
        }.catch {
            emit(DownloadStatus.Error(it))
        }.conflate()
    }

    /**
     * Throws IllegalArgumentException unless the canonical form of filePath lies under dir.
     * Comparing against dir plus a trailing separator stops sibling prefixes from matching: with
     * dir /a/b, name ../c resolves to /a/c and fails, and /a/bc fails against the prefix /a/b/.
     */
    private fun requireInsideDir(dir: String, filePath: String) {
        val basePath = File(dir + File.separator).canonicalPath
        val prefix = if (basePath.endsWith(File.separator)) basePath else basePath + File.separator
        val targetPath = File(filePath).canonicalPath
        if (!targetPath.startsWith(prefix)) {
            throw IllegalArgumentException("Invalid file name: $filePath")
        }
    }

    /**
     * Variant for a body the caller already fetched; it writes to file and, on failure, deletes
     * the file, emits Error and prints the stack trace.
     */
    fun download(responseBody: ResponseBody, file: File) = flow {
        val length = responseBody.contentLength()
        var currentProgress = 0L
        file.outputStream().use { output ->
            responseBody.byteStream().use { input ->
                input.copyTo(output){
                    val progress = it * 100 / length
                    if (progress - currentProgress > 1) {
                        emit(DownloadStatus.Progress(progress.toInt()))
                        currentProgress = progress
                    }

                }
            }
        }
        emit(DownloadStatus.Done(file))
    }.catch {
        file.delete()
        emit(DownloadStatus.Error(it))
        it.printStackTrace()
    }.conflate()

    /**
     * Declared inline so the progress lambda can call the suspending emit of the enclosing flow;
     * the trailing lambda makes calls in this object resolve to this overload and not to the
     * standard copyTo.
     */
    inline fun InputStream.copyTo(
        out: OutputStream,
        bufferSize: Int = DEFAULT_BUFFER_SIZE,
        progress: (Long) -> Unit
    ): Long {
        var bytesCopied: Long = 0
        val buffer = ByteArray(bufferSize)
        var bytes = read(buffer)
        while (bytes >= 0) {
            out.write(buffer, 0, bytes)
            bytesCopied += bytes
            bytes = read(buffer)
            // Progress is reported after the next read, with the total written so far, and is
            // never called for an empty stream.
            progress.invoke(bytesCopied)
        }
        return bytesCopied
    }
}
