/*
 * Supplies the two city-picker pager pages by mapping each tab index to a factory, so every
 * createFragment call builds a new fragment.
 */
package com.telveza.vrhouse.decorate.feature.home.city

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class CityManagePagerAdapter(frg: Fragment) : FragmentStateAdapter(frg) {
    private val tabFragmentsCreators: Map<Int, () -> Fragment> = mapOf(
        Pair(CITY_INDEX) { CityListFragment() },
        Pair(DISTRICT_INDEX) { DistrictFragment() },
    )

    override fun getItemCount(): Int {
        return tabFragmentsCreators.size
    }

    override fun createFragment(position: Int): Fragment {
        // Any position other than 0 or 1 has no factory and throws IndexOutOfBoundsException.
        return tabFragmentsCreators[position]?.invoke() ?:
        throw  IndexOutOfBoundsException()
    }
}
