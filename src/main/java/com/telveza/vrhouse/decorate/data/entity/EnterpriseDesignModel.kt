/*
 * Describes one enterprise design: identity, storage location, cover, creation time, status and
 * three counts; no field has a default, and only layout may be null.
 */
package com.telveza.vrhouse.decorate.data.entity

data class EnterpriseDesignModel(
    val id: Int,
    val houseName: String,
    val packageId: String,
    val domain :String,
    //代表这套设计的所有资源的桶
    val bucket :String,
    val coverImageUrl: String,
    val layout: String?,
    val createTime: String,
    val decoratedStatus: Int,
    //多少个全景图
    val photoAlbumCount: Int,
    //多少个样式
    val layoutStylesCount: Int,
    //多少个渲染
    val roamRenderCount: Int
)
