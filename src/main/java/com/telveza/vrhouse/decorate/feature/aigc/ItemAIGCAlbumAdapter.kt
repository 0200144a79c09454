/*
 * Binds each AIGC album row. It puts a looping two-frame loading animation in the progress view
 * and shows its container until the item's status is "Complete". It then sets the title and loads
 * the source picture and a four-cell preview grid through Glide, with both memory and disk caching
 * turned off. Rows are recycled, so each branch resets any image cells it does not fill with
 * placeholders.
 */
package com.telveza.vrhouse.decorate.feature.aigc

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.telveza.vrhouse.decorate.R
import com.telveza.vrhouse.decorate.data.entity.AIGCModel
import com.telveza.vrhouse.decorate.databinding.ItemAigcAlbumBinding

/**
 * When mContext is null, no frames are added, and the animation that is set and started has
 * nothing to show.
 */
class ItemAIGCAlbumAdapter(val mContext: Context?, data: MutableList<AIGCModel>) :
    BaseQuickAdapter<AIGCModel, BaseDataBindingHolder<ItemAigcAlbumBinding>>(
        R.layout.item_aigc_album, data
    ) {

    override fun convert(holder: BaseDataBindingHolder<ItemAigcAlbumBinding>, item: AIGCModel) {
        // A new AnimationDrawable is built on every bind, so rows never share frame state.
        val frameAnimation = AnimationDrawable()
        mContext?.let { ctx ->
            frameAnimation.apply {
                // Each frame lasts 1000 ms. A drawable that does not resolve is skipped, so if
                // only one is found, that one frame is shown alone.
                ctx.getDrawable(R.drawable.aigc_album_loading_start)?.let {
                    addFrame(
                        it,
                        1000
                    )
                }
                ctx.getDrawable(R.drawable.aigc_album_loading_end)?.let { addFrame(it, 1000) }
            }
        }
        // The 200 ms fades blend the start and end frames instead of switching between them
        // sharply.
        frameAnimation.setEnterFadeDuration(200)
        frameAnimation.setExitFadeDuration(200)
        // The animation loops start, end, start for as long as the overlay stays visible.
        frameAnimation.isOneShot = false
        holder.dataBinding?.kfprogressAigc?.setImageDrawable(frameAnimation)
        frameAnimation.start()
        // A null status counts as "", so only the exact value "Complete" hides the loading
        // overlay. For example, "Running" or null keeps it shown.
        holder.dataBinding?.clLoadingAigc?.visibility =
            if ((item.status ?: "") == "Complete") View.GONE else View.VISIBLE

        // The two names are joined with a hyphen, so "Modern" and "Bedroom" give "Modern-Bedroom".
        holder.dataBinding?.tvAlbumName?.text = item.styleName + "-" + item.roomTypeName
        if (!item.sourceUrl.isNullOrBlank()) {
            holder.dataBinding?.civSource?.let {
                // With caching off, every bind fetches the URL again. A failed load shows
                // decorate_plan_pld.
                Glide.with(it.context).load(item.sourceUrl).skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE).error(R.mipmap.decorate_plan_pld)
                    .into(it)
            }
        } else {
            // A recycled row without a source gets the layout's placeholder back, not the last
            // row's picture.
            holder.dataBinding?.civSource?.let {
                Glide.with(it.context).load(R.drawable.item_ph_image).into(it)
            }
        }

        // A recycled row whose grid is not filled below gets the layout's placeholders back.
        if ((item.aigcImages?.size ?: 0) <= 3) {
            holder.dataBinding?.run { listOf(civLeftTop, civRightTop, civRightBottom, civLeftBottom) }?.forEach {
                Glide.with(it.context).load(R.drawable.item_ph_icon).into(it)
            }
        }
        // The grid is filled only when the list has at least four entries. Entries 0 to 3 go
        // clockwise from top-left: left-top, right-top, right-bottom, left-bottom. Any entries
        // after index 3 are not shown.
        item.aigcImages?.run {
            if (size > 3) {
                holder.dataBinding?.civLeftTop?.let {
                    // A null entry is passed as "" rather than a null model. The decorate_plan_pld
                    // error image covers a failed load.
                    Glide.with(it.context).load(get(0) ?: "").skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.NONE).error(R.mipmap.decorate_plan_pld)
                        .into(it)
                }
                holder.dataBinding?.civRightTop?.let {
                    Glide.with(it.context).load(get(1) ?: "").skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.NONE).error(R.mipmap.decorate_plan_pld)
                        .into(it)
                }
                holder.dataBinding?.civRightBottom?.let {
                    Glide.with(it.context).load(get(2) ?: "").skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.NONE).error(R.mipmap.decorate_plan_pld)
                        .into(it)
                }
                holder.dataBinding?.civLeftBottom?.let {
                    Glide.with(it.context).load(get(3) ?: "").skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.NONE).error(R.mipmap.decorate_plan_pld)
                        .into(it)
                }
            }
        }
    }
}
