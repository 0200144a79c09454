/*
 * Takes a response map from a flow and, on the main dispatcher, hides the host activity's loading
 * view and reloads the fragment when the map's "raw" entry is true. The collector only switches
 * threads and hands the map to clickConfirmMainBlock.
 */
package com.telveza.vrhouse.decorate.feature.community.miniprogram

import androidx.fragment.app.FragmentActivity
import com.telveza.vrhouse.decorate.feature.community.DecorateCommunityActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector

class ClickConfirmCollector(
    private val fragment: CommunityMiniProgramFragment,
    private val act: FragmentActivity
) : FlowCollector<Map<String, Any>> {
    override suspend fun emit(value: Map<String, Any>) {
        // The loading view and fragment views are touched from here, so the work must run on the
        // main thread.
        withContext(Dispatchers.Main) {
            clickConfirmMainBlock(value, fragment, act)
        }
    }
}

/**
 * Hides the loading view; the style lists are reloaded only when the response reports success
 * through raw == true.
 */
internal fun clickConfirmMainBlock(value: Map<String, Any>, fragment: CommunityMiniProgramFragment, act: FragmentActivity) {
    (act as? DecorateCommunityActivity)?.hideLoading()
    // The check uses equals against Boolean true, so a missing key or a string "true" skips
    // afterView.
    if (value["raw"] == true) {
        fragment.afterView()
    }
}
