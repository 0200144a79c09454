/*
 * Shows the home screen as a pager of up to three list pages (designs, archives, enterprise
 * library), plus the commands its layout binds to for search, help, create and refresh. initViews
 * inflates the binding, gets the activity-scoped view model, binds both into the layout, then
 * calls afterViews. afterViews waits off the main thread for the feature flag, builds the pages on
 * the main thread, and registers observers that turn tab ids, tab-type labels, network state and
 * local events into pager moves and refreshes. mFragments is the state shared by initTabView, the
 * tab observer, onResume and refreshCurrentTab; it stays empty until initTabView runs.
 */
package com.telveza.vrhouse.decorate.feature.home.list

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.telveza.vrhouse.decorate.App
import com.telveza.vrhouse.decorate.R
import com.telveza.vrhouse.decorate.data.User
import com.telveza.vrhouse.decorate.databinding.FrgDecorateHomeBinding
import com.telveza.vrhouse.decorate.databinding.PopupMenuBinding
import com.telveza.vrhouse.decorate.feature.create.CreateActivity
import com.telveza.vrhouse.decorate.feature.createnew.NewPlanActivity
import com.telveza.vrhouse.decorate.feature.guide.DesignCreateFragment
import com.telveza.vrhouse.decorate.feature.help.LocalEventReceiver
import com.telveza.vrhouse.decorate.feature.help.WebUrlHandle
import com.telveza.vrhouse.decorate.feature.helpcenter.MainFragment
import com.telveza.vrhouse.decorate.feature.home.DecorateHomeViewModel
import com.telveza.vrhouse.decorate.feature.home.adapter.SpaceListAdapter
import com.telveza.vrhouse.decorate.feature.owner.detail.child.EnterpriseLibFragment
import com.telveza.vrhouse.decorate.feature.web.ShowWebActivity
import com.telveza.vrhouse.decorate.utils.CheckFirstInstall
import com.telveza.vrhouse.decorate.utils.CommonManagePagerAdapter
import com.telveza.vrhouse.decorate.utils.MobClickAgent
import com.telveza.vrhouse.decorate.utils.toDeepLink
import com.telveza.widget.showGrayCardToast
import com.ralmedex.stone.action.Command
import com.ralmedex.stone.ui.BaseFragment
import com.ralmedex.stone.utils.logd
import com.ralmedex.stone.utils.loge
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

// Tab state ids: 1 = design list, 2 = archives (estate) list, 4 = enterprise library
@AndroidEntryPoint
class DecorateFragment : Hilt_DecorateFragment() {

    /**
     * Nothing shown here changes this value; onPause posts it to the activity view model so the
     * value outlives this fragment.
     */
    private var verticalOffset = 0
    private val actViewModel: DecorateHomeViewModel by activityViewModels()
    /**
     * Starts empty; the deleteSpaceEvent observer removes entries from its data list in place.
     */
    private val spaceListAdapter = SpaceListAdapter(mutableListOf())

    val gotoSearchAction = Command {
        User.logOnCloud("App.owner_space", "App.property_search")
        // Maps the tab id to the search mode: 2 gives 1, 4 gives 2, and 1, null or any other id
        // gives 0. For example, on the archives tab the deep link ends in mode=1.
        val mode = when (viewModel?.tabStateId?.value) {
            2 -> 1
            4 -> 2
            else -> 0
        }
        findNavController().navigate(toDeepLink("kf://decorate/search?mode=$mode"))
    }

    val gotoHelpAction = Command {
        User.logOnCloud("App.owner_space", "App.help_center")
        startActivity(MainFragment.intent)
    }

    val openListAction = Command {
        findNavController().navigate(toDeepLink("kf://decorate/list/wait"))
    }

    /**
     * Same gating as createAction but without the analytics event. On the archives tab the
     * SpaceSnapshotManage feature opens NewPlanActivity with spaceFlag 1. On any other tab the
     * SpaceDesignManage feature opens CreateActivity. A missing feature shows the toast instead.
     */
    val newCreateAction = Command {
        User.logOnCloud("App.owner_space", "App.create_new")
        val isEstate = viewModel?.tabStateId?.value == 2
        if (isEstate) {
            if (User.currentUser.containsFeature("SpaceSnapshotManage")) {
                val intent = Intent(requireContext(), NewPlanActivity::class.java)
                intent.putExtra("spaceFlag", 1)
                startActivity(intent)
            } else {
                "您的套餐服务已到期，请联系运营人员购买".showGrayCardToast()
            }
        } else {
            if (User.currentUser.containsFeature("SpaceDesignManage")) {
                CreateActivity.jump2Create(requireActivity())
            } else {
                "您的套餐服务已到期，请联系运营人员购买".showGrayCardToast()
            }
        }
    }

    /**
     * Also run by the refreshEvent and tabType observers.
     */
    val refresh = Command {
        viewModel?.refresh()
    }

    /**
     * Opens NewPlanActivity without the spaceFlag extra that the create paths add.
     */
    val cameraCollect = Command {
        startActivity(Intent(requireContext(), NewPlanActivity::class.java))
    }

    val loadMore = Command {
        viewModel?.loadMore()
    }

    override fun afterViews() {

        // Wait up to 10 rounds for the feature list before building the tabs
        ioRun {
            // The loop always makes 10 passes, but it only sleeps while the flag is still false,
            // so once the flag is seen the remaining passes do nothing. The worst case is about
            // 3.5 s (10 × 350 ms), and the tabs are built afterwards whether or not the flag ever
            // turned true.
            var featureDone = actViewModel.getFeatureDone.value?.peekContent() ?: false
            for (i in 0 until 10) {
                if (!featureDone) {
                    featureDone = actViewModel.getFeatureDone.value?.peekContent() ?: false
                    delay(350)
                }
            }
            // If binding is null at this point, the tabs are never built and mFragments stays
            // empty.
            binding?.apply {
                // uiRun runs initTabView on the main thread, since this block runs inside ioRun (a
                // post to the pager from here is lost when it meets the pager's attach).
                uiRun {
                    initTabView(this@apply)
                }
            }
        }

        LocalEventReceiver.deleteEvent.observe(viewLifecycleOwner, Observer {
            logd("DecorateFragment deleteEvent $it")
            viewModel?.refresh()
        })

        LocalEventReceiver.deleteSpaceEvent.observe(viewLifecycleOwner, Observer { spaceId ->
            spaceListAdapter.data.removeIf {
                val id = it.space.spaceId
                spaceId != null && id == spaceId
            }
            spaceListAdapter.notifyDataSetChanged()
        })

        LocalEventReceiver.refreshEvent.observe(viewLifecycleOwner, Observer {
            logd("DecorateFragment refreshEvent $it")
            refresh.execute()
        })

        // Pair handling: second true sets netState 2, otherwise first true sets 0 and false sets
        // 1; e.g. (false, false) gives 1.
        App.wifiStateReceiver.wifiStateLiveData.observe(viewLifecycleOwner, Observer {
            if (it.second) {
                viewModel?.netState?.set(2)
            } else {
                viewModel?.netState?.set(if (it.first) 0 else 1)
            }
        })

        // A new tab-type label updates the menu text, reloads the view model, and refreshes the
        // resumed child page.
        actViewModel.tabType.observe(viewLifecycleOwner, Observer {
            binding?.tvTabMenu?.text = it
            refresh.execute()
            refreshCurrentTab()
        })

        // Moves the pager to the page holding the chosen list type. When that page was not added
        // (its feature is off, or the tabs are not built yet), indexOfFirst yields -1.
        viewModel?.tabStateId?.observe(viewLifecycleOwner, Observer {
            binding?.apply {
                vpList.setCurrentItem(when (it) {
                    1 -> {
                        mFragments.indexOfFirst { fragment -> fragment is DesignListFragment }
                    }
                    2 -> {
                        mFragments.indexOfFirst { fragment -> fragment is ArchivesListFragment }
                    }
                    4 -> {
                        mFragments.indexOfFirst { fragment -> fragment is EnterpriseLibFragment }
                    }
                    else -> {
                        0
                    }
                })
            }
        })
    }

    /**
     * Only the archives and design pages are refreshed, and only while resumed; the enterprise
     * page is left alone.
     */
    private fun refreshCurrentTab() {
        if (mFragments.isNotEmpty()) {
            ioScope.launch {
                withContext(Dispatchers.Main) {
                    // The current item comes from the pager, whose adapter wraps mFragments, so it
                    // indexes that list once the list is non-empty.
                    val cur = binding?.vpList?.currentItem ?: 0
                    val fr = mFragments[cur]
                    if (fr is ArchivesListFragment) {
                        if (fr.isResumed) {
                            fr.refreshAction()
                        }
                    } else if (fr is DesignListFragment) {
                        if (fr.isResumed) {
                            fr.refreshALLAction()
                        }
                    }
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        actViewModel.verticalOffset.postValue(verticalOffset)
    }

    private fun checkFirstInstall() {
        // Opens the guide only when CheckFirstInstall reports the first time for the DESIGN_CREATE
        // key.
        if (CheckFirstInstall.checkFirstInstall("DESIGN_CREATE")) {
            startActivity(DesignCreateFragment.getIntent())
        }
    }

    /**
     * Filled once by initTabView in the fixed order design, archives, enterprise; the same list
     * instance backs the pager adapter.
     */
    private val mFragments = mutableListOf<Fragment>()

    /**
     * Sends the analytics and cloud log events, then applies the same feature gating as
     * newCreateAction.
     */
    fun createAction() {
        logd("zwlog -> post home_create to Umeng")
        MobClickAgent.onEventObject(requireContext(), "home_create", hashMapOf("home_create" to " 首页_创建效果图"))
        User.logOnCloud("App.home", "App.create", "click")
        val isEstate = viewModel?.tabStateId?.value == 2
        if (isEstate) {
            if (User.currentUser.containsFeature("SpaceSnapshotManage")) {
                val intent = Intent(requireContext(), NewPlanActivity::class.java)
                intent.putExtra("spaceFlag", 1)
                startActivity(intent)
            } else {
                "您的套餐服务已到期，请联系运营人员购买".showGrayCardToast()
            }
        } else {
            if (User.currentUser.containsFeature("SpaceDesignManage")) {
                CreateActivity.jump2Create(requireActivity())
            } else {
                "您的套餐服务已到期，请联系运营人员购买".showGrayCardToast()
            }
        }
    }

    fun learnAction() {
        MobClickAgent.onEventObject(requireContext(), "home_tutorial", hashMapOf("home_tutorial" to " 列表_教程"))
        User.logOnCloud("App.home", "App.tutorial", "click")
        startActivity(MainFragment.intent)
    }

    fun gotoCustomerLink() {
        val bundle = Bundle()
        // The page URL travels in the bundle, while the user's refresh token is passed alongside
        // it.
        bundle.putString("url", WebUrlHandle.customerServiceLink)
        ShowWebActivity.jump2WebShow(
            requireActivity(),
            User.currentUser.userRefreshToken,
            bundle
        )
    }

    private fun openPopupAction() {
        // Users without the Collaborator feature get no menu; updateTabMenuVisibility also hides
        // the trigger for them.
        if (!User.currentUser.containsFeature("Collaborator")) {
            return
        }
        val popupBinding = DataBindingUtil.inflate<PopupMenuBinding>(
            LayoutInflater.from(this.context),
            R.layout.popup_menu,
            null, false
        )

        val window = PopupWindow(
            popupBinding.root,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            true
        )
        // Each option posts a new tabType label, which triggers the tabType observer's refresh,
        // and then closes the popup.
        popupBinding.tvAll.setOnClickListener {
            actViewModel.tabType.postValue("全部")
            window.dismiss()
        }
        popupBinding.tvSelf.setOnClickListener {
            actViewModel.tabType.postValue("个人")
            window.dismiss()
        }
        popupBinding.tvShare.setOnClickListener {
            actViewModel.tabType.postValue("共享")
            window.dismiss()
        }

        binding?.apply {
            window.showAsDropDown(ivTabMenu)
        }
    }

    private fun updateTabMenuVisibility(binding: FrgDecorateHomeBinding) {
        // The tab-type menu shows only for collaborators and never on the enterprise tab (id 4).
        // Click listeners are attached only in the visible branch.
        if (User.currentUser.containsFeature("Collaborator") && viewModel?.tabStateId?.value != 4) {
            binding.tvTabMenu.visibility = View.VISIBLE
            binding.ivTabMenu.visibility = View.VISIBLE
            binding.lineSplit.visibility = View.VISIBLE
            binding.tvTabMenu.setOnClickListener { openPopupAction() }
            binding.ivTabMenu.setOnClickListener { openPopupAction() }
        } else {
            binding.lineSplit.visibility = View.GONE
            binding.tvTabMenu.visibility = View.GONE
            binding.ivTabMenu.visibility = View.GONE
        }
    }

    private fun initTabView(binding: FrgDecorateHomeBinding) {
        updateTabMenuVisibility(binding)
        // userDecoFeature needs at least three entries; entries 0, 1 and 2 enable the design,
        // archives and enterprise pages when equal to 1. Page indexes follow from that: for [0, 1,
        // 1] archives is page 0 and enterprise page 1.
        if(User.currentUser.userDecoFeature.toList()[0] == 1) {
            mFragments.add(DesignListFragment())
        }
        if(User.currentUser.userDecoFeature.toList()[1] == 1) {
            mFragments.add(ArchivesListFragment())
        }
        if(User.currentUser.userDecoFeature.toList()[2] == 1) {
            mFragments.add(EnterpriseLibFragment())
        }
        val adapter = CommonManagePagerAdapter(this, mFragments)
        binding.vpList.adapter = adapter
        // Swiping is off, so the page changes only through the tab ids observed above.
        binding.vpList.isUserInputEnabled = false

        binding.tvDesignTab.setOnClickListener {
            // Setting the id only on change avoids a redundant observer dispatch; the tabStateId
            // observer moves the pager, then the menu visibility is recomputed for the new tab.
            if (viewModel?.tabStateId?.value != 1) {
                viewModel?.tabStateId?.value = 1
                updateTabMenuVisibility(binding)
            }
        }
        binding.tvArchiveTab.setOnClickListener {
            if (viewModel?.tabStateId?.value != 2) {
                viewModel?.tabStateId?.value = 2
                updateTabMenuVisibility(binding)
            }
        }
        binding.tvEnterpriseLibTab.setOnClickListener {
            if (viewModel?.tabStateId?.value != 4) {
                viewModel?.tabStateId?.value = 4
                updateTabMenuVisibility(binding)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        ioRun {
            // A missing tab id falls back to the design tab (1).
            val intValue = viewModel?.tabStateId?.value ?: 1
            // mFragments is read on the main thread, where initTabView fills it.
            val tabIndex = withContext(Dispatchers.Main) { mFragments.indexOfFirst { fragment ->
                when (intValue) {
                    1 -> fragment is DesignListFragment
                    2 -> fragment is ArchivesListFragment
                    4 -> fragment is EnterpriseLibFragment
                    else -> {
                        false
                    }
                }
            } }

            withContext(Dispatchers.Main) {
                // coerceAtLeast turns a missing page (-1) into page 0; false jumps without the
                // scroll animation.
                binding?.vpList?.setCurrentItem(tabIndex.coerceAtLeast(0), false)
            }
        }
        ioScope.launch {
            viewModel?.checkNetStatus()
        }
    }

    override fun onDestroy() {
        // Cancels the job before the base class tears down.
        job.cancel()
        super.onDestroy()
    }

    override fun initViews(inflater: LayoutInflater) {
        logd("inflater=$inflater")
        // Inflated without a parent; the base class is expected to attach the root.
        binding = DataBindingUtil.inflate<FrgDecorateHomeBinding>(
            inflater, R.layout.frg_decorate_home, null, false
        )
        if (viewModel == null) {
            // Uses the activity's store, so every fragment in the same activity that asks for
            // DecorateViewModel shares this instance and its tab id.
            viewModel = ViewModelProvider(
                requireActivity().viewModelStore,
                requireActivity().defaultViewModelProviderFactory
            ).get(DecorateViewModel::class.java)
        }

        try {
            // Bound by reflection. When the layout declares no such variable, getMethod throws,
            // the error is logged, and setup carries on.
            FrgDecorateHomeBinding::class.java.getMethod("setView", this.javaClass)
                .invoke(binding, this)
        } catch (e: Exception) {
            e.loge()
        }
        try {
            FrgDecorateHomeBinding::class.java.getMethod(
                "setViewModel",
                DecorateViewModel::class.java
            ).invoke(binding, viewModel)
        } catch (e: Exception) {
            e.loge()
        }
        // Lets LiveData expressions in the layout follow this fragment's lifecycle.
        binding?.lifecycleOwner = this

        // Must come after binding and viewModel are set, since the observers and tab setup read
        // both.
        afterViews()

        // The callback is enabled from the start and bound to this fragment's lifecycle, so back
        // presses go to onBackPressed only while the fragment is at least started.
        activity?.onBackPressedDispatcher?.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                onBackPressed()
            }
        })

    }
}
