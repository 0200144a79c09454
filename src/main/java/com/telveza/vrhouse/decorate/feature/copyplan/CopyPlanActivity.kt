/*
 * Lets the user copy an existing plan into a new one. afterViews reads the source package id,
 * community, floor plan image and suggested name from the intent, and loads pickable styles
 * through the view model when allowed. Two result launchers let the user pick an owner and then
 * one of that owner's houses. Picking an owner clears the house and calls getHouseList, which
 * filters the owner's spaces by communityId and preselects one. addAction checks the name and
 * calls copyPlan, which posts a JSON body on an IO coroutine and, when a packageId comes back,
 * copies it to the clipboard and opens the edit page in a web activity.
 */
package com.telveza.vrhouse.decorate.feature.copyplan

import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.app.ActivityCompat
import androidx.core.app.ActivityOptionsCompat
import androidx.core.util.Pair
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.blankj.utilcode.util.ClipboardUtils
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.telveza.vrhouse.decorate.data.DecorateRetrofitClient
import com.telveza.vrhouse.decorate.data.User
import com.telveza.vrhouse.decorate.data.entity.CustomerModel
import com.telveza.vrhouse.decorate.data.entity.SpaceModel
import com.telveza.vrhouse.decorate.databinding.ActCopyPlanBinding
import com.telveza.vrhouse.decorate.feature.createnew.searchowner.SearchOwnerActivity
import com.telveza.vrhouse.decorate.feature.createnew.selecthouse.SelectOwnerSpaceActivity
import com.telveza.vrhouse.decorate.feature.help.WebUrlHandle
import com.telveza.vrhouse.decorate.feature.home.adapter.SpacesItemDecoration
import com.telveza.vrhouse.decorate.feature.imgshow.ImgShowActivity
import com.telveza.vrhouse.decorate.feature.web.ShowWebActivity
import com.telveza.vrhouse.decorate.utils.registerResult
import com.telveza.widget.showCardToast
import com.telveza.widget.showGrayCardToast
import com.ralmedex.stone.action.Command
import com.ralmedex.stone.data.ApiException
import com.ralmedex.stone.data.handleResponse
import com.ralmedex.stone.eventbus.LocalEventHelp
import com.ralmedex.stone.ui.BaseActivity
import com.ralmedex.stone.utils.UIUtils
import com.ralmedex.stone.utils.Utils
import com.ralmedex.stone.utils.loge
import com.ralmedex.stone.utils.logd
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import retrofit2.HttpException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.ParseException

@AndroidEntryPoint
class CopyPlanActivity : Hilt_CopyPlanActivity() {

    /**
     * House for the new plan. It is cleared when a new owner is picked, then refilled by
     * getHouseList or the house picker. copyPlan sends it as spaceId only when selectOwner is also
     * set.
     */
    var selectSpace: SpaceModel? = null

    private lateinit var inputManager: InputMethodManager
    /**
     * Handles the owner search result. The "owner" extra holds a CustomerModel as JSON, and any
     * parse failure is only logged, leaving the current owner, house and labels unchanged.
     */
    private val selectCustomerLauncher = registerResult {
        it?.extras?.getString("owner")?.let { ownStr ->
            try {
                Gson().fromJson(ownStr, CustomerModel::class.java)?.let { model ->
                    selectOwner = model
                    // The previous owner's house is dropped before the new owner's list loads, so
                    // it cannot pair with the new customerId if no match is found.
                    selectSpace = null
                    getHouseList(model.id)
                    binding?.apply {
                        tvCustomerName.text = model.name
                        tvCustomerName.setTextColor(black)
                        // Until getHouseList or the picker sets a house, the house row shows the
                        // community name that came in the intent.
                        tvHouseName.text = communityName
                        tvHouseName.setTextColor(black)
                    }
                }
            } catch (e: Exception) {
                loge(e)
            }
        }
    }

    /**
     * Handles the house picker result, reading a SpaceModel as JSON from "selectOwnerSpace". On
     * success it replaces selectSpace and shows that space's community name. On failure it only
     * logs.
     */
    private val selectHouseLauncher = registerResult {
        it?.extras?.getString("selectOwnerSpace")?.let { ownStr ->
            try {
                Gson().fromJson(ownStr, SpaceModel::class.java)?.let { model ->
                    selectSpace = model
                    binding?.apply {
                        tvHouseName.text = model.communityName
                        tvHouseName.setTextColor(black)
                    }
                }
            } catch (e: Exception) {
                loge(e)
            }
        }
    }

    var selectOwner: CustomerModel? = null
    /**
     * -1 means the intent gave no usable id. getHouseList filters houses only when this is greater
     * than 0.
     */
    var communityId = -1
    var packageId = ""

    /**
     * Two-way bound to the name field. It starts from "suggestedName", and addAction reads it as
     * the new plan and house name.
     */
    var planNameInput = ObservableField("")
    var nameLength = ObservableField("")
    /**
     * True only when the "hasDecorated" extra is exactly the string "true". Together with the
     * MapCommunityAlbum feature it turns on style loading.
     */
    var hasDecorated: Boolean = false

    var floorPlanPath = ""
    var communityName = ""
    var layout = ""
    /**
     * Set by the name field's focus listener, so it is true only while that field has focus.
     */
    var showNameLength = ObservableField(false)
    /**
     * Read once when the activity is created, from the current user's feature keys. It does not
     * follow later feature changes.
     */
    val customerManager =
        ObservableField(User.currentUser.userTotalFeature.keys.contains("Homeowner"))

    private val black = Color.parseColor("#333333")
    /**
     * Item clicks toggle selection through changeSelected. selectedItems then decides withStyles,
     * styleNames and taskIds in copyPlan.
     */
    val styleAdapter = StylesAdapter(mutableListOf()).apply {
        setOnItemClickListener { _, _, position ->
            changeSelected(position)
        }
    }

    override fun afterViews() {
        super.afterViews()
        binding = DataBindingUtil.setContentView(this, com.telveza.vrhouse.decorate.R.layout.act_copy_plan)
        viewModel = ViewModelProvider(viewModelStore, defaultViewModelProviderFactory).get(
            CopyPlanViewModel::class.java
        )
        // Sets the layout variables by reflection. Each setter is looked up with this exact
        // parameter type. If the binding lacks one, the exception is swallowed and that variable
        // stays unset.
        kotlin.run {
            try {
                ActCopyPlanBinding::class.java.apply {
                    getMethod("setView", this@CopyPlanActivity::class.java).invoke(binding, this@CopyPlanActivity)
                }
            } catch (e: Exception) {//nothing
            }
            try {
                ActCopyPlanBinding::class.java.apply {
                    getMethod("setViewModel", CopyPlanViewModel::class.java).invoke(binding, viewModel)
                }
            } catch (e: Exception) {//nothing
            }
        }
        binding?.lifecycleOwner = this
        inputManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        binding?.apply {
            etName.setOnFocusChangeListener { v, hasFocus ->
                showNameLength.set(hasFocus)
            }
        }

        // A value that is not a number leaves communityId at -1, which turns off house filtering
        // later.
        intent.getStringExtra("communityId")?.let {
            try {
                communityId = it.toInt()
            } catch (e: Exception) {
            }
        }
        packageId = intent.getStringExtra("packageId") ?: ""
        communityName = intent.getStringExtra("communityName") ?: ""
        hasDecorated = intent.getStringExtra("hasDecorated") == "true"
        // Styles are requested only for a decorated source when the user has MapCommunityAlbum.
        // Otherwise the list is emptied and the card hidden, so copyPlan sends withStyles false
        // and empty arrays.
        if (hasDecorated && User.currentUser.containsFeature("MapCommunityAlbum")) {
            viewModel?.pickStyle(packageId)
        } else {
            styleAdapter.setNewInstance(mutableListOf())
            binding?.cvStyles?.visibility = View.GONE
        }
        floorPlanPath = intent.getStringExtra("floorPlanPath") ?: ""
        layout = intent.getStringExtra("layout") ?: ""
        planNameInput.set(intent.getStringExtra("suggestedName") ?: "")
        binding?.apply {
            // Four-column style grid with 5dp spacing between items.
            this.rvList.layoutManager = GridLayoutManager(this@CopyPlanActivity, 4)
            this.rvList.addItemDecoration(SpacesItemDecoration(UIUtils.dp2px(5f)))
            this.rvList.adapter = this@CopyPlanActivity.styleAdapter
            if (floorPlanPath.isNotBlank()) {
                // Posted so pivShow is laid out before loading. Both Glide caches are bypassed, so
                // every load fetches floorPlanPath again.
                pivShow.post {
                    Glide.with(this@CopyPlanActivity).load(floorPlanPath).skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.NONE).into(pivShow)
                }
            }
            etName.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // Shows the current length over a fixed 20, for example "7/20" for a
                    // seven-character name.
                    tvNameLengthShow.text = "${s?.length}/20"
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }

            })
        }
        // The list is replaced only when the result is non-empty, so an empty result keeps the
        // current items. Old selections are cleared first so no selected item points into the
        // replaced list.
        viewModel?.showStyleList?.observe(this) { designs ->
            uiRun {
                logd("showStyleList " + designs.size)
                binding?.apply {
                    if (rvList != null) {
                        if (designs.isNotEmpty()) {
                            styleAdapter.selectedItems.clear()
                            styleAdapter.setNewInstance(designs.toMutableList())
                        }
                    }
                }
            }
        }
    }

    fun getOpenImgShowAction(): Command {
        return openImgShowAction
    }

    /**
     * Opens ImgShowActivity with a shared-element transition on the floor image and its
     * background. It passes the image path as "imgUrl" and pivShow's on-screen bounds as "rect".
     * The names "FLOOR" and "FLOOR_BG" must match the target's shared elements.
     */
    private val openImgShowAction = Command {
        binding?.apply {
            val options = ActivityOptionsCompat.makeSceneTransitionAnimation(
                this@CopyPlanActivity,
                Pair(pivShow, "FLOOR"),
                Pair(vFloorBg, "FLOOR_BG")
            )
            //共享元素的bounds
            val bounds = Rect()
            pivShow.getGlobalVisibleRect(bounds)
            val intent = Intent(this@CopyPlanActivity, ImgShowActivity::class.java)
            intent.putExtra("imgUrl", floorPlanPath)
            intent.putExtra("rect", bounds)
            ActivityCompat.startActivity(this@CopyPlanActivity, intent, options.toBundle())
        }
    }

    /**
     * Drops focus from the focused view and hides the soft keyboard using that view's window
     * token. It does nothing when nothing has focus.
     */
    private fun clearFocus() {
        val v = currentFocus
        if (v != null) {
            v.clearFocus()
            if (inputManager.isActive) {
                //接收软键盘输入的编辑文本或其它视图
                inputManager.hideSoftInputFromWindow(
                    v.applicationWindowToken,
                    0
                )
            }
        }
    }

    fun getAddAction(): Command {
        return addAction
    }

    /**
     * Rejects a null or blank name with a gray toast. Anything else, untrimmed, goes to copyPlan
     * with the source packageId.
     */
    private val addAction = Command {
        loge("addAction ${User.currentUser.userTotalFeature.keys}")
        val inputName = planNameInput.get()
        if (inputName == null) {
            showGrayCardToast("方案名称不可为空")
            return@Command
        }
        if (inputName.isBlank()) {
            showGrayCardToast("方案名称不可为空")
            return@Command
        }
        copyPlan(packageId, inputName)
    }

    /**
     * Logs the analytics event and clears the name field's focus, which also hides the length
     * counter. It then opens the owner search for a result.
     */
    fun selectCustomerAction() {
        User.logOnCloud(
            "App.property_map.create_new_design",
            "App.owner_name"
        )
        binding?.etName?.clearFocus()
        selectCustomerLauncher.launch(Intent(this, SearchOwnerActivity::class.java))
    }

    fun gotoSelectHouseAction() {
        User.logOnCloud(
            "App.property_map.create_new_design",
            "App.owned_property"
        )
        binding?.etName?.clearFocus()
        // The house picker needs an owner. It opens only while stvHouseName is visible, which
        // getHouseList sets only when more than one house matches, so with zero or one match the
        // tap does nothing.
        if (selectOwner == null) {
            showGrayCardToast("请先选择一个业主")
            return
        }
        if (binding?.stvHouseName?.visibility != View.VISIBLE) {
            return
        }
        selectHouseLauncher.launch(Intent(this, SelectOwnerSpaceActivity::class.java).apply {
            putExtra("ownerId", selectOwner?.id)
            putExtra("communityId", communityId)
            // Sends the current house as JSON so the picker can mark it. A null selectSpace is
            // sent as Gson's "null".
            putExtra("selectOwnerSpace", Gson().toJson(selectSpace))
        })
    }

    fun getBackAction(): Command {
        return backAction
    }

    private val backAction = Command {
        clearFocus()
        finish()
    }

    /**
     * Loads the given customer's houses on an IO coroutine and applies the result on the main
     * thread.
     */
    fun getHouseList(id: Int) {
        ioRun {
            this@CopyPlanActivity.viewModel?.customerRepository?.getHouseListByCustomerId(
                id
            )
                ?.catch { e ->
                    loge(e, " netErrorCatch ")
                    try {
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
                                throw e
                            }
                            throw e
                        }
                        // map the failure to a readable message
                        val apiException = ApiException()
                        if (e is HttpException) {
                            apiException.errorMsg = if (e.code() == 500) {
                                Utils.getTopActivityOrApp()
                                    .getString(com.ralmedex.stone.R.string.vrkanfang_service_500_error)
                            } else {
                                Utils.getTopActivityOrApp()
                                    .getString(com.ralmedex.stone.R.string.vrkanfang_service_unknow_error)
                            }
                        } else if (e is JsonParseException || e is JSONException || e is ParseException) {
                            apiException.errorMsg = Utils.getTopActivityOrApp()
                                .getString(com.ralmedex.stone.R.string.vrkanfang_data_error)
                        } else if (e is ConnectException || e is SocketTimeoutException || e is UnknownHostException) {
                            apiException.errorMsg = Utils.getTopActivityOrApp()
                                .getString(com.ralmedex.stone.R.string.vrkanfang_network_error)
                        } else {
                            Utils.getTopActivityOrApp().getString(com.ralmedex.stone.R.string.vrkanfang_unknow_error)
                        }
                        throw apiException
                    } catch (ex: Exception) {
                        loge(ex, " netErrorCatch ")
                    }
                }?.collect {
                    withContext(Dispatchers.Main) {
                        var house: SpaceModel? = null
                        val houseList = mutableListOf<SpaceModel>()
                        // Keeps spaces whose public or private community id equals communityId.
                        // For example, with communityId 12, spaces with pubCommunityId 12 or
                        // priCommunityId 12 both stay. With communityId at most 0 the list stays
                        // empty, so no house is chosen.
                        if (communityId > 0) {
                            for (model in it.spaces) {
                                if (communityId == model.pubCommunityId || communityId == model.priCommunityId) {
                                    houseList.add(model)
                                }
                            }
                        }
                        // The house row is shown only when there is a real choice, meaning two or
                        // more matching houses.
                        binding?.stvHouseName?.apply {
                            if (houseList.size > 1) {
                                visibility = View.VISIBLE
                            } else {
                                visibility = View.GONE
                            }
                        }

                        if (houseList.isNotEmpty()) {
                            if (houseList.size > 1) {
                                // Newest binding first. For binding times 100 and 250, the house
                                // bound at 250 is preselected.
                                houseList.sortByDescending {
                                    it.bindingTime
                                }
                            }
                            house = houseList.first()
                        }
                        // Set even when nothing matched, so an empty result clears the house that
                        // was picked before.
                        selectSpace = house
                        // Inside these apply blocks, communityName is looked up on the binding and
                        // then the space before the activity's own field. That shows the chosen
                        // space's community name, the same value the house picker displays.
                        this@CopyPlanActivity.selectSpace?.apply {
                            binding?.apply {
                                this.tvHouseName.text = communityName
                                this.tvHouseName.setTextColor(black)
                            }
                        }
                    }
                }
        }
    }

    /**
     * Shows loading and posts the copy request on an IO coroutine. Success and failure are both
     * reported by toast, and loading is hidden on every path except a dead token.
     */
    private fun copyPlan(packageId: String, nameStr: String) {
        showLoading()
        ioRun {
            flow {
                val jsonObject = JSONObject()
                jsonObject.put("packageId", packageId)
                // withStyles is true when at least one style is selected, which can only happen
                // when styles were loaded in afterViews.
                jsonObject.put("withStyles", styleAdapter.selectedItems.isNotEmpty())
                jsonObject.put("withNamePrefix", false)
                jsonObject.put("withSpaceNamePrefix", false)
                // The entered name is used both as the new space name and as the house name.
                jsonObject.put("newSpaceName", nameStr)
                jsonObject.put("houseName", nameStr)
                // customerId is added only when an owner was picked. spaceId is added only when
                // both an owner and a house are set.
                selectOwner?.also {
                    jsonObject.put("customerId", it.id)
                    selectSpace?.also { space ->
                        jsonObject.put("spaceId", space.spaceId)
                    }
                }
                // Both lists are filled in one loop, so position i in styleNames and in taskIds
                // describes the same selected item, in selection order.
                val style = mutableListOf<String?>()
                val taskId = mutableListOf<String?>()
                for (item in styleAdapter.selectedItems) {
                    style.add(item.model.style)
                    taskId.add(item.model.id)
                }
                jsonObject.put("styleNames", JSONArray(style))
                jsonObject.put("taskIds", JSONArray(taskId))
                logd("copyPlan $jsonObject")

                val body: RequestBody =
                    jsonObject.toString().toRequestBody("application/json".toMediaTypeOrNull())
                val result = DecorateRetrofitClient.service.addSpaceDesignAsync(body)
                handleResponse(result)
            }.catch { e ->
                loge(e, " netErrorCatch ")
                // A dead token sends the login broadcast and returns before the failure toast. All
                // other failures hide loading, log a message and show the failure toast. Errors
                // raised while handling are only logged.
                try {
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
                            logd(" decoHandle copyPlan " + e.errorMsg + " " + e.errorCode)
                            hideLoading()
                        } else {
                            logd(" decoHandle copyPlan " + e.errorMsg + " " + e.errorCode)
                            hideLoading()
                        }
                    } else {
                        // map the failure to a readable message
                        val apiException = ApiException()
                        // Non-API errors map to a message: HTTP 500 to the service error string,
                        // other HTTP codes to the unknown service error, parse errors to the data
                        // error, connection errors to the network error, and anything else to the
                        // unknown error. The message is only logged.
                        if (e is HttpException) {
                            apiException.errorMsg = if (e.code() == 500) {
                                Utils.getTopActivityOrApp()
                                    .getString(com.ralmedex.stone.R.string.vrkanfang_service_500_error)
                            } else {
                                Utils.getTopActivityOrApp()
                                    .getString(com.ralmedex.stone.R.string.vrkanfang_service_unknow_error)
                            }
                        } else if (e is JsonParseException || e is JSONException || e is ParseException) {
                            apiException.errorMsg = Utils.getTopActivityOrApp()
                                .getString(com.ralmedex.stone.R.string.vrkanfang_data_error)
                        } else if (e is ConnectException || e is SocketTimeoutException || e is UnknownHostException) {
                            apiException.errorMsg = Utils.getTopActivityOrApp()
                                .getString(com.ralmedex.stone.R.string.vrkanfang_network_error)
                        } else {
                            apiException.errorMsg = Utils.getTopActivityOrApp().getString(com.ralmedex.stone.R.string.vrkanfang_unknow_error)
                        }
                        logd(" decoHandle copyPlan " + apiException.errorMsg + " " + apiException.errorCode)
                        hideLoading()
                    }
                    showCardToast(
                        "方案复制失败",
                        com.telveza.vrhouse.decorate.R.mipmap.decorate_toast_fail
                    )
                } catch (ex: Exception) {
                    loge(ex, " netErrorCatch ")
                }
            }.collect {
                withContext(Dispatchers.Main) {
                    logd("decoHandle  copyPlan done ${it.packageId}")
                    // Success needs a non-blank packageId. The new id is copied to the clipboard
                    // under the label "planclip", a success toast is shown, and the edit page
                    // opens. A blank id falls through to the failure toast.
                    if (it.packageId.isNotBlank()) {
                        ClipboardUtils.copyText("planclip", it.packageId)
                        if (hasDecorated) {
                            showCardToast(
                                "方案创建成功，已保存在方案",
                                com.telveza.vrhouse.decorate.R.mipmap.decorate_toast_done
                            )
                        } else {
                            showCardToast(
                                "方案创建成功，已保存在方案",
                                com.telveza.vrhouse.decorate.R.mipmap.decorate_toast_done
                            )
                        }
                        val bundle = Bundle()
                        // The edit URL is built from the new package's id, domain and bucket, plus
                        // a flag that is true only when its format is "F2D".
                        bundle.putString(
                            "url",
                            WebUrlHandle.getModifyUrl(
                                it.packageId,
                                it.domain,
                                it.bucket,
                                it.format == "F2D"
                            )
                        )
                        // backHome true is passed to the web page with the refresh token, so
                        // leaving it goes home instead of back to this screen.
                        bundle.putBoolean("backHome", true)
                        ShowWebActivity.jump2WebShow(
                            this@CopyPlanActivity,
                            User.currentUser.userRefreshToken,
                            bundle,
                            true
                        )
                    } else {
                        showCardToast(
                            "方案复制失败",
                            com.telveza.vrhouse.decorate.R.mipmap.decorate_toast_fail
                        )
                    }
                    // Runs after both the success and the blank-id branch, so loading is always
                    // hidden once a response arrives.
                    hideLoading()
                }
            }
        }
    }

}
