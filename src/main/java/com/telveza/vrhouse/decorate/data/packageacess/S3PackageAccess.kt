/*
 * Uploads a local file to an S3 bucket with static credentials from the config, and reports the
 * upload state as a flow. putFile stores the key, builds a client and a TransferUtility, then
 * collects realPutFile. realPutFile starts the transfer, registers this object as its listener and
 * polls uploadResult each second. The listener callbacks write uploadResult while the poll reads
 * it, so the flow ends once a callback reports success or failure. Exceptions from polling are
 * mapped to readable messages and emitted as a single FAILED status.
 */
package com.telveza.vrhouse.decorate.data.packageacess

import android.content.Intent
import com.amazonaws.auth.BasicAWSCredentials
import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener
import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility
import com.amazonaws.regions.Region
import com.amazonaws.services.s3.AmazonS3Client
import com.google.gson.JsonParseException
import com.ralmedex.stone.R
import com.ralmedex.stone.data.ApiException
import com.ralmedex.stone.eventbus.LocalEventHelp
import com.ralmedex.stone.utils.Utils
import com.ralmedex.stone.utils.loge
import java.io.File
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

class S3PackageAccess(config: UploadConfig) : BasePackageAccess(config), TransferListener {
    /**
     * Object key of the current upload; onStateChanged reads it to build the SUCCEEDED status.
     */
    private var key: String? = null
    /**
     * Rebuilt on every putFile call; cancelUpload uses it to cancel the transfer by its id.
     */
    var transferUtility: TransferUtility? = null
    var uploadObserver: TransferObserver? = null
    /**
     * State shared by the listener callbacks and the polling loop. It starts at WAITING, which the
     * loop treats as still in progress.
     */
    var uploadResult: UploadOSSStatus = UploadOSSStatus.WAITING

    override suspend fun putFile(filePath: String, objectKey: String): Flow<UploadOSSStatus> {
        return flow {
            key = objectKey
            uploadResult = UploadOSSStatus.WAITING

            val credentials = BasicAWSCredentials(config.accessKey, config.accessSecret)
            // The endpoint value from the config is looked up as a region name.
            val s3Client = AmazonS3Client(credentials, Region.getRegion(config.endPoint))

            transferUtility = TransferUtility.builder().context(Utils.getTopActivityOrApp()).s3Client(s3Client).build()

            realPutFile(filePath, objectKey)
                .catch { e ->
                    loge(e," netErrorCatch ")
                    try {
                        when (e) {
                            is ApiException -> {
                                // A dead token only broadcasts a login event and ends the flow
                                // without emitting FAILED.
                                if (e.tokenDead) {
                                    LocalEventHelp.sendBroadcast(Intent("event.login").apply {
                                        putExtra("code", e.errorCode)
                                        putExtra("msg", e.errorMsg)
                                    })
                                    return@catch
                                }
                                if (e.tokenExpired)
                                    LocalEventHelp.sendBroadcast("event.refresh_token")
                                // An expired token broadcasts a refresh, then the original
                                // exception is rethrown. The catch below turns an ApiException
                                // into FAILED with its errorMsg.
                                throw e
                            }
                            else -> {
                                // Other exceptions are wrapped in a new ApiException with a
                                // message chosen by type, then thrown to the same catch. For
                                // example, a SocketTimeoutException yields the network error
                                // string.
                                val apiException = ApiException()
                                when (e) {
                                    is HttpException -> {
                                        apiException.errorMsg = if (e.code() == 500)
                                            Utils.getTopActivityOrApp().getString(R.string.vrkanfang_service_500_error)
                                        else
                                            Utils.getTopActivityOrApp().getString(R.string.vrkanfang_service_unknow_error)
                                    }
                                    is ConnectException,
                                    is SocketTimeoutException,
                                    is UnknownHostException -> apiException.errorMsg = Utils.getTopActivityOrApp().getString(R.string.vrkanfang_network_error)
                                    is JsonParseException,
                                    is JSONException,
                                    is ParseException -> apiException.errorMsg = Utils.getTopActivityOrApp().getString(R.string.vrkanfang_data_error)
                                    else -> apiException.errorMsg = Utils.getTopActivityOrApp().getString(R.string.vrkanfang_unknow_error)
                                }
                                throw apiException
                            }
                        }
                    } catch (ex: Exception){
                        loge(ex," netErrorCatch ")
                        // Anything caught here that is not an ApiException produces FAILED with an
                        // empty message.
                        emit(UploadOSSStatus.FAILED((ex as? ApiException)?.errorMsg ?: ""))
                    }
                }.collect { emit(it) }
        }
    }

    // Polls the upload state once a second, emitting progress until it is no longer running.
    private fun realPutFile(filePath: String, objectKey: String): Flow<UploadOSSStatus> {
        return flow {
            val file = File(filePath)
            // Only the listener callbacks change uploadResult, so the polling below depends on
            // this registration.
            uploadObserver = transferUtility?.upload(config.bucketName, objectKey, file)
            uploadObserver?.setTransferListener(this@S3PackageAccess)
            // Waits a second before the first check, giving the listener time to move uploadResult
            // to RUNNING. Any state other than WAITING or RUNNING stops polling.
            delay(1000)
            while (uploadResult is UploadOSSStatus.RUNNING || uploadResult == UploadOSSStatus.WAITING) {
                emit(uploadResult)
                delay(1000)
            }
            emit(uploadResult)
        }
    }

    override fun cancelUpload() {
        // Cancels by the observer's transfer id. When the listener then reports CANCELED, polling
        // ends with FAILED.
        uploadObserver?.let { transferUtility?.cancel(it.id) }
    }

    override fun onStateChanged(id: Int, state: TransferState) {
        // States other than the three below are ignored, leaving progress updates to
        // onProgressChanged.
        when (state) {
            // COMPLETED ends in success; a cancelled or failed transfer ends polling as failed.
            TransferState.COMPLETED -> uploadResult = UploadOSSStatus.SUCCEEDED(key ?: "")
            TransferState.CANCELED, TransferState.FAILED ->
                uploadResult = UploadOSSStatus.FAILED("数据包上传云端失败")
            else -> {}
        }
    }

    override fun onProgressChanged(id: Int, bytesCurrent: Long, bytesTotal: Long) {
        // Skips updates with no known total, which avoids dividing by zero. Otherwise 300 of 1200
        // bytes gives RUNNING(25).
        if (bytesTotal <= 0) return
        uploadResult = UploadOSSStatus.RUNNING((bytesCurrent * 100 / bytesTotal).toInt())
    }

    override fun onError(id: Int, ex: Exception?) {
        // Any transfer error ends polling with the same fixed failure message used for the FAILED
        // and CANCELED states.
        uploadResult = UploadOSSStatus.FAILED("数据包上传云端失败")
    }

}
