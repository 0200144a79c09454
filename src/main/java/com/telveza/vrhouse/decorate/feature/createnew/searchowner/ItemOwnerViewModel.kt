/*
 * Wraps one CustomerModel as observable display fields for a single owner row. Each field copies
 * its value from the model once, when the object is built.
 */
package com.telveza.vrhouse.decorate.feature.createnew.searchowner

import androidx.databinding.ObservableField

import com.telveza.vrhouse.decorate.data.entity.CustomerModel
import com.ralmedex.stone.ui.BaseViewModel

class ItemOwnerViewModel(val model: CustomerModel) : BaseViewModel() {
    val name = ObservableField(model.name)
    val phone = ObservableField(model.phone)

    val communityName = ObservableField(model.primarySpace.communityName)
    /**
     * Joins address, layout and area with slashes and puts blanks in place of nulls, so a model
     * with all three null shows "//m²".
     */
    val addressLayoutArea = ObservableField(
            "${model.primarySpace.address.orEmpty()}/${model.primarySpace.layout.orEmpty()}/${model.primarySpace.area ?: ""}m²"
    )
    val comments = ObservableField(model.comments.orEmpty())
    /**
     * Built on first access. Each listed stage code maps to a fixed Chinese label, and any other
     * code, or null, maps to an empty string.
     */
    val processStage by lazy {

        ObservableField(when (model.primarySpace.processStage) {
            "Measure" -> "现场量房"
            "SpaceDesign" -> "方案设计"
            "Communication" -> "沟通阶段"
            "SpaceSnapshot" -> "水电存档"
            else -> ""
        })
    }
}
