/*
 * Reacts to the style list fetched for one design on the main thread. An empty list shows a toast,
 * and anything else opens StyleActivity for that design.
 */
package com.telveza.vrhouse.decorate.feature.owner.detail.child

import android.content.Intent

import com.blankj.utilcode.util.GsonUtils
import com.telveza.vrhouse.decorate.feature.style.StyleActivity
import com.telveza.widget.showCardToast

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

class MoreStylesCollector(
    private val fragment: DesignListFragment,
    private val design: DesignListFragment.ItemDesignViewModel.ItemDesign
) : FlowCollector<List<*>> {
    override suspend fun emit(value: List<*>) {
        withContext(Dispatchers.Main) {
            if (value.isEmpty()) {
                showCardToast("该方案未新增装修风格，请新增后再试")
            } else {
                val intent = Intent(fragment.context, StyleActivity::class.java)
                // The styles travel as a JSON string next to the design's packageId, so
                // StyleActivity has to parse them back from this extra.
                intent.putExtra("styles", GsonUtils.toJson(value))
                intent.putExtra("packageId", design.model.packageId)
                fragment.startActivity(intent)
            }
        }
    }

}
