package com.telveza.vrhouse.aicapture.snapshot

/**
 * One snapshot (archive) name.
 */
data class SubStageModel(var subStage: String)
