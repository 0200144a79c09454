/*
 * Shows the user's locally stored property entries as two two-column staggered grids: one for
 * entries whose isSnapShot is false and one for those where it is true, with currentIsDesign
 * telling the layout which grid is selected. Each onResume runs afterView, which binds this
 * fragment into the layout, sets up the grids once and collects getLocalPropertyList from the
 * activity-shared view model. Each emission is split between the two adapters on the main thread.
 * Item taps open a web page, the space details screen, a reupload check or a delete menu. A
 * confirmed delete removes a local entry from storage and then from both adapters.
 */
package com.telveza.vrhouse.decorate.feature.home.wait

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.databinding.ObservableBoolean
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.google.gson.JsonParseException
import com.telveza.vrhouse.decorate.R
import com.telveza.vrhouse.decorate.data.User
import com.telveza.vrhouse.decorate.data.entity.DecoListPropertyEntity
import com.telveza.vrhouse.decorate.databinding.FrgDecorateWaitListBinding
import com.telveza.vrhouse.decorate.feature.dlg.more.CommonMoreDialog
import com.telveza.vrhouse.decorate.feature.help.DecoHandle
import com.telveza.vrhouse.decorate.feature.help.WebUrlHandle
import com.telveza.vrhouse.decorate.feature.home.DecorateHomeViewModel
import com.telveza.vrhouse.decorate.feature.home.adapter.SpacesItemDecoration
import com.telveza.vrhouse.decorate.feature.home.list.ItemDesignListViewModel
import com.telveza.vrhouse.decorate.feature.spacedetail.SpaceDetailListAdapter
import com.telveza.vrhouse.decorate.feature.spacedetail.SpaceDetailsActivity
import com.telveza.vrhouse.decorate.feature.uploading.UploadingActivity
import com.telveza.vrhouse.decorate.feature.web.ShowWebActivity
import com.telveza.vrhouse.propertydatamodel.PropertyDataUtil
import com.telveza.vrhouse.decorate.utils.toDeepLink
import com.telveza.widget.middle.MiddleDialog
import com.telveza.widget.showCardToast
import com.ralmedex.stone.action.Command
import com.ralmedex.stone.action.ParamCommand
import com.ralmedex.stone.data.ApiException
import com.ralmedex.stone.eventbus.LocalEventHelp
import com.ralmedex.stone.utils.FragmentViewBindingProperty
import com.ralmedex.stone.utils.UIUtils
import com.ralmedex.stone.utils.Utils
import com.ralmedex.stone.utils.ioRun
import com.ralmedex.stone.utils.loge
import com.ralmedex.stone.utils.logd
import dagger.hilt.android.AndroidEntryPoint
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.ParseException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import org.json.JSONException
import retrofit2.HttpException

@AndroidEntryPoint
class DecorateWaitListFragment : Hilt_DecorateWaitListFragment(R.layout.frg_decorate_wait_list) {
    /**
     * Binds lazily to requireView(), so it may be read only while the fragment has a view, which
     * is why all uses sit in onViewCreated, onResume or later callbacks.
     */
    private val binding: FrgDecorateWaitListBinding by FragmentViewBindingProperty { fragment: Fragment ->
        FrgDecorateWaitListBinding.bind(fragment.requireView())
    }
    /**
     * Scoped to the host activity, so the same DecorateHomeViewModel and its
     * propertyListRepository are shared with other fragments of that activity.
     */
    private val viewModel: DecorateHomeViewModel by activityViewModels()

    /**
     * Adapter for the non-snapshot entries, created empty with the fragment and filled or replaced
     * only by afterView's collect block and readDelete.
     */
    @JvmField
    val designListAdapter: SpaceDetailListAdapter =
        SpaceDetailListAdapter(mutableListOf()).apply {
            addChildClickViewIds(R.id.cl_item, R.id.iv_more, R.id.space_detail_reupload)
            // The position comes from the adapter's own data, so the entity read here is the one
            // currently shown at the tapped cell.
            setOnItemChildClickListener { _, view, position ->
                val itemData = data[position].entity
                logd("clickHandle " + itemData.packageId)
                when (view.id) {
                    // Tapping the card opens the entry's web page with backHome false, and the web
                    // activity also receives the current user's refresh token.
                    R.id.cl_item -> {
                        val url = WebUrlHandle.getOldWebUrl(itemData)
                        val bundle = Bundle()
                        bundle.putString("url", url)
                        bundle.putString("propertyId", itemData.packageId)
                        bundle.putBoolean("backHome", false)
                        activity?.let {
                            ShowWebActivity.jump2WebShow(it, User.currentUser.userRefreshToken, bundle, false)
                        }
                    }

                    R.id.iv_more -> {
                        openMore(itemData)
                    }

                    // The reupload tap passes only packageId, and UploadingActivity.checkData
                    // decides what happens next; the snapshot adapter handles this tap the same
                    // way.
                    R.id.space_detail_reupload -> {
                        activity?.let { UploadingActivity.checkData(it, itemData.packageId) }
                    }
                }
            }
        }

    /**
     * Adapter for the snapshot entries; it differs from designListAdapter only in its card and
     * more-button handling.
     */
    @JvmField
    val snapshotListAdapter: SpaceDetailListAdapter =
        SpaceDetailListAdapter(mutableListOf()).apply {
            addChildClickViewIds(R.id.cl_item, R.id.iv_more, R.id.space_detail_reupload)
            setOnItemChildClickListener { _, view, position ->
                val itemData = data[position].entity
                logd("clickHandle " + itemData.packageId)
                when (view.id) {
                    // Unlike the design list, a snapshot card opens SpaceDetailsActivity keyed by
                    // spaceId, not a web page keyed by packageId.
                    R.id.cl_item -> {
                        activity?.let {
                            val intent = Intent(it, SpaceDetailsActivity::class.java)
                            intent.putExtra("spaceId", itemData.spaceId)
                            it.startActivity(intent)
                        }
                    }

                    R.id.iv_more -> {
                        // Entries whose showInSpaceDetail is false get no menu, and the tap is
                        // ignored.
                        if (!itemData.showInSpaceDetail) return@setOnItemChildClickListener
                        openSpaceMore(itemData)
                    }

                    R.id.space_detail_reupload -> {
                        activity?.let { UploadingActivity.checkData(it, itemData.packageId) }
                    }
                }
            }
        }

    /**
     * Selects which grid the layout shows; clickDesign sets it to true and clickSnapShot sets it
     * to false.
     */
    val currentIsDesign = ObservableBoolean(true)
    /**
     * Read once when the fragment is built: true only for the feature pattern 1, 0, 0 in the first
     * three slots, so userDecoFeature must hold at least three entries or construction throws.
     */
    val onlyHadDesign = ObservableBoolean(
        User.currentUser.userDecoFeature[0] == 1 && User.currentUser.userDecoFeature[1] == 0 && User.currentUser.userDecoFeature[2] == 0
    )


    /**
     * The list reloads on every resume, so entries added or uploaded on another screen show up
     * when the user returns here.
     */
    override fun onResume() {
        super.onResume()
        afterView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Pads the root by the top system inset so content starts below the status bar; the insets
        // are returned unconsumed so children still see them.
        view.setOnApplyWindowInsetsListener { v, insets ->
            v.setPadding(0, insets.systemWindowInsetTop, 0, 0)
            insets
        }

    }

    /**
     * Builds a one-item more menu whose only action asks for confirmation before deleting the
     * design entry.
     */
    private fun openMore(entity: DecoListPropertyEntity) {
        val dataList = mutableListOf(
            CommonMoreDialog.ItemMoreViewModel(
                "删除",
                R.mipmap.decorate_func_delete,
                {
                    val deleteDialog = MiddleDialog.instance(MiddleDialog.DialogType.WITH_TWO_BUTTON)
                    deleteDialog.title.set("是否删除此设计方案")
                    deleteDialog.activeText.set("删除")
                    deleteDialog.inactiveText.set("取消")
                    deleteDialog.activeColor.set(Color.parseColor("#FF5252"))
                    // readDelete runs only when the dialog reports 0 in first; any other result
                    // leaves the entry untouched.
                    deleteDialog.toShow(parentFragmentManager, ParamCommand {
                        if (it.first == 0) {
                            readDelete(entity)
                        }
                    })
                }),
        )
        val commonMoreDialog = CommonMoreDialog(dataList)
        commonMoreDialog.toShow()
    }

    /**
     * Same flow as openMore, with a different confirmation title for a snapshot entry.
     */
    private fun openSpaceMore(entity: DecoListPropertyEntity) {
        val dataList = mutableListOf(
            CommonMoreDialog.ItemMoreViewModel(
                "删除",
                R.mipmap.decorate_func_delete,
                {
                    val deleteDialog = MiddleDialog.instance(MiddleDialog.DialogType.WITH_TWO_BUTTON)
                    deleteDialog.title.set("是否删除该节点存档")
                    deleteDialog.activeText.set("删除")
                    deleteDialog.inactiveText.set("取消")
                    deleteDialog.activeColor.set(Color.parseColor("#FF5252"))
                    deleteDialog.toShow(parentFragmentManager, ParamCommand {
                        if (it.first == 0) {
                            readDelete(entity)
                        }
                    })
                }
            ),
        )
        val commonMoreDialog = CommonMoreDialog(dataList)
        commonMoreDialog.toShow()
    }

    /**
     * Runs on DecoHandle.ioScope, so storage deletion stays off the main thread and only the
     * adapter update switches to Main.
     */
    private fun readDelete(entity: DecoListPropertyEntity) {
        DecoHandle.ioScope.launch {
            // Entries whose isLocal is false are skipped entirely: nothing is deleted and no toast
            // appears.
            if (entity.isLocal) {
                if (PropertyDataUtil.deleteKFProperty(entity.packageId)) {
                    // Matching is by packageId in both adapters because the entry may sit in
                    // either list. The adapters are changed on the main thread, as in afterView.
                    withContext(Dispatchers.Main) {
                        designListAdapter.data.removeIf { it.entity.packageId == entity.packageId }
                        designListAdapter.notifyDataSetChanged()
                        snapshotListAdapter.data.removeIf { it.entity.packageId == entity.packageId }
                        snapshotListAdapter.notifyDataSetChanged()
                    }
                    showCardToast("删除成功")
                } else {
                    showCardToast("删除失败")
                }
            }
        }
    }

    private fun afterView() {
        // Hands this fragment to the layout so its bindings can read currentIsDesign,
        // onlyHadDesign and the three Commands.
        binding.view = this
        // initAdapter checks for an existing adapter, so calling it on every resume sets each grid
        // up only once.
        initAdapter()
        //加载列表
        ioRun {
            viewModel.propertyListRepository.getLocalPropertyList()
                .catch { e ->
                    loge(e, " netErrorCatch ")
                    // The try guards the error mapping itself, so a failure while reading string
                    // resources is logged instead of escaping the catch operator.
                    try {
                        if (e is ApiException) {
                            if (e.tokenDead) {
                                val intent = Intent("event.login")
                                intent.putExtra("code", e.errorCode)
                                intent.putExtra("msg", e.errorMsg)
                                LocalEventHelp.sendBroadcast(intent)
                                return@catch
                            }
                            // An expired token only triggers a refresh broadcast and then falls
                            // through to the log below.
                            if (e.tokenExpired) {
                                LocalEventHelp.sendBroadcast("event.refresh_token")
                            }
                        } else {
                            // Non-API failures are classified by type: HTTP 500 versus other HTTP
                            // codes, JSON or parse errors, connection, timeout or unknown-host
                            // errors, and everything else.
                            val apiException = ApiException()
                            if (e is HttpException) {
                                apiException.errorMsg = if (e.code() == 500) {
                                    Utils.getTopActivityOrApp()
                                        .getString(com.ralmedex.stone.R.string.vrkanfang_service_500_error)
                                } else {
                                    Utils.getTopActivityOrApp()
                                        .getString(com.ralmedex.stone.R.string.vrkanfang_service_unknow_error)
                                }
                            } else if (e is JsonParseException || e is JSONException || e is ParseException) {
                                apiException.errorMsg = Utils.getTopActivityOrApp()
                                    .getString(com.ralmedex.stone.R.string.vrkanfang_data_error)
                            } else if (e is ConnectException || e is SocketTimeoutException || e is UnknownHostException) {
                                apiException.errorMsg = Utils.getTopActivityOrApp()
                                    .getString(com.ralmedex.stone.R.string.vrkanfang_network_error)
                            } else {
                                apiException.errorMsg = Utils.getTopActivityOrApp()
                                    .getString(com.ralmedex.stone.R.string.vrkanfang_unknow_error)
                            }
                        }
                        loge("getLocalPropertyList error")
                    } catch (ex: Exception) {
                        loge(ex, " netErrorCatch ")
                    }
                }
                .collect {
                    // The adapters are replaced on the main thread; when the flow fails instead,
                    // catch emits nothing and both grids keep their previous contents.
                    withContext(Dispatchers.Main) {
                        // Each emission is split by isSnapShot. For example, entities A (false), B
                        // (true) and C (false) give the design list A, C and the snapshot list B.
                        val designList = kotlin.run {
                            val result = arrayListOf<ItemDesignListViewModel>()
                            it.forEach {
                                if (!it.isSnapShot) {
                                    result.add(ItemDesignListViewModel(it))
                                }
                            }
                            return@run result
                        }
                        val snapshotList = kotlin.run {
                            val result = arrayListOf<ItemDesignListViewModel>()
                            it.forEach {
                                if (it.isSnapShot) {
                                    result.add(ItemDesignListViewModel(it))
                                }
                            }
                            return@run result
                        }
                        // setNewInstance replaces each adapter's data with the new list instead of
                        // appending, so repeated emissions never duplicate entries.
                        snapshotListAdapter.setNewInstance(snapshotList)
                        designListAdapter.setNewInstance(designList)
                    }
                }
        }
        // System back moves up the navigation graph, while the layout's backAction jumps to the
        // home deep link instead.
        activity?.onBackPressedDispatcher?.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                findNavController().navigateUp()
            }
        })
    }

    private fun initAdapter() {
        // The null-adapter check keeps decorations and scroll listeners from stacking on each
        // resume; without it the 16dp spacing would add up and the listeners would multiply.
        if (null == binding.rvWaitingUploadDesign.adapter) {
            binding.rvWaitingUploadDesign.layoutManager = StaggeredGridLayoutManager(2, RecyclerView.VERTICAL)
            binding.rvWaitingUploadDesign.adapter = designListAdapter
            binding.rvWaitingUploadDesign.addItemDecoration(SpacesItemDecoration(UIUtils.dp2px(16f)))
            binding.rvWaitingUploadDesign.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                // Running total of vertical scroll for this grid only; each grid keeps its own
                // total although both move the same stvBg view.
                var mDy = 0
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    mDy += dy
                    // stvBg is shifted up by the scrolled distance until a full screen height has
                    // been scrolled. With a screen height of 2000 and 500 scrolled, it spans from
                    // top minus 500 down to 1500; at 2000 or more it is hidden.
                    if (mDy < UIUtils.getScreenH()) {
                        binding.stvBg.visibility = View.VISIBLE
                        binding.stvBg.layout(0, recyclerView.top - mDy, UIUtils.getScreenW(), UIUtils.getScreenH() - mDy)
                    } else {
                        binding.stvBg.visibility = View.GONE
                    }
                }
            })
        }
        if (null == binding.rvWaitingUploadSnapshot.adapter) {
            binding.rvWaitingUploadSnapshot.layoutManager = StaggeredGridLayoutManager(2, RecyclerView.VERTICAL)
            binding.rvWaitingUploadSnapshot.adapter = snapshotListAdapter
            binding.rvWaitingUploadSnapshot.addItemDecoration(SpacesItemDecoration(UIUtils.dp2px(16f)))
            binding.rvWaitingUploadSnapshot.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                var mDy = 0
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    mDy += dy
                    if (mDy < UIUtils.getScreenH()) {
                        binding.stvBg.visibility = View.VISIBLE
                        binding.stvBg.layout(0, recyclerView.top - mDy, UIUtils.getScreenW(), UIUtils.getScreenH() - mDy)
                    } else {
                        binding.stvBg.visibility = View.GONE
                    }
                }
            })
        }

    }

    /**
     * Bound to the tab controls in the layout; each Command only flips currentIsDesign, and the
     * layout reacts to that value.
     */
    val clickDesign = Command {
        currentIsDesign.set(true)
    }
    val clickSnapShot = Command {
        currentIsDesign.set(false)
    }
    val backAction = Command {
        // popUpTo with inclusive true removes decorateScreen and everything above it from the back
        // stack before the home deep link opens, so back does not return here.
        val navOption = NavOptions.Builder()
            .setPopUpTo(R.id.decorateScreen, true)
            .build()
        findNavController().navigate(toDeepLink("kf://decorate/home"), navOption)
    }
}
