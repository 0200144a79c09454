/*
 * Supplies the owner-list tabs to a ViewPager2. The constants are tab positions, and each maps to
 * a factory that builds a fresh list fragment: unfiltered at position 0 and given a stage key at
 * the others.
 */
package com.telveza.vrhouse.decorate.feature.home.manage.owner

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

const val ALL_PAGE_INDEX = 0
const val COMMUNICATION_PAGE_INDEX = 1
const val MEASUREMENT_PAGE_INDEX = 2
const val DESIGN_PAGE_INDEX = 3
const val ARCHIVES_PAGE_INDEX = 4

class OwnerManagePagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
    private val tabFragmentsCreators: Map<Int, () -> Fragment> = mapOf(
        ALL_PAGE_INDEX to { OwnerListFragment() },
        COMMUNICATION_PAGE_INDEX to { OwnerListFragment("Communication") },
        MEASUREMENT_PAGE_INDEX to { OwnerListFragment("Measure") },
        DESIGN_PAGE_INDEX to { OwnerListFragment("SpaceDesign") },
        ARCHIVES_PAGE_INDEX to { OwnerListFragment("SpaceSnapshot") }
    )

    override fun getItemCount(): Int = tabFragmentsCreators.size

    /**
     * A position missing from the map throws instead of returning null.
     */
    override fun createFragment(position: Int): Fragment =
        tabFragmentsCreators[position]?.invoke() ?: throw IndexOutOfBoundsException()
}
