/*
 * Takes one page of enterprise designs from a flow and redraws the search fragment with it on the
 * main thread. The adapter list is replaced with wrapped rows, the pull-to-refresh is closed, and
 * the empty-state flag is set from the page.
 */
package com.telveza.vrhouse.decorate.feature.home.editandsearch

import com.telveza.vrhouse.decorate.data.entity.EntepriseDesignList
import com.telveza.vrhouse.decorate.feature.owner.detail.child.EnterpriseLibFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector

class EnterpriseDesignCollector(private val fragment: DecoSearchFragment) :
    FlowCollector<EntepriseDesignList> {
    override suspend fun emit(value: EntepriseDesignList) {
        withContext(Dispatchers.Main) {
            fragment.enterpriseDesignAdapter.setNewInstance(value.rows.map {
                EnterpriseLibFragment.EnterpriseItemDesignViewModel.ItemDesign(it)
            }.toMutableList())

            // An empty page marks the list as having no more data. A non-empty page leaves paging
            // open whatever the total is.
            val finishLoadMore = value.rows.isEmpty()
            fragment.binding.homeSmartRefresh.finishRefresh(0, true, finishLoadMore)
            if (value.rows.isEmpty()) {
                fragment.showEmptyData.set(true)
            } else {
                fragment.showEmptyData.set(false)
            }
        }
    }
}
