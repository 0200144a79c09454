/*
 * Shows a two-column grid of videos and a consult action, and reads everything it shows from the
 * activity-scoped DecorateHomeViewModel. onResume does one-time wiring: it links the layout
 * binding to this fragment and the view model, sets the back handler, and observes
 * hotSpotVideoList. Each list the view model emits replaces the adapter. A tapped item logs an
 * analytics event chosen by its title, then opens VideoActivity. Each resume also asks the view
 * model to pull videos and refresh the consult state, so the list is requested again whenever the
 * screen returns.
 */
package com.telveza.vrhouse.decorate.feature.home.talk

import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.telveza.vrhouse.decorate.R
import com.telveza.vrhouse.decorate.data.entity.TalkVideoModel
import com.telveza.vrhouse.decorate.databinding.FrgDecorateTalkHotShotBinding
import com.telveza.vrhouse.decorate.databinding.ItemTalkVideoBinding
import com.telveza.vrhouse.decorate.feature.home.DecorateHomeViewModel
import com.telveza.vrhouse.decorate.feature.video.VideoActivity
import com.telveza.vrhouse.decorate.utils.MobClickAgent
import com.telveza.vrhouse.decorate.wxapi.WxShareUtils
import com.ralmedex.stone.utils.addBackAction
import com.ralmedex.stone.utils.viewBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TalkHotShotFragment
    : Hilt_TalkHotShotFragment(R.layout.frg_decorate_talk_hot_shot) {

    // activityViewModels gives the instance owned by the host activity, so this fragment shares
    // its video list and consult state with other screens of that activity.
    private val actViewModel by activityViewModels<DecorateHomeViewModel>()
    private val binding by viewBinding(FrgDecorateTalkHotShotBinding::bind)

    fun backAction() {
        findNavController().navigateUp()
    }

    // Logs the consult event, then passes true to updateHotSpotConsult before jumping to the
    // WeChat mini-program path. onResume calls the same method without an argument.
    fun gotoQrcodeAction() {
        MobClickAgent.onEventObject(requireContext(),"home_decoration_classic_consulting",
            hashMapOf("home_decoration_classic_consulting"
                to "家装宝典_免费咨询"))
        actViewModel.updateHotSpotConsult(true)
        WxShareUtils.commonJump2WechatProgram("/pages/index/index?type=qrcode&name=assistant")
    }

    override fun onResume() {
        super.onResume()
        // The binding's view variable is unset only until the first pass, so the setup below runs
        // once per view. Running it again would add another observer on each resume.
        if (binding.view == null) {
            binding.view = this
            binding.actViewModel = actViewModel
            addBackAction { backAction() }
            binding.rvList.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            // The observer is tied to viewLifecycleOwner, so it stops when the view is destroyed.
            // Each emission builds a new adapter rather than updating the old one.
            actViewModel.hotSpotVideoList.observe(viewLifecycleOwner) {
                binding.rvList.adapter = VideoAdapter(it).apply {
                    setOnItemClickListener { _, _, position ->
                        val list = this@apply.data
                        // The position comes from this adapter's own data, so it indexes the list
                        // this adapter was built with.
                        val video = list[position]
                        // If the fragment is no longer attached to an activity, the tap is dropped
                        // before any analytics call or navigation.
                        val context = activity ?: return@setOnItemClickListener
                        // The when has no else branch. A title outside this fixed set logs no
                        // event, but the video still opens at the end.
                        when (video.title) {
                            "获客难，需要顾问式营销" -> {
                                MobClickAgent.onEventObject(requireContext(),"home_decoration_classic_consultative_marketing_video",
                                    hashMapOf("home_decoration_classic_consultative_marketing_video"
                                        to "家装宝典_获客难需要顾问式营销视频"))
                            }
                            "获客难，需要口碑营销" -> {
                                MobClickAgent.onEventObject(requireContext(),"home_decoration_classic_word_of_mouth_marketing_video",
                                    hashMapOf("home_decoration_classic_word_of_mouth_marketing_video"
                                        to "家装宝典_获客难需要口碑营销视频"))
                            }
                            "出图贵，怕花冤枉钱" -> {
                                MobClickAgent.onEventObject(requireContext(),"home_decoration_classic_drawing_is_expensive_video",
                                    hashMapOf("home_decoration_classic_drawing_is_expensive_video"
                                        to "家装宝典_出图贵怕花冤枉钱视频"))
                            }
                            "出图反复修改，客户满意度低" -> {
                                MobClickAgent.onEventObject(requireContext(),"home_decoration_classic_repeated_modification_of_the_plot_video",
                                    hashMapOf("home_decoration_classic_repeated_modification_of_the_plot_video"
                                        to "家装宝典_出图反复修改客户满意度低视频"))
                            }
                            "出图慢，导致客户流失" -> {
                                MobClickAgent.onEventObject(requireContext(),"home_decoration_classic_slow_mapping_video",
                                    hashMapOf("home_decoration_classic_slow_mapping_video"
                                        to "家装宝典_出图慢导致客户流失视频"))
                            }
                            "网单获客难" -> {
                                MobClickAgent.onEventObject(requireContext(),"home_decoration_classic_difficulty_in_obtaining_customers_video",
                                    hashMapOf("home_decoration_classic_difficulty_in_obtaining_customers_video"
                                        to "家装宝典_网单获客难视频"))
                            }
                            "明确业主需求，提升设计效率" -> {
                                MobClickAgent.onEventObject(requireContext(),"home_decoration_classic_clarify_needs_to_improve_efficiency_video",
                                    hashMapOf("home_decoration_classic_clarify_needs_to_improve_efficiency_video"
                                        to "家装宝典_明确业主需求提升设计效率视频"))
                            }
                        }
                        // The video opens after the title match, for every tap that reaches this
                        // point.
                        VideoActivity.jump2VideoWithBlack(context, video.coverImgPath, video.videoPath)
                    }
                }
            }
        }
        // These two calls run on every resume, including the first, after the one-time setup.
        actViewModel.pullHotSpotVideo()
        actViewModel.updateHotSpotConsult()
    }

    // toMutableList makes a separate copy of the emitted list for the adapter, so its data is not
    // the list object the view model emitted.
    inner class VideoAdapter(data: List<TalkVideoModel>):
        BaseQuickAdapter<TalkVideoModel, BaseDataBindingHolder<ItemTalkVideoBinding>>(
            R.layout.item_talk_video, data.toMutableList()) {

        override fun convert(holder: BaseDataBindingHolder<ItemTalkVideoBinding>, item: TalkVideoModel) {
            // When the holder has no data binding, the row is left unfilled.
            holder.dataBinding?.apply {
                tvTitle.text = item.title
                Glide.with(ivVideoCover)
                    .load(item.coverImgPath)
                    .into(ivVideoCover)
            }
        }
    }
}
