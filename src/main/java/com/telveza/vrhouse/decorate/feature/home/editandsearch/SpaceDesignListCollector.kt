/*
 * Pushes a loaded page of space designs into the search fragment on the main thread, replacing the
 * adapter's list, setting the empty-state flag and ending the pull-to-refresh.
 */
package com.telveza.vrhouse.decorate.feature.home.editandsearch

import com.telveza.vrhouse.decorate.data.entity.SpaceDesignList

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector

class SpaceDesignListCollector(private val fragment: DecoSearchFragment) : FlowCollector<SpaceDesignList> {

    override suspend fun emit(value: SpaceDesignList) = withContext<Unit>(Dispatchers.Main){
        fragment.netTotalCount = value.total
        if (value.rows.isEmpty()) {
            fragment.showEmptyData.set(true)
            fragment.designAdapter.setNewInstance(value.rows.toMutableList())
            // The last argument of finishRefresh is true when total does not exceed the items
            // shown; for example, total 8 with 8 rows is true, and with no rows it is true only
            // for a total of 0 or less.
            fragment.binding.homeSmartRefresh.finishRefresh(0, true, value.total <= fragment.designAdapter.itemCount)
        } else {
            fragment.showEmptyData.set(false)

            fragment.designAdapter.setNewInstance(value.rows.toMutableList())

            fragment.binding.homeSmartRefresh.finishRefresh(0, true, value.total <= fragment.designAdapter.itemCount)
        }
    }

}
