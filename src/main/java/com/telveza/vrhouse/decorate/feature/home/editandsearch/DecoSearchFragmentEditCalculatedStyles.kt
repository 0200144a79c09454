/*
 * Fetches a package's calculated styles from the repository flow and lets the user edit them in a
 * DefaultStyleEditDialog. Failures are handled inside the flow's catch block. A dead token
 * broadcasts a login event and stops there. Other failures broadcast a refresh when the token has
 * expired, map the error to a string resource and show a toast. A successful load with more than
 * one style opens the dialog with equal weights. Saving runs a view-model job that pushes the
 * edited styles and, for packages in the ANALYZE to FINISHED status range, also requests category
 * detection.
 */
package com.telveza.vrhouse.decorate.feature.home.editandsearch

import android.content.Intent
import androidx.lifecycle.lifecycleScope
import com.google.gson.JsonParseException
import com.telveza.vrhouse.decorate.data.entity.SpaceDesignModel
import com.telveza.widget.showCardToast
import com.ralmedex.stone.R
import com.ralmedex.stone.data.ApiException
import com.ralmedex.stone.eventbus.LocalEventHelp
import com.ralmedex.stone.utils.Utils
import com.ralmedex.stone.utils.loge
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.ParseException
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import org.json.JSONException
import retrofit2.HttpException

internal suspend fun DecoSearchFragment.editCalculatedStyles(model: SpaceDesignModel) {
    actViewModel.propertyListRepository.getCalculatedStyles(model.packageId)
        .catch { e ->
            loge(e, " netErrorCatch ")
            try {
                val ex: ApiException
                when (e) {
                    is ApiException -> {
                        ex = e
                        // A dead token broadcasts "event.login" with the error code and message,
                        // and return@catch skips the toast entirely.
                        if (e.tokenDead) {
                            LocalEventHelp.sendBroadcast(Intent("event.login").apply {
                                putExtra("code", e.errorCode)
                                putExtra("msg", e.errorMsg)
                            })
                            return@catch
                        } else if (e.tokenExpired) {
                            // An expired token only triggers a refresh broadcast, and the code
                            // still falls through to the toast below.
                            LocalEventHelp.sendBroadcast("event.refresh_token")
                        }
                    }
                    else -> {
                        // Non-API failures are wrapped in a fresh ApiException so that only its
                        // errorMsg is used afterwards.
                        ex = ApiException()
                        when (e) {
                            is HttpException -> {
                                // Only HTTP 500 gets its own message, and every other status code
                                // shares the generic service error text.
                                ex.errorMsg = if (e.code() == 500) {
                                    Utils.getTopActivityOrApp()
                                        .getString(R.string.vrkanfang_service_500_error)
                                } else {
                                    Utils.getTopActivityOrApp()
                                        .getString(R.string.vrkanfang_service_unknow_error)
                                }
                            }
                            is JsonParseException, is JSONException, is ParseException -> {
                                ex.errorMsg = Utils.getTopActivityOrApp()
                                    .getString(R.string.vrkanfang_data_error)
                            }
                            is ConnectException, is SocketTimeoutException, is UnknownHostException -> {
                                ex.errorMsg =
                                    Utils.getTopActivityOrApp()
                                        .getString(R.string.vrkanfang_network_error)
                            }
                            else -> {
                                ex.errorMsg = Utils.getTopActivityOrApp()
                                    .getString(R.string.vrkanfang_unknow_error)
                            }
                        }
                    }
                }
                // An API failure other than a dead token ends in this fixed toast; any other
                // failure shows the message mapped above.
                showCardToast(if (e is ApiException) "该方案未新增装修风格，请新增后再试" else ex.errorMsg ?: "该方案未新增装修风格，请新增后再试")
            } catch (ignored: Exception) {
                // Any exception thrown while mapping the error or showing the toast is swallowed,
                // and that exception is logged.
                loge(ignored, " netErrorCatch ")
            }
        }.collect(
            collectOnMain(
                action = { data ->
                    if (data != null && data.size > 1) {
                        // Only a list of more than one style opens the editor, so a null, empty or
                        // single-item result does nothing here.
                        val styles = mutableListOf<FitStyleModel>()
                        for (f in data) {
                            // Each style starts with an equal share. For example, three styles
                            // each get 1.0 / 3, about 0.333.
                            val style = FitStyleModel(f, 1.0 / data.size)
                            styles.add(style)
                        }
                        // The range check is inclusive at both ends, so ANALYZE and FINISHED
                        // themselves both count.
                        val isHandleAdjustDialog = model.packageStatus in SpaceDesignModel.PackStatus.ANALYZE .. SpaceDesignModel.PackStatus.FINISHED
                        val dialog = DefaultStyleEditDialog(styles, lifecycleScope, DefaultStyleEditDialog.ActionType.Edit, isHandleAdjustDialog)
                        dialog.saveAction = { datas ->
                            _mVb.fullScreenView.loading(true)
                            actViewModel.setDefatltStyleJob {
                                lifecycleScope.launch {
                                    // The loading dismissal runs before the update request is
                                    // collected.
                                    dismissLoadingAction()
                                    designLabelsRepository.updateCalculatedStyles(model.packageId, datas)
                                        .collectOnMain<Unit> {
                                            loge(" setDefatltStyleJob success dismissLoadingAction 2")
                                            if (isHandleAdjustDialog) {
                                                // After a successful update, only packages in the
                                                // status range re-run label detection and light
                                                // enhancement with the category data and
                                                // buildErrorThreshold.
                                                sendMsgGetCategory{layoutId, categoryAErrorTip,reflashing->
                                                    actViewModel.detectLabelAndEnhanceLight(layoutId,categoryAErrorTip,buildErrorThreshold,reflashing)
                                                }
                                            }
                                        }.also {
                                            // This turns off the full-screen loading that was
                                            // turned on at the start of saveAction.
                                            _mVb.fullScreenView.loading(false)
                                        }
                                }
                            }
                        }
                        // Cancelling the dialog only logs, and nothing is sent to the repository.
                        dialog.setOnCancelListener { loge(" setOnCancelListener  show ") }
                        dialog.toShow()
                    }
                }
            ){
                loge(" setDefatltStyleJob success dismissLoadingAction 1")
                // The second lambda given to collectOnMain clears the view model's loading state.
                actViewModel.dismissLoadingAction()
            }
        )

}
