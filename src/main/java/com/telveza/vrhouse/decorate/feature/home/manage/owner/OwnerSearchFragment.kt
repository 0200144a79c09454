/*
 * Provides an owner search screen: the user types a keyword, presses search on the keyboard, and
 * matching owners fill a list. The constructor schedules afterView for when the lifecycle is
 * started, and afterView wires the binding, the keyboard manager, the search key and back
 * handling. searchAction queries the activity-scoped view model's customer repository on a
 * background context and turns failures into login or refresh broadcasts or toasts. Results switch
 * to the main thread to update the flags and the adapter. inputManager is lateinit and assigned in
 * afterView, so backAction, searchAction and the focus listener all depend on afterView having
 * run.
 */
package com.telveza.vrhouse.decorate.feature.home.manage.owner

import android.content.Context
import android.content.Intent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.activity.OnBackPressedCallback
import androidx.databinding.ObservableField
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.whenStarted
import androidx.navigation.fragment.findNavController
import com.google.gson.JsonParseException
import com.telveza.vrhouse.decorate.R
import com.telveza.vrhouse.decorate.databinding.FrgOwnerSearchBinding
import com.telveza.vrhouse.decorate.feature.dlg.DeleteDialogWithCondition
import com.telveza.vrhouse.decorate.feature.home.DecorateHomeViewModel
import com.telveza.vrhouse.decorate.feature.owner.create.OwnerCreateActivity
import com.telveza.vrhouse.decorate.feature.owner.detail.OwnerDetailActivity
import com.telveza.widget.showGrayCardToast
import com.ralmedex.stone.action.ParamCommand
import com.ralmedex.stone.data.ApiException
import com.ralmedex.stone.eventbus.LocalEventHelp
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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import org.json.JSONException
import retrofit2.HttpException

@AndroidEntryPoint
class OwnerSearchFragment : Hilt_OwnerSearchFragment(R.layout.frg_owner_search) {
    private val binding by viewBinding(FrgOwnerSearchBinding::bind)
    private lateinit var inputManager: InputMethodManager
    /**
     * Scoped to the hosting activity, so the repository is shared with the activity rather than
     * created per fragment.
     */
    private val actViewModel by activityViewModels<DecorateHomeViewModel>()

    /**
     * Read by searchAction as the query and reset by clearAction; afterView exposes the fragment
     * to the layout through binding.view.
     */
    var searchInput = ObservableField<String>("")
    /**
     * Both flags start false, so neither the empty state nor the list is flagged before the first
     * successful search; after one, exactly one of them is true.
     */
    var isShowEmpty = ObservableField(false)
    var isShowList = ObservableField(false)

    /**
     * Starts empty and is replaced wholesale on every successful search, so old results never mix
     * with new ones.
     */
    val adapter = OwnerListAdapter(listOf()).apply {

        addChildClickViewIds(R.id.iv_more)
        setOnItemChildClickListener { _, view, _ ->
            when (view.id) {
                R.id.iv_more -> {
                    openMore()
                }
            }
        }
        setOnItemClickListener { _, _, position ->
            jumpToOwnerDetail(data[position])
        }
    }

    /**
     * Runs at construction, before any view exists; whenStarted suspends until the lifecycle
     * reaches STARTED, so afterView can touch the binding safely.
     */
    init {
        ioRun {
            whenStarted {
                afterView()
            }
        }
    }

    /**
     * The keyboard is hidden before navigateUp, while the search field's window token still
     * exists.
     */
    fun backAction() {
        uiRun {
            if (inputManager.isActive) {
                inputManager.hideSoftInputFromWindow(binding.etSearch.applicationWindowToken, 0)
            }
            findNavController().navigateUp()
        }
    }

    private fun jumpToOwnerDetail(item: ItemOwnerViewModel) {
        val intent = Intent(requireContext(), OwnerDetailActivity::class.java).apply {
            putExtra("ownerId", item.model.id)
        }
        startActivity(intent)
    }

    /**
     * Only DeleteAction leads on to the confirmation dialog; any other menu choice is ignored.
     */
    private fun openMore() {
        OwnerMoreDialog(ParamCommand {
            if (it == OwnerMoreDialog.MenuAction.DeleteAction) {
                openDeleteDialog()
            }
        }).toShow(parentFragmentManager)
    }

    /**
     * Both delete options end in readDelete; the title and middle text are set before the dialog
     * is shown.
     */
    private fun openDeleteDialog() {
        DeleteDialogWithCondition(ParamCommand {
            when (it) {
                DeleteDialogWithCondition.MenuAction.DeleteAction -> readDelete()
                DeleteDialogWithCondition.MenuAction.DeleteWithConditionAction -> readDelete()
                else -> {}
            }
        }).apply {
            titleShow.set("是否确认删除该业主")
            middleTextShow.set("同时删除绑定该业主的所有方案")
        }.toShow(parentFragmentManager)
    }

    private fun readDelete() {
        showGrayCardToast("删除成功", R.mipmap.toast_done)

    }

    /**
     * Clears only the text; the current results and flags stay as they are until the next search.
     */
    fun clearAction() {
        searchInput.set("")
    }

    fun newCreateAction() {
        startActivity(Intent(requireContext(), OwnerCreateActivity::class.java))
    }

    /**
     * A null or blank key returns before any request, so pressing search on an empty field does
     * nothing.
     */
    private fun searchAction() {
        val key = searchInput.get()
        if (key.isNullOrBlank()) return
        ioRun {

            // The collect below runs in the ioRun context, which is why UI work is wrapped in
            // withContext later.
            actViewModel.customerRepository.getCustomerList(key, null, 0, 10)
                .catch { e ->
                    e.loge(" netErrorCatch ")
                    // Guards the mapping itself, for example a failing string lookup, so an error
                    // while reporting is only logged.
                    try {
                        if (e is ApiException) {
                            // Session is no longer valid: ask for a new login
                            if (e.tokenDead) {
                                LocalEventHelp.sendBroadcast(Intent("event.login").apply {
                                    putExtra("code", e.errorCode)
                                    putExtra("msg", e.errorMsg)
                                })
                                // Ends the catch with no toast and no refresh broadcast; collect
                                // receives no rows, so the list stays unchanged.
                                return@catch
                            }
                            // An expired token only triggers a refresh broadcast with no toast; an
                            // ApiException with neither flag set is silent.
                            if (e.tokenExpired) {
                                LocalEventHelp.sendBroadcast("event.refresh_token")
                            }
                        } else {
                            // Non-API errors are wrapped in a new ApiException only to carry a
                            // user-facing message to the toast.
                            val apiException = ApiException()
                            if (e is HttpException) {
                                // Status 500 maps to the service-500 message; any other status,
                                // such as 404, maps to the unknown-service message.
                                apiException.errorMsg = if (e.code() == 500) {
                                    Utils.getTopActivityOrApp()
                                        .getString(com.ralmedex.stone.R.string.vrkanfang_service_500_error)
                                } else {
                                    Utils.getTopActivityOrApp()
                                        .getString(com.ralmedex.stone.R.string.vrkanfang_service_unknow_error)
                                }
                            } else {
                                // Parsing failures, then connectivity failures, are checked first;
                                // anything else falls through to the generic message.
                                when (e) {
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
                            }
                            showGrayCardToast(apiException.errorMsg)
                        }
                    } catch (ex: Exception) {
                        ex.loge(" netErrorCatch ")
                    }
                }
                .collect {
                    // Views, the adapter and the keyboard must be touched on the main thread.
                    withContext(Dispatchers.Main) {
                        if (inputManager.isActive) {
                            inputManager.hideSoftInputFromWindow(
                                binding.etSearch.applicationWindowToken,
                                0
                            )
                        }

                        // For example, zero rows sets isShowEmpty true and isShowList false; three
                        // rows do the reverse and give three item view models.
                        isShowEmpty.set(it.rows.isEmpty())
                        isShowList.set(it.rows.isEmpty().not())
                        adapter.setNewInstance(it.rows.map {
                            ItemOwnerViewModel(it)
                        }.toMutableList())
                    }
                }
        }
    }

    /**
     * Must run only once, since it registers listeners and a back callback each time it is called.
     */
    fun afterView() {
        binding.view = this
        binding.rvList.adapter = adapter

        inputManager =
            activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        binding.etSearch.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                inputManager.showSoftInput(binding.etSearch, 0)
            } else {
                if (inputManager.isActive) {
                    inputManager.hideSoftInputFromWindow(binding.etSearch.applicationWindowToken, 0)
                }
            }
        }
        // Requesting focus after the focus listener is set fires that listener, which opens the
        // keyboard on entry.
        binding.etSearch.requestFocus()
        // Only the search action is consumed; returning false lets other actions keep their
        // default handling.
        binding.etSearch.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                searchAction()
                true
            } else {
                false
            }
        }
        // Tied to this fragment's lifecycle, so the callback is removed with it; while it is
        // active, back closes the keyboard before navigating up.
        activity?.onBackPressedDispatcher?.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {

                    backAction()
                }
            })
    }

}
