/*
 * Routes taps on space rows, space-detail items and their "more" sheet either to navigation (the
 * space detail screen, web pages, recapture) or to deletion after a confirm dialog. Every action
 * works on whatever Utils.getTopActivityOrApp returns, so the outcome depends on that object's
 * type, and nothing happens when the cast does not fit. Deletions run on the shared ioScope.
 * Remote deletes build a flow that calls DecorateRetrofitClient and passes the response to
 * handleResponse; failures are mapped to an ApiException for showDeleteErr, and success broadcasts
 * "event.delete" so listeners can drop the deleted row.
 */
package com.telveza.vrhouse.decorate.feature.help

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity

import com.telveza.vrhouse.decorate.R
import com.telveza.vrhouse.decorate.data.DecorateRetrofitClient
import com.telveza.vrhouse.decorate.data.User
import com.telveza.vrhouse.decorate.data.entity.DecoListPropertyEntity
import com.telveza.vrhouse.decorate.data.entity.SpaceSnapshotCollectModel
import com.telveza.vrhouse.decorate.feature.dlg.more.MENU_MORE_TAG
import com.telveza.vrhouse.decorate.feature.dlg.more.SpaceDetailMoreDialog
import com.telveza.vrhouse.decorate.feature.home.DecorateHomeActivity
import com.telveza.vrhouse.decorate.feature.spacedetail.SpaceDetailsActivity
import com.telveza.vrhouse.decorate.feature.web.ShowWebActivity
import com.telveza.vrhouse.decorate.utils.CaptureActionUtil
import com.telveza.vrhouse.decorate.utils.PhoneInfoUtil
import com.telveza.vrhouse.decorate.utils.toDeepLink
import com.telveza.vrhouse.propertydatamodel.PropertyDataUtil
import com.telveza.widget.middle.MiddleDialog
import com.telveza.widget.showCardToast
import com.google.gson.JsonParseException
import com.ralmedex.stone.action.ParamCommand
import com.ralmedex.stone.data.ApiException
import com.ralmedex.stone.data.handleResponse
import com.ralmedex.stone.eventbus.LocalEventHelp
import com.ralmedex.stone.ui.BaseActivity
import com.ralmedex.stone.utils.Utils
import com.ralmedex.stone.utils.loge
import com.ralmedex.stone.utils.logd

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow

import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.ParseException

import org.json.JSONException

import retrofit2.HttpException

object DecoHandle {
    /**
     * Parent job of every coroutine started through ioScope. ioScope reads this value once, when
     * the object is initialised, so assigning a new Job here later does not change the scope
     * already built.
     */
    var job: CompletableJob = Job()
    val ioScope = CoroutineScope(Dispatchers.IO + job)
    var lastCopyTime = 0L
    var lastCopyId = ""

    /**
     * Taps of a space row or a space detail's item (open, more) and of the "more" sheet it opens
     * (dlg_bottom_space_more); the tapped view's id tells which.
     */
    fun clickHandle(view: View, entity: DecoListPropertyEntity) {
        // View ids not listed below fall through and do nothing.
        when (view.id) {
            R.id.cl_item -> clickItemHandle(entity)
            // The sheet's buttons call back into clickHandle with the same entity, which is why
            // the branches below start by dismissing it by MENU_MORE_TAG.
            R.id.iv_more -> SpaceDetailMoreDialog(entity).toShow()
            R.id.iv_space_edit_design, R.id.tv_space_edit_design -> {
                // The sheet is closed before navigating; otherwise it would stay open over or
                // behind the next screen.
                dismissDlg(MENU_MORE_TAG)
                toPropertyWeb(entity)
            }
            R.id.iv_space_into_snap, R.id.tv_space_into_snap -> {
                dismissDlg(MENU_MORE_TAG)
                gotoWeb(WebUrlHandle.getSnapshotEditWebUrl(entity))
            }
            R.id.iv_space_recapture, R.id.tv_space_recapture -> {
                dismissDlg(MENU_MORE_TAG)
                (Utils.getTopActivityOrApp() as? FragmentActivity)?.let {
                    // If the top is not a FragmentActivity, the cast gives null and the recapture
                    // is silently skipped.
                    CaptureActionUtil.gotoContinueCapture(it, entity.packageId)
                }
            }
            R.id.iv_space_delete, R.id.tv_space_delete -> {
                dismissDlg(MENU_MORE_TAG)
                (Utils.getTopActivityOrApp() as? FragmentActivity)?.let { act ->
                    MiddleDialog.instance(MiddleDialog.DialogType.WITH_TWO_BUTTON).apply {
                        // The title depends on isSnapShot: one text for a snapshot, another for a
                        // design or space.
                        title.set(if (entity.isSnapShot) "是否删除该节点存档" else "是否删除此设计方案")
                        activeText.set("删除")
                        inactiveText.set("取消")
                        activeColor.set(Color.parseColor("#FF5252"))
                    }.toShow(act.supportFragmentManager, ParamCommand<Pair<Int, String>> {
                        // A capture not yet uploaded is deleted on the phone, an item of a space
                        // detail by its package, a space row as the whole space.
                        if (it.first == 0) when {
                            // Order matters: isLocal is tested before showInSpaceDetail, so a
                            // local item shown in a space detail is still deleted on the phone.
                            // Only a result whose first value is 0 deletes; any other value leaves
                            // the entity untouched.
                            entity.isLocal -> deleteLocal(entity)
                            entity.showInSpaceDetail -> deleteDesign(entity)
                            else -> deleteSpace(entity)
                        }
                    })
                }
            }
        }
    }

    /**
     * Needs a normal network, otherwise it only shows a toast. On the home screen, a non-zero
     * spaceId opens the space detail screen and a spaceId of 0 opens the property web page. In a
     * space detail, snapshots open the snapshot page and other items open the property page. With
     * any other top activity nothing happens.
     */
    private fun clickItemHandle(entity: DecoListPropertyEntity) {
        if (PhoneInfoUtil.checkIsNormalNet()) {
            val top = Utils.getTopActivityOrApp()
            when (top) {
                is DecorateHomeActivity -> {
                    if (entity.spaceId != 0) {
                        Intent(
                            top,
                            SpaceDetailsActivity::class.java
                        ).also {
                            // SpaceDetailsActivity receives the id under the "spaceId" extra key.
                            it.putExtra("spaceId", entity.spaceId)
                            top.startActivity(it)
                            // also is inline, so this return leaves clickItemHandle itself and
                            // skips the toPropertyWeb fallback below.
                            return
                        }
                    }
                    toPropertyWeb(entity)
                }

                is SpaceDetailsActivity -> {
                    if (entity.isSnapShot) {
                        // false is the third argument of getSnapshotWebUrl; here it is always
                        // false, while edit mode goes through getSnapshotEditWebUrl in
                        // clickHandle.
                        gotoWeb(
                            WebUrlHandle.getSnapshotWebUrl(
                                entity.packageId, entity.domain, false
                            )
                        )
                    } else {
                        toPropertyWeb(entity)
                    }
                }

            }
        } else {
            showCardToast("请连接正常网络后重试")
        }
    }

    private fun toPropertyWeb(entity: DecoListPropertyEntity) {
        logd("02debug sourceType=" + entity.sourceType + " decoratedStatus=" + entity.decoratedStatus + "  status=" + entity.status)
        // The URL is chosen by WebUrlHandle from the entity's fields. An empty result ends in
        // gotoWeb's error toast.
        gotoWeb(WebUrlHandle.getPropertyBySourceType(entity))
    }


    /**
     * Loading is hidden first, even when the URL is empty. An empty URL shows a toast and stops.
     * Otherwise the Bundle carries "url" and "backHome", plus "propertyId" only when it is
     * non-null. The web screen opens only if the top is an Activity, and it gets the current
     * user's refresh token. The defaults are null and false, and every caller in this object
     * passes only the URL.
     */
    private fun gotoWeb(url: String, propertyId: String? = null, backHome: Boolean = false) {
        hideLoading()
        if (url.isEmpty()) {
            showCardToast("网络请求异常")
            return
        }
        val top = Utils.getTopActivityOrApp()
        Bundle().also {
            it.putString("url", url)
            it.putBoolean("backHome", backHome)
            if (propertyId != null) it.putString("propertyId", propertyId)
            if (top is Activity) {
                ShowWebActivity.jump2WebShow(top, User.currentUser.userRefreshToken, it, false)
            }
        }
    }

    /**
     * Only a fragment found under tag that is a DialogFragment is dismissed; a missing tag or
     * another fragment type is ignored.
     */
    private fun dismissDlg(tag: String) {
        (Utils.getTopActivityOrApp() as? FragmentActivity)?.let {
            val dlg = it.supportFragmentManager.findFragmentByTag(tag)
            if (dlg is DialogFragment) {
                dlg.dismiss()
            }
        }
    }

    private fun gotoFrg(url: String) {
        toDeepLink(url)
    }


    /**
     * showLoading and hideLoading act only when the top is a BaseActivity; otherwise they are
     * no-ops.
     */
    private fun showLoading() {
        val top = Utils.getTopActivityOrApp()
        if (top is BaseActivity<*, *>) {
            top.showLoading()
        }
    }

    private fun hideLoading() {
        val top = Utils.getTopActivityOrApp()
        if (top is BaseActivity<*, *>) {
            top.hideLoading()
        }
    }

    /**
     * Deletes a collection by spaceSnapshotCollectId, but the success broadcast is keyed by the
     * entity's packageId.
     */
    private fun deleteSnapshotCollect(entity: SpaceSnapshotCollectModel) {
        ioScope.launch {
            flow {
                val res = DecorateRetrofitClient.service
                    .deleteSpaceSnapshotCollect(entity.spaceSnapshotCollectId)
                // If the service call or handleResponse throws, collect is skipped and the catch
                // below runs instead.
                this.handleResponse(res)

            }.catch { e ->
                loge(e, " netErrorCatch ")

                // The mapping is wrapped in try so that an exception thrown while building or
                // showing the error is only logged and does not escape the coroutine.
                try {
                    val deleteError = if (e is ApiException) {
                        // With tokenDead, the login event carries errorCode and errorMsg, and
                        // return@catch skips showDeleteErr, so no delete error is shown.
                        if (e.tokenDead) {
                            val intent = Intent("event.login")
                            intent.putExtra("code", e.errorCode)
                            intent.putExtra("msg", e.errorMsg)
                            LocalEventHelp.sendBroadcast(intent)
                            return@catch
                        }
                        // With tokenExpired, a token refresh is requested, and the error is still
                        // passed on to showDeleteErr.
                        if (e.tokenExpired) { // invalid token
                            LocalEventHelp.sendBroadcast("event.refresh_token")
                        }
                        e
                    } else {
                        // Any other throwable is wrapped in a fresh ApiException whose message
                        // depends on its type. For example, a SocketTimeoutException gets the
                        // network-error string, and a JSONException gets the data-error string.
                        ApiException().also { apiException ->
                            @Suppress("UNUSED_EXPRESSION")
                            when (e) {
                                is HttpException -> {
                                    // Only status 500 gets the dedicated server message; for
                                    // example, 404 or 502 gets the generic service-error string.
                                    apiException.errorMsg =
                                        if (e.code() == 500) Utils.getTopActivityOrApp().getString(
                                            com.ralmedex.stone.R.string.vrkanfang_service_500_error
                                        )
                                        else Utils.getTopActivityOrApp().getString(
                                            com.ralmedex.stone.R.string.vrkanfang_service_unknow_error
                                        )
                                }
                                is JsonParseException, is JSONException, is ParseException -> {
                                    apiException.errorMsg = Utils.getTopActivityOrApp().getString(
                                        com.ralmedex.stone.R.string.vrkanfang_data_error
                                    )
                                }
                                is ConnectException,
                                is SocketTimeoutException,
                                is UnknownHostException -> {
                                    apiException.errorMsg = Utils.getTopActivityOrApp().getString(
                                        com.ralmedex.stone.R.string.vrkanfang_network_error
                                    )
                                }
                                else -> {
                                    Utils.getTopActivityOrApp().getString(
                                        com.ralmedex.stone.R.string.vrkanfang_unknow_error
                                    )
                                }
                            }
                        }
                    }

                    // showDeleteErr shows something only when the exception's error403 is set;
                    // every other error is only logged above.
                    showDeleteErr(deleteError)
                } catch (ex: Exception) {
                    loge(ex, " netErrorCatch ")
                }

            }.collect {
                // Runs once per value emitted by the flow, which is on the IO dispatcher.
                LocalEventHelp.sendBroadcast("event.delete", Pair("packageId", entity.packageId))
                showCardToast("删除成功")
            }
        }
    }

    /**
     * Same flow as deleteSnapshotCollect, but deletes a design, or a snapshot, by packageId.
     */
    private fun deleteDesign(entity: DecoListPropertyEntity) {
        ioScope.launch {
            flow {
                // A snapshot and a design are deleted through different endpoints, but both are
                // keyed by packageId.
                val res = if (entity.isSnapShot) DecorateRetrofitClient.service.deleteSnapshot(entity.packageId)
                else DecorateRetrofitClient.service.deleteDesign(entity.packageId)
                this.handleResponse(res)

            }.catch { e ->
                loge(e, " netErrorCatch ")

                try {
                    val deleteError = if (e is ApiException) {
                        if (e.tokenDead) {
                            val intent = Intent("event.login")
                            intent.putExtra("code", e.errorCode)
                            intent.putExtra("msg", e.errorMsg)
                            LocalEventHelp.sendBroadcast(intent)
                            return@catch
                        }
                        if (e.tokenExpired) { // invalid token
                            LocalEventHelp.sendBroadcast("event.refresh_token")
                        }
                        e
                    } else {
                        ApiException().also { apiException ->
                            @Suppress("UNUSED_EXPRESSION")
                            when (e) {
                                is HttpException -> {
                                    apiException.errorMsg =
                                        if (e.code() == 500) Utils.getTopActivityOrApp().getString(
                                            com.ralmedex.stone.R.string.vrkanfang_service_500_error
                                        )
                                        else Utils.getTopActivityOrApp().getString(
                                            com.ralmedex.stone.R.string.vrkanfang_service_unknow_error
                                        )
                                }
                                is JsonParseException, is JSONException, is ParseException -> {
                                    apiException.errorMsg = Utils.getTopActivityOrApp().getString(
                                        com.ralmedex.stone.R.string.vrkanfang_data_error
                                    )
                                }
                                is ConnectException,
                                is SocketTimeoutException,
                                is UnknownHostException -> {
                                    apiException.errorMsg = Utils.getTopActivityOrApp().getString(
                                        com.ralmedex.stone.R.string.vrkanfang_network_error
                                    )
                                }
                                else -> {
                                    // Unlike the other three branches, this fallback assigns the
                                    // unknown-error message, so no wrapped exception is left
                                    // without errorMsg.
                                    apiException.errorMsg = Utils.getTopActivityOrApp().getString(
                                        com.ralmedex.stone.R.string.vrkanfang_unknow_error
                                    )
                                }
                            }
                        }
                    }

                    showDeleteErr(deleteError)
                } catch (ex: Exception) {
                    loge(ex, " netErrorCatch ")
                }

            }.collect {
                // Listeners remove the row by packageId, the same key used by deleteLocal.
                LocalEventHelp.sendBroadcast("event.delete", Pair("packageId", entity.packageId))
                showCardToast("删除成功")
            }
        }
    }

    /**
     * Deletes a capture that was not uploaded from the phone; success broadcasts "event.delete"
     * keyed by packageId.
     */
    private fun deleteLocal(entity: DecoListPropertyEntity) {
        ioScope.launch {
            // The returned boolean decides between the success path and a failure toast. There is
            // no error mapping or token handling here, since no request is made.
            if (PropertyDataUtil.deleteKFProperty(entity.packageId)) {
                LocalEventHelp.sendBroadcast("event.delete", Pair("packageId", entity.packageId))
                showCardToast("删除成功")
            } else {
                showCardToast("删除失败")
            }
        }
    }

    /**
     * Deletes the whole space by spaceId; the success broadcast uses the key "spaceId" instead of
     * "packageId", so listeners must check which key they receive.
     */
    private fun deleteSpace(entity: DecoListPropertyEntity) {
        ioScope.launch {
            flow {
                val res = DecorateRetrofitClient.service.deleteSpace(entity.spaceId)
                this.handleResponse(res)
            }.catch { e ->
                loge(e, " netErrorCatch ")
                try {
                    val deleteError = if (e is ApiException) {
                        if (e.tokenDead) {
                            val intent = Intent("event.login")
                            intent.putExtra("code", e.errorCode)
                            intent.putExtra("msg", e.errorMsg)
                            LocalEventHelp.sendBroadcast(intent)
                            // Same token handling as in the other deletes: a dead token ends with
                            // the login event and shows no delete error.
                            return@catch
                        }
                        if (e.tokenExpired) { // invalid token
                            LocalEventHelp.sendBroadcast("event.refresh_token")
                        }
                        e
                    } else {
                        ApiException().also { apiException ->
                            @Suppress("UNUSED_EXPRESSION")
                            when (e) {
                                is HttpException -> {
                                    apiException.errorMsg =
                                        if (e.code() == 500) Utils.getTopActivityOrApp().getString(
                                            com.ralmedex.stone.R.string.vrkanfang_service_500_error
                                        )
                                        else Utils.getTopActivityOrApp().getString(
                                            com.ralmedex.stone.R.string.vrkanfang_service_unknow_error
                                        )
                                }
                                is JsonParseException, is JSONException, is ParseException -> {
                                    apiException.errorMsg = Utils.getTopActivityOrApp().getString(
                                        com.ralmedex.stone.R.string.vrkanfang_data_error
                                    )
                                }
                                is ConnectException,
                                is SocketTimeoutException,
                                is UnknownHostException -> {
                                    apiException.errorMsg = Utils.getTopActivityOrApp().getString(
                                        com.ralmedex.stone.R.string.vrkanfang_network_error
                                    )
                                }
                                else -> {
                                    apiException.errorMsg = Utils.getTopActivityOrApp().getString(
                                        com.ralmedex.stone.R.string.vrkanfang_unknow_error
                                    )
                                }
                            }
                        }
                    }

                    showDeleteErr(deleteError)
                } catch (ex: Exception) {
                    loge(ex, " netErrorCatch ")
                }
            }.collect {
                // The Pair's value is the Int spaceId, while the packageId broadcasts carry the
                // entity's packageId.
                LocalEventHelp.sendBroadcast("event.delete", Pair("spaceId", entity.spaceId))
                showCardToast("删除成功")
            }
        }
    }

    /**
     * Only 403 errors reach the user. When errorCode equals that one fixed text, a one-button
     * dialog shows errorMsg; any other 403 code shows a failure toast; a non-403 error shows
     * nothing.
     */
    fun showDeleteErr(e: ApiException) {
        if (e.error403) {
            when (e.errorCode) {
                "该户型已被主账号使用(方案合集/微官网等)，无法删除" -> {
                    (Utils.getTopActivityOrApp() as? FragmentActivity)?.let { act ->
                        act.runOnUiThread {
                            MiddleDialog.instance(MiddleDialog.DialogType.WITH_ONE_BUTTON).apply {
                                title.set(e.errorMsg)
                                activeText.set(act.getString(R.string.app_active_confirm))
                            }.toShow(
                                act.supportFragmentManager,
                                ParamCommand {

                                })
                        }
                    }
                }
                else -> {
                    showCardToast("删除失败")
                }
            }
        }
    }

}

/**
 * Top-level string constant, reachable without going through the DecoHandle object.
 */
const val DECOHANDLE_TAG = "decoHandle"
