/*
 * Writes every emitted space design into the list adapter at a fixed position on the main thread
 * and redraws that row, with no comparison against older data.
 */
package com.telveza.vrhouse.decorate.feature.home.list

import com.telveza.vrhouse.decorate.data.entity.SpaceDesignModel
import com.ralmedex.stone.utils.logd
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector

class LastDesignCollector(
    private val fragment: DesignListFragment,
    private val position: Int
) : FlowCollector<SpaceDesignModel> {
    override suspend fun emit(value: SpaceDesignModel) {
        withContext(Dispatchers.Main) {
            logd("checkLast refreshRange $value")
            // setData comes before notifyItemChanged so the rebind reads the new model.
            fragment.adapter.setData(position, value)
            fragment.adapter.notifyItemChanged(position)
        }
    }
}
