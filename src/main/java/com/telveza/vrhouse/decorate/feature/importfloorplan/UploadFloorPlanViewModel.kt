/*
 * Resizes a chosen floor-plan image and uploads the resized copy under a caller-given property id.
 * The upload runs in viewModelScope on the IO dispatcher. Its status flow is mapped onto
 * progressCount, which holds display text, and uploadResult, which turns true only on success.
 * Because viewModelScope is cancelled when the view model is cleared, finishing the owning screen
 * stops an unfinished upload.
 */
package com.telveza.vrhouse.decorate.feature.importfloorplan

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.telveza.vrhouse.aicapture.kfaiprocess.PropertyProcessor
import com.telveza.vrhouse.decorate.data.User
import com.telveza.vrhouse.decorate.data.entity.DecoUserFeature
import com.telveza.vrhouse.decorate.data.packageacess.BasePackageAccess
import com.telveza.vrhouse.decorate.data.packageacess.PackageAccess
import com.telveza.vrhouse.decorate.data.packageacess.UploadConfig
import com.ralmedex.stone.ui.BaseViewModel
import com.ralmedex.stone.utils.logd
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class UploadFloorPlanViewModel @Inject constructor() : BaseViewModel() {
    var progressCount: MutableLiveData<String> = MutableLiveData("")
    var uploadResult = MutableLiveData(false)
    // The id of the upload started here, "" before uploadProperty runs.
    var propertyId = ""

    fun uploadProperty(path: String, propertyID: String) {
        // Stored before launching so a recreated screen sees a non-empty id and does not start a
        // second upload.
        propertyId = propertyID
        viewModelScope.launch(Dispatchers.IO) {
            // The dot counts only if it comes after the last slash. For example, "/a/plan.jpg"
            // becomes "/a/plan_resize.jpg", while "/a.b/plan" has no extension, so the name
            // becomes "/a.b/plan_resize".
            val dotIndex = path.lastIndexOf('.').takeIf { it > path.lastIndexOf('/') } ?: path.length
            val newPath = PropertyProcessor.resizeFloorPlanImage(
                path,
                path.substring(0, dotIndex) + "_resize" + path.substring(dotIndex)
            )
            logd("libvrhouse newPath: $newPath")
            val feature = User.currentUser.userTotalFeature["Capture"] as DecoUserFeature?
            val bucketName = feature?.bucketName ?: "livedeco"
            val packageAccess = PackageAccess(UploadConfig(bucketName = bucketName))
            packageAccess.uploadFloorPlanImage(
                propertyID,
                newPath
            ).collect {
                // postValue can be called from any thread; here it runs on the main thread, so
                // each value is queued for delivery rather than set immediately.
                withContext(Dispatchers.Main) {
                    when (it) {
                        is BasePackageAccess.UploadOSSStatus.WAITING -> {
                            uploadResult.postValue(false)
                        }

                        is BasePackageAccess.UploadOSSStatus.RUNNING -> {
                            progressCount.postValue("上传中 ${it.progress}%")
                        }

                        is BasePackageAccess.UploadOSSStatus.SUCCEEDED -> {
                            uploadResult.postValue(true)
                        }

                        is BasePackageAccess.UploadOSSStatus.FAILED -> {
                            // Failure only resets the result to false, so the screen stays open
                            // with the last progress text and no other signal.
                            uploadResult.postValue(false)
                        }
                    }
                }
            }
        }
    }

}
