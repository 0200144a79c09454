package com.telveza.vrhouse.aicapture.snapshot

/**
 * One snapshot name in the archive list.
 */
class SubStageViewModel(val subStageModel: SubStageModel)
