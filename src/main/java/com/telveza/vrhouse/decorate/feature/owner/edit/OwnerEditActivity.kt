/*
 * Lets the user edit an owner record passed in as JSON, check the phone number for duplicates,
 * then save it through the view model's repository. afterViews inflates the bound layout and
 * copies the parsed record into observable fields. The layout and the source picker read and write
 * those same fields. saveAction validates name and phone and, for a non-blank phone, asks
 * checkHasCustomerByPhone whether the number is taken. Depending on the answer it calls
 * realSaveAction directly, after a confirm dialog, or not at all. realSaveAction rebuilds a JSON
 * request from the fields, calls modifyCustomer and finishes the activity on success.
 */
package com.telveza.vrhouse.decorate.feature.owner.edit

import android.content.Intent
import android.graphics.Color
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.telveza.vrhouse.decorate.R
import com.telveza.vrhouse.decorate.data.entity.CustomerModel
import com.telveza.vrhouse.decorate.databinding.ActOwnerEditBinding
import com.telveza.vrhouse.decorate.feature.owner.create.OwnerFormAdapter
import com.telveza.vrhouse.decorate.feature.owner.detail.OwnerDetailActivity
import com.telveza.vrhouse.decorate.utils.FromExt
import com.telveza.widget.bottom.BottomDialog
import com.telveza.widget.middle.MiddleDialog
import com.telveza.widget.showGrayCardToast
import com.ralmedex.stone.action.Command
import com.ralmedex.stone.action.ParamCommand
import com.ralmedex.stone.data.ApiException
import com.ralmedex.stone.eventbus.LocalEventHelp
import com.ralmedex.stone.ui.BaseActivity
import com.ralmedex.stone.utils.Utils
import com.ralmedex.stone.utils.loge

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

import org.json.JSONException
import org.json.JSONObject

import retrofit2.HttpException

import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.ParseException

@AndroidEntryPoint
class OwnerEditActivity : Hilt_OwnerEditActivity() {
    /**
     * Set only when the customerJson extra parses to a non-null model; its id is sent with the
     * save and compared with the duplicate-phone result.
     */
    var customerModel: CustomerModel? = null
    var ownerNameInput = ObservableField<String>("") // text
    /**
     * Counter text such as "5/10" for a five-character name; empty until the name is edited or
     * prefilled.
     */
    var nameLength = ObservableField<String>("") // text
    var showNameLength = ObservableField<Boolean>(false)
    /**
     * Called with the current name text and recomputes the counter, e.g. "Alice" gives "5/10"; it
     * only reports the count and does not shorten the text.
     */
    val nameInput = ParamCommand { t: String ->
        nameLength.set("${t.length}/10")
    }
    var ownerPhoneInput = ObservableField<String>("") // text
    var ownerRemarkInput = ObservableField<String>("") // text
    var remarkLength = ObservableField<String>("") // text
    /**
     * Works like the name counter but with 200 in the text, e.g. a 37-character remark gives
     * "37/200".
     */
    val remarkInput = ParamCommand { t: String ->
        remarkLength.set("${t.length}/200")
    }
    /**
     * Holds either this placeholder prompt or the chosen source label; realSaveAction maps it back
     * with FromExt.str2Type and sends no infoFrom when that returns -1.
     */
    var formShow = ObservableField<String>("请选择业主来源") // hint
    /**
     * Placeholder color, switched to a darker color once a source comes from the model or the
     * picker.
     */
    var formColor = ObservableField(Color.parseColor("#BDBDC1")) // color
    /**
     * One dialog instance is shared by both duplicate-phone prompts; each use sets its title and
     * button texts again before showing.
     */
    private val remindDialog = MiddleDialog.instance(MiddleDialog.DialogType.WITH_TWO_BUTTON)

    /**
     * Empties the counter together with the name so it does not keep showing the old length.
     */
    fun clearName() {
        ownerNameInput.set("")
        nameLength.set("")
    }

    val backAction = Command {
        finish()
    }

    override fun afterViews() {
        super.afterViews()
        // The layout is inflated first because the view model and reflection bindings below act on
        // binding.
        binding = DataBindingUtil.setContentView(this, R.layout.act_owner_edit)
        viewModel = ViewModelProvider(viewModelStore, defaultViewModelProviderFactory).get(OwnerEditViewModel::class.java)
        // Reflection sets the layout's view and viewModel variables when they exist; any failure
        // is ignored and leaves that variable unset.
        try { ActOwnerEditBinding::class.java.getMethod("setView", javaClass).invoke(binding, this) } catch (e: Exception) { }
        try { ActOwnerEditBinding::class.java.getMethod("setViewModel", OwnerEditViewModel::class.java).invoke(binding, viewModel) } catch (e: Exception) { }
        binding?.lifecycleOwner = this
        // Without the extra the form keeps its defaults and customerModel stays null, so a later
        // save carries no id.
        val customerJson = intent.getStringExtra("customerJson")
        if (customerJson != null) {
            try {
                // Any exception while parsing or filling the fields is swallowed, which can leave
                // the form partly filled.
                val customerModel = Gson().fromJson(customerJson, CustomerModel::class.java)
                if (customerModel != null) {
                    ownerNameInput.set(customerModel.name)
                    nameLength.set("${customerModel.name.length}/10")
                    if (customerModel.phone != null) {
                        ownerPhoneInput.set(customerModel.phone)
                    }
                    // Empty comments are skipped so the counter stays blank instead of showing
                    // "0/200".
                    if (customerModel.comments != null && customerModel.comments.isNotEmpty()) {
                        ownerRemarkInput.set(customerModel.comments)
                        remarkLength.set("${customerModel.comments.length}/200")
                    }
                    if (customerModel.infoFrom != null) {
                        formShow.set(FromExt.type2String(customerModel.infoFrom))
                        formColor.set(Color.parseColor("#333333"))
                    }
                    // Assigned last, so it stays null if any earlier step threw.
                    this.customerModel = customerModel
                }
            } catch (e: Exception) {

            }

        }
    }

    /**
     * Builds a new bottom sheet with the source list on every tap.
     */
    val openFormDialog = Command {
        val view = View.inflate(this, R.layout.owner_form_recycler_list, null)
        val recyclerView = view.findViewById<RecyclerView>(R.id.rv_show)
        val dialog = BottomDialog.instance()
        dialog.title.set("")
        recyclerView.layoutManager = LinearLayoutManager(this)
        val adapter = OwnerFormAdapter(FromExt.getList())
        // Marks the label currently shown, which may be the placeholder prompt.
        adapter.selectedItem = formShow.get() ?: ""
        // The clicked position is passed to type2String as the type, so list order and type values
        // are tied together.
        adapter.setOnItemClickListener { _, _, position ->
            formShow.set(FromExt.type2String(position))
            formColor.set(Color.parseColor("#333333"))
            dialog.dismissWithAnim()
        }
        recyclerView.adapter = adapter
        dialog.toShow(supportFragmentManager, view)
    }

    /**
     * Validation order: a blank name stops with a toast, a blank phone skips the duplicate check,
     * and any other phone must be 11 characters starting with "1", so a 10-character number or one
     * starting with "2" is rejected.
     */
    fun saveAction() {
        val name = ownerNameInput.get()?:""
        val phone = ownerPhoneInput.get()?:""
        if (name.isNullOrBlank()) {
            showGrayCardToast("业主姓名不可以为空")
        } else if (phone.isNullOrBlank()) {
            realSaveAction()
        } else if (!phone.startsWith("1") || phone.length != 11) {
            showGrayCardToast("请输入正确的手机号")
        } else {
            viewModel?.also {
                // Runs the lookup off the main thread; no loading indicator is shown for it.
                ioRun {
                    // 网络异常处理：仅记录日志
                    it.repository.checkHasCustomerByPhone(phone).catch { e ->
                        loge(e, " netErrorCatch ")
                        // Errors here are only logged; the user sees no toast and nothing is
                        // saved.
                        try {
                            val apiException: ApiException
                            if (e is ApiException) {
                                // A dead token broadcasts a login event carrying the code and
                                // message and stops; an expired token only broadcasts a refresh
                                // and carries on.
                                if (e.tokenDead) {
                                    LocalEventHelp.sendBroadcast(Intent("event.login").apply {
                                        putExtra("code", e.errorCode)
                                        putExtra("msg", e.errorMsg)
                                    })
                                    return@catch
                                }
                                if (e.tokenExpired) {
                                    LocalEventHelp.sendBroadcast("event.refresh_token")
                                }
                                apiException = e
                            } else {
                                // Other errors are wrapped in a new ApiException whose message
                                // depends on the type: HTTP 500 versus other HTTP codes, parsing
                                // errors, connection errors, and anything else.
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
                            loge(apiException, "checkHasCustomerByPhone")
                        } catch (ex: Exception) {
                            loge(ex, " netErrorCatch ")
                        }
                    }.collect { result ->
                        if (result.hasCustomer != true) {
                            // A hasCustomer of false or null means no clash, so the save goes
                            // ahead.
                            realSaveAction()
                        } else if (result.others == true) {
                            // The phone belongs to an owner created by another account; the user
                            // may still save after confirming.
                            with(remindDialog) {
                                title.set("已有相同手机号的业主被其他账号创建，请确认是否仍需保存？")
                                middleText.set("")
                                inactiveText.set("取消")
                                activeText.set("确认保存")
                                activeColor.set(Color.parseColor("#FF2BC689"))
                                toShow(supportFragmentManager, ParamCommand {
                                    // The save only runs when the dialog reports a first value of
                                    // 0.
                                    if (it.first == 0) {
                                        realSaveAction()
                                    }
                                })
                            }
                        } else if (result.customerId == 0) {
                            // customerId 为 0 时不做处理
                        } else if (customerModel?.id == result.customerId) {
                            // The match is the record being edited, so it is not a real duplicate;
                            // with no customerModel the id is null, never equal, and the next
                            // branch runs.
                            realSaveAction()
                        } else {
                            // Another owner under this account has the phone; saving is blocked
                            // and the dialog can only open that owner's detail.
                            with(remindDialog) {
                                title.set("当前账号下已有相同手机号的业主，无法保存")
                                middleText.set("")
                                inactiveText.set("取消")
                                activeText.set("前往查看")
                                activeColor.set(Color.parseColor("#FF2BC689"))
                                toShow(supportFragmentManager, ParamCommand {
                                    if (it.first == 0) {
                                        // The duplicate's id is passed as ownerId to the detail
                                        // screen.
                                        startActivity(Intent(this@OwnerEditActivity, OwnerDetailActivity::class.java).apply {
                                            putExtra("ownerId", result.customerId)
                                        })
                                    }
                                })
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Takes no parameters and reads the fields again, because it is called both directly from
     * saveAction and later from the confirm dialog.
     */
    fun realSaveAction() {
        viewModel?.also {
            showLoading()
            ioRun {
                val name = ownerNameInput.get()
                // The name is checked again because it may have changed while a confirm dialog was
                // open.
                if (name.isNullOrBlank()) {
                    showGrayCardToast("业主姓名不可以为空")
                    hideLoading()
                    return@ioRun
                }
                val saveParam = JSONObject()
                // The id is added only when a parsed model exists; otherwise the request has no
                // id.
                if (customerModel != null) {
                    saveParam.put("id", customerModel!!.id)
                }
                saveParam.put("name", name)
                // The field starts as "" rather than null, so an empty phone is still sent as an
                // empty string.
                if (ownerPhoneInput.get() != null) {
                    saveParam.put("phone", ownerPhoneInput.get()!!)
                }
                if (formShow.get() != null) {
                    // A label with no match, such as the placeholder if str2Type does not know it,
                    // gives -1 and infoFrom is left out.
                    val formPos = FromExt.str2Type(formShow.get()!!)
                    if (formPos != -1) {
                        saveParam.put("infoFrom", formPos)
                    }
                }
                // Blank remarks are left out rather than sent as empty text.
                if (!(ownerRemarkInput.get().isNullOrBlank())) {
                    saveParam.put("comments", ownerRemarkInput.get())
                }

                // 网络异常处理：关闭加载并提示错误信息
                it.repository.modifyCustomer(saveParam).catch { e ->
                    loge(e, " netErrorCatch ")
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
                            hideLoading()
                        }
                        // Shows the server's message or the mapped one as a toast; if building the
                        // message throws, the error is only logged.
                        showGrayCardToast(apiException.errorMsg)
                    } catch (ex: Exception) {
                        loge(ex, " netErrorCatch ")
                    }
                }.collect {
                    // On the first value emitted, loading is hidden and a success toast is shown,
                    // and the activity finishes after a 100 ms delay.
                    hideLoading()
                    showGrayCardToast("保存成功", R.mipmap.toast_done)
                    delay(100L)
                    finish()
                }
            }
        }
    }
}
