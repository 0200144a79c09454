/*
 * Immutable record of one snapshot. Every field is nullable, and times such as lockUntil stay raw
 * strings.
 */
package com.telveza.vrhouse.decorate.data.entity

/**
 * Equality compares all eighteen fields, so equal ids alone don't make snapshots equal.
 */
data class SnapshotModel(
    val id: Int?,
    val spaceId: Int?,
    val subStage: String?,
    val packageId: String?,
    val bucket: String?,
    val layout: String?,
    val address: String?,
    val lockedBy: Int?,
    val lockUntil: String?,
    val status: Int?,
    val sourceType: Int?,
    val format: Int?,
    val createTime: String?,
    val uploadTime: String?,
    val captureTime: String?,
    val comments: String?,
    val domain: String?,
    val coverImageUrl: String?
)
