/*
 * Shows one owner's details: the owner id from the launching intent drives
 * OwnerDetailViewModel.getOwner on every resume, and the view model's houseList fills a horizontal
 * house carousel whose current page is written back into selectHouse. A second pager below it
 * holds child list fragments chosen from the current user's feature flags, and each tab title
 * comes from its fragment's type. Public methods open house management, owner editing (the
 * customer is passed as JSON) and a clue-detail URI. Callers that need image storage access go
 * through checkReadWritePermissionWithRequest, which keeps its callbacks in fields until the
 * permission result arrives.
 */
package com.telveza.vrhouse.decorate.feature.owner.detail

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.telveza.vrhouse.decorate.R
import com.telveza.vrhouse.decorate.data.User
import com.telveza.vrhouse.decorate.databinding.ActOwnerDetailBinding
import com.telveza.vrhouse.decorate.feature.owner.detail.child.ChildPagerAdapter
import com.telveza.vrhouse.decorate.feature.owner.detail.child.DesignListFragment
import com.telveza.vrhouse.decorate.feature.owner.detail.child.FollowListFragment
import com.telveza.vrhouse.decorate.feature.owner.detail.child.SnapshotListFragment
import com.telveza.vrhouse.decorate.feature.owner.edit.OwnerEditActivity
import com.telveza.vrhouse.decorate.feature.owner.house.manage.HouseManageActivity
import com.telveza.vrhouse.decorate.utils.CommonTabLayoutMediator
import com.telveza.widget.showGrayCardToast
import com.ralmedex.stone.action.Command
import com.ralmedex.stone.ui.BaseActivity
import com.ralmedex.stone.utils.logd
import com.ralmedex.stone.utils.UIUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OwnerDetailActivity : Hilt_OwnerDetailActivity() {

    /**
     * Starts empty and is refilled through setNewInstance each time houseList emits, so the
     * carousel has no pages until the first load finishes.
     */
    private val houseAdapter: HouseAdapter =
        HouseAdapter(
            arrayListOf()
        )

    /**
     * A Command that closes this screen when run.
     */
    val backAction: Command = Command { finish() }

    /**
     * Read once on first access and then cached. If the extra is missing it falls back to 0, and
     * that 0 is still passed to getOwner and to HouseManageActivity.
     */
    val ownerId: Int by lazy { intent.getIntExtra("ownerId", 0) }

    /**
     * Filled at most once, because afterViews only adds fragments while the list is empty. Its
     * order sets both the page order and the tab titles.
     */
    private var mFragments = mutableListOf<Fragment>()

    /**
     * 跳转至房屋管理
     */
    fun jump2HouseManage() {
        val intent = Intent(this, HouseManageActivity::class.java)
        intent.putExtra("ownerId", ownerId)
        startActivity(intent)
    }

    /**
     * 编辑客户信息
     */
    fun edit() {
        // A null view model or a customer that has not loaded yet both count as an error, so the
        // edit screen never opens without data.
        val model = viewModel?.customerModel
        if (model == null) {
            "数据错误".showGrayCardToast()
            return
        }
        val intent = Intent(this, OwnerEditActivity::class.java)
        intent.putExtra("customerJson", model.toJson())
        startActivity(intent)
    }

    /**
     * 跳转至线索详情
     */
    fun gotoClueDetail() {
        val clueId = viewModel?.customerModel?.customerConsultAggregationId
        // Null and 0 both mean the customer has no linked clue, and only a toast is shown.
        if (clueId == null || clueId == 0) {
            "暂无相关线索".showGrayCardToast()
            return
        }
        val intent = Intent()
        intent.action = Intent.ACTION_VIEW
        // The clue id goes into the query string of an implicit VIEW intent, so whichever activity
        // handles this URI opens the clue.
        intent.data = Uri.parse("kf://clue/detail?clueId=$clueId")
        startActivity(intent)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the foreground, not only on first display, so changes made on
        // the edit or house management screens are reloaded when the user comes back here.
        viewModel?.getOwner(ownerId)
    }

    override fun afterViews() {
        super.afterViews()

        binding = DataBindingUtil.setContentView(this, R.layout.act_owner_detail)
        viewModel = ViewModelProvider(viewModelStore, defaultViewModelProviderFactory)
            .get(OwnerDetailViewModel::class.java)
        // 通过反射绑定布局变量，布局未声明对应变量时忽略
        try {
            // Binds the activity and view model to layout variables by looking up setters by name.
            // getMethod needs an exact parameter type, and any lookup or invoke failure is
            // silently ignored.
            ActOwnerDetailBinding::class.java.getMethod("setView", javaClass)
                .invoke(binding, this)
        } catch (e: Exception) {
        }
        try {
            ActOwnerDetailBinding::class.java.getMethod("setViewModel", OwnerDetailViewModel::class.java)
                .invoke(binding, viewModel)
        } catch (e: Exception) {
        }
        binding?.lifecycleOwner = this

        viewModel?.let { vm ->
            vm.houseList.observe(this) { list ->
                val recyclerView =
                    binding?.vpHouse?.getChildAt(0)
                // A ViewPager2 keeps its pages in an internal RecyclerView at child index 0. If
                // that child is missing, the adapter is not updated for this emission.
                if (recyclerView !is RecyclerView) {
                    return@observe
                }
                // Turning off clipping lets the neighbouring pages draw inside the side padding
                // set below, so they peek into view.
                recyclerView.clipToPadding = false
                houseAdapter.setNewInstance(list.map { ItemSpaceViewModel.Horizontal(it) }
                    .toMutableList())
                // Keeps the selection in step after a reload. If currentItem is past the end of
                // the new list, getOrNull returns null and selectHouse is left unchanged.
                val selected = list.getOrNull(binding?.vpHouse?.currentItem ?: 0)
                if (selected != null) {
                    vm.selectHouse.postValue(selected)
                }
            }
        }
        binding?.apply {
            vpHouse.adapter = houseAdapter
            val recyclerViewInVP: View =
                vpHouse.getChildAt(0)
            // Initial symmetric 14dp padding. It is used until the first page change replaces it.
            recyclerViewInVP.setPadding(UIUtils.dp2px(14f), 0, UIUtils.dp2px(14f), 0)
            if (recyclerViewInVP is RecyclerView) {
                vpHouse.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        // Indexes the adapter data directly, so the position must be inside the
                        // list most recently given to setNewInstance.
                        viewModel?.selectHouse?.postValue((houseAdapter.data[position].model))
                        // Padding by page: the first page of a 0- or 1-item list gets 14/14dp, the
                        // first page of a longer list gets 14/34dp so the next card shows on the
                        // right, and every other page gets 34/34dp. For example, with 3 houses,
                        // page 0 gives 14/34 and pages 1 and 2 give 34/34.
                        if (position == 0) {
                            if (houseAdapter.itemCount == 0 || houseAdapter.itemCount == 1) {
                                recyclerViewInVP.setPadding(
                                    UIUtils.dp2px(14f),
                                    0,
                                    UIUtils.dp2px(14f),
                                    0
                                )
                            } else {
                                recyclerViewInVP.setPadding(
                                    UIUtils.dp2px(14f),
                                    0,
                                    UIUtils.dp2px(34f),
                                    0
                                )
                            }
                        } else {
                            recyclerViewInVP.setPadding(
                                UIUtils.dp2px(34f),
                                0,
                                UIUtils.dp2px(34f),
                                0
                            )
                        }
                    }
                })
            }
            if (mFragments.isEmpty()) {
                // Both the design and snapshot tabs depend on the same first feature flag.
                // Depending on it, there are either 3 tabs or only the follow tab.
                if (User.currentUser.userDecoFeature[0] == 1) {
                    mFragments.add(DesignListFragment())
                }
                if (User.currentUser.userDecoFeature[0] == 1) {
                    mFragments.add(SnapshotListFragment())
                }
                mFragments.add(FollowListFragment())
            }
            vpContain.adapter = ChildPagerAdapter(
                this@OwnerDetailActivity,
                mFragments
            )
            CommonTabLayoutMediator(
                tlManage, vpContain
            ) { tab, position ->
                try {
                    // Titles come from the fragment class at that position, and any other type
                    // gets an empty title. A failed lookup leaves the tab untitled.
                    tab.text = when (val fragment = mFragments[position]) {
                        is DesignListFragment -> {
                            "设计方案"
                        }
                        is SnapshotListFragment -> {
                            "水电存档"
                        }
                        is FollowListFragment -> {
                            "跟进情况"
                        }
                        else -> ""
                    }
                } catch (e: Exception) {

                }
            }.attach()
        }
    }

    /**
     * Both callbacks are held here because the permission result arrives later in
     * requestPermissionLauncher's callback. Each new request replaces the previous pair.
     */
    var getPermissionsDoFunc: (() -> Unit)? = null
    var deniedFunc: (() -> Unit)? = null

    fun checkReadWritePermissionWithRequest(
        getPermissionsDoFunc: (() -> Unit)? = null,
        deniedFunc: (() -> Unit)? = null
    ) {
        this.getPermissionsDoFunc = getPermissionsDoFunc
        this.deniedFunc = deniedFunc
        // On API 33 and above, both the read check and the write check test READ_MEDIA_IMAGES.
        // Below that, they test READ_EXTERNAL_STORAGE and WRITE_EXTERNAL_STORAGE.
        val readAllowed = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            .let {
                if (it) checkSelfPermission(Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED
                else checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
            }
        val writeAllowed =
            (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU).let {
                if (it) checkSelfPermission(Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED
                else checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
            }
        if (readAllowed &&
            writeAllowed
        ) {
            // When access is already granted, the success callback runs right away with no system
            // dialog.
            getPermissionsDoFunc?.invoke()
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                requestPermissionLauncher.launch(
                    arrayOf(
                        Manifest.permission.READ_MEDIA_IMAGES,
                    )
                )
                logd("zwlog -> run request permission")
            } else {
                requestPermissionLauncher.launch(
                    arrayOf(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                )
            }
        }
    }

    /**
     * Registered in a property initializer, so registration happens while the activity is being
     * constructed. registerForActivityResult must be called before the activity reaches STARTED.
     */
    private val requestPermissionLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { perms ->
            when {
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
                    // A missing map entry gives null, which does not equal true, so an absent
                    // result counts as denied.
                    if (perms[Manifest.permission.READ_MEDIA_IMAGES] == true) {

                        getPermissionsDoFunc?.invoke()

                    } else {
                        logd("zwlog ->  permission is not already")
                        deniedFunc?.invoke()

                    }
                }
                // Below API 33, success needs both storage permissions granted in this result. If
                // either one is denied or missing, the code falls through to deniedFunc.
                perms[Manifest.permission.READ_EXTERNAL_STORAGE] == true &&
                        perms[Manifest.permission.WRITE_EXTERNAL_STORAGE] == true -> {

                    getPermissionsDoFunc?.invoke()
                }
                else -> {
                    deniedFunc?.invoke()
                    logd("zwlog ->  permission is not already")
                }
            }
        }
}
