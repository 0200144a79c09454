/*
 * Holds one nullable UserFeature per feature area in a single data object and reports whether the
 * whole set is empty. As a data class, it gets generated equals, hashCode, copy and toString over
 * every constructor property, and isNull checks all of those properties.
 */
package com.telveza.vrhouse.decorate.data.entity

/**
 * Every property is a mutable var, so isNull reflects the values at the moment it is called.
 */
data class UserFeatureTotal(
    var capture: UserFeature?,
    //空间设计
    var spaceDesign: UserFeature?,
    //空间测量
    var spaceSnapshot: UserFeature?,
    //数据采集
    var spaceSnapShotCapture: UserFeature?,
    //数据上传
    var spaceSnapShotDataUpload: UserFeature?,
    //空间模板复制
    var spaceDesignCopy: UserFeature?,
    //客户--点击一键呼叫
    var customerCallCompany: UserFeature?,
    //客户--点击确认视频邀约
    var customerRequestDesign: UserFeature?,
    //营销--小程序
    var marketingsCustomerInfoXCX: UserFeature?,
    // 全景拍摄
    var panoramaShot: UserFeature?,

    //customerClues
    //线索管理--添加线索
    var customerClues: UserFeature?,
    //homeowner
    //客户管理--点击设计
    var homeowner: UserFeature?,
    //spaceDesignManage
    var spaceDesignManage: UserFeature?,
    //spaceSnapshotManage
    var spaceSnapshotManage: UserFeature?,
    //decoStyleDIY
    var decoStyleDIY: UserFeature?,
    //myCommunity
    var myCommunity: UserFeature?,
    //mapCommunityDetailHomeownerList
    var mapCommunityDetailHomeownerList: UserFeature?,
    // 平面图下载
    var downloadFloorPlan: UserFeature?,
    // 导出CAD
    var exportCAD: UserFeature?,
    // 协同人员
    var collaborator: UserFeature?,
    // 小区相册
    var mapCommunityAlbum: UserFeature?,
    // 形象VR展厅
    var decorationSDPanorama: UserFeature?,

    // 公司空间库空间列表
    var companySpaceDesign: UserFeature?
) {
    /**
     * Returns true only when every one of the 23 feature properties is null; one non-null entry
     * makes it false.
     */
    fun isNull(): Boolean {
        // A property added to the constructor but not listed here would be ignored by isNull; the
        // order of the list does not matter.
        return listOf<UserFeature?>(
            capture,
            spaceDesign,
            spaceSnapshot,
            spaceSnapShotCapture,
            spaceSnapShotDataUpload,
            spaceDesignCopy,
            customerCallCompany,
            customerRequestDesign,
            marketingsCustomerInfoXCX,
            decorationSDPanorama,
            panoramaShot,
            customerClues,
            homeowner,
            spaceDesignManage,
            spaceSnapshotManage,
            decoStyleDIY,
            myCommunity,
            mapCommunityDetailHomeownerList,
            downloadFloorPlan,
            exportCAD,
            collaborator,
            mapCommunityAlbum,
            companySpaceDesign
        ).filterNotNull().isEmpty()
    }
}
