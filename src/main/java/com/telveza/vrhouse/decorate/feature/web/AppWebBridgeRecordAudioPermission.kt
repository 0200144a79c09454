/*
 * Requests the RECORD_AUDIO permission through PermissionExt's check-then-request helper when
 * execute is called; no result is passed back.
 */
package com.telveza.vrhouse.decorate.feature.web

import android.Manifest
import com.ralmedex.stone.utils.PermissionExt

internal class AppWebBridgeRecordAudioPermission {

    fun execute() {
        PermissionExt.checkPermissionWithRequest(arrayOf(Manifest.permission.RECORD_AUDIO))
    }

}
