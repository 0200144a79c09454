/*
 * Shows the designs in one enterprise folder as a two-column staggered grid and lets the user view
 * a design's album, copy it, or be told to copy before editing. The folder id and title come from
 * the launching intent, the view model fetches designs for that id, and an observer on its designs
 * list refills the adapter and settles the refresh layout. Load-more asks the view model for the
 * next batch using the same folder id. Item child clicks route to a web page, a copy menu, or a
 * toast.
 */
package com.telveza.vrhouse.decorate.feature.owner.detail

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.telveza.vrhouse.decorate.R
import com.telveza.vrhouse.decorate.data.User
import com.telveza.vrhouse.decorate.databinding.ActEnterpriseFolderDetailBinding
import com.telveza.vrhouse.decorate.feature.dlg.copydesign.CopyDesignDialog
import com.telveza.vrhouse.decorate.feature.dlg.more.CommonMoreDialog
import com.telveza.vrhouse.decorate.feature.help.WebUrlHandle
import com.telveza.vrhouse.decorate.feature.home.adapter.SpacesItemDecoration
import com.telveza.vrhouse.decorate.feature.owner.detail.child.EnterpriseLibFragment
import com.telveza.vrhouse.decorate.feature.web.ShowWebActivity
import com.telveza.widget.showCardToast
import com.ralmedex.stone.utils.UIUtils
import com.ralmedex.stone.utils.logd
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EnterpriseFolderDetailActivity: Hilt_EnterpriseFolderDetailActivity(){

    /**
     * The JVM getter is renamed because a Kotlin getTitle() returning ObservableField would clash
     * with Activity.getTitle(); the layout reads this field through the binding.
     */
    @get:JvmName("getTitle_2") var title: ObservableField<String> = ObservableField("")
    /**
     * Stays 0 when the intent has no "id" extra, and that 0 is then sent to every fetch.
     */
    var folderId: Int = 0

    fun back() {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model must exist before the binding so it can be handed to the layout below.
        viewModel = ViewModelProvider(this)[EnterpriseFolderDetailViewModel::class.java]
        binding = DataBindingUtil.setContentView<ActEnterpriseFolderDetailBinding>(
            this,
            R.layout.act_enterprise_folder_detail
        )
        logd("lhp enterprise binding is null: ${binding == null}")
        binding?.viewModel = viewModel
        // Without a lifecycle owner, LiveData used in layout expressions would not update the
        // views.
        binding?.lifecycleOwner = this
        setupRecyclerView()
    }

    private fun setupRecyclerView() {
        // The same extras are also read in afterViews, so whichever runs first sees the intent
        // values.
        folderId = intent.getIntExtra("id", 0)
        val title = intent.getStringExtra("title")
        this.title.set(title)

        binding?.viewModel = viewModel
        // Exposes this activity to the layout, which gives it access to title and back().
        binding?.view = this
        binding?.let { b ->
            if (b.rvList.adapter == null) {
                b.rvList.layoutManager = layoutManager
                // A zero change duration stops items from cross-fading when the list is replaced.
                b.rvList.itemAnimator?.changeDuration = 0
                b.rvList.adapter = enterpriseDesignAdapter
                b.rvList.addItemDecoration(SpacesItemDecoration(UIUtils.dp2px(16f)))
                b.homeSmartRefresh.setPadding(UIUtils.dp2px(12f), 0, UIUtils.dp2px(12f), 0)

                // Each emission replaces the whole list, so appended pages depend on the view
                // model emitting the combined list.
                viewModel?.designs?.observe(this) {
                    val list = it.map { model ->
                        EnterpriseLibFragment.EnterpriseItemDesignViewModel.ItemDesign(model)
                    }.toMutableList<EnterpriseLibFragment.EnterpriseItemDesignViewModel>()
                    enterpriseDesignAdapter.setNewInstance(list)
                    b.homeSmartRefresh.finishRefresh()
                    // Whether the emitted list is empty is passed as the last flag, so an empty
                    // result ends further load-more.
                    b.homeSmartRefresh.finishLoadMore(0, true, it.isEmpty())
                    if (list.isEmpty()) {
                        binding?.clEmpty?.visibility = View.VISIBLE
                    } else {
                        binding?.clEmpty?.visibility = View.GONE
                    }
                }
                b.homeSmartRefresh.setOnLoadMoreListener {
                    // True marks a load-more fetch; the initial fetch below passes false.
                    viewModel?.fetchDesigns(folderId, true)
                }
                logd("lhp enterprise folder detail will fetchDesigns")
                viewModel?.fetchDesigns(folderId, false)
            } else {
                logd("lhp enterprise folder detail adapter is not null")
            }
        }
    }

    /**
     * Builds a one-entry menu whose copy action asks which parts to copy only when the design has
     * album photos or layout styles.
     */
    private fun openMore(it: EnterpriseLibFragment.EnterpriseItemDesignViewModel.ItemDesign) {
        val moreData = mutableListOf(
            CommonMoreDialog.ItemMoreViewModel("复制到我的",
                R.mipmap.decorate_func_copy, {
                    val model = it.model
                    if (model.photoAlbumCount > 0 || model.layoutStylesCount > 0) {
                        // The flag tells the dialog whether an album exists, and the confirmed
                        // selection is passed straight to copyPlan.
                        val dialog = CopyDesignDialog(model.photoAlbumCount > 0)
                        dialog.confirmAction = {selectTypes ->
                            viewModel?.showLoading()
                            viewModel?.copyPlan(model.packageId, {
                            }, {
                            }, selectTypes)
                        }
                        dialog.toShow()
                    } else {
                        // With no album and no layout styles, only "Layout" is copied, with no
                        // dialog.
                        viewModel?.showLoading()
                        viewModel?.copyPlan(model.packageId, {
                        }, {
                        }, "Layout")
                    }
                })
        )
        CommonMoreDialog(moreData).toShow()
    }

    val layoutManager by lazy {
        // Two vertical columns; GAP_HANDLING_NONE keeps items from being moved around to fill
        // gaps.
        StaggeredGridLayoutManager(2, RecyclerView.VERTICAL).apply {
            gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE
        }
    }

    private val enterpriseDesignAdapter = EnterpriseDesignAdapter(arrayListOf()).apply {
        addChildClickViewIds(R.id.tv_album, R.id.iv_more, R.id.cl_item)
        setOnItemChildClickListener { _, view, position ->
            val item = data[position]
            when (view.id) {
                R.id.tv_album -> {
                    // 查看相册
                    if (item is EnterpriseLibFragment.EnterpriseItemDesignViewModel.ItemDesign) {
                        val bundle = Bundle()
                        // The album page URL is built from the design's package id, domain and
                        // bucket plus the fixed value 400.
                        bundle.putString("url", WebUrlHandle.getEnterpriseAtlasUrl(item.model.packageId, item.model.domain, item.model.bucket, 400))
                        ShowWebActivity.jump2WebShow(this@EnterpriseFolderDetailActivity, User.currentUser.userRefreshToken, bundle)
                    }
                }
                R.id.iv_more -> {
                    if (item is EnterpriseLibFragment.EnterpriseItemDesignViewModel.ItemDesign) {
                        this@EnterpriseFolderDetailActivity.openMore(item)
                    }
                }
                R.id.cl_item -> {
                    // A tap on the card itself does not open the design; it only shows a toast
                    // saying to copy it first.
                    showCardToast("需复制后再进行装修编辑")
                }
            }
        }
    }

    override fun afterViews() {
        super.afterViews()
        folderId = intent.getIntExtra("id", 0)
        val title = intent.getStringExtra("title")
        this.title.set(title)
    }
}
