/*
 * Gives the decorate screens one injectable entry point for property, space, design,
 * snapshot-collect, collaborator, permission and company-user data, each call returning a cold
 * Flow or, for the local refresh, a suspend result. Some methods build request maps or JSON bodies
 * here, send them through DecorateRetrofitClient.service and pass the reply to handleResponse.
 * Others forward to same-named top-level functions in this package, imported under aliases, or
 * call FlowCollector extensions from inside a flow block. Because the flows are cold, no request
 * is sent until a caller collects, and each new collection sends it again.
 */
package com.telveza.vrhouse.decorate.data.repository

import com.telveza.vrhouse.decorate.data.DecoBaseResponse
import com.telveza.vrhouse.decorate.data.DecorateRetrofitClient
import com.telveza.vrhouse.decorate.data.entity.CollaboratorListModel
import com.telveza.vrhouse.decorate.data.entity.CompanyUserModel
import com.telveza.vrhouse.decorate.data.entity.DecoListPropertyEntity
import com.telveza.vrhouse.decorate.data.entity.DiyStyleModel
import com.telveza.vrhouse.decorate.data.entity.EmptyObject
import com.telveza.vrhouse.decorate.data.entity.EntepriseDesignList
import com.telveza.vrhouse.decorate.data.entity.EnterpriseFolderList
import com.telveza.vrhouse.decorate.data.entity.PermissionListModel
import com.telveza.vrhouse.decorate.data.entity.PropertyPageBean
import com.telveza.vrhouse.decorate.data.entity.SnapshotModel
import com.telveza.vrhouse.decorate.data.entity.SpaceDesignList
import com.telveza.vrhouse.decorate.data.entity.SpaceDesignModel
import com.telveza.vrhouse.decorate.data.entity.SpaceItemPageBean
import com.telveza.vrhouse.decorate.data.entity.SpacePageBean
import com.telveza.vrhouse.decorate.data.entity.SpaceSnapshotCollectList
import com.ralmedex.stone.data.handleResponse
import com.telveza.vrhouse.decorate.data.repository.refreshLocalPropertyFromNet as refreshLocalPropertyStates
import com.telveza.vrhouse.decorate.data.repository.getLocalPropertyList as localPropertyListFlow
import com.telveza.vrhouse.decorate.data.repository.getPropertyListByService as propertyListByServiceFlow
import com.telveza.vrhouse.decorate.data.repository.getSearchDesignListByService as searchDesignListByServiceFlow
import com.telveza.vrhouse.decorate.data.repository.getEnterpriseByFolderId as enterpriseByFolderIdFlow
import com.telveza.vrhouse.decorate.data.repository.getDesignDetails as designDetailsFlow
import com.telveza.vrhouse.decorate.data.repository.getCalculatedStyles as calculatedStylesFlow
import com.telveza.vrhouse.decorate.data.repository.exportCad as exportCadFlow

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONArray
import org.json.JSONObject

/**
 * Holds no state of its own. Every call goes through the shared DecorateRetrofitClient.service or
 * the local property store, so one injected instance is enough.
 */
@Singleton
class PropertyListRepository @Inject constructor() {

    /**
     * Brings the state of the locally stored properties in line with the server; the database
     * reads and writes run on Dispatchers.IO.
     */
    suspend fun refreshLocalPropertyFromNet() = withContext(Dispatchers.IO) {
        // The aliased import is what reaches the top-level refreshLocalPropertyFromNet: Kotlin
        // resolves an unqualified same-named call to the member first, so without the alias this
        // method would call itself endlessly.
        refreshLocalPropertyStates()
    }

    /**
     * The same alias reasoning applies here; no withContext is used, so unlike the refresh above,
     * the flow runs in the collector's context unless localPropertyListFlow switches it.
     */
    fun getLocalPropertyList(): Flow<ArrayList<DecoListPropertyEntity>> = localPropertyListFlow()

    /**
     * The defaults give 10 items per page and an empty status array, and all three values are
     * forwarded unchanged.
     */
    fun getPropertyListByService(page: Int, pageSize: Int = 10, status: IntArray = intArrayOf()): Flow<PropertyPageBean> =
        propertyListByServiceFlow(page, pageSize, status)

    fun getSearchDesignListByService(page: Int, pageSize: Int, searchKey: String): Flow<ArrayList<DecoListPropertyEntity>> =
        searchDesignListByServiceFlow(page, pageSize, searchKey)

    fun getSpaceListByService(page: Int, pageSize: Int = 10): Flow<SpacePageBean> = flow {
        // Inside flow { } the receiver this is the FlowCollector, so spaceListByService is a
        // collector extension and is the only call in the block; this method emits nothing before
        // or after it.
        this.spaceListByService(page, pageSize)
    }

    fun getSearchSpaceListByService(key: String): Flow<SpacePageBean> = flow {
        // This follows the same collector-extension pattern, with the key passed as given and no
        // paging arguments.
        this.searchSpaceListByService(key)
    }

    fun getSpaceDesignPage(
        page: Int,
        pageSize: Int,
        searchKey: String,
        decoratedStatus: Int,
    ): Flow<SpaceItemPageBean> = flow {
        // decoratedStatus is forwarded untouched, and no parameter has a default, so every caller
        // supplies all four values.
        this.spaceDesignPage(
            page,
            pageSize,
            searchKey,
            decoratedStatus,
        )
    }

    fun getDesignPage(
        page: Int,
        pageSize: Int = 10,
        searchKey: String? = null,
        type: String = "",
    ): Flow<SpaceDesignList> = flow {
        // Optional entries are added only when present: a null searchKey leaves out keywords,
        // while an empty string is still sent. For example, page 2, type "共享" and a null searchKey
        // give {Page=2, PageSize=10, viewType=sharedToMe}.
        val params = mutableMapOf<String, Any>()
        params["Page"] = page
        params["PageSize"] = pageSize
        params["viewType"] = translationTabType(type)
        searchKey?.let {
            params["keywords"] = it
        }
        val response = DecorateRetrofitClient.service.getDesignPage(params)
        // handleResponse is the only step in this block that can produce the flow's value or
        // error; nothing is emitted directly here.
        handleResponse(response)
    }

    fun getDesignPageByTime(
        createTime: String? = null,
        type: String,
    ): Flow<SpaceDesignList> = flow {
        // This uses the same endpoint as getDesignPage but always asks for Page 0 with 10 items,
        // filtering by createTime instead of keywords; a null createTime sends only the first page
        // for the tab.
        val map = hashMapOf<String, Any>()
        map["Page"] = 0
        map["PageSize"] = 10
        map["viewType"] = translationTabType(type)
        createTime?.let {
            map["createTime"] = it
        }
        val response = DecorateRetrofitClient.service.getDesignPage(map)
        handleResponse(response)
    }

    fun getEnterpriseByFolderId(
        folderId: Int,
        curPage: Int,
        searchKey: String,
    ): Flow<EntepriseDesignList> =
        // The request takes searchKey before curPage, which is the reverse of this method's
        // parameter order.
        enterpriseByFolderIdFlow(folderId, searchKey, curPage)

    /**
     * Takes no arguments, so every collection asks the server again for the whole folder list;
     * nothing is cached here.
     */
    fun getEnterpriseAllFolders(): Flow<EnterpriseFolderList> = flow {
        val response = DecorateRetrofitClient.service.getEnterpriseAllFolders()
        handleResponse(response)
    }

    fun getDesignDetails(packageId: String): Flow<SpaceDesignModel> = designDetailsFlow(packageId)

    fun getCalculatedStyles(packageId: String): Flow<List<DiyStyleModel>> = calculatedStylesFlow(packageId)

    /**
     * styleNames is one String passed as given; this method neither splits nor joins names.
     */
    fun getStylesByNames(styleNames: String): Flow<List<DiyStyleModel>> = flow {
        this.stylesByNames(styleNames)
    }

    // 提取风格
    fun postExtractStyle(
        packageId: String,
        styleId: String,
        styleName: String,
        imgPath: String?,
    ): Flow<DecoBaseResponse<SnapshotModel>> = flow {
        // Because this is the FlowCollector, this calls a collector extension named
        // postExtractStyle rather than this repository method again. The arguments are reordered
        // with imgPath first, and imgPath may be null.
        this.postExtractStyle(imgPath, packageId, styleId, styleName)
    }

    fun getSnapshotCollectPage(
        page: Int,
        pageSize: Int = 10,
        searchKey: String? = null,
        type: String = "",
    ): Flow<SpaceSnapshotCollectList> = flow {
        // The map is built the same way as in getDesignPage: keywords only for a non-null
        // searchKey, and viewType from translationTabType, which sends "all" for the default empty
        // type.
        val map = mutableMapOf<String, Any>()
        map["Page"] = page
        map["PageSize"] = pageSize
        map["viewType"] = translationTabType(type)
        searchKey?.let {
            map["keywords"] = it
        }
        val response = DecorateRetrofitClient.service.getSnapshotCollectPage(map)
        handleResponse(response)
    }

    /**
     * Maps the tab label to the server's viewType: "个人" gives "mine", "共享" gives "sharedToMe", and
     * any other string, including the empty default, gives "all". Matching is exact, so a label
     * with extra spaces falls into "all".
     */
    internal fun translationTabType(type: String) = when (type) {
        "个人" -> "mine"
        "共享" -> "sharedToMe"
        else -> "all"
    }

    /**
     * 导出CAD
     */
    fun exportCad(
        packageId: String,
        styleName: String,
        houseName: String,
        bucket: String,
        drawType: String,
    ): Flow<List<String>> = exportCadFlow(drawType, bucket, packageId, styleName, houseName)

    fun addCollaboratorBySpaceDesign(
        packageId: String,
        userIds: List<Int>,
    ): Flow<EmptyObject> = flow {
        // The body pairs the id as a JSON string with the users as a numeric array; packageId "p1"
        // and userIds [3, 7] produce an object with packageId "p1" and userIds [3,7]. An empty
        // list is still sent, as an empty array.
        val userArray = JSONArray()
        userIds.forEach {
            userArray.put(it)
        }
        // The media type marks the body as application/json, so it is sent as raw JSON rather than
        // as form fields.
        val body = JSONObject().apply {
            put("packageId", packageId)
            put("userIds", userArray)
        }.toString().toRequestBody("application/json".toMediaTypeOrNull())
        val response = DecorateRetrofitClient.service.addCollaboratorBySpaceDesign(body)
        handleResponse(response)
    }

    fun deleteCollaboratorBySpaceDesign(
        packageId: String,
        userId: Int,
    ): Flow<EmptyObject> = flow {
        // Removal covers one user per call, and both ids go to the service call as arguments
        // rather than in a JSON body.
        val response = DecorateRetrofitClient.service.deleteCollaboratorBySpaceDesign(packageId, userId)
        handleResponse(response)
    }

    fun getCollaboratorListBySpaceDesignPackageId(packageId: String): Flow<CollaboratorListModel> = flow {
        val response = DecorateRetrofitClient.service.getCollaboratorListBySpaceDesignPackageId(packageId)
        handleResponse(response)
    }

    fun getPermissionListBySpaceDesignPackageId(packageId: String): Flow<PermissionListModel> = flow {
        val response = DecorateRetrofitClient.service.getPermissionListBySpaceDesignPackageId(packageId)
        handleResponse(response)
    }

    fun addCollaboratorBySpaceSnapshotCollect(
        collectId: Int,
        userIds: List<Int>,
    ): Flow<EmptyObject> = flow {
        // The body has the same shape as in addCollaboratorBySpaceDesign, but the key is collectId
        // and its value is a JSON number, not a string.
        val userArray = JSONArray()
        userIds.forEach {
            userArray.put(it)
        }
        val body = JSONObject().apply {
            put("collectId", collectId)
            put("userIds", userArray)
        }.toString().toRequestBody("application/json".toMediaTypeOrNull())
        val response = DecorateRetrofitClient.service.addCollaboratorBySpaceSnapshotCollect(body)
        handleResponse(response)
    }

    fun deleteCollaboratorBySpaceSnapshotCollect(
        collectId: Int,
        userId: Int,
    ): Flow<EmptyObject> = flow {
        val response = DecorateRetrofitClient.service.deleteCollaboratorBySpaceSnapshotCollect(collectId, userId)
        handleResponse(response)
    }

    fun getCollaboratorListBySpaceSnapshotCollect(collectId: Int): Flow<CollaboratorListModel> = flow {
        val response = DecorateRetrofitClient.service.getCollaboratorListBySpaceSnapshotCollect(collectId)
        handleResponse(response)
    }

    /**
     * Here collectId is a String, while the other snapshot-collect methods take an Int.
     */
    fun getPermissionListBySpaceSnapshotCollect(collectId: String): Flow<PermissionListModel> = flow {
        val response = DecorateRetrofitClient.service.getPermissionListBySpaceSnapshotCollect(collectId)
        handleResponse(response)
    }

    /**
     * The key is sent as given; this method neither trims it nor skips the request for an empty
     * key.
     */
    fun searchUserFormCompany(key: String): Flow<List<CompanyUserModel>> = flow {
        val response = DecorateRetrofitClient.service.searchUserFormCompany(key)
        handleResponse(response)
    }
}
