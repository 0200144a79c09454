/*
 * Reads the current user's locally stored properties, wraps each as a list entity, keeps those
 * without a space id and emits the result once as a cold flow.
 */
package com.telveza.vrhouse.decorate.data.repository

import com.telveza.vrhouse.decorate.data.User
import com.telveza.vrhouse.decorate.data.entity.DecoListPropertyEntity
import com.telveza.vrhouse.propertydatamodel.PropertyDataUtil
import com.ralmedex.stone.utils.logd
import kotlinx.coroutines.flow.flow

fun PropertyListRepository.getLocalPropertyList() = flow<ArrayList<DecoListPropertyEntity>> {
    val list = java.util.ArrayList<DecoListPropertyEntity>()
    logd("dev debug fetch local property started")
    // When no list is found for the user name, the flow still emits an empty list.
    PropertyDataUtil.getPropertyListByName(User.currentUser.userName)?.let {
        logd("dev debug fetch local property list size=" + it.size)
        it.map {
            DecoListPropertyEntity(it)
        }.filter {
            // keep only properties without a space id
            it.spaceId == 0
        }.let(list::addAll)
    }
    emit(list)
}
