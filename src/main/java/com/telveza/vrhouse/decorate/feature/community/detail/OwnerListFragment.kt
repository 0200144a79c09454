/*
 * Shows the owners of the community held in the shared activity view model and fetches the list
 * again on every resume. Tapping an item asks the customer repository to check the customer before
 * opening the owner detail screen. The more icon opens a menu whose delete choice leads to a
 * confirmation dialog, then a repository delete and a reload. Network flows pass through
 * netErrorCatch and are collected inside ioRun, switching to Dispatchers.Main before touching the
 * adapter or binding.
 */
package com.telveza.vrhouse.decorate.feature.community.detail

import android.content.Intent
import androidx.databinding.ObservableField
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.google.gson.JsonParseException
import com.telveza.vrhouse.decorate.R
import com.telveza.vrhouse.decorate.databinding.FrgCommunityDetailOwnerBinding
import com.telveza.vrhouse.decorate.feature.community.DecorateCommunityViewModel
import com.telveza.vrhouse.decorate.feature.dlg.DeleteDialogWithCondition
import com.telveza.vrhouse.decorate.feature.home.manage.owner.ItemOwnerViewModel
import com.telveza.vrhouse.decorate.feature.home.manage.owner.OwnerListAdapter
import com.telveza.vrhouse.decorate.feature.home.manage.owner.OwnerMoreDialog
import com.telveza.vrhouse.decorate.feature.owner.detail.OwnerDetailActivity
import com.telveza.widget.showGrayCardToast
import com.ralmedex.stone.action.ParamCommand
import com.ralmedex.stone.data.ApiException
import com.ralmedex.stone.eventbus.LocalEventHelp
import com.ralmedex.stone.utils.FragmentViewBindingProperty
import com.ralmedex.stone.utils.Utils
import com.ralmedex.stone.utils.ioRun
import com.ralmedex.stone.utils.loge
import dagger.hilt.android.AndroidEntryPoint
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.ParseException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.withContext
import org.json.JSONException
import retrofit2.HttpException

@AndroidEntryPoint
class OwnerListFragment(val stage: String? = null) :
    Hilt_OwnerListFragment(R.layout.frg_community_detail_owner) {
    /**
     * Bound lazily from requireView, so it is only usable once the view exists; it is first read
     * in afterView, which runs from onResume.
     */
    private val binding by FragmentViewBindingProperty { fragment: Fragment ->
        FrgCommunityDetailOwnerBinding.bind(
            fragment.requireView()
        )
    }

    override fun onResume() {
        super.onResume()
        // Re-running afterView on each resume reattaches the adapter and re-fetches, so the list
        // is refreshed when returning from the detail screen.
        afterView()
    }

    /**
     * Shared with the hosting activity; it supplies both repositories and the community details
     * used as query keys.
     */
    private val actViewModel: DecorateCommunityViewModel by activityViewModels()
    /**
     * Starts with an empty list; rows arrive later through setNewInstance in getList.
     */
    private val adapter = OwnerListAdapter(listOf()).apply {
        addChildClickViewIds(R.id.iv_more)
        setOnItemChildClickListener { _, view, position ->
            val model = data[position]
            when (view.id) {
                R.id.iv_more -> openMore(model)
            }
        }

        setOnItemClickListener { _, _, position ->
            val model = data[position]
            ioRun {
                // jumpToOwnerDetail runs only if checkIsMyCustomer invokes this callback.
                actViewModel.customerRepository.checkIsMyCustomer(model.model.id) {
                    jumpToOwnerDetail(model)
                }
            }
        }

        loadMoreModule.setOnLoadMoreListener {
            loge("loadMoreEvent")
        }
    }

    /**
     * Starts false so the empty state stays hidden before the first load; getList sets it from
     * whether the fetched page has no rows.
     */
    var isShowEmpty = ObservableField<Boolean>(false)
    private fun jumpToOwnerDetail(item: ItemOwnerViewModel) {
        val intent = Intent(requireContext(), OwnerDetailActivity::class.java)
        // Only the id is passed, under the key "ownerId".
        intent.putExtra("ownerId", item.model.id)
        startActivity(intent)
    }

    private fun openMore(item: ItemOwnerViewModel) {
        val dialog = OwnerMoreDialog(ParamCommand {
            // Only DeleteAction is handled; any other menu action does nothing.
            when (it) {
                OwnerMoreDialog.MenuAction.DeleteAction -> {
                    openDeleteDialog(item)
                }
            }
        })
        dialog.toShow(parentFragmentManager)
    }

    private fun openDeleteDialog(item: ItemOwnerViewModel) {
        val deleteDialog = DeleteDialogWithCondition(ParamCommand {
            when (it) {
                DeleteDialogWithCondition.MenuAction.DeleteAction -> {
                    // The two dialog actions differ only in the withCondition flag passed to
                    // deleteCustomer: false here, true below.
                    readDelete(item, false)
                }

                DeleteDialogWithCondition.MenuAction.DeleteWithConditionAction -> {
                    readDelete(item, true)
                }

                else -> {}
            }
        })
        deleteDialog.apply {
            titleShow.set("是否确认删除该业主")
            middleTextShow.set("同时删除绑定该业主的所有方案")
            // The condition option starts out selected.
            ivSelected = true
        }
        deleteDialog.toShow(parentFragmentManager)
    }

    /**
     * Failures reach the toast through netErrorCatch; on success a toast is shown and the list is
     * fetched again on the main dispatcher.
     */
    private fun readDelete(item: ItemOwnerViewModel, withCondition: Boolean) {
        ioRun {
            actViewModel.customerRepository
                .deleteCustomer(item.model.id, withCondition)
                .netErrorCatch {
                    showGrayCardToast(it.errorMsg)
                }
                .collect {
                    withContext(Dispatchers.Main) {
                        showGrayCardToast("删除成功", R.mipmap.toast_done)
                        // The reload is what removes the deleted row from the screen.
                        getList()
                    }
                }
        }
    }

    fun afterView() {
        // Exposes this fragment to the layout so it can read isShowEmpty.
        binding.view = this
        binding.rvList.adapter = adapter
        getList()
    }

    private fun getList() {
        ioRun {
            // Both ids come from communityDetailsModel and are passed as null if it has no value
            // yet.
            actViewModel.decorateRepository
                .getCustomerListByCommunity(
                    actViewModel.communityDetailsModel.value?.pubCommunityId,
                    actViewModel.communityDetailsModel.value?.communityId
                )
                .netErrorCatch {
                    // Errors are only logged; the adapter keeps whatever rows it already had.
                    loge(it, "getCustomerList")
                }
                .filterNotNull()
                .collect { page ->
                    withContext(Dispatchers.Main) {
                        isShowEmpty.set(page.rows.isEmpty())
                        // Replaces all adapter data, wrapping each row in an ItemOwnerViewModel.
                        adapter.setNewInstance(page.rows.map { ItemOwnerViewModel(it) }
                            .toMutableList())
                    }
                }
        }
    }
}

// Logs the failure, broadcasts token events and hands a readable ApiException to onError.
private inline fun <T> Flow<T>.netErrorCatch(crossinline onError: (ApiException) -> Unit): Flow<T> =
    catch { e ->
        loge(e, " netErrorCatch ")
        // Errors raised while mapping or inside onError are caught and logged, so they do not
        // escape the catch operator.
        try {
            val apiException = if (e is ApiException) {
                // A dead token broadcasts a login event with code and message and returns without
                // calling onError, so callers show no toast.
                if (e.tokenDead) {
                    val intent = Intent("event.login")
                    intent.putExtra("code", e.errorCode)
                    intent.putExtra("msg", e.errorMsg)
                    LocalEventHelp.sendBroadcast(intent)
                    return@catch
                }
                // An expired token triggers a refresh broadcast, but the same exception is still
                // passed to onError.
                if (e.tokenExpired) {
                    LocalEventHelp.sendBroadcast("event.refresh_token")
                }
                e
            } else {
                // Other exceptions become a new ApiException whose errorMsg is chosen by type; for
                // example, HttpException code 500 gets the service 500 text, while 404 gets the
                // unknown service error text.
                ApiException().apply {
                    when (e) {
                        is HttpException -> errorMsg = if (e.code() == 500) {
                            Utils.getTopActivityOrApp()
                                .getString(com.ralmedex.stone.R.string.vrkanfang_service_500_error)
                        } else {
                            Utils.getTopActivityOrApp()
                                .getString(com.ralmedex.stone.R.string.vrkanfang_service_unknow_error)
                        }

                        is JsonParseException, is JSONException, is ParseException -> errorMsg =
                            Utils.getTopActivityOrApp()
                                .getString(com.ralmedex.stone.R.string.vrkanfang_data_error)

                        is ConnectException, is SocketTimeoutException, is UnknownHostException -> errorMsg =
                            Utils.getTopActivityOrApp()
                                .getString(com.ralmedex.stone.R.string.vrkanfang_network_error)

                        else -> errorMsg = Utils.getTopActivityOrApp()
                            .getString(com.ralmedex.stone.R.string.vrkanfang_unknow_error)
                    }
                }
            }
            // After catch handles an error the flow completes without emitting, so the caller's
            // collect block never runs.
            onError(apiException)
        } catch (ex: Exception) {
            loge(ex, " netErrorCatch ")
        }
    }
