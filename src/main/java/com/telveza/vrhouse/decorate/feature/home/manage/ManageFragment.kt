/*
 * Builds the manage screen: a tab strip over a ViewPager2 whose pages depend on the current user's
 * manage feature and consult flag. initViews inflates the binding, fetches an activity-scoped
 * ManageViewModel, attaches both by reflection and then calls afterViews. afterViews builds the
 * page list once and wires the tabs, the search hint and the search button to that list. Back
 * presses are routed to onBackPressed.
 */
package com.telveza.vrhouse.decorate.feature.home.manage

import android.view.LayoutInflater
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import com.telveza.vrhouse.decorate.R
import com.telveza.vrhouse.decorate.data.User
import com.telveza.vrhouse.decorate.databinding.FrgManageBinding
import com.telveza.vrhouse.decorate.feature.home.clue.manage.ClueManageFragment
import com.telveza.vrhouse.decorate.feature.home.manage.owner.OwnerMangeFragment
import com.telveza.vrhouse.decorate.utils.CommonTabLayoutMediator
import com.telveza.vrhouse.decorate.utils.toDeepLink
import com.ralmedex.stone.utils.loge
import com.ralmedex.stone.utils.logd
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ManageFragment : Hilt_ManageFragment() {

    override fun initViews(inflater: LayoutInflater) {
        logd("inflater=$inflater")
        binding = DataBindingUtil.inflate(inflater, R.layout.frg_manage, null, false)
        // The ViewModel is scoped to the activity's store, so other fragments of the same activity
        // get the same instance. It is created only when none is set yet.
        if (viewModel == null) {
            viewModel = ViewModelProvider(
                requireActivity().viewModelStore,
                requireActivity().defaultViewModelProviderFactory
            ).get(ManageViewModel::class.java)
        }
        // The setters are looked up by name and exact parameter type. A layout without these
        // variables only logs the exception and carries on.
        try {
            FrgManageBinding::class.java.getMethod("setView", this.javaClass)
                .invoke(binding, this)
        } catch (e: Exception) {
            loge(e)
        }
        try {
            FrgManageBinding::class.java.getMethod("setViewModel", ManageViewModel::class.java)
                .invoke(binding, viewModel)
        } catch (e: Exception) {
            loge(e)
        }
        binding?.setLifecycleOwner(this)
        afterViews()

        // The callback is tied to this fragment's lifecycle and enabled from the start. While the
        // fragment is started, each back press goes to onBackPressed.
        activity?.onBackPressedDispatcher?.addCallback(this, object : OnBackPressedCallback(true){
            override fun handleOnBackPressed() {
                onBackPressed()
            }
        })
    }

    private val mFragments: MutableList<Fragment> = mutableListOf()
    override fun afterViews() {
        super.afterViews()
        binding?.run {             // 绑定viewPager
            // The list is filled only while empty, so later afterViews calls reuse the same page
            // instances. A manage feature other than 1, 2 or 3 leaves the list empty and the tab
            // strip's visibility unchanged.
            if (mFragments.isEmpty()) { //基于用户初步判断
                when (User.currentUser.userManageFeature) {
                    2 -> {
                        // 只有业主管理权限，设置成单页面
                        if (User.currentUser.userCustomerConsult) {
                            tlTitle.visibility = View.GONE
                            mFragments.add(OwnerMangeFragment())
                        } else {
                            tlTitle.visibility = View.GONE
                            mFragments.clear()
                        }

                    }
                    // This mirrors case 2, but the single page is the clue page.
                    1 -> {
                        if (User.currentUser.userCustomerConsult) {
                            tlTitle.visibility = View.GONE
                            mFragments.add(ClueManageFragment())
                        } else {
                            tlTitle.visibility = View.GONE
                            mFragments.clear()
                        }

                    }
                    // Only this case shows the tab strip, with the clue page first and the owner
                    // page second. Without the consult flag, the screen has no pages.
                    3 -> {
                        // 标题设置
                        if (User.currentUser.userCustomerConsult){
                            tlTitle.visibility = View.VISIBLE
                            mFragments.add(ClueManageFragment())
                            mFragments.add(OwnerMangeFragment())
                        }else{
                            tlTitle.visibility = View.GONE
                            mFragments.clear()
                        }

                    }
                }


            }
            vpContain.adapter = ManagePagerAdapter(this@ManageFragment, mFragments)
            // Swiping is disabled, so pages change only through the tabs.
            vpContain.isUserInputEnabled = false
            // A ClueManageFragment tab gets the first title string, and any other page gets the
            // second.
            CommonTabLayoutMediator(tlTitle, vpContain) { tab, position ->
                val fragment = mFragments[position]
                val title = if (fragment is ClueManageFragment) {
                    "线索管理"

                } else {
                    "业主管理"
                }

                tab.text = title

            }.attach()
            // Sets the search box hint to match the type of the selected page.
            vpContain.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    val fragment = mFragments[position]
                    tvSearch.text = if (fragment is ClueManageFragment) {
                        "请输入客户名称/手机号"
                    } else {
                        "请输业主姓名/手机号"
                    }
                }
            })
            stvSearch.setOnClickListener {
                // With no pages, getOrNull returns null, which is not an OwnerMangeFragment. In
                // that case the clue search opens and is logged.
                if (mFragments.getOrNull(vpContain.currentItem) !is OwnerMangeFragment) {
                    User.logOnCloud("App.clue_management","App.clue_search")
                    findNavController().navigate("kf://decorate/clue/clueSearch".toDeepLink())
                } else {
                    findNavController().navigate("kf://decorate/owner/search".toDeepLink())
                }


            }

        }

    }


}
