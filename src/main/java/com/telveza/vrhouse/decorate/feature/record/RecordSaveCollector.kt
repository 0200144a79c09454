/*
 * Collects the saved RoomRecordModel from the update flow, showing a save-success toast, setting
 * RESULT_OK on the RecordActivity and finishing it.
 */
package com.telveza.vrhouse.decorate.feature.record

import android.app.Activity.RESULT_OK
import com.telveza.vrhouse.decorate.data.entity.RoomRecordModel
import com.telveza.widget.showGrayCardToast
import kotlinx.coroutines.flow.FlowCollector

internal class RecordSaveCollector(
    private val activity: RecordActivity
) : FlowCollector<RoomRecordModel> {
    override suspend fun emit(value: RoomRecordModel) {
        showGrayCardToast("保存成功")
        activity.setResult(RESULT_OK)
        activity.finish()
    }
}
