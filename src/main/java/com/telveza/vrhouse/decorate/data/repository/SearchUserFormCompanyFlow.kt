/*
 * Builds a cold flow that, once collected, runs the company user search for key and passes the
 * response to handleResponse.
 */
package com.telveza.vrhouse.decorate.data.repository

import com.telveza.vrhouse.decorate.data.DecorateRetrofitClient
import com.telveza.vrhouse.decorate.data.entity.CompanyUserModel
import com.ralmedex.stone.data.handleResponse
import kotlinx.coroutines.flow.flow

internal fun searchUserFormCompany(key: String) = flow<List<CompanyUserModel>> {
	handleResponse(DecorateRetrofitClient.service.searchUserFormCompany(key))
}
