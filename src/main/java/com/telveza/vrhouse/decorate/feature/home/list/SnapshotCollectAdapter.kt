/*
 * Binds each snapshot collection row. It sets the item on the row's data binding, loads the cover
 * image, and shows the owner label only for items that carry ownerInfo. It then decides whether
 * the more button is visible from the current user's features and the item's role flags.
 */
package com.telveza.vrhouse.decorate.feature.home.list

import android.view.View

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.telveza.vrhouse.decorate.R
import com.telveza.vrhouse.decorate.data.User
import com.telveza.vrhouse.decorate.databinding.ItemSnapshotHomeBinding

class SnapshotCollectAdapter(data: MutableList<ItemSpaceSnapshotCollectModel>) :
    BaseQuickAdapter<ItemSpaceSnapshotCollectModel, BaseDataBindingHolder<ItemSnapshotHomeBinding>>(
        R.layout.item_snapshot_home, data
    ) {

    override fun convert(holder: BaseDataBindingHolder<ItemSnapshotHomeBinding>, item: ItemSpaceSnapshotCollectModel) {
        // A row whose holder has no data binding is left unbound.
        holder.dataBinding?.let { binding ->
            binding.model = item
            try {
                // The cover skips both memory and disk caches, so every bind loads it again from
                // the source; a failed load shows the placeholder mipmap.
                Glide.with(binding.sivImg.context)
                    .load(item.entity.coverImageUrl)
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .error(R.mipmap.decorate_plan_pld)
                    .into(binding.sivImg)
            } catch (e: Exception) {

            }

            if (item.entity.ownerInfo == null) {
                binding.stvShare.visibility = View.GONE
                binding.tvShareUser.visibility = View.GONE
            } else {
                binding.stvShare.visibility = View.VISIBLE
                binding.tvShareUser.visibility = View.VISIBLE

                binding.tvShareUser.text = "所有者: ${item.entity.ownerInfo!!.ownerName}"
            }

            val isAbleEdit = User.currentUser.containsFeature("Collaborator")
                    && item.entity.isManager == true

            val isAbleShare = item.entity.isCollaborator == true && item.entity.isManager == true

            // 被分享人不能修改
            val disTag = item.entity.isCollaborator == true && item.entity.isOwner == false

            // The button is hidden only when the user can neither edit nor share and disTag holds.
            // For example, isCollaborator true, isOwner false and isManager false gives INVISIBLE.
            // An item whose isOwner is null or true always shows it. INVISIBLE keeps the button's
            // layout space.
            binding.ivMore.visibility = if (isAbleShare || isAbleEdit || !disTag) View.VISIBLE else View.INVISIBLE
        }
    }
}
