/*
 * Lists countdown choices in rows bound through data binding, flagging each row whose name equals
 * the selectedName fixed at construction.
 */
package com.telveza.vrhouse.aicapture.widget

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.telveza.vrhouse.aicapture.R
import com.telveza.vrhouse.aicapture.databinding.ItemDelayTimeBinding

/**
 * Countdown choices; the one equal to selectedName is marked.
 */
class DelayTimeListAdapter(data: MutableList<ItemDelayTimeViewModel>, private val selectedName: String) :
    BaseQuickAdapter<ItemDelayTimeViewModel, BaseDataBindingHolder<ItemDelayTimeBinding>>(R.layout.item_delay_time, data) {

    override fun convert(holder: BaseDataBindingHolder<ItemDelayTimeBinding>, item: ItemDelayTimeViewModel) {
        holder.dataBinding?.itemViewModel = item
        // Exact string match, so every duplicate of the selected name is marked too, and no row is
        // marked when no name matches.
        holder.dataBinding?.selected = item.name == selectedName
    }
}
