/*
 * Handles a successful upload confirmation. It stores the returned domain in the package config,
 * sets the saved property's task state to 10003, pushes a 96% "generating" UI update, and then
 * starts the worker and forwards each status the worker produces. The steps run in that order
 * within one emit, so the worker starts only after the domain and task state are written.
 */
package com.telveza.vrhouse.decorate.feature.uploading

import com.telveza.vrhouse.decorate.data.entity.SpaceListItemModel
import com.telveza.vrhouse.decorate.feature.uploading.UploadManager.UploadingStatus
import com.telveza.vrhouse.decorate.feature.uploading.UploadManager.UploadingStatus.UPDATEUI
import com.telveza.vrhouse.propertydatamodel.PropertyDataUtil

import java.util.HashMap

import kotlinx.coroutines.flow.FlowCollector

class ConfirmStatusCollector(private val manager: CommonUploadManager, private val collector: FlowCollector<UploadingStatus>) : FlowCollector<SpaceListItemModel> {

    override suspend fun emit(value: SpaceListItemModel) {

        /*
       * 确认成功，记录返回的域名并更新任务状态
       * */
        val config = manager.packageAccess.config
        // A null domain is stored as an empty string.
        config.domain = value.domain.orEmpty()
        val propertyModel = PropertyDataUtil.readProperty(manager.packageId)
        // When no property record exists for packageId, the task state is left alone, but the UI
        // update and the worker still run.
        if (propertyModel != null) {
            propertyModel.taskState = 10003
            PropertyDataUtil.savePropertyInfo(propertyModel.ID, propertyModel)
        }


        /*
        * 通知页面修改UI
        * */
        val uiParams = HashMap<String, String>()
        uiParams["middleText"] = "户型正在生成中，请耐心等待哦～"
        uiParams["progressText"] = "96%"
        uiParams["syncSubStage"] = ""
        collector.emit(UPDATEUI(uiParams))

        /*
        * 启动Worker并转发其状态
        * */
        manager.startWorker()
            .collect(UploadingStatusCollector(collector))

    }
}
