/*
 * Binds ItemStyleViewModel rows into the item_style layout with a name, a selected flag and a
 * cover image loaded with Glide. The selected flag is checked against the adapter's selectedItems
 * by model id. Before the image loads, a delayed loop is scheduled that makes the image square
 * once the row has been laid out.
 */
package com.telveza.vrhouse.decorate.feature.copyplan

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.google.android.material.imageview.ShapeableImageView
import com.telveza.vrhouse.decorate.R
import com.telveza.vrhouse.decorate.databinding.ItemStyleBinding
import com.telveza.widget.MultipleAdapter
import com.ralmedex.stone.utils.loge

class StylesAdapter(data: MutableList<ItemStyleViewModel>) :
        MultipleAdapter<ItemStyleViewModel, BaseDataBindingHolder<ItemStyleBinding>>(
                R.layout.item_style, data
        ) {

    override fun convert(holder: BaseDataBindingHolder<ItemStyleBinding>, item: ItemStyleViewModel) {

        holder.dataBinding?.tvName?.text = item.model.photoAlbumName
        holder.dataBinding?.selected = itemIsSelected(item)

        try {
            holder.dataBinding?.ivStyle?.let { imageView ->
                holder.itemView.postDraw()
                Glide.with(imageView.context)
                        .load(item.imgUrl)
                        .into(imageView)
            }
        } catch (e: Exception) {
            // Any exception while starting the load is logged with the item's style, and binding
            // carries on.
            loge(e, "name=" + item.model.style)
        }
    }

    // Makes the image square once the item has been laid out
    private fun View.postDraw() {
        // Checks again every 10 ms until the row reports a nonzero width. It then sets the image
        // height to the image's own width, so a 320 px wide image becomes 320 px tall.
        postDelayed({
            if (width > 0) {
                val imageView = findViewById<ShapeableImageView>(R.id.iv_style)
                val layoutParams = imageView.layoutParams as ConstraintLayout.LayoutParams
                layoutParams.height = imageView.width
                imageView.layoutParams = layoutParams
            } else {
                postDraw()
            }
        }, 10)
    }

    /**
     * Scans selectedItems and compares model ids, so an equal-id copy of a selected item still
     * counts as selected; an empty selection gives false.
     */
    override fun itemIsSelected(item: ItemStyleViewModel): Boolean {
        selectedItems.forEach {
            if (it.model.id == item.model.id) {
                return true
            }
        }
        return false
    }
}
