package com.telveza.vrhouse.decorate.feature.create

import android.text.Editable
import android.text.TextWatcher
import com.telveza.vrhouse.decorate.databinding.ActCreateBinding

/**
 * Searches as the user types. Clearing the box empties the result list and hides the empty view,
 * so the history and nearby communities show again.
 */
class SearchTextWatcher(
    private val binding: ActCreateBinding,
    private val activity: CreateActivity
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        if (s.isNullOrEmpty()) {
            activity.lastJob.cancel()
            activity.isShowEmpty.set(false)
            activity.adapter.setNewInstance(mutableListOf())
        } else {
            // The two-way binding may not have written the text yet, so it is set here first.
            activity.searchInput.set(binding.etSearch.text.toString())
            activity.createSearchData()
        }
    }
}
