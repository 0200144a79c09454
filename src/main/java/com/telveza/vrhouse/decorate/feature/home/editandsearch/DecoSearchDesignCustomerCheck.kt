/*
 * Opens the owner detail screen for the design at the given adapter position, once the customer
 * repository's ownership check runs the callback passed to it.
 */
package com.telveza.vrhouse.decorate.feature.home.editandsearch

import android.content.Intent
import com.telveza.vrhouse.decorate.feature.home.list.DesignAdapter
import com.telveza.vrhouse.decorate.feature.owner.detail.OwnerDetailActivity

internal suspend fun runDesignCustomerCheck(
    adapter: DesignAdapter,
    position: Int,
    fragment: DecoSearchFragment
) {
    fragment.run {
        // Assumes position is within adapter.data; otherwise the index throws.
        val customerId = adapter.data[position].customerId
        // Designs without a customer id are skipped, so no check is made and nothing opens.
        if (customerId != null) {
            // Whether and when the lambda runs is decided by checkIsMyCustomer. Only the lambda
            // starts the activity.
            actViewModel.customerRepository.checkIsMyCustomer(customerId) {
                val intent = Intent(requireActivity(), OwnerDetailActivity::class.java)
                // The id travels under the "ownerId" extra key, which the receiving screen must
                // read under the same name.
                intent.putExtra(
                    "ownerId",
                    customerId
                )
                startActivity(intent)
            }
        }
    }
}
