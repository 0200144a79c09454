/*
 * Shows the district list from the activity-scoped DecorateHomeViewModel as a four-column
 * staggered grid, and goes back once a district is tapped. onCreateView inflates the shared list
 * layout and calls bindDistrictData. That method sets up the grid and then rebuilds the adapter
 * each time districtList emits. A tap shows a toast with the district's name and community count
 * when the host is DecorateHomeActivity, then navigates up.
 */
package com.telveza.vrhouse.decorate.feature.home.city

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.telveza.vrhouse.decorate.databinding.FrgCommonListBinding
import com.telveza.vrhouse.decorate.feature.home.DecorateHomeActivity
import com.telveza.vrhouse.decorate.feature.home.DecorateHomeViewModel
import com.telveza.vrhouse.decorate.feature.home.adapter.SpacesItemDecoration
import com.telveza.widget.showGrayCardToast
import com.ralmedex.stone.utils.UIUtils
import com.ralmedex.stone.utils.uiRun
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DistrictFragment: Hilt_DistrictFragment() {
    private lateinit var binding: FrgCommonListBinding
    /**
     * Shared with the host activity, so this screen reads the same districtList instance the
     * activity holds.
     */
    private val actViewModel: DecorateHomeViewModel by activityViewModels()

    fun backAction(){
        uiRun {
            findNavController().navigateUp()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FrgCommonListBinding.inflate(inflater, container, false)
        bindDistrictData()
        return binding.root
    }

    private fun bindDistrictData() {
        // Returns early once an adapter exists, so a second call on the same binding adds no
        // second spacing decoration or observer.
        if(binding.rvList.adapter != null) return
        binding.rvList.layoutManager = StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL)
        binding.rvList.addItemDecoration(SpacesItemDecoration(UIUtils.dp2px(12f)))
        binding.rvList.setPadding(UIUtils.dp2px(8f), UIUtils.dp2px(8f), UIUtils.dp2px(8f), UIUtils.dp2px(8f))
        // Each emission replaces the adapter with a new DistrictAdapter over a copy of that list.
        actViewModel.districtList.observe(viewLifecycleOwner) {list ->
            binding.rvList.adapter = DistrictAdapter(list.toMutableList()).apply {
                setOnItemClickListener { adapter, view, position ->
                    val model = list[position]
                    // Only the toast depends on the host type; navigation happens for any host.
                    if (activity is DecorateHomeActivity) {
                        "已为你找到${model.name}的${model.communityCount}个楼盘".showGrayCardToast()
                    }
                    backAction()
                }
            }

        }
    }
}
