/*
 * Shows a paged, pull-to-refresh list of AIGC results whose state lives in an activity-scoped
 * AIGCViewModel, and tracks entries that are still unfinished. refreshAction resets paging and
 * pending state, then requests page 0, while loadMoreAction moves to the next page. Each page
 * result rebuilds mData from every loaded page, adds the package ids whose status is neither
 * "Complete" nor "Failed" to needQueryList, and starts or cancels the view model's countDownTimer
 * to match. Status results patch matching rows in place and remove their ids, and the timer is
 * cancelled once nothing is pending.
 */
package com.telveza.vrhouse.decorate.feature.aigc

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.telveza.vrhouse.capture.utils.WifiUtil
import com.telveza.vrhouse.decorate.R
import com.telveza.vrhouse.decorate.data.entity.AIGCModel
import com.telveza.vrhouse.decorate.feature.home.clue.manage.ClueItemDecoration
import com.telveza.vrhouse.decorate.utils.toDeepLink
import com.ralmedex.stone.action.EventObserver
import com.ralmedex.stone.utils.UIUtils
import com.ralmedex.stone.utils.Utils
import com.ralmedex.stone.utils.viewBinding
import com.telveza.vrhouse.decorate.databinding.FrgAigcAlbumBinding

class AIGCAlbumFragment : Fragment(R.layout.frg_aigc_album) {

    private val binding by viewBinding(FrgAigcAlbumBinding::bind)

    /**
     * Scoped to the host activity, so models, currentPage, needQueryList and the timer outlive
     * this fragment's view.
     */
    private val actViewModel: AIGCViewModel by activityViewModels()

    /**
     * The adapter's backing list: it is refilled on each page result and edited in place by status
     * results.
     */
    val mData = mutableListOf<AIGCModel>()

    fun backAction() {
        requireActivity().finish()
    }

    /**
     * This only acts when the top activity is an AIGCActivity, by selecting the aigcMainScreen
     * item of its bottom menu.
     */
    fun turn2Main() {
        val topActivity = Utils.getTopActivityOrApp()
        if (topActivity is AIGCActivity) {
            topActivity.binding?.bnvMenuAiProduce?.selectedItemId = R.id.aigcMainScreen
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        afterViews()
    }

    private fun afterViews() {
        binding.view = this
        // Starting empty keeps a recreated view from showing stale rows before the first result
        // arrives.
        mData.clear()
        binding.rvAigc.adapter = ItemAIGCAlbumAdapter(context, mData).apply {
            addChildClickViewIds(R.id.cl_top_group)
            setOnItemChildClickListener { _, _, position ->
                val model = actViewModel.models.flatMap { it.rows }[position]
                if (model.aigcImages.isNullOrEmpty()) return@setOnItemChildClickListener
                // The model is serialized to JSON and URI-encoded so that it travels as a single
                // query parameter.
                findNavController().navigate("kf://aigc/detail?model=${Uri.encode(Gson().toJson(model))}".toDeepLink())
            }
        }
        binding.rvAigc.layoutManager = LinearLayoutManager(context)
        binding.rvAigc.addItemDecoration(
            ClueItemDecoration(
                itemVSpace = UIUtils.dp2px(20f),
                itemHSpace = UIUtils.dp2px(20f),
                vSpaceBetweenHeaderAndData = UIUtils.dp2px(20f),
                vSpaceTopOrBottom = UIUtils.dp2px(20f)
            )
        )

        binding.aigcSmartRefresh.setOnRefreshListener { refreshAction() }
        binding.aigcSmartRefresh.setOnLoadMoreListener { loadMoreAction() }

        actViewModel.getPageAIGCResult.observe(viewLifecycleOwner, EventObserver {
            // All pages are flattened, so two loaded pages of 10 rows show 20 rows, not only the
            // newest page.
            val loadedRows = actViewModel.models.flatMap { it.rows }.toMutableList()
            binding.clEmpty.isVisible = loadedRows.isEmpty()
            mData.clear()
            mData.addAll(loadedRows)
            (binding.rvAigc.adapter as ItemAIGCAlbumAdapter).notifyDataSetChanged()

            // 获取列表中所有状态不为complete、failed的数据进行计时查询
            actViewModel.needQueryList.addAll(loadedRows.filter {
                it.status != "Complete" && it.status != "Failed"
            }.map { it.packageId })

            // countDownTimerIsRunning keeps the timer from being started twice, and the timer is
            // cancelled once no ids are pending.
            if (actViewModel.needQueryList.isNotEmpty()) {
                if (!actViewModel.countDownTimerIsRunning) {
                    actViewModel.countDownTimer.start()
                    actViewModel.countDownTimerIsRunning = true
                }
            } else {
                if (actViewModel.countDownTimerIsRunning) {
                    actViewModel.countDownTimer.cancel()
                    actViewModel.countDownTimerIsRunning = false
                }
            }
        })

        actViewModel.queryStatusResult.observe(viewLifecycleOwner, EventObserver {
            if (it.isNotEmpty()) {
                for (model in it) {
                    // Matching is by packageId, and a status entry with no loaded row is ignored.
                    val row = mData.find { aigcModel ->
                        aigcModel.packageId == model.packageId
                    }

                    if (row != null) {
                        row.aigcImages = model.aigcImages
                        row.status = model.status
                        row.sourceUrl = model.sourceUrl
                        // The row's index is looked up so that only that item is redrawn instead
                        // of the whole list.
                        val index = mData.indexOf(row)
                        if (index > -1) {
                            (binding.rvAigc.adapter as ItemAIGCAlbumAdapter).notifyItemChanged(index)

                            // 将已查询到的数据从轮询列表中移除
                            actViewModel.needQueryList.removeIf { id ->
                                id == row.packageId
                            }
                            // 如果为空了，则停止计时器
                            if (actViewModel.needQueryList.isEmpty() && actViewModel.countDownTimerIsRunning) {
                                actViewModel.countDownTimer.cancel()
                                actViewModel.countDownTimerIsRunning = false
                            }
                        }
                    }
                }
            }
        })

        // The event is used only to end the refresh animation, since the list itself updates
        // through getPageAIGCResult.
        actViewModel.refreshResult.observe(viewLifecycleOwner, EventObserver {
            binding.aigcSmartRefresh.finishRefresh()
        })
        actViewModel.loadMoreResult.observe(viewLifecycleOwner, EventObserver {
            // The event's value is passed straight to finishLoadMore.
            binding.aigcSmartRefresh.finishLoadMore(0, it, false)
        })

        // An initial load is requested each time the view is created.
        refreshAction()
    }

    fun refreshAction() {
        // When offline, only the network notice is shown and the paging state is left untouched.
        if (WifiUtil.checkIsNormalNet()) {
            binding.clNetwork.visibility = View.GONE
            // Page, models and pending ids are cleared before the request, so the coming result is
            // built from page 0 alone. resetNoMoreData lets load-more fire again.
            actViewModel.currentPage = 0
            actViewModel.models.clear()
            actViewModel.needQueryList.clear()
            binding.aigcSmartRefresh.resetNoMoreData()
            actViewModel.getPageAIGC()
        } else {
            binding.clNetwork.visibility = View.VISIBLE
        }
    }

    fun loadMoreAction() {
        if (WifiUtil.checkIsNormalNet()) {
            binding.clNetwork.visibility = View.GONE
            // The page is advanced only when online, so a failed attempt does not skip a page.
            actViewModel.currentPage += 1
            actViewModel.getPageAIGC()
        } else {
            binding.clNetwork.visibility = View.VISIBLE
        }
    }
}
