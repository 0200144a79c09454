package com.telveza.vrhouse.decorate.feature.owner.detail.child

/**
 * Row type codes for this list; the same 0 and 1 recur in sibling list fragments.
 */
const val TYPE_DESIGN_NEW = 0
const val TYPE_DESIGN = 1
