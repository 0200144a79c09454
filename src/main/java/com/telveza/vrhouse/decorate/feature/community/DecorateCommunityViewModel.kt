/*
 * Holds the state behind the community screens: the community IDs, fields and LiveData that views
 * observe, a parameter cache for one community, and a paged design list. Each network call runs in
 * viewModelScope as a flow, either from a repository or from DecorateRetrofitClient. Errors go to
 * handler classes, and results go to collector classes that receive this ViewModel. Most calls
 * choose the public or private community ID through isPublicCommunity. Those IDs come from the
 * loaded CommunityDetailsModel, or from communityID before it loads. Adding floor plans starts a
 * delayed status check, and navigation requests are posted as Event objects.
 */
package com.telveza.vrhouse.decorate.feature.community

import android.os.Bundle
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.telveza.vrhouse.decorate.data.DecorateRetrofitClient
import com.telveza.vrhouse.decorate.data.entity.CommunityDetailsModel
import com.telveza.vrhouse.decorate.data.entity.CommunityResult
import com.telveza.vrhouse.decorate.data.entity.EmptyObject
import com.telveza.vrhouse.decorate.data.entity.FloorPlanModel
import com.telveza.vrhouse.decorate.data.entity.SampleCommunityResult
import com.telveza.vrhouse.decorate.data.entity.SpaceDesignModel
import com.telveza.vrhouse.decorate.data.repository.CustomerRepository
import com.telveza.vrhouse.decorate.data.repository.DecorateRepository
import com.telveza.vrhouse.decorate.data.repository.PropertyListRepository
import com.telveza.vrhouse.decorate.feature.community.share.SpaceCollectBody
import com.telveza.widget.showGrayCardToast
import com.ralmedex.stone.action.Event
import com.ralmedex.stone.data.handleResponse
import com.ralmedex.stone.data.netErrorCatch
import com.ralmedex.stone.ui.BaseViewModel
import com.ralmedex.stone.utils.Utils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import javax.inject.Inject

class DecorateCommunityViewModel @Inject constructor(
    val decorateRepository: DecorateRepository,
    val customerRepository: CustomerRepository,
    val listRepository: PropertyListRepository
) : BaseViewModel() {
    /**
     * Fallback ID that getPublicCommunityID and getPrivateCommunityID return while
     * communityDetailsModel has no value.
     */
    var communityID = -1
    /**
     * Decides which ID saveParam, getMapParam and getCommunityDetails use.
     * cancelCollectPubCommunity sets it back to true.
     */
    var isPublicCommunity = true
    var floorPlanName = ObservableField("")
    var floorPlanAddress = ObservableField("")

    var isCustom = true

    val uploadedFloorPlans = MutableLiveData<List<FloorPlanModel>>()
    val hiddenFloorPlans = MutableLiveData<List<FloorPlanModel>>()

    val communityDetailsModel = MutableLiveData<CommunityDetailsModel>()
    /**
     * Keys have the form "<id>_<key>", plus a "communityID" entry that records which community the
     * stored values belong to.
     */
    private val communityMap = HashMap<String, Any>()
    val isNewCreate = MutableLiveData(false)

    /**
     * Collects pages of designs from getAddList. Requesting page 0 clears it first.
     */
    val addFrgList = mutableListOf<SpaceDesignModel>()
    val addFrgListLiveData = MutableLiveData<List<SpaceDesignModel>>()
    var isEnableAddListLoadMore = true

    /**
     * Private and mutable, exposed read-only as navigateToFragment so only showFragment can post
     * requests.
     */
    private val _navigateToFragment = MutableLiveData<Event<FragmentNavigationRequest>>()
    val navigateToFragment: LiveData<Event<FragmentNavigationRequest>> get() = _navigateToFragment

    /**
     * If the stored "communityID" is missing, not an Int or different from the current ID, the
     * whole map is cleared first, so values from only one community are kept. For example, after
     * saving under ID 5, saving "x" under ID 7 leaves only communityID=7 and "7_x".
     */
    fun saveParam(key: String, value: Any) {
        val communityId = if (isPublicCommunity) getPublicCommunityID() else getPrivateCommunityID()
        val currentCommunityId = communityMap["communityID"]
        if (currentCommunityId !is Int || communityId != currentCommunityId) {
            communityMap.clear()
            communityMap["communityID"] = communityId
            communityMap["${communityId}_${key}"] = value
        } else {
            communityMap["${communityId}_${key}"] = value
        }
    }

    /**
     * Looks up only under the current ID. It returns null if nothing was saved since the last
     * switch of community.
     */
    fun getMapParam(key: String): Any? {
        val communityId = if (isPublicCommunity) getPublicCommunityID() else getPrivateCommunityID()
        return communityMap["${communityId}_${key}"]
    }

    /**
     * Page 0 clears addFrgList and turns load-more back on before the request, so a refresh starts
     * from empty. Other pages leave earlier entries in place.
     */
    fun getAddList(page: Int, pageSize: Int = 10, searchKey: String? = null) {
        if (page == 0) {
            addFrgList.clear()
            isEnableAddListLoadMore = true
        }
        viewModelScope.launch {
            listRepository.getDesignPage(page, pageSize, searchKey)
                .catch { with(GetAddListErrorHandler()) { invoke(it) } }
                .collect(GetAddListCollector(this@DecorateCommunityViewModel))
        }
    }

    fun showFragment(actionId: Int, bundle: Bundle? = null) {
        _navigateToFragment.value = Event(FragmentNavigationRequest(actionId, bundle))
    }

    /**
     * Runs on the IO dispatcher. The toast appears only when the top activity is
     * DecorateCommunityActivity, and its wording depends on whether the community is newly
     * created. After that it waits and polls the status once.
     */
    fun nextCheckCommunityStatus() {
        viewModelScope.launch(Dispatchers.IO) {
            val activity = Utils.getTopActivityOrApp()
            if (activity is DecorateCommunityActivity) {
                if (isNewCreate.value == true) {
                    showGrayCardToast("楼盘构建中，请等待完成")
                } else {
                    showGrayCardToast("户型添加中，请等待")
                }
            }
            delay(3000)
            checkCommunityStatus()
                .catch(NextCheckErrorHandler())
                .collect(NextCheckCollector(this@DecorateCommunityViewModel))
        }
    }

    /**
     * The flow is cold, so the request is sent only when nextCheckCommunityStatus collects it. It
     * always uses the private ID, whatever isPublicCommunity is.
     */
    private suspend fun checkCommunityStatus(): Flow<SampleCommunityResult> {
        return flow {
            val response = DecorateRetrofitClient.service.uploadCommunityStatus(getPrivateCommunityID())
            handleResponse(this, response)
        }
    }

    fun getCommunityDetails(needShowToast: Boolean = false) {
        viewModelScope.launch(Dispatchers.IO) {
            // The ID follows isPublicCommunity. Null results are dropped by filterNotNull, so the
            // collector sees only loaded details.
            decorateRepository.getCommunityDetails(communityId = if (isPublicCommunity) getPublicCommunityID() else getPrivateCommunityID(), isPublicCommunity)
                .catch(CommunityDetailsErrorHandler())
                .filterNotNull()
                .collect(CommunityDetailsCollector(this@DecorateCommunityViewModel, needShowToast))
        }
    }

    suspend fun collectPubCommunity() {
        decorateRepository.collectPubCommunity(getPublicCommunityID())
            .catch { with(CollectPubCommunityErrorHandler()) { invoke(it) } }
            .collect { _ ->
                showGrayCardToast("收藏成功，可前往“我的楼盘”进行楼盘管理")
                // Reloads details so the screen shows the new collected state, with no toast.
                getCommunityDetails(false)
            }
    }

    /**
     * Cancels by the private ID, not the public one used to collect.
     */
    suspend fun cancelCollectPubCommunity() {
        decorateRepository.cancelCollectPubCommunity(getPrivateCommunityID())
            .catch { with(CancelCollectPubCommunityErrorHandler()) { invoke(it) } }
            .collect { _ ->
                showGrayCardToast("已取消收藏")
                // Set before the reload so that getCommunityDetails asks for the public community
                // again.
                isPublicCommunity = true
                getCommunityDetails()
            }
    }

    /**
     * Builds the JSON body inside the flow, so nothing is sent until the caller collects it.
     * Passing hidden = false undoes a hide.
     */
    fun hideTrigger(packageId: String, hidden: Boolean = true): Flow<EmptyObject> {
        return flow {
            val json = JSONObject()
            json.put("pubCommunityId", getPublicCommunityID())
            json.put("packageId", packageId)
            json.put("hidden", hidden)

            val body = json.toString().toRequestBody("application/json".toMediaType())
            val response = DecorateRetrofitClient.service.hideTrigger(body)
            handleResponse(this, response)
        }
    }

    /**
     * Sends the private community ID under the key "id". The request is cold like hideTrigger.
     */
    fun removeFloorPlan(packageId: String): Flow<EmptyObject> {
        return flow {
            val json = JSONObject()
            json.put("id", getPrivateCommunityID())
            json.put("packageId", packageId)

            val body = json.toString().toRequestBody("application/json".toMediaType())
            val response = DecorateRetrofitClient.service.deleteFloorPlan(body)
            handleResponse(this, response)
        }
    }

    /**
     * Uses the public flag from the loaded details, and true if details have not loaded yet.
     */
    fun addFloorPlan(array: ArrayList<String>) {
        viewModelScope.launch {
            decorateRepository.addFloorPlan2Community(
                getPrivateCommunityID(),
                communityDetailsModel.value?.isPublicCommunity ?: true,
                array
            ).catch { AddFloorPlanErrorHandler().handle(this, it) }
                .collect {
                    // Adding floor plans is processed asynchronously, so this starts the delayed
                    // status check instead of reloading details right away, back on the detail
                    // screen.
                    AddFloorPlanCollector(this@DecorateCommunityViewModel).emit(it)
                    nextCheckCommunityStatus()
                }
        }
    }

    fun updateFloorPlanInfo(jsonObject: JSONObject) {
        viewModelScope.launch {
            updateFloorPlanInfo(jsonObject, this@DecorateCommunityViewModel)
        }
    }

    fun updateCommunityInfo(name: String, address: String) {
        viewModelScope.launch {
            flow(UpdateCommunityInfoFlow(this@DecorateCommunityViewModel, name, address))
                .catch(UpdateCommunityInfoErrorHandler())
                .collect(UpdateCommunityInfoCollector(this@DecorateCommunityViewModel))
        }
    }

    fun addSpaceCollectFromCommunity(body: SpaceCollectBody) {
        viewModelScope.launch {
            AddSpaceCollectFromCommunityAction(body, this@DecorateCommunityViewModel).run()
        }
    }

    /**
     * Before details load, both getters return communityID, so public and private IDs are the same
     * value.
     */
    fun getPublicCommunityID(): Int {
        return communityDetailsModel.value?.pubCommunityId ?: communityID
    }

    /**
     * Used by the floor-plan add, remove and status calls no matter what isPublicCommunity is.
     */
    fun getPrivateCommunityID(): Int {
        return communityDetailsModel.value?.communityId ?: communityID
    }
}
