/*
 * Shows a mixed list of the user's own communities and public ones, each with its own layout, and
 * turns a tap into a result for CommunitySelectActivity. The tapped item's ids, name and address
 * go into an Intent, which the activity returns with RESULT_OK before finishing.
 */
package com.telveza.vrhouse.decorate.feature.communityselect.manage

import android.app.Activity
import android.content.Intent
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telveza.vrhouse.decorate.R
import com.telveza.vrhouse.decorate.feature.communityselect.CommunitySelectActivity
import com.ralmedex.stone.utils.Utils
import java.io.Serializable

class CommunityAdapter(data: MutableList<ItemCommunityViewModel>) :
    BaseMultiItemQuickAdapter<ItemCommunityViewModel, BaseViewHolder>(data) {

    /**
     * Registers one layout per item type; the itemType each view model reports picks both the
     * layout and the convert branch that applies.
     */
    init {
        addItemType(MY_ITEM_INDEX, R.layout.item_community_my)
        addItemType(PUB_ITEM_INDEX, R.layout.item_community_pub)
        // Acts only when the top activity is CommunitySelectActivity; otherwise a tap does
        // nothing.
        setOnItemClickListener { _, _, position ->
            val activity = Utils.getTopActivityOrApp()
            if (activity is CommunitySelectActivity) {
                val intent = Intent()
                when (val item = getItem(position)) {
                    is ItemCommunityViewModel.MyCommunityViewModel -> {
                        intent.putExtra("priCommunityId", item.model.id)
                        // The nullable Serializable cast selects the Serializable putExtra
                        // overload, so a null public id can still be stored.
                        intent.putExtra("pubCommunityId", (item.model.publicCommunityId as Serializable?))
                        intent.putExtra("communityName", item.model.name)
                        intent.putExtra("address", item.model.address)
                    }
                    is ItemCommunityViewModel.PublicCommunityViewModel -> {
                        // Public items carry no priCommunityId extra.
                        intent.putExtra("pubCommunityId", item.model.id)
                        intent.putExtra("communityName", item.model.name)
                        intent.putExtra("address", item.model.address)
                    }
                }
                activity.setResult(Activity.RESULT_OK, intent)
                activity.finish()
            }
        }
    }

    override fun convert(holder: BaseViewHolder, item: ItemCommunityViewModel) {
        when (item) {
            is ItemCommunityViewModel.MyCommunityViewModel -> {
                holder.setText(R.id.tv_name, item.model.name)
                holder.setText(R.id.tv_address, item.model.address)
                // A null customer count leaves the field empty instead of showing the label.
                holder.setText(R.id.tv_owner_count, item.model.customerCount?.let { "业主数量：$it" } ?: "")
                // The badge shows only when createFrom is exactly "Custom"; any other value,
                // including null, hides it.
                holder.setVisible(R.id.stv_is_custom, item.model.createFrom == "Custom")
            }
            is ItemCommunityViewModel.PublicCommunityViewModel -> {
                // For the distance below, 3.47 becomes 34.7, then 34, then 3.4, giving "3.4km";
                // the default 0.0 shows "0.0km".
                holder.setText(R.id.tv_name, item.model.name)
                holder.setText(R.id.tv_address, item.model.address)
                // distance truncated to one decimal place
                holder.setText(R.id.tv_distance, ((item.distance * 10).toInt() / 10.0).toString() + "km")
            }
        }
    }
}
