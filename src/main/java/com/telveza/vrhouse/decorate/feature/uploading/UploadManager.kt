/*
 * Base upload manager that subclasses override. By default, start emits only WAITING and then
 * completes, and cancelUpload passes the cancel request on to the package access layer.
 * UploadingStatus is the sealed set of states that start flows emit, and some states carry a
 * payload such as progress, a key or a failure message.
 */
package com.telveza.vrhouse.decorate.feature.uploading

import com.telveza.vrhouse.decorate.data.packageacess.PackageAccess
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

open class UploadManager(val packageAccess: PackageAccess) {

    sealed class UploadingStatus {
        object WAITING : UploadingStatus()
        class  UPDATEUI(val map:HashMap<String,String>):UploadingStatus()
        class  RUNNING(val progress: Int):UploadingStatus()
        class  SUCCEEDED(val key: String):UploadingStatus()
        class FAILED(val msg: String,val showType:Int = 0):UploadingStatus()
        object CANCELLED : UploadingStatus()
    }

    open fun start(): Flow<UploadingStatus> = flow {
        emit(UploadingStatus.WAITING)
    }

    open fun cancelUpload() {
        packageAccess.uploadCancel()
    }

    open fun getWebUrl():String{
        return ""
    }

}
