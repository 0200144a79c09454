/*
 * Supplies the pager's pages from a position-to-creator map, so the page count equals the map
 * size.
 */
package com.telveza.vrhouse.decorate.feature.communityselect.manage

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class ManagePagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

    private val tabFragmentsCreators: Map<Int, () ->Fragment> = mapOf(
        MY_PAGE_INDEX to {MyCommunityListFragment()},
        PUBLIC_PAGE_INDEX to {PublicCommunityListFragment()}
    )

    override fun getItemCount(): Int {
        return tabFragmentsCreators.size
    }

    override fun createFragment(position: Int): Fragment {
        // Each call builds a new fragment; a position with no entry throws
        // IndexOutOfBoundsException.
        return tabFragmentsCreators[position]?.invoke() ?: throw IndexOutOfBoundsException()
    }
}
