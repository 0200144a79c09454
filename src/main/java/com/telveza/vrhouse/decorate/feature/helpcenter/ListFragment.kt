/*
 * Shows help-center videos as two linked lists: group titles and a scrolling list of video rows.
 * Each emission of the activity-scoped groups flattens them into contentList and builds new
 * adapters for both lists. Tapping a title scrolls the content to that group's first video.
 * Scrolling the content reselects the title of the group at the top. Tapping a video opens the
 * player.
 */
package com.telveza.vrhouse.decorate.feature.helpcenter

import android.graphics.Color
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telveza.vrhouse.decorate.R
import com.telveza.vrhouse.decorate.data.entity.HelpVideoGroup
import com.telveza.vrhouse.decorate.databinding.FrgHelpListBinding
import com.telveza.vrhouse.decorate.databinding.ItemFuncContentVerticalBinding
import com.telveza.vrhouse.decorate.databinding.ItemFuncTitleBinding
import com.telveza.vrhouse.decorate.feature.helpcenter.ItemFunctionContentViewModel.ItemBlank
import com.telveza.vrhouse.decorate.feature.helpcenter.ItemFunctionContentViewModel.ItemLine
import com.telveza.vrhouse.decorate.feature.helpcenter.ItemFunctionContentViewModel.ItemNomore
import com.telveza.vrhouse.decorate.feature.helpcenter.ItemFunctionContentViewModel.ItemVideo
import com.telveza.vrhouse.decorate.feature.video.VideoActivity
import com.ralmedex.stone.utils.FragmentViewBindingProperty
import com.ralmedex.stone.utils.UIUtils
import com.ralmedex.stone.utils.addBackAction
import com.ralmedex.stone.utils.logd
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ListFragment : Hilt_ListFragment(R.layout.frg_help_list) {

    private val binding: FrgHelpListBinding by FragmentViewBindingProperty { fragment: Fragment ->
        FrgHelpListBinding.bind(fragment.requireView())
    }
    private val actViewModel: HelpCenterViewModel by activityViewModels()

    /**
     * Created again on each videoGroup emission; checkTitleView reads it from scroll callbacks, so
     * it must be assigned before those run.
     */
    private lateinit var tagAdapter: FunctionTitleListAdapter
    private val contentLayoutManager by lazy { LinearLayoutManager(context) }
    private val tagList = mutableListOf<HelpVideoGroup>()
    /**
     * Rows for rvContent, indexed by adapter position, starting with a blank header row; the
     * observer clears this list and puts the header back at index 0.
     */
    private val contentList = mutableListOf<ItemFunctionContentViewModel>(ItemBlank)

    override fun onResume() {
        super.onResume()
        // afterView sets binding.view, so a non-null value means setup already ran for this
        // binding and the observer and scroll listener are not added a second time.
        if (binding.view == null) afterView()
    }

    fun backAction() {
        findNavController().navigateUp()
    }

    private fun afterView() {
        binding.view = this
        addBackAction { backAction() }

        binding.rvTitle.layoutManager = LinearLayoutManager(context)
        binding.rvContent.layoutManager = contentLayoutManager

        // Each emission replaces both adapters, so no title is highlighted until the next title
        // tap or checkTitleView call.
        actViewModel.videoGroup.observe(viewLifecycleOwner) {
            logd("02debug videoGroup ${it.size}")
            tagList.clear()
            tagList += it

            tagAdapter = FunctionTitleListAdapter(tagList).apply {
                setOnItemClickListener { _, _, position ->
                    changeSelected(position)
                    // Highlights the tapped title first; the scroll this causes then calls
                    // checkTitleView, which may select a title again from whichever row ends up on
                    // top.
                    changeContentView(data[position])
                }
            }
            binding.rvTitle.adapter = tagAdapter

            val groupCount = it.size
            contentList.clear()
            contentList.add(ItemBlank)
            // Example: group A with two videos and group B with one give [Blank, Video A/0, Video
            // A/0, Line, Video B/1, Nomore]; each ItemVideo stores its group index as the title
            // position to select.
            it.forEachIndexed { i, group ->
                group.videos.forEach { video ->
                    contentList.add(ItemVideo(video, i))
                }
                // Only the last group ends with the end marker; every earlier group is followed by
                // a separator line.
                if (i == groupCount - 1) {
                    contentList.add(ItemNomore)
                } else {
                    contentList.add(ItemLine)
                }
            }
            binding.rvContent.adapter = FunctionContentAdapter(contentList).apply {
                setOnItemClickListener { _, _, position ->
                    val item = data[position]
                    // Only video rows open the player; taps on blank, line and end-marker rows do
                    // nothing.
                    if (item is ItemVideo) {
                        VideoActivity.jump2VideoWithBlack(requireActivity(), item.videoNode.coverImgPath, item.videoNode.videoPath)
                    }
                }
            }
        }

        // Both ongoing scrolling and the settle to idle work out the selected title again from the
        // top visible row.
        binding.rvContent.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                checkTitleView()
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    checkTitleView()
                }
            }
        })
    }

    private fun changeContentView(videoGroup: HelpVideoGroup) {
        // Keeps the first match, and stays -1 if the group's first video is not in contentList.
        var moveToPosition = -1
        contentList.forEachIndexed { i, item ->
            val videoId = videoGroup.videos.firstOrNull()?.videoId ?: return
            // Only the first matching row is kept; in the example, tapping B finds its video at
            // position 4.
            if (moveToPosition == -1
                && item is ItemVideo
                && item.videoNode.videoId == videoId
            ) {
                moveToPosition = i
            }
        }
        if (moveToPosition != -1) {
            // Places the group's first video 12dp below the top edge rather than flush against it.
            contentLayoutManager.scrollToPositionWithOffset(moveToPosition, UIUtils.dp2px(12f))
        }
    }

    // Selects the title of the group whose video is at the top of the content list.
    private fun checkTitleView() {
        val first = contentLayoutManager.findFirstVisibleItemPosition()

        // Positions 0 and 1 sit at the start of the list, so the first title is selected directly.
        if (first !in 0..1) {
            var item = contentList[first]
            // If the top row is not a video, the next row is used; in the example, first = 3 (the
            // Line) reads row 4, Video B/1, and selects title 1.
            repeat(2) {
                if (item.itemType == TYPE_VIDEO || first + it >= contentList.size) {
                    return@repeat
                }
                item = contentList[first + 1]
            }
            logd("02debug checkTitleView $first $item")
            // A row that is still not a video after that step leaves the current selection
            // unchanged.
            if (item is ItemVideo) {
                tagAdapter.changeSelected(item.parentPosition)
            }
        } else {
            tagAdapter.changeSelected(0)
        }
    }

    inner class FunctionTitleListAdapter(data: List<HelpVideoGroup>) :
        BaseQuickAdapter<HelpVideoGroup, BaseDataBindingHolder<ItemFuncTitleBinding>>(R.layout.item_func_title, data.toMutableList()) {

        /**
         * Null before the first selection, and while it is null no title is drawn as selected.
         */
        var selectedItem: HelpVideoGroup? = null
        private val textBlackColor = Color.parseColor("#FF111111")
        private val textGrayColor = Color.parseColor("#FF828289")

        /**
         * A selected title gets black text and shows its indicator and background views; any other
         * title gets gray text and hides both views.
         */
        override fun convert(holder: BaseDataBindingHolder<ItemFuncTitleBinding>, item: HelpVideoGroup) {
            holder.dataBinding?.run {
                tvName.text = item.videoTypeName
                if (itemIsSelected(item)) {
                    tvName.setTextColor(textBlackColor)
                    vSelected.visibility = View.VISIBLE
                    stvBg.visibility = View.VISIBLE
                } else {
                    tvName.setTextColor(textGrayColor)
                    vSelected.visibility = View.GONE
                    stvBg.visibility = View.GONE
                }
            }
        }

        /**
         * Compares groups by videoTypeId, so a group with an equal id from a newer emission still
         * counts as selected.
         */
        fun itemIsSelected(item: HelpVideoGroup) = selectedItem != null && selectedItem!!.videoTypeId == item.videoTypeId

        fun changeSelected(newSelected: HelpVideoGroup) {
            if (itemIsSelected(newSelected)) return
            val oldSelectedPosition = getItemPosition(selectedItem)
            val newSelectedPosition = getItemPosition(newSelected)
            selectedItem = newSelected
            if (oldSelectedPosition != -1) {
                notifyItemChanged(oldSelectedPosition)
            }
            notifyItemChanged(newSelectedPosition)
        }

        /**
         * Used by clicks and scrolling; when the position is already selected the method returns
         * early, so repeated scroll callbacks do not redraw rows.
         */
        fun changeSelected(position: Int) {
            if (data.isNullOrEmpty()) return
            val oldSelectedPosition = getItemPosition(selectedItem)
            if (oldSelectedPosition == position) return
            selectedItem = getItem(position)
            if (oldSelectedPosition != -1) {
                notifyItemChanged(oldSelectedPosition)
            }
            notifyItemChanged(position)
        }
    }

    inner class FunctionContentAdapter(data: MutableList<ItemFunctionContentViewModel>) :
        BaseMultiItemQuickAdapter<ItemFunctionContentViewModel, BaseViewHolder>(data) {

        init {
            addItemType(TYPE_BLANK, R.layout.item_blank_12)
            addItemType(TYPE_VIDEO, R.layout.item_func_content_vertical)
            addItemType(TYPE_LINE, R.layout.item_func_line)
            addItemType(TYPE_NOMORE, R.layout.item_func_nomore)
        }

        /**
         * Only video rows are bound to data; blank, line and end-marker rows show their layouts
         * unchanged.
         */
        override fun convert(holder: BaseViewHolder, item: ItemFunctionContentViewModel) {
            if (item is ItemVideo) {
                DataBindingUtil.bind<ItemFuncContentVerticalBinding>(holder.itemView)?.run {
                    Glide.with(root)
                        .load(item.videoNode.coverImgPath)
                        .into(ivVideoCover)
                    tvDuration.text = item.videoNode.getDurationStr()
                }
            }
        }
    }
}
