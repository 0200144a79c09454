/*
 * Binds each CollaboratorModel to an item_collaborator row, showing a two-character head badge,
 * the full user name and the phone number.
 */
package com.telveza.vrhouse.decorate.feature.collaborator

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.telveza.vrhouse.decorate.R
import com.telveza.vrhouse.decorate.data.entity.CollaboratorModel
import com.telveza.vrhouse.decorate.databinding.ItemCollaboratorBinding

class CollaboratorListAdapter(data: MutableList<CollaboratorModel>)
    : BaseQuickAdapter<CollaboratorModel, BaseDataBindingHolder<ItemCollaboratorBinding>>(R.layout.item_collaborator, data) {

    override fun convert(holder: BaseDataBindingHolder<ItemCollaboratorBinding>, item: CollaboratorModel) {
        holder.dataBinding?.apply {
            val userName = item.userName
            // Same badge rule as the detail card: "Alice" gives "Al", a single character stays
            // whole, and an empty name stays empty.
            tvHeadName.text = when(userName.length) {
                0 -> ""
                1 -> userName
                else -> userName.subSequence(0, 2)
            }
            tvName.text = userName
            tvNumber.text = item.phone
        }
    }
}
