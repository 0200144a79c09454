package com.telveza.vrhouse.aicapture.datamodel

/**
 * The task the native worker is processing.
 */
class GyrosTaskInfo
