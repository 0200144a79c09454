/*
 * Binds each ItemOwnerSpaceViewModel to an item_owner_space row. The row whose spaceId matches the
 * select field gets a green fill background on its selection marker, and every other row gets a
 * gray stroke.
 */
package com.telveza.vrhouse.decorate.feature.createnew.adapter

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.telveza.vrhouse.decorate.R
import com.telveza.vrhouse.decorate.data.entity.SpaceModel
import com.telveza.vrhouse.decorate.databinding.ItemOwnerSpaceBinding
import com.telveza.vrhouse.decorate.feature.createnew.selecthouse.ItemOwnerSpaceViewModel

class OwnerSpaceAdapter(
    data: MutableList<ItemOwnerSpaceViewModel>
) : BaseQuickAdapter<ItemOwnerSpaceViewModel, BaseDataBindingHolder<ItemOwnerSpaceBinding>>(
    R.layout.item_owner_space, data
) {
    /**
     * Setting this does not redraw anything by itself. Rows only show the new choice when convert
     * runs for them again.
     */
    var select: SpaceModel? = null

    override fun convert(
        holder: BaseDataBindingHolder<ItemOwnerSpaceBinding>,
        item: ItemOwnerSpaceViewModel
    ) {
        holder.dataBinding?.viewModel = item
        holder.dataBinding?.ivSelected?.run {
            setBackgroundResource(
                if (item.model.spaceId == select?.spaceId) R.drawable.bg_btn_fill_green else R.drawable.bg_gray_stroke_btn
            )
        }
    }

    override fun setOnItemClick(v: View, position: Int) {
        super.setOnItemClick(v, position)
    }
}
