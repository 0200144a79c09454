/*
 * Collects one page of space snapshot results, stores the server total on the fragment, wraps the
 * rows in ItemSpaceSnapshotCollectModel and appends them to the snapshot adapter. It then ends
 * load-more on the main dispatcher.
 */
package com.telveza.vrhouse.decorate.feature.home.editandsearch

import com.telveza.vrhouse.decorate.data.entity.SpaceSnapshotCollectList
import com.telveza.vrhouse.decorate.feature.home.list.ItemSpaceSnapshotCollectModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector

class SnapshotLoadMoreCollector(private val fragment: DecoSearchFragment) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        withContext(Dispatchers.Main) {
            (value as SpaceSnapshotCollectList).let {
                // Each page overwrites netTotalCount, so the latest response's total wins.
                fragment.netTotalCount = it.total
                fragment.snapshotAdapter.addData(it.rows.map {
                    ItemSpaceSnapshotCollectModel(
                        it
                    )
                }
                    .toMutableList())
                fragment.snapshotAdapter.notifyDataSetChanged()
                // No-more-data is set once the adapter holds at least the server total. With a
                // total of 45 and 40 items after appending, loading stays open; at 45 it ends.
                fragment.binding.homeSmartRefresh.finishLoadMore(
                    0,
                    true,
                    it.total <= fragment.snapshotAdapter.itemCount
                )
            }
        }
    }
}
