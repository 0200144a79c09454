/*
 * Turns a SpaceSnapshotCollectModel into observable fields for a data-bound snapshot row.
 */
package com.telveza.vrhouse.decorate.feature.home.list

import androidx.databinding.ObservableField

import com.telveza.vrhouse.decorate.data.entity.SpaceSnapshotCollectModel
import com.ralmedex.stone.utils.utc2Local

class ItemSpaceSnapshotCollectModel(val entity: SpaceSnapshotCollectModel) {

    var name = ObservableField<String>(entity.spaceSnapshotCollectName)

    /**
     * A null createTime becomes an empty string; otherwise it goes through utc2Local with the
     * yyyy.MM.dd HH:mm pattern.
     */
    var time = ObservableField<String>(entity.createTime?.utc2Local("yyyy.MM.dd HH:mm") ?: "")

    var layout = ObservableField<String>(entity.layout)

    /**
     * A null customer name shows as blank.
     */
    var customerName = ObservableField<String>(entity.customerName ?: "")

    var subStage = ObservableField<String>(entity.subStage)
}
