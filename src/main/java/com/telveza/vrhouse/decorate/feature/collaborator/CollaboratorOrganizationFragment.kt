/*
 * Shows an organization's members, lets the user filter them by name or phone and pick several,
 * then adds the picked users as collaborators. Each resume runs afterView, which wires the search
 * box, list and back handling once per view and then reloads the member list from the
 * activity-scoped view model. Loaded rows go into organizationList, and calShowList derives the
 * visible subset from the current search text. Every change in selection or contents refreshes the
 * count label and add-button colour, and request failures pass through handleNetError.
 */
package com.telveza.vrhouse.decorate.feature.collaborator

import android.content.Intent
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.google.gson.JsonParseException
import com.telveza.vrhouse.decorate.R
import com.telveza.vrhouse.decorate.databinding.FrgCollaboratorOrganizationBinding
import com.telveza.widget.middle.MiddleDialog
import com.ralmedex.stone.action.ParamCommand
import com.ralmedex.stone.data.ApiException
import com.ralmedex.stone.eventbus.LocalEventHelp
import com.ralmedex.stone.utils.FragmentViewBindingProperty
import com.ralmedex.stone.utils.Utils
import com.ralmedex.stone.utils.addBackAction
import com.ralmedex.stone.utils.loge
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import org.json.JSONException
import retrofit2.HttpException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.ParseException

@AndroidEntryPoint
class CollaboratorOrganizationFragment :
    Hilt_CollaboratorOrganizationFragment(R.layout.frg_collaborator_organization) {

    /**
     * The binding comes from requireView, so it is usable only while the fragment's view exists.
     */
    private val binding by FragmentViewBindingProperty { fragment: Fragment ->
        FrgCollaboratorOrganizationBinding.bind(fragment.requireView())
    }
    private val actViewModel by activityViewModels<CollaboratorViewModel>()
    /**
     * The adapter is created once per fragment instance and is reused when the view is recreated.
     * Each click runs itemClickAction, then refreshes the count and button colour.
     */
    internal val adapter by lazy {
        OrganizationListAdapter(mutableListOf()).apply {
            setOnItemClickListener { _, _, position ->
                itemClickAction(position)
                updateSelectedText()
            }
        }
    }
    /**
     * Holds the full unfiltered list. It is handed to the adapter as-is when the search key is
     * blank, and only filtered copies otherwise.
     */
    internal val organizationList = mutableListOf<OrganizationUserStatus>()
    /**
     * Records which EditText already got the one-time wiring. A recreated view has a new EditText,
     * so wiring repeats then. A plain resume skips it, so text watchers are not stacked.
     */
    private var watchedView: View? = null

    override fun onResume() {
        super.onResume()
        // Because this runs on every resume, the list is fetched again each time the page returns
        // to the foreground.
        afterView()
    }

    /**
     * 邀请协作者 页面 返回
     */
    fun backAction() {
        // The confirmation is shown only when at least one row is selected; otherwise the page
        // closes at once.
        if (adapter.selectedItems.isNotEmpty()) {
            MiddleDialog.instance(MiddleDialog.DialogType.WITH_TWO_BUTTON).apply {
                title.set("存在已勾选的协作者，是否放弃添加协作者")
                activeText.set("确定")
                inactiveText.set("取消")
                activeColor.set(Color.parseColor("#FF2BC689"))
            }.toShow(parentFragmentManager, ParamCommand { pair ->
                if (pair.first == 0) {
                    findNavController().navigateUp()
                }
            })
        } else {
            findNavController().navigateUp()
        }
    }

    fun addCollaboratorAction() {
        val selectedItems = adapter.selectedItems
        if (selectedItems.isNotEmpty()) {
            lifecycleScope.launch(Dispatchers.IO) {
                // Sends the userId of each selected row. An emitted true means success and closes
                // the page, switching to Main because navigation must run on the UI thread.
                actViewModel.addCollaboratorByOrganization(selectedItems.map { it.model.userId })
                    .catch {
                        handleNetError(it, "addCollaboratorByOrganization")
                    }.collect {
                        withContext(Dispatchers.Main) {
                            if (it) {
                                findNavController().navigateUp()
                            }
                        }
                    }
            }
        }
    }

    private fun searchAction() {
        calShowList()
    }

    internal fun calShowList() {
        // Both the key and the fields are upper-cased for a case-insensitive match, so "ab"
        // matches "Abby". A null phone counts as no match through the == true check.
        val key = binding.etSearch.text.toString().uppercase()
        // Runs on Main because this is also called from the IO collector in afterView.
        lifecycleScope.launch(Dispatchers.Main) {
            // A key made only of spaces counts as blank and shows the full list.
            if (key.isNotBlank()) {
                adapter.setNewInstance(organizationList.filter {
                    it.model.userName.uppercase().contains(key)
                            || it.model.phone?.uppercase()?.contains(key) == true
                }.toMutableList())
                binding.ivClear.visibility = View.VISIBLE
            } else {
                adapter.setNewInstance(organizationList)
                binding.ivClear.visibility = View.GONE
            }
            // The adapter contents changed, but the selection is not cleared here, so the count is
            // recomputed.
            updateSelectedText()
        }
    }

    private fun afterView() {
        binding.setView(this@CollaboratorOrganizationFragment)
        binding.ivClear.setOnClickListener {
            // Setting empty text fires afterTextChanged, which restores the full list and hides
            // this icon.
            binding.etSearch.setText("")
        }
        // The keyboard search key also triggers filtering. Returning true consumes that action.
        binding.etSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                searchAction()
                true
            } else {
                false
            }
        }
        if (watchedView !== binding.etSearch) {
        watchedView = binding.etSearch
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                searchAction()
            }
        })
        // The adapter and back handler are attached inside the guard, so each view gets them once.
        binding.rvList.adapter = adapter
        addBackAction {
            backAction()
        }
        }
        // On each emission, the selection is cleared and the list replaced on Main. The current
        // search key is then reapplied to the new data.
        lifecycleScope.launch(Dispatchers.IO) {
            actViewModel.getOrganizationList()
                .catch {
                    handleNetError(it, "getOrganizationList")
                }.collect {
                    loge("getOrganizationList ${it.size}")
                    withContext(Dispatchers.Main) {
                        adapter.selectedItems.clear()
                        organizationList.clear()
                        organizationList.addAll(it)
                    }
                    calShowList()
                }
        }
    }

    /**
     * Logs a request failure; a dead token triggers a re-login broadcast,
     * an expired token a refresh broadcast.
     */
    private fun handleNetError(e: Throwable, tag: String) {
        loge(e, " netErrorCatch ")
        try {
            val error: ApiException
            if (e is ApiException) {
                // A dead token broadcasts a login event carrying the code and message, then
                // returns without logging the error.
                if (e.tokenDead) {
                    LocalEventHelp.sendBroadcast(Intent("event.login").apply {
                        putExtra("code", e.errorCode)
                        putExtra("msg", e.errorMsg)
                    })
                    return
                }
                // An expired token triggers a refresh broadcast but still falls through to
                // logging.
                if (e.tokenExpired) {
                    LocalEventHelp.sendBroadcast("event.refresh_token")
                }
                error = e
            } else {
                // A non-API failure is wrapped in a new ApiException. Its localized message is
                // chosen by type: HTTP 500, any other HTTP code, parse errors, connection, timeout
                // or unknown-host errors, or a generic fallback.
                error = ApiException()
                when (e) {
                    is HttpException -> {
                        error.errorMsg = if (e.code() == 500) {
                            Utils.getTopActivityOrApp()
                                .getString(com.ralmedex.stone.R.string.vrkanfang_service_500_error)
                        } else {
                            Utils.getTopActivityOrApp()
                                .getString(com.ralmedex.stone.R.string.vrkanfang_service_unknow_error)
                        }
                    }
                    is JsonParseException, is JSONException, is ParseException -> {
                        error.errorMsg = Utils.getTopActivityOrApp()
                            .getString(com.ralmedex.stone.R.string.vrkanfang_data_error)
                    }
                    is ConnectException, is SocketTimeoutException, is UnknownHostException -> {
                        error.errorMsg = Utils.getTopActivityOrApp()
                            .getString(com.ralmedex.stone.R.string.vrkanfang_network_error)
                    }
                    else -> {
                        error.errorMsg = Utils.getTopActivityOrApp().getString(com.ralmedex.stone.R.string.vrkanfang_unknow_error)
                    }
                }
            }
            // The tag names the request that failed.
            loge(error, tag)
        } catch (ex: Exception) {
            // Errors raised while handling the failure are only logged, so they do not escape the
            // flow's catch block.
            loge(ex, " netErrorCatch ")
        }
    }

    private fun updateSelectedText() {
        val total = adapter.selectedItems.size
        binding.tvSelectCount.text = "已选：${total}个"
        // With nothing selected the add button turns grey; otherwise it uses the same green as the
        // dialog's confirm text.
        if (total == 0) {
            binding.stvAdd.setSolid(Color.parseColor("#FFDCDCE1"))
        } else {
            binding.stvAdd.setSolid(Color.parseColor("#FF2BC689"))
        }
    }
}
