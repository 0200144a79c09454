/*
 * Collects one page of space designs, records the server total on the fragment and appends the
 * rows unwrapped to the design adapter. It then ends load-more on the main dispatcher.
 */
package com.telveza.vrhouse.decorate.feature.home.editandsearch

import com.telveza.vrhouse.decorate.data.entity.SpaceDesignList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector

class SpaceDesignLoadMoreCollector(private val fragment: DecoSearchFragment) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        withContext(Dispatchers.Main) {
            (value as SpaceDesignList).let {
                fragment.netTotalCount = it.total
                // The rows are added without any wrapper, unlike the snapshot and enterprise
                // collectors.
                fragment.designAdapter.addData(it.rows.toMutableList())
                fragment.designAdapter.notifyDataSetChanged()
                // Loading finishes once itemCount reaches the total. For example, with a total of
                // 10 and 10 items, no more pages are requested.
                fragment.binding.homeSmartRefresh.finishLoadMore(
                    0,
                    true,
                    it.total <= fragment.designAdapter.itemCount
                )
            }
        }
    }
}
