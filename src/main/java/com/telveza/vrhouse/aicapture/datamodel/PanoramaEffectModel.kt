package com.telveza.vrhouse.aicapture.datamodel

/**
 * Effects to apply to the panoramas of a property.
 */
data class PanoramaEffectModel(var panoramas: List<PanoramaEffectDataModel>)
