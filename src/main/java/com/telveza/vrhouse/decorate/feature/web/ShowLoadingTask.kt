/*
 * Shows the activity's loading indicator as a suspend step.
 */
package com.telveza.vrhouse.decorate.feature.web

class ShowLoadingTask(private val activity: ShowWebWithBackActivity) {
    suspend fun invoke() {
        activity.showLoading()
    }
}
