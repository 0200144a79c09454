/*
 * Hosts a two-tab pager of community lists with a tab strip, and exposes commands that the layout
 * binds to for opening search and closing the activity. The pager and tab mediator are set up in
 * onResume, once the view exists.
 */
package com.telveza.vrhouse.decorate.feature.communityselect.manage

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.telveza.vrhouse.decorate.R
import com.telveza.vrhouse.decorate.databinding.FrgCommunitySelectManageBinding
import com.telveza.vrhouse.decorate.utils.CommonTabLayoutMediator
import com.ralmedex.stone.action.Command
import com.ralmedex.stone.utils.FragmentViewBindingProperty
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ManageFragment : Hilt_ManageFragment(R.layout.frg_community_select_manage) {

    private val binding by FragmentViewBindingProperty { fragment: Fragment ->
        FrgCommunitySelectManageBinding.bind(fragment.requireView())
    }

    val jumpToSearchAction = Command {
        findNavController().navigate(R.id.action_selectManageScreen_to_searchScreen)
    }

    val backAction = Command {
        activity?.finish()
    }

    override fun onResume() {
        super.onResume()
        afterView()
    }

    /**
     * Runs on every resume, so each return to the fragment installs a fresh pager adapter and
     * attaches a new mediator.
     */
    private fun afterView() {
        // Gives the bound layout access to this fragment's commands.
        binding.view = this
        binding.vpList.adapter = ManagePagerAdapter(this)
        CommonTabLayoutMediator(binding.tlManage, binding.vpList) { tab, position ->
            tab.text = if (position == MY_PAGE_INDEX) "我的楼盘" else "公共楼盘"
        }.attach()
    }
}
