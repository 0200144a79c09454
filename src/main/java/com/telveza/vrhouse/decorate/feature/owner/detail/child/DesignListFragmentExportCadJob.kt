/*
 * Loads the calculated styles for a design's package and opens CADDownloadActivity with the
 * package id, bucket and space package name as extras. An empty style list instead shows a toast
 * asking the user to add a decoration style first. Flow errors go to netErrorCatch.
 */
package com.telveza.vrhouse.decorate.feature.owner.detail.child

import android.content.Intent

import com.telveza.vrhouse.decorate.feature.cad.CADDownloadActivity
import com.telveza.widget.showCardToast

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch

suspend fun DesignListFragment.exportCadJob(design: DesignListFragment.ItemDesignViewModel.ItemDesign) {
    actViewModel.propertyListRepository.getCalculatedStyles(design.model.packageId).catch {
        netErrorCatch(it)
    }.collect {
        // The toast and the activity start run on the main dispatcher, whatever dispatcher the
        // flow is collected on.
        withContext(Dispatchers.Main) {
            // The check runs once per emission, so a flow that emits several lists shows several
            // toasts or opens several activities.
            if (it.isEmpty()) {
                //无装修风格
                showCardToast("该方案未新增装修风格，请新增后再试")
            } else {
                val pairs = arrayOf(
                    "packageId" to design.model.packageId,
                    "bucket" to design.model.bucket,
                    "spacePackageName" to (design.model.spacePackageName ?: "")
                )
                val intent = Intent(context, CADDownloadActivity::class.java)
                for (pair in pairs) {
                    intent.putExtra(pair.first, pair.second)
                }
                startActivity(intent)
            }

        }
    }
}
