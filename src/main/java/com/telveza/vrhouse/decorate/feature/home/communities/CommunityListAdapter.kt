/*
 * Binds each ItemCommunityViewModel to the item_community layout through data binding; the
 * constructor copies the incoming list into a mutable one for the base adapter.
 */
package com.telveza.vrhouse.decorate.feature.home.communities

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.telveza.vrhouse.decorate.R
import com.telveza.vrhouse.decorate.databinding.ItemCommunityBinding
import com.tencent.tencentmap.mapsdk.maps.model.LatLng

class CommunityListAdapter(data: List<ItemCommunityViewModel>, val centerLatLng: LatLng? = null) :
    BaseQuickAdapter<ItemCommunityViewModel, BaseDataBindingHolder<ItemCommunityBinding>>(
        R.layout.item_community,
        data.toMutableList()
    ) {

    override fun convert(
        holder: BaseDataBindingHolder<ItemCommunityBinding>,
        item: ItemCommunityViewModel
    ) {
        // When a center is given, the row's preformatted km label is overwritten with an empty
        // string. Because the field itself is changed, it stays blank if the same item is bound
        // again.
        if (centerLatLng != null) {
            item.distance.set("")
        }

        holder.dataBinding?.itemViewModel = item
    }
}
