/*
 * Reports an owner type, an isMyPackage flag and an optional tips string, null by default.
 */
package com.telveza.vrhouse.decorate.data.entity

data class IsMyPackageResult(val ownerType: String, val isMyPackage: Boolean, val tips: String? = null)
