/*
 * Shows each district item's name in the item_district layout, handing the caller's mutable list
 * straight to SingleAdapter.
 */
package com.telveza.vrhouse.decorate.feature.home.communities

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.telveza.vrhouse.decorate.R
import com.telveza.vrhouse.decorate.databinding.ItemDistrictBinding
import com.telveza.widget.SingleAdapter

class DistrictAdapter(data: MutableList<ItemDistrictViewModel>) :
        SingleAdapter<ItemDistrictViewModel, BaseDataBindingHolder<ItemDistrictBinding>>(R.layout.item_district, data) {

    override fun convert(holder: BaseDataBindingHolder<ItemDistrictBinding>, item: ItemDistrictViewModel) {
        // The name is copied as plain text at bind time, so later changes to the ObservableField
        // show only after the row is rebound.
        holder.dataBinding?.tvName?.text = item.name.get()
    }
}
