/*
 * Opens the collaborator screen for one design package by passing its packageId, bucket and
 * spacePackageName as string intent extras.
 */
package com.telveza.vrhouse.decorate.feature.home.editandsearch

import android.content.Intent
import com.telveza.vrhouse.decorate.data.entity.SpaceDesignModel
import com.telveza.vrhouse.decorate.feature.collaborator.CollaboratorActivity

internal suspend fun DecoSearchFragment.addCollaborator(model: SpaceDesignModel) {
    val paramsMap = mutableListOf<Pair<String, String?>>(
        "packageId" to model.packageId,
        "bucket" to model.bucket,
        "spacePackageName" to (model.spacePackageName ?: "")
    )
    val intent = Intent(context, CollaboratorActivity::class.java)
    for (pair in paramsMap) {
        intent.putExtra(pair.first, pair.second)
    }
    startActivity(intent)
}
