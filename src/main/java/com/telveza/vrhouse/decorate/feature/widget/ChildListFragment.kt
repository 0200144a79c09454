/*
 * Base fragment for a paged pull-to-refresh list. On each resume it registers refresh and
 * load-more listeners on homeSmartRefresh and reloads from page 0, while subclasses fetch data in
 * getList using currentPage.
 */
package com.telveza.vrhouse.decorate.feature.widget

import androidx.fragment.app.Fragment
import com.telveza.vrhouse.decorate.R
import com.telveza.vrhouse.decorate.databinding.FrgChildListBinding
import com.ralmedex.stone.utils.FragmentViewBindingProperty

abstract class ChildListFragment : Fragment(R.layout.frg_child_list) {

    val binding by FragmentViewBindingProperty { fragment: Fragment ->
        FrgChildListBinding.bind(fragment.requireView())
    }

    /**
     * Zero-based page index read by getList; reset to 0 on refresh and incremented before each
     * load-more.
     */
    var currentPage: Int = 0

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only the first, so returning to the fragment re-registers
        // listeners and reloads page 0.
        afterView()
    }

    open fun afterView() {
        binding.homeSmartRefresh.setOnRefreshListener {
            refreshAction()
        }
        binding.homeSmartRefresh.setOnLoadMoreListener {
            loadMoreAction()
        }
        refreshAction()
    }

    open fun refreshAction() {
        currentPage = 0
        // Clears any no-more-data state so load-more can fire again after a refresh.
        binding.homeSmartRefresh.resetNoMoreData()
        getList()
    }

    open fun loadMoreAction() {
        // Incremented before fetching, so the first load-more asks getList for page 1.
        ++currentPage
        getList()
    }

    abstract fun getList()
}
