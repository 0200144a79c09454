/*
 * Shows help-article groups as a tag list beside a ViewPager2 of pages, and keeps the highlighted
 * tag and the current page in step. Setup runs from onResume only while the binding's view
 * variable is still unset. It registers the back action, then observes the activity-scoped
 * HelpCenterViewModel and rebuilds both adapters on every emission of articleGroup. Swiping is
 * turned off, so a tag tap is the path that changes pages here: the tap highlights the tag and
 * moves the pager. The pager's page callback then calls changeSelected again with the same
 * position, and that second call has nothing left to change.
 */
package com.telveza.vrhouse.decorate.feature.helpcenter

import android.graphics.Color
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.telveza.vrhouse.decorate.R
import com.telveza.vrhouse.decorate.data.entity.HelpArticleGroup
import com.telveza.vrhouse.decorate.databinding.FrgHelpAllBinding
import com.telveza.vrhouse.decorate.databinding.ItemFuncTitleBinding
import com.ralmedex.stone.utils.FragmentViewBindingProperty
import com.ralmedex.stone.utils.addBackAction
import com.ralmedex.stone.utils.logd
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AllFragment : Hilt_AllFragment(R.layout.frg_help_all) {
    /**
     * Built from requireView(), so reading binding before the fragment has a view throws
     * IllegalStateException.
     */
    private val binding: FrgHelpAllBinding by FragmentViewBindingProperty { fragment: Fragment ->
        FrgHelpAllBinding.bind(fragment.requireView())
    }
    /**
     * Scoped to the hosting activity, so the groups this fragment observes are the ones loaded
     * through that activity's instance.
     */
    private val actViewModel: HelpCenterViewModel by activityViewModels()
    private lateinit var tagAdapter: FunctionTitleListAdapter
    override fun onResume() {
        super.onResume()
        // afterView sets binding.view to this, so later onResume calls skip setup and do not stack
        // extra observers or page callbacks.
        if (binding.view == null) {
            afterView()
        }
    }

    fun backAction() {
        findNavController().navigateUp()
    }

    private fun afterView() {
        binding.view = this
        this.addBackAction {
            backAction()
        }
        binding.rvTitle.layoutManager = LinearLayoutManager(context)
        // Each emission replaces both adapters, so the new tag adapter starts with selectedItem
        // null and nothing is highlighted until a tap or page change.
        actViewModel.articleGroup.observe(viewLifecycleOwner) {
            logd("02debug articleGroup ${it.size}")
            tagAdapter = FunctionTitleListAdapter(it).apply {
                // changeSelected comes before setCurrentItem, so the onPageSelected call that
                // follows finds the position already selected.
                setOnItemClickListener { adapter, view, position ->
                    changeSelected(position)
                    binding.vpContent.setCurrentItem(position)
                }
            }
            // 左边tag
            binding.rvTitle.adapter = tagAdapter
            // 右边视频列表
            binding.vpContent.adapter = ManagePagerAdapter(this, it)
        }
        // With user input disabled, pages change only through setCurrentItem calls.
        binding.vpContent.isUserInputEnabled = false
        binding.vpContent.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                logd("02debug -> change selected: $position")
                tagAdapter.changeSelected(position)
            }
        })
    }

    /**
     * Holds a single selectedItem and highlights the row that matches it by articleTypeId.
     */
    inner class FunctionTitleListAdapter(data: List<HelpArticleGroup>) :
        BaseQuickAdapter<HelpArticleGroup, BaseDataBindingHolder<ItemFuncTitleBinding>>(
            R.layout.item_func_title,
            data.toMutableList()
        ) {
        var selectedItem: HelpArticleGroup? = null
        private val textBlackColor = Color.parseColor("#FF111111")
        private val textGrayColor = Color.parseColor("#FF828289")
        override fun convert(
            holder: BaseDataBindingHolder<ItemFuncTitleBinding>,
            item: HelpArticleGroup
        ) {
            holder.dataBinding?.run {
                tvName.text = item.articleTypeName
                if (itemIsSelected(item)) {
                    tvName.setTextColor(textBlackColor)
                    vSelected.isVisible = true
                    stvBg.isVisible = true
                } else {
                    tvName.setTextColor(textGrayColor)
                    vSelected.isVisible = false
                    stvBg.isVisible = false
                }
            }
        }

        /**
         * Matching uses articleTypeId, not object identity, so a group from a fresh list with the
         * same id still counts as selected; with no selection the result is false.
         */
        fun itemIsSelected(item: HelpArticleGroup): Boolean {
            selectedItem?.let {
                return it.articleTypeId == item.articleTypeId
            } ?: return false
        }

        /**
         * Redraws only the old and new rows. If the old selection has no row (-1), only the new
         * row redraws; for example, moving from index 2 to index 0 calls notifyItemChanged(2) and
         * then notifyItemChanged(0).
         */
        fun changeSelected(newSelected: HelpArticleGroup) {
            if (!itemIsSelected(newSelected)) {
                val oldPosition = getItemPosition(selectedItem)
                val newPosition = getItemPosition(newSelected)
                selectedItem = newSelected
                if (oldPosition != -1) {
                    notifyItemChanged(oldPosition)
                }
                notifyItemChanged(newPosition)
            }
        }

        /**
         * Does nothing on empty data or when position is already selected. This keeps the
         * click-then-page-callback pair from redrawing twice.
         */
        fun changeSelected(position: Int) {
            if (data.isNullOrEmpty()) {
                return
            }
            // Compares by index, unlike the overload above, which compares by articleTypeId.
            val oldPosition = getItemPosition(selectedItem)
            if (oldPosition != position) {
                selectedItem = getItem(position)
                if (oldPosition != -1) {
                    notifyItemChanged(oldPosition)
                }
                notifyItemChanged(position)
            }
        }
    }
}
