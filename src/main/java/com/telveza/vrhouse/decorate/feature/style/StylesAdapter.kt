/*
 * Binds style entries to list cells that show a name, a selection flag and a square thumbnail.
 * convert sets the binding's selected flag through itemIsSelected, which compares ids with the
 * adapter's selectedItem, then sizes the image to the precomputed itemWidth and loads the
 * thumbnail with Glide. postDraw squares the image instead from the cell's measured width, polling
 * until layout has run.
 */
package com.telveza.vrhouse.decorate.feature.style

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.google.android.material.imageview.ShapeableImageView
import com.telveza.vrhouse.decorate.R
import com.telveza.vrhouse.decorate.data.entity.DiyStyleModel
import com.telveza.vrhouse.decorate.databinding.ItemStyleBinding
import com.telveza.widget.SingleAdapter
import com.ralmedex.stone.utils.UIUtils
import com.ralmedex.stone.utils.loge

class StylesAdapter(data: MutableList<DiyStyleModel>) :
    SingleAdapter<DiyStyleModel, BaseDataBindingHolder<ItemStyleBinding>>(R.layout.item_style, data) {

    // Three square thumbnails per row
    private val itemWidth = (ScreenUtils.getScreenWidth() - UIUtils.dp2px(72f)) / 3

    override fun convert(holder: BaseDataBindingHolder<ItemStyleBinding>, item: DiyStyleModel) {
        holder.dataBinding?.let {
            // Set before the thumbnail work, so the selection state still shows if image loading
            // throws.
            it.selected = itemIsSelected(item)
        }
        holder.dataBinding?.let {
            it.tvName.text = item.viewName ?: ""
        }
        try {
            item.thumbnailPath?.apply {
                holder.dataBinding?.let { dataBinding ->
                    dataBinding.ivStyle?.let {
                        val layoutParams = it.layoutParams as ConstraintLayout.LayoutParams
                        // Integer pixel width: with a 1080px screen and 72dp = 216px, each side is
                        // (1080 - 216) / 3 = 288px.
                        layoutParams.width = itemWidth
                        layoutParams.height = itemWidth
                        it.layoutParams = layoutParams

                        Glide.with(it.context)
                            .load(if (!this.startsWith("https://") && !this.startsWith("http://")) "https://$this" else this)
                            .into(it)
                    }
                }
            }
        } catch (e: Exception) {
            // Any failure, such as a cast error on the image's layout params, is logged with the
            // item's style, leaving the name and flag already bound.
            loge(e, "name=${item.style}")
        }
    }

    override fun itemIsSelected(item: DiyStyleModel): Boolean {
        return selectedItem?.let {
            // With no selection, no item is selected; otherwise items match on id alone.
            it.id == item.id
        } ?: false
    }

    // Retries until the item is laid out, then makes the image square at the item's width
    private fun postDraw(itemView: View) {
        itemView.postDelayed({
            if (itemView.width > 0) {
                itemView.findViewById<ShapeableImageView>(R.id.iv_style).let {
                    val layoutParams = it.layoutParams as ConstraintLayout.LayoutParams
                    // Params are reassigned only when they differ, so an already square image
                    // triggers no new layout request.
                    if (layoutParams.width != itemView.width || layoutParams.height != itemView.width) {
                        layoutParams.width = itemView.width
                        layoutParams.height = itemView.width
                        it.layoutParams = layoutParams
                    }
                }
            } else {
                postDraw(itemView)
            }
        }, 10)
    }
}
