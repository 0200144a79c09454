/*
 * Hosts the owner management screen, with a tab strip over a pager of owner lists and an action
 * that opens owner creation. afterView runs on every resume, so the pager adapter and tab mediator
 * are rebuilt each time the fragment returns to the foreground.
 */
package com.telveza.vrhouse.decorate.feature.home.manage.owner

import android.content.Intent
import androidx.fragment.app.Fragment
import com.telveza.vrhouse.decorate.R
import com.telveza.vrhouse.decorate.data.User
import com.telveza.vrhouse.decorate.databinding.FrgManageOwnerBinding
import com.telveza.vrhouse.decorate.feature.owner.create.OwnerCreateActivity
import com.telveza.vrhouse.decorate.utils.CommonTabLayoutMediator
import com.ralmedex.stone.utils.FragmentViewBindingProperty
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OwnerMangeFragment : Hilt_OwnerMangeFragment(R.layout.frg_manage_owner) {

    /**
     * Bound from the fragment's view, so it is usable only while that view exists.
     */
    private val binding: FrgManageOwnerBinding
            by FragmentViewBindingProperty { FrgManageOwnerBinding.bind(it.requireView()) }

    override fun onResume() {
        super.onResume()
        afterView()
    }

    fun newCreateAction() {
        User.logOnCloud("App.owner_management", "App.create_new_owner")
        startActivity(Intent(requireContext(), OwnerCreateActivity::class.java))
    }

    fun afterView() {
        // Hands this fragment to the layout binding so layout expressions can reach its public
        // methods.
        binding.view = this
        binding.vpList.adapter = OwnerManagePagerAdapter(this)
        CommonTabLayoutMediator(
            binding.tlOwnerType, binding.vpList
        ) { tab, position ->
            tab.text = when (position) {
                COMMUNICATION_PAGE_INDEX -> "沟通阶段"
                MEASUREMENT_PAGE_INDEX -> "现场量房"
                DESIGN_PAGE_INDEX -> "方案设计"
                ARCHIVES_PAGE_INDEX -> "水电存档"
                else -> "全部"
            }
        }.attach()
    }
}
