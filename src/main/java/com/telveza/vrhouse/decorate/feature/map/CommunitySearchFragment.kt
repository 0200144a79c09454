/*
 * Searches residential communities by keyword within the selected city, lists the matches, and
 * shows a chip list of past search names. Typing and the keyboard's search action both call
 * createSearchData. It cancels the previous job and starts one on the IO dispatcher that fills in
 * the city id, picks coordinates, and collects the repository flow from the activity-scoped
 * MapModel. Results and error toasts are then pushed back on the main thread. Because onResume
 * re-runs setup every time, listenersAdded keeps the back action and text watcher from being added
 * twice to the same view. onPause cancels any search still running.
 */
package com.telveza.vrhouse.decorate.feature.map

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.databinding.ObservableField
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.blankj.utilcode.util.KeyboardUtils
import com.google.gson.JsonParseException
import com.telveza.vrhouse.decorate.R
import com.telveza.vrhouse.decorate.data.db.toCommunity
import com.telveza.vrhouse.decorate.databinding.FrgCommunitySearchBinding
import com.telveza.vrhouse.decorate.feature.community.DecorateCommunityActivity
import com.telveza.vrhouse.decorate.feature.create.CommunityHistoryListAdapter
import com.telveza.vrhouse.decorate.feature.create.CommunityListAdapter
import com.telveza.vrhouse.decorate.feature.create.ItemCommunityViewModel
import com.telveza.vrhouse.decorate.utils.CityDataModel
import com.telveza.vrhouse.decorate.utils.FlowLayoutManager
import com.telveza.vrhouse.decorate.utils.History
import com.telveza.vrhouse.decorate.utils.TXLocationUtil
import com.ralmedex.stone.data.ApiException
import com.ralmedex.stone.eventbus.LocalEventHelp
import com.ralmedex.stone.utils.FragmentViewBindingProperty
import com.ralmedex.stone.utils.Utils
import com.ralmedex.stone.utils.addBackAction
import com.ralmedex.stone.utils.loge
import com.telveza.widget.showGrayCardToast
import dagger.hilt.android.AndroidEntryPoint
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.ParseException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch
import org.json.JSONException
import retrofit2.HttpException

@AndroidEntryPoint
class CommunitySearchFragment : Hilt_CommunitySearchFragment(R.layout.frg_community_search) {
    /**
     * The binding is built from requireView, so it can only be used between view creation and
     * onDestroyView.
     */
    private val binding: FrgCommunitySearchBinding by FragmentViewBindingProperty { fragment: Fragment ->
        FrgCommunitySearchBinding.bind(fragment.requireView())
    }
    private val actViewModel by activityViewModels<MapModel>()

    /**
     * Zero means not yet resolved. The first search fills it from the selected city and later
     * searches reuse it.
     */
    private var cityId: Int = 0

    //地理名称
    var searchInput = ObservableField("")
    val isShowEmpty = ObservableField(false)
    val isShowHistory = ObservableField(false)

    /**
     * Starts as a bare Job so cancel() can be called before any search has run. Each search
     * replaces it.
     */
    var jobSearch: Job = Job()

    /**
     * afterView runs on every resume, so without this flag each resume would stack another text
     * watcher and back action. onDestroyView resets it so a recreated view gets fresh listeners.
     */
    private var listenersAdded = false

    val historyAdapter = CommunityHistoryListAdapter(emptyList()).apply {
        // This only sets searchInput and never calls createSearchData itself.
        setOnItemClickListener { _, _, position ->
            searchInput.set(data[position])
        }
    }
    val communityAdapter = CommunityListAdapter(emptyList()).apply {
        setOnItemClickListener { _, _, position ->
            val community = data[position].cd
            val communityName = data[position].name.get() ?: ""
            // Blank names are not recorded in the search history.
            if (communityName.isNotBlank()) History.addCommunity(communityName)
            // The detail screen receives the community's name, address and id under the extras
            // "name", "address" and "id".
            val intent = Intent(requireContext(), DecorateCommunityActivity::class.java)
            intent.putExtra("name", community.name)
            intent.putExtra("address", community.address)
            intent.putExtra("id", community.id)
            startActivity(intent)
        }
    }


    override fun onResume() {
        super.onResume()
        // Setup re-runs on each resume, so the history list is reloaded after returning from the
        // detail screen.
        afterView()
    }

    private fun afterView() {
        binding.setView(this)
        val addListeners = !listenersAdded
        listenersAdded = true
        if (addListeners) addBackAction { backAction() }
        binding.rvHistory.adapter = historyAdapter
        binding.rvHistory.layoutManager = FlowLayoutManager(requireContext())
        binding.rvList.adapter = communityAdapter
        // A setter replaces the previous listener, so unlike the watcher it needs no guard.
        // Returning true consumes the search action.
        binding.etSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                createSearchData(true)
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }
        if (addListeners) binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Blank text cancels any running search and clears the results. Other text searches
            // without hiding the keyboard. The search reads searchInput rather than s.
            override fun afterTextChanged(s: Editable?) {
                if (s.isNullOrBlank()) {
                    jobSearch.cancel()
                    communityAdapter.setNewInstance(ArrayList())
                } else {
                    createSearchData(false)
                }
            }
        })
        updateShowHistory()
    }

    private fun hideKey() {
        binding.etSearch.let { editText ->
            editText.post { KeyboardUtils.hideSoftInput(editText) }
        }
    }

    /**
     * 搜索小区
     */
    fun createSearchData(isNeedHideKey: Boolean = false) {
        if (isNeedHideKey) hideKey()
        val searchKey = searchInput.get() ?: ""
        // Only an empty key is skipped, and the previous job is left running. A key made of spaces
        // still searches.
        if (searchKey.isEmpty()) return

        // Cancelling first means only the latest query can write to the adapter, so a slow earlier
        // reply cannot overwrite newer results.
        jobSearch.cancel()
        jobSearch = lifecycleScope.launch(Dispatchers.IO) {
            if (cityId == 0) {
                // If no city is selected, cityId stays 0 and the lookup is retried on the next
                // search. Meanwhile "0" is sent as the city.
                cityId = CityDataModel.getSelectCityModel()?.id ?: 0
            }
            val sLatitude: String
            val sLongitude: String
            val location = TXLocationUtil.LastLocation
            // Without a real fix, empty coordinates are sent and the adapter hides the distance
            // instead of showing it.
            if (location.isDefault()) {
                communityAdapter.updateFilter(View.GONE, searchKey)
                sLatitude = ""
                sLongitude = ""
            } else {
                communityAdapter.updateFilter(View.VISIBLE, searchKey)
                sLatitude = location.latitude.toString()
                sLongitude = location.longitude.toString()
            }

            actViewModel.decorateRepository.getNewCommunities(
                cityId.toString(),
                sLatitude,
                sLongitude,
                key = searchKey,
            )
                .catch { e ->
                    e.loge(" netErrorCatch ")
                    // Any failure while handling the error is only logged, so it does not escape
                    // the catch operator.
                    try {
                        if (e is ApiException) {
                            if (e.tokenDead) {
                                val intent = Intent("event.login")
                                intent.putExtra("code", e.errorCode)
                                intent.putExtra("msg", e.errorMsg)
                                LocalEventHelp.sendBroadcast(intent)
                                // Leaves the handler, so the flow completes without emitting
                                // anything.
                                return@catch
                            }
                            if (e.tokenExpired) {
                                LocalEventHelp.sendBroadcast("event.refresh_token")
                            }
                        } else {
                            val apiException = ApiException()
                            when (e) {
                                is HttpException -> {
                                    // Only HTTP 500 gets the service-error text. For example, 404
                                    // or 503 both get the generic service text.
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
                            // Switch to Main because the adapter and the toast touch the UI.
                            withContext(Dispatchers.Main) {
                                communityAdapter.setNewInstance(ArrayList())
                                apiException.errorMsg.showGrayCardToast()
                            }
                        }
                    } catch (ex: Exception) {
                        ex.loge(" netErrorCatch ")
                    }
                }
                .collect { data ->
                    withContext(Dispatchers.Main) {
                        // The empty-state flag follows each successful result, including an empty
                        // list.
                        isShowEmpty.set(data.isEmpty())
                        if (data.isEmpty()) {
                            communityAdapter.setNewInstance(ArrayList())
                        } else {
                            communityAdapter.setNewInstance(data.map {
                                // Each row wraps the converted community together with the
                                // distance the server returned for it.
                                ItemCommunityViewModel(it.toCommunity(), it.distance)
                            }.toMutableList())
                        }
                    }
                }
        }
    }

    override fun onPause() {
        super.onPause()
        // Pausing drops any in-flight search. Resuming does not run it again.
        jobSearch.cancel()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Lets the next view created for this fragment register its listeners again.
        listenersAdded = false
    }

    private fun updateShowHistory() {
        val list = History.getCommunities()
        if (list.isEmpty()) {
            isShowHistory.set(false)
        } else {
            isShowHistory.set(true)
            historyAdapter.setNewInstance(
                (if (list.size < 8) list.reversed() else list.reversed().subList(0, 7)).toMutableList()
            )
        }
    }

    fun backAction() {
        // Pops this fragment off the navigation back stack.
        findNavController().navigateUp()
    }
}
