/*
 * Serves a fixed list of fragments to a ViewPager2, with the page count equal to the list size and
 * each position returning that list entry.
 */
package com.telveza.vrhouse.decorate.utils

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class CommonManagePagerAdapter(fragment: Fragment, val child: List<Fragment>) :
    FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int = child.size

    override fun createFragment(position: Int): Fragment {
        return child[position]
    }
}
