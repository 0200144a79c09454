/*
 * Fetches every enterprise folder as a cold flow; the request takes no parameters, runs only when
 * collected, and its response goes to handleResponse.
 */
package com.telveza.vrhouse.decorate.data.repository

import com.telveza.vrhouse.decorate.data.DecorateRetrofitClient
import com.telveza.vrhouse.decorate.data.entity.EnterpriseFolderList
import com.ralmedex.stone.data.handleResponse
import kotlinx.coroutines.flow.flow

fun PropertyListRepository.getEnterpriseAllFolders() = flow<EnterpriseFolderList> {
    val res = DecorateRetrofitClient.service.getEnterpriseAllFolders()
    handleResponse(res)
}
