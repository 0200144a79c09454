/*
 * Wraps the decorate backend's customer, space, follow-record, design and snapshot endpoints as
 * cold Kotlin flows that callers collect. Read and delete calls forward to top-level functions of
 * the same package, imported under Flow-suffixed aliases so each member can reach its same-named
 * counterpart without calling itself. Write calls turn a JSONObject into an application/json
 * request body, call DecorateRetrofitClient.service inside a flow builder and pass the response to
 * handleResponse. The check helpers collect such a flow themselves, then either run a callback or
 * show a toast.
 */
package com.telveza.vrhouse.decorate.data.repository

import com.telveza.vrhouse.decorate.data.DecorateRetrofitClient
import com.telveza.vrhouse.decorate.data.entity.CustomerByPhoneResult
import com.telveza.vrhouse.decorate.data.entity.CustomerList
import com.telveza.vrhouse.decorate.data.entity.CustomerModel
import com.telveza.vrhouse.decorate.data.entity.EmptyObject
import com.telveza.vrhouse.decorate.data.entity.FollowRecordList
import com.telveza.vrhouse.decorate.data.entity.SpaceDesignList
import com.telveza.vrhouse.decorate.data.entity.SpaceSnapshotList
import com.telveza.widget.showGrayCardToast
import com.ralmedex.stone.data.handleResponse
import com.ralmedex.stone.data.netErrorCatch
import com.telveza.vrhouse.decorate.data.repository.getCustomerList as getCustomerListFlow
import com.telveza.vrhouse.decorate.data.repository.deleteCustomer as deleteCustomerFlow
import com.telveza.vrhouse.decorate.data.repository.getCustomerById as getCustomerByIdFlow
import com.telveza.vrhouse.decorate.data.repository.getHouseListByCustomerId as getHouseListByCustomerIdFlow
import com.telveza.vrhouse.decorate.data.repository.deleteSpaceByCustomer as deleteSpaceByCustomerFlow
import com.telveza.vrhouse.decorate.data.repository.getFollowRecordList as getFollowRecordListFlow
import com.telveza.vrhouse.decorate.data.repository.deleteFollowRecordByCustomer as deleteFollowRecordByCustomerFlow
import com.telveza.vrhouse.decorate.data.repository.getSpaceDesignList as getSpaceDesignListFlow
import com.telveza.vrhouse.decorate.data.repository.getSpaceSnapshotList as getSpaceSnapshotListFlow
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

/**
 * Holds no state and takes nothing through its injected constructor; every request goes through
 * the shared DecorateRetrofitClient.service.
 */
@Singleton
class CustomerRepository @Inject constructor() {

    /**
     * 获取客户列表
     */
    fun getCustomerList(key: String? = null, processStage: String? = null, page: Int = 0, pageSize: Int = 10): Flow<CustomerList> {
        // Page defaults to 0 and pageSize to 10; a null key or processStage is forwarded unchanged
        // for the top-level function to handle.
        return getCustomerListFlow(key, processStage, page, pageSize)
    }

    /**
     * 创建客户信息
     */
    fun createCustomer(jsonObject: JSONObject) : Flow<CustomerModel> {
        // Nothing is serialized or sent until the flow is collected, and each collection sends a
        // new request, so collecting the same flow twice posts the customer twice.
        return flow {
            val requestBody = jsonObject.toString().toRequestBody("application/json".toMediaTypeOrNull())
            val response = DecorateRetrofitClient.service.createCustomer(requestBody)
            // The block emits nothing itself, so whatever the collector receives comes from
            // handleResponse.
            handleResponse(response)
        }
    }

    /**
     * No separate ID is passed, so the caller's JSONObject alone decides which customer is
     * changed.
     */
    fun modifyCustomer(jsonObject: JSONObject) : Flow<CustomerModel> {
        return flow {
            val requestBody = jsonObject.toString().toRequestBody("application/json".toMediaTypeOrNull())
            val response = DecorateRetrofitClient.service.modifyCustomer(requestBody)
            handleResponse(response)
        }
    }

    fun deleteCustomer(customerID: Int, unbindSpaceOnly: Boolean = false): Flow<EmptyObject> {
        return deleteCustomerFlow(customerID, unbindSpaceOnly)
    }

    fun getCustomerById(id: Int): Flow<CustomerModel> {
        return getCustomerByIdFlow(id)
    }

    fun getHouseListByCustomerId(id: Int): Flow<CustomerModel> {
        return getHouseListByCustomerIdFlow(id)
    }

    /**
     * 给指定的客户添加新的空间
     */
    fun addSpaceByCustomer(jsonObject: JSONObject) : Flow<EmptyObject> {
        return flow {
            val requestBody = jsonObject.toString().toRequestBody("application/json".toMediaTypeOrNull())
            val response = DecorateRetrofitClient.service.addSpaceByCustomer(requestBody)
            handleResponse(response)
        }
    }

    fun modifySpaceByCustomer(jsonObject: JSONObject) : Flow<EmptyObject> {
        return flow {
            val requestBody = jsonObject.toString().toRequestBody("application/json".toMediaTypeOrNull())
            val response = DecorateRetrofitClient.service.modifySpaceByCustomer(requestBody)
            handleResponse(response)
        }
    }

    fun deleteSpaceByCustomer(customerID: Int, spaceId: Int, unbindSpaceOnly: Boolean = false): Flow<EmptyObject> {
        return deleteSpaceByCustomerFlow(customerID, spaceId, unbindSpaceOnly)
    }

    /**
     * Inside the flow builder, this is the FlowCollector, so the call resolves to a same-named
     * function with a FlowCollector receiver, not back to this member, and the flow's output is
     * whatever that function emits.
     */
    fun setPrimarySpace(customerID: Int, spaceId: Int): Flow<EmptyObject> {
        return flow {
            // Named arguments keep the two IDs from being swapped.
            this.setPrimarySpace(spaceId = spaceId, customerID = customerID)
        }
    }

    fun getFollowRecordList(customerID: Int, spaceId: Int, page: Int = 0, pageSize: Int = 10): Flow<FollowRecordList> {
        return getFollowRecordListFlow(customerID, spaceId, page, pageSize)
    }

    fun addFollowRecord(customerID: Int, spaceId: Int, content: String): Flow<EmptyObject> {
        return flow {
            // The body is built inside the flow, so each collection makes a fresh JSONObject; with
            // customerID 5, spaceId 9 and content "ok" it carries customerId 5, spaceId 9 and
            // content "ok".
            val jsonObject = JSONObject()
            jsonObject.put("customerId", customerID)
            jsonObject.put("spaceId", spaceId)
            jsonObject.put("content", content)
            val requestBody = jsonObject.toString().toRequestBody("application/json".toMediaTypeOrNull())
            val response = DecorateRetrofitClient.service.addFollowRecord(requestBody)
            handleResponse(response)
        }
    }

    fun modifyFollowRecordByCustomer(followRecordId: Int, content: String): Flow<EmptyObject> {
        return flow {
            // As in setPrimarySpace, the explicit this is the FlowCollector, so the call goes to a
            // collector-receiver function rather than recursing into this member.
            this.modifyFollowRecordByCustomer(followRecordId, content)
        }
    }

    fun deleteFollowRecordByCustomer(followRecordId: Int): Flow<EmptyObject> {
        return deleteFollowRecordByCustomerFlow(followRecordId)
    }

    fun getSpaceDesignList(customerID: Int, spaceId: Int, page: Int = 0, pageSize: Int = 10): Flow<SpaceDesignList> {
        return getSpaceDesignListFlow(customerID, spaceId, page, pageSize)
    }

    /**
     * 获取空间快照（图片）列表
     */
    fun getSpaceSnapshotList(spaceId: Int, page: Int = 0, pageSize: Int = 10, spaceSnapshotCollectId: Int? = null): Flow<SpaceSnapshotList> {
        // A null spaceSnapshotCollectId leaves the key out of the request.
        return getSpaceSnapshotListFlow(spaceId, spaceSnapshotCollectId, page, pageSize)
    }

    /**
     * Suspends until the check flow completes. netErrorCatch is given an empty lambda, so this
     * method adds no failure handling of its own.
     */
    suspend fun checkIsMyPackage(packageId: String, func: () -> Unit) {
        flow {
            val response = DecorateRetrofitClient.service.checkIsMyPackage(packageId)
            handleResponse(response)
        }
            .netErrorCatch { }
            .collect {
                // Only a true isMyPackage runs func. A false result shows the server's tips, or a
                // fixed fallback message when tips is null, and never calls func.
                if (it.isMyPackage) {
                    func()
                } else {
                    (it.tips ?: "主账号不可编辑子账号的业主/房屋信息").showGrayCardToast()
                }
            }
    }

    /**
     * Same pattern as checkIsMyPackage, but keyed on an Int id and the isMine field.
     */
    suspend fun checkIsMyCollect(id: Int, func: () -> Unit) {
        flow {
            val response = DecorateRetrofitClient.service.checkIsMyCollect(id)
            handleResponse(response)
        }
            .netErrorCatch { }
            .collect({
                if (it.isMine) {
                    func()
                }  else {
                    (it.tips ?: "主账号不可编辑子账号的业主/房屋信息").showGrayCardToast()
                }
            })
    }

    /**
     * Ownership is not read from the result here: func runs for each value the getCustomerById
     * flow delivers, so any successful fetch counts as a pass.
     */
    suspend fun checkIsMyCustomer(customerId: Int, func: () -> Unit) {
        getCustomerById(id = customerId)
            .netErrorCatch { }
            .collect {
                func()
            }
    }

    /**
     * 检查手机号是否已有对应客户
     */
    suspend fun checkHasCustomerByPhone(phone: String, targetOwnerId: Int? = null): Flow<CustomerByPhoneResult> {
        // Although the function is suspend, nothing runs at call time; the map is built and the
        // request sent only when the returned flow is collected.
        return flow {
            // targetOwnerId is added only when it is non-null, so a call with phone "p" and no
            // owner sends just the phone key, while passing 7 also sends targetOwnerId 7.
            val map = hashMapOf<String, Any>().apply {
                put("phone", phone)
                if (targetOwnerId != null) {
                    put("targetOwnerId", targetOwnerId)
                }
            }
            val response = DecorateRetrofitClient.service.hasCustomerByPhone(map)
            handleResponse(response)
        }
    }

}
