/*
 * Binds district names into rows that reuse the item_city_hot layout and shortens long names.
 */
package com.telveza.vrhouse.decorate.feature.home.city

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.telveza.vrhouse.decorate.R
import com.telveza.vrhouse.decorate.data.entity.DistrictModel
import com.telveza.vrhouse.decorate.databinding.ItemCityHotBinding

class DistrictAdapter(data: MutableList<DistrictModel>)
    :BaseQuickAdapter<DistrictModel, BaseDataBindingHolder<ItemCityHotBinding>>(R.layout.item_city_hot, data) {

    override fun convert(holder: BaseDataBindingHolder<ItemCityHotBinding>, item: DistrictModel) {
        // Nothing is set when the binding or its name view is null.
        holder.dataBinding?.let {
            it.tvName?.let {
                // A name longer than four characters keeps its first four characters plus "...",
                // so a six-character name shows four characters and the dots; shorter names are
                // shown as they are.
                val name = if (item.name.length > 4) {
                    item.name.substring(0, 4) + "..."
                } else item.name
                it.text = name
                it.textSize = 12f
            }
        }
    }
}
