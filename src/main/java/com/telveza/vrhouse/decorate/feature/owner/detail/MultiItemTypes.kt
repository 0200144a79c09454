/*
 * Item type codes that ItemAdapter maps to layouts; each must stay distinct.
 */
package com.telveza.vrhouse.decorate.feature.owner.detail

internal const val TYPE_DESIGN_NEW_CREATE = 0
internal const val TYPE_DESIGN = 1
internal const val TYPE_SNAPSHOT_NEW_CREATE = 2
internal const val TYPE_SNAPSHOT = 3
