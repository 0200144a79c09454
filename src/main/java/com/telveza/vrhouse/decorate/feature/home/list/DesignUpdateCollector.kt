/*
 * Collects refreshed space designs and, on the main thread, writes each into the list adapter at a
 * fixed position, redrawing that row only when needUpdate reports it differs from the old copy.
 */
package com.telveza.vrhouse.decorate.feature.home.list

import com.telveza.vrhouse.decorate.data.entity.SpaceDesignModel
import com.ralmedex.stone.utils.logd
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector

//空间设计更新收集
class DesignUpdateCollector(
    //旧数据
    private val old: SpaceDesignModel,
    private val fragment: DesignListFragment,
    private val position: Int
) : FlowCollector<SpaceDesignModel> {

    override suspend fun emit(value: SpaceDesignModel) {
        withContext(Dispatchers.Main) {
            val model = value
            logd("refreshRange $model")
            // old is never replaced, so every emission is compared with the original model, not
            // with the previous emission.
            if (model.needUpdate(old)) {
                logd("refreshRange update")
                fragment.adapter.setData(position, model)
                fragment.adapter.notifyItemChanged(position)
            }
        }
    }
}
