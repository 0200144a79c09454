/*
 * Carries an upload result as immutable fields; only spaceId and spackPackageName may be null.
 */
package com.telveza.vrhouse.decorate.data.entity

data class UploadResultBean(
    val spaceId: Long?,
    val packageId: String,
    val spackPackageName: String?,
    val serviceId: String,
    val bucket: String,
    val sourceType: Int,
    val spacePackageStage: String
)
