/*
 * Singleton no-argument function that shows a toast asking for recording permission.
 */
package com.telveza.vrhouse.decorate.feature.record

import com.telveza.widget.showGrayCardToast

object AudioPermissionHint : () -> Unit {
    override fun invoke() {
        showGrayCardToast("请先同意录音权限")
    }
}
