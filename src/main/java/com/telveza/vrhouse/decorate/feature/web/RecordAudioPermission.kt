/*
 * Requests the record-audio runtime permission, suspending until the permission helper returns.
 */
package com.telveza.vrhouse.decorate.feature.web

import android.Manifest
import com.ralmedex.stone.utils.PermissionExt

internal suspend fun requestRecordAudioPermission() {
    PermissionExt.checkPermissionWithRequest(
        arrayOf(Manifest.permission.RECORD_AUDIO)
    )
}
