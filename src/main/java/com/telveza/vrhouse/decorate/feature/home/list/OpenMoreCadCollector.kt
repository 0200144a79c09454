/*
 * Receives a list of styles from a flow and, on the main thread, either shows a toast when the
 * list is empty or opens CADDownloadActivity for the design model given at construction. The list
 * is only tested for emptiness; every extra comes from the model.
 */
package com.telveza.vrhouse.decorate.feature.home.list

import android.content.Intent
import com.telveza.vrhouse.decorate.data.entity.DiyStyleModel
import com.telveza.vrhouse.decorate.data.entity.SpaceDesignModel
import com.telveza.vrhouse.decorate.feature.cad.CADDownloadActivity
import com.telveza.widget.showCardToast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector

/**
 * 查看Cad
 */
internal class OpenMoreCadCollector(
    private val fragment: DesignListFragment,
    private val model: SpaceDesignModel
) : FlowCollector<List<DiyStyleModel>> {

    /**
     * withContext(Dispatchers.Main) makes the toast and startActivity run on the main thread,
     * whichever dispatcher the upstream flow emits on.
     */
    override suspend fun emit(value: List<DiyStyleModel>) = withContext(Dispatchers.Main) {
        if (value.isEmpty()) {
            showCardToast("该方案未新增装修风格，请新增后再试")
        } else {
            // A null spacePackageName is sent as an empty string, so all three extras are always
            // present.
            val extras = arrayOf(
                "packageId" to (model.packageId),
                "bucket" to (model.bucket),
                "spacePackageName" to (model.spacePackageName ?: "")
            )
            val intent = Intent(
                fragment.context,
                CADDownloadActivity::class.java
            )
            for (extra in extras) {
                intent.putExtra(extra.first, extra.second)
            }
            fragment.startActivity(intent)
        }
    }
}
