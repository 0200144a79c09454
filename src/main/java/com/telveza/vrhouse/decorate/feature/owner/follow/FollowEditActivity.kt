/*
 * Screen for creating or editing one follow-up text record. The followId extra picks the mode: -1
 * means create a record for customerId and spaceId, and any other value means edit that record,
 * starting from the content extra. afterViews must run first, because it inflates the binding,
 * gets OwnerFollowViewModel and hands both this activity and the view model to the layout; every
 * other method reaches views only through that binding. contentInput receives the typed text and
 * redraws the length counter through the shared builder. saveAction sends contentShow to the
 * repository, turns any failure into a toast or a login broadcast, and closes the screen after
 * success.
 */
package com.telveza.vrhouse.decorate.feature.owner.follow

import android.content.Intent
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.google.gson.JsonParseException
import com.telveza.vrhouse.decorate.R
import com.telveza.vrhouse.decorate.databinding.ActOwnerFollowEditBinding
import com.telveza.widget.showGrayCardToast
import com.ralmedex.stone.action.ParamCommand
import com.ralmedex.stone.data.ApiException
import com.ralmedex.stone.eventbus.LocalEventHelp
import com.ralmedex.stone.ui.BaseActivity
import com.ralmedex.stone.utils.Utils
import com.ralmedex.stone.utils.loge
import dagger.hilt.android.AndroidEntryPoint
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.ParseException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import org.json.JSONException
import retrofit2.HttpException

@AndroidEntryPoint
class FollowEditActivity : Hilt_FollowEditActivity() {
    /**
     * A missing extra reads as -1. These are lazy, so the intent is read on first use rather than
     * during construction.
     */
    private val customerId by lazy { intent.getIntExtra("customerId", -1) }
    private val spaceId by lazy { intent.getIntExtra("spaceId", -1) }
    /**
     * -1 selects create mode in both afterViews and saveAction; any other value is the id passed
     * to modifyFollowRecordByCustomer.
     */
    private val followId by lazy { intent.getIntExtra("followId", -1) }

    /**
     * Bound title text. afterViews overwrites it with the create or edit title depending on
     * followId.
     */
    var titleShow = ObservableField("新建跟进情况")
    /**
     * One builder is reused by every counter update. It is only cleared and filled inside
     * View.post blocks, so it is changed on the UI thread.
     */
    val builder = SpannableStringBuilder()
    /**
     * The text that saveAction reads and sends. In edit mode afterViews seeds it from the content
     * extra; otherwise it starts empty.
     */
    var contentShow = ObservableField("")

    // 用户输入的跟进情况内容
    val contentInput = ParamCommand<String> { t ->
        val length = t.length
        // Empty input shows the plain "0/200" counter with no colour spans.
        if (length == 0) {
            postEmptyLength()
        } else {
            (binding as? ActOwnerFollowEditBinding)?.tvLengthShow?.let {
                // The redraw is queued on the counter view's UI thread instead of running in the
                // caller's context.
                it.post {
                    val newValue: String = "$length/200"
                    builder.clear()
                    builder.append(newValue)
                    // The string always ends in the four characters "/200", so length - 4 is where
                    // the count ends. For 37 characters the string is "37/200" (length 6):
                    // blackSpan covers 0..2 ("37") and graySpan covers 2..6 ("/200").
                    builder.setSpan(
                        blackSpan,
                        0,
                        newValue.length - 4,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    builder.setSpan(
                        graySpan,
                        newValue.length - 4,
                        newValue.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    // The TextView is handed the shared builder after both spans are attached.
                    it.text = builder
                }
            }
        }
    }
    /**
     * These two span objects are created once and attached again on every counter redraw.
     */
    val graySpan =
        ForegroundColorSpan(Color.parseColor("#BDBDC1"))
    val blackSpan =
        ForegroundColorSpan(Color.parseColor("#333333"))

    /**
     * Writes "0/200" with no spans. It is used for empty input and for the first counter in create
     * mode.
     */
    private fun postEmptyLength() {
        (binding as? ActOwnerFollowEditBinding)?.tvLengthShow?.let {
            it.post {
                builder.clear()
                builder.append("0/200")
                it.text = builder
            }
        }
    }

    /**
     * Closes the screen without sending anything, so unsaved text is dropped.
     */
    fun backAction(){
        finish()
    }


    /**
     * 保存
     */
    fun saveAction() {
        // If afterViews has not yet set viewModel, saving does nothing, not even showing the
        // loading indicator.
        viewModel?.let {
            showLoading()
            ioRun {
                // The text comes from the contentShow field, not from the view.
                val text = contentShow.get()
                // Null or whitespace-only text is rejected with a toast and nothing is sent;
                // loading is hidden again because no request will end it.
                if (text.isNullOrBlank()) {
                    showGrayCardToast("跟进情况内容不可以为空哦～")
                    hideLoading()
                } else {
                    // Create mode passes customerId and spaceId as they are, including -1 if an
                    // extra was missing.
                    if (followId == -1) {
                        // 新建
                        it.repository.addFollowRecord(customerId, spaceId, text)
                            .catch { e ->
                                e.loge(" netErrorCatch ")
                                // The whole error mapping is wrapped, so an exception thrown while
                                // building or showing the message is only logged.
                                try {
                                    val apiException: ApiException
                                    // Errors that already arrive as ApiException keep their own
                                    // errorMsg.
                                    if (e is ApiException) {
                                        // 登录失效，通知重新登录
                                        if (e.tokenDead) {
                                            // A dead session sends the login event carrying the
                                            // error code and message, then returns without a
                                            // toast.
                                            val intent = Intent("event.login")
                                            intent.putExtra("code", e.errorCode)
                                            intent.putExtra("msg", e.errorMsg)
                                            LocalEventHelp.sendBroadcast(intent)
                                            return@catch
                                        }
                                        // An expired token sends a refresh broadcast, but the
                                        // error is still shown as a toast below.
                                        if (e.tokenExpired) {
                                            LocalEventHelp.sendBroadcast("event.refresh_token")
                                        }
                                        apiException = e
                                        hideLoading()
                                    } else {
                                        // Any other throwable becomes a new ApiException, and its
                                        // message is picked by the exception's type.
                                        apiException = ApiException()
                                        when (e) {
                                            is HttpException -> {
                                                // HTTP status 500 gets its own message; every other
                                                // HTTP status shares one message.
                                                apiException.errorMsg = if (e.code() == 500) {
                                                    Utils.getTopActivityOrApp()
                                                        .getString(com.ralmedex.stone.R.string.vrkanfang_service_500_error)
                                                } else {
                                                    Utils.getTopActivityOrApp()
                                                        .getString(com.ralmedex.stone.R.string.vrkanfang_service_unknow_error)
                                                }
                                            }
                                            is JsonParseException, is JSONException, is ParseException -> {
                                                // Gson, org.json and java.text parse failures all
                                                // map to the same data-error message.
                                                apiException.errorMsg = Utils.getTopActivityOrApp()
                                                    .getString(com.ralmedex.stone.R.string.vrkanfang_data_error)
                                            }
                                            is ConnectException, is SocketTimeoutException, is UnknownHostException -> {
                                                // Refused connections, timeouts and unresolved hosts
                                                // all map to the network-error message.
                                                apiException.errorMsg = Utils.getTopActivityOrApp()
                                                    .getString(com.ralmedex.stone.R.string.vrkanfang_network_error)
                                            }
                                            else -> {
                                                apiException.errorMsg = Utils.getTopActivityOrApp()
                                                    .getString(com.ralmedex.stone.R.string.vrkanfang_unknow_error)
                                            }
                                        }
                                        hideLoading()
                                    }
                                    // One toast covers every path except the dead-session return.
                                    showGrayCardToast(apiException.errorMsg)
                                } catch (ex: Exception) {
                                    ex.loge(" netErrorCatch ")
                                }
                            }.collect {
                                // Each emission hides loading, shows the success toast, waits 100
                                // ms and then finishes the activity.
                                hideLoading()
                                showGrayCardToast("新建成功", R.mipmap.toast_done)
                                delay(100)
                                finish()
                            }
                    } else {
                        // 修改
                        it.repository.modifyFollowRecordByCustomer(followId, text)
                            .catch { e ->
                                e.loge(" netErrorCatch ")
                                // Error handling here matches the create path step for step, so a
                                // change to one normally belongs in both.
                                try {
                                    val apiException: ApiException
                                    if (e is ApiException) {
                                        // 登录失效，通知重新登录
                                        if (e.tokenDead) {
                                            val intent = Intent("event.login")
                                            intent.putExtra("code", e.errorCode)
                                            intent.putExtra("msg", e.errorMsg)
                                            LocalEventHelp.sendBroadcast(intent)
                                            return@catch
                                        }
                                        if (e.tokenExpired) {
                                            LocalEventHelp.sendBroadcast("event.refresh_token")
                                        }
                                        apiException = e
                                        hideLoading()
                                    } else {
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
                                        hideLoading()
                                    }
                                    showGrayCardToast(apiException.errorMsg)
                                } catch (ex: Exception) {
                                    ex.loge(" netErrorCatch ")
                                }
                            }.collect {
                                // Edit success differs from create only in the toast text.
                                hideLoading()
                                showGrayCardToast("保存成功", R.mipmap.toast_done)
                                delay(100)
                                finish()
                            }

                    }
                }
            }
        }
    }

    /**
     * Builds the screen: binds the layout, gets the view model and gives both to the layout, then
     * sets the title and the counter for create or edit mode.
     */
    override fun afterViews() {
        super.afterViews()
        // The binding must exist before the view model lookup and the reflective setters below use
        // it.
        binding = DataBindingUtil.setContentView(this, R.layout.act_owner_follow_edit)
        viewModel = ViewModelProvider(viewModelStore, defaultViewModelProviderFactory)
            .get(OwnerFollowViewModel::class.java)
        try {
            // The setter is looked up by reflection, and any failure is swallowed, so a layout
            // without this variable leaves setup running.
            ActOwnerFollowEditBinding::class.java.getMethod("setView", this::class.java)
                .invoke(binding, this)
        } catch (e: Exception) {
        }
        try {
            // Same reflective pattern for the view model. Here the parameter type is exactly
            // OwnerFollowViewModel.
            ActOwnerFollowEditBinding::class.java.getMethod("setViewModel", OwnerFollowViewModel::class.java)
                .invoke(binding, viewModel)
        } catch (e: Exception) {
        }
        // Makes this activity the lifecycle owner, so lifecycle-aware data in the layout is
        // observed while the screen is active.
        binding?.lifecycleOwner = this

        if (followId == -1) {
            titleShow.set("新建跟进情况")
            // A new record starts with an empty counter.
            postEmptyLength()
        } else {
            titleShow.set("编辑跟进情况")
            // If the content extra is missing, contentShow stays empty and the counter is not set
            // here.
            val content = intent.getStringExtra("content")
            content?.let {
                contentShow.set(it)
                (binding as? ActOwnerFollowEditBinding)?.tvLengthShow?.let {
                    it.post {
                        // Same split as in contentInput: content "abc" gives "3/200", which has
                        // length 5, so only index 0..1 ("3") is black.
                        val newValue: String = "${content.length}/200"
                        builder.clear()
                        builder.append(newValue)
                        builder.setSpan(
                            blackSpan,
                            0,
                            newValue.length - 4,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        builder.setSpan(
                            graySpan,
                            newValue.length - 4,
                            newValue.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        it.text = builder
                    }
                }
            }
        }
    }
}
