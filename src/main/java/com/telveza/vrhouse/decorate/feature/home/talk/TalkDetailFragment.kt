/*
 * Shows one pain point from the activity-scoped home view model, chosen by the "id" navigation
 * parameter, as a heading and a list of videos. On the first resume with a fresh binding it
 * registers an observer on painPointList. Each emission finds the matching entry, writes the
 * heading, fills eventTitle and installs a new adapter. Tapping a video reports an analytics event
 * keyed on title plus subtext and opens the video screen. gotoMainAction reports a matching "try"
 * event from eventTitle and then navigates to the main screen, so eventTitle is the state those
 * two paths share.
 */
package com.telveza.vrhouse.decorate.feature.home.talk

import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.telveza.vrhouse.decorate.R
import com.telveza.vrhouse.decorate.data.entity.TalkVideoModel
import com.telveza.vrhouse.decorate.databinding.FrgDecorateTalkDetailBinding
import com.telveza.vrhouse.decorate.databinding.ItemPainPointsVideoBinding
import com.telveza.vrhouse.decorate.feature.home.DecorateHomeViewModel
import com.telveza.vrhouse.decorate.feature.video.VideoActivity
import com.telveza.vrhouse.decorate.utils.MobClickAgent
import com.ralmedex.stone.utils.FragmentViewBindingProperty
import com.ralmedex.stone.utils.addBackAction
import com.ralmedex.stone.utils.getStringParameters
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt entry point; the layout resource passed to the generated base class is the view that the
 * binding property later binds through requireView.
 */
@AndroidEntryPoint
class TalkDetailFragment :
    Hilt_TalkDetailFragment(R.layout.frg_decorate_talk_detail) {
    /**
     * Binds from requireView, so it may only be read while the fragment has a view, as it is in
     * onResume and in the observer and click callbacks.
     */
    private val binding by FragmentViewBindingProperty { fragment: Fragment ->
        FrgDecorateTalkDetailBinding.bind(fragment.requireView())
    }
        /**
         * Scoped to the hosting activity, so painPointList may already hold a value when the
         * observer is added, and in that case it is delivered straight away.
         */
        private val actViewModel: DecorateHomeViewModel by activityViewModels()
    /**
     * Set from painPoint.title alone, without the subtext; nothing in this class reads it back.
     */
    var title:String? = null;
    /**
     * Title followed directly by subtext with no separator, so title "A" and subtext "B" give
     * "AB". It is null until the observer finds the pain point.
     */
    private var eventTitle: String? = null
    /**
     * Setup runs here, guarded below, so that resuming again does not add a second observer or
     * back action.
     */
    override fun onResume() {
        super.onResume()
        // binding.view is the layout variable that points at this fragment. It is null only on a
        // binding that has not been set up yet, so it works as a first-time flag.
        if (binding.view == null) {
            binding.view = this
            // The back action leaves this destination through backAction.
            addBackAction { backAction() }
            // Compared as text against each pain point's id. If no id matches, the observer does
            // nothing and the screen stays empty.
            val id = getStringParameters("id")
            // Tied to the view lifecycle, so the observer goes away with the view. Each new list
            // value rebuilds the heading and the adapter.
            actViewModel.painPointList.observe(viewLifecycleOwner) { list ->
                list.firstOrNull { pp ->
                    pp.id.toString() == id
                }?.let { painPoint ->
                    title = painPoint.title
                    // This is the value that the click handler and gotoMainAction match their
                    // analytics branches against.
                    eventTitle = painPoint.title + painPoint.subtext
                    // Uses a full-width comma only when the subtext has text: title "A" with
                    // subtext "B" shows "A，B", and a blank subtext shows just "A". eventTitle has
                    // no separator, so a whitespace-only subtext still ends up in it.
                    binding.tvTitle.text = if(painPoint.subtext.isBlank()) painPoint.title else "${painPoint.title}，${painPoint.subtext}"
                    // painPoint.videos is copied into a new mutable list for the adapter, so later
                    // changes to the source list do not reach it.
                    val videoAdapter = VideoAdapter(painPoint.videos)
                    // position indexes the adapter's own copy of the data, which is the same list
                    // the rows were drawn from.
                    videoAdapter.setOnItemClickListener { _, _, position ->
                        val video = videoAdapter.data[position]
                        // Skips the report and playback when the fragment is no longer attached.
                        // Otherwise the activity is used to open the video screen.
                        activity?.let {
                            // Report the pain point video event, then play the selected video
                            when(painPoint.title+painPoint.subtext){
                                "获客难需要口碑营销" -> {
                                    // Each branch sends one event whose id is also the only key in
                                    // its parameter map, with a readable label as the value. A
                                    // combined title that matches no branch sends nothing, but the
                                    // video still plays.
                                    MobClickAgent.onEventObject(
                                        requireContext(),
                                        "home_decoration_classic_word_of_mouth_marketin_pain_point_video",
                                        HashMap<String, Any>().apply {
                                            put(
                                                "home_decoration_classic_word_of_mouth_marketin_pain_point_video",
                                                "家装宝典_获客难需要口碑营销-痛点视频"
                                            )
                                        })
                                }
                                "明确业主需求提升设计效率" -> {
                                    MobClickAgent.onEventObject(
                                        requireContext(),
                                        "home_decoration_classic_clarify_needs_to_improve_efficiency_pain_point_video",
                                        HashMap<String, Any>().apply {
                                            put(
                                                "home_decoration_classic_clarify_needs_to_improve_efficiency_pain_point_video",
                                                "家装宝典_明确业主需求提升设计效率-痛点视频"
                                            )
                                        })
                                }
                                "网单获客难" -> {
                                    MobClickAgent.onEventObject(
                                        requireContext(),
                                        "home_decoration_classic_difficulty_in_obtaining_customers_pain_point_video",
                                        HashMap<String, Any>().apply {
                                            put(
                                                "home_decoration_classic_difficulty_in_obtaining_customers_pain_point_video",
                                                " 家装宝典_网单获客难-痛点视频"
                                            )
                                        })
                                }
                                "出图贵怕花冤枉钱" -> {
                                    MobClickAgent.onEventObject(
                                        requireContext(),
                                        "home_decoration_classic_drawing_is_expensive_pain_point_video",
                                        HashMap<String, Any>().apply {
                                            put(
                                                "home_decoration_classic_drawing_is_expensive_pain_point_video",
                                                "家装宝典_出图贵怕花冤枉钱-痛点视频"
                                            )
                                        })
                                }
                                "出图慢导致客户流失" -> {
                                    MobClickAgent.onEventObject(
                                        requireContext(),
                                        "home_decoration_classic_slow_mapping_pain_point_video",
                                        HashMap<String, Any>().apply {
                                            put(
                                                "home_decoration_classic_slow_mapping_pain_point_video",
                                                "家装宝典_出图慢导致客户流失-痛点视频"
                                            )
                                        })
                                }
                                "出图反复修改客户满意度低" -> {
                                    MobClickAgent.onEventObject(
                                        requireContext(),
                                        "home_decoration_classic_repeated_modification_of_the_plot_pain_point_video",
                                        HashMap<String, Any>().apply {
                                            put(
                                                "home_decoration_classic_repeated_modification_of_the_plot_pain_point_video",
                                                "家装宝典_出图反复修改客户满意度低-痛点视频"
                                            )
                                        })
                                }
                                "获客难需要顾问式营销" -> {
                                    MobClickAgent.onEventObject(
                                        requireContext(),
                                        "home_decoration_classic_consultative_marketing_pain_point_video",
                                        HashMap<String, Any>().apply {
                                            put(
                                                "home_decoration_classic_consultative_marketing_pain_point_video",
                                                "家装宝典_获客难需要顾问式营销-痛点视频"
                                            )
                                        })
                                }
                            }
                            // Runs after the report on every tap, passing the tapped video's cover
                            // image path and video path.
                            VideoActivity.jump2VideoWithBlack(it, video.coverImgPath, video.videoPath)

                        }
                    }
                    // Replaces any adapter from an earlier emission, so the list shows the videos
                    // of the latest matching pain point.
                    binding.rvList.adapter = videoAdapter
                }
            }
        }
    }

    /**
     * Registered as the back action; navigateUp returns to the previous destination in the
     * navigation graph.
     */
    fun backAction() {
        findNavController().navigateUp()
    }
    /**
     * Builds one row per TalkVideoModel from item_pain_points_video. A new instance is created for
     * every list emission.
     */
    inner class VideoAdapter(data: List<TalkVideoModel>) :
        BaseQuickAdapter<TalkVideoModel, BaseDataBindingHolder<ItemPainPointsVideoBinding>>(
            R.layout.item_pain_points_video, data.toMutableList()
        ) {
        override fun convert(holder: BaseDataBindingHolder<ItemPainPointsVideoBinding>, item: TalkVideoModel) {
            // When dataBinding is null the row is left as it was inflated, with no title or cover
            // set.
            holder.dataBinding?.let {
                it.tvTitle.text = item.title
                // Glide.with(view) ties the request to that view. A recycled row starts a new load
                // into the same ImageView, which replaces the earlier request for it.
                Glide.with(it.ivVideoCover).load(item.coverImgPath).into(it.ivVideoCover)
            }
        }
    }

    /**
     * title holds only painPoint.title, without the subtext, so these cases match on eventTitle,
     * which is title plus subtext as in the video events. Until the observer finds a match,
     * eventTitle is null, nothing is reported, and navigation still happens.
     */
    fun gotoMainAction() {
        // Report the "try it" event for the current pain point before going to the main screen
        when(eventTitle){
            "获客难需要顾问式营销" -> {
                // Same event shape as the video events, with the id and the key ending in "_try".
                MobClickAgent.onEventObject(
                    requireContext(),
                    "home_decoration_classic_consultative_marketing_try",
                    HashMap<String, Any>().apply {
                        put(
                            "home_decoration_classic_consultative_marketing_try",
                            "家装宝典_获客难需要顾问式营销-试一试"
                        )
                    })
            }
            "明确业主需求提升设计效率" -> {
                MobClickAgent.onEventObject(
                    requireContext(),
                    "home_decoration_classic_clarify_needs_to_improve_efficiency_try",
                    HashMap<String, Any>().apply {
                        put(
                            "home_decoration_classic_clarify_needs_to_improve_efficiency_try",
                            "家装宝典_明确业主需求提升设计效率-试一试"
                        )
                    })
            }
            "网单获客难" -> {
                MobClickAgent.onEventObject(
                    requireContext(),
                    "home_decoration_classic_difficulty_in_obtaining_customers_try",
                    HashMap<String, Any>().apply {
                        put(
                            "home_decoration_classic_difficulty_in_obtaining_customers_try",
                            "家装宝典_网单获客难-试一试"
                        )
                    })
            }
            "出图贵怕花冤枉钱" -> {
                MobClickAgent.onEventObject(
                    requireContext(),
                    "home_decoration_classic_drawing_is_expensive_try",
                    HashMap<String, Any>().apply {
                        put(
                            "home_decoration_classic_drawing_is_expensive_try",
                            "家装宝典_出图贵怕花冤枉钱-试一试"
                        )
                    })
            }
            "出图慢导致客户流失" -> {
                MobClickAgent.onEventObject(
                    requireContext(),
                    "home_decoration_classic_slow_mapping_try",
                    HashMap<String, Any>().apply {
                        put(
                            "home_decoration_classic_slow_mapping_try",
                            "家装宝典_出图慢导致客户流失-试一试"
                        )
                    })
            }
            "出图反复修改客户满意度低" -> {
                MobClickAgent.onEventObject(
                    requireContext(),
                    "home_decoration_classic_repeated_modification_of_the_plot_try",
                    HashMap<String, Any>().apply {
                        put(
                            "home_decoration_classic_repeated_modification_of_the_plot_try",
                            "家装宝典_出图反复修改客户满意度低-试一试"
                        )
                    })
            }
            "获客难需要口碑营销" -> {
                MobClickAgent.onEventObject(
                    requireContext(),
                    "home_decoration_classic_word_of_mouth_marketin_try",
                    HashMap<String, Any>().apply {
                        put(
                            "home_decoration_classic_word_of_mouth_marketin_try",
                            "家装宝典_获客难需要口碑营销-试一试"
                        )
                    })
            }
        }
        // Navigation to the main screen happens whether or not an event was sent.
        findNavController().navigate(R.id.mainScreen)
    }
}
