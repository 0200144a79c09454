/*
 * Binds community search results into item_create_community rows: distance, a capped floor-plan
 * count, and name and address text. In the name and address, each character that appears in the
 * current search key is drawn green and every other character dark grey. updateFilter sets the
 * distance visibility and the key for all later binds. It does not refresh rows itself, so rows
 * already on screen keep their old look until they are bound again.
 */
package com.telveza.vrhouse.decorate.feature.create

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.telveza.vrhouse.decorate.R
import com.telveza.vrhouse.decorate.databinding.ItemCreateCommunityBinding

class CommunityListAdapter(data: List<ItemCommunityViewModel>) :
        BaseQuickAdapter<ItemCommunityViewModel, BaseDataBindingHolder<ItemCreateCommunityBinding>>(
                R.layout.item_create_community, data.toMutableList()
        ) {

    /**
     * Holds a View visibility constant that is applied to the distance text of every row.
     */
    private var isShowDistance: Int = View.GONE
    private val textGreen = Color.parseColor("#2BC689")
    private val textBlank = Color.parseColor("#333333")
    private var searchKey: String = ""

    fun updateFilter(visibility: Int, key: String) {
        this.isShowDistance = visibility
        this.searchKey = key
    }

    override fun convert(
            holder: BaseDataBindingHolder<ItemCreateCommunityBinding>,
            i: ItemCommunityViewModel
    ) {
        holder.dataBinding?.tvDistance?.text = i.distance.get()
        val modelNum = i.cd.floorplanNumber;
        // Counts above 99 are capped: 150 shows as 99+ and 12 shows as 12.
        holder.dataBinding?.tvFloorplan?.text =
                if (modelNum > 99) "99+个户型" else "${modelNum}个户型"
        holder.dataBinding?.tvDistance?.visibility = isShowDistance

        //小区名称中key变绿色
        val communityName = i.name.get()
        // A null name skips the update and leaves whatever text the view already had.
        if (communityName != null) {
            val ssb = SpannableStringBuilder(communityName)
            for (keyItem in communityName.indices) {
                // Matching is done one character at a time, not by substring. With key "ab", every
                // a and every b in the name turns green in any position. An empty key leaves all
                // of the text dark.
                val mForegroundColorSpan = if (searchKey.contains(communityName[keyItem])) {
                    ForegroundColorSpan(textGreen)
                } else {
                    ForegroundColorSpan(textBlank)
                }
                ssb.setSpan(mForegroundColorSpan, keyItem, keyItem + 1, 33)
            }
            holder.dataBinding?.tvName?.text = ssb
        }
        val communityAddress = i.address.get()
        if (communityAddress != null) {
            val ssb = SpannableStringBuilder(communityAddress)
            for (keyItem in communityAddress.indices) {
                // The address is coloured the same way as the name, using the same search key.
                val mForegroundColorSpan = if (searchKey.contains(communityAddress[keyItem])) {
                    ForegroundColorSpan(textGreen)
                } else {
                    ForegroundColorSpan(textBlank)
                }
                ssb.setSpan(mForegroundColorSpan, keyItem, keyItem + 1, 33)
            }
            holder.dataBinding?.tvAddress?.text = ssb
        }
    }

}
