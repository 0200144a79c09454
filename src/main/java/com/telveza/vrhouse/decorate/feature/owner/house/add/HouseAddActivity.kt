/*
 * Form screen for adding a house to an owner, or editing one when the starting intent carries a
 * "spaceJson" extra. The layout reads and writes the ObservableField properties through data
 * binding. afterViews binds the view and fills the fields in edit mode. The community picker and
 * the stage dialog update those fields. saveAction reads them all into a JSONObject and sends it
 * to the repository: it adds a house when spaceModel is null and modifies one otherwise. It then
 * shows a toast and finishes on success, or shows a mapped error message on failure.
 */
package com.telveza.vrhouse.decorate.feature.owner.house.add

import android.content.Intent
import android.graphics.Color
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.telveza.vrhouse.decorate.R
import com.telveza.vrhouse.decorate.data.entity.SpaceModel
import com.telveza.vrhouse.decorate.databinding.ActOwnerHouseAddBinding
import com.telveza.vrhouse.decorate.feature.communityselect.CommunitySelectActivity
import com.telveza.vrhouse.decorate.feature.owner.create.OwnerFormAdapter
import com.telveza.vrhouse.decorate.utils.StageExt
import com.telveza.vrhouse.decorate.utils.registerResult
import com.telveza.widget.bottom.BottomDialog
import com.telveza.widget.showGrayCardToast
import com.ralmedex.stone.action.Command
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
class HouseAddActivity : Hilt_HouseAddActivity() {

    private val selectCommunity = 1011

    var communityShow = ObservableField("选择楼盘名称")
    var communityShowColor = ObservableField(Color.parseColor("#BDBDC1"))
    var roomsShow = ObservableField("")
    var hallsShow = ObservableField("")
    var areaShow = ObservableField("")
    var addressInput = ObservableField("")
    var doorNumberInput = ObservableField("")
    var formShow = ObservableField("请选择业主来源")
    var formColor = ObservableField(Color.parseColor("#BDBDC1"))
    var stageShow = ObservableField(StageExt.type2String())
    @JvmField
    var priCommunityId = -1
    @JvmField
    var pubCommunityId = -1
    var spaceModel: SpaceModel? = null

    /**
     * Read lazily on first use, which happens during a save. If the extra is missing, the value is
     * 0 and that 0 is still sent as customerId.
     */
    val ownerId: Int by lazy { intent.getIntExtra("ownerId", 0) }

    val backAction = Command { finish() }

    /**
     * If viewModel is null, nothing happens: no loading indicator and no request.
     */
    val saveAction = Command {
        viewModel?.let { vm ->
            showLoading()
            ioRun {
                val json = JSONObject()
                json.put("customerId", ownerId)
                // A value of -1 means no community ID is set, so that key is left out. For
                // example, a community that has only a public ID adds only "pubCommunityId".
                if (pubCommunityId != -1) {
                    json.put("pubCommunityId", pubCommunityId)
                }
                if (priCommunityId != -1) {
                    json.put("priCommunityId", priCommunityId)
                }
                // The address key is sent only when the text is not null and not blank. "spaceNo"
                // below is always sent, as an empty string when null.
                if (!addressInput.get().isNullOrBlank()) {
                    json.put("address", addressInput.get())
                }
                json.put("spaceNo", doorNumberInput.get() ?: "")
                // The dialog stores a display label, not a code, so StageExt.str2Type turns the
                // label back into the stage type before it is sent.
                json.put("processStage", StageExt.str2Type(stageShow.get() ?: ""))

                // Builds the layout text from whichever parts are filled in. Rooms "3" and halls
                // "2" give "3室2厅". Blank rooms with halls "1" give "1厅". Both blank still send an
                // empty layout.
                val layoutBuilder = StringBuilder()
                if (!roomsShow.get().isNullOrBlank()) {
                    layoutBuilder.append(roomsShow.get())
                    layoutBuilder.append("室")
                }
                if (!hallsShow.get().isNullOrBlank()) {
                    layoutBuilder.append(hallsShow.get())
                    layoutBuilder.append("厅")
                }

                json.put("layout", layoutBuilder.toString())
                // The area goes out as the raw input string, or an empty string when null, not as
                // a number.
                json.put("area", areaShow.get() ?: "")

                // Edit mode is set only when afterViews parsed a SpaceModel. Otherwise this is a
                // new house.
                if (spaceModel == null) {
                    vm.repository.addSpaceByCustomer(json)
                        .catch {
                            loge(it, " netErrorCatch ")
                            try {
                                val apiException: ApiException
                                if (it is ApiException) {
                                    // A token that is no longer valid sends a login event with the
                                    // error code and message, then returns before hiding loading
                                    // or showing a toast.
                                    if (it.tokenDead) {
                                        val intent = Intent("event.login")
                                        intent.putExtra("code", it.errorCode)
                                        intent.putExtra("msg", it.errorMsg)
                                        LocalEventHelp.sendBroadcast(intent)
                                        return@catch
                                    } else if (it.tokenExpired) {
                                        //token过期，重新刷新一次
                                        LocalEventHelp.sendBroadcast("event.refresh_token")
                                        apiException = it
                                    } else {
                                        apiException = it
                                    }
                                } else {
                                    // Errors not raised as ApiException get a new one whose
                                    // message depends on the type. An HTTP 500 and any other HTTP
                                    // code get different strings. Parse errors, connection or
                                    // timeout or unknown-host errors, and everything else each get
                                    // their own string. For example, a SocketTimeoutException
                                    // shows the network error text.
                                    apiException = ApiException()
                                    if (it is HttpException) {
                                        //这里需要根据服务器对http请求的不同，在这里做出相应错误
                                        apiException.errorMsg =
                                            if (it.code() == 500) Utils.getTopActivityOrApp()
                                                .getString(com.ralmedex.stone.R.string.vrkanfang_service_500_error) else Utils.getTopActivityOrApp()
                                                .getString(com.ralmedex.stone.R.string.vrkanfang_service_unknow_error)
                                    } else if (it is JsonParseException || it is JSONException || it is ParseException) {
                                        apiException.errorMsg =
                                            Utils.getTopActivityOrApp()
                                                .getString(com.ralmedex.stone.R.string.vrkanfang_data_error)
                                    } else if (it is ConnectException || it is SocketTimeoutException // 网络不好...
                                        || it is UnknownHostException
                                    ) {
                                        apiException.errorMsg =
                                            Utils.getTopActivityOrApp()
                                                .getString(com.ralmedex.stone.R.string.vrkanfang_network_error)
                                    } else {
                                        apiException.errorMsg = Utils.getTopActivityOrApp()
                                            .getString(com.ralmedex.stone.R.string.vrkanfang_unknow_error)
                                    }
                                }
                                hideLoading()
                                apiException.errorMsg.showGrayCardToast()
                            } catch (e: Exception) {
                                loge(e, " netErrorCatch ")
                            }
                        }.collect {
                            hideLoading()
                            "添加房屋成功".showGrayCardToast(R.mipmap.toast_done)
                            delay(100)
                            finish()
                        }
                } else {
                    // Only edits carry "spaceId", which comes from the parsed model.
                    spaceModel?.let { json.put("spaceId", it.spaceId) }
                    vm.repository.modifySpaceByCustomer(json)
                        .catch {
                            loge(it, " netErrorCatch ")
                            try {
                                val apiException: ApiException
                                if (it is ApiException) {
                                    if (it.tokenDead) {
                                        val intent = Intent("event.login")
                                        intent.putExtra("code", it.errorCode)
                                        intent.putExtra("msg", it.errorMsg)
                                        LocalEventHelp.sendBroadcast(intent)
                                        return@catch
                                    } else if (it.tokenExpired) {
                                        //token过期，重新刷新一次
                                        LocalEventHelp.sendBroadcast("event.refresh_token")
                                        apiException = it
                                    } else {
                                        apiException = it
                                    }
                                } else {
                                    apiException = ApiException()
                                    if (it is HttpException) {
                                        //这里需要根据服务器对http请求的不同，在这里做出相应错误
                                        apiException.errorMsg =
                                            if (it.code() == 500) Utils.getTopActivityOrApp()
                                                .getString(com.ralmedex.stone.R.string.vrkanfang_service_500_error) else Utils.getTopActivityOrApp()
                                                .getString(com.ralmedex.stone.R.string.vrkanfang_service_unknow_error)
                                    } else if (it is JsonParseException || it is JSONException || it is ParseException) {
                                        apiException.errorMsg =
                                            Utils.getTopActivityOrApp()
                                                .getString(com.ralmedex.stone.R.string.vrkanfang_data_error)
                                    } else if (it is ConnectException || it is SocketTimeoutException // 网络不好...
                                        || it is UnknownHostException
                                    ) {
                                        apiException.errorMsg =
                                            Utils.getTopActivityOrApp()
                                                .getString(com.ralmedex.stone.R.string.vrkanfang_network_error)
                                    } else {
                                        apiException.errorMsg = Utils.getTopActivityOrApp()
                                            .getString(com.ralmedex.stone.R.string.vrkanfang_unknow_error)
                                    }
                                }
                                hideLoading()
                                apiException.errorMsg.showGrayCardToast()
                            } catch (e: Exception) {
                                loge(e, " netErrorCatch ")
                            }
                        }.collect {
                            hideLoading()
                            "保存成功".showGrayCardToast(R.mipmap.toast_done)
                            delay(100)
                            finish()
                        }
                }
            }
        }
    }

    /**
     * Builds a bottom sheet that lists the stages, with the current stage label preselected.
     */
    val openStageDialog = Command {
        val view = View.inflate(this, R.layout.owner_form_recycler_list, null)
        val recyclerView = view.findViewById<RecyclerView>(R.id.rv_show)
        val dialog = BottomDialog.instance()
        dialog.title.set("")
        recyclerView.layoutManager = LinearLayoutManager(this)
        val adapter = OwnerFormAdapter(StageExt.list)
        // A null stage falls back to StageExt.type2String() with no argument, the same default the
        // field starts with.
        adapter.selectedItem = stageShow.get() ?: StageExt.type2String()
        // The clicked list position is passed to type2String, so the order of StageExt.list must
        // match the positions that type2String maps.
        adapter.setOnItemClickListener { _: BaseQuickAdapter<*, *>, _: View, position: Int ->
            stageShow.set(StageExt.type2String(position))
            adapter.changeSelected(position)
            dialog.dismissWithAnim()
        }
        recyclerView.adapter = adapter
        dialog.toShow(supportFragmentManager, view)
    }

    /**
     * A null result intent changes nothing.
     */
    private val communitySelectLauncher = registerResult { intent ->
        intent?.let {
            // Both IDs are overwritten, and a missing extra resets one to -1, so a stale ID from
            // an earlier pick or from edit mode does not survive.
            priCommunityId = it.getIntExtra("priCommunityId", -1)
            pubCommunityId = it.getIntExtra("pubCommunityId", -1)
            // The label and its darker color change only when a name comes back. A returned
            // address replaces anything already typed.
            it.getStringExtra("communityName")?.let { name ->
                communityShow.set(name)
                communityShowColor.set(Color.parseColor("#333333"))
            }
            it.getStringExtra("address")?.let { address ->
                addressInput.set(address)
            }
        }
    }

    /**
     * Starts the picker with no extras. The outcome arrives through communitySelectLauncher.
     */
    fun openCommunitySelect() {
        communitySelectLauncher.launch(
            Intent(
                this,
                CommunitySelectActivity::class.java
            )
        )
    }

    override fun afterViews() {
        super.afterViews()
        // The content view is set after super.afterViews().
        binding = DataBindingUtil.setContentView(this, R.layout.act_owner_house_add)
        viewModel = ViewModelProvider(viewModelStore, defaultViewModelProviderFactory).get(HouseAddViewModel::class.java)
        // Binding variables are set by name through reflection. A missing setter or a mismatched
        // parameter type is ignored, which leaves that variable unbound without stopping the
        // screen.
        try {
            ActOwnerHouseAddBinding::class.java.getMethod(
                "setView",
                javaClass
            ).invoke(binding, this)
        } catch (e: Exception) {
        }
        try {
            ActOwnerHouseAddBinding::class.java.getMethod(
                "setViewModel",
                HouseAddViewModel::class.java
            ).invoke(binding, viewModel)
        } catch (e: Exception) {
        }
        // Lets the binding observe LiveData against this activity's lifecycle.
        binding?.lifecycleOwner = this

        // Edit mode starts here. If the JSON cannot be parsed, the exception is swallowed and the
        // screen stays in add mode with empty fields and the default title.
        intent.getStringExtra("spaceJson")?.let { json ->
            try {
                // Setting spaceModel here is what sends a later save down the modify path.
                Gson().fromJson(json, SpaceModel::class.java)?.let { model ->
                    spaceModel = model
                    communityShow.set(model.communityName)
                    communityShowColor.set(Color.parseColor("#333333"))
                    addressInput.set(model.address)
                    doorNumberInput.set(model.spaceNo)
                    roomsShow.set(model.getRoomsStr())
                    hallsShow.set(model.getHallsStr())
                    // A null area shows as empty text rather than "null".
                    areaShow.set(model.area?.toString() ?: "")
                    stageShow.set(StageExt.type2String(model.processStage))
                    // The stored IDs are copied so that saving without picking the community again
                    // still sends them.
                    priCommunityId = model.priCommunityId
                    pubCommunityId = model.pubCommunityId
                }
                (binding as ActOwnerHouseAddBinding?)?.tvTitle?.text = "编辑房屋信息"
            } catch (e: Exception) {
            }
        }
    }
}
