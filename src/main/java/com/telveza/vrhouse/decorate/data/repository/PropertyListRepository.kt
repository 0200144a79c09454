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
 * DecorateDatabase.getInstance(), so one injected instance is enough.
 */
@Singleton
class PropertyListRepository @Inject constructor() {

    /**
     * Seeds the local table only when it is empty, using just the first page of spaces and
     * properties (default page size 10). The flows are collected inside withContext, so the
     * database reads and inserts run on Dispatchers.IO.
     */
    suspend fun refreshLocalPropertyFromNet() = withContext(Dispatchers.IO) {
        getLocalPropertyList().collect { list ->
            if (list.isNotEmpty()) {
                // getLocalPropertyList emits once, so returning here skips seeding and ends the
                // call with the stored rows left as they are.
                return@collect
            }
            // Properties are fetched before anything is inserted. If this request throws, the
            // table stays empty and the next call tries again.
            val pageList = getPropertyListByService(1).first().list
            // Spaces go in first, flagged isSpace = true, with their numeric spaceId stored as the
            // COMID string.
            getSpaceListByService(1).first().list.forEach { space ->
                DecorateDatabase.getInstance().decoListPropertyDao().insert(
                    DecoListPropertyEntity(
                        displayName = space.name,
                        COMID = space.spaceId.toString(),
                        isSpace = true,
                    )
                )
            }
            // If the property request succeeded but the space request threw, neither loop runs.
            // Partial seeding only happens when an insert itself fails.
            pageList.forEach { property ->
                DecorateDatabase.getInstance().decoListPropertyDao().insert(
                    DecoListPropertyEntity(
                        displayName = property.comName,
                        COMID = property.comId,
                        propertyXML = property.propertyXML,
                        propertyImage = property.propertyImage
                    )
                )
            }
        }

    }

    /**
     * The database read happens on each collection and in the collector's context, not when this
     * function is called. The rows are copied into a new ArrayList.
     */
    fun getLocalPropertyList(): Flow<ArrayList<DecoListPropertyEntity>> = flow {
        val propertyList = DecorateDatabase.getInstance().decoListPropertyDao().getList()
        emit(ArrayList(propertyList))
    }

    /**
     * Nothing is requested until the flow is collected, and every collection sends a new request.
     * An empty status array is passed when no filter is given.
     */
    fun getPropertyListByService(page: Int, pageSize: Int = 10, status: IntArray = intArrayOf()): Flow<PropertyPageBean> = flow {
        val propertyPage = DecorateRetrofitClient.service.getPropertyListByService(page, pageSize, status)
        handleResponse(propertyPage)
    }

    fun getSearchDesignListByService(page: Int, pageSize: Int, searchKey: String): Flow<ArrayList<DecoListPropertyEntity>> = flow {
        val designPage = DecorateRetrofitClient.service.getSearchDesignListByService(page, pageSize, searchKey)
        handleResponse(designPage)
    }

    fun getSpaceListByService(page: Int, pageSize: Int = 10): Flow<SpacePageBean> = flow {
        val spaceList = DecorateRetrofitClient.service.getSpaceListByService(page, pageSize)
        handleResponse(spaceList)
    }

    fun getSearchSpaceListByService(key: String): Flow<SpacePageBean> = flow {
        val spaceList = DecorateRetrofitClient.service.getSearchSpaceListByService(key)
        handleResponse(spaceList)
    }

    fun getSpaceDesignPage(
        page: Int,
        pageSize: Int,
        searchKey: String,
        decoratedStatus: Int,
    ): Flow<SpaceItemPageBean> = flow {
        val list = DecorateRetrofitClient.service.getSpaceDesignPage(
            page,
            pageSize,
            searchKey,
            decoratedStatus,
        )
        handleResponse(list)
    }

    fun getDesignPage(
        page: Int,
        pageSize: Int = 10,
        searchKey: String? = null,
        type: String = "",
    ): Flow<SpaceDesignList> = flow {
        val params = mutableMapOf<String, Any>()
        // Keys are case-sensitive request fields. "keywords" is sent only when searchKey is
        // non-null, so an empty string is still sent.
        params["Page"] = page
        params["PageSize"] = pageSize
        params["viewType"] = translationTabType(type)
        searchKey?.let {
            params["keywords"] = it
        }
        val response = DecorateRetrofitClient.service.getDesignPage(params)
        handleResponse(response)
    }

    fun getDesignPageByTime(
        createTime: String? = null,
        type: String,
    ): Flow<SpaceDesignList> = flow {
        // Uses the same endpoint as getDesignPage but is fixed to Page 0 and PageSize 10.
        // "createTime" is sent only when it is non-null.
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
    ): Flow<EntepriseDesignList> = flow {
        // The service takes searchKey before curPage, which is the reverse of this method's
        // parameter order.
        val response =
            DecorateRetrofitClient.service.getEnterpriseByFolderId(folderId, searchKey, curPage)
        handleResponse(response)
    }

    fun getEnterpriseAllFolders(): Flow<EnterpriseFolderList> = flow {
        val response = DecorateRetrofitClient.service.getEnterpriseAllFolders()
        handleResponse(response)
    }

    fun getDesignDetails(packageId: String): Flow<SpaceDesignModel> = flow {
        val details = DecorateRetrofitClient.service.getDesignDetails(packageId)
        handleResponse(details)
    }

    fun getCalculatedStyles(packageId: String): Flow<List<DiyStyleModel>> = flow {
        val response = DecorateRetrofitClient.service.getCalculatedStyles(packageId)
        handleResponse(response)
    }

    fun getStylesByNames(styleNames: String): Flow<List<DiyStyleModel>> = flow {
        val response = DecorateRetrofitClient.service.getStylesByNames(styleNames)
        handleResponse(response)
    }

    // 提取风格
    fun postExtractStyle(
        packageId: String,
        styleId: String,
        styleName: String,
        imgPath: String?,
    ): Flow<DecoBaseResponse<SnapshotModel>> = flow {
        // With org.json, putting a null value removes the key, so "imgPath" is left out of the
        // body when imgPath is null.
        val body = JSONObject().apply {
            put("imgPath", imgPath)
            put("packageId", packageId)
            put("styleId", styleId)
            put("styleName", styleName)
        }
        val response = DecorateRetrofitClient.service.postExtractStyle(
            body.toString().toRequestBody("application/json".toMediaTypeOrNull())
        )
        // The raw wrapper is emitted without handleResponse, so the collector has to inspect
        // DecoBaseResponse itself.
        emit(response)
    }

    fun getSnapshotCollectPage(
        page: Int,
        pageSize: Int = 10,
        searchKey: String? = null,
        type: String = "",
    ): Flow<SpaceSnapshotCollectList> = flow {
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
     * Maps the tab label to viewType. Any label other than the two matched ones, including the
     * default empty type, yields "all".
     */
    private fun translationTabType(type: String) = when (type) {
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
    ): Flow<List<String>> = flow {
        val body = JSONObject().apply {
            // This endpoint names the package field "pkgId", not "packageId".
            put("pkgId", packageId)
            put("styleName", styleName)
            put("houseName", houseName)
            put("bucket", bucket)
            put("drawType", drawType)
        }.toString().toRequestBody("application/json".toMediaTypeOrNull())
        val response = DecorateRetrofitClient.service.postCadByPkgId(body)
        handleResponse(response)
    }

    fun addCollaboratorBySpaceDesign(
        packageId: String,
        userIds: List<Int>,
    ): Flow<EmptyObject> = flow {
        // Ids keep their list order. An empty list sends "userIds": [] rather than omitting the
        // field.
        val userArray = JSONArray()
        userIds.forEach {
            userArray.put(it)
        }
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

    fun getPermissionListBySpaceSnapshotCollect(collectId: String): Flow<PermissionListModel> = flow {
        val response = DecorateRetrofitClient.service.getPermissionListBySpaceSnapshotCollect(collectId)
        handleResponse(response)
    }

    fun searchUserFormCompany(key: String): Flow<List<CompanyUserModel>> = flow {
        val response = DecorateRetrofitClient.service.searchUserFormCompany(key)
        handleResponse(response)
    }
}
