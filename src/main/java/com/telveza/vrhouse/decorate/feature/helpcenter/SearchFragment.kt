/*
 * Runs a help-center search screen. The user either types a query and presses the keyboard's
 * search key, or taps a popular keyword. searchAction then collects repository.getHelpSearch on
 * the IO dispatcher and shows the results in listAdapter; tapping a result navigates to the
 * question by deep link. Setup happens in afterView from onResume, guarded so views and observers
 * are wired once. Failures either become login or token broadcasts or a toast chosen by exception
 * type.
 */
package com.telveza.vrhouse.decorate.feature.helpcenter

import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.JsonParseException
import com.telveza.vrhouse.decorate.R
import com.telveza.vrhouse.decorate.databinding.FrgHelpSearchBinding
import com.telveza.vrhouse.decorate.utils.FlowLayoutManager
import com.telveza.vrhouse.decorate.utils.toDeepLink
import com.ralmedex.stone.data.ApiException
import com.ralmedex.stone.eventbus.LocalEventHelp
import com.ralmedex.stone.utils.FragmentViewBindingProperty
import com.ralmedex.stone.utils.Utils
import com.ralmedex.stone.utils.addBackAction
import com.ralmedex.stone.utils.loge
import dagger.hilt.android.AndroidEntryPoint
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.ParseException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch
import org.json.JSONException
import retrofit2.HttpException

@AndroidEntryPoint
class SearchFragment: Hilt_SearchFragment(R.layout.frg_help_search) {

    /**
     * Built from requireView(), so the binding can only be used while the fragment has a view.
     */
    val binding: FrgHelpSearchBinding by FragmentViewBindingProperty {
        FrgHelpSearchBinding.bind(requireView()) }
    /**
     * Scoped to the host activity, so popularKeywords and repository come from the instance the
     * activity's other fragments share.
     */
    private val actViewModel: HelpCenterViewModel by activityViewModels()

    /**
     * The item is a HelpArticleNode, and its articleId fills the id query parameter of the
     * deep link.
     */
    val listAdapter = QuestionListAdapter(listOf()).apply {
        setOnItemClickListener { _, _, position ->
            binding.etSearch.post {
                KeyboardUtils.hideSoftInput(binding.etSearch)
            }
            // position indexes the adapter's current data, which each completed search replaces.
            findNavController().navigate(
                "kf://help/question?id=${data[position].articleId}".toDeepLink()
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // Called on every resume, including returning from a question page, so the back action is
        // registered again each time.
        afterView()
    }

    /**
     * Used as the registered back action: posts the keyboard hide, then pops the navigation stack.
     */
    fun backAction() {
        binding.etSearch.post {
            KeyboardUtils.hideSoftInput(binding.etSearch)
        }
        findNavController().navigateUp()
    }

    /**
     * 每次显示时注册返回事件，界面只在首次显示时初始化
     */
    private fun afterView() {
        addBackAction {
            backAction()
        }
        // binding.view serves as the first-run flag: it is null until the block below sets it, so
        // later resumes skip the setup and keep existing observers and listeners.
        if (binding.view == null) {
            binding.view = this
            binding.etSearch.post {
                KeyboardUtils.showSoftInput(binding.etSearch)
            }

            binding.rvQuestion.layoutManager = FlowLayoutManager(requireContext())
            binding.rvShow.layoutManager = LinearLayoutManager(requireContext())
            binding.rvShow.adapter = listAdapter

            // Each new keyword list gets a fresh adapter; tapping a keyword puts it in the box,
            // moves the cursor to its end and searches at once.
            actViewModel.popularKeywords.observe(viewLifecycleOwner) { list ->
                binding.rvQuestion.adapter = SearchListAdapter(list).apply {
                    setOnItemClickListener { _, _, position ->
                        val text = data[position]
                        binding.etSearch.setText(text)
                        binding.etSearch.setSelection(text.length)
                        searchAction()
                    }
                }
            }
            // Only the IME search action is consumed; any other action returns false so the
            // default handling still applies.
            binding.etSearch.setOnEditorActionListener { _, actionId, _ ->
                if(actionId == EditorInfo.IME_ACTION_SEARCH) {
                    searchAction()
                    true
                } else {
                    false
                }
            }

            // On first setup the result list is still empty, so the keyword list is shown.
            binding.rvQuestion.visibility = if (listAdapter.data.isEmpty()) View.VISIBLE else View.GONE
        }
    }

    private fun searchAction() {
        // The query is read on the main thread before switching to IO; an empty query is still
        // sent.
        var key = binding.etSearch.text.toString()
        // The flow runs on IO, so every view change below is wrapped in
        // withContext(Dispatchers.Main).
        lifecycleScope.launch(Dispatchers.IO) {
            actViewModel.repository.getHelpSearch(key)
                .catch { e ->
                    loge(e, " netErrorCatch ")
                    try {
                        // ApiException shows no toast: tokenDead sends the login broadcast with
                        // code and message and stops, and tokenExpired sends the refresh event.
                        if (e is ApiException) {
                            if (e.tokenDead) {
                                LocalEventHelp.sendBroadcast(Intent("event.login").apply {
                                    putExtra("code", e.errorCode)
                                    putExtra("msg", e.errorMsg)
                                })
                                return@catch
                            }
                            if (e.tokenExpired) {
                                LocalEventHelp.sendBroadcast("event.refresh_token")
                            }
                        } else {
                            // Any other throwable is mapped to a message; for example an
                            // HttpException with code 500 gets the 500 string, while a 404 gets
                            // the generic service string.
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
                            withContext(Dispatchers.Main) {
                                ToastUtils.showShort(apiException.errorMsg)
                            }
                        }
                    } catch (ex: Exception) {
                        loge(ex, " netErrorCatch ")
                    }
                }
                .collect {
                    // A result hides the keyword title and list; an empty result shows the no-data
                    // text and image instead.
                    withContext(Dispatchers.Main) {
                        binding.tvQuestionTitle.visibility = View.GONE
                        binding.rvQuestion.visibility = View.GONE
                        if (it.isEmpty()) {
                            binding.tvNodata.visibility = View.VISIBLE
                            binding.ivNodata.visibility = View.VISIBLE
                        } else {
                            binding.tvNodata.visibility = View.GONE
                            binding.ivNodata.visibility = View.GONE }
                        // setNewInstance swaps in a mutable copy of the result list, which the
                        // item click handler then indexes.
                        listAdapter.setNewInstance(it.toMutableList())
                    }
                }
        }
    }

}
