package com.telveza.vrhouse.aicapture.captureview.ywvr

internal class YWVRCaptureSnapShotSetter constructor(private val activity: YWVRCaptureActivity) :
    (String) -> Unit {
    /**
     * Casts on every access and throws if the activity's view model is another type.
     */
    private val captureViewModel get() = activity.ownViewModel as YWVRCaptureViewModel
    override fun invoke(snapShotName: String) {
        captureViewModel.currentSnapShot.set(snapShotName)
    }
}
