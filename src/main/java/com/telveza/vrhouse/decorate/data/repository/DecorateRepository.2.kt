package com.telveza.vrhouse.decorate.data.repository

import android.location.Location

import com.google.gson.Gson
import com.telveza.vrhouse.decorate.data.DecorateRetrofitClient
import com.telveza.vrhouse.decorate.data.db.CommunityDao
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

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

import javax.inject.Inject
import javax.inject.Singleton

/**
 * One shared instance per injection graph; it holds no per-request state apart from the lazy DAO.
 */
@Singleton
class DecorateRepository @Inject constructor() {

    /**
     * The DAO is built on first access only. Kotlin's lazy is synchronized by default, so
     * concurrent first reads share one instance.
     */
    val communityDao: CommunityDao by lazy { createCommunityDao() }

    // Converts the coordinates through the map service, then matches them to a city.
    suspend fun getCurrentCity(latitude: Double, longitude: Double): Flow<MatchedCityModel?> {
        // The flow is cold, so each collect repeats both the translation request and the city
        // match.
        return flow {
            // The coordinates are sent longitude first, as lng,lat.
            val url = "https://apis.map.qq.com/ws/coord/v1/translate?locations=${longitude},${latitude}&type=3&key=YOUR_MAP_KEY"
            val client = OkHttpClient()
            val request = Request.Builder()
                .url(url)
                .method("GET", null)
                .build()
            // execute() is a blocking OkHttp call made inside the flow body, so it runs on the
            // collector's dispatcher. Collect this flow off the main thread or apply flowOn.
            val response = client.newCall(request).execute()
            if (response.isSuccessful) {
                val json = response.body?.string() ?: ""
                val locations = Gson().fromJson(json, LocationsModel::class.java)
                // Only the first converted point is matched to a city; any further entries in
                // locations are ignored.
                val location = locations.locations?.firstOrNull()
                if (location != null) {
                    val result =
                        DecorateRetrofitClient
                            .getService2()
                            .matchCityers(location.lat, location.lng)
                            .handleResponse()
                    // data is emitted as is, so the flow can emit null when the city service
                    // returns no match.
                    emit(result.data)
                } else {
                    emit(null)
                }
            } else {
                emit(null)
            }

        }

    }

    suspend fun getSalesAssistantPostsMarketSettingsById(): Flow<SalesAssistantPostsModel?> =
        flow {
            val result =
                DecorateRetrofitClient.getService3().getSalesAssistantPostsMarketSettingsById()
                    .handleResponse()
            emit(result.data)
        }

    suspend fun getListGroupResult(): Flow<List<RoomTemplateModel>> =
        flow {
            // Unlike its neighbours, this result is not passed through handleResponse. A null data
            // is emitted as an empty list.
            val result = DecorateRetrofitClient.getService3().getListGroupResult()
            emit(result.data ?: emptyList())
        }

    suspend fun getHotSpotTalkVideoList(): Flow<List<TalkVideoModel>> =
        flow {
            val result = DecorateRetrofitClient.getService3().getHotSpotTalkVideoList()
                .handleResponse()
            emit(result.data ?: emptyList())
        }

    suspend fun getHotSpotTalkCount(): Flow<Map<String, Any>> =
        flow {
            val result = DecorateRetrofitClient.getService3().getHotSpotTalkCount()
                .handleResponse()
            // A missing count map is emitted as an empty map rather than null.
            emit(result.data ?: emptyMap())
        }

    suspend fun updateHotSpotTalkCount(): Flow<EmptyObject> =
        flow {
            val result =
                DecorateRetrofitClient.getService3().updateHotSpotTalkCount().handleResponse()
            // A null data is replaced with EmptyObject(), so this flow never emits null.
            emit(result.data ?: EmptyObject())
        }

    /**
     * page starts at 0 by default. key stays null when no search text is given, while the
     * coordinate and district filters default to empty strings.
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
            val result = DecorateRetrofitClient.getService().getCommunities(
                cityId, latitude, longitude, districtId, key, page, pageSize,
            )
            // success is checked here directly rather than through handleResponse. A failed call
            // becomes an Exception carrying the server message, which reaches the collector's
            // catch instead of producing an empty list.
            if (result.success.not())
                throw Exception(result.message)
            emit(result.data?.list ?: arrayListOf())
        }

    }

    /**
     * Defaults to a single page of up to 100 communities, enough to cover an area listing in one
     * request.
     */
    fun getNewCommunitiesByAreaId(
        cityId: String,
        districtId: String = "",
        page: Int = 0,
        pageSize: Int = 100,
    ): Flow<List<CommunityDetailModel>> {
        return flow {
            val result = DecorateRetrofitClient.getService().getCommunitiesByAreaId(
                cityId, districtId, page, pageSize
            )
            // Same rule as getNewCommunities: failure throws with the server message, and a null
            // list becomes an empty one.
            if (result.success.not())
                throw Exception(result.message)
            emit(result.data?.list ?: arrayListOf())
        }
    }

    /**
     * level defaults to "city", and pageSize 1000 aims to return all markers in one request.
     */
    fun getMapMarkerList(
        cityId: String,
        level: String = "city",
        pageSize: Int = 1000
    ): Flow<MapMarkerDetailModel> {
        return flow {
            val result = DecorateRetrofitClient.getService().getCommunityMarkerList(
                cityId, level, pageSize
            ).handleResponse()
            // When data is null the flow completes without emitting anything. Terminal operators
            // such as first() then throw NoSuchElementException instead of receiving a value.
            if (result.data != null) {
                emit(result.data)
            }
        }
    }

    /**
     * The four bounds describe the visible rectangle whose community markers are requested, for
     * example min/max latitude 30.1 to 30.3.
     */
    fun getMapCommunityMarkerList(
        cityId: String,
        minLatitude: Double,
        maxLatitude: Double,
        minLongitude: Double,
        maxLongitude: Double,
        pageSize: Int = 1000
    ): Flow<MapMarkerDetailModel> {
        return flow {
            // Named arguments pass only the bounding box and pageSize, so level is left to the
            // service method's own default rather than the "city" used by getMapMarkerList.
            val result = DecorateRetrofitClient.getService().getCommunityMarkerList(
                cityId,
                minLatitude = minLatitude,
                maxLatitude = maxLatitude,
                minLongitude = minLongitude,
                maxLongitude = maxLongitude,
                pageSize = pageSize
            ).handleResponse()
            // Same as the city-level list: no emission at all when data is null.
            if (result.data != null) {
                emit(result.data)
            }
        }
    }

    fun getStylesByPackageId(packageId: String): Flow<List<TaskModel>> {
        return flow {
            val result =
                DecorateRetrofitClient.getServiceXInstance()
                    .getStylesByPackageId(PackageIDBody(packageId)).handleResponse()
            // A null style list is emitted as empty.
            emit(result.data ?: emptyList())
        }
    }


    fun getCities(isPopular: Boolean = false): Flow<List<CityModel>> {
        return flow {
            val result = DecorateRetrofitClient.getService().getCities(isPopular)
            // Failure throws with the server message, and a missing list is emitted as empty.
            if (result.success.not())
                throw Exception(result.message)
            emit(result.data ?: listOf())
        }
    }

    fun getAddress(location: Location): Flow<AddressBean?> =
        flow {
            // The coordinate pair is sent longitude first, for example "120.1,30.2".
            val json = DecorateRetrofitClient.getService2().regeocode(
                "${location.longitude},${location.latitude}",
            ).string()
            // The raw body is searched for the text "status":2 before any parsing, and a match
            // emits null without reading the rest of the body.
            if (json.contains("\"status\":2")) {
                emit(null);return@flow
            }
            val gson = Gson()
            val addressInfo = gson.fromJson(json, AddressModel::class.java)
            // A parsed address is used only when code is 0 and regeocode is present. Any other
            // reply falls through to the null at the end.
            if (addressInfo?.code == 0 && addressInfo?.detail_info?.regeocode != null) {
                // When city is empty the province is used instead. replace drops every "市" in the
                // name, not only a trailing one, so "杭州市" becomes "杭州".
                val city =
                    if (addressInfo.detail_info.regeocode.address?.city.orEmpty().isEmpty())
                        addressInfo.detail_info.regeocode.address?.province.orEmpty().replace(
                            "市",
                            ""
                        )
                    else addressInfo.detail_info.regeocode.address?.city.orEmpty().replace("市", "")
                // street, houseNumber and poiName all depend on whether streetNumber.direction is
                // empty. When it is empty they come from district, township and neighborhood;
                // otherwise street, number and poiName come from streetNumber.
                val street =
                    if (addressInfo.detail_info.regeocode.streetNumber?.direction.orEmpty()
                            .isEmpty()
                    )
                        addressInfo.detail_info.regeocode.address?.district.orEmpty()
                    else addressInfo.detail_info.regeocode.streetNumber?.street.orEmpty()
                // After orEmpty the string is never null, so isNullOrEmpty here acts like the
                // isEmpty used in the two sibling checks.
                val houseNumber =
                    if (addressInfo.detail_info.regeocode.streetNumber?.direction.orEmpty()
                            .isNullOrEmpty()
                    )
                        addressInfo.detail_info.regeocode.addressComponent?.township.orEmpty()
                    else addressInfo.detail_info.regeocode.streetNumber?.number.orEmpty()
                val poiName =
                    if (addressInfo.detail_info.regeocode.streetNumber?.direction.orEmpty()
                            .isEmpty()
                    )
                        addressInfo.detail_info.regeocode.addressComponent?.neighborhood.orEmpty()
                    else
                        addressInfo.detail_info.regeocode.streetNumber?.poiName.orEmpty()
                val info = AddressBean(city, street, houseNumber, poiName)
                emit(info)
                return@flow
            }

            emit(null)
        }

    fun getCopyRecords(packageId: String): Flow<PlanListModel?> {
        return flow {
            val result = DecorateRetrofitClient.getService().copyRecords(packageId)
                .handleResponse()
            emit(result.data)
        }
    }

    fun getUserFeature(): Flow<UserFeatureTotal?> {
        return flow {
            val result = DecorateRetrofitClient.getService().userFeatures().handleResponse()
            emit(result.data)
        }
    }

    fun getUserRole(): Flow<List<UserRole>?> {
        return flow {
            val result = DecorateRetrofitClient.getService().getUserRole().handleResponse()
            emit(result.data)
        }
    }

    fun getFloorPlan(packageId: String, name: String): Flow<String?> {
        return flow {
            val result =
                DecorateRetrofitClient.getService().getFloorPlan(packageId, name)
                    .handleResponse()
            emit(result.data)
        }
    }

    fun getCommunityDetails(communityId: Int, isPublicCommunity: Boolean = true): Flow<CommunityDetailsModel?> {
        return flow {
            val result = DecorateRetrofitClient.getService().getCommunityDetails(communityId, isPublicCommunity)
                .handleResponse()
            emit(result.data)
        }
    }


    /**
     * Either id may be null and is passed on unchanged, so the service receives whichever of the
     * public or private community ids is present.
     */
    fun getCustomerListByCommunity(
        pubCommunityId: Int?,
        priCommunityId: Int?,
    ): Flow<CustomerList?> {
        return flow {
            val result =
                DecorateRetrofitClient.getService()
                    .getCustomerListByCommunity(pubCommunityId, priCommunityId).handleResponse()
            emit(result.data)

        }
    }

    /**
     * createFrom and searchKey are passed to the service in the opposite order from this
     * signature, createFrom first.
     */
    fun getMyCommunityPage(
        searchKey: String? = null,
        createFrom: String = "",
        page: Int = 0,
        pageSize: Int = 10
    ): Flow<MyCommunityList> {
        return flow {
            val result = DecorateRetrofitClient.getService()
                .getMyCommunityPage(createFrom, searchKey, page, pageSize)
                .handleResponse()
            // A null data is replaced with an empty MyCommunityList, so the page is never null.
            emit(result.data ?: MyCommunityList())
        }
    }

    /**
     * A null data becomes an empty list, so callers never receive null.
     */
    fun getMyCommunities(createFrom: String = "", searchKey: String? = null): Flow<List<MyCommunityModel>> =
        flow {
            val result =
                DecorateRetrofitClient.getService()
                    .getMyCommunities(createFrom, searchKey).handleResponse()
            emit(result.data ?: emptyList())
        }

    fun customCommunity(name: String, address: String): Flow<Map<String, Any>?> =
        flow {
            val result =
                DecorateRetrofitClient.getService().customCommunity(name, address)
                    .handleResponse()
            emit(result.data)
        }

    fun deleteCommunity(communityId: Int): Flow<EmptyObject> =
        flow {
            val result = DecorateRetrofitClient.getService().deleteCommunity(communityId).handleResponse()
            // A null data is replaced with EmptyObject(), so this flow never emits null.
            emit(result.data ?: EmptyObject())
        }

    fun collectPubCommunity(communityId: Int): Flow<CollectPubCommunityResult?> =
        flow {
            val result =
                DecorateRetrofitClient.getService().collectPubCommunity(communityId).handleResponse()
            emit(result.data)
        }

    fun cancelCollectPubCommunity(communityId: Int): Flow<EmptyObject> =
        flow {
            val result =
                DecorateRetrofitClient.getService().cancelCollectPubCommunity(communityId)
                    .handleResponse()
            // A null data is replaced with EmptyObject(), so this flow never emits null.
            emit(result.data ?: EmptyObject())
        }

    fun addFloorPlan2Community(
        communityId: Int,
        isPublicCommunity: Boolean = true,
        array: ArrayList<String>
    ): Flow<EmptyObject> =
        flow {
            // The list is sent as a bare JSON array body, for example ["a","b"], with the content
            // type application/json.
            val gson = Gson()
            val json = gson.toJson(array)
            val requestBody = json.toRequestBody("application/json".toMediaTypeOrNull())
            val result =
                DecorateRetrofitClient.getService()
                    .addFloorPlan2Community(communityId, isPublicCommunity, requestBody).handleResponse()
            // A null data is replaced with EmptyObject(), so this flow never emits null.
            emit(result.data ?: EmptyObject())
        }

    fun queryClues(url: String): Flow<Map<String, Any>?> =
        flow {
            val result = DecorateRetrofitClient.getService().queryClues(url).handleResponse()
            emit(result.data)
        }

    fun queryClueById(id: Int): Flow<ClueModel?> =
        flow {
            val result = DecorateRetrofitClient.getService().queryClueById(id)
                .handleResponse()
            emit(result.data)
        }

    fun clueDetail(map: HashMap<String, Any>): Flow<Map<String, Any>?> =
        flow {
            val result =
                DecorateRetrofitClient.getService().clueDetail(map).handleResponse()
            emit(result.data)
        }

    fun updateClue(map: HashMap<String, Any>): Flow<String?> =
        flow {
            val result = DecorateRetrofitClient.getService().updateClue(map).handleResponse()
            emit(result.data)
        }

    fun getStaffList(companyId: Int): Flow<List<StaffModel>> {
        return flow {
            val result =
                DecorateRetrofitClient.getService().getStaffList(companyId).handleResponse()
            // Entries whose employee is null are dropped. A missing stroeEmployees list yields an
            // empty list.
            emit(result.data?.stroeEmployees?.mapNotNull { it.employee } ?: emptyList())
        }
    }

    fun getOwnerList(map: Map<String, Any>): Flow<Map<String, Any>?> {
        return flow {
            val result = DecorateRetrofitClient.getService().getOwnerList(map).handleResponse()
            emit(result.data)
        }
    }

    fun getOwnerSpaceList(map: Map<String, Any>): Flow<Map<String, Any>?> {
        return flow {
            val result =
                DecorateRetrofitClient.getService()
                    .getOwnerSpaceList(map).handleResponse()
            emit(result.data)
        }
    }

    fun getSnapshotInSpace(map: Map<String, Any>): Flow<Map<String, Any>?> {
        return flow {
            val result =
                DecorateRetrofitClient.getService()
                    .getSnapshotInSpace(map).handleResponse()
            emit(result.data)
        }
    }

    fun updateSpaceDesignInfo(map: Map<String, Any>): Flow<EmptyObject?> {
        return flow {
            val result =
                DecorateRetrofitClient.getService()
                    .updateSpaceDesignInfo(map).handleResponse()
            // The declared type is nullable, but a null data is replaced with EmptyObject(), so
            // null is never emitted.
            emit(result.data ?: EmptyObject())
        }
    }

    fun updateSpaceSnapshotCollectInfo(map: Map<String, Any>): Flow<EmptyObject?> {
        return flow {
            val result =
                DecorateRetrofitClient.getService()
                    .updateSpaceSnapshotCollectInfo(map).handleResponse()
            // As above, EmptyObject() stands in for null data, so collectors never see null.
            emit(result.data ?: EmptyObject())
        }
    }

    fun deleteSpaceSnapshotCollet(id: Int): Flow<EmptyObject?> {
        return flow {
            val result =
                DecorateRetrofitClient.getService()
                    .deleteSpaceSnapshotCollet(id).handleResponse()
            // As above, EmptyObject() stands in for null data, so collectors never see null.
            emit(result.data ?: EmptyObject())
        }
    }

    fun getOwner(id: Int): Flow<CustomerModel?> {
        return flow {
            val result = DecorateRetrofitClient.getService().getOwner(id).handleResponse()
            emit(result.data)

        }
    }

    fun startRender(map: Map<String, Any>): Flow<Map<String, Any>?> {
        return flow {
            val result = DecorateRetrofitClient.getService().startRender(map).handleResponse()
            emit(result.data)

        }
    }

    fun endTips(communityId: Int?, pubCommunity: Int?): Flow<Map<String, Any>?> {
        return flow {
            val result =
                DecorateRetrofitClient.getService2()
                    .endTips(communityId, pubCommunity).handleResponse()
            emit(result.data)

        }
    }

    fun renderInfo(communityId: Int?, pubCommunity: Int?): Flow<Map<String, Any>?> {
        return flow {
            val result =
                DecorateRetrofitClient.getService2()
                    .renderInfo(communityId, pubCommunity).handleResponse()
            emit(result.data)

        }
    }

    fun selectedInfo(priCommunity: Int): Flow<Map<String, Any>?> {
        return flow {
            val result =
                DecorateRetrofitClient.getService().selectedInfo(priCommunity).handleResponse()
            emit(result.data)

        }
    }

    fun styles(communityId: Int?, pubCommunity: Int?): Flow<MiniProgramStylesCollectModel?> {
        return flow {
            val result =
                DecorateRetrofitClient.getService().styles(communityId, pubCommunity)
                    .handleResponse()
            emit(result.data)

        }
    }

    fun createCommunityFloorPlanCollect(map: Map<String, Any>): Flow<Map<String, Any>?> {
        return flow {
            val result =
                DecorateRetrofitClient.getService()
                    .createCommunityFloorPlanCollect(map).handleResponse()
            emit(result.data)

        }
    }

    fun addStylesToCommunity(map: Map<String, Any>): Flow<Map<String, Any>?> {
        return flow {
            val result =
                DecorateRetrofitClient.getService().addStylesToCommunity(map).handleResponse()
            emit(result.data)

        }
    }

    fun syncStyleToLayout(map: Map<String, Any>): Flow<Map<String, Any>?> {
        return flow {
            val result =
                DecorateRetrofitClient.getService().syncStyleToLayout(map).handleResponse()
            emit(result.data)

        }
    }

    fun getStyleSample(styleGroupId: String = ""): Flow<List<StyleSampleModel>> {
        return flow {
            val result =
                DecorateRetrofitClient.getService().getStyleSample(styleGroupId).handleResponse()
            emit(result.data ?: emptyList())
        }
    }

    fun getStyleGroup(): Flow<List<StyleGroupModel>> {
        return flow {
            val result =
                DecorateRetrofitClient.getService().getStyleGroup().handleResponse()
            emit(result.data ?: emptyList())
        }
    }

    fun getAllDecoStyles(): Flow<List<DiyStyleModel>> {
        return flow {
            val result =
                DecorateRetrofitClient.getService().getAllDecoStyles().handleResponse()
            emit(result.data ?: emptyList())
        }
    }

    fun uploadOriginImageAIGC(imageName: String, imgPath: String): Flow<Map<String, String?>> {
        return flow {
            val result =
                DecorateRetrofitClient.getServiceXInstance().originImageUpload(imageName, imgPath)
                    .handleResponse()
            // A missing upload result is emitted as an empty map.
            emit(result.data ?: emptyMap())
        }
    }

    fun addAIGC(map: Map<String, String?>): Flow<Map<String, String>> {
        return flow {
            // Gson's default settings skip null values, so keys whose value is null are left out
            // of the JSON body entirely. For example, {"a":"x","b":null} is sent as {"a":"x"}.
            val str = Gson().toJson(map)
            val body = str.toRequestBody("application/json".toMediaTypeOrNull())
            val response = DecorateRetrofitClient.getService().addAIGC(body)
            handleResponse(response)
        }
    }

    fun getStatusAIGC(packageIds: String): Flow<List<AIGCStatusModel>> {
        return flow {
            val result =
                DecorateRetrofitClient.getServiceXInstance().getStatusAIGC(packageIds)
                    .handleResponse()
            emit(result.data ?: emptyList())
        }
    }

    fun getPageAIGC(pageIndex: Int, pageSize: Int): Flow<AIGCPageModel> {
        return flow {
            val result =
                DecorateRetrofitClient.getServiceXInstance().getPageAIGC(pageIndex, pageSize)
                    .handleResponse()
            // A null page is replaced with a default AIGCPageModel, so callers never receive null.
            emit(result.data ?: AIGCPageModel())
        }
    }

    fun getAIGCStyleList(): Flow<List<Map<String, Any>>> {
        return flow {
            val result =
                DecorateRetrofitClient.getServiceXInstance().getAIGCStyleList()
                    .handleResponse()
            emit(result.data ?: emptyList())
        }
    }

    fun getAIGCRoomTypeList(): Flow<List<Map<String, Any>>> {
        return flow {
            val result =
                DecorateRetrofitClient.getServiceXInstance().getAIGCRoomTypeList()
                    .handleResponse()
            emit(result.data ?: emptyList())
        }
    }

    fun getAIGCSampleRoomList(): Flow<List<Map<String, Any>>> {
        return flow {
            val result =
                DecorateRetrofitClient.getServiceXInstance().getAIGCSampleRoomList()
                    .handleResponse()
            emit(result.data ?: emptyList())
        }
    }

    fun getFloorPlans(packageId: String, bucket: String): Flow<FloorListModel?> {
        return flow {
            val result =
                DecorateRetrofitClient.getServiceXInstance()
                    .getFloorList(packageId, bucket)
                    .handleResponse()
            emit(result.data)
        }
    }
}
