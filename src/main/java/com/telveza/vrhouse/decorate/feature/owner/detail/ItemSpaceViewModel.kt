/*
 * Wraps a SpaceModel as a list entry. Its nullable fields become display strings held in
 * ObservableFields, and each text colour resource is chosen by whether its field is filled. The
 * strings are computed once in init, so later changes to the model do not reach them. Vertical and
 * Horizontal differ only in their default itemType.
 */
package com.telveza.vrhouse.decorate.feature.owner.detail

import androidx.databinding.ObservableField
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.telveza.vrhouse.decorate.R
import com.telveza.vrhouse.decorate.data.entity.SpaceModel

sealed class ItemSpaceViewModel(val model: SpaceModel) : MultiItemEntity {

    var processStageShow: ObservableField<String>
    val addressShow: ObservableField<String>
    val spaceNoShow: ObservableField<String>
    val layoutShow: ObservableField<String>
    val areaShow: ObservableField<String>
    val black333 = R.color.black333333
    val gray828289 = R.color.gray828289
    val gray666666 = R.color.gray666666

    /**
     * A null or unrecognised processStage falls to the last label rather than failing.
     */
    init {
        processStageShow = ObservableField(
            when (model.processStage) {
                "Measure" -> "现场量房"
                "SpaceDesign" -> "方案设计"
                "SpaceSnapshot" -> "水电存档"
                else -> "沟通阶段"
            }
        )
        addressShow = ObservableField(if (model.address.isNullOrBlank()) "暂无" else model.address.toString())
        spaceNoShow = ObservableField(if (model.spaceNo.isNullOrBlank()) "暂无" else model.spaceNo.toString())
        layoutShow = ObservableField(if (model.layout.isNullOrBlank()) "暂无" else model.layout.toString())
        // Only null counts as missing here, so an area of 0 shows as 0㎡ and 85 shows as 85㎡.
        areaShow = ObservableField(if (model.area != null) "${model.area}㎡" else "暂无")
    }

    fun getEstateName(): String {
        return if (model.communityName.isNullOrBlank()) "未命名楼盘" else model.communityName
    }

    /**
     * Colour getters return resource ids, not colour values. A blank field gets gray828289 to
     * match its placeholder text; a filled one gets a darker shade.
     */
    fun getEstateColor(): Int {
        return if (model.communityName.isNullOrBlank()) gray828289 else black333
    }

    fun getAddressColor(): Int {
        return if (model.address.isNullOrBlank()) gray828289 else gray666666
    }

    fun getSpaceNoColor(): Int {
        return if (model.spaceNo.isNullOrBlank()) gray828289 else gray666666
    }

    fun getLayoutColor(): Int {
        return if (model.layout.isNullOrBlank()) gray828289 else gray666666
    }

    fun getAreaColor(): Int {
        return if (model.area == null) gray828289 else gray666666
    }

    class Vertical constructor(model: SpaceModel, override val itemType: Int = TYPE_VERTICAL) :
        ItemSpaceViewModel(model)

    class Horizontal constructor(model: SpaceModel, override val itemType: Int = TYPE_HORIZONTAL) :
        ItemSpaceViewModel(model)
}
