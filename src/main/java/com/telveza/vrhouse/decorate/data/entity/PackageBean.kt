/*
 * Describes a package by its id, bucket, domain and format strings.
 */
package com.telveza.vrhouse.decorate.data.entity

data class PackageBean(
    val packageId: String,
    val bucket: String,
    val domain: String,
    val format: String
)
