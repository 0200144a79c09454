package com.telveza.vrhouse.aicapture.captureview.ywvr

internal class YWVRCaptureSnapShotSetter constructor(private val activity: YWVRCaptureActivity) :
    (String) -> Unit {
    /**
     * Reads the activity's view model on every access.
     */
    private val captureViewModel get() = activity.ownViewModel
    override fun invoke(snapShotName: String) {
        captureViewModel.currentSnapShot.set(snapShotName)
    }
}
