/*
 * Holds an image's id and locations; getShowUrl returns the network URL unless blank, else the
 * local path.
 */
package com.telveza.vrhouse.decorate.feature.record

data class RecordImgModel constructor(
    val id: String = "",
    var localPath: String? = "",
    var netUrl: String? = ""
) {
    fun getShowUrl(): String {
        return if (netUrl.isNullOrBlank()) localPath!! else netUrl!!
    }
}
