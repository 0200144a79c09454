/*
 * Binds design-scheme cards in a paged list, showing the cover, name, creation time, customer,
 * layout and speech badges, plus a selection overlay. The adapter holds the paging state. Callers
 * advance it with nextPage and start over with reset, which also re-enables the load-more module
 * built by addLoadMoreModule. On each bind, convert rebuilds the selected icon when itemIsSelected
 * reports the item and removes it otherwise, so recycled holders do not keep a stale overlay.
 */
package com.telveza.vrhouse.decorate.feature.community.add

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.blankj.utilcode.util.ResourceUtils
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.telveza.vrhouse.decorate.R
import com.telveza.vrhouse.decorate.data.entity.SpaceDesignModel
import com.telveza.vrhouse.decorate.databinding.ItemDesignHomeBinding
import com.telveza.widget.MultipleAdapter
import com.ralmedex.stone.utils.utc2Local

class DesignAdapter(data: MutableList<SpaceDesignModel>) :
    MultipleAdapter<SpaceDesignModel, BaseDataBindingHolder<ItemDesignHomeBinding>>(
        R.layout.item_design_home,
        data
    ), LoadMoreModule {

    /**
     * The page count is zero-based, and isFirstPage compares it against 0, so after one nextPage
     * call isFirstPage returns false.
     */
    var page = 0
    var key = ""

    /**
     * 下一页
     */
    fun nextPage() {
        page++
    }

    /**
     * 重置到第0页
     */
    fun reset() {
        page = 0
        // Turning load-more back on lets a new first page fetch further pages even if paging was
        // switched off earlier.
        loadMoreModule.isEnableLoadMore = true
    }

    /**
     * 是否首页
     */
    fun isFirstPage() = page == 0

    /**
     * The list library calls this because the class implements LoadMoreModule, and the result
     * backs the loadMoreModule used in reset.
     */
    override fun addLoadMoreModule(baseQuickAdapter: BaseQuickAdapter<*, *>): BaseLoadMoreModule {
        return BaseLoadMoreModule(baseQuickAdapter)
    }

    /**
     * 选中状态布局参数
     */
    private val lpIVSelected by lazy {
        // This is a shared 36dp square template, and convert passes a copy of it so each added
        // icon owns separate params.
        ConstraintLayout.LayoutParams(
            SizeUtils.dp2px(36f), SizeUtils.dp2px(36f)
        )
    }

    override fun convert(
        holder: BaseDataBindingHolder<ItemDesignHomeBinding>,
        item: SpaceDesignModel
    ) {
        holder.dataBinding?.apply {
            // 选中状态
            if (itemIsSelected(item)) {
                // Removes any icon left from an earlier bind of this recycled holder, otherwise
                // repeated binds would stack icons.
                clItem.removeView(clItem.findViewById<View>(R.id.iv_selected))
                val view = ImageView(context).apply { id = R.id.iv_selected }
                clItem.addView(view, ConstraintLayout.LayoutParams(lpIVSelected))

                val set = ConstraintSet()
                // Cloning first keeps the constraints of the card's other children, and the four
                // connects then center the icon in the card.
                set.clone(clItem)
                set.connect(view.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
                set.connect(view.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
                set.connect(view.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
                set.connect(view.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
                clItem.foreground = ResourceUtils.getDrawable(R.drawable.bg_card_stroke)
                clItem.setConstraintSet(set)

                try {
                    Glide.with(sivImg.context)
                        .load(R.mipmap.app_style_selected)
                        .into(view)
                } catch (e: Exception) {
                }
            } else {
                clItem.foreground = null
                clItem.removeView(clItem.findViewById<View>(R.id.iv_selected))
            }

            // The photo count and more button are hidden for every item.
            stvPhotos.visibility = View.GONE
            ivMore.visibility = View.GONE

            // 客户信息
            if (item.customerId != null) {
                stvCustomer.visibility = View.VISIBLE
                stvCustomer.text = item.customerName
            } else {
                stvCustomer.visibility = View.GONE
            }

            // 方案信息
            tvName.text = item.spacePackageName
            tvTime.text = item.createTime.utc2Local("yyyy.MM.dd HH:mm")

            // 讲解标签
            if (item.aiSpeechType != "None") {
                stvTag.visibility = View.VISIBLE
                stvTag.text = "设计讲解"
            } else {
                stvTag.visibility = View.GONE
            }

            // 布局
            if (item.layout.isNullOrBlank()) {
                stvLayout.visibility = View.GONE
                stvLayout.text = item.layout
            } else {
                stvLayout.visibility = View.VISIBLE
                stvLayout.text = item.layout
            }

            try {
                // The tag remembers the last URL loaded into this view, so rebinding the same item
                // skips the request. With memory and disk caching off, each real load fetches
                // again, and a failure shows the placeholder.
                if (sivImg.tag != item.coverImageUrl) {
                    Glide.with(sivImg.context).load(item.coverImageUrl).skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .error(R.mipmap.decorate_plan_pld).into(sivImg)
                    sivImg.tag = item.coverImageUrl
                }
            } catch (e: Exception) {
            }

            // 完成标签
            ivTag.visibility = View.VISIBLE
            // The tag image is loaded as a bitmap into a custom target. Because onLoadCleared does
            // nothing, the bitmap stays on ivTag after the request is cleared.
            Glide.with(ivTag.context).asBitmap()
                .load(R.mipmap.decorate_tag_done)
                .into(object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        ivTag.setImageBitmap(resource)
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {
                    }
                })
        }
    }

}
