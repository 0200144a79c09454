/*
 * Shows one space's design plans and snapshots in two 2-column staggered grids, both filled from
 * SpaceDetailsViewModel LiveData. Each grid has a placeholder item: the snapshot list always leads
 * with one, and the design list gets one only when it is empty. Details are loaded in afterViews
 * and reloaded on each resume when spaceId is non-zero. Delete events remove matching packageId
 * entries from both lists, and the screen closes once only the two placeholders remain.
 */
package com.telveza.vrhouse.decorate.feature.spacedetail

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.telveza.vrhouse.decorate.R
import com.telveza.vrhouse.decorate.data.entity.DecoListPropertyEntity
import com.telveza.vrhouse.decorate.databinding.ActSpaceDetailBinding
import com.telveza.vrhouse.decorate.feature.help.DecoHandle
import com.telveza.vrhouse.decorate.feature.help.LocalEventReceiver
import com.telveza.vrhouse.decorate.feature.home.adapter.SpacesItemDecoration
import com.telveza.vrhouse.decorate.feature.home.list.ItemDesignListViewModel
import com.ralmedex.stone.utils.UIUtils
import com.ralmedex.stone.utils.logd
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SpaceDetailsActivity : Hilt_SpaceDetailsActivity() {
    /**
     * Stays false until either list has been delivered, so a delete event before any data arrives
     * cannot close the screen.
     */
    private var isInit = false

    //如果设计列表为空则展示空对象
    private val designEmptyViewModel: ItemDesignListViewModel = ItemDesignListViewModel(getEmptyEntity(false))

    //快照列表首项始终展示空对象
    private val snapshotEmptyViewModel: ItemDesignListViewModel = ItemDesignListViewModel(getEmptyEntity(true))

    /**
     * Each adapter starts with only its placeholder, so both grids show something before the first
     * load finishes.
     */
    private val designListAdapter =
        SpaceDetailListAdapter(arrayListOf(designEmptyViewModel).toMutableList())
    private val snapshotListAdapter =
        SpaceDetailListAdapter(arrayListOf(snapshotEmptyViewModel).toMutableList())

    /**
     * Stays 0 when the intent has no "spaceId" extra; onResume then skips the reload.
     */
    var spaceId: Int = 0

    fun backAction() {
        finish()
    }

    override fun afterViews() {
        super.afterViews()
        spaceId = intent.getIntExtra("spaceId", 0)
        binding = DataBindingUtil.setContentView(this, R.layout.act_space_detail)
        viewModel = ViewModelProvider(viewModelStore, defaultViewModelProviderFactory)[SpaceDetailsViewModel::class.java]
        // The binding may not declare these variables; a missing setter throws, the exception is
        // swallowed, and setup continues.
        try {
            ActSpaceDetailBinding::class.java.getMethod("setView", javaClass).invoke(binding, this)
        } catch (e: Exception) {
        }
        try {
            ActSpaceDetailBinding::class.java.getMethod("setViewModel", SpaceDetailsViewModel::class.java)
                .invoke(binding, viewModel)
        } catch (e: Exception) {
        }
        binding?.lifecycleOwner = this
        // The placeholders were built during construction, while spaceId was still 0, so they get
        // the real id here.
        designEmptyViewModel.entity.spaceId = spaceId
        snapshotEmptyViewModel.entity.spaceId = spaceId

        //观察 设计方案列表，空间快照list变动 更新UI
        viewModel?.designListLiveData?.observe(this) {
            // The design list gets its placeholder only when empty. The snapshot list below always
            // gets one at index 0. Only the design call changes the observed list itself.
            if (it.isEmpty()) {
                it.add(0, designEmptyViewModel)
            }
            // toMutableList gives the adapter its own copy, so later removals from adapter.data
            // leave the LiveData value unchanged.
            designListAdapter.setNewInstance(it.toMutableList())
            isInit = true
        }
        viewModel?.snapshotListLiveData?.observe(this) {
            val snapshotList = it.toMutableList()
            // For example, 3 snapshots become 4 rows, with the placeholder first.
            snapshotList.add(0, snapshotEmptyViewModel)
            snapshotListAdapter.setNewInstance(snapshotList)
            isInit = true
        }

        viewModel?.getSpaceDetail(spaceId)

        binding?.let {
            val designLayoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            // GAP_HANDLING_NONE stops items from moving between columns after layout, and a change
            // duration of 0 removes the change animation when rows rebind.
            designLayoutManager.gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE
            it.spaceDesignRecycle.layoutManager = designLayoutManager
            it.spaceDesignRecycle.itemAnimator?.changeDuration = 0
            it.spaceDesignRecycle.adapter = designListAdapter
            it.spaceDesignRecycle.addItemDecoration(SpacesItemDecoration(UIUtils.dp2px(16F)))
            //快照列表
            val snapshotLayoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            snapshotLayoutManager.gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE
            it.spaceSnapshotRecycle.layoutManager = snapshotLayoutManager
            it.spaceSnapshotRecycle.itemAnimator?.changeDuration = 0
            it.spaceSnapshotRecycle.adapter = snapshotListAdapter
            it.spaceSnapshotRecycle.addItemDecoration(SpacesItemDecoration(UIUtils.dp2px(16F)))
        }
        // An item's taps (open, more) go to DecoHandle; the placeholders are no items.
        listOf(designListAdapter, snapshotListAdapter).forEach { adapter ->
            adapter.addChildClickViewIds(R.id.cl_item, R.id.iv_more)
            adapter.setOnItemChildClickListener { _, view, position ->
                val entity = adapter.data[position].entity
                if (!entity.isEmpty) DecoHandle.clickHandle(view, entity)
            }
        }
        LocalEventReceiver.deleteEvent.observe(this) {
            logd("SpaceDetailsActivity deleteEvent $it")
            // The design list gets its placeholder back once every real entry is removed, matching
            // the LiveData observer's rule.
            designListAdapter.data.removeIf { slvm ->
                slvm.entity.packageId == it
            }
            if (designListAdapter.data.isEmpty()) {
                designListAdapter.data.add(designEmptyViewModel)
            }
            designListAdapter.notifyDataSetChanged()
            //快照列表
            snapshotListAdapter.data.removeIf { slvm ->
                slvm.entity.packageId == it
            }
            snapshotListAdapter.notifyDataSetChanged()
            // For example, a design list of [placeholder] and a snapshot list of [placeholder]
            // give a total of 2 with both placeholders first, so the screen finishes.
            if (isInit && snapshotListAdapter.data.first() == snapshotEmptyViewModel && designListAdapter.data.first() == designEmptyViewModel && calTotalEntityCount() == 2) {
                finish()
            }
        }
        viewModel?.getAllSubStage()
    }

    /**
     * The count includes the placeholders, so the smallest value after a load is 2.
     */
    fun calTotalEntityCount(): Int {
        return designListAdapter.data.size + snapshotListAdapter.data.size
    }

    /**
     * For example, design [placeholder] with snapshots [placeholder, one snapshot] gives 3 and
     * returns true, while design [plan A] with the same snapshots also gives 3 but returns false.
     */
    fun isLast(): Boolean {
        val lastPosition = (calTotalEntityCount())
        return when (lastPosition) {
            0, 1, 2 -> true
            3 -> {
                designListAdapter.data.first() == designEmptyViewModel
            }

            else -> false
        }
    }

    override fun onResume() {
        super.onResume()
        if (spaceId != 0) {
            viewModel?.getSpaceDetail(spaceId)
        }
    }

    /**
     * This runs during property initialization, so spaceId is still 0 at this point and the
     * package name falls back to an empty string when viewModel or spaceName is null.
     */
    private fun getEmptyEntity(isSnapShot: Boolean): DecoListPropertyEntity {
        return DecoListPropertyEntity().apply {
            this.isSnapShot = isSnapShot
            //仅用在SpaceDetail界面的标识位
            this.showInSpaceDetail = true
            this.spaceId = this@SpaceDetailsActivity.spaceId
            this.spacePackageName = viewModel?.spaceName?.get() ?: ""
        }
    }

}
