/*
 * Collects one page of enterprise designs from a flow, wraps each row in ItemDesign, appends them
 * to the fragment's enterprise adapter and closes the refresh layout's load-more state. All
 * adapter and view work is switched to the main dispatcher.
 */
package com.telveza.vrhouse.decorate.feature.home.editandsearch

import com.telveza.vrhouse.decorate.data.entity.EntepriseDesignList
import com.telveza.vrhouse.decorate.feature.owner.detail.child.EnterpriseLibFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector

class EnterpriseLoadMoreCollector(private val fragment: DecoSearchFragment) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        withContext(Dispatchers.Main) {
            (value as EntepriseDesignList).let {
                fragment.enterpriseDesignAdapter.addData(
                    it.rows.map {
                        EnterpriseLibFragment.EnterpriseItemDesignViewModel.ItemDesign(
                            it
                        )
                    }.toMutableList())
                fragment.enterpriseDesignAdapter.notifyDataSetChanged()
                // There is no total to compare against, so only an empty page ends paging. A page
                // of 0 rows sets no-more-data, while a page of 20 rows leaves loading open.
                fragment.binding.homeSmartRefresh.finishLoadMore(
                    0,
                    true,
                    it.rows.isEmpty()
                )
            }
        }
    }
}
