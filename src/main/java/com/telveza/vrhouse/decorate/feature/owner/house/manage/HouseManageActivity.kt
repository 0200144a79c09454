/*
 * Lets an owner manage their houses. It loads the list for the owner id taken from the intent and
 * shows it in a RecyclerView. Each row opens a menu to make that house primary, edit it or delete
 * it. The list is fetched in onResume through the view model's getList, and its spaceList LiveData
 * feeds the adapter. Delete and set-primary call the repository inside ioRun and, on success, call
 * getList again so the observer refreshes the rows. Failures become a toast, except a dead token,
 * which is broadcast as a login event instead.
 */
package com.telveza.vrhouse.decorate.feature.owner.house.manage

import android.content.Intent
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.google.gson.JsonParseException
import com.telveza.vrhouse.decorate.R
import com.telveza.vrhouse.decorate.databinding.ActOwnerHouseManageBinding
import com.telveza.vrhouse.decorate.feature.dlg.DeleteDialogWithCondition
import com.telveza.vrhouse.decorate.feature.dlg.more.CommonMoreDialog
import com.telveza.vrhouse.decorate.feature.owner.detail.HouseAdapter
import com.telveza.vrhouse.decorate.feature.owner.detail.ItemSpaceViewModel
import com.telveza.vrhouse.decorate.feature.owner.house.add.HouseAddActivity
import com.telveza.widget.showGrayCardToast
import com.ralmedex.stone.action.Command
import com.ralmedex.stone.action.ParamCommand
import com.ralmedex.stone.data.ApiException
import com.ralmedex.stone.eventbus.LocalEventHelp
import com.ralmedex.stone.utils.Utils
import com.ralmedex.stone.utils.loge
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.withContext
import org.json.JSONException
import retrofit2.HttpException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.ParseException

@AndroidEntryPoint
class HouseManageActivity : Hilt_HouseManageActivity() {
    /**
     * Read lazily because the activity's intent is not available while the property initializers
     * run at construction; a missing extra gives 0, which is then passed as is to getList and the
     * repository.
     */
    val ownerId by lazy { intent.getIntExtra("ownerId", 0) }

    /**
     * Starts empty and is filled by the spaceList observer; both the five-house limit and the
     * keep-one-house check read this adapter, so they reflect the most recently loaded list.
     */
    private val spaceAdapter = HouseAdapter(arrayListOf()).apply {
        setOnItemClickListener { _, _, position ->
            openMore(data[position])
        }
    }

    /**
     * Wraps finish() in a Command object; it is public, and the activity itself is handed to the
     * binding as its view in afterViews.
     */
    val backAction = Command { finish() }
    override fun afterViews() {
        super.afterViews()
        // Must come before the reflective setters below, which invoke on this binding.
        binding = DataBindingUtil.setContentView(this, R.layout.act_owner_house_manage)
        // Uses the activity's default factory, which for a Hilt entry point can create injected
        // view models; the same instance survives configuration changes.
        viewModel = ViewModelProvider(viewModelStore, defaultViewModelProviderFactory)
            .get(HouseManageViewModel::class.java)
        // The generated binding may not declare these variables, so they are set reflectively
        try {
            // getMethod matches the setter against this activity's exact runtime class; if none is
            // found the exception is ignored and the binding has no view.
            ActOwnerHouseManageBinding::class.java.getMethod("setView", this.javaClass)
                .invoke(binding, this)
        } catch (e: Exception) {
        }
        try {
            // Same lookup for the view model; on failure the binding keeps no view model and
            // nothing else changes.
            ActOwnerHouseManageBinding::class.java.getMethod("setViewModel", HouseManageViewModel::class.java)
                .invoke(binding, viewModel)
        } catch (e: Exception) {
        }
        // Lets LiveData read in binding expressions update the views while the activity is active.
        binding?.lifecycleOwner = this
    }

    fun jump2HouseAdd() {
        // With five rows shown, the add screen is refused with a toast; with four it opens.
        if (spaceAdapter.data.size >= 5) {
            showGrayCardToast("一个业主最多添加5个房屋")
        } else {
            val intent = Intent(this, HouseAddActivity::class.java)
            intent.putExtra("ownerId", ownerId)
            startActivity(intent)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from the add or edit screen reloads the list for the
        // current owner id.
        binding?.rvList?.adapter = spaceAdapter
        viewModel?.spaceList?.observe(this) {
            // Replaces the adapter's rows with a mutable copy of each emitted list.
            spaceAdapter.setNewInstance(it.toMutableList())
        }
        viewModel?.getList(ownerId)
    }

    private fun openMore(space: ItemSpaceViewModel) {
        val menuList = mutableListOf<CommonMoreDialog.ItemMoreViewModel>()
        // The menu always holds three entries in this order: primary, edit, delete. Each lambda
        // runs when its item is chosen.
        val primaryMenu = CommonMoreDialog.ItemMoreViewModel("设为主要房屋", R.mipmap.menu_fun_main, {
            // A house that is already primary is refused locally, without a request.
            if (space.model.isPrimary) {
                showGrayCardToast("当前房屋已是主要房屋")
            } else {
                setMainSpace(space)
            }
        })
        val editMenu = CommonMoreDialog.ItemMoreViewModel("编辑", R.mipmap.menu_fun_edit, { editSpace(space) })
        val deleteMenu = CommonMoreDialog.ItemMoreViewModel("删除", R.mipmap.menu_fun_delete, {
            // An item count of 1 means this is the last row, so the confirmation dialog is not
            // even opened.
            if (spaceAdapter.itemCount == 1) {
                showGrayCardToast("至少保留一个房屋哦～")
            } else {
                deleteSpace(space)
            }
        })
        menuList.add(primaryMenu)
        menuList.add(editMenu)
        menuList.add(deleteMenu)
        val morePopup = CommonMoreDialog(menuList)
        morePopup.toShow(supportFragmentManager)
    }

    private fun deleteSpace(space: ItemSpaceViewModel) {
        // Both confirm actions go to realDeleteSpace and differ only in the deleteCases flag. Any other
        // action does nothing.
        val dlg = DeleteDialogWithCondition(ParamCommand { cmd ->

            if (cmd == DeleteDialogWithCondition.MenuAction.DeleteAction) {
                realDeleteSpace(space, false)
            } else if (cmd == DeleteDialogWithCondition.MenuAction.DeleteWithConditionAction) {
                realDeleteSpace(space, true)
            }
        })
        // The dialog asks for confirmation and notes that plans bound to the house are deleted
        // too; ivSelected is set to true before it is shown.
        dlg.titleShow.set("是否确认删除该房屋")
        dlg.middleTextShow.set("同时删除该房屋下绑定的所有方案")
        dlg.ivSelected = true
        dlg.toShow(supportFragmentManager)
    }

    private fun realDeleteSpace(space: ItemSpaceViewModel, deleteCases: Boolean) {
        viewModel?.let { vm ->
            ioRun {
                // Sends the owner id, the space id and the deleteCases choice from the dialog.
                vm.repository.deleteSpaceByCustomer(ownerId, space.model.spaceId, deleteCases)
                    .catch { e ->
                        e.loge(" netErrorCatch ")
                        // The mapping itself, such as the getString calls, can throw; such
                        // failures are only logged and no toast appears.
                        try {
                            val apiException: ApiException
                            if (e is ApiException) {
                                // A dead token ends handling after broadcasting event.login with
                                // the error's code and message, so no toast is shown.
                                if (e.tokenDead) {
                                    val loginIntent = Intent("event.login")
                                    loginIntent.putExtra("code", e.errorCode)
                                    loginIntent.putExtra("msg", e.errorMsg)
                                    LocalEventHelp.sendBroadcast(loginIntent)
                                    return@catch
                                }
                                // An expired token triggers a refresh broadcast but still falls
                                // through to the toast with the server's message.
                                if (e.tokenExpired) {
                                    LocalEventHelp.sendBroadcast("event.refresh_token")
                                }
                                apiException = e
                            } else {
                                // Any other throwable gets a fresh ApiException that only carries
                                // a localized message; the original error is not rethrown.
                                apiException = ApiException()
                                when (e) {
                                    is HttpException -> {
                                        // Status 500 has its own message; any other HTTP code,
                                        // e.g. 404, gets the generic service error.
                                        apiException.errorMsg = if (e.code() == 500) {
                                            Utils.getTopActivityOrApp()
                                                .getString(com.ralmedex.stone.R.string.vrkanfang_service_500_error)
                                        } else {
                                            Utils.getTopActivityOrApp()
                                                .getString(com.ralmedex.stone.R.string.vrkanfang_service_unknow_error)
                                        }
                                    }
                                    is JsonParseException, is JSONException, is ParseException -> {
                                        // JSON and parse failures share the data-error message.
                                        apiException.errorMsg = Utils.getTopActivityOrApp()
                                            .getString(com.ralmedex.stone.R.string.vrkanfang_data_error)
                                    }
                                    is ConnectException, is SocketTimeoutException, is UnknownHostException -> {
                                        // Connection, timeout and unknown-host failures share the
                                        // network-error message.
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
                        } catch (ex: Exception) {
                            ex.loge(" netErrorCatch ")
                        }
                    }
                    .collect {
                        // Switches to Dispatchers.Main before touching the UI, since the flow is
                        // collected inside ioRun.
                        withContext(Dispatchers.Main) {
                            showGrayCardToast("删除成功", R.mipmap.toast_done)
                            // Reloading through getList makes the spaceList observer replace the
                            // rows, so the deleted house disappears from the list.
                            viewModel?.getList(ownerId)
                        }
                    }
            }
        }
    }

    private fun editSpace(space: ItemSpaceViewModel) {
        val intent = Intent(this, HouseAddActivity::class.java)
        intent.putExtra("ownerId", ownerId)
        // Besides the owner id, the existing space is passed as JSON built by its model's toJson.
        intent.putExtra("spaceJson", space.model.toJson())
        startActivity(intent)
    }

    /**
     * Calls setPrimarySpace for the chosen space. On success, the list is reloaded so the new
     * primary house shows in the rows.
     */
    internal fun setMainSpace(space: ItemSpaceViewModel) {
        viewModel?.let { vm ->
            ioRun {
                // The failure handling below matches realDeleteSpace, so a change to one should be
                // mirrored in the other.
                vm.repository.setPrimarySpace(ownerId, space.model.spaceId)
                    .catch { e ->
                        e.loge(" netErrorCatch ")
                        try {
                            val apiException: ApiException
                            if (e is ApiException) {
                                // As in delete, a dead token only broadcasts event.login and skips
                                // the toast.
                                if (e.tokenDead) {
                                    val loginIntent = Intent("event.login")
                                    loginIntent.putExtra("code", e.errorCode)
                                    loginIntent.putExtra("msg", e.errorMsg)
                                    LocalEventHelp.sendBroadcast(loginIntent)
                                    return@catch
                                }
                                // An expired token asks for a refresh but still shows the message
                                // below.
                                if (e.tokenExpired) {
                                    LocalEventHelp.sendBroadcast("event.refresh_token")
                                }
                                apiException = e
                            } else {
                                apiException = ApiException()
                                when (e) {
                                    is HttpException -> {
                                        // Status 500 gets its own message, and every other HTTP
                                        // status gets the generic one.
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
                            }
                            // Reached for every handled failure except a dead token.
                            showGrayCardToast(apiException.errorMsg)
                        } catch (ex: Exception) {
                            ex.loge(" netErrorCatch ")
                        }
                    }
                    .collect {
                        // UI work is moved to the main thread, as in the delete flow.
                        withContext(Dispatchers.Main) {
                            showGrayCardToast("设置成功", R.mipmap.toast_done)
                            // The refetched list goes through the same spaceList observer as the
                            // resume load.
                            viewModel?.getList(ownerId)
                        }
                    }
            }
        }
    }
}
