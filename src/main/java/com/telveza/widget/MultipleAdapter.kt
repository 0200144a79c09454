/*
 * Abstract BaseQuickAdapter that tracks a multi-item selection in selectedItems and refreshes the
 * affected row after each change, with itemIsSelected reporting membership for subclasses.
 */
package com.telveza.widget

import androidx.annotation.CallSuper
import androidx.annotation.LayoutRes
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

const val MULTIPLEADAPTER_TAG: String = "MultipleAdapter"

@Suppress("unused")
abstract class MultipleAdapter<T, VH : BaseViewHolder> : BaseQuickAdapter<T, VH> {
    /**
     * addSelected appends without checking membership, so an item can appear twice, and each
     * remove drops only one occurrence.
     */
    var selectedItems: MutableList<T> = mutableListOf()

    constructor(@LayoutRes layoutResId: Int, data: MutableList<T>? = null) : super(
        layoutResId, data
    )

    fun addSelected(item: T) {
        selectedItems.add(item)
        notifyItemChanged(getItemPosition(item))
    }

    fun removeSelected(item: T) {
        selectedItems.remove(item)
        notifyItemChanged(getItemPosition(item))
    }

    /**
     * Toggles by item, then refreshes the row found through getItemPosition.
     */
    fun changeSelected(item: T) {
        if (selectedItems.contains(item)) {
            selectedItems.remove(item)
        } else {
            selectedItems.add(item)
        }
        notifyItemChanged(getItemPosition(item))
    }

    /**
     * Position variant: it decides through itemIsSelected, so an override changes the toggle, and
     * it refreshes the given position without a lookup.
     */
    fun changeSelected(position: Int) {
        val item = getItem(position)
        if (itemIsSelected(item))
            selectedItems.remove(item)
        else
            selectedItems.add(item)
        notifyItemChanged(position)
    }

    @CallSuper
    open fun itemIsSelected(item: T): Boolean = selectedItems.contains(item)
}
