/*
 * Shows ItemSingleRoomViewModel rows in a grid: init registers a layout for each item type plus a
 * span rule, and convert fills each holder according to the concrete subclass. Room and create
 * cells are sized from itemWidth, which is computed once from the screen width when the adapter is
 * built.
 */
package com.telveza.vrhouse.decorate.feature.create

import android.widget.ImageView
import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.listener.GridSpanSizeLookup
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telveza.vrhouse.decorate.R
import com.telveza.vrhouse.decorate.utils.changeLayoutParams
import com.ralmedex.stone.utils.UIUtils

class SingleRoomContentAdapter(data: MutableList<ItemSingleRoomViewModel>) :
    BaseMultiItemQuickAdapter<ItemSingleRoomViewModel, BaseViewHolder>(data) {
    init {
        addItemType(TYPE_SINGLE_ROOM_NEW, R.layout.item_single_room_new)//新建
        addItemType(TYPE_SINGLE_ROOM_TITLE, R.layout.item_room_title)//标题
        addItemType(TYPE_SINGLE_ROOM, R.layout.item_single_room)//可用的装修
        // The lookup ignores the grid's own span count and returns 2 only for view type 1, and 1
        // for every other type.
        setGridSpanSizeLookup(GridSpanSizeLookup setSpanSizeLookup@{
            _, viewType, _ ->
            if (viewType == 1) {
                return@setSpanSizeLookup 2
            }
            return@setSpanSizeLookup 1
        })//标题占两个格子，其余占一个格子
    }

    /**
     * Screen width minus 166dp, halved with integer division: a 1080px screen at density 3 gives
     * (1080 - 498) / 2 = 291px.
     */
    private val itemWidth = (ScreenUtils.getScreenWidth() - UIUtils.dp2px(166f)) / 2

    override fun convert(holder: BaseViewHolder, item: ItemSingleRoomViewModel) {
        when (item) {
            is ItemSingleRoomViewModel.ItemSingleRoom -> {
                holder.itemView.changeLayoutParams(itemWidth, itemWidth)
                // getViewOrNull yields null when the layout has no view with this id, so the image
                // load is then skipped.
                holder.getViewOrNull<ImageView>(R.id.iv_single_room)?.let {
                    Glide.with(it).load(item.model.thumbnail).into(it)
                }
            }
            is ItemSingleRoomViewModel.NewCreate -> {
                holder.itemView.changeLayoutParams(itemWidth, itemWidth)
                // The add icon gets a third of the cell size, 97px for a 291px cell.
                holder.getViewOrNull<ImageView>(R.id.iv_add)?.changeLayoutParams(itemWidth / 3, itemWidth / 3)
            }
            is ItemSingleRoomViewModel.Title -> {
                holder.setText(R.id.tv_name, item.title)
            }
        }
    }

}
