package com.telveza.vrhouse.decorate.feature.owner.detail.child

/**
 * These codes are distinct only within this list; other fragments reuse 0 and 1.
 */
const val TYPE_FOLLOW_NEW = 0

const val TYPE_FOLLOW = 1
