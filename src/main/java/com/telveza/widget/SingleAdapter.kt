/*
 * Abstract BaseQuickAdapter that keeps at most one selected item. Picking the selected row again
 * clears it. Picking another row moves the selection and refreshes both the old and the new row.
 */
package com.telveza.widget

import androidx.annotation.CallSuper
import androidx.annotation.LayoutRes
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralmedex.stone.utils.logd

@Suppress("unused")
abstract class SingleAdapter<T, VH : BaseViewHolder> : BaseQuickAdapter<T, VH> {
    /**
     * Null means nothing is selected.
     */
    var selectedItem: T? = null

    constructor(@LayoutRes layoutResId: Int, data: MutableList<T>? = null) : super(layoutResId, data)

    fun changeSelected(newSelected: T) {
        // Positions are compared, not items. For example, with the selection at row 2, picking row
        // 2 clears it and refreshes row 2, while picking row 5 refreshes rows 2 and 5.
        val oldSelected = getItemPosition(selectedItem)
        val newIndex = getItemPosition(newSelected)
        if (oldSelected == newIndex) {
            selectedItem = null
            notifyItemChanged(newIndex)
        } else {
            selectedItem = newSelected
            // A value of -1 means there is no previous row to refresh.
            if (oldSelected != -1)
                notifyItemChanged(oldSelected)
            notifyItemChanged(newIndex)
        }
    }

    /**
     * Position variant; it returns the resulting selection, which is null when cleared or when the
     * data is empty.
     */
    fun changeSelected(position: Int): T? {
        logd("SingleAdapter $this ${data.size} $position")
        // Null or empty data returns early and leaves the selection unchanged.
        if (data.isNullOrEmpty()) return null
        val oldSelected = getItemPosition(selectedItem)
        if (oldSelected == position) {
            selectedItem = null
            notifyItemChanged(position)
        } else {
            selectedItem = getItem(position)
            if (oldSelected != -1)
                notifyItemChanged(oldSelected)
            notifyItemChanged(position)
        }
        return selectedItem
    }

    @CallSuper
    open fun itemIsSelected(item: T): Boolean {
        // A null selection never matches, even when item is null.
        return selectedItem != null && selectedItem == item
    }
}
