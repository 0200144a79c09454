package com.telveza.vrhouse.decorate.feature.dlg

/**
 * Fragment tag for the download dialog.
 */
const val DOWNLOAD_DLG_TAG = "download_dlg"
