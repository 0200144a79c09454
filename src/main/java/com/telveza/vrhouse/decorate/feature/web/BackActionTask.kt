/*
 * Leaves the web screen, going home when the activity's backHome flag is set and otherwise just
 * finishing it.
 */
package com.telveza.vrhouse.decorate.feature.web

class BackActionTask(private val activity: ShowWebWithBackActivity) {
    suspend fun invoke() {
        if (activity.backHome) {
            activity.gotoHome()
        } else {
            activity.finish()
        }
    }
}
