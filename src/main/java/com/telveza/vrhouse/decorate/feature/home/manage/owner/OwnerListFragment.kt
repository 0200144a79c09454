/*
 * Shows one stage's owners as a paged list and lets the user open or delete each owner. On every
 * resume, afterView rebinds the view, resets the adapter's paging and calls getList. getList loads
 * the adapter's current page on an IO coroutine, then on the main thread either replaces the rows
 * (first page) or appends them, and advances the page. Every network call goes through the
 * customer repository of the activity-scoped view model. Both requests turn failures into an
 * ApiException message: getList only logs it, while readDelete shows it as a toast.
 */
package com.telveza.vrhouse.decorate.feature.home.manage.owner

import android.content.Intent
import androidx.core.os.bundleOf
import androidx.databinding.ObservableField
import androidx.fragment.app.activityViewModels
import com.google.gson.JsonParseException
import com.telveza.vrhouse.decorate.R
import com.telveza.vrhouse.decorate.databinding.FrgManageOwnerListBinding
import com.telveza.vrhouse.decorate.feature.dlg.DeleteDialogWithCondition
import com.telveza.vrhouse.decorate.feature.home.DecorateHomeViewModel
import com.telveza.vrhouse.decorate.feature.owner.detail.OwnerDetailActivity
import com.telveza.widget.showGrayCardToast
import com.ralmedex.stone.action.ParamCommand
import com.ralmedex.stone.data.ApiException
import com.ralmedex.stone.eventbus.LocalEventHelp
import com.ralmedex.stone.utils.FragmentViewBindingProperty
import com.ralmedex.stone.utils.Utils
import com.ralmedex.stone.utils.ioRun
import com.ralmedex.stone.utils.loge
import com.ralmedex.stone.utils.logd
import dagger.hilt.android.AndroidEntryPoint
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.ParseException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch
import org.json.JSONException
import retrofit2.HttpException
import com.ralmedex.stone.R as StoneR

/**
 * A stage of null still works: getList then passes a null processStage to the repository.
 */
@AndroidEntryPoint
class OwnerListFragment(stage: String? = null) : Hilt_OwnerListFragment(R.layout.frg_manage_owner_list) {
    init {
        // The stage travels in the arguments, so a page the system remakes after rotation or
        // process death still lists its own stage.
        arguments = bundleOf("stage" to stage)
    }

    val stage: String?
        get() = arguments?.getString("stage")

    /**
     * Binds from requireView(), so it is valid only while the fragment has a view.
     */
    private val binding by FragmentViewBindingProperty { FrgManageOwnerListBinding.bind(requireView()) }

    /**
     * Shared with the host activity and its other fragments; all owner calls go through its
     * customerRepository.
     */
    private val actViewModel by activityViewModels<DecorateHomeViewModel>()
    /**
     * A field of the fragment, so one adapter and its paging state outlive view recreation, and
     * the listeners below are registered only once.
     */
    private val adapter: OwnerListAdapter = OwnerListAdapter(emptyList()).apply {

        // Only this view id reports child clicks, so the when below has just one case to handle.
        addChildClickViewIds(R.id.iv_more)
        setOnItemChildClickListener { adapter, view, position ->
            val model = data[position]
            when (view.id) {
                R.id.iv_more -> {
                    openMore(model)
                }
            }
        }

        setOnItemClickListener { adapter, view, position ->
            val model = data[position]
            // The detail page opens only if checkIsMyCustomer runs its callback; otherwise the tap
            // does nothing here.
            ioRun {
                actViewModel.customerRepository.checkIsMyCustomer(model.model.id) {
                    jumpToOwnerDetail(model)
                }
            }

        }

        // Runs when the list reaches its end, fetching whatever page the adapter currently holds.
        loadMoreModule.setOnLoadMoreListener {
            loge("loadMoreEvent")
            getList()
        }

    }

    private fun jumpToOwnerDetail(item: ItemOwnerViewModel) {
        val intent = Intent(requireContext(), OwnerDetailActivity::class.java).apply {
            putExtra("ownerId", item.model.id)
        }
        startActivity(intent)
    }

    /**
     * Read by the layout through binding.setView(this). It is set only when a first page arrives,
     * and a later adapter.remove does not update it.
     */
    var isShowEmpty = ObservableField<Boolean>(false)

    /**
     * Runs on every resume. It rebinds the view and fetches the list again from its first page.
     */
    override fun onResume() {
        super.onResume()
        afterView()
    }

    /**
     * Only the delete entry of the menu is handled; it leads on to the confirmation dialog.
     */
    private fun openMore(item: ItemOwnerViewModel) {
        val dialog = OwnerMoreDialog(paramCommand = ParamCommand { menu ->
            when (menu) {
                OwnerMoreDialog.MenuAction.DeleteAction -> {
                    openDeleteDialog(item)
                }
            }
        })
        dialog.toShow(parentFragmentManager)
    }

    private fun openDeleteDialog(item: ItemOwnerViewModel) {
        // The two confirm actions differ only in the withCondition flag passed to readDelete:
        // false for the plain delete, true for the conditional one.
        val dialog = DeleteDialogWithCondition(ParamCommand { menu ->
            when (menu) {
                DeleteDialogWithCondition.MenuAction.DeleteAction -> {
                    readDelete(item, false)
                }
                DeleteDialogWithCondition.MenuAction.DeleteWithConditionAction -> {
                    readDelete(item, true)
                }
                else -> {

                }
            }
        })
        dialog.run {
            // The title asks the user to confirm deleting this owner. The middle line offers to
            // also delete every plan bound to the owner, and its selector starts checked.
            titleShow.set("是否确认删除该业主")
            middleTextShow.set("同时删除绑定该业主的所有方案")
            ivSelected = true
        }
        dialog.toShow(parentFragmentManager)
    }

    /**
     * On success the row is removed locally and the list is not fetched again. On failure the row
     * stays and the mapped message is shown.
     */
    private fun readDelete(item: ItemOwnerViewModel, withCondition: Boolean) {
        ioRun {
            actViewModel.customerRepository.deleteCustomer(item.model.id, withCondition)
                .catch {
                    loge(it, " netErrorCatch ")
                    try {
                        val result = if (it is ApiException) {
                            // A dead token broadcasts the login event with the server's code and
                            // message, then returns early, so no toast is shown.
                            if (it.tokenDead) {
                                LocalEventHelp.sendBroadcast(Intent("event.login").apply {
                                    putExtra("code", it.errorCode)
                                    putExtra("msg", it.errorMsg)
                                })
                                return@catch
                            }
                            // An expired token only asks for a refresh; the error message is still
                            // shown below.
                            if (it.tokenExpired) {
                                LocalEventHelp.sendBroadcast("event.refresh_token")
                            }
                            it
                        } else {
                            ApiException().apply {
                                if (it is HttpException) {
                                    // HTTP 500 gets its own message, and any other status, for
                                    // example 404, gets the generic service error.
                                    errorMsg = if (it.code() == 500) {
                                        Utils.getTopActivityOrApp().getString(StoneR.string.vrkanfang_service_500_error)
                                    } else {
                                        Utils.getTopActivityOrApp().getString(StoneR.string.vrkanfang_service_unknow_error)
                                    }
                                } else if (it is JsonParseException || it is JSONException || it is ParseException) {
                                    errorMsg =
                                        Utils.getTopActivityOrApp().getString(StoneR.string.vrkanfang_data_error)
                                } else if (it is ConnectException || it is SocketTimeoutException || it is UnknownHostException) {
                                    errorMsg =
                                        Utils.getTopActivityOrApp().getString(StoneR.string.vrkanfang_network_error)
                                } else {
                                    Utils.getTopActivityOrApp()
                                        .getString(StoneR.string.vrkanfang_unknow_error)
                                }
                            }
                        }
                        showGrayCardToast(result.errorMsg)
                    } catch (e: Exception) {
                        loge(e, " netErrorCatch ")
                    }
                }
                .collect {
                    withContext(Dispatchers.Main) {
                        // Runs on the main thread because the toast and adapter.remove touch the
                        // UI.
                        showGrayCardToast("删除成功", R.mipmap.toast_done)
                        adapter.remove(item)
                    }
                }
        }
    }

    fun afterView() {
        binding.setView(this@OwnerListFragment)
        // Set again on every call, because a recreated view brings a new RecyclerView.
        binding.rvList.adapter = adapter
        // A refresh: the first page replaces the rows, and paging starts over.
        adapter.reset()
        adapter.loadMoreModule.isEnableLoadMore = true
        getList()
    }

    /**
     * Asks for pages of 10 rows, using adapter.page as the page index.
     */
    private fun getList() {
        ioRun {
            logd("zwlog -> run getList()")
            actViewModel.customerRepository.getCustomerList(
                processStage = stage,
                page = adapter.page,
                pageSize = 10
            )
                .catch {
                    loge(it, " netErrorCatch ")
                    // Ends the loading state as failed, so the list offers to load the page again.
                    withContext(Dispatchers.Main) { adapter.loadMoreModule.loadMoreFail() }
                    try {
                        val result = if (it is ApiException) {
                            // As in readDelete, a dead token stops handling after the login
                            // broadcast; loadMoreFail above has already run.
                            if (it.tokenDead) {
                                LocalEventHelp.sendBroadcast(Intent("event.login").apply {
                                    putExtra("code", it.errorCode)
                                    putExtra("msg", it.errorMsg)
                                })
                                return@catch
                            }
                            if (it.tokenExpired) {
                                LocalEventHelp.sendBroadcast("event.refresh_token")
                            }
                            it
                        } else {
                            ApiException().apply {
                                if (it is HttpException) {
                                    errorMsg = if (it.code() == 500) {
                                        Utils.getTopActivityOrApp().getString(StoneR.string.vrkanfang_service_500_error)
                                    } else {
                                        Utils.getTopActivityOrApp().getString(StoneR.string.vrkanfang_service_unknow_error)
                                    }
                                } else if (it is JsonParseException || it is JSONException || it is ParseException) {
                                    errorMsg =
                                        Utils.getTopActivityOrApp().getString(StoneR.string.vrkanfang_data_error)
                                } else if (it is ConnectException || it is SocketTimeoutException || it is UnknownHostException) {
                                    errorMsg =
                                        Utils.getTopActivityOrApp().getString(StoneR.string.vrkanfang_network_error)
                                } else {
                                    Utils.getTopActivityOrApp()
                                        .getString(StoneR.string.vrkanfang_unknow_error)
                                }
                            }
                        }
                        // List failures are only logged, never shown to the user.
                        loge(result, "getCustomerList")
                    } catch (e: Exception) {
                        loge(e, " netErrorCatch ")
                    }
                }
                .collect {
                    withContext(Dispatchers.Main) {
                        logd("zwlog -> run getList()1")
                        // After reset the first page replaces every row and sets the empty flag.
                        // Example: if the first call returns 0 rows, isShowEmpty becomes true and
                        // the list is empty.
                        if (adapter.isFirstPage) {
                            logd("zwlog -> run getList()2")
                            isShowEmpty.set(it.rows.isEmpty())
                            adapter.setNewInstance(it.rows.map { item -> ItemOwnerViewModel(item) }
                                .toMutableList())
                        } else {
                            logd("zwlog -> run getList()3")
                            // Paging ends only when a later page comes back empty. A short page,
                            // say 4 rows, keeps load-more on, so the next scroll fetches one more,
                            // empty page and then turns it off.
                            if (it.rows.isEmpty()) {
                                adapter.loadMoreModule.isEnableLoadMore = false
                            } else {
                                adapter.addData(it.rows.map { item -> ItemOwnerViewModel(item) }
                                    .toMutableList())
                            }
                        }
                        adapter.loadMoreModule.loadMoreComplete()
                        // The page advances after each successful response, including an empty
                        // one. A failure never reaches here, so a retry asks for the same page.
                        adapter.nextPage()
                    }
                }
        }
    }
}
