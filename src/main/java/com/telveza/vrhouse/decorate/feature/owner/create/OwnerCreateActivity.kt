/*
 * Builds a new owner (customer) record from a data-bound form and submits it through the view
 * model's repository. The form's ObservableFields are filled by typing, by intent extras, by the
 * community picker's result and by two bottom-sheet lists. createAction validates the name and
 * phone. When a phone is given, it first asks the repository whether that phone already exists
 * and, depending on the answer, creates, asks for confirmation, or offers to open the existing
 * owner. realCreateAction then assembles a JSON body with a nested spaceInfo object, submits it
 * and finishes with RESULT_OK on success. Request failures go through netErrorCatch, which turns
 * any throwable into an ApiException message.
 */
package com.telveza.vrhouse.decorate.feature.owner.create

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParseException
import com.telveza.vrhouse.decorate.R
import com.telveza.vrhouse.decorate.databinding.ActOwnerCreateBinding
import com.telveza.vrhouse.decorate.feature.communityselect.CommunitySelectActivity
import com.telveza.vrhouse.decorate.feature.owner.detail.OwnerDetailActivity
import com.telveza.vrhouse.decorate.utils.FromExt
import com.telveza.vrhouse.decorate.utils.StageExt
import com.telveza.vrhouse.decorate.utils.registerResult
import com.telveza.widget.bottom.BottomDialog
import com.telveza.widget.middle.MiddleDialog
import com.telveza.widget.showGrayCardToast
import com.ralmedex.stone.action.Action1
import com.ralmedex.stone.action.Command
import com.ralmedex.stone.action.ParamCommand
import com.ralmedex.stone.data.ApiException
import com.ralmedex.stone.eventbus.LocalEventHelp
import com.ralmedex.stone.ui.BaseActivity
import com.ralmedex.stone.utils.Utils
import com.ralmedex.stone.utils.loge
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import org.json.JSONException
import org.json.JSONObject
import retrofit2.HttpException
import java.io.Serializable
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.ParseException

/**
 * Hosts the form screen; the layout binds to the public fields and commands here, and the screen
 * is wired up in afterViews.
 */
@AndroidEntryPoint
class OwnerCreateActivity : Hilt_OwnerCreateActivity() {

    /**
     * Taken from the launching intent; when present it is sent as an integer, so the extra must
     * hold decimal digits.
     */
    var customerConsultAggregationId: String? = null

    // 姓名相关
    var ownerNameInput = ObservableField("")
    var nameLength = ObservableField("")
    /**
     * Follows the name field's focus, set by the listener in afterViews.
     */
    var showNameLength = ObservableField(false)

    // 手机号相关
    var ownerPhoneInput = ObservableField("")
    // 备注相关
    var ownerRemarkInput = ObservableField("")
    val remarkbuilder =  SpannableStringBuilder()

    // 楼盘相关
    var communityShow = ObservableField("选择楼盘名称")
    /**
     * Starts at the initial color and is only switched when the picker returns a community name.
     */
    var communityShowColor = ObservableField(Color.parseColor("#BDBDC1"))

    // 户型相关
    var roomsShow = ObservableField("")
    var hallsShow = ObservableField("")
    /**
     * Sent as the raw text under spaceInfo "area", and only when not blank.
     */
    var areaShow = ObservableField("")

    // 地址相关
    var addressInput = ObservableField("")

    /**
     * Sent as spaceInfo "spaceNo" when not blank.
     */
    var doorNumberInput = ObservableField("")

    // 来源相关
    var formShow = ObservableField("请选择业主来源")
    /**
     * Changes from its initial color once a source is picked in openFormDialog.
     */
    var formColor = ObservableField(Color.parseColor("#BDBDC1"))
    // 阶段相关
    var stageShow = ObservableField(StageExt.type2String())

    /**
     * -1 means no community chosen; only the picker result sets these, and a -1 keeps the key out
     * of spaceInfo.
     */
    private var priCommunityId: Int = -1
    private var pubCommunityId: Int = -1

    /**
     * One dialog instance serves both duplicate-phone prompts, so every text and color is set
     * again before each show.
     */
    private val remindDialog = MiddleDialog.instance(MiddleDialog.DialogType.WITH_TWO_BUTTON)

    /**
     * Inflates the layout, gets the view model, binds this activity and the view model, then
     * prefills the form from the intent.
     */
    override fun afterViews() {
        super.afterViews()
        binding = DataBindingUtil.setContentView(this, R.layout.act_owner_create)
        viewModel = ViewModelProvider(viewModelStore, defaultViewModelProviderFactory)[OwnerCreateViewModel::class.java]
        // The layout may not declare these variables
        try {
            ActOwnerCreateBinding::class.java.getMethod("setView", this.javaClass).invoke(binding, this)
        } catch (e: Exception) {
        }
        try {
            ActOwnerCreateBinding::class.java.getMethod("setViewModel", OwnerCreateViewModel::class.java)
                .invoke(binding, viewModel)
        } catch (e: Exception) {
        }
        // Lets bound observables in the layout update with this activity's lifecycle.
        binding?.lifecycleOwner = this
        binding?.etName?.setOnFocusChangeListener { _, isFocus ->
            showNameLength.set(isFocus)
        }

        // Missing name or phone extras become empty strings, so the fields never hold null from
        // here.
        customerConsultAggregationId = intent.getStringExtra("customerConsultAggregationId")
        intent.getStringExtra("ownerNameInput").apply { ownerNameInput.set(this?:"") }
        intent.getStringExtra("ownerPhoneInput").apply { ownerPhoneInput.set(this?:"") }
    }

    /**
     * Bound from the layout; closes the screen without creating anything.
     */
    val backAction = Command { finish() }

    /**
     * Entry point for the create button. A blank name stops here. A blank phone goes straight to
     * creation with no duplicate check. Otherwise the phone must be 11 characters starting with
     * "1": "1" plus ten digits passes, while "12345" or a 12-character value shows the format
     * toast.
     */
    fun createAction() {
        val ownerName = ownerNameInput.get()
        val ownerPhone = ownerPhoneInput.get()
        if (ownerName.isNullOrBlank()) {
            showGrayCardToast("业主姓名不可以为空")
        } else if (ownerPhone.isNullOrBlank()) {
            realCreateAction()
        } else {
            if (!ownerPhone.startsWith("1") || ownerPhone.length != 11) {
                showGrayCardToast("请输入正确的手机号")
                return
            }
            // With no view model nothing happens, and no error is shown.
            viewModel?.let { vm ->
                ioRun {
                    // Errors from the duplicate check show the mapped message, and a failed
                    // check creates nothing.
                    vm.repository.checkHasCustomerByPhone(ownerPhone)
                        .netErrorCatch { showGrayCardToast(it.errorMsg) }
                        .collect { result ->
                            if (result.hasCustomer) {
                                // The phone belongs to an owner under another account, so the user
                                // may still go on; only a callback value whose first is 0 creates.
                                if (result.others) {
                                    // 有重复手机号，不是自己的
                                    remindDialog.title.set("已有相同手机号的业主被其他账号创建，请确认是否仍需新建？")
                                    remindDialog.middleText.set("")
                                    remindDialog.inactiveText.set("取消")
                                    remindDialog.activeText.set("确认新建")
                                    remindDialog.activeColor.set(Color.parseColor("#FF2BC689"))
                                    remindDialog.toShow(
                                        supportFragmentManager,
                                        ParamCommand(
                                            object : Action1<Pair<Int, String?>> {
                                                override fun call(param: Pair<Int, String?>) {
                                                    if (param.first == 0) {
                                                        realCreateAction()
                                                    }
                                                }
                                            }
                                        ))
                                } else {
                                    //是自己的
                                    if (result.customerId != 0) {
                                        // Same phone under this account: this offers to open that
                                        // owner instead of creating. When customerId is 0, neither
                                        // a dialog nor a creation follows.
                                        remindDialog.title.set("当前账号下已有相同手机号的业主，请勿重复创建")
                                        remindDialog.middleText.set("")
                                        remindDialog.inactiveText.set("取消")
                                        remindDialog.activeText.set("前往查看")
                                        remindDialog.activeColor.set(Color.parseColor("#FF2BC689"))
                                        remindDialog.toShow(
                                            supportFragmentManager,
                                            ParamCommand(
                                                object : Action1<Pair<Int, String?>> {
                                                    override fun call(param: Pair<Int, String?>) {
                                                        if (param.first == 0) {
                                                            val intent = Intent(
                                                                this@OwnerCreateActivity,
                                                                OwnerDetailActivity::class.java
                                                            )
                                                            // The id is passed boxed as a Serializable under
                                                            // "ownerId", the key the detail screen is opened
                                                            // with here.
                                                            intent.putExtra("ownerId", result.customerId as Serializable?)
                                                            remindDialog.startActivity(intent)
                                                        }
                                                    }
                                                }
                                            ))
                                    }
                                }
                            } else {
                                // No existing owner uses this phone, so creation goes ahead.
                                realCreateAction()
                            }
                        }
                }
            }
        }
    }

    /**
     * 真正的创建动作
     */
    fun realCreateAction() {
        // Checks the name again because this is also reached directly from createAction's
        // blank-phone path and from the confirm dialog.
        val ownerName = ownerNameInput.get()
        if (ownerName.isNullOrBlank()) {
            showGrayCardToast("业主姓名不可以为空")
            return
        }
        // From here every exit hides the loading view: a bad phone, a request error, or success.
        showLoading()
        ioRun {
            val result = JSONObject()
            val spaceInfo = JSONObject()
            result.put("name", ownerName)
            // A blank or null phone is left out of the body; a non-blank one is checked again with
            // the same 11-digit rule before it is added.
            ownerPhoneInput.get()
                ?.run {
                    if (this.isNotBlank()) {
                        if (!this.startsWith("1") || this.length != 11) {
                            hideLoading()
                            showGrayCardToast("请输入正确的手机号")
                            return@ioRun
                        }
                        result.put("phone", this)
                    }
                }
            // The shown source text is mapped back to a type; a result of -1 leaves infoFrom out
            // of the body.
            formShow.get()?.run {
                FromExt.str2Type(this)
                    .apply {
                        if (this != -1) {
                            result.put("infoFrom", this)
                        }
                    }
            }
            customerConsultAggregationId?.run {
                result.put("customerConsultAggregationId", this.toInt())
            }
            ownerRemarkInput.get()
                ?.run {
                    if (this.isNotBlank()) {
                        result.put("comments", this)
                    }
                }
            // spaceInfo gets each community id only when one was picked.
            if (priCommunityId != -1) {
                spaceInfo.put("priCommunityId", priCommunityId)
            }
            if (pubCommunityId != -1) {
                spaceInfo.put("pubCommunityId", pubCommunityId)
            }
            addressInput.get()
                ?.run {
                    if (this.isNotBlank()) {
                        spaceInfo.put("address", this)
                    }
                }
            doorNumberInput.get()
                ?.run {
                    if (this.isNotBlank()) {
                        spaceInfo.put("spaceNo", this)
                    }
                }
            // processStage is always sent; a null stage text is passed to str2Type as an empty
            // string.
            spaceInfo.put("processStage", StageExt.str2Type(stageShow.get() ?: ""))

            // Builds the layout text from the room and hall counts: rooms "3" and halls "2" give
            // "3室2厅", rooms only gives "3室", and both blank send an empty string.
            val layoutBuilder = StringBuilder()
            roomsShow.get()
                ?.run {
                    if (this.isNotBlank()) {
                        layoutBuilder.append(this).append("室")
                    }
                }
            hallsShow.get()
                ?.run {
                    if (this.isNotBlank()) {
                        layoutBuilder.append(this).append("厅")
                    }
                }
            spaceInfo.put("layout", layoutBuilder.toString())
            areaShow.get()
                ?.run {
                    if (this.isNotBlank()) {
                        spaceInfo.put("area", this)
                    }
                }
            // Nests the space details under the top-level body as "spaceInfo".
            result.put("spaceInfo", spaceInfo)
            viewModel?.let { vm ->
                vm.repository
                    .createCustomer(result)
                    .netErrorCatch {
                        hideLoading()
                        showGrayCardToast(it.errorMsg)
                    }
                    .collect {
                        // On success it shows a toast, hides loading, waits 100 ms in this
                        // coroutine, then returns RESULT_OK to the caller and closes.
                        showGrayCardToast("新建业主成功", R.mipmap.toast_done)
                        hideLoading()
                        delay(100)
                        setResult(Activity.RESULT_OK)
                        finish()
                    }
            }
        }
    }

    /**
     * Handles the community picker's reply. Missing ids fall back to -1. A returned name updates
     * the label and its color, and a returned address replaces whatever was typed.
     */
    private val launcher = this.registerResult { intent ->
        intent?.extras
            ?.run {
                priCommunityId = getInt("priCommunityId", -1)
                pubCommunityId = getInt("pubCommunityId", -1)
                getString("communityName")?.apply {
                    communityShow.set(this)
                    communityShowColor.set(Color.parseColor("#333333"))
                }
                getString("address")
                    ?.apply {
                        this@OwnerCreateActivity.addressInput.set(this)
                    }
            }

    }

    /**
     * The picked community comes back through launcher, not through this method.
     */
    fun openCommunitySelect() {
        val intent = Intent(this, CommunitySelectActivity::class.java)
        launcher.launch(intent)
    }

    /**
     * Empties only the name field.
     */
    fun clearName() {
        ownerNameInput.set("")
    }

    /**
     * Shows the source options in a bottom sheet. The current text is passed as selectedItem, and
     * a tap turns its list position back into display text through FromExt.type2String, so list
     * order must match the type numbering.
     */
    val openFormDialog = Command {
        val view = View.inflate(this, R.layout.owner_form_recycler_list, null)
        val rvList = view.findViewById<RecyclerView>(R.id.rv_show)
        val dialog = BottomDialog.instance()
            .apply { title.set("") }
        rvList.layoutManager = LinearLayoutManager(this@OwnerCreateActivity)
        rvList.adapter = OwnerFormAdapter(FromExt.getList()).apply {
            selectedItem = formShow.get() ?: ""
            setOnItemClickListener { _, _, position ->
                formShow.set(FromExt.type2String(position))
                formColor.set(Color.parseColor("#333333"))
                dialog.dismissWithAnim()
            }
        }
        dialog.toShow(supportFragmentManager, view)
    }

    /**
     * Same bottom-sheet pattern for the process stage. Unlike the source picker, it leaves the
     * text color unchanged.
     */
    val openStageDialog = Command {
        val view = View.inflate(this, R.layout.owner_form_recycler_list, null)
        val rvList = view.findViewById<RecyclerView>(R.id.rv_show)
        val dialog = BottomDialog.instance()
            .apply { title.set("") }
        rvList.layoutManager = LinearLayoutManager(this@OwnerCreateActivity)
        rvList.adapter = OwnerFormAdapter(StageExt.list).apply {
            // When no stage text is set, the empty-string stage text is used as the selection.
            selectedItem = stageShow.get() ?: StageExt.type2String("") 
            setOnItemClickListener { _, _, position ->
                stageShow.set(StageExt.type2String(position))
                dialog.dismissWithAnim()
            }
        }
        dialog.toShow(supportFragmentManager, view)
    }
}

/**
 * Maps a failed request to an [ApiException] with a readable message and hands it to [onError];
 * a dead token only broadcasts the login event.
 */
private fun <T> Flow<T>.netErrorCatch(onError: suspend (ApiException) -> Unit): Flow<T> = catch { e ->
    e.loge(" netErrorCatch ")
    // Any exception raised while mapping or inside onError is logged and dropped, so the flow ends
    // without emitting.
    try {
        val apiException: ApiException
        if (e is ApiException) {
            // A dead token only broadcasts the login event with its code and message; onError is
            // not called.
            if (e.tokenDead) {
                val intent = Intent("event.login")
                intent.putExtra("code", e.errorCode)
                intent.putExtra("msg", e.errorMsg)
                LocalEventHelp.sendBroadcast(intent)
                return@catch
            }
            // An expired token triggers a refresh broadcast, but the error still goes on to
            // onError.
            if (e.tokenExpired) {
                LocalEventHelp.sendBroadcast("event.refresh_token")
            }
            apiException = e
        } else {
            // Non-API throwables are wrapped in a fresh ApiException, and only errorMsg is filled,
            // from the library's string resources.
            apiException = ApiException()
            when (e) {
                is HttpException -> {
                    // HTTP 500 gets its own message; every other HTTP code shares the
                    // unknown-service message.
                    val message = if (e.code() == 500) {
                        Utils.getTopActivityOrApp()
                            .getString(com.ralmedex.stone.R.string.vrkanfang_service_500_error)
                    } else {
                        Utils.getTopActivityOrApp()
                            .getString(com.ralmedex.stone.R.string.vrkanfang_service_unknow_error)
                    }
                    apiException.errorMsg = message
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
                    apiException.errorMsg = Utils.getTopActivityOrApp().getString(com.ralmedex.stone.R.string.vrkanfang_unknow_error)
                }
            }
        }
        // Runs in the flow's catch, so a suspending handler such as a toast call runs before the
        // flow completes.
        onError(apiException)
    } catch (ex: Exception) {
        ex.loge(" netErrorCatch ")
    }
}
