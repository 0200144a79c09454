/*
 * Reacts to each emitted save result by showing a success toast and calling the page's
 * onUploadResult(true) when it is defined. The map's contents are ignored, and nothing runs once
 * the activity is gone.
 */
package com.telveza.vrhouse.decorate.feature.web

import com.telveza.vrhouse.decorate.R
import com.telveza.widget.shortToast
import kotlinx.coroutines.flow.FlowCollector

internal class ModifySaveResultCollector : FlowCollector<Map<String, String>> {
    override suspend fun emit(value: Map<String, String>) {
        AppWebBridge.actWeakReference?.get()?.apply {
            shortToast(getString(R.string.app_save_success))
            AppWebBridge.evaluateJavascript("javascript:if(onUploadResult){onUploadResult(true)}")
        }
    }
}
