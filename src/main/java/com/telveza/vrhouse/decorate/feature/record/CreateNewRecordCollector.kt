/*
 * Handles a successful save: each emitted record shows a success toast, sets RESULT_OK on the
 * activity and finishes it, ignoring the record itself.
 */
package com.telveza.vrhouse.decorate.feature.record

import android.app.Activity.RESULT_OK
import com.telveza.vrhouse.decorate.data.entity.RoomRecordModel
import com.telveza.widget.showGrayCardToast
import kotlinx.coroutines.flow.FlowCollector

class CreateNewRecordCollector(private val activity: RecordActivity) :
    FlowCollector<RoomRecordModel> {
    override suspend fun emit(value: RoomRecordModel) {
        showGrayCardToast("保存成功")
        activity.setResult(RESULT_OK)
        activity.finish()
    }
}
