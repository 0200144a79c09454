/*
 * Declares the Retrofit service for the decoration backend. Each suspend method turns one HTTP
 * request (verb, path, query, headers, body) into a decoded result, and most results come wrapped
 * in DecoBaseResponse. Callers build their own RequestBody payloads and query maps, then Retrofit
 * resolves relative paths against the base URL of the instance it was built from and runs the
 * registered converter. Some methods take a per-call @Url or carry an absolute default URL.
 * Several share one server path but decode into different types, so the caller picks the method by
 * the shape it expects back.
 */
package com.telveza.vrhouse.decorate.data

import com.telveza.vrhouse.aicapture.snapshot.SubStageModel
import com.telveza.vrhouse.decorate.data.entity.AIConstructingResult
import com.telveza.vrhouse.decorate.data.entity.AIGCPageModel
import com.telveza.vrhouse.decorate.data.entity.AIGCStatusModel
import com.telveza.vrhouse.decorate.data.entity.AccessBean
import com.telveza.vrhouse.decorate.data.entity.ActionBean
import com.telveza.vrhouse.decorate.data.entity.AddressBean
import com.telveza.vrhouse.decorate.data.entity.BalanceBean
import com.telveza.vrhouse.decorate.data.entity.BaseInfoModel
import com.telveza.vrhouse.decorate.data.entity.CityModel
import com.telveza.vrhouse.decorate.data.entity.ClueModel
import com.telveza.vrhouse.decorate.data.entity.CollaboratorListModel
import com.telveza.vrhouse.decorate.data.entity.CollectPubCommunityResult
import com.telveza.vrhouse.decorate.data.entity.CommunityDetailModel
import com.telveza.vrhouse.decorate.data.entity.CommunityDetailsModel
import com.telveza.vrhouse.decorate.data.entity.CommunityResult
import com.telveza.vrhouse.decorate.data.entity.CompanyInfoResult
import com.telveza.vrhouse.decorate.data.entity.CompanyUserModel
import com.telveza.vrhouse.decorate.data.entity.CopyResultModel
import com.telveza.vrhouse.decorate.data.entity.CustomerByPhoneResult
import com.telveza.vrhouse.decorate.data.entity.CustomerList
import com.telveza.vrhouse.decorate.data.entity.CustomerModel
import com.telveza.vrhouse.decorate.data.entity.DecoConstructingResult
import com.telveza.vrhouse.decorate.data.entity.DecoHostBean
import com.telveza.vrhouse.decorate.data.entity.DiyStyleModel
import com.telveza.vrhouse.decorate.data.entity.EmptyObject
import com.telveza.vrhouse.decorate.data.entity.EntepriseDesignList
import com.telveza.vrhouse.decorate.data.entity.EnterpriseFolderList
import com.telveza.vrhouse.decorate.data.entity.FloorListModel
import com.telveza.vrhouse.decorate.data.entity.FollowRecordList
import com.telveza.vrhouse.decorate.data.entity.HelpArticleGroup
import com.telveza.vrhouse.decorate.data.entity.HelpArticleNode
import com.telveza.vrhouse.decorate.data.entity.HelpVideoGroup
import com.telveza.vrhouse.decorate.data.entity.IsMyCollectResult
import com.telveza.vrhouse.decorate.data.entity.IsMyPackageResult
import com.telveza.vrhouse.decorate.data.entity.MapMarkerDetailModel
import com.telveza.vrhouse.decorate.data.entity.MatchedCityModel
import com.telveza.vrhouse.decorate.data.entity.MiniProgramStylesCollectModel
import com.telveza.vrhouse.decorate.data.entity.MyCommunityList
import com.telveza.vrhouse.decorate.data.entity.MyCommunityModel
import com.telveza.vrhouse.decorate.data.entity.PackageBean
import com.telveza.vrhouse.decorate.data.entity.PermissionListModel
import com.telveza.vrhouse.decorate.data.entity.PlanListModel
import com.telveza.vrhouse.decorate.data.entity.PropertyPageBean
import com.telveza.vrhouse.decorate.data.entity.PropertyStateBean
import com.telveza.vrhouse.decorate.data.entity.RoleModel
import com.telveza.vrhouse.decorate.data.entity.RoomRecordModel
import com.telveza.vrhouse.decorate.data.entity.RoomTemplateModel
import com.telveza.vrhouse.decorate.data.entity.SalesAssistantPostsModel
import com.telveza.vrhouse.decorate.data.entity.SampleCommunityResult
import com.telveza.vrhouse.decorate.data.entity.SignInModel
import com.telveza.vrhouse.decorate.data.entity.SnapshotModel
import com.telveza.vrhouse.decorate.data.entity.SpaceDesignList
import com.telveza.vrhouse.decorate.data.entity.SpaceDesignModel
import com.telveza.vrhouse.decorate.data.entity.SpaceDetailModel
import com.telveza.vrhouse.decorate.data.entity.SpaceItemPageBean
import com.telveza.vrhouse.decorate.data.entity.SpaceListItemModel
import com.telveza.vrhouse.decorate.data.entity.SpacePageBean
import com.telveza.vrhouse.decorate.data.entity.SpaceSnapshotCollectList
import com.telveza.vrhouse.decorate.data.entity.SpaceSnapshotList
import com.telveza.vrhouse.decorate.data.entity.StaffModel
import com.telveza.vrhouse.decorate.data.entity.StsBean
import com.telveza.vrhouse.decorate.data.entity.StyleGroupModel
import com.telveza.vrhouse.decorate.data.entity.StyleSampleListModel
import com.telveza.vrhouse.decorate.data.entity.TalkVideoModel
import com.telveza.vrhouse.decorate.data.entity.TaskModel
import com.telveza.vrhouse.decorate.data.entity.TempFileResultModel
import com.telveza.vrhouse.decorate.data.entity.UserBalanceValue
import com.telveza.vrhouse.decorate.data.entity.UserDetailInfo
import com.telveza.vrhouse.decorate.data.entity.UserFeatureTotal
import com.telveza.vrhouse.decorate.data.entity.UserInfo
import com.telveza.vrhouse.decorate.data.entity.UserInfoBean
import com.telveza.vrhouse.decorate.data.entity.UserRole
import com.telveza.vrhouse.decorate.data.entity.VersionBean

import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Header
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Streaming
import retrofit2.http.Url

/**
 * As suspend functions, these calls throw instead of returning an error value. Retrofit raises
 * HttpException for a non-2xx status and IOException for a transport failure. A DecoBaseResponse
 * therefore exists only after a successful HTTP exchange. Default arguments are filled in on the
 * Kotlin side before the proxy sees the call, and Retrofit checks every annotation when it first
 * builds a method's request, so a bad combination fails on the first call to that method.
 */
interface DecorateApi {

    /**
     * deviceType is sent as a query parameter next to the JSON body. When a Kotlin caller leaves
     * it out, the default value in the signature is used.
     */
    @POST("liveDecoApi/Account/LoginBySmsCode")
    suspend fun loginBySmsCode(
        @Body body: RequestBody,
        @Query("deviceType") deviceType: String = "YWSpaceAPP"
    ): DecoBaseResponse<UserInfo>

    /**
     * The three record methods work as a set. createRecord and updateRecord send a caller-built
     * body, and getRecord fetches by numeric id. All three decode into RoomRecordModel, so the
     * same model class must fit the create, read and edit responses.
     */
    @POST("liveDecoApi/decoRequirementRecord/create")
    suspend fun createRecord(@Body body: RequestBody): DecoBaseResponse<RoomRecordModel>

    @GET("liveDecoApi/decoRequirementRecord/getById")
    suspend fun getRecord(@Query("id") id: Int): DecoBaseResponse<RoomRecordModel>

    @PUT("liveDecoApi/decoRequirementRecord/edit")
    suspend fun updateRecord(@Body body: RequestBody): DecoBaseResponse<RoomRecordModel>

    @POST("liveDecoApi/Account/IsRegisteredPhone")
    suspend fun isRegisteredPhone(@Query("phone") phone: String): DecoBaseResponse<UserInfo>

    @POST("liveDecoApi/Account/RegisterBySmsCode")
    suspend fun registerBySmsCode(@Body body: RequestBody): DecoBaseResponse<UserInfo>

    @POST("liveDecoApi/Account/autoRegisterBySmsCode")
    suspend fun autoRegisterBySmsCode(@Body body: RequestBody): DecoBaseResponse<UserInfo>

    @POST("liveDecoApi/Account/MarkIdentifyLabel")
    suspend fun markIdentifyLabel(@Body body: RequestBody): DecoBaseResponse<EmptyObject>

    /**
     * TimeStamp, Sign and Salt come from the caller unchanged, as separate headers. This interface
     * does not compute or check them, so whoever calls it must produce the values in whatever form
     * the server expects.
     */
    @POST("liveDecoApi/Account/sendSmsCodeSafe")
    suspend fun sendSmsCode(
        @Header("TimeStamp") timeStamp: String,
        @Header("Sign") signature: String,
        @Header("Salt") salt: String,
        @Body body: RequestBody
    ): DecoBaseResponse<EmptyObject>

    /**
     * The target is a full URL given at call time, with no fixed path. The response must still
     * decode into DecoBaseResponse of DecoHostBean.
     */
    @GET
    suspend fun getRegionHost(@Url url: String): DecoBaseResponse<DecoHostBean>

    /**
     * The env default is evaluated on each call from DecorateRetrofitClient.env. DevEnv is matched
     * by type and TestEnv by equality, and both send Test. PreEnv sends Pre, and every other
     * environment takes the else branch. notoken defaults to true and, like any header value, goes
     * out as its toString form.
     */
    @GET("liveDecoApi/AppSetting/GetVersion")
    suspend fun getVersionInfo(
        @Query("appType") appType: String = "YiWoVR",
        @Query("platform") platform: String = "Android",
        @Query("env") env: String = when (DecorateRetrofitClient.env) {
            is DevEnv, TestEnv -> "Test"
            is PreEnv -> "Pre"
            else -> ""
        },
        @Header("notoken") notoken: Boolean = true
    ): DecoBaseResponse<VersionBean>

    @GET("liveDecoApi/v2/Authorization/GetAccessToken")
    suspend fun getAccessTokenForDeco(
        @Header("notoken") notoken: Boolean = true,
        @Query("authKey") authKey: String,
        @Query("authValue") authValue: String,
        @Query("clientEdtion") clientEdtion: String,
        @Query("deviceType") deviceType: String = "YWSpaceAPP"
    ): DecoBaseResponse<UserInfo>

    /**
     * The caller passes the Authorization header value directly as longToken, alongside notoken.
     * Any Authorization header that the client layer would add is not set here.
     */
    @GET("liveDecoApi/v2/Authorization/RefreshAccessToken")
    suspend fun getRefreshToken(
        @Header("notoken") notoken: Boolean = true,
        @Header("Authorization") longToken: String,
        @Query("clientEdtion") clientEdtion: String
    ): DecoBaseResponse<AccessBean>

    @GET
    suspend fun getAccessTokenForDeco(
        @Url url: String,
        @Header("notoken") notoken: Boolean = true,
        @Query("authKey") authKey: String,
        @Query("authValue") authValue: String,
        @Query("clientEdtion") clientEdtion: String
    ): DecoBaseResponse<AccessBean>

    /**
     * Unlike the access-token calls, this one declares no notoken header and no parameters. A
     * successful DecoBaseResponse is the only signal it returns.
     */
    @GET("liveDecoApi/v2/Authorization/VerifyToken")
    suspend fun verifyToken(): DecoBaseResponse<EmptyObject>

    /**
     * The Kotlin parameter is called name, but it goes out as the bucket query key. The STS result
     * comes back as StsBean.
     */
    @GET("liveDecoApi/v2/authorization/AliyunSTS")
    suspend fun getALiSTS(@Query("bucket") name: String): DecoBaseResponse<StsBean>

    /**
     * The AIGC task methods form one flow. addAIGC submits a caller-built body and returns a
     * string map. getPageAIGC pages the tasks, getDetailsAIGC reads one packageId, and
     * getStatusAIGC polls states.
     */
    @POST("liveDecoApi/aigcPictureTask/add")
    suspend fun addAIGC(@Body body: RequestBody): DecoBaseResponse<Map<String, String>>

    /**
     * pageIndex and pageSize go out as plain integers. For example, pageIndex = 2 and pageSize =
     * 20 send ?pageIndex=2&pageSize=20.
     */
    @GET("liveDecoApi/aigcPictureTask/getPage")
    suspend fun getPageAIGC(
        @Query("pageIndex") pageIndex: Int,
        @Query("pageSize") pageSize: Int
    ): DecoBaseResponse<AIGCPageModel>

    /**
     * The detail call decodes into AIGCPageModel, the same type as the paged list, so that model
     * has to fit both responses.
     */
    @GET("liveDecoApi/aigcPictureTask/getDetails")
    suspend fun getDetailsAIGC(@Query("packageId") packageId: String): DecoBaseResponse<AIGCPageModel>

    /**
     * Only one packageIds query value is sent. To query several packages, the caller must combine
     * them into that single string beforehand, and the response comes back as a list of
     * AIGCStatusModel.
     */
    @GET("liveDecoApi/aigcPictureTask/getStatus")
    suspend fun getStatusAIGC(@Query("packageIds") packageIds: String): DecoBaseResponse<List<AIGCStatusModel>>

    /**
     * AIGC接口
     */
    @GET("liveDecoApi/MarketingCampaignSettings/GetSettingsById")
    suspend fun getAIGCRoomTypeList(@Query("id") id: String): DecoBaseResponse<List<Map<String, Any>>>

    /**
     * This call hits the same settings path as getAIGCRoomTypeList and getAIGCStyleList, with the
     * same loosely typed result. Only the id the caller passes tells the three lists apart.
     */
    @GET("liveDecoApi/MarketingCampaignSettings/GetSettingsById")
    suspend fun getAIGCSampleRoomList(@Query("id") id: String): DecoBaseResponse<List<Map<String, Any>>>

    @GET("liveDecoApi/MarketingCampaignSettings/GetSettingsById")
    suspend fun getAIGCStyleList(@Query("id") id: String): DecoBaseResponse<List<Map<String, Any>>>

    /**
     * The image travels inside the caller's RequestBody. The raw body is sent as given, so the
     * caller sets the content type, for example multipart.
     */
    @POST("liveDecoApi/AIGCPictureTask/UploadOriginImage")
    suspend fun uploadOriginImageAIGC(@Body body: RequestBody): DecoBaseResponse<Map<String, String>>

    /**
     * There is no DecoBaseResponse wrapper here. The converter decodes the body at the
     * caller-supplied URL straight into AddressBean.
     */
    @GET
    suspend fun getAddress(@Url url: String, @Header("notoken") notokenxu: Boolean = true): AddressBean

    /**
     * The result is a bare string map rather than a wrapped response. The map's keys depend
     * entirely on what the given URL returns.
     */
    @GET
    suspend fun getAiAssetsInfo(@Url url: String, @Header("notoken") notoken: Boolean = true): Map<String, String>

    @GET("liveDecoApi/spaceSnapshot/subStage/all")
    suspend fun getAllSubStage(): DecoBaseResponse<List<SubStageModel>>

    /**
     * syncAllSubStage posts the caller's body and gets back the full SubStageModel list, the same
     * element type that getAllSubStage reads.
     */
    @POST("liveDecoApi/spaceSnapshot/subStage/syncAll")
    suspend fun syncAllSubStage(@Body body: RequestBody): DecoBaseResponse<List<SubStageModel>>

    @JvmSuppressWildcards
    @GET("liveDecoApi/liveDecoTask/GetCalculateStyles")
    suspend fun getCalculatedStyles(@QueryMap map: Map<String, Any>): DecoBaseResponse<List<DiyStyleModel>>

    /**
     * This call uses a different path prefix from the liveDecoApi calls. It still resolves against
     * the same base URL, and it carries the notoken header.
     */
    @GET("decoapplier/decotask/GetDecoTaskByPackageId")
    suspend fun getStatesByPackageId(
        @Header("notoken") notoken: Boolean = true,
        @Query("packageId") packageId: String
    ): DecoBaseResponse<List<DecoConstructingResult>>

    @POST("liveDecoApi/StyleDIY/ExtractStyle")
    suspend fun postExtractStyle(@Body body: RequestBody): DecoBaseResponse<SnapshotModel>

    /**
     * copyPackage and copySpaceDesignAsync, further down, both return PackageBean. Only the path
     * differs, so the caller chooses the synchronous or asynchronous server endpoint.
     */
    @POST("liveDecoApi/spacePackage/copySpaceDesign")
    suspend fun copyPackage(@Body body: RequestBody): DecoBaseResponse<PackageBean>

    @JvmSuppressWildcards
    @GET("liveDecoApi/HouseShape/GetCopyRecords")
    suspend fun getCopyRecords(@QueryMap map: Map<String, Any>): DecoBaseResponse<PlanListModel>

    /**
     * The full URL comes from the caller, so any paging or filter parameters must already be
     * inside that string.
     */
    @JvmSuppressWildcards
    @GET
    suspend fun getPropertyListTotal(@Url url: String): DecoBaseResponse<PropertyPageBean>

    /**
     * The Kotlin name houseIds maps to the packageIds query key. As with getStatusAIGC, multiple
     * ids must be joined into one string by the caller.
     */
    @GET("liveDecoApi/v2/HouseTask/GetTaskState")
    suspend fun getPropertyState(@Query("packageIds") houseIds: String): DecoBaseResponse<List<PropertyStateBean>>

    @JvmSuppressWildcards
    @GET
    suspend fun getStylesByNames(
        @Url url: String = "https://models.example/DecoDIY/GetStylesByNames",
        @QueryMap map: Map<String, Any>
    ): DecoBaseResponse<List<DiyStyleModel>>

    /**
     * There is no path and no argument to give, so the default absolute URL is used unless a
     * caller passes its own.
     */
    @JvmSuppressWildcards
    @GET
    suspend fun getAllDecoStyles(
        @Url url: String = "https://gateway-dev.example/modelmanage-allinone/DecoDIY/GetAllDecoStyles"
    ): DecoBaseResponse<List<DiyStyleModel>>

    /**
     * The packageId is sent as a single query value. The decoded AIConstructingResult describes
     * the AI construction state for that package.
     */
    @GET("liveDecoApi/v2/housetask/CheckAiConstructState")
    suspend fun checkAiConstructState(@Query("packageId") packageId: String): DecoBaseResponse<AIConstructingResult>

    /**
     * The request is built from the packageId and styleName query pair, and exactly one
     * DecoConstructingResult is decoded. getStatesByPackageId, by contrast, returns a list for the
     * package.
     */
    @GET("liveDecoApi/v2/DecoTask/GetStateByPakcageId")
    suspend fun getDecoStateByStyleName(@Query("packageId") packageId: String, @Query("styleName") styleName: String): DecoBaseResponse<DecoConstructingResult>

    @JvmSuppressWildcards
    @GET("liveDecoApi/CompanySpaceDesignFolder/ListFolder")
    suspend fun getEnterpriseAllFolders(): DecoBaseResponse<EnterpriseFolderList>

    @JvmSuppressWildcards
    @GET("liveDecoApi/CompanySpaceDesign/ListSpaceDesign")
    suspend fun getEnterpriseByFolder(@QueryMap map: Map<String, Any>): DecoBaseResponse<EntepriseDesignList>

    /**
     * The query key is Bucket with a capital letter, while getFloorPlans uses lowercase bucket.
     * Retrofit sends keys exactly as declared, so each must match its own endpoint.
     */
    @GET("liveDecoApi/HouseShape/GetFloorPlan")
    suspend fun getFloorPlan(@Query("Bucket") name: String, @Query("packageId") packageId: String): DecoBaseResponse<String>

    @GET("liveDecoApi/spacePackage")
    suspend fun getDesignBaseInfo(@Query("packageId") packageId: String): DecoBaseResponse<BaseInfoModel>

    @JvmSuppressWildcards
    @GET("liveDecoApi/spacePackage/spaceDesignDetails")
    suspend fun getDesignDetails(@QueryMap map: Map<String, Any>): DecoBaseResponse<SpaceDesignModel>

    /**
     * getSpaceDesignPage, below, calls the same path but decodes into SpaceItemPageBean instead of
     * SpaceDesignList. Which one to use depends on the model the caller needs.
     */
    @JvmSuppressWildcards
    @GET("liveDecoApi/spacePackage/spaceDesignPage")
    suspend fun getDesignPage(@QueryMap map: Map<String, Any>): DecoBaseResponse<SpaceDesignList>

    @JvmSuppressWildcards
    @GET("liveDecoApi/spaceSnapshotCollect/searchPage")
    suspend fun getSnapshotCollectPage(@QueryMap map: Map<String, Any>): DecoBaseResponse<SpaceSnapshotCollectList>

    @JvmSuppressWildcards
    @PUT("liveDecoApi/spaceSnapshotCollect")
    suspend fun updateSpaceSnapshotCollectInfo(@Body body: RequestBody): DecoBaseResponse<EmptyObject>

    /**
     * collectId is placed into the path after URL encoding. For example, 42 produces
     * liveDecoApi/spaceSnapshotCollect/42.
     */
    @JvmSuppressWildcards
    @DELETE("liveDecoApi/spaceSnapshotCollect/{collectId}")
    suspend fun deleteSpaceSnapshotCollect(@Path("collectId") collectId: Int): DecoBaseResponse<EmptyObject>

    /**
     * The follow-record methods share one path and differ by verb. POST and PUT send caller-built
     * bodies, and DELETE takes only the id query.
     */
    @POST("liveDecoApi/customer/space/followRecord")
    suspend fun addFollowRecord(@Body body: RequestBody): DecoBaseResponse<EmptyObject>

    @DELETE("liveDecoApi/customer/space/followRecord")
    suspend fun deleteFollowRecord(@Query("id") id: Int): DecoBaseResponse<EmptyObject>

    @PUT("liveDecoApi/customer/space/followRecord")
    suspend fun modifyFollowRecord(@Body body: RequestBody): DecoBaseResponse<EmptyObject>

    @JvmSuppressWildcards
    @GET("liveDecoApi/customer/space/followRecord/page")
    suspend fun getFollowRecordList(@QueryMap map: Map<String, Any>): DecoBaseResponse<FollowRecordList>

    @DELETE("liveDecoApi/space/{id}")
    suspend fun deleteSpace(@Path("id") spaceId: Int): DecoBaseResponse<EmptyObject>

    /**
     * This call hits the same path as getSpaceSnapshotList but decodes into an untyped map.
     * Callers must read fields by key and cast them.
     */
    @JvmSuppressWildcards
    @GET("liveDecoApi/customer/space/spaceSnapshot/page")
    suspend fun getSnapshotInSpace(@QueryMap map: Map<String, Any>): DecoBaseResponse<Map<String, Any>>

    @JvmSuppressWildcards
    @GET("liveDecoApi/customer/space/spaceDesign/page")
    suspend fun getSpaceDesignList(@QueryMap map: Map<String, Any>): DecoBaseResponse<SpaceDesignList>

    @JvmSuppressWildcards
    @GET("liveDecoApi/spacePackage/spaceDesignPage")
    suspend fun getSpaceDesignPage(@QueryMap map: Map<String, Any>): DecoBaseResponse<SpaceItemPageBean>

    @GET("liveDecoApi/space/spaceDetails")
    suspend fun getSpaceDetail(@Query("id") spaceId: Int): DecoBaseResponse<SpaceDetailModel>

    @GET("liveDecoApi/space/spaceInfo")
    suspend fun getSpaceBaseInfo(@Query("id") spaceId: Int): DecoBaseResponse<BaseInfoModel>

    @PUT("liveDecoApi/space/updateSpace")
    suspend fun updateSpaceBaseInfo(@Body body: RequestBody): DecoBaseResponse<EmptyObject>

    /**
     * packageId comes first and bucket second, with the lowercase bucket key. The floors come back
     * as FloorListModel.
     */
    @GET("liveDecoApi/houseshape/GetFloorPlans")
    suspend fun getFloorPlans(@Query("packageId") packageId: String, @Query("bucket") bucket: String): DecoBaseResponse<FloorListModel>

    /**
     * This is one of two getSpaceList overloads. The map version pages spaces through spacePage
     * into SpacePageBean. The Int overload below queries spaces for one customer and decodes into
     * CustomerModel.
     */
    @JvmSuppressWildcards
    @GET("liveDecoApi/space/spacePage")
    suspend fun getSpaceList(@QueryMap map: Map<String, Any>): DecoBaseResponse<SpacePageBean>

    @GET("liveDecoApi/customer/space/list")
    suspend fun getSpaceList(@Query("CustomerId") customerId: Int): DecoBaseResponse<CustomerModel>

    @JvmSuppressWildcards
    @GET("liveDecoApi/customer/space/spaceSnapshot/page")
    suspend fun getSpaceSnapshotList(@QueryMap map: Map<String, Any>): DecoBaseResponse<SpaceSnapshotList>

    @GET("liveDecoApi/spaceDesign/collaborator/getByPackageId")
    suspend fun getCollaboratorListBySpaceDesignPackageId(@Query("packageId") packageId: String): DecoBaseResponse<CollaboratorListModel>

    /**
     * The permission list is keyed by packageId on the spaceDesign collaborator path.
     */
    @GET("liveDecoApi/spaceDesign/collaborator/getPermissionList")
    suspend fun getPermissionListBySpaceDesignPackageId(@Query("packageId") packageId: String): DecoBaseResponse<PermissionListModel>

    @GET("liveDecoApi/spaceSnapshotCollect/checkIsMyCollect")
    suspend fun checkIsMyCollect(@Query("id") id: Int): DecoBaseResponse<IsMyCollectResult>

    @GET("liveDecoApi/spaceDesign/collaborator/getPermissionList")
    suspend fun getPermissionListBySpaceSnapshotCollect(@Query("collectId") collectId: String): DecoBaseResponse<PermissionListModel>

    /**
     * Design collaborators and snapshot-collect collaborators are managed on separate paths. Add,
     * delete and list must use the matching family: packageId for designs, collectId for collects.
     */
    @POST("liveDecoApi/spaceDesign/collaborator/add")
    suspend fun addCollaboratorBySpaceDesign(@Body body: RequestBody): DecoBaseResponse<EmptyObject>

    @POST("liveDecoApi/spaceSnapshotCollect/collaborator/add")
    suspend fun addCollaboratorBySpaceSnapshotCollect(@Body body: RequestBody): DecoBaseResponse<EmptyObject>

    /**
     * Removing a collaborator needs both the packageId and the userId as query parameters.
     */
    @DELETE("liveDecoApi/spaceDesign/collaborator/delete")
    suspend fun deleteCollaboratorBySpaceDesign(@Query("packageId") packageId: String, @Query("userId") userId: Int): DecoBaseResponse<EmptyObject>

    @DELETE("liveDecoApi/spaceSnapshotCollect/collaborator/delete")
    suspend fun deleteCollaboratorBySpaceSnapshotCollect(@Query("collectId") collectId: Int, @Query("userId") userId: Int): DecoBaseResponse<EmptyObject>

    @GET("liveDecoApi/spaceSnapshotCollect/collaborator/getByCollectId")
    suspend fun getCollaboratorListBySpaceSnapshotCollect(@Query("collectId") collectId: Int): DecoBaseResponse<CollaboratorListModel>

    @POST("liveDecoApi/spacePackage/copySpaceDesignAsync")
    suspend fun copySpaceDesignAsync(@Body body: RequestBody): DecoBaseResponse<PackageBean>

    @JvmSuppressWildcards
    @PUT("liveDecoApi/spacePackage/spaceDesignInfo")
    suspend fun updateSpaceDesignInfo(@Body body: RequestBody): DecoBaseResponse<EmptyObject>

    @FormUrlEncoded
    @POST("liveDecoApi/v2/houseTask/UploadEditorData")
    suspend fun resetEditorData(@FieldMap map: Map<String, String>): DecoBaseResponse<Map<String, String>>

    @GET("liveDecoApi/Account/Me")
    suspend fun getCurrentAccountInfo(): DecoBaseResponse<Map<String, Any>>

    /**
     * PATCH with a caller-built body. The server's reply is decoded as DecoBaseResponse of String.
     */
    @PATCH("liveDecoApi/houseShape/updateHouseInfo")
    suspend fun updateHouseInfo(@Body body: RequestBody): DecoBaseResponse<String>

    @PATCH("liveDecoApi/Account/UpdatePassword")
    suspend fun updatePassword(@Body body: RequestBody): DecoBaseResponse<EmptyObject>

    @GET
    @Streaming
    suspend fun downAiAssets(
        @Url url: String,
        @Header("notoken") notoken: Boolean = true,
        @Header("timestamp") timestamp:Long = System.currentTimeMillis()
    ): ResponseBody

    @GET("liveDecoApi/User/GetDetailInfoAuthed")
    suspend fun getUserDetailInfo(): DecoBaseResponse<UserDetailInfo>

    @FormUrlEncoded
    @POST("liveDecoApi/v2/houseTask/UpdatePanoramaData")
    suspend fun resetPropertyInfo(@FieldMap map: Map<String, String>): DecoBaseResponse<Map<String, String>>

    @JvmSuppressWildcards
    @FormUrlEncoded
    @POST("liveDecoApi/v2/HouseTask/NewARHouseTask")
    suspend fun uploadARProperty(@FieldMap map: Map<String, Any>): DecoBaseResponse<Map<String, Any>>

    /**
     * This call uses a JSON or other caller-built body instead of the form encoding that
     * uploadARProperty uses.
     */
    @POST("liveDecoApi/spacePackage/applyUpload")
    suspend fun uploadSpaceProperty(@Body body: RequestBody): DecoBaseResponse<Map<String, Any>>

    @GET("liveDecoApi/spacePackage/checkIsMyPackage")
    suspend fun checkIsMyPackage(@Query("packageId") packageId: String): DecoBaseResponse<IsMyPackageResult>

    @PUT("liveDecoApi/Account/ChangePhone")
    suspend fun changePhone(@Body body: RequestBody): DecoBaseResponse<EmptyObject>

    /**
     * addSpaceDesign and addSpaceDesignAsync take the same body type and return the same
     * CopyResultModel. The only difference is the server endpoint.
     */
    @POST("liveDecoApi/spacePackage/addSpaceDesign")
    suspend fun addSpaceDesign(@Body body: RequestBody): DecoBaseResponse<CopyResultModel>

    @POST("liveDecoApi/spacePackage/addSpaceDesignAsync")
    suspend fun addSpaceDesignAsync(@Body body: RequestBody): DecoBaseResponse<CopyResultModel>

    /**
     * packageId goes into the path encoded. A slash inside it would be escaped rather than treated
     * as a new path segment.
     */
    @DELETE("liveDecoApi/spacePackage/spaceDesign/{packageId}")
    suspend fun deleteDesign(@Path("packageId") packageId: String): DecoBaseResponse<EmptyObject>

    @DELETE("liveDecoApi/spacePackage/spaceSnapshot/{packageId}")
    suspend fun deleteSnapshot(@Path("packageId") packageId: String): DecoBaseResponse<EmptyObject>

    @GET("liveDecoApi/v2/user/GetUserBalance")
    suspend fun userBalance(): DecoBaseResponse<List<BalanceBean>>

    /**
     * This is one of two userFeature overloads on the same server path. This one sends arbitrary
     * query pairs and decodes into UserBalanceValue. The overload further down sends only
     * ClassifyKey and decodes into UserFeatureTotal.
     */
    @JvmSuppressWildcards
    @GET("ServicePackage/UserFeature/QueryV2")
    suspend fun userFeature(@QueryMap map: Map<String, Any>): DecoBaseResponse<UserBalanceValue>

    @PUT("liveDecoApi/Account/DeRegister")
    suspend fun deRegister(@Body body: RequestBody): DecoBaseResponse<EmptyObject>

    @GET("liveDecoApi/Invitation/CheckInvitationCode")
    suspend fun checkInvitationCode(@Query("invitationCode") invitationCode: String): DecoBaseResponse<EmptyObject>

    @POST("liveDecoApi/Invitation/InvitedByCode")
    suspend fun invitedByCode(@Body body: RequestBody): DecoBaseResponse<CompanyInfoResult>

    /**
     * PUT with no parameters. Retrofit sends an empty body for this verb.
     */
    @PUT("liveDecoApi/Account/CancelDeRegister")
    suspend fun cancelDeRegister(): DecoBaseResponse<EmptyObject>

    @GET("floorPlanSearch/city/getCities")
    suspend fun getCity(): DecoBaseResponse<List<CityModel>>

    /**
     * This call resolves under the floorPlanSearch prefix rather than liveDecoApi. Search terms go
     * in the query map.
     */
    @JvmSuppressWildcards
    @GET("floorPlanSearch/community/getCommunityByName")
    suspend fun getNewCommunities(@QueryMap map: Map<String, Any>): DecoBaseResponse<List<CommunityDetailModel>>

    @POST("liveDecoApi/spacePackageCollect/community/create")
    suspend fun createCommunityFloorPlanCollect(@Body body: RequestBody): DecoBaseResponse<Map<String, Any>>

    @GET("liveDecoApi/spacePackageCollect/community/selectedInfo")
    suspend fun selectedInfo(@Query("priCommunityId") priCommunityId: Int?): DecoBaseResponse<Map<String, Any>>

    @GET("floorPlanSearch/city/getPopularCities")
    suspend fun getPopularCities(): DecoBaseResponse<List<CityModel>>

    @GET("liveDecoApi/v2/captureApp/GetSettingsById")
    suspend fun getSettingsById(@Query("id") name: String): DecoBaseResponse<List<ActionBean>>

    @GET("liveDecoApi/DecoCase/ListPage")
    suspend fun getStyleSample(@Query("StyleGroupId") styleId: String = "", @Query("PageSize") pageSize: String = "100"): DecoBaseResponse<StyleSampleListModel>

    @POST
    suspend fun logOnCloud(@Body body: RequestBody, @Url url: String): DecoBaseResponse<Map<String, Any>>

    /**
     * getMyCommunities sends only createFrom. getMyCommunityList hits the same path with an
     * arbitrary query map. Both decode into a list of MyCommunityModel.
     */
    @GET("liveDecoApi/community/myCommunities")
    suspend fun getMyCommunities(@Query("createFrom") createFrom: String): DecoBaseResponse<List<MyCommunityModel>>

    @JvmSuppressWildcards
    @GET("liveDecoApi/community/myCommunities")
    suspend fun getMyCommunityList(@QueryMap map: Map<String, Any>): DecoBaseResponse<List<MyCommunityModel>>

    @JvmSuppressWildcards
    @GET("liveDecoApi/community/myCommunityPage")
    suspend fun getMyCommunityPage(@QueryMap map: Map<String, Any>): DecoBaseResponse<MyCommunityList>

    /**
     * publicCommunityId travels as a query parameter on a POST with no body, so an empty body is
     * sent.
     */
    @POST("liveDecoApi/community/collectPubCommunity")
    suspend fun collectPubCommunity(@Query("publicCommunityId") publicCommunityId: Int): DecoBaseResponse<CollectPubCommunityResult>

    @PUT("liveDecoApi/community")
    suspend fun updateCommunityInfo(@Body body: RequestBody): DecoBaseResponse<CommunityResult>

    @DELETE("liveDecoApi/community/{id}")
    suspend fun deleteCommunity(@Path("id") communityId: Int): DecoBaseResponse<EmptyObject>

    @POST("liveDecoApi/community/render/start")
    suspend fun startRender(@Body body: RequestBody): DecoBaseResponse<Map<String, Any>>

    @PUT("liveDecoApi/community/render/endTips")
    suspend fun endTips(@Body body: RequestBody): DecoBaseResponse<Map<String, Any>>

    @POST("liveDecoApi/community/custom")
    suspend fun custom(@Body body: RequestBody): DecoBaseResponse<Map<String, Any>>

    @HTTP(path = "liveDecoApi/community/floorPlan", method = "DELETE", hasBody = true)
    suspend fun deleteFloorPlan(@Body body: RequestBody): DecoBaseResponse<EmptyObject>

    @PUT("liveDecoApi/community/floorPlan/hideTrigger")
    suspend fun hideTrigger(@Body body: RequestBody): DecoBaseResponse<EmptyObject>

    /**
     * Either id may be null. Each null one is dropped from the query, so callers can pass only the
     * id they have.
     */
    @GET("liveDecoApi/community/styles")
    suspend fun styles(@Query("CommunityId") communityId: Int?, @Query("PubCommunityId") pubCommunityId: Int?): DecoBaseResponse<MiniProgramStylesCollectModel>

    @PUT("liveDecoApi/community/floorPlan")
    suspend fun updateFloorPlanInfo(@Body body: RequestBody): DecoBaseResponse<EmptyObject>

    /**
     * The community detail filters are passed as a query map with toString values. The result
     * decodes into CommunityDetailsModel.
     */
    @JvmSuppressWildcards
    @GET("liveDecoApi/community/details")
    suspend fun getCommunityDetails(@QueryMap map:Map<String, Any>): DecoBaseResponse<CommunityDetailsModel>

    @POST("liveDecoApi/SpacePackageCollect/AddSpaceCollectFromCommunity")
    suspend fun addSpaceCollectFromCommunity(@Body body: RequestBody):DecoBaseResponse<EmptyObject>

    @GET("liveDecoApi/community/floorPlan/uploadStatus")
    suspend fun uploadCommunityStatus(@Query("id") id: Int): DecoBaseResponse<SampleCommunityResult>

    /**
     * Like styles, the call sends only whichever of communityId and pubCommunityId is non-null.
     */
    @GET("liveDecoApi/community/render/info")
    suspend fun renderInfo(@Query("communityId") communityId: Int?, @Query("pubCommunityId") pubCommunityId: Int?): DecoBaseResponse<Map<String, Any>>

    @POST("liveDecoApi/community/styles/add")
    suspend fun addStylesToCommunity(@Body body: RequestBody): DecoBaseResponse<Map<String, Any>>

    @POST("liveDecoApi/community/styles/sync")
    suspend fun syncStyleToLayout(@Body body: RequestBody): DecoBaseResponse<Map<String, Any>>

    /**
     * POST with no body or parameters. The response decodes into SignInModel.
     */
    @POST("liveDecoApi/incentive/dailyUseApp")
    suspend fun signIn(): DecoBaseResponse<SignInModel>

    /**
     * Without an argument, ClassifyKey is sent with the default from the signature.
     */
    @GET("ServicePackage/UserFeature/QueryV2")
    suspend fun userFeature(@Query("ClassifyKey") classifyKey: String = "APP"): DecoBaseResponse<UserFeatureTotal>

    /**
     * manufacturer and model go out as two query values. The decision comes back as an untyped
     * map.
     */
    @GET("liveDecoApi/v2/captureApp/IsEnableAntiAliasing")
    suspend fun isEnableAntiAliasing(@Query("manufacturer") manufacturer: String, @Query("model") model: String): DecoBaseResponse<Map<String, Any>>

    /**
     * A fixed channel value is sent unless the caller gives another. The roles decode into a list
     * of UserRole.
     */
    @GET("usercenter/v4/ModuleRolePolicy/ListAuthedModule")
    suspend fun userRole(@Query("channel") channel: String = "3e7cb3"): DecoBaseResponse<List<UserRole>>

    /**
     * 获取帮助中心视频
     */
    @GET("liveDecoHelp/HelpVideo/GroupedVideos")
    suspend fun getHelpVideoGroup(): DecoBaseResponse<List<HelpVideoGroup>>

    /**
     * 获取帮助中心文档
     */
    @GET("liveDecoHelp/HelpArticle/GroupedArticles")
    suspend fun getHelpArticleGroup():DecoBaseResponse<List<HelpArticleGroup>>

    /**
     * 获取帮助中心热门搜索关键字
     */
    @GET("liveDecoHelp/HelpArticle/PopularKeywords")
    suspend fun getPopularKeywords():DecoBaseResponse<List<String>>

    /**
     * 按关键字搜索帮助中心文章
     */
    @GET("liveDecoHelp/HelpArticle/Search")
    suspend fun getHelpSearch(@Query("keyword") keyword:String = ""):DecoBaseResponse<List<HelpArticleNode>>

    /**
     * 获取服务器时间
     */
    @GET("liveDecoApi/server/getServerTime")
    suspend fun getServerTime(): DecoBaseResponse<Map<String,String>>

    /**
     * This call uses the same settings path as the AIGC list calls, but the result is decoded as a
     * single map instead of a list of maps.
     */
    @GET("liveDecoApi/MarketingCampaignSettings/GetSettingsById")
    suspend fun getMarketSettingsById(@Query("id") id: String): DecoBaseResponse<Map<String, Any>>

    /**
     * The declared result is a plain String with no wrapper. The registered converter must be able
     * to produce a String from this response body.
     */
    @POST("liveDecoApi/account/logout")
    suspend fun unBindPushId(@Body body: RequestBody): String

    /**
     * bindPushId and unBindPushId send caller-built bodies to different account paths. Only this
     * one returns the DecoBaseResponse wrapper.
     */
    @POST("liveDecoApi/account/BindPushDevice")
    suspend fun bindPushId(@Body body: RequestBody): DecoBaseResponse<EmptyObject>

    @JvmSuppressWildcards
    @GET("liveDecoApi/customer/searchPage")
    suspend fun getCustomerList(@QueryMap map: Map<String, Any>): DecoBaseResponse<CustomerList>

    /**
     * Creating and modifying a customer both return the resulting CustomerModel. Deletion takes
     * its keys from a query map.
     */
    @POST("liveDecoApi/customer")
    suspend fun createCustomer(@Body body: RequestBody): DecoBaseResponse<CustomerModel>

    @PUT("liveDecoApi/customer")
    suspend fun modifyCustomer(@Body body: RequestBody): DecoBaseResponse<CustomerModel>

    @JvmSuppressWildcards
    @DELETE("liveDecoApi/customer")
    suspend fun deleteCustomer(@QueryMap map: Map<String, Any>): DecoBaseResponse<EmptyObject>

    /**
     * getCustomer and getOwner, further down, send the same customerId query to the same path and
     * decode into the same CustomerModel.
     */
    @GET("liveDecoApi/customer")
    suspend fun getCustomer(@Query("customerId") customerId:Int): DecoBaseResponse<CustomerModel>

    @JvmSuppressWildcards
    @GET("liveDecoApi/community/customers")
    suspend fun getCustomerListByCommunity(@QueryMap map: Map<String, Any>): DecoBaseResponse<CustomerList>

    @PUT("liveDecoApi/spacePackage/uploadConfirm")
    suspend fun uploadDecorateConfirm(@Body body: RequestBody): DecoBaseResponse<SpaceListItemModel>

    /**
     * lat and lng go out as Double text through toString. cityName has a default in the signature.
     */
    @GET("floorPlanSearch/city/GetCurrentCity")
    suspend fun getCurrentCity(@Query("lat") lat:Double, @Query("lng") lng:Double, @Query("cityName") cityName:String=""): DecoBaseResponse<MatchedCityModel>

    /**
     * The map parameter is a MutableMap, but Retrofit only reads it. Every entry becomes a query
     * pair, and none may be null.
     */
    @JvmSuppressWildcards
    @GET("floorPlanSearch/map/GetBubbleList")
    suspend fun getMapMarkerList(@QueryMap param:MutableMap<String,Any>):DecoBaseResponse<MapMarkerDetailModel>

    @POST("liveDecoApi/community/floorPlan/add")
    suspend fun addFloorPlan2Community(@Body param:RequestBody): DecoBaseResponse<EmptyObject>

    @JvmSuppressWildcards
    @GET("liveDecoApi/customer")
    suspend fun getOwner(@Query("customerId") customerId: Int): DecoBaseResponse<CustomerModel>

    /**
     * This call uses the same path as the Int overload of getSpaceList but takes arbitrary
     * parameters and decodes into an untyped mutable map.
     */
    @JvmSuppressWildcards
    @GET("liveDecoApi/customer/space/list")
    suspend fun getOwnerSpaceList(@QueryMap params: Map<String, Any>): DecoBaseResponse<MutableMap<String, Any>>

    /**
     * getOwners and getCustomerList share one search path. getOwners returns a raw map, while
     * getCustomerList decodes into CustomerList.
     */
    @JvmSuppressWildcards
    @GET("liveDecoApi/customer/searchPage")
    suspend fun getOwners(@QueryMap params: Map<String, Any>): DecoBaseResponse<MutableMap<String, Any>>

    /**
     * Adding and modifying a customer space send bodies, while deletion sends only query
     * parameters, all on the customer/space path.
     */
    @POST("liveDecoApi/customer/space")
    suspend fun addSpaceByCustomer(@Body params: RequestBody): DecoBaseResponse<EmptyObject>

    @JvmSuppressWildcards
    @DELETE("liveDecoApi/customer/space")
    suspend fun deleteSpaceByCustomer(@QueryMap params: Map<String, Any>): DecoBaseResponse<EmptyObject>

    @PUT("liveDecoApi/customer/space")
    suspend fun modifySpaceByCustomer(@Body params: RequestBody): DecoBaseResponse<EmptyObject>

    @PUT("liveDecoApi/customer/space/setPrimarySpace")
    suspend fun setPrimarySpace(@Body params: RequestBody): DecoBaseResponse<EmptyObject>

    @JvmSuppressWildcards
    @GET("liveDecoApi/customer/hasCustomerByPhone")
    suspend fun hasCustomerByPhone(@QueryMap params: Map<String, Any>): DecoBaseResponse<CustomerByPhoneResult>

    @JvmSuppressWildcards
    @GET("liveDecoApi/liveDecoTask/GetDecoTaskState")
    suspend fun getTaskStatesByPackageId(@QueryMap params: Map<String, Any>): DecoBaseResponse<List<TaskModel>>

    /**
     * The Kotlin parameter companyId maps to the companyAccountId query key.
     */
    @GET("liveDecoApi/Staff/GetList")
    suspend fun getStaffList(@Query("companyAccountId")companyId: Int): DecoBaseResponse<List<StaffModel>>

    @POST("liveDecoApi/Account/CompleteInfo")
    suspend fun updateCompanyInfo(@Body body: RequestBody): DecoBaseResponse<CompanyInfoResult>

    @GET("liveDecoApi/company/searchUser")
    suspend fun searchUserFormCompany(@Query("userNameOrPhone")userNameOrPhone: String): DecoBaseResponse<List<CompanyUserModel>>

    @GET("liveDecoApi/v2/user/GetUserInfo")
    suspend fun userInfo(): DecoBaseResponse<UserInfoBean>

    /**
     * The upload target URL comes from the caller, and the body is sent as given. The result is
     * TempFileResultModel.
     */
    @POST
    suspend fun uploadTempFile(@Url url: String,@Body body: RequestBody): DecoBaseResponse<TempFileResultModel>

    @JvmSuppressWildcards
    @POST("liveDecoApi/CustomerConsult/UpdateAggregation")
    suspend fun updateClue(@Body map: RequestBody): DecoBaseResponse<String>

    @POST("liveDecoApi/CustomerConsult/ClearUnhandleMessage")
    suspend fun clearUnHandleMessage(): DecoBaseResponse<String>

    /**
     * queryClueById decodes into ClueModel. clueDetail, further down, decodes the same kind of
     * lookup into a loosely typed map.
     */
    @GET("liveDecoApi/CustomerConsult/QueryById")
    suspend fun queryClueById(@Query("id") id: Int): DecoBaseResponse<ClueModel>

    /**
     * The caller builds the whole URL, including any paging or filter query text.
     */
    @JvmSuppressWildcards
    @GET
    suspend fun queryClues(@Url url: String): DecoBaseResponse<MutableMap<String,Any>>

    @JvmSuppressWildcards
    @GET("liveDecoApi/CustomerConsult/QueryDetail")
    suspend fun clueDetail(@QueryMap queryMap: Map<String, Any>): DecoBaseResponse<MutableMap<String,Any>>

    /**
     * The default id selects a settings entry on the shared GetSettingsById path, and the result
     * is decoded into SalesAssistantPostsModel.
     */
    @GET("liveDecoApi/MarketingCampaignSettings/GetSettingsById")
    suspend fun getSalesAssistantPostsMarketSettingsById(@Query("id") id: String = "SalesAssistantPosts"): DecoBaseResponse<SalesAssistantPostsModel>

    /**
     * The body comes first and the absolute default URL second. A caller relying on that default
     * passes only the body, and the request bypasses the base URL.
     */
    @JvmSuppressWildcards
    @POST
    suspend fun exportCad(@Body body: RequestBody, @Url url: String = "https://gateway-dev.example/dxf/floorplan/ExportCad"): DecoBaseResponse<List<String>>

    @GET("liveDecoApi/DecoCase/StyleGroup")
    suspend fun getStyleGroup():DecoBaseResponse<List<StyleGroupModel>>

    @GET("liveDecoApi/account/identifyLabel/list")
    suspend fun getIdentifyLabelList(): DecoBaseResponse<List<RoleModel>>

    /**
     * The body is a RequestBody even though the parameter is named map. The caller must serialize
     * the label choice itself.
     */
    @PUT("liveDecoApi/account/identifyLabel/setIdentifyLabel")
    suspend fun setIdentifyLabel(@Body map: RequestBody): DecoBaseResponse<EmptyObject>

    @GET("liveDecoApi/singleRoomTemplate/listGroupResult")
    suspend fun getListGroupResult():DecoBaseResponse<List<RoomTemplateModel>>

    /**
     * 热点话术
     */
    @GET("liveDecoApi/decoTalk/getVideoList")
    suspend fun getHotSpotTalkVideoList():DecoBaseResponse<List<TalkVideoModel>>

    /**
     * getHotSpotTalkCount reads the count as an untyped map. updateHotSpotTalkCount posts with an
     * empty body and no parameters.
     */
    @GET("liveDecoApi/decoTalk/consult/getCount")
    suspend fun getHotSpotTalkCount():DecoBaseResponse<MutableMap<String,Any>>

    @POST("liveDecoApi/decoTalk/consult/increaseCount")
    suspend fun updateHotSpotTalkCount():DecoBaseResponse<EmptyObject>
}
