/*
 * Immutable record of one space snapshot, in which status, source type and format are plain
 * integers and all times stay unparsed strings.
 */
package com.telveza.vrhouse.decorate.data.entity

/**
 * Only layout and address accept null.
 */
data class SpaceSnapshotModel(
    val id: Int,
    val spaceId: Int,
    val subStage: String,
    val packageId: String,
    val bucket: String,
    val domain: String,
    val coverImageUrl: String,
    val layout: String?,
    val address: String?,
    val status: Int,
    val sourceType: Int,
    val format: Int,
    val createTime: String,
    val uploadTime: String,
    val captureTime: String,
    val comments: String
)
