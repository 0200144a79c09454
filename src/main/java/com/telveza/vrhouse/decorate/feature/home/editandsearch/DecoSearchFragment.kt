/*
 * Runs a search screen over three result lists, chosen by tabStateId values 1, 2 and 4: designs,
 * snapshot archives and enterprise-library designs. All three share one RecyclerView and one
 * SmartRefresh layout. The three adapters and their click handlers are built at construction, and
 * afterView, which runs on each resume, wires the tabs, the search box, the grid layout and
 * load-more. A search action or tab switch calls refreshAction, which resets currentPage, swaps in
 * the tab's adapter and collects a repository flow into a collector object. Load-more raises
 * currentPage and collects into the matching load-more collector, while per-item more menus are
 * built from the user's feature flags and the item's role fields.
 */
package com.telveza.vrhouse.decorate.feature.home.editandsearch

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import android.widget.PopupWindow
import androidx.activity.addCallback
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import androidx.navigation.NavController
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.google.gson.Gson
import com.telveza.vrhouse.decorate.R
import com.telveza.vrhouse.decorate.data.User
import com.telveza.vrhouse.decorate.data.entity.SpaceDesignModel
import com.telveza.vrhouse.decorate.databinding.FrgDecorateSearchBinding
import com.telveza.vrhouse.decorate.databinding.PopupMenuBinding
import com.telveza.vrhouse.decorate.feature.createnew.addsnapshot.AddSnapshotActivity
import com.telveza.vrhouse.decorate.feature.dlg.more.CommonMoreDialog
import com.telveza.vrhouse.decorate.feature.help.WebUrlHandle
import com.telveza.vrhouse.decorate.feature.home.DecorateHomeViewModel
import com.telveza.vrhouse.decorate.feature.home.adapter.SpacesItemDecoration
import com.telveza.vrhouse.decorate.feature.home.list.DesignAdapter
import com.telveza.vrhouse.decorate.feature.home.list.ItemSpaceSnapshotCollectModel
import com.telveza.vrhouse.decorate.feature.home.list.SnapshotCollectAdapter
import com.telveza.vrhouse.decorate.feature.owner.detail.EnterpriseDesignAdapter
import com.telveza.vrhouse.decorate.feature.owner.detail.child.EnterpriseLibFragment
import com.telveza.vrhouse.decorate.feature.web.ShowWebActivity
import com.telveza.widget.showCardToast
import com.telveza.widget.showGrayCardToast
import com.telveza.widget.middle.MiddleDialog
import com.ralmedex.stone.action.Command
import com.ralmedex.stone.action.ParamCommand
import com.ralmedex.stone.data.ApiException
import com.ralmedex.stone.utils.UIUtils
import com.ralmedex.stone.utils.Utils
import com.ralmedex.stone.utils.ioRun
import com.ralmedex.stone.utils.uiRun
import com.ralmedex.stone.utils.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.catch

@AndroidEntryPoint
class DecoSearchFragment : Hilt_DecoSearchFragment(R.layout.frg_decorate_search) {
    val binding by viewBinding(FrgDecorateSearchBinding::bind)
    /**
     * Scoped to the host activity rather than this fragment, so it outlives this screen; it
     * supplies propertyListRepository and the delete calls.
     */
    val actViewModel by activityViewModels<DecorateHomeViewModel>()
    /**
     * Page index for the current query: refreshAction resets it to 0 and loadMoreAction adds 1
     * before each request. Design and snapshot requests pass it as is, but the enterprise request
     * passes currentPage + 1, so the first enterprise page is 1.
     */
    private var currentPage = 0
    /**
     * Set after the first afterView, so the "mode" argument picks the starting tab only once and
     * later resumes keep the tab the user chose.
     */
    private var tabModeApplied = false
    /**
     * Assigned in afterView on every resume; it must not be read before the first onResume.
     */
    lateinit var inputManager: InputMethodManager
    var netTotalCount = 0
    /**
     * Search text. clearAction empties it, and refreshAction treats null or empty as no query,
     * clearing the list instead of sending a request.
     */
    var nameInput = ObservableField("")
    /**
     * Selected tab: 1 designs, 2 snapshot archives, 4 enterprise library. Any value other than 2
     * or 4 falls through to the design branch in refreshAction and loadMoreAction.
     */
    var tabStateId = ObservableInt(1)
    /**
     * These flags are read once, when the fragment is constructed, from positions 0, 1 and 2 of
     * userDecoFeature, so a later change to the user does not update them.
     */
    var hasDesign = User.currentUser.userDecoFeature[0] == 1
    var hasSnapshot = User.currentUser.userDecoFeature[1] == 1
    var hasEnterprise = User.currentUser.userDecoFeature[2] == 1
    /**
     * Ownership filter sent as the type of design and snapshot requests; the popup sets it to one
     * of three values, and the enterprise request does not take it.
     */
    var searchTabType = ObservableField("全部")
    /**
     * Each adapter is created once per fragment instance and reused across tab switches;
     * refreshAction only swaps which one rvPlans shows.
     */
    var designAdapter: DesignAdapter
    var snapshotAdapter: SnapshotCollectAdapter
    val enterpriseDesignAdapter: EnterpriseDesignAdapter

    init {
        // Click handlers look items up by position in this.data at click time, so they act on
        // whatever list the adapter holds when tapped.
        designAdapter = DesignAdapter(mutableListOf()).apply {
            // Only views registered here deliver child clicks to the listener below.
            addChildClickViewIds(
                R.id.cl_item,
                R.id.iv_more,
                R.id.stv_photos,
            )
            setOnItemChildClickListener { _, view, position ->
                when (view.id) {
                    // Opens the design in the web screen with a URL built from the item, passing
                    // the user's refresh token along with it.
                    R.id.cl_item -> {
                        val bundle = Bundle()
                        val url =
                            WebUrlHandle.getPropertyBySourceType(this.data[position])
                        bundle.putString("url", url)
                        ShowWebActivity.jump2WebShow(
                            requireActivity(),
                            User.currentUser.userRefreshToken,
                            bundle
                        )
                    }

                    R.id.iv_more -> {
                        openDesignMore(this.data[position])
                    }

                    R.id.stv_customer -> {
                        val model = this.data[position]
                        if (!model.customerName.isNullOrBlank()) {
                            ioRun { runDesignCustomerCheck(this@apply, position, this@DecoSearchFragment) }
                        }
                    }

                    // Opens the design's photo atlas page, sending packageId as propertyId next to
                    // the URL.
                    R.id.stv_photos -> {
                        val bundle = Bundle()
                        bundle.putString("url", WebUrlHandle.getAtlasUrlUrl(this.data[position]))
                        bundle.putString("propertyId", this.data[position].packageId)
                        ShowWebActivity.jump2WebShow(
                            requireActivity(),
                            User.currentUser.userRefreshToken,
                            bundle
                        )

                    }
                }
            }
        }
        snapshotAdapter = SnapshotCollectAdapter(mutableListOf()).apply {
            addChildClickViewIds(
                R.id.cl_item,
                R.id.iv_more,
            )
            setOnItemChildClickListener { _, view, position ->
                val item = data[position]
                when (view.id) {
                    R.id.cl_item -> {
                        // Opens the snapshot editor with the row's identifiers as extras. spaceId
                        // is sent as text, and ownerId is added only when customerId is not null,
                        // so the receiver can get no ownerId at all.
                        val intent = Intent(
                            requireActivity(),
                            AddSnapshotActivity::class.java
                        )
                        intent.putExtra("spaceId", item.entity.spaceId.toString())
                        item.entity.customerId?.apply {
                            intent.putExtra("ownerId", this.toString())
                        }
                        intent.putExtra("communityName", item.entity.communityName)
                        intent.putExtra("ownerName", item.entity.customerName)
                        intent.putExtra("spaceNo", item.entity.spaceNo)
                        intent.putExtra("snapshotName", item.entity.spaceSnapshotCollectName)
                        startActivity(intent)
                    }
                    R.id.iv_more -> {
                        openSnapshotMore(item)
                    }
                }
            }
        }
        // Enterprise rows can be other subtypes of EnterpriseItemDesignViewModel; album and more
        // act only on ItemDesign rows, and other rows ignore those clicks.
        enterpriseDesignAdapter = EnterpriseDesignAdapter(mutableListOf()).apply {
            addChildClickViewIds(R.id.tv_album, R.id.iv_more, R.id.cl_item)
            setOnItemChildClickListener { _, view, position ->
                val item =
                    data[position]
                when (view.id) {
                    R.id.tv_album -> {
                        if (item is EnterpriseLibFragment.EnterpriseItemDesignViewModel.ItemDesign) {
                            val bundle = Bundle()
                            bundle.putString(
                                "url",
                                WebUrlHandle.getEnterpriseAtlasUrl(
                                    item.model.packageId,
                                    item.model.domain,
                                    item.model.bucket, 400
                                )

                            )
                            ShowWebActivity.jump2WebShow(
                                requireActivity(),
                                User.currentUser.userRefreshToken,
                                bundle
                            )
                        }
                    }

                    R.id.iv_more -> {
                        if (item is EnterpriseLibFragment.EnterpriseItemDesignViewModel.ItemDesign)
                            openEnterpriseMore(item)
                    }
                    // Tapping the row opens nothing and only shows a toast; the one action offered
                    // for these designs is the copy entry from openEnterpriseMore.
                    R.id.cl_item -> {
                        "需复制后再进行装修编辑".showCardToast()
                    }
                }
            }
        }
    }

    /**
     * Shows a more menu with a single copy entry whose action gets the item and this fragment.
     */
    private fun openEnterpriseMore(item: EnterpriseLibFragment.EnterpriseItemDesignViewModel) {
        CommonMoreDialog(
            mutableListOf(
                CommonMoreDialog.ItemMoreViewModel(
                    "复制到我的",
                    R.mipmap.decorate_func_copy,
                    EnterpriseCopyAction(item, this)
                )
            )
        ).toShow()
    }

    /**
     * afterView runs on every resume, not once per view. Each time, it rebinds the listeners
     * and shows the keyboard again. "mode" selects the tab only on the first call.
     */
    override fun onResume() {
        super.onResume()
        afterView()
    }

    /**
     * Null-safe read of the filter; a null value is sent as an empty string.
     */
    private fun getTabType(): String {
        return searchTabType.get() ?: ""
    }

    /**
     * Starts a fresh search for the current tab: it resets paging, points rvPlans at that tab's
     * adapter, and then either clears the adapter or requests the first page. The result replaces
     * the list rather than appending to it, which is how tab switches and filter changes reset the
     * screen.
     */
    fun refreshAction() {
        currentPage = 0
        val nameStr = nameInput.get()

        // Example: tab 2 with query "kitchen" shows snapshotAdapter, hides vTabCover and collects
        // getSnapshotCollectPage(0, "kitchen", type) into SnapshotListCollector. With an empty
        // query it clears the adapter and shows vTabCover without a request.
        when {
            tabStateId.get() == 2 -> {
                binding.rvPlans.adapter = snapshotAdapter
                if (nameStr.isNullOrEmpty()) {
                    snapshotAdapter.setNewInstance(mutableListOf())
                    binding.vTabCover.visibility = View.VISIBLE
                } else {
                    binding.vTabCover.visibility = View.GONE
                    // The first catch hands a failed request to the tab's error handler. Under
                    // Flow semantics the second catch only receives exceptions thrown inside that
                    // first handler, and it shows them as a toast when they carry an API message.
                    ioRun {
                        actViewModel.propertyListRepository
                            .getSnapshotCollectPage(currentPage, searchKey = nameStr, type = getTabType())
                            .catch { handleSnapshotListError(it) }
                            .catch { e -> uiRun { (e as? ApiException)?.errorMsg?.showGrayCardToast() } }
                            .collect(SnapshotListCollector(this@DecoSearchFragment))
                    }
                }
            }
            tabStateId.get() == 4 -> {
                binding.rvPlans.adapter = enterpriseDesignAdapter
                if (nameStr.isNullOrEmpty()) {
                    enterpriseDesignAdapter.setNewInstance(mutableListOf())
                    binding.vTabCover.visibility = View.VISIBLE
                } else {
                    binding.vTabCover.visibility = View.GONE
                    // The enterprise query uses folder 0 and a one-based page number, and it
                    // ignores searchTabType.
                    ioRun {
                        actViewModel.propertyListRepository
                            .getEnterpriseByFolderId(0, currentPage + 1, nameStr ?: "")
                            .catch { refreshEnterpriseDesignErrorCatch(it) }
                            .catch { e -> uiRun { (e as? ApiException)?.errorMsg?.showGrayCardToast() } }
                            .collect(EnterpriseDesignCollector(this@DecoSearchFragment))
                    }
                }
            }
            else -> {
                binding.rvPlans.adapter = designAdapter
                if (nameStr.isNullOrEmpty()) {
                    designAdapter.setNewInstance(mutableListOf())
                    binding.vTabCover.visibility = View.VISIBLE
                } else {
                    binding.vTabCover.visibility = View.GONE
                    ioRun {
                        actViewModel.propertyListRepository
                            .getDesignPage(currentPage, searchKey = nameStr, type = getTabType())
                            .catch { refreshSpaceDesignErrorCatch(it) }
                            .catch { e -> uiRun { (e as? ApiException)?.errorMsg?.showGrayCardToast() } }
                            .collect(SpaceDesignListCollector(this@DecoSearchFragment))
                    }
                }
            }
        }
    }

    /**
     * Requests the next page for the current tab and appends it through a load-more collector; the
     * page counter is advanced before the request goes out.
     */
    private fun loadMoreAction() {
        // Example: after refreshAction sets 0, the first load-more asks for design or snapshot
        // page 1, or enterprise page 2.
        currentPage += 1
        val nameStr = nameInput.get()?.trim()?.toString()
        ioRun {
            if (tabStateId.get() == 2) {
                actViewModel.propertyListRepository
                    .getSnapshotCollectPage(currentPage, searchKey = nameStr, type = getTabType())
                    .catch { loadMoreSnapshotErrorCatch(it) }
                    .catch { loadMoreFailed(it) }
                    .collect(SnapshotLoadMoreCollector(this@DecoSearchFragment))
            } else if (tabStateId.get() == 4) {
                actViewModel.propertyListRepository
                    .getEnterpriseByFolderId(0, currentPage + 1, nameStr ?: "")
                    .catch { loadMoreEnterpriseDesignErrorCatch(it) }
                    .catch { loadMoreFailed(it) }
                    .collect(EnterpriseLoadMoreCollector(this@DecoSearchFragment))
            } else {
                actViewModel.propertyListRepository
                    .getDesignPage(currentPage, searchKey = nameStr, type = getTabType())
                    .catch { loadMoreSpaceDesignErrorCatch(it) }
                    .catch { loadMoreFailed(it) }
                    .collect(SpaceDesignLoadMoreCollector(this@DecoSearchFragment))
            }
        }
    }

    /** Ends the load-more as failed and shows the error's message. */
    private fun loadMoreFailed(e: Throwable) {
        uiRun {
            // The arguments are no delay, success false and noMoreData false, so the footer stops
            // without marking the list exhausted and the user can pull to load again.
            binding.homeSmartRefresh.finishLoadMore(0, false, false)
            (e as? ApiException)?.errorMsg?.showGrayCardToast()
        }
    }

    fun selectDesign() {}

    fun selectSnapshot() {}

    var showEmptyData = ObservableBoolean(false)
    /**
     * Only empties the query; the list on screen stays until the next refreshAction.
     */
    val clearAction = Command {
        nameInput.set("")
    }

    /**
     * Posts the back handling to the UI thread; afterView also wires it to the system back button.
     */
    val backAction = Command {
        uiRun { runBackAction(this@DecoSearchFragment) }
    }

    /**
     * Builds a new focusable popup on each call. Each option sets the filter, reruns refreshAction
     * from page 0 and closes the popup.
     */
    private fun openPopupAction() {
        val popupBinding = DataBindingUtil.inflate<PopupMenuBinding>(
            LayoutInflater.from(context),
            R.layout.popup_menu,
            null,
            false
        )
        val popupWindow = PopupWindow(
            popupBinding.root,
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT,
            true
        )
        popupBinding.tvAll.setOnClickListener {
            searchTabType.set("全部")
            refreshAction()
            popupWindow.dismiss()
        }
        popupBinding.tvSelf.setOnClickListener {
            searchTabType.set("个人")
            refreshAction()
            popupWindow.dismiss()
        }
        popupBinding.tvShare.setOnClickListener {
            searchTabType.set("共享")
            refreshAction()
            popupWindow.dismiss()
        }
        // Anchored below the icon even when the popup is opened from the text label.
        popupWindow.showAsDropDown(binding.ivTabMenu)
    }

    /**
     * Builds the design more menu. Each entry depends on a feature flag of the current user, on
     * the item's isCollaborator, isOwner and isManager fields, or on both.
     */
    private fun openDesignMore(model: SpaceDesignModel) {
        val menuList = mutableListOf<CommonMoreDialog.ItemMoreViewModel>()
        if (User.currentUser.containsFeature("SpaceDesignManage")) {
            //协助者和非创建者不可编辑
            if (model.isCollaborator != true || model.isOwner != false) {
                menuList.add(
                    CommonMoreDialog.ItemMoreViewModel("编辑信息", R.mipmap.decorate_func_house_edit, {
                        val intent =
                            Intent(requireContext(), SpaceOwnerInfoEditActivity::class.java)
                        // The model travels as JSON under a design key with mode 0;
                        // openSnapshotMore uses a snapshot key with mode 1 for the same edit
                        // screen.
                        intent.putExtra("spaceDesignModel", Gson().toJson(model))
                        intent.putExtra("mode", 0)
                        startActivity(intent)
                    })
                )
            }
        }
        if (User.currentUser.containsFeature("SpaceDesignCopy")) {
            // The label is one of two copy texts: one when spaceId is nonzero, the other when it
            // is zero.
            menuList.add(
                CommonMoreDialog.ItemMoreViewModel(
                    if (model.spaceId != 0) "复制户型" else "复制方案",
                    R.mipmap.decorate_func_copy,
                    OpenDesignMoreAction(model, this)
                )
            )
        }
        if (User.currentUser.containsFeature("DecoStyleDIY")) {
            menuList.add(
                CommonMoreDialog.ItemMoreViewModel(
                    "自定义风格",
                    R.mipmap.decorate_func_style,
                    {
                        // Style loading, CAD export and adding a collaborator are started inside
                        // ioRun from the menu click.
                        ioRun {
                            loadCalculatedStyles(model)
                        }
                    })
            )
        }
        if (User.currentUser.containsFeature("DownloadFloorPlan")) {
            menuList.add(
                CommonMoreDialog.ItemMoreViewModel(
                    "下载户型图",
                    R.mipmap.decorate_func_download,
                    DownloadFloorPlanAction(model)
                )
            )
        }
        if (User.currentUser.containsFeature("ExportCAD")) {
            menuList.add(
                CommonMoreDialog.ItemMoreViewModel(
                    "导出CAD",
                    R.mipmap.decorate_func_cad,
                    {
                        ioRun {
                            exportCad(model)
                        }
                    })
            )
        }
        if (User.currentUser.containsFeature("Collaborator")) {
            // Add-collaborator appears only for managers, and only when the user also has the
            // Collaborator feature.
            if (model.isManager == true) {
                menuList.add(
                    CommonMoreDialog.ItemMoreViewModel(
                        "添加协作者",
                        R.mipmap.decorate_func_collaborator,
                        {
                            ioRun {
                                addCollaborator(model)
                            }
                        })
                )
            }
        }
        // Delete needs isCollaborator and isManager both true and is not tied to any feature flag.
        if (model.isCollaborator == true && model.isManager == true) {
            menuList.add(
                CommonMoreDialog.ItemMoreViewModel(
                    "删除",
                    R.mipmap.decorate_func_delete,
                    {
                        val dialog =
                            MiddleDialog.instance(MiddleDialog.DialogType.WITH_TWO_BUTTON)
                        dialog.title.set("是否删除此设计方案")
                        dialog.activeText.set("删除")
                        dialog.inactiveText.set("取消")
                        dialog.activeColor.set(Color.parseColor("#FF5252"))
                        dialog.toShow(
                            parentFragmentManager,
                            ParamCommand {
                                // The design is deleted only when the first value of the dialog's
                                // result is 0; any other value leaves it untouched.
                                if (((it?.first as Number).toInt()) == 0) {
                                    actViewModel.deleteDesign(model, DeleteDesignAction(this, model))
                                }
                            })
                    })
            )
        }
        // Shown even when no entry was added, unlike openSnapshotMore, which skips an empty menu.
        CommonMoreDialog(menuList).toShow()
    }

    /**
     * Snapshot version of the more menu: edit, add-collaborator and delete entries, each gated by
     * the entity's role fields.
     */
    private fun openSnapshotMore(model: ItemSpaceSnapshotCollectModel) {
        val menuList = ArrayList<CommonMoreDialog.ItemMoreViewModel>()
        //协助者和非创建者不可编辑
        if (model.entity.isCollaborator != true || model.entity.isOwner != false) {
            menuList.add(
                CommonMoreDialog.ItemMoreViewModel("编辑信息", R.mipmap.decorate_func_edit, {
                    // The SpaceSnapshotManage feature is checked when the entry is tapped, not
                    // when the menu is built. Users without it still see the entry and get a toast
                    // instead.
                    if (User.currentUser.containsFeature("SpaceSnapshotManage")) {
                        val intent =
                            Intent(requireContext(), SpaceOwnerInfoEditActivity::class.java)
                        intent.putExtra(
                            "spaceSnapshotCollectModel",
                            Gson().toJson(model.entity)
                        )
                        intent.putExtra("mode", 1)
                        startActivity(intent)
                    } else {
                        "您的套餐服务已到期，请联系运营人员购买".showGrayCardToast()
                    }
                })
            )
        }
        if (User.currentUser.containsFeature("Collaborator")) {
            if (model.entity.isManager == true) {
                menuList.add(
                    CommonMoreDialog.ItemMoreViewModel(
                        "添加协作者",
                        R.mipmap.decorate_func_collaborator,
                        {
                            ioRun {
                                openSnapshotCollaborator(this@DecoSearchFragment, model)
                            }
                        })
                )
            }
        }
        if (model.entity.isCollaborator == true && model.entity.isManager == true) {
            menuList.add(
                CommonMoreDialog.ItemMoreViewModel(
                    "删除",
                    R.mipmap.decorate_func_delete,
                    {
                        // The confirmation uses the top activity's fragment manager; if that
                        // activity is not a FragmentActivity, tapping delete does nothing.
                        val at = Utils.getTopActivityOrApp()
                        if (at is FragmentActivity) {
                            val dialog =
                                MiddleDialog.instance(MiddleDialog.DialogType.WITH_TWO_BUTTON)
                            dialog.title.set("是否确认删除该水电存档")
                            dialog.activeText.set("删除")
                            dialog.inactiveText.set("取消")
                            dialog.activeColor.set(Color.parseColor("#FF5252"))
                            dialog.toShow(at.supportFragmentManager,
                                ParamCommand {
                                    if (((it?.first as Number).toInt()) == 0) {
                                        actViewModel.deleteSnapshotCollect(
                                            model,
                                            SnapshotDeleteAction(this, model)
                                        )
                                    }
                                })
                        }
                    })
            )
        }
        // Skips the dialog when no entry qualified. Example: isCollaborator true, isOwner false
        // and isManager false leaves all three entries out.
        if (menuList.isNotEmpty()) {
            CommonMoreDialog(menuList).toShow()
        }
    }

    /**
     * The ownership filter menu is offered only to users who are not self-registered and only
     * outside the enterprise tab, whose request does not use the filter.
     */
    private fun updateTabMenuVisibility() {
        if (!User.currentUser.isSelfRegister && tabStateId.get() != 4) {
            binding.tvTabMenu.visibility = View.VISIBLE
            binding.ivTabMenu.visibility = View.VISIBLE
            binding.tvTabMenu.setOnClickListener { openPopupAction() }
            binding.ivTabMenu.setOnClickListener { openPopupAction() }
        } else {
            binding.tvTabMenu.visibility = View.GONE
            binding.ivTabMenu.visibility = View.GONE
        }
    }

    /**
     * Rebinds the whole screen. onResume calls it every time, so each step here has to tolerate
     * running repeatedly.
     */
    private fun afterView() {
        // Gives layout expressions access to this fragment's observables and commands.
        binding.view = this
        updateTabMenuVisibility()
        // The hint follows the feature flags: without the snapshot feature it asks for a plan
        // name, without the design and enterprise features it asks for an archive name, and
        // otherwise it asks for either.
        binding.etSearch.hint = when {
            User.currentUser.userDecoFeature[1] == 0 -> "请输入方案名称"
            User.currentUser.userDecoFeature[0] == 0 &&
            User.currentUser.userDecoFeature[2] == 0 &&
            User.currentUser.userDecoFeature[2] == 0 -> "请输入存档名称"
            else -> "请输入方案/存档名称"
        }
        // Each tab ignores a click on itself. Otherwise it switches tabStateId, updates the filter
        // menu and reruns the search from page 0.
        binding.tvDesignTab.setOnClickListener {
            if (tabStateId.get() != 1) {
                tabStateId.set(1)
                updateTabMenuVisibility()
                refreshAction()
            }
        }
        binding.tvArchiveTab.setOnClickListener {
            if (tabStateId.get() != 2) {
                tabStateId.set(2)
                updateTabMenuVisibility()
                refreshAction()
            }
        }
        binding.tvEnterpriseLibTab.setOnClickListener {
            if (tabStateId.get() != 4) {
                tabStateId.set(4)
                updateTabMenuVisibility()
                refreshAction()
            }
        }
        // "mode" comes from the deep link query first, then from the plain arguments
        val selectTabId = try {
            ((arguments?.get(NavController.KEY_DEEP_LINK_INTENT) as? Intent)?.data?.getQueryParameters(
                "mode"
            )?.firstOrNull() ?: arguments?.getString("mode") ?: "").ifBlank { "0" }.toInt()
        } catch (e: Exception) {
            // Any failure while resolving "mode" lands here and selects the design tab. That
            // includes a non-numeric value, which makes toInt throw.
            0
        }
        // Maps the external mode to tab ids: 1 selects snapshots (2), 2 selects enterprise (4) and
        // anything else selects designs (1). Example: a deep link with mode=2 opens the enterprise
        // tab, but only on the first resume.
        if (!tabModeApplied) when (selectTabId) {
            1 -> {
                tabStateId.set(2)
            }
            2 -> {
                tabStateId.set(4)
            }
            else -> {
                tabStateId.set(1)
            }
        }
        tabModeApplied = true
        // Runs again after the starting tab is set, so the filter menu matches that tab.
        updateTabMenuVisibility()
        binding.tvTabMenu.setOnClickListener { openPopupAction() }
        binding.ivTabMenu.setOnClickListener { openPopupAction() }
        inputManager =
            activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // A new callback is added on every resume, each tied to the view lifecycle. The dispatcher
        // sends a back press only to the most recently added enabled callback, so backAction runs
        // once per press.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) {
            backAction.execute()
        }
        // The IME search action triggers refreshAction; other editor actions return false so their
        // default handling still runs.
        binding.etSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                refreshAction()
                return@setOnEditorActionListener true
            }
            false
        }
        // Focuses the field and asks for the soft keyboard on every resume.
        binding.etSearch.requestFocus()
        inputManager.showSoftInput(binding.etSearch, 0)
        // Two-column staggered grid. GAP_HANDLING_NONE stops items from being moved between
        // columns to close gaps, and a zero change duration skips the change animation on item
        // updates.
        val staggerGridLayoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        staggerGridLayoutManager.gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE
        binding.rvPlans.layoutManager = staggerGridLayoutManager
        binding.rvPlans.itemAnimator?.changeDuration = 0
        // Guarded because afterView repeats; adding a decoration on each resume would stack
        // another spacing offset every time.
        if (binding.rvPlans.itemDecorationCount == 0) {
            binding.rvPlans.addItemDecoration(
                SpacesItemDecoration(UIUtils.dp2px(16f), "homeSpaceList")
            )
        }
        // Load-more pages the current tab, while the refresh listener below is left empty.
        binding.homeSmartRefresh.setOnLoadMoreListener {
            loadMoreAction()
        }
        binding.homeSmartRefresh.setOnRefreshListener {}
    }


}
