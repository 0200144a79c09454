/*
 * Runs a community search screen. The key in the search box is mirrored into searchInput, and
 * typing, the keyboard's search action or a history tap leads through createSearchData to
 * getCommunitiesBySearch. That method queries the repository for the remembered city and the last
 * known location, then fills the results adapter. Saved names from History appear in a separate
 * section whose visibility follows isShowHistory. Tapping a result records its name and opens
 * DecorateCommunityActivity. All view wiring happens in afterView once the view has started, and
 * each new query cancels the previous one.
 */
package com.telveza.vrhouse.decorate.feature.home.communitysearch

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.databinding.Observable
import androidx.databinding.ObservableField
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenStarted
import androidx.navigation.fragment.findNavController
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.telveza.vrhouse.decorate.R
import com.telveza.vrhouse.decorate.data.db.toCommunity
import com.telveza.vrhouse.decorate.data.entity.CityModel
import com.telveza.vrhouse.decorate.databinding.FrgCommunitySearchBinding
import com.telveza.vrhouse.decorate.feature.community.DecorateCommunityActivity
import com.telveza.vrhouse.decorate.feature.createnew.NewPlanActivity
import com.telveza.vrhouse.decorate.feature.home.DecorateHomeViewModel
import com.telveza.vrhouse.decorate.feature.home.communities.CommunityListAdapter
import com.telveza.vrhouse.decorate.feature.home.communities.ItemCommunityViewModel
import com.telveza.vrhouse.decorate.utils.CityDataModel
import com.telveza.vrhouse.decorate.utils.FlowLayoutManager
import com.telveza.vrhouse.decorate.utils.History
import com.telveza.vrhouse.decorate.utils.TXLocationUtil
import com.telveza.vrhouse.decorate.utils.toDeepLink
import com.telveza.widget.showGrayCardToast
import com.ralmedex.stone.action.Command
import com.ralmedex.stone.action.ParamCommand
import com.ralmedex.stone.data.ApiException
import com.ralmedex.stone.eventbus.LocalEventHelp
import com.ralmedex.stone.utils.SPUtil
import com.ralmedex.stone.utils.Utils
import com.ralmedex.stone.utils.ioRun
import com.ralmedex.stone.utils.loge
import com.ralmedex.stone.utils.uiRun
import com.ralmedex.stone.utils.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.ParseException
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch
import org.json.JSONException
import retrofit2.HttpException

// 小区搜索 key
const val COMMUNITY_SEARCH_KEY = "community_search_key"

@AndroidEntryPoint
class CommunitySearchFragment : Hilt_CommunitySearchFragment(R.layout.frg_community_search) {
    private val binding by viewBinding(FrgCommunitySearchBinding::bind)
    /**
     * Activity-scoped view model; only its decorateRepository is used here, for the search
     * request.
     */
    private val actViewModel: DecorateHomeViewModel by activityViewModels()
    /**
     * Result list; it starts empty and is replaced by each non-empty search response.
     */
    val adapter = CommunityListAdapter(listOf()).apply {
        // On tap, the row's name is saved to history when not blank. The current search is then
        // rerun, or history is refreshed when the box is empty. Finally the detail screen opens
        // with name, address and id as extras.
        setOnItemClickListener { _, _, position ->

            val name = data[position].name.get() ?: ""
            if (name.isNotBlank()) History.addCommunity(name)
            createSearchData()

            val community = data[position].cd
            val intent = Intent(requireContext(), DecorateCommunityActivity::class.java).apply {
                putExtra("name", name)
                putExtra("address", community.address)
                putExtra("id", community.id)
            }
            startActivity(intent)
        }
    }
    /**
     * Parent Job of the running search coroutine. Because it is passed into launch, the search is
     * a child of this Job rather than of lifecycleScope's job. It is therefore cancelled by the
     * next search or by onDestroy, not by the lifecycle.
     */
    var lastJob: CompletableJob = Job()

    /**
     * Single holder of the search key. The text watcher, history taps and the clear action all
     * write it, and createSearchData reads it rather than any argument.
     */
    var searchInput = ObservableField<String>("")
    /**
     * Drives visibility of the history title, list and clear button through the callback set up in
     * afterView; may be set off the main thread.
     */
    val isShowHistory = ObservableField(false)
    /**
     * Set true when a search yields no rows or fails, and false when rows arrive or the key is
     * empty.
     */
    val isShowEmpty = ObservableField(false)
    /**
     * Assigned at the start of afterView; backAction reads it, so backAction must not run before
     * then.
     */
    private lateinit var inputManager: InputMethodManager

    private fun addHistory(data: String, addItem: String):String{
        return if (data.isEmpty()){
            addItem
        }else{
            data + "%02" + addItem
        }
    }
    /**
     * Hides the keyboard if it is active, then leaves. When the previous destination is labelled
     * 楼盘列表 it navigates to the communities deep link; otherwise it calls navigateUp.
     */
    val backAction = Command {
        uiRun {
            if (inputManager.isActive) {
                inputManager.hideSoftInputFromWindow(
                    binding.etSearch.applicationWindowToken,
                    0
                )
            }
            val label = findNavController().previousBackStackEntry?.destination?.label
            if (label == "楼盘列表"){
                findNavController().navigate(toDeepLink("kf://decorate/communities"))
            }else{
                findNavController().navigateUp()
            }
        }
    }
    val newCreateAction = Command {
        startActivity(Intent(requireContext(), NewPlanActivity::class.java))
    }
    /**
     * Tapping a history entry only sets searchInput. The property callback copies the value into
     * the box, and the box's text watcher then starts the search.
     */
    val historyAdapter = SearchHistoryAdapter(mutableListOf()).apply {
        setOnItemClickListener { _, _, position ->
            searchInput.set(data[position].name)
        }
    }

    /**
     * The string argument is ignored; the search reads searchInput, which the text watcher sets
     * just before calling this.
     */
    val checkSearch = ParamCommand<String> {
        createSearchData()
    }

    /**
     * Emptying searchInput makes createSearchData hide the empty state and show history. The
     * callback then clears the box, whose watcher hides the results list and runs the empty-key
     * path again.
     */
    val clearAction = Command {
        searchInput.set("")
        createSearchData()
        updateShowHistory()
    }

    /**
     * An empty or null key sends no query: the empty state is hidden and history refreshed. Any
     * other key, e.g. "abc", goes to getCommunitiesBySearch("abc").
     */
    private fun createSearchData() {
        if (searchInput.get().isNullOrEmpty()) {
            isShowEmpty.set(false)
            updateShowHistory()
        } else {
            getCommunitiesBySearch(searchInput.get()!!)
        }
    }

    /**
     * After clearing, updateShowHistory finds no entries and hides the section; the history
     * adapter keeps its old rows while hidden.
     */
    val clearHistoryAction = Command {
        History.clearCommunity()
        updateShowHistory()
    }

    /**
     * Reads the stored names on every call. An empty store only hides the section; otherwise the
     * list is rebuilt in reverse of the order History returns. setNewInstance is posted to the UI
     * thread because this method is also called from the search coroutine on an IO thread.
     */
    private fun updateShowHistory() {
        val history = History.getCommunities()
        if (history.isEmpty()) {
            isShowHistory.set(false)
        } else {
            isShowHistory.set(true)
            uiRun { historyAdapter.setNewInstance(history.reversed().map { h -> ItemCommunitySearchViewModel(h) }.toMutableList()) }
        }
    }

    /**
     * For every view the fragment creates, waits in that view's lifecycleScope until it is STARTED
     * and then runs afterView, so the binding and view lookups there refer to a live view.
     */
    init {
        viewLifecycleOwnerLiveData.observe(this) { owner ->
            owner?.lifecycleScope?.launch {
                owner.whenStarted {
                    afterView()
                }
            }
        }
    }

    private fun afterView() {
        inputManager = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // 设置返回按钮点击事件监听器
        activity?.onBackPressedDispatcher?.let {
            // Registered with the fragment as owner, so a system back press is routed to
            // backAction while the fragment is at least started.
            it.addCallback(this, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    backAction.execute()
                }
            })
        }

        // The keyboard's search key runs the search on the current searchInput and consumes the
        // action; other actions fall through.
        binding.etSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                createSearchData()
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }
        binding.etSearch.requestFocus()
        updateShowHistory()
        inputManager.showSoftInput(binding.etSearch, 0)
        binding.rvList.adapter = adapter
        // The layout's binding drives the map's search fragment, so the typed key reaches
        // searchInput and checkSearch here, and the results show while a key is typed.
        binding.executePendingBindings()
        // searchInput is set before checkSearch because the search reads the field, not the text
        // passed in; the results list is hidden while the box is empty.
        binding.etSearch.doAfterTextChanged {
            searchInput.set(it.toString())
            binding.rvList.isVisible = searchInput.get()!!.isNotEmpty()
            checkSearch.execute(it.toString())
        }
        // The box shows searchInput (set by a history row or the clear), and the history section
        // follows isShowHistory (set from any thread).
        val clearHistory = requireView().findViewById<View>(R.id.tv_clear_history)
        // Keeps the box and the history section in step with the two fields. The work is posted to
        // the root view because the fields may change on an IO thread. The text is replaced only
        // when it differs, which stops the watcher from looping: typing sets an equal value, so
        // nothing is rewritten.
        val shown = object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                binding.root.post {
                    if (binding.etSearch.text.toString() != searchInput.get()) binding.etSearch.setText(searchInput.get())
                    listOf(binding.tvSearchHistory, binding.rvHistory, clearHistory).forEach { it.isVisible = isShowHistory.get() == true }
                }
            }
        }
        searchInput.addOnPropertyChangedCallback(shown)
        isShowHistory.addOnPropertyChangedCallback(shown)
        // Called once directly so the initial state is applied before any field changes.
        shown.onPropertyChanged(null, 0)
        binding.ivClear.setOnClickListener { clearAction.execute() }
        binding.rvHistory.layoutManager = FlowLayoutManager(requireContext())
        binding.rvHistory.adapter = historyAdapter
        clearHistory.setOnClickListener { clearHistoryAction.execute() }
    }

    /**
     * Cancels the previous search and starts a new one on the IO dispatcher under a fresh Job, so
     * only the newest key's request keeps running.
     */
    private fun getCommunitiesBySearch(key: String = "") {
        lastJob.cancel()
        lastJob = Job()

        lifecycleScope.launch(Dispatchers.IO + lastJob) {
            if (key.isEmpty()) {
                isShowEmpty.set(true)
                updateShowHistory()
            } else {
                // The city comes from the JSON stored under lastCityModel, otherwise from the
                // first listed city whose name contains 上海. If neither yields a city, id "0" is
                // sent.
                val cityModel = if (SPUtil.contains("lastCityModel")) {
                    val json = SPUtil.getString("lastCityModel")
                    val gson = Gson()
                    gson.fromJson(json, CityModel::class.java)
                } else {
                    CityDataModel.cityList.value?.firstOrNull { city ->
                        city.name.contains(
                            "上海"
                        )
                    }
                }
                // The coordinates are the last fix TXLocationUtil recorded, sent as strings.
                val location = TXLocationUtil.LastLocation
               actViewModel.decorateRepository.getNewCommunities(
                    cityModel?.id?.toString() ?: "0",
                    location.latitude.toString(),
                    location.longitude.toString(),
                    key = key
                ).catch { e ->
                   e.loge(" netErrorCatch ")
                   // Runs in the collector's IO context. A dead token broadcasts event.login with
                   // the code and message, then returns early, skipping the toast, the empty state
                   // and the history refresh.
                   try {
                       if (e is ApiException) {
                           if (e.tokenDead) {
                               LocalEventHelp.sendBroadcast(Intent("event.login").apply {
                                   putExtra("code", e.errorCode)
                                   putExtra("msg", e.errorMsg)
                               })
                               return@catch
                           }
                           // An expired token triggers a refresh broadcast, but the error is still
                           // shown.
                           if (e.tokenExpired) {
                               LocalEventHelp.sendBroadcast("event.refresh_token")
                           }
                           e.errorMsg.showGrayCardToast()
                           isShowEmpty.set(true)
                       } else {
                           // Other errors are wrapped in a fresh ApiException only to pick a
                           // message: HTTP 500 versus other HTTP codes, JSON or parse failures,
                           // connection failures, or anything else.
                           val apiException = ApiException()
                           when (e) {
                               is HttpException -> {
                                   apiException.errorMsg = if (e.code() == 500) {
                                       Utils.getTopActivityOrApp()
                                           .getString(com.ralmedex.stone.R.string.vrkanfang_service_500_error)
                                   } else {
                                       Utils.getTopActivityOrApp()
                                           .getString(com.ralmedex.stone.R.string.vrkanfang_service_unknow_error)
                                   }
                               }
                               is JsonParseException, is JSONException, is ParseException -> {
                                   apiException.errorMsg = Utils.getTopActivityOrApp()
                                       .getString(com.ralmedex.stone.R.string.vrkanfang_data_error)
                               }
                               is ConnectException, is SocketTimeoutException, is UnknownHostException -> {
                                   apiException.errorMsg = Utils.getTopActivityOrApp()
                                       .getString(com.ralmedex.stone.R.string.vrkanfang_network_error)
                               }
                               else -> {
                                   apiException.errorMsg = Utils.getTopActivityOrApp()
                                       .getString(com.ralmedex.stone.R.string.vrkanfang_unknow_error)
                               }
                           }
                           apiException.errorMsg.showGrayCardToast()
                           isShowEmpty.set(true)
                       }
                       updateShowHistory()
                   } catch (ex: Exception) {
                       // A failure while reporting the error is only logged, so the flow ends
                       // without rethrowing.
                       ex.loge(" netErrorCatch ")
                   }
                }.collect { data ->
                    withContext(Dispatchers.Main) {
                        // Results are applied on the main thread. An empty response only flags the
                        // empty state and leaves the previous rows in the adapter.
                        if (data.isEmpty()) {
                            isShowEmpty.set(true)
                        } else {
                            isShowEmpty.set(false)
                            adapter.setNewInstance(data.map { c ->
                                ItemCommunityViewModel(
                                    c.toCommunity(),
                                    c.distance
                                )
                            }.toMutableList())
                        }
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        // Needed because the search coroutine's parent is lastJob, not lifecycleScope's job.
        lastJob.cancel()
        super.onDestroy()
    }
}
