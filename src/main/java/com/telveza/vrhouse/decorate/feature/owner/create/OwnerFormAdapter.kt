/*
 * Binds each string to an item_owner_form row, setting its name and a selected flag that is true
 * only when the string equals selectedItem.
 */
package com.telveza.vrhouse.decorate.feature.owner.create

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.telveza.vrhouse.decorate.R
import com.telveza.vrhouse.decorate.databinding.ItemOwnerFormBinding
import com.telveza.widget.SingleAdapter

class OwnerFormAdapter(data: MutableList<String>) :
    SingleAdapter<String, BaseDataBindingHolder<ItemOwnerFormBinding>>(R.layout.item_owner_form, data) {
    override fun convert(holder: BaseDataBindingHolder<ItemOwnerFormBinding>, item: String) {
        holder.dataBinding?.name = item
        holder.dataBinding?.isSelected = itemIsSelected(item)
    }

    /**
     * Compares by string equality, so duplicate strings in the list all show as selected together.
     */
    override fun itemIsSelected(item: String): Boolean {
        return item == selectedItem
    }
}
