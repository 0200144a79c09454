package com.telveza.vrhouse.decorate.feature.owner.detail.child

/**
 * Folder and design rows need distinct codes only within this one list.
 */
const val TYPE_ENTERPRISE_FOLDER = 0
const val TYPE_ENTERPRISE_DESIGN = 1
