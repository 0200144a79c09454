/*
 * Receives each page of space designs, switches to the main thread, feeds the rows into the
 * fragment's design adapter, then ends the refresh or load-more state. Page 0 pushes NewCreate and
 * the rows onto the shared items list and installs it in the adapter, while later pages append to
 * the adapter. Load-more is marked as having no more data once the adapter holds total + 1
 * entries, the extra one being NewCreate.
 */
package com.telveza.vrhouse.decorate.feature.owner.detail.child

import com.telveza.vrhouse.decorate.data.entity.SpaceDesignList
import com.ralmedex.stone.utils.logd

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

class ListMainCollector(
    private val fragment: DesignListFragment,
    private val items: MutableList<DesignListFragment.ItemDesignViewModel>
) : FlowCollector<SpaceDesignList> {
    override suspend fun emit(value: SpaceDesignList) {
        // The adapter and the refresh layout are views, so every update here runs on the main
        // dispatcher.
        withContext(Dispatchers.Main) {
            logd("SpaceDesignList ${value.rows.size}")
            if (fragment.currentPage == 0) {
                value.rows.map { DesignListFragment.ItemDesignViewModel.ItemDesign(it) }
                    .run {
                        items.add(DesignListFragment.ItemDesignViewModel.NewCreate)
                        items.addAll(this)
                        fragment.designAdapter.setNewInstance(items)
                        fragment.binding.homeSmartRefresh.finishRefresh()
                        logd("SpaceDesignList list.size=${fragment.designAdapter.data.size} total=${value.total + 1}")
                        logd("SpaceDesignList " + "${fragment.designAdapter.data.size == value.total + 1}")
                        // The arguments are delay, success and no-more-data; for example, total 25
                        // with 26 adapter entries (NewCreate plus 25 rows) ends paging.
                        fragment.binding.homeSmartRefresh.finishLoadMore(
                            0,
                            true,
                            fragment.designAdapter.data.size == value.total + 1
                        )
                    }
            } else {
                fragment.designAdapter.addData(value.rows.map { DesignListFragment.ItemDesignViewModel.ItemDesign(it) })
                logd("SpaceDesignList list.size=${fragment.designAdapter.data.size} total=${value.total + 1}")
                logd("SpaceDesignList " + "${fragment.designAdapter.data.size == value.total + 1}")
                fragment.binding.homeSmartRefresh.finishLoadMore(
                    0,
                    true,
                    fragment.designAdapter.data.size == value.total + 1
                )
            }

        }
    }
}
