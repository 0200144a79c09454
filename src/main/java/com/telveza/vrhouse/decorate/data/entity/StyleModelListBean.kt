/*
 * Holds a list of DiyStyleModel entries together with a code string and a success flag.
 */
package com.telveza.vrhouse.decorate.data.entity

data class StyleModelListBean(
    val code: String,
    val `data`: List<DiyStyleModel>,
    val success: Boolean
)
