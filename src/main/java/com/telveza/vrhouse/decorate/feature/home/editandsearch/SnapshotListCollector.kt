/*
 * Applies a loaded snapshot page to the search fragment on the main thread. It stores the server
 * total, swaps the adapter contents and closes the refresh, with or without the no-more-data
 * state. Empty rows clear the adapter and always end paging.
 */
package com.telveza.vrhouse.decorate.feature.home.editandsearch

import com.telveza.vrhouse.decorate.data.entity.SpaceSnapshotCollectList
import com.telveza.vrhouse.decorate.feature.home.list.ItemSpaceSnapshotCollectModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector

class SnapshotListCollector(private val fragment: DecoSearchFragment) : FlowCollector<SpaceSnapshotCollectList> {
    override suspend fun emit(value: SpaceSnapshotCollectList) {
        withContext(Dispatchers.Main) {
            fragment.netTotalCount = value.total
            if (value.rows.isEmpty()) {
                fragment.showEmptyData.set(true)
                fragment.snapshotAdapter.setNewInstance(mutableListOf())
                fragment.binding.homeSmartRefresh.finishRefresh(0, true, true)
            } else {
                fragment.showEmptyData.set(false)

                fragment.snapshotAdapter.setNewInstance(value.rows.map { ItemSpaceSnapshotCollectModel(it) }
                    .toMutableList())
                // Compares the server total with the rows now shown. For example, a total of 25
                // with 20 items keeps paging, while a total of 20 with 20 items stops it.
                val finishLoadMore = value.total <= fragment.snapshotAdapter.itemCount
                fragment.binding.homeSmartRefresh.finishRefresh(0, true, finishLoadMore)
            }
        }
    }
}
