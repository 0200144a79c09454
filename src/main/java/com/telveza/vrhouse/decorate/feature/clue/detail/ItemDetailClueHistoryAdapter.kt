/*
 * Binds each ClueViewHistoryModel row to a cover, a visit count line, a view time and a horizontal
 * list of style names. Entries with consultType 2 show no community name or styles, and their
 * cover does nothing when tapped. Other entries call jump2Web when tapped.
 */
package com.telveza.vrhouse.decorate.feature.clue.detail

import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.telveza.vrhouse.decorate.R
import com.telveza.vrhouse.decorate.data.entity.ClueViewHistoryModel
import com.telveza.vrhouse.decorate.databinding.ItemDetailClueHistoryBinding
import com.telveza.vrhouse.decorate.feature.home.clue.manage.ClueItemDecoration
import com.ralmedex.stone.utils.UIUtils
import com.ralmedex.stone.utils.utc2Local

class ItemDetailClueHistoryAdapter(data: MutableList<ClueViewHistoryModel>) : BaseQuickAdapter<ClueViewHistoryModel, BaseDataBindingHolder<ItemDetailClueHistoryBinding>>(R.layout.item_detail_clue_history, data) {

    /**
     * Set by the owner of the list and called with the tapped row's model. If it is null, taps on
     * the cover do nothing.
     */
    var jump2Web : ((ClueViewHistoryModel) -> Unit)? = null

    override fun convert(holder: BaseDataBindingHolder<ItemDetailClueHistoryBinding>, item: ClueViewHistoryModel) {
        holder.dataBinding?.stvCover?.setUrlImage(item.coverImageUrl)
        // Any consultType other than 1 or 2, including 0, gets the same label as 0.
        val action = when (item.consultType) {
            0 -> "设计方案"
            1 -> "水电存档"
            2 -> "微官网"
            else -> "设计方案"
        }
        // For example, viewTimes 3 with consultType 1 gives "第3次浏览该水电存档".
        holder.dataBinding?.tvVisitTimes?.text = "第${item.viewTimes}次浏览该$action"
        // A null lastViewTime leaves only the label with an empty time.
        holder.dataBinding?.tvLastWatch?.text = "浏览时间：${item.lastViewTime?.utc2Local("yyyy-MM-dd HH:mm") ?: ""}"
        // 如果是微官网，不需要展示户型
        if (item.consultType != 2) {
            holder.dataBinding?.tvCommunityName?.text = item.houseName
            holder.dataBinding?.rvStyleName?.layoutManager = LinearLayoutManager(holder.dataBinding?.root?.context, LinearLayoutManager.HORIZONTAL, false)
            // 复用的条目已经带有间距装饰，避免重复叠加
            if (holder.dataBinding?.rvStyleName?.itemDecorationCount == 0) {
                holder.dataBinding?.rvStyleName?.addItemDecoration(ClueItemDecoration(UIUtils.dp2px(0f), UIUtils.dp2px(0f), UIUtils.dp2px(0f), UIUtils.dp2px(3f)))
            }
            // "a,b" splits into two style chips and null gives none. An empty string still gives
            // one empty chip.
            val styles = item.viewStyles?.split(",")?.toMutableList() ?: mutableListOf()
            val adapter = ItemDetailClueStyleNameAdapter(styles)
            holder.dataBinding?.rvStyleName?.adapter = adapter
        } else {
            holder.dataBinding?.tvCommunityName?.text = ""
            // A recycled holder may still carry the previous row's style adapter, so it is cleared
            // here.
            holder.dataBinding?.rvStyleName?.adapter = null
        }
        // Only an explicit false hides the cover label, so null counts as shown.
        holder.dataBinding?.tvCover?.isVisible = item.isHouseShapeExist != false
        // The listener is replaced on every bind, so it always refers to the current item.
        holder.dataBinding?.tvCover?.setOnClickListener {
            if (item.consultType != 2) {
                jump2Web?.invoke(item)
            }
        }
    }
}
