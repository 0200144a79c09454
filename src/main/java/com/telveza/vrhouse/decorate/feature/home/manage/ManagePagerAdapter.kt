/*
 * Serves ViewPager2 pages from a fixed list. The count is the list's size, and each position
 * returns the stored instance rather than a new one.
 */
package com.telveza.vrhouse.decorate.feature.home.manage

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class ManagePagerAdapter(fragment: Fragment,val child: List<Fragment>) : FragmentStateAdapter(fragment) {


    override fun getItemCount(): Int = child.size

    override fun createFragment(position: Int): Fragment = child[position]
}
