/*
 * Groups four non-null, immutable strings that locate one stored temporary file.
 */
package com.telveza.vrhouse.decorate.data.entity

data class TempFileResultModel(
    val domain: String,
    val path: String,
    val bucket: String,
    val url: String
)
