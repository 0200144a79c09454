/*
 * Exposes the app's Retrofit calls, plus one local cache write, as Kotlin flows. Most methods wrap
 * their work in a cold flow builder and hand that builder's FlowCollector to a helper, either as
 * an extension receiver or as an explicit argument. Nothing runs until a caller collects, and each
 * collection repeats the request. A few methods return a helper's flow as it is. Some add a map
 * step that turns a null emission into an empty list or EmptyObject(null). The only state kept
 * across calls is the lazily built community DAO, which cachePublicCommunities writes to.
 */
package com.telveza.vrhouse.decorate.data.repository

import android.location.Location

import com.google.gson.Gson
import com.telveza.vrhouse.decorate.data.DecorateRetrofitClient
import com.telveza.vrhouse.decorate.data.db.Community
import com.telveza.vrhouse.decorate.data.db.CommunityDao
import com.telveza.vrhouse.decorate.data.db.toCommunity
import com.telveza.vrhouse.decorate.data.entity.AIGCPageModel
import com.telveza.vrhouse.decorate.data.entity.AIGCStatusModel
import com.telveza.vrhouse.decorate.data.entity.AddressBean
import com.telveza.vrhouse.decorate.data.entity.CityModel
import com.telveza.vrhouse.decorate.data.entity.ClueModel
import com.telveza.vrhouse.decorate.data.entity.CollectPubCommunityResult
import com.telveza.vrhouse.decorate.data.entity.CommunityDetailModel
import com.telveza.vrhouse.decorate.data.entity.CommunityDetailsModel
import com.telveza.vrhouse.decorate.data.entity.CustomerList
import com.telveza.vrhouse.decorate.data.entity.CustomerModel
import com.telveza.vrhouse.decorate.data.entity.DiyStyleModel
import com.telveza.vrhouse.decorate.data.entity.EmptyObject
import com.telveza.vrhouse.decorate.data.entity.FloorListModel
import com.telveza.vrhouse.decorate.data.entity.MapMarkerDetailModel
import com.telveza.vrhouse.decorate.data.entity.MatchedCityModel
import com.telveza.vrhouse.decorate.data.entity.MiniProgramStylesCollectModel
import com.telveza.vrhouse.decorate.data.entity.MyCommunityList
import com.telveza.vrhouse.decorate.data.entity.MyCommunityModel
import com.telveza.vrhouse.decorate.data.entity.PlanListModel
import com.telveza.vrhouse.decorate.data.entity.RoomTemplateModel
import com.telveza.vrhouse.decorate.data.entity.SalesAssistantPostsModel
import com.telveza.vrhouse.decorate.data.entity.StaffModel
import com.telveza.vrhouse.decorate.data.entity.StyleGroupModel
import com.telveza.vrhouse.decorate.data.entity.StyleSampleModel
import com.telveza.vrhouse.decorate.data.entity.TalkVideoModel
import com.telveza.vrhouse.decorate.data.entity.TaskModel
import com.telveza.vrhouse.decorate.data.entity.UserFeatureTotal
import com.telveza.vrhouse.decorate.data.entity.UserRole

import com.ralmedex.stone.data.handleResponse

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONObject

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Compile-time constant at file level, so it can be read without a repository instance; the page
 * sizes in this class come from their own parameter defaults instead.
 */
const val PAGESIZE = 50

@Singleton
class DecorateRepository @Inject constructor() {

    /**
     * Built by CommunityDaoProvider on first access rather than at injection, then reused;
     * Kotlin's default lazy mode synchronises that first access across threads.
     */
    val communityDao: CommunityDao by lazy { CommunityDaoProvider() }

    // Matches the coordinates to a city.
    suspend fun getCurrentCity(latitude: Double, longitude: Double): Flow<MatchedCityModel?> {
        // The flow is cold, so each collect repeats the city match.
        return flow<MatchedCityModel> {
            // The builder is typed non-null and only widened to MatchedCityModel? by Flow's
            // covariance, so this flow cannot actually emit null.
            loadCurrentCity(this, latitude, longitude)
        }

    }

    /**
     * Creating the flow does no I/O even though the function is suspend; the request runs inside
     * the builder when collected.
     */
    suspend fun getSalesAssistantPostsMarketSettingsById(): Flow<SalesAssistantPostsModel?> =
        flow<SalesAssistantPostsModel> {
            // The explicit this. binds the call to the FlowCollector extension of the same name,
            // since this member has no collector receiver.
            this.getSalesAssistantPostsMarketSettingsById()
        }

    /**
     * Returns the helper's flow directly, without wrapping it in another builder.
     */
    suspend fun getListGroupResult(): Flow<List<RoomTemplateModel>> = listGroupResultFlow()

    suspend fun getHotSpotTalkVideoList(): Flow<List<TalkVideoModel>> = hotSpotTalkVideoListFlow()

    suspend fun getHotSpotTalkCount(): Flow<Map<String, Any>> =
        flow {
            loadHotSpotTalkCount(this)
        }

    suspend fun updateHotSpotTalkCount(): Flow<EmptyObject> =
        flow {
            // Resolves to the FlowCollector<EmptyObject> extension in
            // DecorateRepositoryUpdateHotSpotTalkCount.kt.
            this.updateHotSpotTalkCount()
        }

    /**
     * The defaults (empty strings, null key, page 0, pageSize 10) are passed to the helper
     * unchanged, so any meaning they carry is decided there.
     */
    fun getNewCommunities(
        cityId: String,
        latitude: String = "",
        longitude: String = "",
        districtId: String = "",
        key: String? = null,
        page: Int = 0,
        pageSize: Int = 10,
    ): Flow<List<CommunityDetailModel>> {
        return flow {
            getNewCommunitiesFlow(cityId, latitude, longitude, districtId, key, page, pageSize)
        }

    }

    /**
     * cachePublicCommunities calls this with cityId only, so it relies on these defaults; changing
     * page or pageSize here changes which page it requests and caches.
     */
    fun getNewCommunitiesByAreaId(
        cityId: String,
        districtId: String = "",
        page: Int = 0,
        pageSize: Int = 100,
    ): Flow<List<CommunityDetailModel>> {
        return flow {
            getNewCommunitiesByAreaIdFlow(cityId, districtId, page, pageSize)
        }
    }

    /**
     * The city's public communities from the server go into the community cache, under the city
     * asked for; each emission is the list stored.
     */
    fun cachePublicCommunities(cityId: Int): Flow<List<Community>> =
        getNewCommunitiesByAreaId(cityId.toString()).map { list ->
            list.map { it.toCommunity().copy(cityId = cityId) }.also { communityDao.insertCommunities(it) }
        }

    /**
     * level defaults to "city" and pageSize to 1000; the helper's flow is returned without another
     * builder.
     */
    fun getMapMarkerList(
        cityId: String,
        level: String = "city",
        pageSize: Int = 1000
    ): Flow<MapMarkerDetailModel> {
        return mapMarkerListFlow(cityId, level, pageSize)
    }

    fun getMapCommunityMarkerList(
        cityId: String,
        minLatitude: Double,
        maxLatitude: Double,
        minLongitude: Double,
        maxLongitude: Double,
        pageSize: Int = 1000
    ): Flow<MapMarkerDetailModel> {
        // The helper takes pageSize before the bounding box, unlike this method's parameters; keep
        // that order, because the four Double bounds are positional and a swap among them would
        // still compile.
        return mapCommunityMarkerListFlow(
            cityId, pageSize, minLatitude, maxLatitude, minLongitude, maxLongitude
        )
    }

    fun getStylesByPackageId(packageId: String): Flow<List<TaskModel>> {
        // Typed nullable so the helper may emit null; map replaces it, e.g. a null result reaches
        // the caller as an empty list while a list of 3 tasks passes through unchanged.
        return flow<List<TaskModel>?> {
            // The two arguments select the overload that takes the collector, not this
            // one-argument member.
            getStylesByPackageId(this, packageId)
        }.map {
            it ?: emptyList()
        }
    }


    fun getCities(isPopular: Boolean = false): Flow<List<CityModel>> {
        // The element type of the builder is inferred from the return type, so emitCities must
        // emit List<CityModel>.
        return flow {
            emitCities(isPopular)
        }
    }

    fun getAddress(location: Location): Flow<AddressBean?> =
        flow<AddressBean> {
            emitAddress(location)
        }

    fun getCopyRecords(packageId: String): Flow<PlanListModel?> {
        return flow<PlanListModel> {
            loadCopyRecords(this, packageId)
        }
    }

    fun getUserFeature(): Flow<UserFeatureTotal?> {
        return flow {
            // The collector argument picks the helper overload rather than this parameterless
            // member.
            getUserFeature(this)
        }
    }

    fun getUserRole(): Flow<List<UserRole>?> {
        return flow {
            getUserRole(this)
        }
    }

    fun getFloorPlan(packageId: String, name: String): Flow<String?> {
        return flow<String> {
            // Arguments go as name then packageId, the reverse of this method's parameters; both
            // are Strings, so swapping them would still compile.
            loadFloorPlan(this, name, packageId)
        }
    }

    /**
     * isPublicCommunity defaults to true, so callers working with a private community must pass
     * false.
     */
    fun getCommunityDetails(communityId: Int, isPublicCommunity: Boolean = true): Flow<CommunityDetailsModel?> {
        return flow<CommunityDetailsModel> {
            loadCommunityDetails(this, communityId, isPublicCommunity)
        }
    }


    /**
     * Both IDs are nullable, so a caller can supply only the public or only the private one; they
     * reach the helper as given.
     */
    fun getCustomerListByCommunity(
        pubCommunityId: Int?,
        priCommunityId: Int?,
    ): Flow<CustomerList?> {
        return flow<CustomerList> {
            loadCustomerListByCommunity(this, pubCommunityId, priCommunityId)

        }
    }

    fun getMyCommunityPage(
        searchKey: String? = null,
        createFrom: String = "",
        page: Int = 0,
        pageSize: Int = 10
    ): Flow<MyCommunityList> {
        // The helper takes createFrom before searchKey, the reverse of this signature.
        return myCommunityPageFlow(createFrom, searchKey, page, pageSize)
    }

    fun getMyCommunities(createFrom: String = "", searchKey: String? = null): Flow<List<MyCommunityModel>> =
        myCommunitiesFlow(createFrom, searchKey)

    fun customCommunity(name: String, address: String): Flow<Map<String, Any>?> =
        customCommunityFlow(name, address)

    fun deleteCommunity(communityId: Int): Flow<EmptyObject> =
        deleteCommunityFlow(communityId)

    fun collectPubCommunity(communityId: Int): Flow<CollectPubCommunityResult?> =
        flow {
            collectPubCommunityFlow(communityId)
        }

    fun cancelCollectPubCommunity(communityId: Int): Flow<EmptyObject> =
        flow<EmptyObject?> {
            cancelCollectPubCommunityFlow(communityId)
        }.map {
            // Null from the helper becomes EmptyObject(null), so the declared non-null
            // Flow<EmptyObject> holds even when the helper emits null.
            it ?: EmptyObject(null)
        }

    /**
     * array is handed to the helper as is; isPublicCommunity defaults to true, as in
     * getCommunityDetails.
     */
    fun addFloorPlan2Community(
        communityId: Int,
        isPublicCommunity: Boolean = true,
        array: ArrayList<String>
    ): Flow<EmptyObject> =
        flow<EmptyObject?> {
            addFloorPlan2CommunityFlow(communityId, isPublicCommunity, array)
        }.map {
            // Null is replaced in the same way as in cancelCollectPubCommunity.
            it ?: EmptyObject(null)
        }

    /**
     * Sends the floor plan fields of jsonObject (id, name, area ...) as the JSON body.
     */
    fun updateFloorPlanInfo(jsonObject: JSONObject): Flow<EmptyObject> =
        flow {
            // The body is the JSONObject's own toString rather than Gson output, so keys and
            // nesting are exactly those of the object the caller built.
            val body = jsonObject.toString().toRequestBody("application/json".toMediaTypeOrNull())
            handleResponse(DecorateRetrofitClient.service.updateFloorPlanInfo(body))
        }

    fun queryClues(url: String): Flow<Map<String, Any>?> =
        flow<Map<String, Any>> {
            this.queryClues(url)
        }

    fun queryClueById(id: Int): Flow<ClueModel?> =
        flow<ClueModel> {
            queryClueById(this, id)
        }

    fun clueDetail(map: HashMap<String, Any>): Flow<Map<String, Any>?> =
        flow<Map<String, Any>> {
            clueDetailFlow(map)
        }

    fun updateClue(map: HashMap<String, Any>): Flow<String?> =
        flow<String> {
            this.updateClue(map)
        }

    /**
     * companyId is the only input; the explicit this. reaches the collector extension rather than
     * this member.
     */
    fun getStaffList(companyId: Int): Flow<List<StaffModel>> {
        return flow {
            this.getStaffList(companyId)
        }
    }

    fun getOwnerList(map: Map<String, Any>): Flow<Map<String, Any>?> {
        return flow<Map<String, Any>> {
            getOwnerListFlow(map)
        }
    }

    fun getOwnerSpaceList(map: Map<String, Any>): Flow<Map<String, Any>?> {
        return flow<Map<String, Any>> {
            getOwnerSpaceListFlow(map)
        }
    }

    fun getSnapshotInSpace(map: Map<String, Any>): Flow<Map<String, Any>?> {
        return flow<Map<String, Any>> {
            this.getSnapshotInSpace(map)
        }
    }

    fun updateSpaceDesignInfo(map: Map<String, Any>): Flow<EmptyObject?> {
        return flow<EmptyObject> {
            // Resolves to the extension in DecorateRepositoryUpdateSpaceDesignInfo.kt, which
            // serialises map with Gson and posts it as a JSON body.
            this.updateSpaceDesignInfo(map)
        }
    }

    fun updateSpaceSnapshotCollectInfo(map: Map<String, Any>): Flow<EmptyObject?> {
        return flow<EmptyObject> {
            // Resolves to the Gson-to-JSON extension in
            // DecorateRepositoryUpdateSpaceSnapshotCollectInfo.kt.
            this.updateSpaceSnapshotCollectInfo(map)
        }
    }

    fun deleteSpaceSnapshotCollet(id: Int): Flow<EmptyObject?> {
        return deleteSpaceSnapshotCollectFlow(id)
    }

    fun getOwner(id: Int): Flow<CustomerModel?> {
        return flow<CustomerModel> {
            getOwnerFlow(id)

        }
    }

    fun startRender(map: Map<String, Any>): Flow<Map<String, Any>?> {
        return flow<Map<String, Any>> {
            this.startRender(map)

        }
    }

    /**
     * Takes the same parameters as renderInfo, but returns the helper's flow directly instead of
     * building one here.
     */
    fun endTips(communityId: Int?, pubCommunity: Int?): Flow<Map<String, Any>?> {
        return endTipsFlow(communityId, pubCommunity)
    }

    fun renderInfo(communityId: Int?, pubCommunity: Int?): Flow<Map<String, Any>?> {
        return flow<Map<String, Any>> {
            this.renderInfo(communityId, pubCommunity)

        }
    }

    fun selectedInfo(priCommunity: Int): Flow<Map<String, Any>?> {
        return flow<Map<String, Any>> {
            this.selectedInfo(priCommunity)

        }
    }

    fun styles(communityId: Int?, pubCommunity: Int?): Flow<MiniProgramStylesCollectModel?> {
        return flow<MiniProgramStylesCollectModel> {
            this.styles(communityId, pubCommunity)

        }
    }

    /**
     * Values in this map may be null, unlike the Map<String, Any> inputs above; how nulls are sent
     * depends on the helper.
     */
    fun createCommunityFloorPlanCollect(map: Map<String, Any?>): Flow<Map<String, Any>?> {
        return flow<Map<String, Any>> {
            createCommunityFloorPlanCollectFlow(map)

        }
    }

    fun addStylesToCommunity(map: Map<String, Any?>): Flow<Map<String, Any>?> {
        return flow<Map<String, Any>> {
            addStylesToCommunityFlow(map)
        }
    }

    fun syncStyleToLayout(map: Map<String, Any?>): Flow<Map<String, Any>?> {
        return flow<Map<String, Any>> {
            this.syncStyleToLayout(map)
        }
    }

    fun getStyleSample(styleGroupId: String = ""): Flow<List<StyleSampleModel>> {
        return flow {
            getStyleSample(this, styleGroupId)
        }
    }

    fun getStyleGroup(): Flow<List<StyleGroupModel>> {
        return flow {
            this.getStyleGroup()
        }
    }

    fun getAllDecoStyles(): Flow<List<DiyStyleModel>> {
        return flow {
            emitAllDecoStyles()
        }
    }

    fun uploadOriginImageAIGC(imageName: String, imgPath: String): Flow<Map<String, String?>> {
        // Built as Map<String, String> and exposed as Map<String, String?> through the covariance
        // of both Flow and Map values.
        return flow<Map<String, String>> {
            // Resolves to the multipart upload in DecorateRepositoryUploadOriginImageAIGC.kt;
            // imgPath must name a readable file at collection time, not when the flow is created.
            this.uploadOriginImageAIGC(imageName, imgPath)
        }
    }

    fun addAIGC(map: Map<String, String?>): Flow<Map<String, String>> {
        return flow {
            // A default Gson leaves out map entries whose value is null, so {"a":"x","b":null} is
            // sent as {"a":"x"}.
            val str = Gson().toJson(map)
            val body = str.toRequestBody("application/json".toMediaTypeOrNull())
            val response = DecorateRetrofitClient.service.addAIGC(body)
            handleResponse(response)
        }
    }

    fun getStatusAIGC(packageIds: String): Flow<List<AIGCStatusModel>> {
        return flow {
            this.getStatusAIGC(packageIds)
        }
    }

    /**
     * pageIndex and pageSize go to the helper as given; unlike the community lists, there is no
     * default page size here.
     */
    fun getPageAIGC(pageIndex: Int, pageSize: Int): Flow<AIGCPageModel> {
        return flow {
            getPageAIGCFlow(pageIndex, pageSize)
        }
    }

    /**
     * This and the next two AIGC getters return helper flows directly; their items are untyped
     * maps that callers must read by key.
     */
    fun getAIGCStyleList(): Flow<List<Map<String, Any>>> {
        return getAIGCStyleListFlow()
    }

    fun getAIGCRoomTypeList(): Flow<List<Map<String, Any>>> {
        return getAIGCRoomTypeListFlow()
    }

    fun getAIGCSampleRoomList(): Flow<List<Map<String, Any>>> {
        return getAIGCSampleRoomListFlow()
    }

    fun getFloorPlans(packageId: String, bucket: String): Flow<FloorListModel?> {
        return flow<FloorListModel> {
            // packageId and bucket are passed on in this method's own order.
            loadFloorPlans(this, packageId, bucket)
        }
    }
}
