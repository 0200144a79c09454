/*
 * Wraps a share-result callback. It always hides the loading indicator on the activity's UI scope.
 * On success it passes the message and the caller's callback on to shareToDouYin; on failure it
 * reports false with the message straight to that callback.
 */
package com.telveza.vrhouse.decorate.feature.web

import kotlinx.coroutines.launch

class DouyinShareCallback(
    private val activity: ShowWebWithBackActivity,
    private val callback: (success: Boolean, msg: String) -> Unit
) : (Boolean, String) -> Unit {
    override fun invoke(success: Boolean, msg: String) {
        // The hide is launched in uiScope and not waited for, so the branch below does not depend
        // on it having finished.
        activity.uiScope.launch {
            activity.hideLoading()
        }
        if (success) {
            activity.shareToDouYin(msg, callback)
        } else {
            callback.invoke(false, msg)
        }
    }
}
