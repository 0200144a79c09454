/*
 * Shows an ApiException's error message unchanged as a gray card toast.
 */
package com.telveza.vrhouse.decorate.feature.community.miniprogram

import com.telveza.widget.showGrayCardToast
import com.ralmedex.stone.data.ApiException

fun syncStyleErrorToast(e: ApiException) {
    showGrayCardToast(e.errorMsg)
}
