/*
 * Opens the owner detail screen for a design's customer once the fragment's customer repository
 * check on that id invokes its callback.
 */
package com.telveza.vrhouse.decorate.feature.home.list

import android.content.Intent
import com.telveza.vrhouse.decorate.data.entity.SpaceDesignModel
import com.telveza.vrhouse.decorate.feature.owner.detail.OwnerDetailActivity

suspend fun checkOwnerCustomer(
    item: SpaceDesignModel,
    fragment: DesignListFragment
) {
    // A null customerId returns with no check and no navigation.
    item.customerId?.let { ownerId ->
        fragment.actViewModel.customerRepository.checkIsMyCustomer(ownerId) {
            Intent(fragment.requireActivity(), OwnerDetailActivity::class.java).apply {
                putExtra("ownerId", ownerId)
                fragment.startActivity(this)
            }
        }
    }
}
