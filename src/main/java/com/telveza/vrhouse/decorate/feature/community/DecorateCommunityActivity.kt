/*
 * Shows a community's floor plans inside a nested navigation host, opens a pinch-zoom overlay for
 * a chosen plan, and routes the user into a web editor. afterViews builds the binding and view
 * model, forwards the view model's navigation requests to the NavHostFragment, and copies intent
 * extras into the view model. imgShowAction records the tapped plan in selectedFloorPlan and shows
 * the overlay. imgNextAction reads that field, so it does nothing until a plan has been shown.
 * copyPlan sends a copy request through a flow and, on success, opens the new package in a web
 * page.
 */
package com.telveza.vrhouse.decorate.feature.community

import android.content.Intent
import android.graphics.Point
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.google.gson.JsonParseException
import com.telveza.vrhouse.decorate.R
import com.telveza.vrhouse.decorate.data.DecorateRetrofitClient
import com.telveza.vrhouse.decorate.data.User
import com.telveza.vrhouse.decorate.data.entity.FloorPlanModel
import com.telveza.vrhouse.decorate.databinding.ActFloorPlanBinding
import com.telveza.vrhouse.decorate.feature.create.CreateDataModel
import com.telveza.vrhouse.decorate.feature.help.LocalEventReceiver
import com.telveza.vrhouse.decorate.feature.help.WebUrlHandle
import com.telveza.vrhouse.decorate.feature.imgshow.ImgShowLoader
import com.telveza.vrhouse.decorate.feature.web.ShowWebActivity
import com.telveza.vrhouse.decorate.utils.MobClickAgent
import com.telveza.vrhouse.decorate.utils.toDeepLink
import com.telveza.widget.pinch.TileDrawable
import com.telveza.widget.showCardToast
import com.ralmedex.stone.R as StoneR
import com.ralmedex.stone.data.ApiException
import com.ralmedex.stone.eventbus.LocalEventHelp
import com.ralmedex.stone.utils.Utils
import com.ralmedex.stone.utils.logd
import com.ralmedex.stone.utils.loge
import com.blankj.utilcode.util.ClipboardUtils
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import retrofit2.HttpException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.ParseException
import com.ralmedex.stone.data.handleResponse

@AndroidEntryPoint
class DecorateCommunityActivity : Hilt_DecorateCommunityActivity() {
    /**
     * A single drawable is reused for every plan shown; each imgShowAction re-runs init on it with
     * a new loader.
     */
    private val mTileDrawable = TileDrawable()
    private lateinit var navFloorPlan: NavHostFragment
    /**
     * Holds the loader for the most recently shown plan and is replaced on every imgShowAction
     * call.
     */
    private var loader: ImgShowLoader? = null
    /**
     * Set only by imgShowAction and read by imgNextAction; it stays null until a plan is first
     * shown.
     */
    private var selectedFloorPlan: FloorPlanModel? = null //记录点击的平面图

    override fun afterViews() {
        super.afterViews()
        // The binding is assigned here, before anything else touches it, so the binding?.let
        // blocks later in this class find a non-null binding.
        binding = DataBindingUtil.setContentView(this, R.layout.act_floor_plan)
        viewModel = ViewModelProvider(
            this.viewModelStore, this.defaultViewModelProviderFactory
        ).get(DecorateCommunityViewModel::class.java)
        // Looked up by reflection with the runtime class as the parameter type; if the layout
        // declares no matching setter, the exception is swallowed and the variable is simply left
        // unset.
        try {
            ActFloorPlanBinding::class.java.getMethod("setView", this::class.java)
                .invoke(binding, this)
        } catch (e: Exception) {
        }
        try {
            ActFloorPlanBinding::class.java.getMethod(
                "setViewModel", DecorateCommunityViewModel::class.java
            ).invoke(binding, viewModel)
        } catch (e: Exception) {
        }

        // Without a lifecycle owner, LiveData-backed expressions in the layout would not refresh.
        binding?.lifecycleOwner = this

        //for 查看平面图详情 的 navHostFragment
        navFloorPlan = NavHostFragment.create(R.navigation.floor_plan)
        // commitNow runs synchronously, so navFloorPlan's controller already exists when the
        // observers below call findNavController.
        supportFragmentManager.beginTransaction()
            .add(R.id.nav_host_container, navFloorPlan, "floor_plan")
            .commitNow()

        supportFragmentManager.beginTransaction()
            .replace(R.id.nav_host_container, navFloorPlan)
            .commitNow()

        // getContentIfNotHandled lets each request run once, so re-observing does not replay an
        // old navigation; an actionId of -1 means navigate up, and any other id navigates with the
        // optional bundle.
        viewModel?.navigateToFragment?.observe(this) { event ->
            event?.getContentIfNotHandled()?.let { request ->
                if (request.actionId == -1) {
                    navFloorPlan.findNavController().navigateUp()
                } else {
                    if (request.bundle == null)
                        navFloorPlan.findNavController().navigate(request.actionId)
                    else
                        navFloorPlan.findNavController().navigate(request.actionId, request.bundle)
                }
            }
        }

        // An absent name extra leaves the view model's field unchanged.
        intent.getStringExtra("name")?.let {
            viewModel?.floorPlanName?.set(it)
        }
        viewModel?.isPublicCommunity = true
        viewModel?.isNewCreate?.postValue(false)
        // A missing extra defaults to true, and this value overwrites the one assigned just above.
        val isPublicCommunity = intent.getBooleanExtra("IsPublicCommunity", true)
        viewModel?.isPublicCommunity = isPublicCommunity

        // -1 is stored when the intent carries no id.
        val id = intent.getIntExtra("id", -1)
        viewModel?.communityID = id

        intent.getStringExtra("address")?.let {
            viewModel?.floorPlanAddress?.set(it)
        }
        // Null or blank strings are ignored; any other value is converted to a deep link and
        // navigated to inside the nested host.
        LocalEventReceiver.miniProgramRouterEvent.observe(this) {
            logd("miniProgramRouterEvent ${LocalEventReceiver} ${it}")
            if (!it.isNullOrBlank()) {
                navFloorPlan.findNavController().navigate(it.toDeepLink())
            }
        }
    }

    //显示平面图
    fun imgShowAction(floorPlan: FloorPlanModel) {
        // Recorded before the binding check, so imgNextAction can use the plan even if the binding
        // is null.
        selectedFloorPlan = floorPlan
        binding?.let { mActBinding ->
            mActBinding.tvLayout.text = floorPlan.layout
            // The area is truncated rather than rounded, e.g. 89.7 shows as "89㎡"; a null area
            // shows as "0㎡".
            mActBinding.tvArea.text =
                "${floorPlan.area?.toInt() ?: 0}㎡"

            var path = ""
            // The exported image is preferred when it is non-blank; otherwise the plain image path
            // is used.
            if (!floorPlan.exportImgPath.isNullOrBlank()) {
                path = floorPlan.exportImgPath
            } else {
                path = floorPlan.imgPath
            }

            // Tapping the image resets its zoom and pan.
            mActBinding.pivShow.setOnClickListener {
                mActBinding.pivShow.reset()
            }
            // Glide shows the full image right away; the init callback below then swaps in the
            // tiled drawable, posting to the view so the swap runs on the UI thread.
            Glide.with(this)
                .load(path)
                .into(mActBinding.pivShow)

            mTileDrawable.setInitCallback {
                mActBinding.pivShow.post {
                    mActBinding.pivShow.setImageDrawable(mTileDrawable)
                }
            }
            val imgShowLoader = ImgShowLoader(path)
            loader = imgShowLoader
            // The viewport is the view's current width and height, which are 0 if the view has not
            // yet been laid out.
            mTileDrawable.init(
                imgShowLoader,
                Point(mActBinding.pivShow.width, mActBinding.pivShow.height)
            )
            mActBinding.clImgShow.visibility = View.VISIBLE
        }
    }

    /**
     * Records the close as an analytics event and a cloud log entry, then hides the overlay;
     * selectedFloorPlan is kept.
     */
    fun imgCloseAction() {
        logd("zwlog -> post property_details_close to Umeng")
        val attributesMap: HashMap<String, String> = HashMap<String, String>()
        attributesMap.put("property_details_close", "楼盘详情_户型弹窗_关闭")
        MobClickAgent.onEventObject(this, "property_details_close", attributesMap);
        User.logOnCloud("App.property_details", "App.close", "click");
        binding?.let {
            it.clImgShow.visibility = View.GONE
        }
    }

    fun imgNextAction() {
        logd("zwlog -> post property_details_create_type to Umeng")
        val attributesMap: HashMap<String, String> = HashMap<String, String>()
        attributesMap.put("property_details_create_type", "楼盘详情_户型弹窗_创建户型")
        MobClickAgent.onEventObject(this, "property_details_create_type", attributesMap);
        User.logOnCloud("App.property_details", "App.create_type", "click");

        selectedFloorPlan?.let {
            // Plans without a packageId are ignored, and nothing opens.
            if (!it.packageId.isNullOrBlank()) {
                var styleUrl: String =
                    WebUrlHandle.getModifyUrl(
                        it.packageId,
                        it.domain,
                        it.bucket,
                        it.format == "F2D"
                    )
                // The house name is the name extra followed by the layout, e.g. "Garden" and "3B"
                // give "Garden3B".
                val mNewStyleName = "${intent.getStringExtra("name")}${it.layout}"
                logd("lhp will route to allInOne lite ---->, styleUrl=$styleUrl")
                // String.replace changes every occurrence of "packageId" and then "hid" anywhere
                // in the URL, not only query keys.
                styleUrl = styleUrl.replace(
                    "packageId",
                    "sourcePackageId"
                ).replace("hid", "sourcePackageId")
                // Appends houseName, then the suffix from urlAddSourceStyleId, then
                // floorplanConfirm=true, in that order.
                styleUrl += "&houseName=" + mNewStyleName + CreateDataModel.urlAddSourceStyleId()
                styleUrl += "&floorplanConfirm=true"

                val bundle = Bundle()
                bundle.putString("url", styleUrl)
                // Opens the web screen with the current user's refresh token and the assembled
                // URL.
                ShowWebActivity.jump2WebShow(this, User.currentUser.userRefreshToken, bundle, false)
            }
        }
    }

    /**
     * Copies a package without its styles, using name as both the new space name and the house
     * name; styleNames and taskIds are sent as empty arrays.
     */
    private fun copyPlan(id: String, name: String) {
        showLoading()
        ioRun {
            flow {
                val property = JSONObject()
                property.put("packageId", id)
                property.put("withStyles", false)
                property.put("withNamePrefix", false)
                property.put("withSpaceNamePrefix", false)
                property.put("newSpaceName", name)
                property.put("houseName", name)
                property.put("styleNames", JSONArray(ArrayList<Any>()))
                property.put("taskIds", JSONArray(ArrayList<Any>()))
                logd("copyPlan $property")
                val requestBody =
                    property.toString().toRequestBody("application/json".toMediaTypeOrNull())
                val resp = DecorateRetrofitClient.service.addSpaceDesignAsync(requestBody)
                handleResponse(resp)
            }.catch { e ->
                loge(e, " netErrorCatch ")
                try {
                    // When the token is dead, a login broadcast carries the code and message,
                    // loading is hidden, and the handler returns before the failure toast; an
                    // expired token only triggers a refresh broadcast and then falls through to
                    // the toast.
                    if (e is ApiException) {
                        // 登录失效时交给登录流程处理
                        if (e.tokenDead) {
                            val intent = Intent("event.login")
                            intent.putExtra("code", e.errorCode)
                            intent.putExtra("msg", e.errorMsg)
                            LocalEventHelp.sendBroadcast(intent)
                            hideLoading()
                            return@catch
                        }
                        if (e.tokenExpired) {
                            LocalEventHelp.sendBroadcast("event.refresh_token")
                        }
                        logd(" decoHandle copyPlan ${e.errorMsg} ${e.errorCode}")
                        hideLoading()
                    } else {
                        // 将其他异常转换为带提示文案的 ApiException
                        val apiException = ApiException()
                        // Maps each other failure to a message: HTTP 500 gives the service error,
                        // any other HTTP code the unknown service error, parse failures the data
                        // error, connection, timeout or unknown-host failures the network error,
                        // and anything else the generic error; the message is only logged.
                        when (e) {
                            is HttpException -> {
                                apiException.errorMsg = if (e.code() == 500) {
                                    Utils.getTopActivityOrApp().getString(StoneR.string.vrkanfang_service_500_error)
                                } else {
                                    Utils.getTopActivityOrApp().getString(StoneR.string.vrkanfang_service_unknow_error)
                                }
                            }
                            is JsonParseException, is JSONException, is ParseException -> {
                                apiException.errorMsg =
                                    Utils.getTopActivityOrApp().getString(StoneR.string.vrkanfang_data_error)
                            }
                            is ConnectException, is SocketTimeoutException, is UnknownHostException -> {
                                apiException.errorMsg =
                                    Utils.getTopActivityOrApp().getString(StoneR.string.vrkanfang_network_error)
                            }
                            else -> {
                                apiException.errorMsg =
                                    Utils.getTopActivityOrApp().getString(StoneR.string.vrkanfang_unknow_error)
                            }
                        }
                        logd(" decoHandle copyPlan ${apiException.errorMsg} ${apiException.errorCode}")
                        hideLoading()
                    }
                    // Every failure reaches this toast except the dead-token case.
                    showCardToast("方案复制失败", R.mipmap.decorate_toast_fail)
                } catch (ex: Exception) {
                    // A failure inside the handler is logged, and the loading indicator is hidden
                    // on the main thread.
                    loge(ex, " netErrorCatch ")
                    // If the handler itself fails, loading is hidden on the main thread so the
                    // indicator does not stay on screen.
                    withContext(Dispatchers.Main) { hideLoading() }
                }
            }.collect {
                // Switches to the main thread because the clipboard, the toast and the activity
                // launch below touch the UI.
                withContext(Dispatchers.Main) {
                    logd("decoHandle  copyPlan done ${it.packageId}")
                    if (!it.packageId.isNullOrBlank()) {
                        // The new packageId is put on the clipboard under the label "telveza".
                        ClipboardUtils.copyText("telveza", it.packageId)
                        val bundle = Bundle()
                        // Self-registered users get the modify URL and everyone else gets the
                        // style URL; both receive the same source-style suffix.
                        val isNewUI = User.currentUser.isSelfRegister
                        val styleUrl = if (isNewUI) WebUrlHandle.getModifyUrl(
                            it.packageId,
                            it.domain,
                            it.bucket,
                            it.format == "F2D"
                        )
                            else WebUrlHandle.getStyleUrl(it.packageId, it.domain, it.bucket, it.format == "F2D")
                        bundle.putString("url", styleUrl + CreateDataModel.urlAddSourceStyleId())
                        ShowWebActivity.jump2WebShow(
                            this@DecorateCommunityActivity,
                            User.currentUser.userRefreshToken, bundle, false
                        )
                    } else {
                        // A response without a packageId counts as a failed copy.
                        showCardToast("方案复制失败", R.mipmap.decorate_toast_fail)
                    }
                    // Loading is hidden on both the success and the failure branch.
                    hideLoading()
                }
            }
        }
    }
}
