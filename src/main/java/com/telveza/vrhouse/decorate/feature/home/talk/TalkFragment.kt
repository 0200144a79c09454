/*
 * Shows pain-point entries from the activity-scoped DecorateHomeViewModel in a two-column grid and
 * opens a detail screen for the tapped entry. Every resume sets a GridLayoutManager and asks the
 * view model to pull the list again. The observer that rebuilds the adapter is attached only on
 * the first resume after the view binding is created, guarded by the binding's view variable. A
 * tap records an analytics event chosen from the item's title and subtext, then navigates through
 * a deep link carrying the item's id, and gotoHotShotAction logs its own event and opens the
 * hotshot screen.
 */
package com.telveza.vrhouse.decorate.feature.home.talk

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.telveza.vrhouse.decorate.R
import com.telveza.vrhouse.decorate.data.entity.PainPointModel
import com.telveza.vrhouse.decorate.databinding.FrgDecorateTalkBinding
import com.telveza.vrhouse.decorate.databinding.ItemPainPointsBinding
import com.telveza.vrhouse.decorate.feature.home.DecorateHomeViewModel
import com.telveza.vrhouse.decorate.utils.MobClickAgent
import com.telveza.vrhouse.decorate.utils.toDeepLink
import com.ralmedex.stone.utils.FragmentViewBindingProperty
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TalkFragment : Hilt_TalkFragment(R.layout.frg_decorate_talk) {
    /**
     * The binding is created lazily from the fragment's root view, so it must not be read before
     * that view exists; here it is first read in onResume.
     */
    private val binding: FrgDecorateTalkBinding by FragmentViewBindingProperty { fragment: Fragment ->
        FrgDecorateTalkBinding.bind(fragment.requireView())
    }
    /**
     * Scoped to the hosting activity, so the same instance and its LiveData outlive this
     * fragment's view.
     */
    private val actViewModel by activityViewModels<DecorateHomeViewModel>()

    override fun onResume() {
        super.onResume()
        // A null view variable marks a binding whose setup has not run yet; without this check
        // every resume would add another observer on painPointList.
        if (binding.view == null) {
            binding.view = this
            // Observed with the view lifecycle, so updates stop when the view is destroyed; each
            // emission replaces the adapter with a new one built from a copy of the list.
            actViewModel.painPointList.observe(viewLifecycleOwner) {
                with(binding.rvList) {
                    adapter = PainPointAdapter(it).apply {
                        setOnItemClickListener { _, _, position ->
                            val model = data[position]
                            // The case is matched on title and subtext joined together, so a case
                            // matches however its text is split between the two fields; entries
                            // matching no case log nothing but still navigate.
                            when (model.title + model.subtext) {
                                "出图慢导致客户流失"-> {
                                    //home_decoration_classic_slow_mapping
                                    MobClickAgent.onEventObject(requireContext(), "home_decoration_classic_slow_mapping", HashMap<String, String>().apply {
                                        put("home_decoration_classic_slow_mapping", "家装宝典_出图慢导致客户流失")
                                    })
                                }
                                "获客难需要口碑营销"-> {
                                    //home_decoration_classic_word_of_mouth_marketing
                                    MobClickAgent.onEventObject(requireContext(), "home_decoration_classic_word_of_mouth_marketing", HashMap<String, String>().apply {
                                        put("home_decoration_classic_word_of_mouth_marketing", "家装宝典_获客难需要口碑营销")
                                    })
                                }
                                "网单获客难"-> {
                                    //home_decoration_classic_difficulty_in_obtaining_customers
                                    MobClickAgent.onEventObject(requireContext(), "home_decoration_classic_difficulty_in_obtaining_customers", HashMap<String, String>().apply {
                                        put("home_decoration_classic_difficulty_in_obtaining_customers", " 家装宝典_网单获客难")
                                    })
                                }
                                "明确业主需求提升设计效率"-> {
                                    //home_decoration_classic_clarify_needs_to_improve_efficiency
                                    MobClickAgent.onEventObject(requireContext(), "home_decoration_classic_clarify_needs_to_improve_efficiency", HashMap<String, String>().apply {
                                        put("home_decoration_classic_clarify_needs_to_improve_efficiency", "家装宝典_明确业主需求提升设计效率")
                                    })
                                }
                                "出图反复修改客户满意度低"-> {
                                    //home_decoration_classic_repeated_modification_of_the_plot
                                    MobClickAgent.onEventObject(requireContext(), "home_decoration_classic_repeated_modification_of_the_plot", HashMap<String, String>().apply {
                                        put("home_decoration_classic_repeated_modification_of_the_plot", "家装宝典_出图反复修改客户满意度低")
                                    })
                                }
                                "出图贵怕花冤枉钱"-> {
                                    //home_decoration_classic_drawing_is_expensive
                                    MobClickAgent.onEventObject(requireContext(), "home_decoration_classic_drawing_is_expensive", HashMap<String, String>().apply {
                                        put("home_decoration_classic_drawing_is_expensive", "家装宝典_出图贵怕花冤枉钱")
                                    })
                                }
                                "获客难需要顾问式营销"-> {
                                    //home_decoration_classic_consultative_marketing
                                    MobClickAgent.onEventObject(requireContext(), "home_decoration_classic_consultative_marketing", HashMap<String, String>().apply {
                                        put("home_decoration_classic_consultative_marketing", "家装宝典_获客难需要顾问式营销")
                                    })
                                }
                            }
                            // Runs after the when for every tap, matched or not, with the model's
                            // id placed into the query string as it is.
                            findNavController().navigate(toDeepLink("kf://decorate/talk/detail?id=${model.id}"))
                        }
                    }
                }
            }
        }
        // Runs on every resume, outside the one-time setup, replacing any earlier layout manager
        // with a new two-column grid.
        binding.rvList.layoutManager = GridLayoutManager(requireContext(), 2)
        // Each resume requests a fresh list; the result reaches the screen only through the
        // painPointList observer.
        actViewModel.pullPainPoints()
    }

    /**
     * Logs the talks-about-decoration event first, then opens the hotshot screen by deep link, in
     * the same order the item taps use.
     */
    fun gotoHotShotAction() {
        //home_decoration_classic_big_guy_talks_about_decoration
        MobClickAgent.onEventObject(requireContext(), "home_decoration_classic_big_guy_talks_about_decoration ", HashMap<String, String>().apply {
            put("home_decoration_classic_big_guy_talks_about_decoration ", "家装宝典_大咖谈装修")
        })
        findNavController().navigate(toDeepLink("kf://decorate/talk/hotshot"))
    }

    /**
     * Declared inner, so each instance holds a reference to the fragment; it keeps its own mutable
     * copy of the list passed in.
     */
    inner class PainPointAdapter(data: List<PainPointModel>) :
        BaseQuickAdapter<PainPointModel, BaseDataBindingHolder<ItemPainPointsBinding>>(
            R.layout.item_pain_points, data.toMutableList()
        ) {
        /**
         * Called by the base adapter for each bound row; only the two text views are set, and a
         * holder whose data binding is null is left unchanged.
         */
        override fun convert(holder: BaseDataBindingHolder<ItemPainPointsBinding>, item: PainPointModel) {
            holder.dataBinding?.run {
                tvTitle.text = item.title
                tvSubtext.text = item.subtext
            }
        }
    }
}
