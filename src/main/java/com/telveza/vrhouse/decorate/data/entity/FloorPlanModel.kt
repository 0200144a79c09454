/*
 * Holds one floor plan record; every property but id has a default, so callers need pass only id,
 * and packageId, layout and area still accept null.
 */
package com.telveza.vrhouse.decorate.data.entity

data class FloorPlanModel(
    val id: String?,
    val packageId: String? = "",
    val photoAlbumCount: Int = 0,
    val layout: String? = "", //户型
    val area: Float? = 0f, //面积
    val imgPath: String = "", // 上传的图片url
    val exportImgPath: String = "", // 下载的图片url
    val format: String = "", // 图片格式
    val suggestedName: String = "", // 图片的名字
    val bucket: String = "",
    val domain: String = "",
    val hasDecorated: Boolean = false,
    val isPublicFloorPlan: Boolean = false //是否是图纸共享中心的数据
)
