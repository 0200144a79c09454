/*
 * Binds one row of the community list and turns a tap into the selection screen's result. create
 * inflates a layout chosen by the view-type code, and bind fills it through data binding according
 * to the item's subclass. Each click handler sends the community's ids, name and address back to
 * CommunitySelectActivity with RESULT_OK, then closes that activity.
 */
package com.telveza.vrhouse.decorate.feature.communityselect.page

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.telveza.vrhouse.decorate.R
import com.telveza.vrhouse.decorate.databinding.ItemCommunityMyBinding
import com.telveza.vrhouse.decorate.databinding.ItemCommunityPubBinding
import com.telveza.vrhouse.decorate.feature.communityselect.CommunitySelectActivity
import com.ralmedex.stone.utils.Utils

class CommunityViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
    fun bind(itemViewModel: ItemCommunityViewModel) {
        if (itemViewModel is ItemCommunityViewModel.MyCommunityViewModel) {
            // The binding type must match the layout inflated in create. The let skips every field
            // when bind yields null.
            DataBindingUtil.bind<ItemCommunityMyBinding>(view)?.let { binding ->
                binding.tvName.text = itemViewModel.model.name
                binding.tvAddress.text = itemViewModel.model.address
                itemViewModel.model.customerCount?.let { count ->
                    binding.tvOwnerCount.text = "业主数量：$count"
                }
                // The Custom badge shows only when createFrom equals "Custom" and is hidden
                // otherwise, so a recycled row never keeps a stale badge.
                binding.stvIsCustom.visibility =
                    if (itemViewModel.model.createFrom == "Custom") View.VISIBLE else View.GONE

                binding.root.setOnClickListener {
                    // The handler looks up the top activity at click time. If that activity is not
                    // CommunitySelectActivity, the tap does nothing.
                    val activityTop = Utils.getTopActivityOrApp()
                    if (activityTop is CommunitySelectActivity) {
                        val intent = Intent().apply {
                            // A My item returns its own id as priCommunityId and also its linked
                            // publicCommunityId.
                            putExtra("priCommunityId", itemViewModel.model.id)
                            putExtra("pubCommunityId", itemViewModel.model.publicCommunityId)
                            putExtra("communityName", itemViewModel.model.name)
                            putExtra("address", itemViewModel.model.address)
                        }
                        activityTop.setResult(Activity.RESULT_OK, intent)
                        activityTop.finish()
                    }
                }
            }
        } else if (itemViewModel is ItemCommunityViewModel.PublicCommunityViewModel) {
            DataBindingUtil.bind<ItemCommunityPubBinding>(view)?.let { binding ->
                binding.tvName.text = itemViewModel.model.name
                binding.tvAddress.text = itemViewModel.model.address
                binding.tvDistance.text = itemViewModel.distance
                binding.root.setOnClickListener {
                    val activityTop = Utils.getTopActivityOrApp()
                    if (activityTop is CommunitySelectActivity) {
                        val intent = Intent().apply {
                            // A Public item has no private record, so it returns only
                            // pubCommunityId, with the name and address.
                            putExtra("pubCommunityId", itemViewModel.model.id)
                            putExtra("communityName", itemViewModel.model.name)
                            putExtra("address", itemViewModel.model.address)
                        }
                        activityTop.setResult(Activity.RESULT_OK, intent)
                        activityTop.finish()
                    }
                }
            }
        }
    }

    companion object {
        /**
         * attachToRoot is false because RecyclerView attaches the view itself. Any code other than
         * the two item types, including DEFAULT_INDEX for placeholders, gets a plain TextView
         * reading "Error".
         */
        fun create(parent: ViewGroup, viewType: Int) = CommunityViewHolder(
            when (viewType) {
                MY_ITEM_INDEX -> LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_community_my, parent, false)
                PUB_ITEM_INDEX -> LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_community_pub, parent, false)
                else -> TextView(parent.context).apply { text = "Error" }
            }
        )
    }
}
