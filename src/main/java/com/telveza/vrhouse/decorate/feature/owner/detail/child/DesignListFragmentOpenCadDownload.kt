/*
 * Gets the design's calculated styles and, when the list is not empty, starts CADDownloadActivity
 * with the package id, bucket and space package name as intent extras. When no style exists, a
 * toast asks the user to add one. Any flow failure is passed to netErrorCatch for reporting.
 */
package com.telveza.vrhouse.decorate.feature.owner.detail.child

import android.content.Intent

import com.telveza.vrhouse.decorate.feature.cad.CADDownloadActivity
import com.telveza.widget.showCardToast

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch

private suspend fun DesignListFragment.openCadDownload(design: DesignListFragment.ItemDesignViewModel.ItemDesign) {
    actViewModel.propertyListRepository.getCalculatedStyles(design.model.packageId).catch {
        netErrorCatch(it)
    }.collect {
        // Switches to the main dispatcher so the toast and startActivity happen on the UI thread.
        withContext(Dispatchers.Main) {
            // This runs for every list the flow emits, not only the first.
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
