/*
 * Keeps the sub-stage list as one Gson JSON string in SPUtil under "SnapShotsJson". Each read
 * parses the whole string, and each write replaces it.
 */
package com.telveza.vrhouse.aicapture.snapshot

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ralmedex.stone.utils.SPUtil

object SnapShotUtil {
    fun setSnapShots(value: List<SubStageModel>) {
        SPUtil.putString("SnapShotsJson", Gson().toJson(value))
    }

    fun getSnapShots(): List<SubStageModel> {
        val json = SPUtil.getString("SnapShotsJson")
        // A blank stored value gives an empty list instead of a parse.
        if (json.isBlank()) {
            return ArrayList()
        } else {
            return Gson().fromJson<List<SubStageModel>>(json, object : TypeToken<List<SubStageModel>>() {}.type)
        }
    }

    /**
     * Reads, inserts and rewrites the whole list. Index 0 puts the newest name first. An index
     * larger than the list size throws IndexOutOfBoundsException.
     */
    fun addNewSubStageModel(model: SubStageModel, index: Int = 0) {
        val list = getSnapShots().toMutableList()
        list.add(index, model)
        setSnapShots(list)
    }

    fun clear() {
        SPUtil.removeString("SnapShotsJson")
    }
}
