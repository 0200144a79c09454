/*
 * Holds one space's details, with design and snapshot package fields, timestamps, cover image and
 * entry lists.
 */
package com.telveza.vrhouse.decorate.data.entity

/**
 * Every field except id is nullable, so readers must handle absent values; designs and snapshots
 * both use SpaceListItemModel elements.
 */
data class SpaceDetailModel(
    val id: Int,
    val spaceName: String?,
    val layout: String?,
    val address: String?,
    val designPackageBucket: String?,
    val snapshotPackageBucket: String?,
    val createTime: String?,
    val updateTime: String?,
    val designPackageDomain: String?,
    val snapshotPackageDomain: String?,
    val designPackageId: String?,//设计包id
    val snapshotPackageId: String?,//照片包id
    val designDecoratedStatus: Int?,
    val snapshotSubStage: String?,
    val coverImageUrl: String?,
    val designs: List<SpaceListItemModel>?,
    val snapshots: List<SpaceListItemModel>?
)
