/*
 * Holds per-user decoration feature settings: address templates for the web players and editors,
 * plus company-level fields such as bucket, domain and quota counts. Every property is a mutable
 * var with a default, so an instance can be built with no arguments and then filled field by
 * field.
 */
package com.telveza.vrhouse.decorate.data.entity

import com.telveza.vrhouse.propertydatamodel.param.RoomTypesBean

/**
 * This is a plain class, not a data class, so two instances compare by identity and there is no
 * generated copy, equals or toString. The address defaults carry brace placeholders such as {hid},
 * {domain}, {token}, {packageId} and {lang} as literal text, and nothing here replaces them, so a
 * caller must substitute each one before loading the page. The company-level fields below the
 * divider default to empty strings and zero counts, so an empty atlasUrl or a residueCount of 0
 * may also mean the value was never set. configRoomNames and collectionMethod default to null
 * rather than an empty list, so readers must handle null.
 */
class DecoUserFeature(
    var featureKey: String = "SpaceDesign",
    /**
     * 方案名称
     */
    var featureName: String = "设计方案",
    /**
     * 播放器地址
     */
    var propertyPlayer: String = "https://webresource.vendor.example/test/zby/livedeco-2d/index.html?noCache=true&hid={hid}&domain=//{domain}/&liveDeco=1&token={token}&vconsole=1&bucket=vrhouse-test",
    /**
     * 我的定制方案编辑器
     */
    var propertyPostEditor: String = "https://webresource.vendor.example/test/livedeco/index.html?noCache=true&hid={hid}&domain=//{domain}/&liveDeco=1&token={token}&vconsole=1",
    /**
     * ImmerseShot编辑器
     */
    var propertyEditor: String = "https://webresource.vendor.example/studiofordeco-test/client.html?hid={hid}&domain=//{domain}/&token={token}&noCache=true&mode=measure&showBackBtn=true&bucket=vrhouse-test&vconsole=1",
    /**
     * 用户课程地址
     */
    var userCourse: String = "https://webresource.vendor.example/course/livedeco/index.html?cid=113",
    /**
     * 房型列表
     */
    var configRoomNames: List<RoomTypesBean>? = null,
    /**
     * AppLogoUrl
     */
    var appLogoUrl: String = "https://webresource.vendor.example/commonLib/APPLogo/DemoApp/{lang}/applogo.png",
    /**
     * 采集方式
     */
    var collectionMethod: List<String>? = null,
    /**
     * ImmerseShot编辑器 New
     */
    var liveDecoEditor: String = "https://webresource.vendor.example/studiofordeco-test/client.html?hid={hid}&domain=//{domain}/&token={token}&noCache=true&mode=measure&showBackBtn=true&bucket=vrhouse-test&vconsole=1",
    /**
     * 户型编辑器地址
     */
    var floorPlanEditor: String = "https://solution.vendor.example/floorplanEditorTest/?token={token}&bucket=vrhouse-test&domain=//{domain}/&packageId={hid}&vconsole=1",
    /**
     * 户型编辑器打开主场景编辑器的地址
     */
    var floorPlanPostEditor: String = "https://webresource.vendor.example/test/livedeco/index.html?noCache=true&hid={hid}&domain=//{domain}/&liveDeco=1&token={token}&vconsole=1&bucket=vrhouse-test&datatype=floorplandata",
    /**
     * 快照编辑地址，需替换 packageId,domain,token
     */
    var snapshotEditWebUrl: String = "https://webresource.vendor.example/livedeco-test/nodelistarchive/edit/index.html?packageId={packageId}&domain={domain}&token={token}",

    //================================ 公司级 feature 字段

    /**
     * 公共桶
     */
    var bucketName: String = "vrhouse",
    /**
     * 云设计 地址
     */
    var atlasUrl: String = "",
    /**
     * 专业定制 地址
     */
    var companySpaceDesignAtlasUrl: String = "",
    /**
     * 我的查看单 浏览器 地址
     */
    var snapshotWebUrl: String = "",
    /**
     * 水滴设计方案 地址
     */
    var editorUrl: String = "",
    /**
     * 水滴定制方案 地址
     */
    var postEditorUrl: String = "",
    /**
     * 水滴定制第一方案 地址
     */
    var allInOneUrl: String = "",
    /**
     * 案例 AI 一键风格 地址
     */
    var allInOneStyleUrl: String = "",
    /**
     * 三级域名
     */
    var domain: String = "",
    /**
     * 专业定制空间，剩余可用量
     */
    var residueCount: Int = 0,
    /**
     * 专业定制空间，总量
     */
    var totalCount: Int = 0,
    /**
     * 扣费模式
     */
    var chargeType: String = "",
    /**
     * 水滴案例定制方案 地址
     */
    var postEditorForCaseUrl: String = "",
    /**
     * 水滴全案定制方案 地址
     */
    var allInOneNoDataUrl: String = ""
)
