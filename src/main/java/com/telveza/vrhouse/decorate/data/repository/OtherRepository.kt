/*
 * Uploads one local file as a multipart form to a fixed upload URL and returns the result as a
 * cold Flow, so the request is sent only when the Flow is collected.
 */
package com.telveza.vrhouse.decorate.data.repository

import com.telveza.vrhouse.decorate.data.DecorateRetrofitClient
import com.telveza.vrhouse.decorate.data.entity.TempFileResultModel
import com.ralmedex.stone.data.handleResponse
import java.io.File
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

@Singleton
class OtherRepository @Inject constructor() {

    fun uploadTempFile(desDir: String, filePath: String): Flow<TempFileResultModel> = flow {
        val builder = MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("rootDir", desDir)
            .addFormDataPart("bucket", "livedeco-dev")
        // The path is not checked here. asRequestBody reads the file only when the body is
        // written, so a missing file fails during the request inside the flow.
        val file = File(filePath)
        builder.addFormDataPart("file", file.name, file.asRequestBody("multipart/form-data".toMediaTypeOrNull()))
        val body = builder.build()
        val response = DecorateRetrofitClient.service.uploadTempFile(
            "https://upload-dev.example/fileStation/uploadTempFile",
            body
        )
        handleResponse(response)
    }

}
