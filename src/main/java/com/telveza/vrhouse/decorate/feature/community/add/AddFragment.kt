/*
 * Shows designs from the shared activity view model in a two-column grid, lets the user select up
 * to nine, filters them by a search key, and sends the selected package ids to the view model.
 * getList asks actViewModel.getAddList for a page of 100 using the adapter's page and key. Results
 * come back through addFrgListLiveData: they are filtered, put into the adapter, and the adapter's
 * page is advanced. Setup runs from onResume, and it runs only once per view. The input manager
 * and the back callback are set on every resume. The commands are public fields, and the fragment
 * is bound as the layout's view variable.
 */
package com.telveza.vrhouse.decorate.feature.community.add

import android.content.Context
import android.graphics.Color
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.activity.OnBackPressedCallback
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.telveza.vrhouse.decorate.R
import com.telveza.vrhouse.decorate.databinding.FrgCommunityAddBinding
import com.telveza.vrhouse.decorate.feature.community.DecorateCommunityViewModel
import com.telveza.vrhouse.decorate.feature.home.adapter.SpacesItemDecoration
import com.telveza.widget.middle.MiddleDialog
import com.telveza.widget.showGrayCardToast
import com.ralmedex.stone.action.Command
import com.ralmedex.stone.action.ParamCommand
import com.ralmedex.stone.utils.FragmentViewBindingProperty
import com.ralmedex.stone.utils.UIUtils
import com.ralmedex.stone.utils.ioRun
import com.ralmedex.stone.utils.uiRun
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AddFragment : Hilt_AddFragment(R.layout.frg_community_add) {
    /**
     * Assigned in afterView on each resume. backAction and cancelAction read it, so they need
     * afterView to have run first.
     */
    lateinit var inputManager: InputMethodManager
    private val binding: FrgCommunityAddBinding by FragmentViewBindingProperty { fragment: Fragment ->
        FrgCommunityAddBinding.bind(fragment.requireView())
    }
    private val actViewModel: DecorateCommunityViewModel by activityViewModels()
    /**
     * Search box text. It is read when a search is submitted or the box loses focus, and it is
     * emptied by clearAction and cancelAction.
     */
    var searchInput = ObservableField("")
    /**
     * Updated after every list result. It is true when the adapter holds no items.
     */
    var showEmpty = ObservableBoolean(false)
    val TEXT_ADD = "确定添加"
    val TEXT_CREATE = "新建楼盘"
    /**
     * The adapter holds the selection, the page and the search key that getList and the listeners
     * read.
     */
    private val designListAdapter: DesignAdapter =
        DesignAdapter(mutableListOf()).apply {
            setOnItemClickListener { _, _, position ->
                // A selected design can always be deselected, even at the limit.
                when (selectedItems.size < 9 || itemIsSelected(getItem(position))) {
                    true -> {
                        changeSelected(position)
                    }
                    false -> {
                        showGrayCardToast("最多选择9个方案")
                    }
                }
            }
            // Reaching the end fetches again with the adapter's current page and key. The page is
            // advanced in the live-data observer.
            loadMoreModule.setOnLoadMoreListener {
                getList()
            }
        }

    val backAction = Command {
        uiRun {
            // The keyboard is hidden before either branch, so it never stays over the dialog or
            // the next screen.
            if (inputManager.isActive)
                inputManager.hideSoftInputFromWindow(binding.etSearch.applicationWindowToken, 0)
            if (actViewModel.isNewCreate.value == true) {
                val dialog =
                    MiddleDialog.instance(MiddleDialog.DialogType.WITH_TWO_BUTTON)
                dialog.title.set("楼盘已创建，返回后将生成一个无户型楼盘，是否确认返回")
                dialog.activeText.set("确认返回")
                dialog.inactiveText.set("继续添加")
                dialog.activeColor.set(Color.parseColor("#FF2BC689"))
                dialog.toShow(parentFragmentManager, ParamCommand {
                    // Only a dialog result whose first value is 0 navigates. Any other result
                    // leaves the user on this screen.
                    if (it.first == 0) {
                        actViewModel.showFragment(R.id.action_addScreen_to_detailScreen)
                    }
                })
            } else {
                actViewModel.showFragment(R.id.action_addScreen_to_detailScreen)
            }
        }
    }
    val addAction = Command {
        // Nothing is sent unless at least one design is selected.
        if (designListAdapter.selectedItems.isEmpty()) {
            showGrayCardToast("请至少选中一个户型")
            return@Command
        }
        // The id list is built and handed to addFloorPlan inside the io block.
        ioRun {
            actViewModel.addFloorPlan(ArrayList(designListAdapter.selectedItems.map { model -> model.packageId }))
        }
    }
    /**
     * Same call as addAction but without the empty check, so it can pass an empty id list.
     */
    val createAction = Command {
        ioRun {
            actViewModel.addFloorPlan(ArrayList(designListAdapter.selectedItems.map { model -> model.packageId }))
        }
    }
    val clearAction = Command {
        searchInput.set("")
    }
    val cancelAction = Command {
        // Unlike clearAction, this also clears focus, which fires the focus listener and reloads
        // the list for an empty key.
        searchInput.set("")
        if (inputManager.isActive) {
            inputManager.hideSoftInputFromWindow(binding.etSearch.applicationWindowToken, 0)
            binding.etSearch.clearFocus()
        }
    }
    val refresh = Command {

    }
    val loadMore = Command {
        getList()
    }
    val checkSearch = ParamCommand<String> {

    }

    /**
     * Results come back through addFrgListLiveData rather than as a return value, so callers set
     * or reset the adapter's page and key first.
     */
    private fun getList() {

        actViewModel.getAddList(designListAdapter.page, 100, designListAdapter.key)
    }

    override fun onResume() {
        // Setup runs before super.onResume.
        afterView()
        super.onResume()

    }

    private fun afterView() {
        // A null view marks the first pass on this view, so the binding, the observer, the adapter
        // reset and the list's setup with its first fetch are done once per view, not on every
        // resume.
        if (binding.view == null) {
            binding.view = this
            binding.actViewModel = actViewModel
            actViewModel.addFrgListLiveData.observe(viewLifecycleOwner) {
                // only designs with decorated status 300 can be added
                val data = it.toMutableList().filter { model -> model.decoratedStatus == 300 }
                // Each result replaces the adapter's items. The empty flag is then computed from
                // what survived the filter.
                designListAdapter.setNewInstance(data.toMutableList())
                showEmpty.set(designListAdapter.itemCount == 0)
                designListAdapter.loadMoreModule.loadMoreComplete()

                // The page is advanced after every result, so the next getList asks for the
                // following page.
                designListAdapter.nextPage()
                // Load-more stays enabled only while the view model's flag allows it.
                designListAdapter.loadMoreModule.isEnableLoadMore = actViewModel.isEnableAddListLoadMore
            }
            // Reset runs before initView issues the first fetch.
            designListAdapter.reset()
            initView()
        }
        inputManager =
            requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Back presses run backAction instead of the default navigation.
        activity?.onBackPressedDispatcher?.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    backAction.execute()
                }
            })
    }

    private fun initView() {
        binding.rvShow.apply {
            // Two vertical columns. Animations are off, so selection changes redraw without item
            // animation.
            layoutManager = StaggeredGridLayoutManager(2, RecyclerView.VERTICAL)
            itemAnimator = null
            adapter = designListAdapter
            addItemDecoration(SpacesItemDecoration(UIUtils.dp2px(16f)))
        }

        binding.etSearch.setOnEditorActionListener { _, actionId, event ->
            when (actionId) {
                EditorInfo.IME_ACTION_SEARCH -> {
                    val key = searchInput.get() ?: ""
                    // A blank key, such as "  ", consumes the action but fetches nothing. Any
                    // other key restarts paging with that key.
                    when (key.isBlank()) {
                        true -> {
                        }
                        false -> {
                            designListAdapter.reset()
                            designListAdapter.key = key
                            getList()
                        }
                    }
                    // Returning true marks the search action as handled.
                    true
                }
                else -> false
            }
        }
        // Gaining focus empties the list for a search; losing it (as cancel does) lists again for
        // what the box then holds, from the first page.
        binding.etSearch.setOnFocusChangeListener { _, hasFocus ->
            when (hasFocus) {
                // Only the local list is emptied here. No request is made.
                true -> designListAdapter.setNewInstance(mutableListOf())
                false -> {
                    designListAdapter.reset()
                    designListAdapter.key = searchInput.get() ?: ""
                    getList()
                }
            }
        }
        // First fetch for this view, using the adapter's state just after reset.
        getList()
    }
}
