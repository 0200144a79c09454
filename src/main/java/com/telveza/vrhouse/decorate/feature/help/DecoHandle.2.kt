package com.telveza.vrhouse.decorate.feature.help

/**
 * Top-level constant; changing its value affects every place that uses this tag.
 */
const val DECOHANDLE_TAG = "decoHandle"
