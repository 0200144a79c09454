package com.telveza.vrhouse.decorate.feature.owner.detail.child

/**
 * Snapshot row codes; sibling list fragments reuse the same 0 and 1.
 */
const val TYPE_SNAPSHOT_NEW = 0

const val TYPE_SNAPSHOT = 1
