/*
 * Binds each CollaboratorModel to an item_admin row through data binding, filling a short head
 * text, the full user name and the phone number.
 */
package com.telveza.vrhouse.decorate.feature.collaborator

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.telveza.vrhouse.decorate.R
import com.telveza.vrhouse.decorate.data.entity.CollaboratorModel
import com.telveza.vrhouse.decorate.databinding.ItemAdminBinding

class ManageListAdapter(data: MutableList<CollaboratorModel>) : BaseQuickAdapter<CollaboratorModel, BaseDataBindingHolder<ItemAdminBinding>>(R.layout.item_admin, data) {
    override fun convert(holder: BaseDataBindingHolder<ItemAdminBinding>, item: CollaboratorModel) {
        holder.dataBinding?.apply {
            val userName = item.userName
            // The head text keeps at most the first two characters: an empty name gives "", "A"
            // stays "A", and "Anna" becomes "An".
            tvHeadName.text = when (userName.length) {
                0 -> ""
                1 -> userName
                else -> userName.subSequence(0, 2)
            }
            tvName.text = userName
            tvNumber.text = item.phone
        }
    }
}
