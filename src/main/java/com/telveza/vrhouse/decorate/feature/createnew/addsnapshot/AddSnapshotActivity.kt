/*
 * Shows a two-column grid of snapshot items for one space, with a fixed placeholder cell that
 * opens an archive chooser and then a capture flow. afterViews inflates the binding, gets
 * AddSnapshotViewModel, reads the space details from intent extras and asks the view model for
 * snapshots. Each time snapshotModelNews emits, the list is rebuilt with the placeholder kept in
 * front. The adapter callbacks set up in init open a menu for an item, a feature-gated web editor,
 * a confirmed delete that reloads the list through getSnapshots, or the item's web page. Those
 * callbacks read spaceId and snapshotName, which only hold values once afterViews has run.
 */
package com.telveza.vrhouse.decorate.feature.createnew.addsnapshot

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.google.gson.JsonParseException
import com.telveza.vrhouse.aicapture.snapshot.BottomSelectArchiveDialog
import com.telveza.vrhouse.decorate.R
import com.telveza.vrhouse.decorate.data.DecorateRetrofitClient
import com.telveza.vrhouse.decorate.data.User
import com.telveza.vrhouse.decorate.data.entity.EmptyObject
import com.telveza.vrhouse.decorate.data.entity.SnapshotModel
import com.telveza.vrhouse.decorate.databinding.ActAddSnapshotBinding
import com.telveza.vrhouse.decorate.feature.createnew.adapter.AddSnapshotAdapter
import com.telveza.vrhouse.decorate.feature.dlg.more.CommonMoreDialog
import com.telveza.vrhouse.decorate.feature.help.DecoHandle
import com.telveza.vrhouse.decorate.feature.help.WebUrlHandle
import com.telveza.vrhouse.decorate.feature.home.adapter.SpacesItemDecoration
import com.telveza.vrhouse.decorate.feature.web.ShowWebActivity
import com.telveza.vrhouse.decorate.utils.CaptureActionUtil
import com.telveza.widget.middle.MiddleDialog
import com.telveza.widget.showCardToast
import com.telveza.widget.showGrayCardToast
import com.telveza.widget.shortToast
import com.ralmedex.stone.action.EventObserver
import com.ralmedex.stone.action.ParamCommand
import com.ralmedex.stone.data.ApiException
import com.ralmedex.stone.data.handleResponse
import com.ralmedex.stone.eventbus.LocalEventHelp
import com.ralmedex.stone.ui.BaseActivity
import com.ralmedex.stone.utils.UIUtils
import com.ralmedex.stone.utils.Utils
import com.ralmedex.stone.utils.getStringInSp
import com.ralmedex.stone.utils.loge
import dagger.hilt.android.AndroidEntryPoint
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.ParseException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import org.json.JSONException
import retrofit2.HttpException

@AndroidEntryPoint
class AddSnapshotActivity : Hilt_AddSnapshotActivity() {

    /**
     * Placeholder item built from a model of -1 and empty-string fields; every reload puts it back
     * at index 0 of data, so it never scrolls away from the first cell.
     */
    val anchor: ItemSnapshotViewModel
    /**
     * The same list instance is handed to the adapter below, so updates mutate it in place and
     * then notify the adapter instead of assigning a new list.
     */
    val data: MutableList<ItemSnapshotViewModel>
    val adapter: AddSnapshotAdapter

    /**
     * Runs at construction, before afterViews; the lambdas only capture the activity and read
     * spaceId, snapshotName and viewModel when they are invoked, by which time afterViews has
     * filled them in.
     */
    init {
        val anchorModel = SnapshotModel(
            -1, -1,
            "", "", "",
            "", "",
            -1, "",
            -1, -1, -1,
            "", "", "",
            "", "",
            "",
        )
        anchor = ItemSnapshotViewModel(anchorModel)
        data = mutableListOf(anchor)
        // Three callbacks by position: the first takes no argument and opens the archive chooser,
        // the second receives an item and opens its menu, and the third receives an item and opens
        // its web page.
        adapter = AddSnapshotAdapter(
            data,
            {
                val archiveDialog = BottomSelectArchiveDialog(
                    "",
                    {
                        // An empty selection shows a toast and stops here, so gotoCapture is only
                        // reached with a non-empty choice.
                        if (it.isEmpty()) {
                            "".shortToast()
                            return@BottomSelectArchiveDialog
                        }
                        val act = this@AddSnapshotActivity
                        // A missing snapshotName becomes an empty string and a missing spaceId
                        // becomes 0; for example, spaceId "12" gives sid 12, while a non-numeric
                        // spaceId makes toInt throw NumberFormatException.
                        val vn = snapshotName ?: ""
                        val sid = spaceId?.toInt() ?: 0
                        CaptureActionUtil.gotoCapture(act, vn, sid, it)
                    }
                )
                // this inside the init lambda is the activity, so the chooser is opened on the
                // activity.
                archiveDialog.openChooseStage(this)
            },
            { vm ->
                CommonMoreDialog(
                    mutableListOf(
                        CommonMoreDialog.ItemMoreViewModel(
                            "进入节点编辑",
                            R.mipmap.menu_fun_edit,
                            {
                                // The edit page only opens when the current user has the
                                // SpaceSnapshotManage feature; otherwise a gray toast is shown and
                                // nothing is navigated.
                                if (User.currentUser.containsFeature("SpaceSnapshotManage")) {
                                    val url = getSnapshotEditUrl(vm.model)
                                    ShowWebActivity.jump2WebShow(
                                        this@AddSnapshotActivity,
                                        User.currentUser.userRefreshToken,
                                        Bundle().apply {
                                            putString("url", url)
                                        },
                                    )
                                } else {
                                    "您的套餐服务已到期，请联系运营人员购买".showGrayCardToast()
                                }
                            }
                        ),
                        CommonMoreDialog.ItemMoreViewModel(
                            "删除",
                            R.mipmap.menu_fun_delete,
                            {
                                // Two-button confirmation dialog; the lines below set its texts
                                // and give the active button a red color.
                                val dialog =
                                    MiddleDialog.instance(MiddleDialog.DialogType.WITH_TWO_BUTTON)
                                dialog.apply {
                                    title.set("是否删除此水电存档")
                                    activeText.set("删除")
                                    inactiveText.set("取消")
                                    activeColor.set(Color.parseColor("#FF5252"))
                                }
                                val act = this@AddSnapshotActivity
                                dialog.toShow(
                                    supportFragmentManager,
                                    ParamCommand<Pair<Int, String>> {
                                        // The command receives a pair, and only a first value of 0
                                        // leads to deletion; any other value closes the flow with
                                        // no request.
                                        if (it.first == 0) {
                                            val id = vm.model.packageId
                                            // Items whose model has no packageId are never sent
                                            // for deletion.
                                            if (id != null) {
                                                // The flow is cold, so deleteSnapshot is only called
                                                // when collect runs inside ioRun.
                                                act.ioRun {
                                                    flow<EmptyObject> {
                                                        handleResponse(
                                                            DecorateRetrofitClient.service.deleteSnapshot(
                                                                id
                                                            )
                                                        )
                                                    }
                                                        .catch { e ->
                                                            e.loge(" netErrorCatch ")
                                                            // Every failure is turned into an ApiException and
                                                            // shown through DecoHandle.showDeleteErr; this inner
                                                            // try keeps an exception thrown while building the
                                                            // message from escaping the catch operator, and logs
                                                            // it instead.
                                                            try {
                                                                val apiException: ApiException
                                                                if (e is ApiException) {
                                                                    // A dead token broadcasts event.login with the error
                                                                    // code and message, then returns without showing the
                                                                    // delete error.
                                                                    if (e.tokenDead) {
                                                                        LocalEventHelp.sendBroadcast(Intent("event.login").apply {
                                                                            putExtra("code", e.errorCode)
                                                                            putExtra("msg", e.errorMsg)
                                                                        })
                                                                        return@catch
                                                                    }
                                                                    // An expired token broadcasts event.refresh_token
                                                                    // but still falls through, so the delete error is
                                                                    // shown as well.
                                                                    if (e.tokenExpired) {
                                                                        LocalEventHelp.sendBroadcast("event.refresh_token")
                                                                    }
                                                                    apiException = e
                                                                } else {
                                                                    // Other exceptions get a fresh ApiException whose
                                                                    // message is chosen by type: HTTP 500, other HTTP
                                                                    // codes, parse failures, connection failures, or
                                                                    // anything else. For example, a
                                                                    // SocketTimeoutException gets the network error
                                                                    // string.
                                                                    apiException = ApiException()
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
                                                                }
                                                                DecoHandle.showDeleteErr(apiException)
                                                            } catch (ex: Exception) {
                                                                ex.loge(" netErrorCatch ")
                                                            }
                                                        }.collect {
                                                            // Success switches to the main dispatcher before
                                                            // showing the toast and reloading through the view
                                                            // model; when spaceId is null the toast still shows
                                                            // but the list is not reloaded.
                                                            withContext(Dispatchers.Main) {
                                                                "删除成功".showCardToast()
                                                                val sid = spaceId
                                                                if (sid != null) {
                                                                    viewModel?.getSnapshots(sid.toInt())
                                                                }
                                                            }
                                                        }
                                                }
                                            }
                                        }
                                    },
                                )
                            }
                        )
                    )
                ).toShow()
            },
            {
                jumpToShowSnapshot(it.model)
            }
        )
    }

    /**
     * Builds the edit page address from a base chosen by the "env" preference, which defaults to
     * "dev": "test" and "pro" each pick their own base, and any other value falls back to the dev
     * base.
     */
    fun getSnapshotEditUrl(model: SnapshotModel): String {
        val baseUrl = when (getStringInSp("env", "dev")) {
            "test" -> {
                "https://webresource.vendor.example/livedeco-test/nodelistarchive/edit/index.html?"
            }
            "pro" -> {
                "https://webresource.vendor.example/livedeco/nodelistarchive/edit/index.html?"
            }
            else -> {
                "https://webresource.vendor.example/livedeco-dev/nodelistarchive/edit/index.html?"
            }
        }
        // Appends packageId, domain, the user's refresh token and edit=true by plain string
        // concatenation onto the base, which already ends with "?".
        return baseUrl + "packageId=" + model.packageId + "&domain=" + model.domain + "&token=" + User.currentUser.userRefreshToken + "&edit=true"
    }


    /**
     * Null packageId or domain are passed on as empty strings; an empty result from WebUrlHandle
     * shows a toast and returns, so ShowWebActivity is only opened with a non-empty url.
     */
    private fun jumpToShowSnapshot(model: SnapshotModel) {
        val url = WebUrlHandle.getSnapshotWebUrl(
            model.packageId ?: "",
            model.domain ?: "", false
        )
        if (url.isEmpty()) {
            "网络请求异常".showCardToast()
            return
        }
        ShowWebActivity.jump2WebShow(
            this, User.currentUser.userRefreshToken, Bundle().apply {
                putString("url", url)
                // backHome false is passed in the bundle, together with a false trailing argument
                // to jump2WebShow.
                putBoolean("backHome", false)
            }, false
        )
    }

    fun back() {
        finish()
    }

    /**
     * Filled from intent extras in afterViews; each stays null until then, and also afterwards
     * when its extra is absent.
     */
    var spaceId: String? = null
    var ownerId: String? = null
    var communityName: String? = null
    var ownerName: String? = null
    var spaceNo: String? = null
    var snapshotName: String? = null

    override fun afterViews() {
        super.afterViews()

        binding = DataBindingUtil.setContentView(this, R.layout.act_add_snapshot)
        viewModel = ViewModelProvider(viewModelStore, defaultViewModelProviderFactory).get(AddSnapshotViewModel::class.java)
        // the layout variables are optional, so bind them only when the binding declares them
        try {
            // getMethod looks for a public setter taking exactly this activity's runtime class;
            // when none exists the exception is swallowed and the layout simply gets no view
            // variable.
            ActAddSnapshotBinding::class.java.getMethod("setView", javaClass).invoke(binding, this)
        } catch (e: Exception) {
        }
        try {
            ActAddSnapshotBinding::class.java.getMethod("setViewModel", AddSnapshotViewModel::class.java)
                .invoke(binding, viewModel)
        } catch (e: Exception) {
        }
        // Setting the lifecycle owner lets LiveData used in binding expressions update the layout
        // while the activity is active.
        binding?.lifecycleOwner = this

        // Two vertical columns; GAP_HANDLING_NONE keeps the manager from moving items between
        // spans to close gaps, so cells stay in list order.
        val layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL).apply {
            gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE
        }
        binding?.rvAddSnapshot?.adapter = adapter
        binding?.rvAddSnapshot?.layoutManager = layoutManager
        // The spacing is given in dp and converted to pixels first; for example, 8dp on a screen
        // of density 2 gives 16px.
        binding?.rvAddSnapshot?.addItemDecoration(SpacesItemDecoration(UIUtils.dp2px(8f)))

        spaceId = intent.getStringExtra("spaceId")
        ownerId = intent.getStringExtra("ownerId")
        communityName = intent.getStringExtra("communityName")
        ownerName = intent.getStringExtra("ownerName")
        spaceNo = intent.getStringExtra("spaceNo")
        snapshotName = intent.getStringExtra("snapshotName")
        binding?.tvTitle?.text = snapshotName
        // Without a spaceId no request is made and the grid shows only the placeholder cell; a
        // non-numeric value makes toInt throw.
        if (spaceId != null) {
            viewModel?.getSnapshots(spaceId!!.toInt())
        }
        binding?.tvCommunityNameValue?.text = communityName
        binding?.tvOwnerNameValue?.text = ownerName
        binding?.tvSpacenoValue?.text = spaceNo

        // All six title and value views for owner, community and space number are shown only when
        // an ownerId extra was passed, even though ownerId itself is never displayed.
        binding?.tvOwnerNameValue?.visibility = if (ownerId == null) View.GONE else View.VISIBLE
        binding?.tvOwnerNameTitle?.visibility = if (ownerId == null) View.GONE else View.VISIBLE
        binding?.tvCommunityNameValue?.visibility = if (ownerId == null) View.GONE else View.VISIBLE
        binding?.tvCommunityNameTitle?.visibility = if (ownerId == null) View.GONE else View.VISIBLE
        binding?.tvSpacenoValue?.visibility = if (ownerId == null) View.GONE else View.VISIBLE
        binding?.tvSpacenoTitle?.visibility = if (ownerId == null) View.GONE else View.VISIBLE

        // Each emission rebuilds the whole list: clear it, put the placeholder first, then wrap
        // every model in ItemSnapshotViewModel. For example, three snapshots give four cells.
        // Because everything is replaced, the adapter is told to redraw the full data set.
        viewModel?.snapshotModelNews?.observe(this, EventObserver {
            data.clear()
            data.add(anchor)
            data.addAll(it.map {
                ItemSnapshotViewModel(it)
            })
            adapter.notifyDataSetChanged()
        })
    }
}
