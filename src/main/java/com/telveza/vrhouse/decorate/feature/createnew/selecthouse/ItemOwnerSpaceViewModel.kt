/*
 * Wraps one SpaceModel as a list-row view model, copying its community name, address, space
 * number, layout and area into observable fields for data binding, with area turned into text.
 */
package com.telveza.vrhouse.decorate.feature.createnew.selecthouse

import androidx.databinding.ObservableField
import com.telveza.vrhouse.decorate.data.entity.SpaceModel
import com.ralmedex.stone.ui.BaseViewModel

class ItemOwnerSpaceViewModel(
    val model: SpaceModel
) : BaseViewModel() {

    val communityName = ObservableField(model.communityName)

    val address = ObservableField(model.address)

    val spaceNo = ObservableField(model.spaceNo)

    val layout = ObservableField(model.layout)

    val area = ObservableField(model.area.toString())
}
