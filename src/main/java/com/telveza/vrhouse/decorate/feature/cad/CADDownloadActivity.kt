package com.telveza.vrhouse.decorate.feature.cad

/**
 * Values of ItemCadViewModel.status, and CadAdapter renders each one differently.
 */
const val CAD_STATUS_INIT = 0
const val CAD_STATUS_DOWNLOADING = 1
const val CAD_STATUS_DOWNLOADED = 2
