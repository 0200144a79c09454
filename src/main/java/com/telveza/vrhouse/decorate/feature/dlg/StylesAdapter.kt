/*
 * Binds each ItemStyleViewModel to an item_style2 grid cell: the binding gets the view model and
 * its selected flag, Glide loads the item's image into ivStyle, and ivSelected shows a selected or
 * unselected mipmap. Before the image loads, a polling task is scheduled that makes the image
 * square once the cell has been laid out. changeSelected flips an item's flag and redraws that
 * cell, which runs convert again so the icon and binding follow the new state. A load error is
 * logged with the item's album name, and the cell keeps whatever was already bound.
 */
package com.telveza.vrhouse.decorate.feature.dlg

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.google.android.material.imageview.ShapeableImageView
import com.telveza.vrhouse.decorate.R
import com.telveza.vrhouse.decorate.databinding.ItemStyle2Binding
import com.telveza.vrhouse.decorate.feature.copyplan.ItemStyleViewModel
import com.ralmedex.stone.utils.loge

class StylesAdapter(data: MutableList<ItemStyleViewModel>) :
    BaseQuickAdapter<ItemStyleViewModel, BaseDataBindingHolder<ItemStyle2Binding>>(R.layout.item_style2, data) {

    override fun convert(holder: BaseDataBindingHolder<ItemStyle2Binding>, item: ItemStyleViewModel) {
        holder.dataBinding?.itemViewModel = item
        holder.dataBinding?.setSelected(item.isSelected)
        try {
            holder.dataBinding?.ivStyle?.let {
                // This runs on every bind, so a recycled cell is resized again for its new item.
                postDraw(holder.itemView)
                Glide.with(it.context).load(item.imgUrl).into(it)
            }
            holder.dataBinding?.ivSelected?.let {
                Glide.with(it.context)
                    .load(if (item.isSelected) R.mipmap.app_style_selected else R.mipmap.app_style_unselected)
                    .into(it)
            }
        } catch (e: Exception) {
            loge(e, "name=${item.model.photoAlbumName}")
        }
    }

    /**
     * The item view's width stays 0 until its first layout pass, so the task reposts itself every
     * 10 ms until the width is available.
     */
    private fun postDraw(itemView: View) {
        // 宽度为0时稍后重试，直到宽度可用后把图片高度设为与宽度一致
        itemView.postDelayed({
            if (itemView.width > 0) {
                val iv = itemView.findViewById<ShapeableImageView>(R.id.iv_style)
                val layoutParams = iv.layoutParams as ConstraintLayout.LayoutParams
                // If the image is 80 px wide, its height becomes 80 px.
                layoutParams.height = iv.width
                iv.layoutParams = layoutParams
            } else {
                postDraw(itemView)
            }
        }, 10)
    }

    /**
     * The position must index the adapter's data. Calling this twice for the same position
     * restores the original flag, which the dialog's cancel action relies on.
     */
    fun changeSelected(position: Int) {
        getItem(position).also {
            it.isSelected = !it.isSelected
            notifyItemChanged(position)
        }
    }
}
