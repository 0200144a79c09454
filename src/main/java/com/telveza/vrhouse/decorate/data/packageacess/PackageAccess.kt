/*
 * Picks one storage uploader from the config and maps the app's upload jobs onto fixed object-key
 * layouts. Every call goes to the same uploader, so uploadCancel cancels whichever upload it is
 * running.
 */
package com.telveza.vrhouse.decorate.data.packageacess

import com.telveza.vrhouse.decorate.data.User
import com.ralmedex.stone.utils.Logger
import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.coroutines.flow.Flow

class PackageAccess(val config: UploadConfig) {

    /**
     * Type 1 selects the S3 uploader; any other value selects the OSS one.
     */
    private val packageAccess: BasePackageAccess =
        if (config.type == 1) S3PackageAccess(config) else OssPackageAccess(config)

    suspend fun uploadFloorPlanImage(packageId: String, filePath: String): Flow<BasePackageAccess.UploadOSSStatus> {
        return packageAccess.putFile(filePath,"${packageId}/FloorPlanInPut.png")
    }

    suspend fun uploadPackageToCloud(packageId: String, filePath: String): Flow<BasePackageAccess.UploadOSSStatus> {
        return packageAccess.putFile(filePath,"$packageId/$packageId.zip")
    }

    suspend fun uploadLog(): Flow<BasePackageAccess.UploadOSSStatus> {
        return packageAccess.putFile(Logger.getLogPath(), "applog/decoLogs/${User.currentUser.userName}/${getCurrentTime()}-Android-Log.txt")
    }

    private fun getCurrentTime(): String {
        // Minute resolution means two log uploads by the same user within one minute get the same
        // object key.
        val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm")
        val curDateStr = formatter.format(Date(System.currentTimeMillis()))
        return curDateStr.replace("GMT","")
    }

    fun uploadCancel(){
        packageAccess.cancelUpload()
    }
}
