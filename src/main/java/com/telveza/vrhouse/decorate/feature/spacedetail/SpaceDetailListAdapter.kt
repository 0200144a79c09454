/*
 * Binds each ItemDesignListViewModel into an item_space_detail_list row for the space detail
 * grids. Each bind sets the row's view model and hides part of the row (showAll false) when the
 * top activity is a CopyPlanActivity. It then loads the cover image, picks a status tag icon from
 * decoratedStatus and shows the album count label when the feature is enabled. Holders are
 * recycled, so every view this bind touches is set on each call rather than left from an earlier
 * item.
 */
package com.telveza.vrhouse.decorate.feature.spacedetail

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.telveza.vrhouse.decorate.R
import com.telveza.vrhouse.decorate.data.User
import com.telveza.vrhouse.decorate.databinding.ItemSpaceDetailListBinding
import com.telveza.vrhouse.decorate.feature.copyplan.CopyPlanActivity
import com.telveza.vrhouse.decorate.feature.home.list.ItemDesignListViewModel
import com.ralmedex.stone.utils.Utils
import com.ralmedex.stone.utils.logd
import com.ralmedex.stone.utils.loge

class SpaceDetailListAdapter(data: MutableList<ItemDesignListViewModel>) :
    BaseQuickAdapter<ItemDesignListViewModel, BaseDataBindingHolder<ItemSpaceDetailListBinding>>(
        R.layout.item_space_detail_list, data
    ) {
    override fun convert(
        holder: BaseDataBindingHolder<ItemSpaceDetailListBinding>,
        item: ItemDesignListViewModel
    ) {
        holder.dataBinding?.viewModel = item
        val topActivity = Utils.getTopActivityOrApp()
        val isCopyActivity = topActivity is CopyPlanActivity
        holder.dataBinding?.showAll = !isCopyActivity
        // A failure while starting the cover load is logged with the item's name, or an empty
        // string when the name is null, so the rest of the row still binds.
        try {
            // With the memory cache skipped and DiskCacheStrategy.NONE, every bind fetches the
            // cover again instead of reusing a cached copy; the plan placeholder image shows when
            // the load fails.
            holder.dataBinding?.sivImg?.let { imV ->
                Glide.with(imV.context)
                    .load(item.entity.coverImagePath)
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .error(R.mipmap.decorate_plan_pld)
                    .into(imV)
            }
        } catch (e: Exception) {
            loge(e, item.name.get() ?: "")
        }
        //图标
        logd("02debug decoratedStatus ${item.name.get()}=${item.entity.decoratedStatus}")
        // For example, status 200 gives the decorating tag. An unlisted status on a local entity
        // gives the wait-upload tag, and any other case gives -1, which hides the tag.
        val icon = when (item.entity.decoratedStatus) {
            100 -> R.mipmap.decorate_tag_waiting
            200 -> R.mipmap.decorate_tag_decorating
            300 -> R.mipmap.decorate_tag_done
            400 -> R.mipmap.decorate_tag_fail
            else -> if (item.entity.isLocal) R.mipmap.space_detail_wait_upload else -1
        }
        // The icon is stored as the view's tag before the async load starts. If a recycled view is
        // rebound to an item with a different icon before the bitmap arrives, the tag no longer
        // matches and the late bitmap is dropped.
        holder.dataBinding?.ivTag?.let { imV ->
            imV.tag = icon
            if (icon == -1) {
                imV.visibility = View.GONE
            } else {
                imV.visibility = View.VISIBLE
                Glide.with(imV.context).asBitmap().load(icon)
                    .into(object : CustomTarget<Bitmap>() {
                        override fun onResourceReady(
                            resource: Bitmap,
                            transition: Transition<in Bitmap>?
                        ) {
                            if (imV.tag == icon) imV.setImageBitmap(resource)
                        }

                        // Nothing is cleared here, so the last bitmap set stays on the view.
                        override fun onLoadCleared(placeholder: Drawable?) {
                        }

                    })
            }
        }
        // The label is hidden first so that a recycled row stays hidden when photoAlbumCount is
        // null. For example, a count of 3 with the MapCommunityAlbum feature shows the label with
        // 3, while a count of 0 keeps it hidden.
        holder.dataBinding?.tvAlbum?.visibility = View.GONE
        item.entity.photoAlbumCount?.toInt()?.let { photoCount ->
            holder.dataBinding?.tvAlbum?.text = "图册($photoCount)"
            val enableAlbum =
                User.currentUser.containsFeature("MapCommunityAlbum") && photoCount > 0
            holder.dataBinding?.tvAlbum?.visibility = if (enableAlbum) View.VISIBLE else View.GONE
        }
    }
}
