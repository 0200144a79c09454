/*
 * Holds one media folder: its name, path, cover item and the media inside it. Equality and hashing
 * use only the path, so two instances with the same path match in sets and maps even when their
 * other fields differ.
 */
package com.telveza.vrhouse.decorate.feature.importfloorplan

import android.text.TextUtils

class FolderModel(  // 文件夹名称
    var name: String? = null, // 文件夹路径
    var path: String? = null, // 该文件夹的封面图
    var cover: MediaModel? = null
) {
    var mediaStoreList // 该文件夹下的所有媒体内容
            : MutableList<MediaModel>? = null

    /**
     * Compares only paths, via TextUtils.equals, so two null paths also count as equal; for an
     * object of another class, the cast fails and the method prints the stack trace and falls back
     * to identity comparison.
     */
    override fun equals(other: Any?): Boolean {
        return try {
            if (other == null) {
                throw NullPointerException("null cannot be cast to non-null type com.telveza.vrhouse.decorate.feature.importfloorplan.FolderModel")
            }
            val folder = other as FolderModel
            TextUtils.equals(
                folder.path,
                path
            )
        } catch (e: ClassCastException) {
            e.printStackTrace()
            super.equals(other)
        }
    }

    override fun toString(): String {
        return "FolderVo(name=$name, path=$path, cover=$cover, mediaStoreList=$mediaStoreList)"
    }

    /**
     * Derived from path alone, matching equals; a null path counts as 0.
     */
    override fun hashCode(): Int {
        return path?.hashCode() ?: 0
    }
}
