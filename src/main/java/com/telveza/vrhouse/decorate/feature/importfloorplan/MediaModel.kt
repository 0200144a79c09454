/*
 * Describes one media file taken from the device's store. Equality and hashing use only the path,
 * so the adapter's pick list finds and removes items by path.
 */
package com.telveza.vrhouse.decorate.feature.importfloorplan

import android.text.TextUtils

class MediaModel(
    val rowId: Long = 0, // 媒体文件ID
    val mimeType: String? = null,
    val dateModified: Long = 0,
    val type: Int = 0, // 媒体文件类型 图片或视频等
    val dateTaken: Long = 0, // 创建生成的时间
    var path: String? = null, // 媒体文件路径
    val name: String? = null, // 媒体文件名称
    val time: Long = 0, // 媒体文件创建时间（毫秒）
    val size: Int = 0,// 媒体文件的大小（字节）
) {
    /**
     * Set after construction, and read by the adapter only when type is 1.
     */
    var duration = 0 // 如果是视频文件，则是视频的时长（ms）

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false

        other as MediaModel

        return TextUtils.equals(other.path, path)
    }

    override fun hashCode(): Int {
        return path?.hashCode() ?: 0
    }
}
