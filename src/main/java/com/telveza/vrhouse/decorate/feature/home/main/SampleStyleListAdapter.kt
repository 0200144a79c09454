/*
 * Binds each style sample row. Glide loads the thumbnail path into the image view, and the two
 * text views get the name and a summary line.
 */
package com.telveza.vrhouse.decorate.feature.home.main

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.telveza.vrhouse.decorate.R
import com.telveza.vrhouse.decorate.data.entity.StyleSampleModel
import com.telveza.vrhouse.decorate.databinding.ItemStyleSampleBinding

class SampleStyleListAdapter(data: List<StyleSampleModel>) :
    BaseQuickAdapter<StyleSampleModel, BaseDataBindingHolder<ItemStyleSampleBinding>>(
        R.layout.item_style_sample,
        data.toMutableList()
    ) {

    override fun convert(
        holder: BaseDataBindingHolder<ItemStyleSampleBinding>,
        item: StyleSampleModel
    ) {
        val show = holder.dataBinding?.ivShow
        // Glide runs only when the binding and its image view are present.
        if (null!=show){
            Glide.with(show.context).load(item.thumbnailImagePath).into(show)
        }

        holder.dataBinding?.tvStyleName?.text = item.name
        // For styleName "Modern", area 90 and layout "3BR", this reads "Modern｜90㎡｜3BR".
        holder.dataBinding?.tvStyleDescribe?.text = "${item.styleName}｜${item.area}㎡｜${item.layout}"

    }


}
