/*
 * City list with four row types, each mapped to its own layout in init. convert writes the name
 * into tv_name for city, initial and hot-city rows, while empty rows get no binding.
 */
package com.telveza.vrhouse.decorate.feature.city

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telveza.vrhouse.decorate.R

/**
 * Must match ItemCityViewModel.itemType, which defaults to TYPE_CITY.
 */
const val TYPE_EMPTY = 0
const val TYPE_CITY = 1
const val TYPE_INITIAL = 2
const val TYPE_CITY_HOT = 3

class CitiesAdapter(data: MutableList<ItemCityViewModel>) :
    BaseMultiItemQuickAdapter<ItemCityViewModel, BaseViewHolder>(data) {
    init {
        addItemType(TYPE_EMPTY, R.layout.item_city_empty)
        addItemType(TYPE_CITY, R.layout.item_city)
        addItemType(TYPE_INITIAL, R.layout.item_city_initial)
        addItemType(TYPE_CITY_HOT, R.layout.item_city_hot)
    }

    override fun convert(holder: BaseViewHolder, item: ItemCityViewModel) {
        when (item.itemType) {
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
