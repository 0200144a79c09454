/*
 * Binds carousel indicator rows: each row is drawn fully opaque when itemIsSelected returns true
 * for its item and at 0.6 alpha otherwise.
 */
package com.telveza.vrhouse.decorate.feature.aigc

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.telveza.vrhouse.decorate.R
import com.telveza.vrhouse.decorate.databinding.ItemIndicatorBinding
import com.telveza.widget.SingleAdapter

/**
 * 轮播指示器
 */
class IndicatorAdapter(data: MutableList<String>) :
    SingleAdapter<String, BaseDataBindingHolder<ItemIndicatorBinding>>(
        R.layout.item_indicator, data
    ) {
    override fun convert(
        holder: BaseDataBindingHolder<ItemIndicatorBinding>,
        item: String
    ) {
        // Only alpha is set here, so a changed selection shows only after the row is bound again.
        holder.dataBinding?.stvBannerItem?.alpha = if (itemIsSelected(item)) 1f else 0.6f
    }

}
