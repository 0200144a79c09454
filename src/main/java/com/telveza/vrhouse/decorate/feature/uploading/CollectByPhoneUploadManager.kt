/*
 * Uploads a phone-collected floor plan for a package, then polls the server for its decoration
 * state and reports progress as a flow of UploadingStatus. start reads floor plan data for
 * packageId and sends it with roomName and the configured bucket through uploadARProperty. For
 * each value collected from that upload, it collects startARWorker and re-emits that flow's
 * statuses. Upload errors pass through netErrorCatch, which maps each exception to an ApiException
 * message that start turns into a FAILED status; token problems are broadcast instead. All flows
 * are cold, so nothing is sent until start's flow is collected.
 */
package com.telveza.vrhouse.decorate.feature.uploading

import android.content.Intent
import com.google.gson.JsonParseException
import com.telveza.vrhouse.decorate.data.DecorateRetrofitClient
import com.telveza.vrhouse.decorate.data.entity.DecoConstructingResult
import com.telveza.vrhouse.decorate.data.packageacess.PackageAccess
import com.telveza.vrhouse.decorate.feature.help.WebUrlHandle
import com.telveza.vrhouse.propertydatamodel.PropertyDataUtil
import com.ralmedex.stone.R
import com.ralmedex.stone.data.ApiException
import com.ralmedex.stone.data.handleResponse
import com.ralmedex.stone.eventbus.LocalEventHelp
import com.ralmedex.stone.utils.Utils
import com.ralmedex.stone.utils.loge
import com.ralmedex.stone.utils.logd
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import org.json.JSONException
import retrofit2.HttpException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.ParseException

/**
 * Holds the package id and room name used by the upload request, the state polling and the editor
 * URL.
 */
class CollectByPhoneUploadManager(
    val packageId: String,
    val roomName: String,
    packageAccess: PackageAccess
) : UploadManager(packageAccess) {

    override fun start(): Flow<UploadingStatus> = flow {
        val floorPlanData = PropertyDataUtil.getFloorPlanData(packageId)
        // Without floor plan data nothing is uploaded, and the flow emits a single FAILED status.
        if (floorPlanData == null) {
            emit(UploadingStatus.FAILED("文件路径错误"))
        } else {
            uploadARProperty(
                bucketName = packageAccess.config.bucketName,
                floorPlanData = floorPlanData
            ).netErrorCatch {
                // Emits on the outer flow, so the FAILED status reaches start's caller; a message
                // containing 余额 is replaced by the fixed recharge prompt, and other messages pass
                // through unchanged.
                this@flow.emit(
                    UploadingStatus.FAILED(
                        if (!it.errorMsg.contains("余额")) it.errorMsg else "剩余装修次数不足，无法装修，请充值!"
                    )
                )
            }.netErrorCatch {
                throw it
            }.collect {
                // Polling begins only after a value arrives from the upload flow, and its statuses
                // are forwarded one by one.
                startARWorker().collect {
                    emit(it)
                }
            }
        }
    }

    /**
     * Asks for the decoration state of packageId under the fixed style name Blank_356, with
     * handleResponse applied to the service reply.
     */
    private fun getDecoStateByStyleName(packageId: String): Flow<DecoConstructingResult> = flow {
        handleResponse(
            DecorateRetrofitClient.service.getDecoStateByStyleName(
                packageId,
                "Blank_356"
            )
        )
    }

    private suspend fun startARWorker(): Flow<UploadingStatus> = flow {
        logd("$packageId startWorker")
        var reCount = 0
        val maxReCount = 100
        // The first poll waits 5 s after the upload step.
        delay(5000L)
        // Exits on a finished or failed state, or when reCount reaches maxReCount. With 100 polls
        // 5 s apart plus the first 5 s wait, that is about 500 s in all, and the flow then
        // completes without a final status.
        var finished = false
        while (true) {
            getDecoStateByStyleName(packageId)
                .collect {
                    // States 7 and 10 and any unlisted value emit RUNNING with the current poll
                    // count, so the fourth poll reports RUNNING(3).
                    when (it.state) {
                        7 /* 排队中 */ -> {
                            logd("$packageId 排队中")
                            emit(UploadingStatus.RUNNING(reCount))
                        }
                        10 -> {
                            logd("$packageId 正在装修")
                            emit(UploadingStatus.RUNNING(reCount))
                        }
                        20 /* 装修失败 */ -> {
                            emit(UploadingStatus.FAILED("装修失败"))
                            // Set inside the collector so the loop can stop once this poll's
                            // collection ends.
                            finished = true
                        }
                        50 /* 装修完成 */ -> {
                            emit(UploadingStatus.SUCCEEDED(packageId))
                            finished = true
                        }
                        else -> {
                            emit(UploadingStatus.RUNNING(reCount))
                        }
                    }
                }
            if (finished) return@flow
            reCount++
            if (reCount >= maxReCount) return@flow
            delay(5000L)
        }
    }

    override fun getWebUrl(): String {
        // The editor URL depends only on packageId and the configured domain, not on upload
        // progress.
        return WebUrlHandle.getLiveDecoEditor(packageId, packageAccess.config.domain)
    }

    /**
     * 上传AR房屋
     */
    private fun uploadARProperty(bucketName: String, floorPlanData: String): Flow<Map<String, Any>> = flow {
        // Keys are request field names: houseId carries packageId and bucket carries the
        // configured bucket name.
        val params = HashMap<String, Any>().apply {
            this["houseName"] = roomName
            this["houseId"] = packageId
            this["bucket"] = bucketName
            this["floorPlanData"] = floorPlanData
        }
        handleResponse(DecorateRetrofitClient.service.uploadARProperty(params))
    }

}

/**
 * Logs the error, broadcasts login / token refresh events for API errors and
 * hands an [ApiException] with a readable message to [callback].
 */
private inline fun <T> Flow<T>.netErrorCatch(crossinline callback: suspend (ApiException) -> Unit): Flow<T> =
    catch { e ->
        loge(e, " netErrorCatch ")
        try {
            if (e is ApiException) {
                // A dead token ends handling after the login broadcast carrying code and message;
                // callback is not called, so start emits no FAILED status in this case.
                if (e.tokenDead) {
                    LocalEventHelp.sendBroadcast(Intent("event.login").apply {
                        putExtra("code", e.errorCode)
                        putExtra("msg", e.errorMsg)
                    })
                    return@catch
                }
                // An expired token only adds a refresh broadcast, and callback still receives the
                // exception afterwards.
                if (e.tokenExpired) {
                    LocalEventHelp.sendBroadcast("event.refresh_token")
                }
                callback(e)
            } else {
                // For non-API errors, a fresh ApiException gets only errorMsg set, picked by
                // exception type from string resources of the top activity or application.
                val apiException = ApiException()
                when (e) {
                    is HttpException -> {
                        // HTTP 500 has its own message, and every other HTTP status shares the
                        // generic service error.
                        apiException.errorMsg = if (e.code() == 500) {
                            Utils.getTopActivityOrApp().getString(R.string.vrkanfang_service_500_error)
                        } else {
                            Utils.getTopActivityOrApp().getString(R.string.vrkanfang_service_unknow_error)
                        }
                    }
                    is JsonParseException, is JSONException, is ParseException -> {
                        apiException.errorMsg =
                            Utils.getTopActivityOrApp().getString(R.string.vrkanfang_data_error)
                    }
                    is ConnectException, is SocketTimeoutException, is UnknownHostException -> {
                        apiException.errorMsg =
                            Utils.getTopActivityOrApp().getString(R.string.vrkanfang_network_error)
                    }
                    else -> {
                        apiException.errorMsg =
                            Utils.getTopActivityOrApp().getString(R.string.vrkanfang_unknow_error)
                    }
                }
                callback(apiException)
            }
        } catch (ex: Exception) {
            // Exceptions raised while handling, including those from callback, are only logged, so
            // the caught error goes no further downstream.
            loge(ex, " netErrorCatch ")
        }
    }
