/*
 * Exposes four help-screen server calls as cold Flows. Each method wraps one call on the shared
 * DecorateRetrofitClient.service in a flow builder and hands the response to handleResponse. The
 * repository keeps no state, so no request is sent until a collector subscribes, and every new
 * collection repeats the request.
 */
package com.telveza.vrhouse.decorate.data.repository

import com.telveza.vrhouse.decorate.data.DecorateRetrofitClient
import com.telveza.vrhouse.decorate.data.entity.HelpArticleGroup
import com.telveza.vrhouse.decorate.data.entity.HelpArticleNode
import com.telveza.vrhouse.decorate.data.entity.HelpVideoGroup
import com.ralmedex.stone.data.handleResponse
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

@Singleton
class HelpRepository @Inject constructor() {

    fun getHelpVideoGroup(): Flow<List<HelpVideoGroup>> = flow {
        val response = DecorateRetrofitClient.service.getHelpVideoGroup()
        handleResponse(response)
    }

    fun getHelpArticleGroup(): Flow<List<HelpArticleGroup>> = flow {
        val response = DecorateRetrofitClient.service.getHelpArticleGroup()
        handleResponse(response)
    }

    fun getPopularKeywords(): Flow<List<String>> = flow {
        val response = DecorateRetrofitClient.service.getPopularKeywords()
        handleResponse(response)
    }

    /**
     * The search key goes to the service unchanged; an empty or blank key is not filtered here.
     */
    fun getHelpSearch(key: String): Flow<List<HelpArticleNode>> = flow {
        val response = DecorateRetrofitClient.service.getHelpSearch(key)
        handleResponse(response)
    }

}
