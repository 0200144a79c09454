/*
 * Fragment tag for the copy dialog, plus the keys joined into its result string.
 */
package com.telveza.vrhouse.decorate.feature.dlg.copydesign

const val COPY_DESIGN_DLG_TAG = "copy_design_dlg"
const val COPY_LAYOUT = "Layout"
const val COPY_STYLE = "Style"
const val COPY_ALBUM = "Album"
