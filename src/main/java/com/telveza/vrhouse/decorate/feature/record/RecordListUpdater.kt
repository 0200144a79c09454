/*
 * Runnable, posted through a view, that adds fetched audio items to the adapter, reruns the
 * audio-size check and shows images only when some were loaded.
 */
package com.telveza.vrhouse.decorate.feature.record

class RecordListUpdater(
    private val activity: RecordActivity,
    private val soundRecordList: List<RecordAudioModel>
) : Runnable {
    override fun run() {
        activity.recordMP3Adapter.addData(soundRecordList)
        activity.checkMP3Size()
        if (activity.recordIMGList.isNotEmpty()) {
            activity.showRecordImg()
        }
    }
}
