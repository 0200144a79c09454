/*
 * Builds a first-run guide overlay from two screen rectangles: the top item and the filter bar.
 * getIntent packs them into a deep-link URI, and onCreateView reads them back as string arguments.
 * The first rectangle places and sizes a floor-plan card added to the root ConstraintLayout. The
 * second only sets the vertical offset of the filter hint. close records the COMMUNITY_DETAIL key
 * and finishes the hosting activity.
 */
package com.telveza.vrhouse.decorate.feature.guide

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.telveza.vrhouse.decorate.BR
import com.telveza.vrhouse.decorate.R
import com.telveza.vrhouse.decorate.databinding.FrgGuideCommunityBinding
import com.telveza.vrhouse.decorate.databinding.ItemFloorPlanBinding
import com.telveza.vrhouse.decorate.utils.CheckFirstInstall
import com.ralmedex.stone.utils.logd
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList
import java.util.HashMap

@AndroidEntryPoint
class CommunityFragment : Hilt_CommunityFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Each value falls back to 1 when the arguments bundle is absent or the key is missing, so
        // the card still lays out, just at one pixel.
        val x1 = this.arguments?.getString("x1", "1")?.toInt() ?: 1
        val y1 = this.arguments?.getString("y1", "1")?.toInt() ?: 1
        val w1 = this.arguments?.getString("w1", "1")?.toInt() ?: 1
        val h1 = this.arguments?.getString("h1", "1")?.toInt() ?: 1
        val x2 = this.arguments?.getString("x2", "1")?.toInt() ?: 1
        val y2 = this.arguments?.getString("y2", "1")?.toInt() ?: 1
        val w2 = this.arguments?.getString("w2", "1")?.toInt() ?: 1
        val h2 = this.arguments?.getString("h2", "1")?.toInt() ?: 1
        logd("CommunityFragment onCreateView x1=$x1 y1=$y1 w1=$w1 h1=$h1 ==== x2=$x2 y2=$y2 w2=$w2 h2=$h2")
        val binding =
            DataBindingUtil.inflate<FrgGuideCommunityBinding>(
                inflater,
                R.layout.frg_guide_community,
                null,
                false
            )
        // binds this fragment to the layout's fragment variable
        binding.setVariable(BR.frg, this)
        val itemBinding =
            DataBindingUtil.inflate<ItemFloorPlanBinding>(
                inflater,
                R.layout.item_floor_plan,
                null,
                false
            )
        // The card needs an id before it is added so guideCommunityLayout can be constrained below
        // it further down.
        itemBinding.root.id = R.id.content
        // Pins the card to the parent's top-start corner, offset by x1 and y1 and sized w1 by h1,
        // matching the highlighted rectangle.
        val itemLayoutParams = ConstraintLayout.LayoutParams(w1, h1).apply {
            startToStart = ConstraintSet.PARENT_ID
            this.marginStart = x1
            topToTop = ConstraintSet.PARENT_ID
            this.topMargin = y1
        }
        itemBinding.apply {
            clItem.post {
                // The image is made square using the rectangle width for both sides, e.g. w1=300
                // gives a 300 by 300 image; this runs inside a post on clItem.
                sivImg.layoutParams.apply {
                    width = w1; height = w1;
                }.also { sivImg.layoutParams = it }
                Glide.with(this@CommunityFragment)
                    .load(R.mipmap.guide_floor_pld)
                    .error(R.mipmap.floor_error)
                    .into(sivImg)
            }
            tvDescribe.post {
                tvDescribe.text = "3室2厅 | 112㎡"
                tvDescribe.visibility = View.VISIBLE
            }
        }
        binding.clRoot.addView(itemBinding.root, itemLayoutParams)
        binding.guideCommunityLayout.layoutParams?.let { layoutParams ->
            if (layoutParams is ConstraintLayout.LayoutParams) {
                // Places the guide content directly under the inserted card, which resolves only
                // because the card was given R.id.content and added above.
                layoutParams.topToBottom = R.id.content
                binding.guideCommunityLayout.layoutParams = layoutParams
            }
        }
        binding.guideCommunityFilter.layoutParams?.let { layoutParams ->
            if (layoutParams is ConstraintLayout.LayoutParams) {
                // Aligns the hint with the filter bar's vertical midpoint, then lifts it by 70dp;
                // for y2=800 and h2=120 on a screen where 70dp is 210px, the margin is
                // 800+60-210=650.
                layoutParams.topMargin = y2 + h2 / 2 - SizeUtils.dp2px(70f)
                binding.guideCommunityFilter.layoutParams = layoutParams
            }
        }
        return binding.root
    }

    fun close() {
        CheckFirstInstall.coverFirstInstall("COMMUNITY_DETAIL")
        requireActivity().finish()
    }

    companion object {
        /**
         * Reads entries 0 to 3 of each list as x, y, width and height; the query keys match the
         * ones read in onCreateView.
         */
        fun getIntent(map: HashMap<String, ArrayList<Int>>): Intent {
            val topRect = map["topView"]
            val filterRect = map["filterView"]
            val x1 = topRect?.get(0)
            val y1 = topRect?.get(1)
            val w1 = topRect?.get(2)
            val h1 = topRect?.get(3)
            val x2 = filterRect?.get(0)
            val y2 = filterRect?.get(1)
            val w2 = filterRect?.get(2)
            val h2 = filterRect?.get(3)
            return Intent().apply {
                action = Intent.ACTION_VIEW
                data =
                    Uri.parse("kf://guide/community?x1=$x1&y1=$y1&w1=$w1&h1=$h1&x2=$x2&y2=$y2&w2=$w2&h2=$h2")
            }
        }
    }
}
