/*
 * Shows organization users as selectable rows. itemClickAction toggles a user in the inherited
 * selectedItems, convert draws the role label and a three-state icon from the flags and the
 * selection, and updateSelectedItem turns every selected user into an added one. Added users can
 * no longer be toggled.
 */
package com.telveza.vrhouse.decorate.feature.collaborator

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.telveza.vrhouse.decorate.R
import com.telveza.vrhouse.decorate.databinding.ItemCollaboratorOrganizationBinding
import com.telveza.widget.MultipleAdapter

class OrganizationListAdapter(data: MutableList<OrganizationUserStatus>) :
    MultipleAdapter<OrganizationUserStatus, BaseDataBindingHolder<ItemCollaboratorOrganizationBinding>>(
        R.layout.item_collaborator_organization,
        data
    ) {

    fun updateSelectedItem() {
        if (selectedItems.isNotEmpty()) {
            // The selection is copied before clearing so the loop can still visit each item after
            // the collection is emptied.
            val list = selectedItems.toList()
            selectedItems.clear()
            list.forEach {
                // Setting userAdded locks the row against further clicks and switches its icon to
                // the noselected state.
                it.userAdded = true
                notifyItemChanged(getItemPosition(it))
            }
        }
    }

    fun itemClickAction(position: Int) {
        // An out-of-range position makes data[position] throw; the catch returns with nothing
        // changed.
        try {
            val item = data[position]
            if (!item.userAdded) {
                if (itemIsSelected(item)) {
                    selectedItems.remove(item)
                } else {
                    selectedItems.add(item)
                }
                notifyItemChanged(position)
            }
        } catch (e: Exception) {
            return
        }
    }

    override fun convert(
        holder: BaseDataBindingHolder<ItemCollaboratorOrganizationBinding>,
        item: OrganizationUserStatus
    ) {
        holder.dataBinding?.apply {
            val userName = item.model.userName
            tvHeadName.text = when (userName.length) {
                0 -> ""
                1 -> userName
                else -> userName.subSequence(0, 2)
            }
            tvName.text = userName
            tvNumber.text = item.model.phone
            // isManage is checked first, so a user with both flags set shows the first label; with
            // neither flag set the label is empty.
            tvRights.text = when {
                item.isManage -> "管理员"
                item.userAdded -> "协作者"
                else -> ""
            }
            val itemIsSelected = itemIsSelected(item)
            // userAdded outranks selection, so an added user always shows the noselected icon.
            val resId = when {
                item.userAdded -> R.mipmap.collaborator_noselected
                itemIsSelected -> R.mipmap.collaborator_selected
                else -> R.mipmap.collaborator_unselected
            }
            ivSelectStatus.setImageResource(resId)
        }
    }
}
