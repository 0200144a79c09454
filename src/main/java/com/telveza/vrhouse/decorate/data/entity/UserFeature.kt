/*
 * Holds one feature's record as a plain value: its name and keys, room types, many optional editor
 * and URL strings, and two counts.
 */
package com.telveza.vrhouse.decorate.data.entity

import com.telveza.vrhouse.propertydatamodel.param.RoomTypesBean

/**
 * Only featureName, featureKey and classifyKey are non-null; callers must handle null on every
 * other field. player and postEditor are read-only, the rest mutable. Generated equals and
 * hashCode compare every field, including both lists.
 */
data class UserFeature(
    var featureName: String,
    var featureKey: String,
    var classifyKey: String,
    var bucket: String?,
    var collectionMethod:List<String>?,
    var domain: String?,
    var roomTypes: List<RoomTypesBean>?,
    val player: String?,
    val postEditor: String?,
    var editor: String?,
    var logoUrl: String?,
    var docs: String?,
    var floorPlanEditor: String?,
    var floorPlanPostEditor: String?,
    var livedecoEditor: String?,
    var snapshotWebUrl: String?,
    var snapshotEditWebUrl: String?,
    var atlasUrl: String?,
    var companySpaceDesignAtlasUrl: String?,
    var editorUrl: String?,
    var allInOneUrl: String?,
    var addStyleUrl: String?,
    var postEditorUrl: String?,
    var totalCount: Int?,
    var residueCount: Int?,
    var chargeType: String?,

    var postEditorForCaseUrl: String?,
    var allInOneNoDataUrl: String?
)
