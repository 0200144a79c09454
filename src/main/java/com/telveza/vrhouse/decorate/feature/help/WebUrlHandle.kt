/*
 * Builds the URLs of the web pages the app loads for floor plans, space designs, atlases,
 * snapshots and editors. Most builders take a template from the current user's feature
 * configuration or from a literal, then pass it to handleUrl. handleUrl fills the placeholders and
 * appends available memory, the low-quality flag and an optional suffix, usually
 * "&datatype=floorplandata". Which suffix is used depends on format "F2D", a non-zero sourceType
 * or a flag. Builders that check packageId return "" when it is blank, and getOldWebUrl builds a
 * local asset URL from on-device property data instead.
 */
package com.telveza.vrhouse.decorate.feature.help

import android.net.Uri
import android.os.Build
import com.telveza.vrhouse.aicapture.kfaiprocess.PropertyProcessor
import com.telveza.vrhouse.decorate.R
import com.telveza.vrhouse.decorate.data.DecorateRetrofitClient
import com.telveza.vrhouse.decorate.data.ProEnv
import com.telveza.vrhouse.decorate.data.User
import com.telveza.vrhouse.decorate.data.entity.CopyResultModel
import com.telveza.vrhouse.decorate.data.entity.DecoListPropertyEntity
import com.telveza.vrhouse.decorate.data.entity.DecoUserFeature
import com.telveza.vrhouse.decorate.data.entity.EnterpriseDesignModel
import com.telveza.vrhouse.decorate.data.entity.FloorPlanModel
import com.telveza.vrhouse.decorate.data.entity.PackageBean
import com.telveza.vrhouse.decorate.data.entity.SpaceDesignModel
import com.telveza.vrhouse.decorate.data.entity.SpaceSnapshotModel
import com.telveza.vrhouse.decorate.data.entity.StyleSampleModel
import com.telveza.vrhouse.decorate.utils.PhoneInfoUtil
import com.telveza.vrhouse.propertydatamodel.PropertyDataUtil
import com.telveza.vrhouse.propertydatamodel.db.PropertyDBEntity
import com.telveza.widget.shortToast
import com.ralmedex.stone.utils.SPUtil
import com.ralmedex.stone.utils.UIUtils
import com.ralmedex.stone.utils.Utils
import com.ralmedex.stone.utils.getBooleanInSp
import com.ralmedex.stone.utils.getStringInSp
import com.ralmedex.stone.utils.logd
import java.io.File
import java.util.Locale

//前端地址 {hid}/{packageId} 两个占位符对应一个值
const val floorUrl = "https://allinone-editor-dev.example?token={token}&bucket=vrhouse-test&domain=//{domain}/&packageId={hid}&vconsole=1"

//软装编辑 页面
const val furnishUrl = "https://allinone-editor-dev.example/diy3d?noCache=true&packageId={packageId}&domain=//{domain}/&liveDeco=1&token={token}&vconsole=1&bucket=vrhouse-test&datatype=floorplandata"
//预览页面
const val editorUrl =
    "https://webresource.example/livedeco-dev/decorationstudio-allinone/client.html?noCache=true&hid={hid}&domain=//{domain}/&token={token}"

//新版预览地址
const val showUrlWithNewCreateUrl = "https://webresource.example/diy2D-v2-develop/index.html?noCache=true&hid={hid}&domain=//{domain}/&liveDeco=1&token={token}&vconsole=1&bucket=vrhouse-test&datatype=floorplandata&developmentMode=1"

const val withDatatype = "&datatype=floorplandata"

/**
 * Holds no state of its own; each value is read at call time from User.currentUser, the
 * environment, preferences and files, so results change when any of them do.
 */
object WebUrlHandle {
    /**
     * Read from the "Capture" feature on every access; a user without that feature gets the domain
     * of a newly made DecoUserFeature.
     */
    val domain get() = getCurrentUserUrlConfigByKey("Capture").domain
    val bucket get() = getCurrentUserUrlConfigByKey("Capture").bucketName

    //获取空白空间
    val blankLink
        get() = handleUrl(
            url = getCurrentUserUrlConfigByKey("SpaceDesign").allInOneNoDataUrl,
            domain = getCurrentUserUrlConfigByKey("Capture").domain,
            bucket = getCurrentUserUrlConfigByKey("Capture").bucketName
        )

    /**
     * Built by concatenation rather than handleUrl, so no memory or quality parameters are added;
     * the user id and phone number go in as they are.
     */
    val customerServiceLink
        get() =
            "https://solution.decostudio.example/customer-service-deco?appInfo=3.6.3&account=" + User.currentUser.userIdInt + "&phoneNumber=" + User.currentUser.userPhone

    /**
     * Never returns null. A featureKey missing from userTotalFeature yields a newly made
     * DecoUserFeature, so callers get that object's default URLs.
     */
    fun getCurrentUserUrlConfigByKey(featureKey: String) =
        User.currentUser.userTotalFeature[featureKey] ?: DecoUserFeature()

    /**
     * Uses the SpaceDesign allInOneUrl template. When format is "F2D", "&datatype=floorplandata"
     * is added after the memory and quality parameters.
     */
    fun getModifyUrl(model: FloorPlanModel): String {
        if (model.packageId.isNullOrBlank()) return ""
        return handleUrl(
            url = getCurrentUserUrlConfigByKey("SpaceDesign").allInOneUrl,
            packageId = model.packageId,
            domain = model.domain,
            bucket = model.bucket,
            withEnd = if (model.format == "F2D") "&datatype=floorplandata" else ""
        )
    }

    /**
     * Same as the model overload, except that the caller passes the F2D choice as isF2D.
     */
    fun getModifyUrl(
        packageId: String,
        domain: String,
        bucket: String,
        isF2D: Boolean = false
    ): String {
        if (packageId.isBlank()) return ""
        return handleUrl(
            url = getCurrentUserUrlConfigByKey("SpaceDesign").allInOneUrl,
            packageId = packageId,
            domain = domain,
            bucket = bucket,
            withEnd = if (isF2D) "&datatype=floorplandata" else ""
        )
    }

    /**
     * Self-registered users always get the floorplandata suffix whatever isF2D says; other users
     * get it only when isF2D is true.
     */
    fun getStyleUrl(
        packageId: String,
        domain: String = WebUrlHandle.domain,
        bucket: String = WebUrlHandle.bucket,
        isF2D: Boolean = false
    ): String {
        if (packageId.isBlank()) return ""
        return if (User.currentUser.isSelfRegister) {
            handleUrl(
                getCurrentUserUrlConfigByKey("SpaceDesign").allInOneStyleUrl,
                packageId,
                domain,
                bucket,
                "&datatype=floorplandata"
            )
        } else
            handleUrl(
                getCurrentUserUrlConfigByKey("SpaceDesign").allInOneStyleUrl,
                packageId,
                domain,
                bucket,
                if (isF2D) "&datatype=floorplandata" else ""
            )
    }

    /**
     * singleRoomName is URI-encoded, and packageId is repeated as singleRoomPackageId. Domain and
     * bucket come from the Capture feature.
     */
    fun getSingleRoomStyleUrl(packageId: String, singleRoomName: String): String {
        if (packageId.isBlank()) return ""
        return handleUrl(
            getCurrentUserUrlConfigByKey("SpaceDesign").allInOneStyleUrl,
            packageId, domain, bucket,
            "&datatype=floorplandata&drawType=SingleRoom&singleRoomName=${Uri.encode(singleRoomName)}&singleRoomPackageId=$packageId"
        )
    }


    /**
     * Same F2D rule as getModifyUrl, applied to the SpaceDesign postEditorUrl template.
     */
    fun getFloorCardUrl(model: FloorPlanModel): String {
        if (model.packageId.isNullOrBlank()) return ""
        return handleUrl(
            url = getCurrentUserUrlConfigByKey("SpaceDesign").postEditorUrl,
            packageId = model.packageId,
            domain = model.domain,
            bucket = model.bucket,
            withEnd = if (model.format == "F2D") "&datatype=floorplandata" else ""
        )
    }

    /**
     * @param sourceType 数据类型，0代表的房体数据，其他代表楼层数据
     */
    fun getRenderSuccessUrl(
        packageId: String,
        domain: String,
        bucket: String,
        sourceType: Int
    ): String {
        // There is no blank check. sourceType 0 adds no suffix and any other value adds
        // floorplandata; for example, 0 gives no suffix and 1 gives "&datatype=floorplandata".
        return handleUrl(
            url = getCurrentUserUrlConfigByKey("SpaceDesign").floorPlanPostEditor,
            packageId = packageId,
            domain = domain,
            bucket = bucket,
            withEnd = if (sourceType == 0) "" else "&datatype=floorplandata"
        )
    }

    /**
     * Same sourceType rule as getRenderSuccessUrl, using the atlasUrl template.
     */
    fun getAtlasUrl(packageId: String, domain: String, bucket: String, sourceType: Int): String {
        return handleUrl(
            url = getCurrentUserUrlConfigByKey("SpaceDesign").atlasUrl,
            packageId = packageId,
            domain = domain,
            bucket = bucket,
            withEnd = if (sourceType == 0) "" else "&datatype=floorplandata"
        )
    }

    /**
     * Same sourceType rule, using the companySpaceDesignAtlasUrl template.
     */
    fun getEnterpriseAtlasUrl(
        packageId: String,
        domain: String,
        bucket: String,
        sourceType: Int
    ): String {
        return handleUrl(
            url = getCurrentUserUrlConfigByKey("SpaceDesign").companySpaceDesignAtlasUrl,
            packageId = packageId,
            domain = domain,
            bucket = bucket,
            withEnd = if (sourceType == 0) "" else "&datatype=floorplandata"
        )
    }


    /**
     * Uses the atlas template with a non-zero sourceType meaning floorplandata. The log runs
     * before the blank packageId check.
     */
    fun getAtlasUrlUrl(entity: SpaceDesignModel): String {
        logd("02debug sourceType=" + entity.sourceType)
        if (entity.packageId.isNullOrBlank()) return ""
        return handleUrl(
            url = getCurrentUserUrlConfigByKey("SpaceDesign").atlasUrl,
            packageId = entity.packageId,
            domain = entity.domain,
            bucket = entity.bucket,
            withEnd = if (entity.sourceType != 0) "&datatype=floorplandata" else ""
        )
    }

    /**
     * Always adds "&developmentMode=1"; F2D plans also get "&datatype=floorplandata" in front of
     * it.
     */
    fun getAtlasUrlUrl(entity: FloorPlanModel): String {
        if (entity.packageId.isNullOrBlank()) return ""
        return handleUrl(
            url = getCurrentUserUrlConfigByKey("SpaceDesign").atlasUrl,
            packageId = entity.packageId,
            domain = entity.domain,
            bucket = entity.bucket,
            withEnd = if (entity.format == "F2D") "&datatype=floorplandata&developmentMode=1" else "&developmentMode=1"
        )
    }

    /**
     * Reached only when allowEdit is passed explicitly, and then true adds "&edit=true".
     * Two-argument calls resolve to the other overload.
     */
    fun getSnapshotWebUrl(packageId: String, domain: String, allowEdit: Boolean = false): String {
        if (packageId.isBlank()) return ""
        return handleUrl(
            url = getCurrentUserUrlConfigByKey("SpaceSnapshot").snapshotWebUrl,
            packageId = packageId,
            domain = domain,
            withEnd = if (allowEdit) "&edit=true" else ""
        )
    }

    /**
     * No bucket is given, so any {bucket} in the template becomes "".
     */
    fun getEditorUrl(packageId: String, domain: String): String {
        if (packageId.isBlank()) return ""
        return handleUrl(
            url = getCurrentUserUrlConfigByKey("SpaceDesign").editorUrl,
            packageId = packageId,
            domain = domain
        )
    }

    fun getImportFloorPlanEditor(
        houseName: String,
        propertyId: String,
        spaceId: Int
    ): String {
        // handleUrl runs first, so the parameters added below come after availableMemory and
        // isLowQuality. For example, spaceId 12, houseName "A B" and a blank propertyId end in
        // "&spaceId=12&houseName=A%20B&datatype=floorplandata".
        var customUrl = handleUrl(
            url = getCurrentUserUrlConfigByKey("SpaceDesign").allInOneUrl,
            packageId = "",
            domain = getCurrentUserUrlConfigByKey("Capture").domain
        )
        // spaceId 0 is treated as no space and adds nothing.
        if (spaceId != 0) customUrl += "&spaceId=$spaceId"
        customUrl += "&houseName=${Uri.encode(houseName)}"
        if (propertyId.isNotBlank()) customUrl += "&propertyId=${propertyId}"
        customUrl += "&datatype=floorplandata"
        return customUrl
    }

    /**
     * The reverse of getStyleUrl: self-registered users get no suffix and others get
     * floorplandata. No packageId is given, so {hid} and {packageId} become "".
     */
    fun getFullDraw(): String {
        return if (User.currentUser.isSelfRegister) {
            handleUrl(
                url = getCurrentUserUrlConfigByKey("SpaceDesign").allInOneUrl,
                domain = domain,
                bucket = bucket,
                withEnd = ""
            )
        } else
            handleUrl(
                url = getCurrentUserUrlConfigByKey("SpaceDesign").allInOneUrl,
                domain = domain,
                bucket = bucket,
                withEnd = "&datatype=floorplandata"
            )
    }

    /**
     * singleRoomName is appended without encoding here, unlike in getSingleRoomStyleUrl.
     */
    fun getSingleRoomDraw(singleRoomName: String): String {
        return handleUrl(
            url = getCurrentUserUrlConfigByKey("SpaceDesign").allInOneUrl,
            domain = domain,
            bucket = bucket,
            withEnd = "&drawType=SingleRoom&singleRoomName=$singleRoomName"
        )
    }

    /**
     * A non-zero sourceType adds floorplandata. No bucket is given, so {bucket} becomes "".
     */
    fun getAllInOneUrl(entity: DecoListPropertyEntity): String {
        return handleUrl(
            url = getCurrentUserUrlConfigByKey("SpaceDesign").allInOneUrl,
            packageId = entity.packageId,
            domain = entity.domain,
            withEnd = if (entity.sourceType != 0) "&datatype=floorplandata" else ""
        )
    }

    /**
     * Same as the DecoListPropertyEntity overload, for a SpaceDesignModel.
     */
    fun getAllInOneUrl(entity: SpaceDesignModel): String {
        return handleUrl(
            url = getCurrentUserUrlConfigByKey("SpaceDesign").allInOneUrl,
            packageId = entity.packageId,
            domain = entity.domain,
            withEnd = if (entity.sourceType != 0) "&datatype=floorplandata" else ""
        )
    }

    /**
     * handleUrl does not know {taskId}, so it is replaced afterwards with taskId's string form.
     */
    fun getAllInOneUrl(entity: StyleSampleModel): String {
        return handleUrl(
            url = getCurrentUserUrlConfigByKey("SpaceDesign").postEditorForCaseUrl,
            packageId = entity.packageId,
            domain = entity.domain,
            bucket = entity.bucket
        ).replace("{taskId}", entity.taskId.toString())
    }

    /**
     * A literal template with no {bucket} placeholder, so model.bucket does not appear in the
     * result.
     */
    fun getShowUrlWithNewCreate(model: FloorPlanModel): String {
        if (model.packageId.isNullOrBlank()) return ""
        return handleUrl(
            url = "https://webresource.decostudio.example/diy2D-v2-develop/index.html?noCache=true&hid={hid}&domain=//{domain}/&liveDeco=1&token={token}&vconsole=1&bucket=vrhouse-test&datatype=floorplandata&developmentMode=1",
            packageId = model.packageId,
            domain = model.domain,
            bucket = model.bucket
        )
    }

    /**
     * A literal template whose {packageId} is filled; its bucket value is fixed in the literal.
     */
    fun getFurnishUrl(packageId: String?, domain: String, bucket: String): String {
        if (packageId.isNullOrBlank()) return ""
        return handleUrl(
            url = "https://allinone-editor-dev.decostudio.example/diy3d?noCache=true&packageId={packageId}&domain=//{domain}/&liveDeco=1&token={token}&vconsole=1&bucket=vrhouse-test&datatype=floorplandata",
            packageId = packageId,
            domain = domain,
            bucket = bucket
        )
    }

    /**
     * In this literal, packageId fills {hid}, which sits in the packageId query parameter.
     */
    fun getFloorUrl(packageId: String?, domain: String, bucket: String): String {
        if (packageId.isNullOrBlank()) return ""
        return handleUrl(
            url = "https://allinone-editor-dev.decostudio.example?token={token}&bucket=vrhouse-test&domain=//{domain}/&packageId={hid}&vconsole=1",
            packageId = packageId,
            domain = domain,
            bucket = bucket
        )
    }

    /**
     * Three-argument overload with a nullable packageId; a null or blank id gives "".
     */
    fun getEditorUrl(packageId: String?, domain: String, bucket: String): String {
        if (packageId.isNullOrBlank()) return ""
        return handleUrl(
            url = "https://webresource.decostudio.example/livedeco-dev/decorationstudio-allinone/client.html?noCache=true&hid={hid}&domain=//{domain}/&token={token}",
            packageId = packageId,
            domain = domain,
            bucket = bucket
        )
    }

    /**
     * Chooses by format, then by hasDecorated. Any format other than "F2D" or "F3D" gives "".
     */
    fun getFloorPlanEditor(model: FloorPlanModel): String {
        if (model.packageId.isNullOrBlank()) return ""
        return when (model.format) {
            "F2D" -> {
                if (model.hasDecorated) {
                    // The "env" preference picks the host: "dev", "test" or "pro", with any other
                    // value using the dev template.
                    val libUrl =
                        when (getStringInSp("env", "dev")) {
                            "dev" -> "https://webresource.decostudio.example/diy2D-v2-develop/index.html?noCache=true&hid={hid}&domain=//{domain}/&liveDeco=1&token={token}&vconsole=1&bucket=vrhouse-test&datatype=floorplandata"
                            "test" -> "https://webresource.decostudio.example/test/livedeco-v2/index.html?noCache=true&hid={hid}&domain=//{domain}/&liveDeco=1&token={token}&vconsole=1&bucket=vrhouse-test&datatype=floorplandata"
                            "pro" -> "https://webresource.decostudio.example/livedeco/diy2d-v2/index.html?noCache=true&hid={hid}&domain=//{domain}/&liveDeco=1&token={token}&vconsole=1&bucket=vrhouse-test&datatype=floorplandata"
                            else -> "https://webresource.decostudio.example/diy2D-v2-develop/index.html?noCache=true&hid={hid}&domain=//{domain}/&liveDeco=1&token={token}&vconsole=1&bucket=vrhouse-test&datatype=floorplandata"
                        }
                    handleUrl(
                        url = libUrl,
                        packageId = model.packageId,
                        domain = model.domain,
                        bucket = model.bucket
                    )
                } else {
                    // Keeps only the query part of the configured floorPlanEditor and puts it on a
                    // fixed host. substringAfter returns the whole string when there is no "?",
                    // and floorplandata is added only if "vconsole=1" appears.
                    handleUrl(
                        url = "https://allinone-editor-dev.decostudio.example/?" + getCurrentUserUrlConfigByKey(
                            "SpaceDesign"
                        ).floorPlanEditor.substringAfter(
                            "?"
                        ).replace("vconsole=1", "vconsole=1&datatype=floorplandata"),
                        packageId = model.packageId,
                        domain = model.domain,
                    )
                }
            }

            "F3D" -> {
                // Decorated F3D plans use the configured propertyPostEditor; undecorated ones use
                // a literal client page.
                if (model.hasDecorated) {
                    handleUrl(
                        url = getCurrentUserUrlConfigByKey("SpaceDesign").propertyPostEditor,
                        packageId = model.packageId,
                        domain = model.domain,
                        bucket = model.bucket,
                    )
                } else {
                    handleUrl(
                        url = "https://webresource.decostudio.example/livedeco-dev/decorationstudio-allinone/client.html?noCache=true&hid={hid}&domain=//{domain}/&token={token}",
                        packageId = model.packageId,
                        domain = model.domain,
                    )
                }
            }
            else -> ""
        }
    }

    /**
     * Same branching as the FloorPlanModel overload, but with no blank check. The decorated F2D
     * case uses the configured floorPlanPostEditor instead of a literal chosen by preference.
     */
    fun getFloorPlanEditor(model: CopyResultModel): String {
        return when (model.format) {
            "F2D" -> {
                if (model.hasDecorated) {
                    handleUrl(
                        url = getCurrentUserUrlConfigByKey("SpaceDesign").floorPlanPostEditor,
                        packageId = model.packageId,
                        domain = model.domain,
                        bucket = model.bucket
                    )
                } else {
                    handleUrl(
                        url = "https://allinone-editor-dev.decostudio.example/?" + getCurrentUserUrlConfigByKey(
                            "SpaceDesign"
                        ).floorPlanEditor.substringAfter("?")
                            .replace("vconsole=1", "vconsole=1&datatype=floorplandata"),
                        packageId = model.packageId,
                        domain = model.domain,
                    )
                }
            }
            "F3D" -> {
                if (model.hasDecorated) {
                    handleUrl(
                        url = getCurrentUserUrlConfigByKey("SpaceDesign").propertyPostEditor,
                        packageId = model.packageId,
                        domain = model.domain,
                        bucket = model.bucket,
                    )
                } else {
                    // Undecorated F3D copies use the configured propertyEditor template.
                    handleUrl(
                        url = getCurrentUserUrlConfigByKey("SpaceDesign").propertyEditor,
                        packageId = model.packageId,
                        domain = model.domain,
                    )
                }
            }
            else -> ""
        }
    }

    /**
     * The host is chosen by whether DecorateRetrofitClient.env is ProEnv, not by the "env"
     * preference.
     */
    fun getFloorPlanPostEditor(entity: DecoListPropertyEntity): String {
        val newUrl =
            if (DecorateRetrofitClient.env is ProEnv) {
                "https://allinone-editor.decostudio.example/diy3d?noCache=true&token={token}&bucket=vrhouse-test&domain=//{domain}/&packageId={hid}&vconsole=1&datatype=floorplandata"
            } else {
                "https://allinone-editor-dev.decostudio.example/diy3d?noCache=true&token={token}&bucket=vrhouse-test&domain=//{domain}/&packageId={hid}&vconsole=1&datatype=floorplandata"
            }
        return handleUrl(
            url = newUrl,
            packageId = entity.packageId,
            domain = entity.domain
        )
    }

    /**
     * This literal has a {bucket} placeholder, so entity.bucket appears in the result.
     */
    fun getFloorPlanPostEditor(entity: PackageBean): String {
        return handleUrl(
            url = "https://webresource.decostudio.example/diy2D-v2-develop/index.html?noCache=true&hid={hid}&domain=//{domain}/&liveDeco=1&token={token}&vconsole=1&bucket={bucket}&datatype=floorplandata",
            packageId = entity.packageId,
            domain = entity.domain,
            bucket = entity.bucket
        )
    }

    /**
     * Same ProEnv host choice as getFloorPlanPostEditor, with the editor path and floorplandata.
     */
    fun getFloorPlanEditor(entity: DecoListPropertyEntity): String {
        val newUrl =
            if (DecorateRetrofitClient.env is ProEnv) {
                "https://allinone-editor.decostudio.example/?token={token}&bucket=vrhouse-test&domain=//{domain}/&packageId={hid}&vconsole=1&datatype=floorplandata"
            } else {
                "https://allinone-editor-dev.decostudio.example/?token={token}&bucket=vrhouse-test&domain=//{domain}/&packageId={hid}&vconsole=1&datatype=floorplandata"
            }
        return handleUrl(
            url = newUrl,
            packageId = entity.packageId,
            domain = entity.domain
        )
    }

    /**
     * Same as the entity overload but without datatype=floorplandata.
     */
    fun getFloorPlanEditor(entity: PackageBean): String {
        val newUrl =
            if (DecorateRetrofitClient.env is ProEnv) {
                "https://allinone-editor.decostudio.example/?token={token}&bucket=vrhouse-test&domain=//{domain}/&packageId={hid}&vconsole=1"
            } else {
                "https://allinone-editor-dev.decostudio.example/?token={token}&bucket=vrhouse-test&domain=//{domain}/&packageId={hid}&vconsole=1"
            }
        return handleUrl(
            url = newUrl,
            packageId = entity.packageId,
            domain = entity.domain
        )
    }

    /**
     * decoratedStatus 300 picks the post editor; any other value picks the editor.
     */
    fun getFloorPlanByDecoratedStatus(entity: DecoListPropertyEntity) =
        if (entity.decoratedStatus == 300) {
            getFloorPlanPostEditor(entity)
        } else getFloorPlanEditor(entity)

    /**
     * The feature key comes from the entity rather than the fixed "SpaceSnapshot".
     */
    fun getSnapshotEditWebUrl(entity: DecoListPropertyEntity): String {
        return handleUrl(
            url = getCurrentUserUrlConfigByKey(entity.featureKey).snapshotEditWebUrl,
            packageId = entity.packageId,
            domain = entity.domain
        )
    }

    fun getSnapshotEditWebUrl(entity: SpaceSnapshotModel): String {
        return handleUrl(
            url = getCurrentUserUrlConfigByKey("SpaceSnapshot").snapshotEditWebUrl,
            packageId = entity.packageId,
            domain = entity.domain
        )
    }

    /**
     * Uses snapshotWebUrl from the entity's own feature key.
     */
    fun getSnapshotWebUrl(entity: DecoListPropertyEntity): String {
        return handleUrl(
            url = getCurrentUserUrlConfigByKey(entity.featureKey).snapshotWebUrl,
            packageId = entity.packageId,
            domain = entity.domain
        )
    }

    /**
     * Kotlin prefers an overload that needs no default arguments, so two-argument calls come here
     * and skip the blank check.
     */
    fun getSnapshotWebUrl(packageId: String, domain: String): String {
        return handleUrl(
            url = getCurrentUserUrlConfigByKey("SpaceSnapshot").snapshotWebUrl,
            packageId = packageId,
            domain = domain
        )
    }

    /**
     * A fixed literal client page; no bucket is passed.
     */
    fun getPropertyEditor(entity: DecoListPropertyEntity): String {
        return handleUrl(
            url = "https://webresource.decostudio.example/livedeco-dev/decorationstudio-allinone/client.html?noCache=true&hid={hid}&domain=//{domain}/&token={token}",
            packageId = entity.packageId,
            domain = entity.domain
        )
    }

    /**
     * Same literal page as the entity overload, built from plain values.
     */
    fun getPropertyEditor(packageId: String, domain: String): String {
        return handleUrl(
            url = "https://webresource.decostudio.example/livedeco-dev/decorationstudio-allinone/client.html?noCache=true&hid={hid}&domain=//{domain}/&token={token}",
            packageId = packageId,
            domain = domain
        )
    }

    /**
     * The "env" preference picks the host, as in getFloorPlanEditor; this template has no datatype
     * parameter.
     */
    fun getPropertyPostEditor(entity: DecoListPropertyEntity): String {
        val libUrl =
            when (getStringInSp("env", "dev")) {
                "dev" -> "https://webresource.decostudio.example/diy2D-v2-develop/index.html?noCache=true&hid={hid}&domain=//{domain}/&liveDeco=1&token={token}&vconsole=1"
                "test" -> "https://webresource.decostudio.example/test/livedeco-v2/index.html?noCache=true&hid={hid}&domain=//{domain}/&liveDeco=1&token={token}&vconsole=1"
                "pro" -> "https://webresource.decostudio.example/livedeco/diy2d-v2/index.html?noCache=true&hid={hid}&domain=//{domain}/&liveDeco=1&token={token}&vconsole=1"
                else -> "https://webresource.decostudio.example/diy2D-v2-develop/index.html?noCache=true&hid={hid}&domain=//{domain}/&liveDeco=1&token={token}&vconsole=1"
            }
        return handleUrl(
            url = libUrl,
            packageId = entity.packageId,
            domain = entity.domain
        )
    }

    /**
     * Uses the configured liveDecoEditor with no suffix.
     */
    fun getLiveDecoEditor(packageId: String, domain: String): String {
        return handleUrl(
            url = getCurrentUserUrlConfigByKey("SpaceDesign").liveDecoEditor,
            packageId = packageId,
            domain = domain
        )
    }

    /**
     * sourceType 0 with status 400 or 50000 gives the all-in-one URL, and any other status gives
     * the editor URL; a non-zero sourceType always gives the all-in-one URL.
     */
    fun getPropertyBySourceType(entity: DecoListPropertyEntity) =
        when (entity.sourceType) {
            0 -> {
                when (entity.status) {
                    400, 50000 -> getAllInOneUrl(entity)
                    else -> getEditorUrl(entity.packageId, entity.domain)
                }
            }
            else -> getAllInOneUrl(entity)
        }

    /**
     * Same rule as the DecoListPropertyEntity overload, for a SpaceDesignModel.
     */
    fun getPropertyBySourceType(entity: SpaceDesignModel) =
        when (entity.sourceType) {
            0 -> {
                when (entity.status) {
                    400, 50000 -> getAllInOneUrl(entity)
                    else -> getEditorUrl(entity.packageId, entity.domain)
                }
            }
            else -> getAllInOneUrl(entity)
        }

    /**
     * A status from 200 to 300 inclusive gives the editor. 400 gives the post editor when
     * decoratedStatus is 300, otherwise the editor. Anything else, such as 350, gives null.
     */
    fun getPropertyEditorByStatus(entity: DecoListPropertyEntity): String? {
        return when (entity.status) {
            in 200..300 -> getPropertyEditor(entity)
            400 -> {
                if (entity.decoratedStatus == 300) {
                    getPropertyPostEditor(entity)
                } else {
                    getPropertyEditor(entity)
                }
            }
            else -> null
        }
    }


    /**
     * 旧版本的webUrl
     */
    fun getOldWebUrl(property: DecoListPropertyEntity): String {
        var hasData = false
        val is2D: Boolean
        val is3D: Boolean
        // The status sets the two flags: 10001, 10002, 10004 and 10005 set both, 10003 sets only
        // is2D, and any other status sets neither.
        when (property.status) {
            10001, 10002, 10004, 10005 -> {
                is2D = true
                is3D = true
            }
            10003 -> {
                is2D = true
                is3D = false
            }
            else -> {
                is2D = false
                is3D = false
            }
        }
        // Only status 10002 clears this flag, and the flag matters only when no local record
        // exists.
        val is2DRoomMode = property.status != 10002
        if (is2D) {
            val localData: PropertyDBEntity? =
                PropertyDataUtil.getDBPropertyById(property.packageId)
            // With no local record, hasData follows is2DRoomMode and a toast is shown; otherwise
            // hasData is true only when propertyState is 10001.
            if (localData == null) {
                // 本地没有数据时按状态决定
                hasData = is2DRoomMode
                UIUtils.getString(R.string.app_house_no_data).shortToast()
            } else {
                hasData = localData.propertyState == 10001
            }
        }
        // Runs for every status, before any URL is built, and creates the single-view data file
        // when it is absent.
        if (!File(PropertyDataUtil.getSingleViewDataPath(property.packageId)).exists()) {
            PropertyProcessor.createSingleViewData(property.packageId)
        }
        var url: String
        val aiDir = PropertyDataUtil.appFileRootPath + "/Houses"
        if (is2D) {
            if (is3D) {
                // hasData selects singleviewData=0 with close2DMode=1; without data,
                // singleviewData=1 is used.
                if (hasData) {
                    url =
                        "file:///android_asset/newapp/index.html?hid=${property.packageId}&domain=file://${aiDir}/&singleviewData=0&canUpload=decoration&canRetake=1&edit=1&callNative=1&mode=editor&close2DMode=1"
                } else {
                    url =
                        "file:///android_asset/newapp/index.html?hid=${property.packageId}&domain=file://${aiDir}/&singleviewData=1&canUpload=decoration&canRetake=1&edit=1&callNative=1&mode=editor"
                }
            } else {
                // The 2D-only case leaves out canUpload and canRetake.
                url =
                    "file:///android_asset/newapp/index.html?hid=${property.packageId}&domain=file://${aiDir}/&singleviewData=1&edit=1&callNative=1&mode=editor"
            }
            // 本地网页的显示参数
            url += "&close2DMode=0"
            url += "&is3DViewAtStart=0"
            url += "&buttonsSwitch=0"
            url += "&hiddenHotSpots=0"
            url += "&useHouseChange=0"
            url += "&useRoomChange=1"
            url += "&useDecoration=0"
            url += "&useUserImg=0"
            url += "&logoOpacity=0"
        } else {
            // Statuses that set neither flag fall back to the remote post-editor page.
            url = getPropertyPostEditor(property)
        }

        // A language containing "zh" gives zh and one containing "ja" gives ja; anything else,
        // such as "fr", gives en.
        var languageCode =
            if (Locale.getDefault().language.contains("zh")) {
                "zh"
            } else {
                if (Locale.getDefault().language.contains("ja")) {
                    "ja"
                } else {
                    "en"
                }
            }
        // Added to both local and remote URLs.
        url += "&lang=$languageCode"
        logd("02debug createOldUrl=$url")
        return url
    }


    /**
     * A stored IsLowQuality value takes precedence. Otherwise the device counts as low quality
     * only if Build.MODEL equals one entry of the comma-separated lowWeb file, compared without
     * trimming. This runs on every handleUrl call.
     */
    private fun checkLowQuality(): Boolean {
        var isLowQuality = false
        if (SPUtil.contains("IsLowQuality")) {
            isLowQuality = getBooleanInSp("IsLowQuality", true)
        } else {
            val file = File(Utils.getTopActivityOrApp().filesDir.absolutePath, "lowWeb")
            if (file.exists()) {
                val text = file.readText()
                val lowWeb = text.split(",")
                for (lowModel in lowWeb) {
                    if (lowModel == Build.MODEL) {
                        isLowQuality = true
                        break
                    }
                }
            }
        }
        return isLowQuality
    }

    /**
     * 获取企业AllInOne的链接
     */
    fun getEnterpriseAllInOneUrl(enterpriseDesignModel: EnterpriseDesignModel): String {
        return ""
    }

    /**
     * 处理url 里面的变量
     */
    fun handleUrl(
        url: String,
        packageId: String = "",
        domain: String = "",
        bucket: String = "",
        withEnd: String? = null
    ): String {
        // Replaces {localhost}, {hid}, {packageId}, {userId}, {domain} and {bucket} in that order,
        // leaving others such as {token} in place. It then appends "&availableMemory=", the value
        // from getAvailMemory, "&isLowQuality=" and the flag, and finally withEnd, with no "?"
        // added. For example, "?hid={hid}" with packageId "p1" becomes
        // "?hid=p1&availableMemory=…&isLowQuality=false".
        return url
            .replace("{localhost}", DecorateRetrofitClient.env.baseUrl)
            .replace("{hid}", packageId)
            .replace("{packageId}", packageId)
            .replace("{userId}", User.currentUser.userId)
            .replace("{domain}", domain)
            .replace("{bucket}", bucket)
            .plus("&availableMemory=").plus(PhoneInfoUtil.getAvailMemory())//添加可用内存
            .plus("&isLowQuality=${checkLowQuality()}")//添加是否是低质量设备
            .plus(withEnd ?: "")
    }
}
