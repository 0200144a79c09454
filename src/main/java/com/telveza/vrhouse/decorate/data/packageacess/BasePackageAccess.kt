/*
 * Defines the contract for storage uploaders: putFile returns a flow of upload states, which are
 * waiting, percent progress, success with the object key, or failure with a message, and
 * cancelUpload stops the current upload.
 */
package com.telveza.vrhouse.decorate.data.packageacess

import kotlinx.coroutines.flow.Flow

abstract class BasePackageAccess(val config: UploadConfig) {

    sealed class UploadOSSStatus {
        object WAITING : UploadOSSStatus()
        class RUNNING(val progress: Int) : UploadOSSStatus()
        class SUCCEEDED(val key: String) : UploadOSSStatus()
        class FAILED(val msg: String) : UploadOSSStatus()
    }

    abstract suspend fun putFile(filePath: String, objectKey: String): Flow<UploadOSSStatus>

    abstract fun cancelUpload()
}
