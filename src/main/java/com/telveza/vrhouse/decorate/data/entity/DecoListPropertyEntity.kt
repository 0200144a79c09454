/*
 * Builds one list-entry model for a space package from any of five sources: a locally stored
 * property record, a property list bean, a space list item, a space detail, or a plan model. Each
 * constructor copies the source fields, turns nulls into empty strings or zeros, converts time
 * strings with utc2Local into "yyyy.MM.dd HH:mm" text, and sets a featureKey string for the
 * package kind. A field that a constructor does not assign keeps its declared default, so bucket
 * stays "vrhouse" and aiSpeechType stays "None" unless the source supplies them.
 */
package com.telveza.vrhouse.decorate.data.entity

import com.telveza.vrhouse.propertydatamodel.db.PropertyDBEntity
import com.ralmedex.stone.utils.utc2Local
import java.io.Serializable
import org.json.JSONObject

class DecoListPropertyEntity : Serializable {
    var spacePackageName = ""
    var packageId : String = ""
    var createDate : String = ""
    var comments : String = ""
    var domain : String = ""
    var aiSpeechType : String? = "None"
    var bucket : String = "vrhouse"
    var coverImagePath : String = ""
    var idForString: String = ""
    var additionalData: String = ""
    var featureKey: String = "SpaceDesign"
    var photoAlbumCount: Int? = 0

    // Only the no-argument constructor marks the entity as empty
    var isEmpty = false

    var status : Int = 0

    var sourceType : Int = 0

    var decoratedStatus : Int = 0

    var spaceId: Int = 0
    var isLocal = false
    var isSnapShot = false
    var subStage: String? = null
    var showInSpaceDetail: Boolean = false

    var layout: String? = null
    var location: String? = null
    var idForInt : Long = 0L

    var designPackageId: String? = null

    constructor() {
        isEmpty = true
    }

    constructor(entity: PropertyDBEntity) {
        packageId = entity.packageId
        spacePackageName = entity.propertyName
        // A path ending in "/Landscape.jpg" is switched to the sibling "/Cover.jpg" file; any path
        // without that text is kept unchanged.
        coverImagePath = entity.coverImagePath.replace("/Landscape.jpg", "/Cover.jpg")
        createDate = entity.createDate.utc2Local("yyyy.MM.dd HH:mm")
        status = entity.propertyState
        domain = ""
        idForInt = 0
        isLocal = true
        additionalData = entity.additionalData
        // The snapshot sub-stage and space id are stored in the text JSON
        try {
            if (!entity.textJson.isBlank()) {
                val textJsonObjet = JSONObject(entity.textJson)
                subStage = if (textJsonObjet.has("snapshot")
                    && !textJsonObjet.isNull("snapshot")
                ) {
                    // isSnapShot is set as a side effect, and only when a non-null "snapshot" key
                    // is present.
                    isSnapShot = true
                    textJsonObjet.getString("snapshot")
                } else {
                    null
                }

                spaceId = if (textJsonObjet.has("spaceId")
                    && !textJsonObjet.isNull("spaceId")
                ) {
                    textJsonObjet.getInt("spaceId")
                } else {
                    0
                }
            }
        }catch (e: Exception) {
        }

        // This must run after the JSON block because it reads subStage. A blank or unparsable
        // textJson, or one without a snapshot, gives "Capture".
        featureKey = if (subStage != null) "SpaceSnapShotCapture" else "Capture"
    }

    constructor(bean: PropertyListBean) {
        spacePackageName = bean.houseName ?: ""
        packageId = bean.packageId
        layout = bean.houseLayout
        decoratedStatus = bean.decoratedStatus ?: 0
        status = bean.taskState
        // The source type falls back to houseTaskType, then to 0.
        sourceType = bean.sourceType ?: bean.houseTaskType ?: 0
        createDate = if (sourceType == 0) {
            // Source type 0 dates the entry by captureTime; any other type uses createTime. The
            // "T" between date and time becomes a space before conversion.
            bean.captureTime?.replace("T", " ")?.utc2Local("yyyy.MM.dd HH:mm") ?: ""
        } else {
            bean.createTime?.replace("T", " ")?.utc2Local("yyyy.MM.dd HH:mm") ?: ""
        }
        comments = bean.comments ?: ""
        domain = bean.domain ?: ""
        // A null aiSpeechType leaves the default "None".
        bean.aiSpeechType?.let { aiSpeechType = it }
        bucket = bean.bucket ?: ""
        // This overrides the earlier assignment, so a null decoratedStatus ends as -1 here, not 0.
        decoratedStatus = bean.decoratedStatus ?: -1
        // Kotlin string templates print a null domain as the text "null" inside the URL.
        coverImagePath = "https://${bean.domain}/${bean.packageId}/CoverImage/Cover.jpg"
        idForString= bean.id ?: ""
        additionalData = bean.additionalData ?: ""
        photoAlbumCount = bean.photoAlbumCount
    }

    constructor(model: SpaceListItemModel) {
        spaceId = model.spaceId
        // A null stage yields "SpaceDesign", which then makes isSnapShot false.
        featureKey = model.stage ?: "SpaceDesign"
        subStage = model.subStage
        spacePackageName = model.spacePackageName ?: ""
        packageId = model.packageId ?: ""
        layout = model.layout
        location = model.location
        decoratedStatus = model.decoratedStatus ?: 0
        status = model.status ?: 0
        sourceType = model.sourceType ?: 0
        // Tests the defaulted field, so a null sourceType reads captureTime like a stored 0.
        createDate = if (sourceType != 0) {
            model.createTime?.replace("T", " ")?.utc2Local("yyyy.MM.dd HH:mm") ?: ""
        }else {
            model.captureTime?.replace("T", " ")?.utc2Local("yyyy.MM.dd HH:mm") ?: ""
        }
        comments = model.comments ?: ""
        domain = model.domain ?: ""
        model.aiSpeechType?.let { aiSpeechType = it }
        bucket = model.bucket ?: ""
        coverImagePath = model.coverImageUrl ?: ""
        idForInt= model.id
        // Any stage other than "SpaceDesign" counts as a snapshot.
        isSnapShot = (featureKey != "SpaceDesign")
        showInSpaceDetail = true
        // For list items, additionalData carries the location text.
        additionalData = model.location ?: ""
        photoAlbumCount = model.photoAlbumCount
    }

    constructor(model: SpaceDetailModel) {
        bucket = model.snapshotPackageBucket ?: ""
        packageId = model.snapshotPackageId ?: ""
        layout = model.layout
        location = model.address
        spacePackageName = model.spaceName ?: ""
        sourceType = 0
        createDate = model.createTime?.replace("T", " ")?.utc2Local("yyyy.MM.dd HH:mm") ?: ""
        // The Int id fills both idForInt (widened to Long) and spaceId.
        idForInt= model.id.toLong()
        decoratedStatus = model.designDecoratedStatus ?: 0
        status = 0
        domain = model.snapshotPackageDomain ?: ""
        coverImagePath = model.coverImageUrl ?: ""
        spaceId = model.id
        subStage = model.snapshotSubStage
        // Detail entries always use this fixed key, whatever the snapshot sub-stage is.
        featureKey = "SpaceSnapshot"
        designPackageId = model.designPackageId
    }

    constructor(model: PlanModel) {
        featureKey = "SpaceDesign"
        bucket = model.bucket ?: ""
        packageId = model.packageId
        layout = model.houseLayout
        location = model.location
        spacePackageName = model.houseName ?: ""
        sourceType = model.sourceType ?: 0
        // This uses the same rule as the list item: a nonzero source type reads createTime, and 0
        // or null reads captureTime.
        createDate = if (sourceType != 0) {
            model.createTime?.replace("T", " ")?.utc2Local("yyyy.MM.dd HH:mm") ?: ""
        }else {
            model.captureTime?.replace("T", " ")?.utc2Local("yyyy.MM.dd HH:mm") ?: ""
        }
        idForString = model.id ?: ""
        decoratedStatus = model.decoratedStatus ?: 0
        status = model.status
        domain = model.domain ?: ""
        model.aiSpeechType?.let { aiSpeechType = it }
        comments = model.comments ?: ""
        // Plans show their floor plan image as the cover.
        coverImagePath = model.floorPlanImage ?: ""
    }
}
