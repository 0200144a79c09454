/*
 * Feeds a fixed, caller-supplied list of fragments to ViewPager2, one page per entry, in list
 * order.
 */
package com.telveza.vrhouse.decorate.feature.owner.detail.child

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * These positions name the right pages only if the caller's list follows this order.
 */
const val DESIGN_PAGE_INDEX = 0
const val ARCHIVES_PAGE_INDEX = 1
const val STAGE_PAGE_INDEX = 2

class ChildPagerAdapter(fa: FragmentActivity, val child: List<Fragment>) : FragmentStateAdapter(fa) {
    override fun getItemCount(): Int {
        return child.size
    }

    override fun createFragment(position: Int): Fragment {
        return child[position]
    }
}
