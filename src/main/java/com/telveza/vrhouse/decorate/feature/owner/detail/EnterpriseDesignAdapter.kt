/*
 * Renders a mixed list of folder and design entries, picking a layout for each item type and
 * binding the matching data-binding class to the row view. Design rows also show or hide a layout
 * label and an album-count label. They load a cover image through Glide with both memory and disk
 * caching turned off.
 */
package com.telveza.vrhouse.decorate.feature.owner.detail

import android.view.View

import androidx.databinding.DataBindingUtil

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telveza.vrhouse.decorate.R
import com.telveza.vrhouse.decorate.databinding.ItemEnterpriseDesignListBinding
import com.telveza.vrhouse.decorate.databinding.ItemEnterpriseFolderBinding
import com.telveza.vrhouse.decorate.feature.owner.detail.child.EnterpriseLibFragment
import com.telveza.vrhouse.decorate.feature.owner.detail.child.TYPE_ENTERPRISE_DESIGN
import com.telveza.vrhouse.decorate.feature.owner.detail.child.TYPE_ENTERPRISE_FOLDER
import com.ralmedex.stone.utils.loge

class EnterpriseDesignAdapter(
    data: MutableList<EnterpriseLibFragment.EnterpriseItemDesignViewModel>
) : BaseMultiItemQuickAdapter<EnterpriseLibFragment.EnterpriseItemDesignViewModel, BaseViewHolder>(data) {
    /**
     * Registers the two view types. Each item must report one of these constants so that a layout
     * is found for its row.
     */
    init {
        addItemType(TYPE_ENTERPRISE_FOLDER, R.layout.item_enterprise_folder)
        addItemType(TYPE_ENTERPRISE_DESIGN, R.layout.item_enterprise_design_list)
    }


    /**
     * Dispatches on the item's subtype. When bind yields no binding, that row is left unbound.
     */
    override fun convert(holder: BaseViewHolder, item: EnterpriseLibFragment.EnterpriseItemDesignViewModel) {
        if (item is EnterpriseLibFragment.EnterpriseItemDesignViewModel.ItemDesign) {
            val binding = DataBindingUtil.bind<ItemEnterpriseDesignListBinding>(holder.itemView)
            if (binding != null) {
                binding.viewModel = item

                // A null, empty or whitespace-only layout text hides the label. For example, "  "
                // gives GONE.
                if (item.layout.get().isNullOrBlank()) {
                    binding.stvLayout.visibility = View.GONE
                    binding.stvLayout.text = item.layout.get()
                } else {
                    binding.stvLayout.visibility = View.VISIBLE
                    binding.stvLayout.text = item.layout.get()
                }

                // The album label shows only for a positive count. For example, 3 shows 图册（3）,
                // while 0 hides the label.
                if (item.photoAlbumCount.get() > 0) {
                    binding.tvAlbum.visibility = View.VISIBLE
                    binding.tvAlbum.text = "图册（${item.photoAlbumCount.get()}）"
                } else {
                    binding.tvAlbum.visibility = View.GONE
                }
                // With no memory or disk cache, the cover is fetched again each time the row is
                // bound. A failed load shows the placeholder drawable.
                try {
                    Glide.with(binding.sivImg.context)
                        .load(item.model.coverImageUrl)
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .error(R.mipmap.decorate_plan_pld)
                        .into(binding.sivImg)
                } catch (e: Exception) {
                    // Exceptions thrown while building the request are logged under the item name,
                    // or under an empty tag when the name is null.
                    e.loge(item.name.get() ?: "")
                }
            }
        } else if (item is EnterpriseLibFragment.EnterpriseItemDesignViewModel.FolderModel) {
            val binding = DataBindingUtil.bind<ItemEnterpriseFolderBinding>(holder.itemView)
            if (binding != null) {
                binding.viewModel = item
            }
        }
    }

}
