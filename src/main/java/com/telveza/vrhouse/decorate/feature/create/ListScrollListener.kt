package com.telveza.vrhouse.decorate.feature.create

import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.KeyboardUtils
import com.telveza.vrhouse.decorate.databinding.ActCreateBinding

/**
 * Hides the soft keyboard once the user starts dragging the search results, so the list is not
 * covered while it is read.
 */
class ListScrollListener(
    private val binding: ActCreateBinding,
    private val activity: CreateActivity
) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING && KeyboardUtils.isSoftInputVisible(activity)) {
            KeyboardUtils.hideSoftInput(binding.etSearch)
        }
    }
}
