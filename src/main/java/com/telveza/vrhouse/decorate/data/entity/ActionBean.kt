/*
 * Every field has a default, so ActionBean() builds an instance whose action is "web" and whose
 * URLs and devices are null.
 */
package com.telveza.vrhouse.decorate.data.entity

data class ActionBean(
    val action: String? = "web",
    val imageUrl: String? = null,
    val padImageUrl: String? = null,
    val linkUrl: String? = null,
    val videoUrl: String? = null,
    val previewImageUrl: String? = null,
    val devices: String? = null
)
