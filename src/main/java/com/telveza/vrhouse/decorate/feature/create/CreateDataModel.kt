/*
 * Stores the source style ID for a new plan in shared preferences under one fixed key, and turns
 * it into a URL query fragment.
 */
package com.telveza.vrhouse.decorate.feature.create

import com.ralmedex.stone.utils.getStringInSp
import com.ralmedex.stone.utils.putInSp

/**
 * 新建人字方案，用到一些需要存储的字段管理类
 */
object CreateDataModel {

    private val KeySourceStyleId = "SourceStyleId"

    /**
     * 存储新建人字方案时借鉴的人字方案ID
     */
    fun saveSourceStyleId(sourceStyleId: String) {
        // Saving writes to the same key each time, so a new ID replaces the earlier one.
        sourceStyleId.putInSp(KeySourceStyleId)
    }

    /**
     * 获取存储的新建人字方案时借鉴的人字方案ID
     */
    fun getSourceStyleId(): String {
        return KeySourceStyleId.getStringInSp("")
    }

    /**
     * URL 新建人字方案时借鉴的人字方案ID
     */
    fun urlAddSourceStyleId(): String {
        return getSourceStyleId().let {
            // A blank ID gives an empty string, so callers can append the result as is; "42" gives
            // "&sourceStyleId=42".
            if (it.isNotBlank()) {
                "&sourceStyleId=$it"
            } else {
                ""
            }
        }
    }
}
