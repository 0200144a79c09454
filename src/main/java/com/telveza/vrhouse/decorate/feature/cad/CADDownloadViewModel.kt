/*
 * Supplies floor-plan screens with style lists and CAD file downloads, each returned as a cold
 * Flow. Style lists take two requests: the calculated styles for a package, then full style models
 * looked up by name. CAD export asks the repository for a file address and downloads it into a
 * cache folder set up by initFileDir. That folder is stored in fileDir, so initFileDir must run
 * before exportCad. Upstream request failures in both flows pass through netErrorCatch, which
 * turns them into ApiException or a login broadcast.
 */
package com.telveza.vrhouse.decorate.feature.cad

import android.content.Intent
import com.google.gson.JsonParseException
import com.telveza.vrhouse.decorate.data.entity.DiyStyleModel
import com.telveza.vrhouse.decorate.data.repository.PropertyListRepository
import com.telveza.vrhouse.decorate.utils.DownLoadManager
import com.ralmedex.stone.R
import com.ralmedex.stone.data.ApiException
import com.ralmedex.stone.eventbus.LocalEventHelp
import com.ralmedex.stone.ui.BaseViewModel
import com.blankj.utilcode.util.FileUtils
import com.ralmedex.stone.utils.Utils
import com.ralmedex.stone.utils.loge
import java.io.File
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.ParseException
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import org.json.JSONException
import retrofit2.HttpException

class CADDownloadViewModel @Inject constructor(
    val repository: PropertyListRepository
) : BaseViewModel() {

    /**
     * Null until initFileDir runs; exportCad checks it and fails with ApiException if it is null
     * or the folder is gone.
     */
    private var fileDir: File? = null

    fun initFileDir() {
        // Each call deletes and recreates the folder, so files from earlier exports are removed.
        val path = File(Utils.getTopActivityOrApp().cacheDir, "FloorPlan")
        if (path.exists()) {
            FileUtils.delete(path)
        }
        path.mkdir()
        fileDir = path
    }

    suspend fun getStyles(packageId: String): Flow<List<DiyStyleModel>> {
        return flow {
            // catch only sees failures from this request; if netErrorCatch returns (dead token),
            // this flow completes without emitting.
            repository.getCalculatedStyles(packageId).catch {
                netErrorCatch(it)
            }.collect { list ->
                if (list.isEmpty()) {
                    // An empty calculated list emits an empty result and skips the name lookup.
                    emit(ArrayList())
                } else {
                    val stylesBuilder = StringBuilder()
                    list.forEach {
                        // Adds a comma before every name except the first, so styles A and B
                        // become "A,B".
                        if (stylesBuilder.isNotBlank()) {
                            stylesBuilder.append(",")
                        }
                        stylesBuilder.append(it.style)
                    }
                    // Each list from the name lookup is emitted as is, so the caller gets full
                    // models rather than bare names.
                    repository.getStylesByNames(stylesBuilder.toString()).catch {
                        netErrorCatch(it)
                    }.collect {
                        emit(it)
                    }
                }
            }
        }
    }

    suspend fun exportCad(
        packageId: String,
        styleName: String,
        houseName: String,
        bucket: String,
        drawType: String
    ): Flow<String> {
        return flow {
            repository.exportCad(packageId, styleName, houseName, bucket, drawType)
                .catch {
                    netErrorCatch(it)
                }.collect {
                    // An empty address list, a missing folder, or a download error ends the flow
                    // with an ApiException. These throws are below the catch operator, so
                    // netErrorCatch does not handle them and they reach the collector.
                    if (it.isEmpty()) {
                        throw ApiException()
                    } else {
                        val downUrl = "https:${it.first()}"
                        // The substring keeps its leading slash, giving "/b.dwg". File(fileDir,
                        // "/b.dwg") still resolves inside fileDir.
                        val fileName = downUrl.substring(downUrl.lastIndexOf("/"))
                        if (fileDir?.exists() != true) {
                            throw ApiException()
                        } else {
                            val dstFile = File(fileDir, fileName)
                            // Only Done emits, once, with the saved path; other statuses are
                            // ignored.
                            DownLoadManager.download(downUrl, dstFile.absolutePath).collect {
                                when (it) {
                                    is DownLoadManager.DownloadStatus.Done -> {
                                        emit(it.file.absolutePath)
                                    }
                                    is DownLoadManager.DownloadStatus.Error -> {
                                        throw ApiException()
                                    }
                                    else -> {}
                                }
                            }
                        }
                    }
                }
        }
    }

    /**
     * Used as a Flow catch handler. Throwing passes the error to the collector; returning normally
     * ends the flow quietly.
     */
    private fun netErrorCatch(e: Throwable) {
        e.loge(" netErrorCatch ")
        try {
            var apiException: ApiException? = null
            if (e is ApiException) {
                if (e.tokenDead) { //token失效
                    val intent = Intent("event.login")
                    intent.putExtra("code", e.errorCode)
                    intent.putExtra("msg", e.errorMsg)
                    LocalEventHelp.sendBroadcast(intent)
                    // Returns without throwing, so the caller's flow ends with no value and no
                    // error after the login event.
                    return
                } else if (e.tokenExpired) { //token过期
                    // Sends a refresh event, then still fails this request with the same
                    // exception.
                    LocalEventHelp.sendBroadcast("event.refresh_token")
                    throw e
                } else {
                    throw e
                }
            } else { //其他网络异常
                apiException = ApiException()
                // Maps the error to a localized message. HTTP 500 gets its own text and other HTTP
                // codes get a generic service error. Parse failures count as data errors, and
                // connect, timeout and unknown-host errors count as network errors.
                when (e) {
                    is HttpException -> apiException.errorMsg =
                        if (e.code() == 500) Utils.getTopActivityOrApp()
                            .getString(R.string.vrkanfang_service_500_error) else Utils.getTopActivityOrApp()
                            .getString(R.string.vrkanfang_service_unknow_error)
                    is JsonParseException, is JSONException, is ParseException -> apiException.errorMsg =
                        Utils.getTopActivityOrApp()
                            .getString(R.string.vrkanfang_data_error)
                    is ConnectException, is SocketTimeoutException, is UnknownHostException -> apiException.errorMsg =
                        Utils.getTopActivityOrApp()
                            .getString(R.string.vrkanfang_network_error)
                    else -> apiException.errorMsg = Utils.getTopActivityOrApp()
                        .getString(R.string.vrkanfang_unknow_error)
                }
                throw apiException
            }
        } catch (ex: Exception) {
            // Logs e and rethrows whatever the try block threw, whether the original ApiException
            // or the new mapped one.
            e.loge(" netErrorCatch ")
            throw ex
        }
    }
}
