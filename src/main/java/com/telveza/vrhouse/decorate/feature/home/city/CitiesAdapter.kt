/*
 * Renders a mixed city list: each ItemCityViewModel's itemType picks one of the layouts registered
 * in init, and convert binds the item's name into that layout's tv_name view.
 */
package com.telveza.vrhouse.decorate.feature.home.city

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telveza.vrhouse.decorate.R

class CitiesAdapter(data: MutableList<ItemCityViewModel>) : BaseMultiItemQuickAdapter<ItemCityViewModel, BaseViewHolder>(data) {
    init {
        // Item types: 0 empty, 1 city, 2 initial letter, 3 hot city
        addItemType(TYPE_EMPTY, R.layout.item_city_empty)
        addItemType(TYPE_CITY, R.layout.item_city)
        addItemType(TYPE_INITIAL, R.layout.item_city_initial)
        addItemType(TYPE_CITY_HOT, R.layout.item_city_hot)
    }

    override fun convert(holder: BaseViewHolder, item: ItemCityViewModel) {
        // All three text-bearing types bind the same field, and empty rows match no branch, so
        // their layout stays as inflated with nothing bound.
        when(item.itemType) {
            TYPE_CITY -> {
                holder.setText(R.id.tv_name, item.name)
            }
            TYPE_INITIAL -> {
                holder.setText(R.id.tv_name, item.name)
            }
            TYPE_CITY_HOT -> {
                holder.setText(R.id.tv_name, item.name)
            }
        }
    }
}
