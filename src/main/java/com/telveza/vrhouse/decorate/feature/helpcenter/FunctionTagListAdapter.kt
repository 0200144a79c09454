/*
 * Shows video groups as tag rows on top of SingleAdapter, which holds selectedItem. This class
 * supplies the row styling and, through itemIsSelected, the rule for which row counts as selected.
 */
package com.telveza.vrhouse.decorate.feature.helpcenter

import android.graphics.Color
import androidx.core.view.isVisible
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.telveza.vrhouse.decorate.R
import com.telveza.vrhouse.decorate.data.entity.HelpVideoGroup
import com.telveza.vrhouse.decorate.databinding.ItemFuncBinding
import com.telveza.widget.SingleAdapter

/**
 * The passed list is copied with toMutableList, so changes to the caller's list are not seen here.
 */
class FunctionTagListAdapter(data: List<HelpVideoGroup>) : SingleAdapter<HelpVideoGroup, BaseDataBindingHolder<ItemFuncBinding>>(
    R.layout.item_func,
    data.toMutableList()
) {
    private val textWhiteColor = Color.WHITE
    val textGrayColor = Color.parseColor("#FF828289")

    override fun convert(
        holder: BaseDataBindingHolder<ItemFuncBinding>,
        item: HelpVideoGroup
    ) {
        holder.dataBinding?.let {
            it.tvName.text = item.videoTypeName
            // The selected row gets white text and a visible ivCover, and every other row gets
            // gray text with ivCover hidden, so recycled rows never keep stale styling.
            if (itemIsSelected(item)) {
                it.tvName.setTextColor(textWhiteColor)
                it.ivCover.isVisible = true
            } else {
                it.tvName.setTextColor(textGrayColor)
                it.ivCover.isVisible = false
            }
        }
    }

    /**
     * Two groups count as the same when their videoTypeId values are equal, so a different
     * instance with the same id stays highlighted; with nothing selected the result is false.
     */
    override fun itemIsSelected(item: HelpVideoGroup):Boolean {
        selectedItem?.let {
            return it.videoTypeId == item.videoTypeId
        } ?: return false
    }
}
