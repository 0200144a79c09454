/*
 * Shows a two-column list of designs from an activity-scoped view model, with search, paging and a
 * flow that adds floor plans to a community. The community's id, name and address come from
 * deep-link query parameters or fragment arguments. Setup waits until the fragment is started:
 * afterView binds the fragment and view model into the layout and registers the back handler, then
 * initView wires the search, focus and result observers and requests the first page. The public
 * Command fields are exposed to the layout through binding.view. A successful addFloorPlanState
 * pops back to ownCommunities, opens DecorateCommunityActivity for the community, then resets that
 * state.
 */
package com.telveza.vrhouse.decorate.feature.communityown.add

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.activity.OnBackPressedCallback
import androidx.databinding.ObservableField
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenStarted
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.telveza.vrhouse.decorate.R
import com.telveza.vrhouse.decorate.databinding.FrgAddCommunityPlanBinding
import com.telveza.vrhouse.decorate.feature.community.DecorateCommunityActivity
import com.telveza.vrhouse.decorate.feature.home.adapter.SpacesItemDecoration
import com.telveza.widget.middle.MiddleDialog
import com.telveza.widget.showGrayCardToast
import com.ralmedex.stone.action.Command
import com.ralmedex.stone.action.ParamCommand
import com.ralmedex.stone.utils.FragmentViewBindingProperty
import com.ralmedex.stone.utils.UIUtils
import com.ralmedex.stone.utils.dismissIfShowing
import com.ralmedex.stone.utils.ioRun
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AddCommunityPlanFragment : Fragment(R.layout.frg_add_community_plan) {

    /**
     * Set in initView from the fragment arguments; getParam reads query parameters from its data
     * URI.
     */
    var deepLinkIntent: Intent? = null
    private lateinit var inputManager: InputMethodManager

    /**
     * Holds the search text read on the keyboard search action; cancelAction and clearAction reset
     * it to empty.
     */
    var searchInput: ObservableField<String> = ObservableField("")

    /**
     * Filled by getParam in initView and used only to build the DecorateCommunityActivity intent;
     * a missing key leaves an empty string.
     */
    var communityId = ""
    var communityName = ""
    var communityAddress = ""

    /**
     * The binding is built from requireView(), so it can only be read once the view exists, which
     * is why setup waits for the started state.
     */
    private val binding: FrgAddCommunityPlanBinding by FragmentViewBindingProperty { fragment: Fragment ->
        FrgAddCommunityPlanBinding.bind(fragment.requireView())
    }
    /**
     * Scoped to the activity, so its LiveData values outlive this fragment and are replayed to new
     * observers.
     */
    private val viewModel: AddCommunityPlanViewModel by activityViewModels()

    init {
        ioRun {
            // whenStarted suspends until the lifecycle is at least STARTED, so afterView runs with
            // a view and an attached activity.
            whenStarted {
                afterView()
            }
        }
    }

    private fun afterView() {
        binding.view = this
        binding.viewModel = viewModel
        // inputManager is lateinit and cancelAction reads it, so running cancelAction before this
        // line throws.
        inputManager = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Registered with this fragment as lifecycle owner, so it is only active while the
        // fragment is started and every back press goes to backAction.
        activity?.onBackPressedDispatcher?.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                backAction.execute()
            }
        })
        initView()
    }

    private fun initView() {
        binding.rvShow.layoutManager = StaggeredGridLayoutManager(2, RecyclerView.VERTICAL)
        binding.rvShow.itemAnimator = null
        // 16dp spacing is converted to pixels for the decoration.
        binding.rvShow.addItemDecoration(SpacesItemDecoration(UIUtils.dp2px(16f)))

        binding.etSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Consumes the search action even for blank text: input of spaces runs no search
                // but still returns true.
                val searchStr = searchInput.get() ?: ""
                if (searchStr.isNotBlank()) {
                    viewModel.search(searchStr)
                }
                return@setOnEditorActionListener true
            }

            return@setOnEditorActionListener false
        }

        // Focus shows tvCancel and hides cvBottom; losing focus, for example via cancelAction,
        // reverses both.
        binding.etSearch.setOnFocusChangeListener { _, focus ->
            if (focus) {
                binding.tvCancel.visibility = View.VISIBLE
                binding.cvBottom.visibility = View.GONE
            } else {
                binding.tvCancel.visibility = View.GONE
                binding.cvBottom.visibility = View.VISIBLE
            }
        }

        viewModel.designListLiveData.observe(this) {
            binding.homeSmartRefresh.finishRefresh()
            // Passes the negation of hasLoadMore, so the footer follows whether more pages remain.
            binding.homeSmartRefresh.finishLoadMore(0, true, !viewModel.hasLoadMore)
        }

        // The first load runs before the community parameters below are read.
        viewModel.refresh()

        // The Boolean in first marks success; the String in second is not read here.
        viewModel.addFloorPlanState.observe(this) {
            lifecycleScope.launch(Dispatchers.Main) {
                loadingDialog.dismissIfShowing()
                if (it.first) {
                    // Passing false keeps ownCommunities itself on the back stack.
                    findNavController().popBackStack(R.id.ownCommunities, false)
                    activity?.let { activity ->
                        val intent = Intent(activity, DecorateCommunityActivity::class.java)
                        intent.putExtra("name", communityName)
                        intent.putExtra("address", communityAddress)
                        // The id extra is only added when communityId is numeric; it is left out
                        // whenever no parameter was supplied.
                        communityId.toIntOrNull()?.let { id -> intent.putExtra("id", id) }
                        intent.putExtra("IsPublicCommunity", false)
                        activity.startActivity(intent)
                    }
                    // Because the view model is activity-scoped, the success value would otherwise
                    // be replayed to the next observer and reopen the activity.
                    viewModel.addFloorPlanState.postValue(Pair(false, ""))
                }
            }
        }

        // If the arguments lack the deep link entry, deepLinkIntent stays null and the fields are
        // read from the fragment arguments.
        try {
            // This argument key is where Navigation stores the Intent that opened a deep link.
            deepLinkIntent = arguments
                ?.let { it.get("android-support-nav:controller:deepLinkIntent") as? Intent }
            communityId = getParam("communityId")
            communityName = getParam("communityName")
            communityAddress = getParam("communityAddress")
        } catch (e: Exception) {
        }
    }

    // Prefers the deep link query parameter, then the fragment arguments.
    private fun getParam(key: String, defaultValue: String = ""): String {
        return deepLinkIntent?.data?.getQueryParameters(key)?.firstOrNull()
            ?: arguments?.getString(key) ?: defaultValue
    }

    val backAction = Command {
        val dialog = MiddleDialog.instance(MiddleDialog.DialogType.WITH_TWO_BUTTON)
        dialog.title.set("楼盘已创建，返回后将生成一个无户型楼盘，是否确认返回")
        dialog.activeText.set("确认返回")
        dialog.inactiveText.set("继续添加")
        dialog.activeColor.set(Color.parseColor("#FF2BC689"))
        dialog.toShow(parentFragmentManager, ParamCommand {
            // Only the result 0 leaves the screen; any other value keeps the user here.
            if (it.first == 0) {
                findNavController().popBackStack(R.id.ownCommunities, false)
            }
        })
    }

    val cancelAction = Command {
        searchInput.set("")
        // The keyboard is hidden and focus cleared only when the input method is active; the list
        // is refreshed unfiltered either way.
        if (inputManager.isActive) {
            inputManager.hideSoftInputFromWindow(binding.etSearch.applicationWindowToken, 0)
            binding.etSearch.clearFocus()
        }
        viewModel.refresh()
    }

    /**
     * Unlike cancelAction, this only empties the text and keeps the current results.
     */
    val clearAction = Command {
        searchInput.set("")
    }

    val addAction = Command {
        showGrayCardToast("户型已添加")
        findNavController().navigateUp()
    }

    /**
     * Follows the keyboard search rule: blank text starts no search.
     */
    val checkSearch = ParamCommand<String> {
        if (it.isNotBlank()) {
            viewModel.search(it)
        }
    }

    val loadMore = Command {
        viewModel.loadMore()
    }

    val refresh = Command {}

    /**
     * A single lazily created dialog, shown by createAction and dismissed by the addFloorPlanState
     * observer.
     */
    private val loadingDialog by lazy {
        MiddleDialog(MiddleDialog.DialogType.WITH_PROGRESS_GRAY, false)
    }

    private val remindParamCommand = ParamCommand<Pair<Int, String>> {

    }

    val createAction = Command {
        loadingDialog.toShow(parentFragmentManager, remindParamCommand)
        if (communityId.isEmpty()) {
        }
    }

}
