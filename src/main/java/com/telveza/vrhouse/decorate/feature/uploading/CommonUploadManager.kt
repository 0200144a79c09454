/*
 * Uploads a locally stored property package and reports progress as a flow of UploadingStatus.
 * start loads the property record from the local database and clears its pending capture tasks. It
 * then starts 8K stitching and polls the progress that the stitching listener callback writes into
 * progress8k. startWorker polls the server's AI construction state through a result holder that a
 * collector fills in. uploadConfirm and uploadSpaceProperty each post one JSON body, and
 * uploadSpaceProperty reads the entity that start loaded.
 */
package com.telveza.vrhouse.decorate.feature.uploading

import com.telveza.vrhouse.aicapture.AICaptureSDK
import com.telveza.vrhouse.aicapture.util.Create8KUtil
import com.telveza.vrhouse.decorate.BuildConfig
import com.telveza.vrhouse.decorate.data.DecorateRetrofitClient
import com.telveza.vrhouse.decorate.data.entity.AIConstructingResult
import com.telveza.vrhouse.decorate.data.entity.SpaceListItemModel
import com.telveza.vrhouse.decorate.data.packageacess.PackageAccess
import com.telveza.vrhouse.decorate.feature.help.WebUrlHandle
import com.telveza.vrhouse.propertydatamodel.PropertyDataUtil
import com.telveza.vrhouse.propertydatamodel.db.PropertyDBEntity
import com.telveza.widget.showCardToast
import com.ralmedex.stone.data.handleResponse
import com.ralmedex.stone.utils.logd
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlin.jvm.internal.Ref
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

class CommonUploadManager(
    val packageId: String,
    packageAccess: PackageAccess
) : UploadManager(packageAccess), Create8KUtil.Create8KListener {

    var progress8k = 0

    /**
     * Stitching is stopped before the base cancellation runs, so no further progress callbacks
     * drive the polling loop.
     */
    override fun cancelUpload() {
        Create8KUtil.cancelToStitch()
        super.cancelUpload()
    }

    /**
     * Stays true until start finds "snapshot" in the record text, so getWebUrl gives the editor
     * URL if it is called before start.
     */
    private var isSpaceDesign = true

    /**
     * Set by start; uploadSpaceProperty reads it to build the request body.
     */
    internal var entity: PropertyDBEntity? = null

    override fun start(): Flow<UploadingStatus> = flow {
        // Resets progress left over from an earlier run; otherwise a stale 100 would end the new
        // poll as a success at once.
        progress8k = 0
        entity = PropertyDataUtil.getDBPropertyById(packageId)
        if (entity == null) {
            emit(UploadingStatus.FAILED("无此房源数据", 2))
            return@flow
        }
        // The gyro worker is paused while this package's capture tasks are removed, then resumed.
        AICaptureSDK.requireGyrosWorkerPause()
        AICaptureSDK.removePropertyTasks(packageId)
        AICaptureSDK.resumeGyrosWorker()
        val textJson = entity?.textJson
        // This is a plain substring check on the raw text, not a JSON key lookup.
        if (textJson?.contains("snapshot") == true) {
            isSpaceDesign = false
        }
        create8K().collect(StartStatusCollector(this@CommonUploadManager, this))
    }

    /**
     * Chooses between the editor and the snapshot page using the flag set during start.
     */
    override fun getWebUrl(): String {
        return if (isSpaceDesign) {
            WebUrlHandle.getEditorUrl(packageId, packageAccess.config.domain)
        } else {
            WebUrlHandle.getSnapshotWebUrl(packageId, packageAccess.config.domain, false)
        }
    }


    private fun create8K(): Flow<UploadingStatus> = flow {
        // Registers this object as the listener, so onCreate8KProgress feeds progress8k, which the
        // loop below reads.
        Create8KUtil.create8KforXiXun(packageId, this@CommonUploadManager)
        // The loop polls every 100 ms for at most 10000 passes, about 1000 s. If neither end state
        // appears in that time, the flow completes with only RUNNING values.
        for (i in 1..10000) {
            delay(100)
            // progress 1110..1113 signals that the 8K stitching failed
            if (progress8k in 1110..1113) {
                emit(UploadingStatus.FAILED("生成8K图失败，请至\"我的\"->\"相机管理\"连接相机查看", 2))
                break
            }
            // A progress of either 100 or 200 counts as finished stitching.
            if (progress8k == 100 || progress8k == 200) {
                emit(UploadingStatus.SUCCEEDED(packageId))
                break
            }
            emit(UploadingStatus.RUNNING(progress8k))
        }
    }

    /**
     * Up to 100 checks 5 s apart, about 500 s. A result set by one check is emitted at the start
     * of the next pass, or after the last check. A package still under construction keeps polling.
     */
    internal suspend fun startWorker(): Flow<UploadingStatus> = flow {
        logd("$packageId startWorker")
        // The holder is shared with WorkerStatusCollector, which sets element once a check gives a
        // final state.
        val result = Ref.ObjectRef<UploadingStatus?>()
        repeat(100) { reCount ->
            if (result.element != null) {
                emit(result.element!!)
                return@flow
            }
            // In debug builds only, each pass shows its retry count as a toast.
            if (BuildConfig.BUILD_TYPE == "debug") {
                "reCount=$reCount".showCardToast()
            }
            delay(1000L * 5)
            checkAiConstructState(packageId)
                .collect(WorkerStatusCollector(result, this@CommonUploadManager))

        }
        // If no check produced a result in 100 passes, the flow emits a timeout failure with code
        // 2.
        emit(result.element ?: UploadingStatus.FAILED("超时", 2))
    }

    private fun checkAiConstructState(packageId: String): Flow<AIConstructingResult> {
        return flow {
            val response = DecorateRetrofitClient.service.checkAiConstructState(packageId)
            handleResponse(response)
        }
    }

    internal fun uploadConfirm(): Flow<SpaceListItemModel> {
        return flow {
            val jsonObject = JSONObject()
            jsonObject.put("packageId", packageId)
            val body = jsonObject.toString().toRequestBody("application/json".toMediaTypeOrNull())
            val response = DecorateRetrofitClient.service.uploadDecorateConfirm(body)
            handleResponse(response)
        }
    }

    internal fun uploadSpaceProperty(name: String): Flow<Map<String, Any>> {
        return flow {
            // spaceId is sent only when it is present, non-null and non-zero. A non-null
            // "snapshot" key makes the stage SpaceSnapshot, with the snapshot text as the
            // sub-stage; otherwise the stage is SpaceDesign. If the record text is null or blank,
            // no stage key is sent. If parsing throws, the request still goes out with the keys
            // added so far.
            val jsonBody = JSONObject().apply {
                put("packageId", packageId)
                put("spacePackageName", name)
                put("bucket", packageAccess.config.bucketName)
                put("sourceType", 0)
                try {
                    val json = entity?.textJson
                    if (!json.isNullOrBlank()) {
                        val textJsonObject = JSONObject(json)
                        if (textJsonObject.has("spaceId")
                            && !textJsonObject.isNull("spaceId")
                            && textJsonObject.getInt("spaceId") != 0
                        ) {
                            put("spaceId", textJsonObject.getInt("spaceId"))
                        }
                        if (textJsonObject.has("snapshot") && !textJsonObject.isNull("snapshot")) {
                            put("spacePackageSubStage", textJsonObject.getString("snapshot"))
                            put("spacePackageStage", "SpaceSnapshot")
                        } else {
                            put("spacePackageStage", "SpaceDesign")
                        }
                    }
                } catch (e: Exception) {
                }
            }

            val body = jsonBody.toString().toRequestBody("application/json".toMediaTypeOrNull())
            val response = DecorateRetrofitClient.service.uploadSpaceProperty(body)
            handleResponse(response)
        }
    }

    /**
     * Keeps only the latest value; create8K sees it on its next 100 ms poll.
     */
    override fun onCreate8KProgress(progress: Int) {
        progress8k = progress
        logd("CommonUploadManager $progress")
    }
}
