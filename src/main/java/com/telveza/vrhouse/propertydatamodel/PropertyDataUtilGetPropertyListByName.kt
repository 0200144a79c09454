/*
 * Brings the task state of properties in state 10001 or 10002 into line with the cloud task and
 * task files. It then returns the properties whose package id starts with a name prefix, leaving
 * out any excluded states. Both files go into one buffer first, and any changed state is written
 * back through readProperty and savePropertyInfo.
 */
package com.telveza.vrhouse.propertydatamodel

import com.telveza.vrhouse.propertydatamodel.db.PropertyDBEntity

internal suspend fun PropertyDataUtil.getPropertyListByNameBlock(name: String, withoutState: IntArray): List<PropertyDBEntity>? {
    // A name without "_" gets one appended, so "abc" becomes "abc_" and no longer matches
    // "abcd_1".
    val name = if(name.contains("_")) name else "${name}_"
    // 以下逻辑时为更新数据库中 云任务的状态
    val cloudTaskTxt = StringBuilder("");
    val cloudTaskText = this.read(file = this.getCloudTaskPath())
    if (cloudTaskText.isNotBlank()) {
        cloudTaskTxt.append(cloudTaskText)
    }
    val taskText = this.read(file = this.getTaskPath())
    if (taskText.isNotBlank()) {
        // The newline stops the last id of the cloud file from running into the first id of the
        // task file.
        cloudTaskTxt.append('\n').append(taskText)
    }
    val dao = this.propertyDb.propertyDao()
    dao.getAllProperties()?.filter {
        // 如果没有照片，则直接删除房源下的模型文件（避免首页显示）
        if (it.roomNum <= 0 && it.propertyState != 9000) {
            // This runs inside the filter, so it reaches every property, not only those kept for
            // the state check.
            this.deleteKFPropertyIfNoPhoto(it.packageId)
            this.recordPropertyStateChange("delete property (no photo when home list) ->" + it.packageId)
        }
        it.propertyState == 10001 || it.propertyState == 10002
    }
        ?.forEach {
            // Listed ids not yet in 10002 become 10002, unlisted ids not yet in 10001 become
            // 10001, and the rest are left alone.
            if (containsWholeId(cloudTaskTxt, it.packageId)
                && it.propertyState != 10002
            ) {
                // A property whose model reads as null is skipped, so no state is written for it.
                val property = readProperty(propertyId = it.packageId)
                if (property != null) {
                    property.taskState = 10002;
                    // 写一遍
                    savePropertyInfo(property.ID, property)
                }
            } else if (!containsWholeId(cloudTaskTxt, it.packageId)
                && it.propertyState != 10001
            ) {
                val property = readProperty(propertyId = it.packageId)
                if (property != null) {
                    property.taskState = 10001;
                    // 写一遍
                    savePropertyInfo(property.ID, property)
                }
            }
        }
    // 获取最新数据库中的所有房源状态，然后再从中过滤出需要的状态
    // Queries again rather than reusing the first list, so the writes above are reflected. An
    // empty withoutState excludes nothing.
    return this.propertyDb.propertyDao().getAllProperties()?.filter {
        it.packageId.startsWith(name) && !withoutState.contains(it.propertyState)
    }

}
