/*
 * Holds package, bucket, space, domain and format values, with an optional speech type and
 * decoration state.
 */
package com.telveza.vrhouse.decorate.data.entity

/**
 * If the constructor argument is omitted, aiSpeechType is "None", hasDecorated is false and
 * decoratedStatus is -1.
 */
data class CopyResultModel(
    val packageId: String,
    val bucket: String,
    val spaceId: Int,
    val domain: String,
    val format: String,
    val aiSpeechType: String? = "None",
    val hasDecorated: Boolean = false,
    val decoratedStatus: Int? = -1
)
