/*
 * Uploads an image as a multipart form with two parts: an imageName text field and an image file
 * part named after the file on disk. The service result then goes, with this collector, to
 * handleResponse.
 */
package com.telveza.vrhouse.decorate.data.repository

import com.telveza.vrhouse.decorate.data.DecorateRetrofitClient
import com.ralmedex.stone.data.handleResponse
import com.ralmedex.stone.utils.logd
import java.io.File
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

suspend fun FlowCollector<Map<String, String>>.uploadOriginImageAIGC(imageName:String, imgPath: String) {
    val builder = MultipartBody.Builder()
        .setType(MultipartBody.FORM)
        .addFormDataPart("imageName", imageName)
    val file =
        File(imgPath)
    // File.length() returns 0 for a path that does not exist, so this log shows a missing file
    // before the upload is attempted.
    logd("zwlog -> uploadOriginImageAIGC ${file.length()}")

    // asRequestBody reads the file only when the body is written, so a missing path fails at send
    // time, not here.
    builder.addFormDataPart(
        "image",
        file.name,
        file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
    )

    val result = DecorateRetrofitClient.service.uploadOriginImageAIGC(
        builder.build()
    )
    handleResponse<Map<String, String>>(this, result)
}
