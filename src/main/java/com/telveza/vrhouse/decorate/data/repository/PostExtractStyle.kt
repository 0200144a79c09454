/*
 * Builds a multipart form with the package id, style id, style name and a replace-cover flag, then
 * passes the resulting service call to handleSpecialResponse on this collector. The image file is
 * attached only when a usable path was given.
 */
package com.telveza.vrhouse.decorate.data.repository

import com.telveza.vrhouse.decorate.data.DecoBaseResponse
import com.telveza.vrhouse.decorate.data.DecorateRetrofitClient
import com.telveza.vrhouse.decorate.data.entity.SnapshotModel
import com.ralmedex.stone.data.handleSpecialResponse
import com.ralmedex.stone.utils.logd
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

suspend fun FlowCollector<DecoBaseResponse<SnapshotModel>>.postExtractStyle(
    imgPath: String?,
    packageId: String,
    styleId: String,
    styleName: String
) {
    // A null, empty or whitespace-only path makes this false. For example, "  " sends "false" and
    // no file part is added.
    val isReplaceCoverImage = !imgPath.isNullOrBlank()

    val body = MultipartBody.Builder().setType(MultipartBody.FORM)
        .addFormDataPart("PackageId", packageId)
        .addFormDataPart("StyleId", styleId)
        .addFormDataPart("StyleViewName", styleName)
        .addFormDataPart("IsReplaceCoverImage", isReplaceCoverImage.toString())
        .apply {
            if (isReplaceCoverImage) {
                // Reached only when the flag is true, so imgPath is non-blank here.
                val file = File(imgPath)
                logd("postExtractStyle ${file.length()}")
                // The part is named "coverImage" and carries the file's own name.
                addFormDataPart(
                    "coverImage",
                    file.name,
                    file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
                )
            }
        }.build()
    // The request is made only after build() has assembled every part.
    handleSpecialResponse(DecorateRetrofitClient.service.postExtractStyle(body))
}
