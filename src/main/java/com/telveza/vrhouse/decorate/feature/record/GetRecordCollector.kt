/*
 * Fills the record screen from a fetched RoomRecordModel. The text is posted to the EditText, and
 * the audio and picture entries are converted from string maps. The audio list is posted to the
 * activity's root view for the adapter. Pictures go straight into the activity's recordIMGList
 * before that post, so the posted updater sees them when it checks for images. The done state is
 * then applied directly.
 */
package com.telveza.vrhouse.decorate.feature.record

import com.telveza.vrhouse.decorate.data.entity.RoomRecordModel
import com.ralmedex.stone.utils.loge
import kotlinx.coroutines.flow.FlowCollector

class GetRecordCollector(private val activity: RecordActivity) :
    FlowCollector<RoomRecordModel> {
    override suspend fun emit(value: RoomRecordModel) {
        val model = value
        // When binding is null, the text is silently not set.
        activity.binding?.etText?.let { etText ->
            etText.post(SetRecordContentRunnable(etText, model))
        }
        val soundRecordList = ArrayList<RecordAudioModel>()
        model.soundRecords.forEach { soundRecord ->
            try {
                val id = soundRecord.getOrDefault("id", "")
                val url = soundRecord.getOrDefault("url", "")
                // A missing duration becomes 0, e.g. {"id":"7","url":"u"} gives duration 0. A
                // non-numeric duration throws, and the catch below drops only that entry while the
                // loop continues.
                val duration = soundRecord.getOrDefault("duration", "0").toInt()
                soundRecordList.add(
                    RecordAudioModel(
                        id,
                        "2333",
                        localPath = null,
                        netUrl = url,
                        duration = duration
                    )
                )
            } catch (exception: Exception) {
                loge(exception, "02debug RecordButton")
            }
        }
        model.pictures.forEach { pic ->
            try {
                val id = pic.getOrDefault("id", "")
                val url = pic.getOrDefault("url", "")
                activity.recordIMGList.add(
                    RecordImgModel(
                        id,
                        localPath = null,
                        netUrl = url
                    )
                )
            } catch (exception: Exception) {
                loge(exception, "02debug RecordButton")
            }
        }
        activity.binding?.mlRoot?.post(RecordListUpdater(activity, soundRecordList))
        activity.state = model.isDone()
        activity.showStateUI()
    }
}
