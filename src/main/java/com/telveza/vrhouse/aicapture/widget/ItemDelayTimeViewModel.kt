package com.telveza.vrhouse.aicapture.widget

/**
 * One countdown choice, in seconds.
 */
class ItemDelayTimeViewModel(val name: String)
