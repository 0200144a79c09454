/*
 * Opens CollaboratorActivity for one design, passing its packageId, bucket and spacePackageName as
 * intent extras keyed by those same names.
 */
package com.telveza.vrhouse.decorate.feature.home.list

import android.content.Intent

import com.telveza.vrhouse.decorate.data.entity.SpaceDesignModel
import com.telveza.vrhouse.decorate.feature.collaborator.CollaboratorActivity

class OpenCollaboratorAction(private val fragment: DesignListFragment, private val model: SpaceDesignModel) {
    operator fun invoke() {
        val extras = arrayOf(
                "packageId" to model.packageId,
                "bucket" to model.bucket,
                "spacePackageName" to (model.spacePackageName ?: "")
        )
        val intent = Intent(fragment.context, CollaboratorActivity::class.java)
        for ((key, value) in extras) {
            intent.putExtra(key, value)
        }
        fragment.startActivity(intent)
    }
}
