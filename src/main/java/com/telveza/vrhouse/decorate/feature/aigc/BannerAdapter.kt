/*
 * Binds each banner image URL to an item_banner row, loading it with Glide into the row's image
 * view and showing a placeholder drawable when the load fails.
 */
package com.telveza.vrhouse.decorate.feature.aigc

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.telveza.vrhouse.decorate.R
import com.telveza.vrhouse.decorate.databinding.ItemBannerBinding

class BannerAdapter(data: MutableList<String>) : BaseQuickAdapter<String, BaseDataBindingHolder<ItemBannerBinding>>(
    R.layout.item_banner, data
) {
    override fun convert(holder: BaseDataBindingHolder<ItemBannerBinding>, item: String) {
        // When the binding is null the row is left as it is and no image load is started.
        holder.dataBinding?.sivBanner?.let {
            Glide.with(it.context).load(item)
                .error(R.mipmap.decorate_banner_pld)
                .into(it)
        }
    }

}
