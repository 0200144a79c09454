/*
 * Uploads a local file to an object storage bucket using temporary credentials fetched from the
 * backend, and reports the upload state as a flow. putFile records the object key, requests
 * credentials, builds a client from them and hands off to realPutFile. realPutFile starts a
 * resumable upload and polls the shared uploadResult every 100 ms. SDK callbacks and cancelUpload
 * write uploadResult while the polling loop reads it. Errors from the credential request and from
 * the upload go through netErrorCatch, which maps them to readable messages.
 */
package com.telveza.vrhouse.decorate.data.packageacess

import android.content.Intent
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask
import com.alibaba.sdk.android.oss.model.ResumableUploadRequest
import com.alibaba.sdk.android.oss.model.ResumableUploadResult
import com.google.gson.JsonParseException
import com.telveza.vrhouse.decorate.data.DecorateRetrofitClient
import com.telveza.vrhouse.decorate.data.entity.StsBean
import com.ralmedex.stone.R
import com.ralmedex.stone.data.ApiException
import com.ralmedex.stone.data.handleResponse
import com.ralmedex.stone.eventbus.LocalEventHelp
import com.ralmedex.stone.utils.Utils
import com.ralmedex.stone.utils.loge
import com.ralmedex.stone.utils.logd
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.ParseException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import org.json.JSONException
import retrofit2.HttpException

const val OSS_TAG = "OssPackageAccess"

class OssPackageAccess(config: UploadConfig) : BasePackageAccess(config) {

    /**
     * Latest upload state. putFile, the SDK callbacks and cancelUpload write it, and the polling
     * loop in realPutFile reads it.
     */
    private var uploadResult: UploadOSSStatus = UploadOSSStatus.WAITING
    /**
     * Object key of the current upload. putFile must set it before realPutFile runs, because both
     * the upload request and the SUCCEEDED status read it.
     */
    private var key: String? = null

    /**
     * Handle of the running resumable upload, kept so cancelUpload can cancel it; it is null until
     * an upload starts.
     */
    private var asyncTask: OSSAsyncTask<ResumableUploadResult>? = null

    override suspend fun putFile(filePath: String, objectKey: String): Flow<UploadOSSStatus> {
        return flow {
            this@OssPackageAccess.key = objectKey
            uploadResult = UploadOSSStatus.WAITING
            // A failed credential request becomes one FAILED emission carrying the mapped message,
            // except for a dead token, where only a login broadcast is sent.
            requestAliSTS(config.bucketName)
                .catch { e ->
                    netErrorCatch(e) {
                        uploadResult = UploadOSSStatus.FAILED(it.errorMsg)
                        this@flow.emit(uploadResult)
                    }
                }
                .collect { sts ->
                    val credentialProvider =
                        OSSStsTokenCredentialProvider(sts.accessKeyId, sts.accessKeySecret, sts.securityToken)
                    // Falls back to a fixed default endpoint when the credentials response carries
                    // none.
                    val ossClient = OSSClient(
                        Utils.getTopActivityOrApp(),
                        sts.endPoint ?: "oss-cn-shanghai.aliyuncs.com",
                        credentialProvider
                    )
                    // Upload errors are mapped and rethrown inside onError, where netErrorCatch's
                    // own handler logs them instead of emitting a status.
                    realPutFile(filePath, ossClient)
                        .catch { e ->
                            netErrorCatch(e) { throw it }
                        }
                        .collect {
                            emit(it)
                        }
                }
        }

    }

    /**
     * Logs the error, broadcasts login / token refresh events for API errors and hands the
     * error (mapped to an [ApiException] with a readable message) to [onError].
     * Exceptions thrown from [onError] are logged and swallowed.
     */
    private suspend fun netErrorCatch(e: Throwable, onError: suspend (ApiException) -> Unit) {
        e.loge(" netErrorCatch ")
        try {
            if (e is ApiException) {
                // A dead token returns before onError is called, so the caller receives no error
                // callback at all.
                if (e.tokenDead) {
                    LocalEventHelp.sendBroadcast(Intent("event.login").apply {
                        putExtra("code", e.errorCode)
                        putExtra("msg", e.errorMsg)
                    })
                    return
                }
                if (e.tokenExpired) {
                    LocalEventHelp.sendBroadcast("event.refresh_token")
                }
                onError(e)
                return
            }
            val apiException = ApiException()
            when (e) {
                is HttpException -> {
                    // A 500 response gets its own server error message; every other HTTP status
                    // shares a generic service message.
                    apiException.errorMsg = if (e.code() == 500) {
                        Utils.getTopActivityOrApp().getString(R.string.vrkanfang_service_500_error)
                    } else {
                        Utils.getTopActivityOrApp().getString(R.string.vrkanfang_service_unknow_error)
                    }
                }
                is JsonParseException, is JSONException, is ParseException -> {
                    apiException.errorMsg = Utils.getTopActivityOrApp().getString(R.string.vrkanfang_data_error)
                }
                is ConnectException, is SocketTimeoutException, is UnknownHostException -> {
                    apiException.errorMsg = Utils.getTopActivityOrApp().getString(R.string.vrkanfang_network_error)
                }
                else -> apiException.errorMsg = Utils.getTopActivityOrApp().getString(R.string.vrkanfang_unknow_error)
            }
            onError(apiException)
        } catch (ex: Exception) {
            ex.loge(" netErrorCatch ")
        }
    }

    private fun requestAliSTS(name: String): Flow<StsBean> = flow {
        val response = DecorateRetrofitClient.service.getALiSTS(name)
        handleResponse(response)
    }

    fun realPutFile(filePath: String, ossClient: OSSClient): Flow<UploadOSSStatus> = flow {
        logd("OssPackageAccess realPutFile")
        // Setting the state to RUNNING(0) before the upload starts ensures that the polling loop
        // below is entered.
        val request = ResumableUploadRequest(config.bucketName, key, filePath)
        uploadResult = UploadOSSStatus.RUNNING(0)
        // Percent progress uses integer division of bytes sent by total bytes, so 512 of 2048
        // bytes gives RUNNING(25).
        request.progressCallback = OSSProgressCallback { _, currentSize, totalSize ->
            uploadResult = UploadOSSStatus.RUNNING((currentSize * 100 / totalSize).toInt())
        }
        asyncTask = ossClient.asyncResumableUpload(
            request,
            object : OSSCompletedCallback<ResumableUploadRequest, ResumableUploadResult> {
                override fun onSuccess(request: ResumableUploadRequest, result: ResumableUploadResult) {
                    logd("OssPackageAccess onSuccess")
                    uploadResult = UploadOSSStatus.SUCCEEDED(key ?: "")
                }

                override fun onFailure(
                    request: ResumableUploadRequest?,
                    clientException: ClientException?,
                    serviceException: ServiceException?
                ) {
                    logd("OssPackageAccess onFailure")
                    clientException?.loge("OssPackageAccess")
                    serviceException?.loge("OssPackageAccess")
                    // The failure carries a fixed message; the SDK exceptions are only logged.
                    uploadResult = UploadOSSStatus.FAILED("\u6570\u636e\u5305\u4e0a\u4f20\u4e91\u7aef\u5931\u8d25")
                }
            })
        // Polling stops once a callback or cancelUpload moves the state off RUNNING. The final
        // emit then delivers SUCCEEDED, FAILED or, after a cancel, WAITING.
        delay(100)
        while (uploadResult is UploadOSSStatus.RUNNING) {
            logd("OssPackageAccess ${(uploadResult as UploadOSSStatus.RUNNING).progress}")
            emit(uploadResult)
            delay(100)
        }
        emit(uploadResult)
    }


    override fun cancelUpload() {
        // Moving the state off RUNNING lets the polling loop in realPutFile stop and emit WAITING.
        uploadResult = UploadOSSStatus.WAITING
        asyncTask?.cancel()
    }
}
