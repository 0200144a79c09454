/*
 * Wraps one SnapshotModel for a list row, exposing its id, sub-stage and capture time as
 * observable fields set at construction.
 */
package com.telveza.vrhouse.decorate.feature.createnew.addsnapshot

import androidx.databinding.ObservableField

import com.telveza.vrhouse.decorate.data.entity.SnapshotModel
import com.ralmedex.stone.ui.BaseViewModel

class ItemSnapshotViewModel constructor(val model: SnapshotModel) : BaseViewModel() {
    val id = ObservableField(model.id)
    val subStage = ObservableField(model.subStage)
    val time = ObservableField(model.captureTime)
}
