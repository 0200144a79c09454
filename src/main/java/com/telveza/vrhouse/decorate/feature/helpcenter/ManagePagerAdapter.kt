/*
 * Supplies a ViewPager2 with one QuestionListFragment per article group, built from that group's
 * articles.
 */
package com.telveza.vrhouse.decorate.feature.helpcenter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.telveza.vrhouse.decorate.data.entity.HelpArticleGroup

class ManagePagerAdapter(fragment: Fragment, val list: List<HelpArticleGroup>) : FragmentStateAdapter(fragment) {
    /**
     * Built on first use, keyed by page index; each creator makes a new fragment on every call.
     */
    private val tabFragmentsCreators: Map<Int, () -> Fragment> by lazy {
        val tabFragmentsCreators = mutableMapOf<Int, () -> Fragment>()
        list.forEachIndexed { index, item ->
            tabFragmentsCreators[index] = {
                QuestionListFragment(item.articles)
            }
        }
        tabFragmentsCreators
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun createFragment(position: Int): Fragment {
        // An index outside 0 until list.size has no creator, so it throws
        // IndexOutOfBoundsException.
        return tabFragmentsCreators[position]?.invoke() ?: throw IndexOutOfBoundsException()
    }
}
