/*
 * Shows the user's own communities in a searchable list, with detail navigation and deletion
 * behind confirmation dialogs. initViews inflates the binding, gets the view model and attaches
 * both to the binding, then calls afterViews, which installs the adapter and the LiveData
 * observers. onStart asks the view model to load communities. The myCommunities and searchResult
 * observers both rebuild the shared data list and toggle the empty view, and deleteState removes a
 * single row. Search, cancel, create and back behaviour are public Command fields, so they can be
 * called from outside the fragment.
 */
package com.telveza.vrhouse.decorate.feature.communityown

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.telveza.vrhouse.decorate.R
import com.telveza.vrhouse.decorate.databinding.FrgCommunityOwnBinding
import com.telveza.vrhouse.decorate.feature.community.DecorateCommunityActivity
import com.telveza.widget.middle.MiddleDialog
import com.telveza.widget.showGrayCardToast
import com.ralmedex.stone.action.Command
import com.ralmedex.stone.action.ParamCommand
import com.ralmedex.stone.ui.BaseFragment
import com.ralmedex.stone.utils.logd
import com.ralmedex.stone.utils.loge

class OwnCommunitiesFragment :
    BaseFragment<OwnCommunitiesViewModel, FrgCommunityOwnBinding>() {

    /**
     * Holds the rows on screen. Each observer clears it and refills it in place, then notifies the
     * adapter.
     */
    val data = mutableListOf<ItemOwnCommunityViewModel>()
    /**
     * Built lazily on first access in afterViews. Both the row tap and the per-row more button
     * open the detail screen through the same intent extras.
     */
    private val adapter by lazy {
        OwnCommunityAdapter(data).apply {
            // The options dialog opens only while the fragment is attached to an activity.
            // clickAction receives the integer of the chosen option, and any value other than 1, 2
            // or 3 does nothing.
            moreAction = { item ->
                activity?.let { act ->
                    CommunityMoreDialog(item).apply {
                        clickAction = {
                            if (it == 1) { //Detail
                                // Launches the detail screen with the same four extras as a row
                                // tap, and always sets IsPublicCommunity to false.
                                val community = item.communityModel
                                activity?.let { context ->
                                    val intent = Intent(context, DecorateCommunityActivity::class.java).apply {
                                        putExtra("name", community.name)
                                        putExtra("address", community.address)
                                        putExtra("id", community.id)
                                        putExtra("IsPublicCommunity", false)
                                    }
                                    context.startActivity(intent)
                                }
                            } else if (it == 2) { //Delete Favorite
                                // Options 2 and 3 both end in viewModel.deleteCommunity(item).
                                // Only the dialog texts differ.
                                val dialog = MiddleDialog.instance(MiddleDialog.DialogType.WITH_TWO_BUTTON)
                                dialog.title.set("取消收藏后将从“我的楼盘”中移除")
                                dialog.activeText.set("取消收藏")
                                dialog.inactiveText.set("我再想想")
                                dialog.activeColor.set(Color.parseColor("#FF5252"))
                                // Deletion is requested only when the pair's first value is 0. Any
                                // other value leaves the list untouched.
                                dialog.toShow(act.supportFragmentManager, ParamCommand { pair ->
                                    if (pair.first == 0) {
                                        this@OwnCommunitiesFragment.viewModel?.deleteCommunity(item)
                                    }
                                })
                            } else if (it == 3) { //Delete Room
                                val dialog = MiddleDialog.instance(MiddleDialog.DialogType.WITH_TWO_BUTTON)
                                dialog.title.set("是否确认删除该楼盘")
                                dialog.activeText.set("删除")
                                dialog.inactiveText.set("取消")
                                dialog.activeColor.set(Color.parseColor("#FF5252"))
                                dialog.toShow(act.supportFragmentManager, ParamCommand { pair ->
                                    if (pair.first == 0) {
                                        this@OwnCommunitiesFragment.viewModel?.deleteCommunity(item)
                                    }
                                })
                            }
                        }
                        toShow()
                    }
                }
            }
            // The item is read from the adapter's own data at the tapped position and cast to
            // ItemOwnCommunityViewModel.
            setOnItemClickListener { adapter, view, position ->
                val item = adapter.data[position] as ItemOwnCommunityViewModel
                val community = item.communityModel
                activity?.let { context ->
                    val intent = Intent(context, DecorateCommunityActivity::class.java).apply {
                        putExtra("name", community.name)
                        putExtra("address", community.address)
                        putExtra("id", community.id)
                        putExtra("IsPublicCommunity", false)
                    }
                    context.startActivity(intent)
                }
            }
        }
    }

    /**
     * Starts an implicit ACTION_VIEW intent for a custom-scheme URI, so it depends on some
     * activity being registered for that URI.
     */
    val newCreateAction = Command {
        val intent = Intent()
        intent.action = Intent.ACTION_VIEW
        intent.data = Uri.parse("kf://decorate/community/create")
        startActivity(intent)
    }

    val backAction = Command { findNavController().navigateUp() }

    /**
     * Resets the filter to the empty query, then clears the search box and hides the cancel
     * button, which the focus listener shows.
     */
    val cancelAction = Command {
        viewModel?.filterCommunities("")
        binding?.etSearch?.clearFocus()
        binding?.etSearch?.setText("")
        binding?.tvCancel?.visibility = View.GONE
    }

    val searchAction = Command {
        // Filters by whatever text is currently in the search box. It runs from the enter key
        // listener as well as from outside.
        viewModel?.filterCommunities(binding?.etSearch?.text.toString())
    }

    override fun initViews(inflater: LayoutInflater) {
        logd("inflater=${inflater}")
        // Inflated with no parent and attachToRoot false.
        binding = DataBindingUtil.inflate(inflater, R.layout.frg_community_own, null, false)
        if (viewModel == null) {
            // Scoped to the activity's ViewModelStore, so the same instance outlives this
            // fragment's view. A new one is fetched only when none is set yet.
            viewModel = ViewModelProvider(requireActivity().viewModelStore, requireActivity().defaultViewModelProviderFactory).get(OwnCommunitiesViewModel::class.java)
        }
        try {
            // Reflection lets a missing or renamed binding setter only log an error instead of
            // stopping initialization. The same applies to setViewModel below.
            val setView = FrgCommunityOwnBinding::class.java.getMethod("setView", this.javaClass)
            setView.invoke(binding, this)
        } catch (e: Exception) {
            loge(e)
        }
        try {
            val setViewModel = FrgCommunityOwnBinding::class.java.getMethod("setViewModel", OwnCommunitiesViewModel::class.java)
            setViewModel.invoke(binding, viewModel)
        } catch (e: Exception) {
            loge(e)
        }
        binding?.lifecycleOwner = this
        // Must run after the binding and view model are set, because afterViews reads both.
        afterViews()
        // Registered with this fragment as lifecycle owner and enabled from the start, so system
        // back presses go to onBackPressed.
        activity?.onBackPressedDispatcher?.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                onBackPressed()
            }
        })
        logd("libvrhouse run init")
    }

    override fun onStart() {
        super.onStart()
        // Reloads on every start, so returning from the detail screen shows current data.
        viewModel?.getCommunities()
        logd("libvrhouse run on start")
    }

    override fun afterViews() {
        super.afterViews()

        binding?.ryCommunities?.adapter = adapter
        binding?.ryCommunities?.layoutManager = LinearLayoutManager(context)

        //OWN COMMUNITIES
        activity?.let {
            // Observers are tied to the fragment's view lifecycle, so they are removed when the
            // view is destroyed.
            viewModel?.myCommunities?.observe(viewLifecycleOwner) { it ->
                if (it.isEmpty()) {
                    // An empty own-communities result and an empty search result use different
                    // images and texts in the same empty view.
                    binding?.ivEmpty?.setImageResource(R.mipmap.decorate_empty)
                    binding?.tvEmpty?.text = "\u6682\u65e0\u697c\u76d8\uff0c\u53ef\u53bb\u697c\u76d8\u5730\u56fe\u4e2d\u6536\u85cf\n\u6216\u662f\u70b9\u51fb\u4e0b\u65b9\u65b0\u5efa\u697c\u76d8\u6309\u94ae\u521b\u5efa"
                    binding?.clEmpty?.visibility = View.VISIBLE
                } else {
                    binding?.clEmpty?.visibility = View.GONE
                }
                data.clear()
                data.addAll(it.map { ItemOwnCommunityViewModel(it) })
                binding?.ryCommunities?.adapter?.notifyDataSetChanged()
            }

            viewModel?.searchResult?.observe(viewLifecycleOwner) { it ->
                if (it.isEmpty()) {
                    binding?.ivEmpty?.setImageResource(R.mipmap.decorate_empty_floor_plan)
                    binding?.tvEmpty?.text = "无相关楼盘"
                    binding?.clEmpty?.visibility = View.VISIBLE
                } else {
                    binding?.clEmpty?.visibility = View.GONE
                }
                data.clear()
                data.addAll(it.map { ItemOwnCommunityViewModel(it) })
                binding?.ryCommunities?.adapter?.notifyDataSetChanged()
            }

            viewModel?.deleteState?.observe(viewLifecycleOwner) {
                if (it.first) {
                    // The reset is posted first because LiveData replays its last value to new
                    // observers. Otherwise a recreated view would remove the same item again. The
                    // later (false, null) value is ignored by the first check.
                    viewModel?.deleteState?.postValue(Pair(false, null))
                    it.second?.let {
                        adapter.remove(it)
                        // A null or nonzero publicCommunityId shows the first toast. Only exactly
                        // 0 shows the second.
                        if (it.communityModel.publicCommunityId == null || it.communityModel.publicCommunityId != 0) {
                            showGrayCardToast("已取消收藏")
                        } else {
                            showGrayCardToast("楼盘已删除")
                        }
                    }
                }
            }
        }

        binding?.etSearch?.setOnKeyListener { v, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_ENTER) {
                searchAction.execute()
            }
            // Returning false leaves the key event unconsumed, so the EditText still handles it
            // normally.
            return@setOnKeyListener false
        }

        binding?.etSearch?.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                // Gaining focus empties the list and shows the cancel button. The list stays blank
                // until a search result or the cancel reset fills it again.
                data.clear()
                binding?.ryCommunities?.adapter?.notifyDataSetChanged()
                binding?.tvCancel?.visibility = View.VISIBLE
                logd("libvrhouse get Focus")
            }
        }
    }
}
