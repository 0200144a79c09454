/*
 * Carries an integer id plus nullable space name, package name, layout, address and location
 * strings.
 */
package com.telveza.vrhouse.decorate.data.entity

data class BaseInfoModel(
        val id: Int,
        val spaceName: String?,
        val spacePackageName: String?,
        val layout: String?,
        val address: String?,
        val location: String?
)
