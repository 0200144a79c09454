package com.telveza.vrhouse.decorate.data.entity

/**
 * Holds version details as non-null Strings, including an update URL and zh/en messages.
 */
data class VersionBean(
    val VersionCode: String,
    val VersionName: String,
    val UpdateUrl: String,
    val Must: String,
    val Message_zh: String,
    val Message_en: String
)
