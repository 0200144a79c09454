/*
 * Reacts to each emitted map by showing a save-success toast and calling the activity's evaluateJS
 * with true; the map's contents are not read.
 */
package com.telveza.vrhouse.decorate.feature.web

import com.telveza.vrhouse.decorate.R
import com.telveza.widget.shortToast
import kotlinx.coroutines.flow.FlowCollector

class SaveSuccessCollector(private val activity: ShowWebWithBackActivity) :
    FlowCollector<Map<String, String>> {

    override suspend fun emit(value: Map<String, String>) {
        activity.getString(R.string.app_save_success).shortToast()
        activity.evaluateJS(true)
    }
}
