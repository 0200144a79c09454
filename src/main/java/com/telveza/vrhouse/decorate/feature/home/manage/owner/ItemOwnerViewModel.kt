/*
 * Turns one customer record into display text for an owner card. The getters recompute their
 * strings from the primary space on every read and fall back to placeholder text when data is
 * missing. The ObservableField properties lower down are instead evaluated once, when the view
 * model is built.
 */
package com.telveza.vrhouse.decorate.feature.home.manage.owner

import androidx.databinding.ObservableField
import com.telveza.vrhouse.decorate.data.entity.CustomerModel
import com.telveza.vrhouse.decorate.utils.StageExt

class ItemOwnerViewModel(val model: CustomerModel) {

    val ownerNameAndPhoneNumber: String
        get() {
            // The phone follows the name after two spaces, but only when it has visible text; name
            // A with phone 123 gives "A  123", while a blank phone gives just "A".
            val sb = StringBuilder(model.name)
            if (!model.phone.isNullOrBlank()) {
                sb.append("  ")
                sb.append(model.phone)
            }
            return sb.toString()
        }

    val ownerType: String?
        get() {
            // 用户当前所处状态
            return model.primarySpace.processStage
        }

    val estateName: String?
        get() {
            // 房屋所在楼盘
            val estateName = model.primarySpace.communityName
            // Null and blank community names both yield the placeholder label.
            return if (estateName.isNullOrBlank()) {
                "未命名楼盘"
            } else {
                model.primarySpace.communityName
            }
        }

    val houseInfo: String?
        get() {
            // 房屋信息
            val houseInfo = StringBuilder()
            val houseNumber = model.primarySpace.spaceNo
            if (houseNumber != null) {
                houseInfo.append(houseNumber)
            }
            val layout = model.primarySpace.layout
            if (layout != null) {
                // A separator is added only once visible text precedes it, so a missing house
                // number with layout L and area 90 yields "L/90㎡" and not a leading slash.
                if (houseInfo.isNotBlank()) {
                    houseInfo.append("/")
                }
                houseInfo.append(layout)
            }
            val area = model.primarySpace.area
            if (area != null) {
                if (houseInfo.isNotBlank()) {
                    houseInfo.append("/")
                }
                houseInfo.append("${area}㎡")
            }
            // When all three parts are absent, the fallback label replaces the empty string.
            if (houseInfo.isBlank()) {
                houseInfo.append("暂无房屋信息")
            }
            return houseInfo.toString()
        }

    val spaceNo: String?
        get() {
            // 户型编号
            return if (model.primarySpace.spaceNo.isNullOrBlank()) {
                "暂无"
            } else {
                model.primarySpace.spaceNo
            }
        }

    val area: String?
        get() {
            // 房屋面积
            val area = model.primarySpace.area.toString()
            // A null area has already become the text "null" through toString, which is why that
            // literal is checked.
            return if (area == "null" || area.isBlank()) {
                "暂无"
            } else {
                "${area}㎡"
            }
        }

    val layout: String?
        get() {
            // 户型
            return if (model.primarySpace.layout.isNullOrBlank()) {
                "暂无"
            } else {
                model.primarySpace.layout
            }
        }

    /**
     * These fields keep their construction-time values until they are set again, unlike the
     * getters above.
     */
    var showMore = ObservableField<Boolean>(true)
    var remarkShow = ObservableField<String?>(
        model.comments.let {
            if (it.isNullOrBlank()) {
                ""
            } else {
                "备注：$it"
            }
        }
    )
    var processStageShow = ObservableField<String?>(
        StageExt.type2String(model.primarySpace.processStage)
    )

    /**
     * Without a design package the tag is empty; with one, codes 100 to 400 pick their labels and
     * any other code gets the last label.
     */
    var designTagShow = ObservableField<String?>(
        if (model.primarySpace.designPackageId.isNullOrBlank()) {
            ""
        } else when (model.primarySpace.designDecoratedStatus) {
            100 -> "排队中"
            200 -> "装修中"
            300 -> "已装修"
            400 -> "装修失败"
            else -> "未装修"
        }
    )

    /**
     * The snapshot sub-stage is shown only when a snapshot package id exists.
     */
    var snapshotTagShow = ObservableField<String?>(
        if (model.primarySpace.snapshotPackageId.isNullOrBlank()) {
            ""
        } else {
            model.primarySpace.snapshotSubStage
        }
    )
}
