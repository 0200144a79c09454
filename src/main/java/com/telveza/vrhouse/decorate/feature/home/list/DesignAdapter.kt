/*
 * Binds each SpaceDesignModel into an item_design_home row for a BaseQuickAdapter list. convert
 * fills the text views, shows or hides each badge, loads the cover image with Glide and loads a
 * status tag image into ivTag through a custom target. The status tag is chosen first and may then
 * be cancelled by the album badge, so it is applied only near the end. Rows are recycled, so each
 * optional view has its visibility set in both branches and keeps no state from a previously bound
 * item.
 */
package com.telveza.vrhouse.decorate.feature.home.list

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.telveza.vrhouse.decorate.R
import com.telveza.vrhouse.decorate.data.entity.SpaceDesignModel
import com.telveza.vrhouse.decorate.databinding.ItemDesignHomeBinding
import com.ralmedex.stone.utils.logd
import com.ralmedex.stone.utils.utc2Local

class DesignAdapter(data: MutableList<SpaceDesignModel>) :
    BaseQuickAdapter<SpaceDesignModel, BaseDataBindingHolder<ItemDesignHomeBinding>>(
        R.layout.item_design_home,
        data
    ) {

    /**
     * Runs for every bound position; if holder.dataBinding is null, nothing in the row is updated.
     */
    override fun convert(holder: BaseDataBindingHolder<ItemDesignHomeBinding>, item: SpaceDesignModel) {
        logd("02debug DesignItem " + item.packageId)
        holder.dataBinding?.run {
            logd("02debug DesignItem " + item.spacePackageName + " " + tvName.text + " " + item.floors)
            logd("02debug DesignItem " + item.spacePackageName + " " + item.packageId + " " + item.coverImageUrl)
            // Maps status codes to tag images, for example 300 gives decorate_tag_done; any other
            // code gives -1, which means no tag. It is a var because the album check below can
            // reset it.
            var tagResId = when (item.decoratedStatus) {
                100 -> R.mipmap.decorate_tag_decorating
                200 -> R.mipmap.decorate_tag_waiting
                300 -> R.mipmap.decorate_tag_done
                400 -> R.mipmap.decorate_tag_fail
                else -> {
                    -1
                }
            }

            // For example, photoAlbumCount 3 shows "效果图（3）" and hides the tag even when
            // decoratedStatus is 100.
            if (item.photoAlbumCount > 0) {
                stvPhotos.visibility = View.VISIBLE
                stvPhotos.text = "效果图（${item.photoAlbumCount}）"
                // An album badge replaces the status tag
                tagResId = -1
            } else {
                stvPhotos.visibility = View.GONE
            }

            // The customer chip depends only on customerId being non-null, while its text comes
            // from customerName.
            if (item.customerId == null) {
                stvCustomer.visibility = View.GONE
            } else {
                stvCustomer.visibility = View.VISIBLE
                stvCustomer.text = item.customerName
            }
            tvName.text = item.spacePackageName
            // createTime is passed through utc2Local with the pattern yyyy.MM.dd HH:mm.
            tvTime.text = item.createTime.utc2Local("yyyy.MM.dd HH:mm")

            // Any value other than the exact string "None" shows the speech tag.
            if (item.aiSpeechType != "None") {
                stvTag.visibility = View.VISIBLE
                stvTag.text = "设计讲解"
            } else {
                stvTag.visibility = View.GONE
            }
            // A null, empty or whitespace-only layout hides the chip.
            if (item.layout.isNullOrBlank()) {
                stvLayout.visibility = View.GONE
                stvLayout.text = item.layout
            } else {
                stvLayout.visibility = View.VISIBLE
                stvLayout.text = item.layout
            }
            holder.dataBinding?.run {
                try {
                    // The cover skips both memory and disk caches, so every bind loads it again; a
                    // failed load shows decorate_plan_pld, and exceptions thrown while building
                    // the request are swallowed.
                    Glide.with(sivImg.context)
                        .asBitmap()
                        .load(item.coverImageUrl)
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .error(R.mipmap.decorate_plan_pld)
                        .into(sivImg)
                } catch (e: Exception) {
                }
            }

            if (item.ownerInfo == null){
                stvShare.visibility = View.GONE
                tvShareUser.visibility = View.GONE
            }else{
                stvShare.visibility = View.VISIBLE
                tvShareUser.visibility = View.VISIBLE
                // The !! relies on the null check above.
                tvShareUser.text = "所有者: ${item.ownerInfo!!.ownerName}"
            }

            val iv = ivTag
            // Clearing cancels any tag load still pending on this recycled view before hiding it.
            if (tagResId == -1) {
                Glide.with(iv.context).clear(iv)
                iv.visibility = View.GONE
            } else {
                iv.visibility = View.VISIBLE
                // The bitmap is set only once loading finishes. onResourceCleared is empty, so
                // clearing the request leaves the current image in place.
                Glide.with(iv.context)
                    .asBitmap()
                    .load(tagResId)
                    .into(object : CustomViewTarget<ImageView, Bitmap>(iv) {
                        override fun onResourceReady(
                            resource: Bitmap,
                            transition: Transition<in Bitmap>?
                        ) {
                            iv?.setImageBitmap(resource)
                        }

                        override fun onLoadFailed(errorDrawable: Drawable?) {
                        }

                        override fun onResourceCleared(placeholder: Drawable?) {
                        }
                    })
            }
            // The multi-floor badge follows isMoreFloor and is set in both branches.
            if (item.isMoreFloor()) {
                stvMoreFloor.visibility = View.VISIBLE
            } else {
                stvMoreFloor.visibility = View.GONE
            }
        }
    }

}
