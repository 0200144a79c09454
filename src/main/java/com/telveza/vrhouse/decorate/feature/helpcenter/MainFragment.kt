/*
 * Shows the help center home screen: a horizontal row of video-group tags, a horizontal list of
 * the picked group's videos, and tabbed article pages, all fed by a ViewModel shared with the host
 * activity. Setup runs from onResume through afterView, which registers the two observers only
 * once. Each videoGroup emission rebuilds the tag list and selects the first group; each
 * articleGroup emission replaces the pager adapter and its tab titles. The public action methods
 * are reached through binding.view and finish the activity, open the web screen or navigate.
 */
package com.telveza.vrhouse.decorate.feature.helpcenter

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.telveza.vrhouse.decorate.R
import com.telveza.vrhouse.decorate.data.User
import com.telveza.vrhouse.decorate.data.entity.HelpArticleGroup
import com.telveza.vrhouse.decorate.data.entity.HelpVideoGroup
import com.telveza.vrhouse.decorate.databinding.FrgHelpMainBinding
import com.telveza.vrhouse.decorate.feature.help.WebUrlHandle
import com.telveza.vrhouse.decorate.feature.video.VideoActivity
import com.telveza.vrhouse.decorate.feature.web.ShowWebActivity
import com.telveza.vrhouse.decorate.utils.CommonTabLayoutMediator
import com.ralmedex.stone.utils.addBackAction
import com.ralmedex.stone.utils.logd
import com.ralmedex.stone.utils.viewBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MainFragment : Hilt_MainFragment(R.layout.frg_help_main) {
    private val binding by viewBinding(FrgHelpMainBinding::bind)
    private val actViewModel: HelpCenterViewModel by activityViewModels()
    /**
     * Created once with the fragment and reused for every video group. Its rows are
     * HelpVideoNode, so a click opens the row's video with its cover image.
     */
    private val functionContentListAdapter = FunctionContentListAdapter(emptyList())
        .apply {
            // position indexes the adapter's current rows, which change whenever a tag is picked
            // in setFunctionList.
            setOnItemClickListener { _, _, position ->
                val node = data[position]
                VideoActivity.jump2VideoWithBlack(requireActivity(), node.coverImgPath, node.videoPath)
            }
        }

    companion object {
        val intent: Intent
            get() {
                val intent = Intent()
                intent.action = Intent.ACTION_VIEW
                intent.data = Uri.parse("kf://help/main")
                return intent
            }
    }

    override fun onResume() {
        super.onResume()
        afterView()
    }

    fun backAction() {
        requireActivity().finish()
    }

    /**
     * Sends the customer service link under the "url" key, together with the current user's
     * refresh token, to the web screen.
     */
    fun gotoCustomerAction() {
        val bundle = Bundle()
        bundle.putString("url", WebUrlHandle.customerServiceLink)
        ShowWebActivity.jump2WebShow(requireActivity(), User.currentUser.userRefreshToken, bundle)
    }

    fun gotoSearchAction() {
        findNavController().navigate(R.id.action_mainScreen_to_searchScreen)
    }

    fun gotoListAction() {
        findNavController().navigate(R.id.action_mainScreen_to_listScreen)
    }

    fun gotoAllAction() {
        findNavController().navigate(R.id.action_mainScreen_to_allScreen)
    }

    private fun afterView() {
        // onResume runs repeatedly; set up the views only once
        if (binding.view != null) {
            return
        }

        // Setting binding.view marks setup as done for the guard above and gives the layout access
        // to the action methods.
        binding.view = this
        // Back press closes the whole hosting activity through backAction.
        addBackAction { backAction() }
        binding.rvFunctionTag.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        // Observers use viewLifecycleOwner, so updates stop when the fragment's view is destroyed.
        actViewModel.videoGroup.observe(viewLifecycleOwner) {
            logd("02debug videoGroup ${it.size}")
            setFunctionList(it)
        }

        binding.rvFunctionContent.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.rvFunctionContent.adapter = functionContentListAdapter
        actViewModel.articleGroup.observe(viewLifecycleOwner) {
            logd("02debug articleGroup ${it.size}")
            setArticleList(it)
        }
    }

    private fun setArticleList(articleGroup: List<HelpArticleGroup>) {
        // Each emission creates a new pager adapter; tab titles are read from the same list, so
        // tab i and page i show the same group.
        binding.vpList.adapter = ManagePagerAdapter(this, articleGroup)
        CommonTabLayoutMediator(binding.tlManage, binding.vpList) { tab, position ->
            tab.text = articleGroup[position].articleTypeName
        }.attach()
    }

    /**
     * Each emission builds a new tag adapter, while the content adapter stays the same one and
     * only has its rows replaced.
     */
    private fun setFunctionList(videoGroups: List<HelpVideoGroup>) {
        val adapter = FunctionTagListAdapter(videoGroups)
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.data[position]
            adapter.changeSelected(position)
            // toMutableList gives the content adapter its own mutable copy of the group's videos.
            functionContentListAdapter.setNewInstance(item.videos.toMutableList())
        }
        binding.rvFunctionTag.adapter = adapter
        // With an empty list no tag is selected and the content list keeps whatever rows it
        // already had.
        if (videoGroups.isNotEmpty()) {
            adapter.changeSelected(0)
            functionContentListAdapter.setNewInstance(videoGroups[0].videos.toMutableList())
        }
    }
}
