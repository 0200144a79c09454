/*
 * Starts the collaborator activity from the search fragment for one saved space snapshot, passing
 * its snapshot collect id as the "collectId" extra.
 */
package com.telveza.vrhouse.decorate.feature.home.editandsearch

import android.content.Intent
import com.telveza.vrhouse.decorate.feature.collaborator.CollaboratorActivity
import com.telveza.vrhouse.decorate.feature.home.list.ItemSpaceSnapshotCollectModel

fun openSnapshotCollaborator(fragment: DecoSearchFragment, model: ItemSpaceSnapshotCollectModel) {
    Intent(
        fragment.context, CollaboratorActivity::class.java
    ).apply {
        putExtra("collectId", model.entity.spaceSnapshotCollectId)
    }.also {
        fragment.startActivity(it)
    }
}
