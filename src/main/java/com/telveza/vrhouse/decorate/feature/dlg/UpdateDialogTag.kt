/*
 * Tag under which UpdateDialog is shown in the fragment manager.
 */
package com.telveza.vrhouse.decorate.feature.dlg

const val UPDATE_DLG_TAG = "update_dlg"
