/*
 * Shows follow-up records for the selected customer and house as a list headed by an add card,
 * backed by the activity-scoped OwnerDetailViewModel. Each change of selectHouse calls
 * refreshAction. getList fetches one page of records and either replaces the list (page 0, with
 * the add card first) or appends to it. Records are added or edited in FollowEditActivity and
 * deleted after confirmation. Request errors pass through the private netErrorCatch flow operator.
 */
package com.telveza.vrhouse.decorate.feature.owner.detail.child

import android.content.Intent
import android.graphics.Color
import androidx.fragment.app.activityViewModels
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.JsonParseException
import com.telveza.vrhouse.decorate.R
import com.telveza.vrhouse.decorate.data.entity.FollowRecord
import com.telveza.vrhouse.decorate.feature.dlg.more.CommonMoreDialog
import com.telveza.vrhouse.decorate.feature.owner.detail.OwnerDetailViewModel
import com.telveza.vrhouse.decorate.feature.owner.follow.FollowEditActivity
import com.telveza.widget.middle.MiddleDialog
import com.telveza.widget.showGrayCardToast
import com.ralmedex.stone.action.ParamCommand
import com.ralmedex.stone.data.ApiException
import com.ralmedex.stone.eventbus.LocalEventHelp
import com.ralmedex.stone.utils.Utils
import com.ralmedex.stone.utils.ioRun
import com.ralmedex.stone.utils.logd
import com.ralmedex.stone.utils.loge
import com.ralmedex.stone.utils.uiRun
import com.ralmedex.stone.utils.utc2Local
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.withContext
import org.json.JSONException
import retrofit2.HttpException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.ParseException

/**
 * Row type keys used by ItemFollowViewModel and mapped to layouts in FollowAdapter.
 */
const val TYPE_FOLLOW_NEW = 0

const val TYPE_FOLLOW = 1

@AndroidEntryPoint
class FollowListFragment : Hilt_FollowListFragment() {
    val actViewModel : OwnerDetailViewModel by activityViewModels()

    /**
     * NewCreate is a single shared add-card row; ItemFollow wraps one FollowRecord.
     */
    sealed class ItemFollowViewModel : MultiItemEntity {
        object NewCreate : ItemFollowViewModel() {
            override val itemType: Int get() = TYPE_FOLLOW_NEW
        }

        class ItemFollow(val followRecord: FollowRecord, override val itemType: Int = TYPE_FOLLOW) : ItemFollowViewModel()
    }

    inner class FollowAdapter(data: MutableList<ItemFollowViewModel>) : BaseMultiItemQuickAdapter<ItemFollowViewModel, BaseViewHolder>(data) {
        init {
            addItemType(TYPE_FOLLOW_NEW, R.layout.item_follow_new_create)
            addItemType(TYPE_FOLLOW, R.layout.item_follow)
        }

        /**
         * The add card needs no binding. A record row shows updateTime, with each T replaced by a
         * space and converted by utc2Local, plus the record's content.
         */
        override fun convert(holder: BaseViewHolder, item: ItemFollowViewModel) {
            when (item) {
                is ItemFollowViewModel.NewCreate -> {
                }
                is ItemFollowViewModel.ItemFollow -> {
                    holder.setText(R.id.tv_time, item.followRecord.updateTime.replace("T", " ").utc2Local("yyyy.MM.dd HH:mm"))
                    holder.setText(R.id.tv_content, item.followRecord.content)
                }
            }
        }
    }

    /**
     * Only cv_add and iv_more are clickable; iv_more is ignored unless the row is an ItemFollow.
     */
    private val followAdapter = FollowAdapter(mutableListOf()).apply {
        addChildClickViewIds(R.id.cv_add, R.id.iv_more)

        setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.cv_add -> {
                    jumpToAdd()
                }
                R.id.iv_more -> {
                    val itemView = data[position]
                    if (itemView is ItemFollowViewModel.ItemFollow) {
                        openMore(itemView)
                    }
                }
            }
        }
    }

    /**
     * A new record needs both the customer id and the selected house's spaceId; if either is null
     * it logs and opens nothing.
     */
    private fun jumpToAdd() {
        val intent = Intent(requireContext(), FollowEditActivity::class.java)
        val customerId = actViewModel.customerModel?.id
        if (customerId == null) {
            logd("customerId = " + customerId)
            return
        }
        intent.putExtra("customerId", customerId)
        val spaceId = actViewModel.selectHouse.value?.spaceId
        if (spaceId == null) {
            logd("spaceId = " + spaceId)
            return
        }
        intent.putExtra("spaceId", spaceId)
        startActivity(intent)
    }

    /**
     * Editing passes the record's id and current content; no customer or house is needed.
     */
    private fun jumpToEdit(item: ItemFollowViewModel.ItemFollow) {
        val intent = Intent(requireContext(), FollowEditActivity::class.java)
        intent.putExtra("followId", item.followRecord.id)
        intent.putExtra("content", item.followRecord.content)
        startActivity(intent)
    }

    override fun afterView() {
        super.afterView()
        // This runs on every call, unlike the guarded setup below.
        binding.rvList.itemAnimator?.changeDuration = 0
        // The adapter is only null on a view's first setup, so the selected-house observer is
        // registered once per view and removed with it.
        if (binding.rvList.adapter == null) {
            binding.rvList.adapter = followAdapter
            actViewModel.selectHouse.observe(viewLifecycleOwner) {
                logd("SpaceModel=" + it.communityName)
                refreshAction()
            }
        }
    }

    /**
     * Loads the page for currentPage. If the customer or space id is missing, no request is made:
     * the list becomes just the add card, and refresh and load-more are finished.
     */
    override fun getList() {
        val items = mutableListOf<ItemFollowViewModel>()
        ioRun {
            val customerId = actViewModel.customerModel?.id
            if (customerId == null) {
                showGrayCardToast("customerId = " + customerId)
            }
            val spaceId = actViewModel.selectHouse.value?.spaceId
            if (spaceId == null) {
                logd("spaceId = " + spaceId)
            }
            if (customerId != null && spaceId != null) {
                // This first catch ends refresh and load-more as failed on the main thread and
                // then rethrows, so netErrorCatch still receives the error and shows its message.
                actViewModel.repository.getFollowRecordList(customerId, spaceId, currentPage).catch { e ->
                    withContext(Dispatchers.Main) {
                        binding.homeSmartRefresh.finishRefresh(0, false, false)
                        binding.homeSmartRefresh.finishLoadMore(0, false, false)
                    }
                    throw e
                }.netErrorCatch().collect {
                    withContext(Dispatchers.Main) {
                        logd("FollowRecordList " + it.rows.size)
                        // Page 0 replaces the list with the add card plus the fetched rows; later
                        // pages append.
                        if (currentPage == 0) {
                            items.add(ItemFollowViewModel.NewCreate)
                            items.addAll(it.rows.map { record -> ItemFollowViewModel.ItemFollow(record) })
                            followAdapter.setNewInstance(items)
                            binding.homeSmartRefresh.finishRefresh()
                            logd("FollowRecordList list.size=" + followAdapter.data.size + " total=" + (it.total + 1))
                            logd("FollowRecordList " + (followAdapter.data.size == it.total + 1))
                            // All records are shown once the adapter size equals total + 1, the
                            // extra row being the add card; for example, total 5 with 6 rows ends
                            // load-more.
                            binding.homeSmartRefresh.finishLoadMore(0, true, followAdapter.data.size == it.total + 1)
                        } else {
                            // Appended pages use the same total + 1 check against the whole
                            // adapter.
                            followAdapter.addData(it.rows.map { record -> ItemFollowViewModel.ItemFollow(record) })
                            logd("FollowRecordList list.size=" + followAdapter.data.size + " total=" + (it.total + 1))
                            logd("FollowRecordList " + (followAdapter.data.size == it.total + 1))
                            binding.homeSmartRefresh.finishLoadMore(0, true, followAdapter.data.size == it.total + 1)
                        }
                    }
                }
            } else {
                uiRun {
                    items.add(ItemFollowViewModel.NewCreate)
                    followAdapter.setNewInstance(items)
                    binding.homeSmartRefresh.finishRefresh()
                    binding.homeSmartRefresh.finishLoadMore()
                }
            }
        }
    }

    /**
     * The more menu offers edit and delete for this one record.
     */
    private fun openMore(follow: ItemFollowViewModel.ItemFollow) {
        val task = CommonMoreDialog(mutableListOf(
                CommonMoreDialog.ItemMoreViewModel("编辑", R.mipmap.menu_fun_edit, { jumpToEdit(follow) }),
                CommonMoreDialog.ItemMoreViewModel("删除", R.mipmap.menu_fun_delete, {
                    deleteFollow(follow)
                }),
        ))
        task.toShow(parentFragmentManager)
    }

    private fun deleteFollow(follow: ItemFollowViewModel.ItemFollow) {
        val middle = MiddleDialog.instance(MiddleDialog.DialogType.WITH_TWO_BUTTON)
        middle.title.set("确定删除该条跟进记录吗？")
        middle.middleText.set("")
        middle.inactiveText.set("我再想想")
        middle.activeText.set("删除")
        middle.activeColor.set(Color.parseColor("#FF5252"))
        // Only a callback whose first value is 0 deletes; any other result leaves the record.
        middle.toShow(parentFragmentManager, ParamCommand { pair ->
            if (pair.first == 0) {
                realDeleteFollow(follow)
            }
        })
    }

    /**
     * After a successful call the toast shows and the record is removed on the main thread. A
     * failure is handled by netErrorCatch and leaves the row in place.
     */
    private fun realDeleteFollow(follow: ItemFollowViewModel.ItemFollow) {
        ioRun {
            actViewModel.repository.deleteFollowRecordByCustomer(follow.followRecord.id).netErrorCatch().collect {
                withContext(Dispatchers.Main) {
                    showGrayCardToast("删除成功", R.mipmap.toast_done)
                    followAdapter.remove(follow)
                }
            }
        }
    }

    // Handles a failed request: a dead token triggers a login event, an expired one a token refresh,
    // and the error message is shown as a toast
    private fun <T> Flow<T>.netErrorCatch(): Flow<T> = catch { e ->
        loge(e, " netErrorCatch ")
        // Any exception while mapping or showing the error is logged and swallowed, so the flow
        // completes without rethrowing.
        try {
            val apiException: ApiException
            if (e is ApiException) {
                if (e.tokenDead) {
                    LocalEventHelp.sendBroadcast(Intent("event.login").apply {
                        putExtra("code", e.errorCode)
                        putExtra("msg", e.errorMsg)
                    })
                    return@catch
                }
                // With an expired token the message is still shown after the refresh broadcast.
                if (e.tokenExpired) {
                    LocalEventHelp.sendBroadcast("event.refresh_token")
                }
                apiException = e
            } else {
                // Non-API errors get a fresh ApiException whose message comes from the error type:
                // HTTP 500, any other HTTP code, parse errors, connection errors, or anything
                // else.
                apiException = ApiException()
                when (e) {
                    is HttpException -> {
                        apiException.errorMsg = if (e.code() == 500) {
                            Utils.getTopActivityOrApp().getString(com.ralmedex.stone.R.string.vrkanfang_service_500_error)
                        } else {
                            Utils.getTopActivityOrApp().getString(com.ralmedex.stone.R.string.vrkanfang_service_unknow_error)
                        }
                    }
                    is JsonParseException, is JSONException, is ParseException -> {
                        apiException.errorMsg = Utils.getTopActivityOrApp().getString(com.ralmedex.stone.R.string.vrkanfang_data_error)
                    }
                    is ConnectException, is SocketTimeoutException, is UnknownHostException -> {
                        apiException.errorMsg = Utils.getTopActivityOrApp().getString(com.ralmedex.stone.R.string.vrkanfang_network_error)
                    }
                    else -> {
                        apiException.errorMsg = Utils.getTopActivityOrApp().getString(com.ralmedex.stone.R.string.vrkanfang_unknow_error)
                    }
                }
            }
            showGrayCardToast(apiException.errorMsg)
        } catch (ex: Exception) {
            loge(ex, " netErrorCatch ")
        }
    }
}
