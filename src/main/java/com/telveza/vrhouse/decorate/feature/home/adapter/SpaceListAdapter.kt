/*
 * Binds each space row. It gives the row binding its ItemSpaceListViewModel and DecoHandle as
 * click handler, loads the cover image, and fills the design and archive tags. Flags in the
 * current user's userDecoFeature decide whether those tags are visible.
 */
package com.telveza.vrhouse.decorate.feature.home.adapter

import android.view.View

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.telveza.vrhouse.decorate.R
import com.telveza.vrhouse.decorate.data.User
import com.telveza.vrhouse.decorate.databinding.ItemSpaceListBinding
import com.telveza.vrhouse.decorate.feature.help.DecoHandle
import com.telveza.vrhouse.decorate.feature.home.list.ItemSpaceListViewModel

class SpaceListAdapter(
    data:MutableList<ItemSpaceListViewModel>
):BaseQuickAdapter<ItemSpaceListViewModel, BaseDataBindingHolder<ItemSpaceListBinding>>(R.layout.item_space_list, data) {

    override fun convert(
        holder: BaseDataBindingHolder<ItemSpaceListBinding>,
        item: ItemSpaceListViewModel
    ) {
        // Holders are marked not recyclable, so a bound holder is not reused for another item.
        holder.setIsRecyclable(false)

        holder.dataBinding?.let {
            it.viewModel = item
        }
        holder.dataBinding?.let {
            it.clickSpaceHandle = DecoHandle
        }

        // Cover image is loaded without memory or disk cache
        try {
            holder.dataBinding?.let {binding->
                binding.sivImg?.let{sivImg->
                    Glide.with(sivImg.context)
                        .load(item.space.coverImagePath)
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .error(R.mipmap.decorate_plan_pld)
                        .into(sivImg)
                }

            }

        }catch(e:Exception){
        }
        var designTag = "设计方案"

        // Status codes 100, 200, 300 and 400 each append their own label after the base tag. Any
        // other value leaves the base tag unchanged.
        when(item.space.decoratedStatus){
            100 ->{
                designTag += "：排队中"
            }
            200 ->{
                designTag += "：装修中"
            }
            300 ->{
                designTag += "：已装修"
            }
            400 ->{
                designTag += "：装修失败"
            }
        }
        holder.dataBinding?.stvDesignTag?.let{
            it.text = designTag
            // A zero in feature slot 0 hides the design tag with INVISIBLE, which keeps its space
            // in the row.
            it.visibility = if(User.currentUser.userDecoFeature[0]==0) View.INVISIBLE else View.VISIBLE
        }
        // A null subStage shows as the text "null" in the archive tag.
        val subStage = item.space.subStage ?:"null"
        holder.dataBinding?.stvArchiveTag?.let{
            // Feature slot 1 controls the archive tag the same way, and its text is set only when
            // the tag is shown.
            if (User.currentUser.userDecoFeature[1]==0){
                it.visibility = View.INVISIBLE
            }else{
                it.visibility = View.VISIBLE
                it.text = "水电存档：$subStage"
            }
        }

    }
}
