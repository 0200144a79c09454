/*
 * Applies a DesignListStatus from actViewModel to the fragment's list and refresh layout. None
 * restores cached rows and scroll position, RefreshWithTop replaces the rows and scrolls to the
 * top, LoadMore appends a page, and other statuses do nothing. Adapter and refresh calls are
 * posted to their views, so they run on the UI thread after pending layout.
 */
package com.telveza.vrhouse.decorate.feature.home.list

import com.telveza.vrhouse.decorate.feature.home.DecorateHomeViewModel.DesignListStatus
import com.ralmedex.stone.utils.logd

internal fun DesignListFragment.renderDesignListStatus(status: DesignListStatus) {
    when (status) {
        is DesignListStatus.None -> {
            // 从缓存恢复设计列表及滚动位置
            val loadedDesignListData = actViewModel.designListData ?: emptyList()
            // The offset is later passed to scrollToPosition, so it is an adapter position rather
            // than pixels; a missing value means position 0.
            val designListOffset = (actViewModel.designListVerticalOffset.value ?: 0)
            logd("DesignListFragment designListData ${loadedDesignListData.size} offset=$designListOffset")
            // With no cached rows, the empty view and the adapter are left as they were.
            if (loadedDesignListData.isNotEmpty()) {
                hideEmpty()
                binding.rvList.post {
                    adapter.setNewInstance(loadedDesignListData.toMutableList())
                    binding.rvList.scrollToPosition(designListOffset)
                }
            }
        }
        is DesignListStatus.RefreshWithTop -> {
            if (status.list.isEmpty()) {
                showEmpty()

                // The empty list is still set, so rows from an earlier load are cleared.
                binding.rvList.post {
                    adapter.setNewInstance(status.list.toMutableList())
                }

                binding.homeSmartRefresh.post {
                    binding.homeSmartRefresh.finishRefresh(0, true, false)
                }
            } else {
                hideEmpty()
                binding.rvList.post {
                    adapter.setNewInstance(status.list.toMutableList())
                    binding.rvList.smoothScrollToPosition(0)
                }

                binding.homeSmartRefresh.post {
                    binding.homeSmartRefresh.finishRefresh(0, true, false)
                }
            }
        }
        is DesignListStatus.LoadMore -> {
            // An empty page only stops the load-more state and leaves the adapter's rows
            // unchanged.
            if (status.list.isEmpty()) {
                binding.homeSmartRefresh.post {
                    binding.homeSmartRefresh.finishLoadMore(0, true, false)
                }
            } else {
                binding.rvList.post {
                    adapter.addData(status.list.toMutableList())
                }

                binding.homeSmartRefresh.post {
                    binding.homeSmartRefresh.finishLoadMore(0, true, false)
                }
            }
        }
        else -> {}
    }
}
