/*
 * Pairs a total count with a list of snapshots; nothing here keeps total equal to rows.size.
 */
package com.telveza.vrhouse.decorate.data.entity

data class SpaceSnapshotList(
    val total: Int,
    val rows: List<SpaceSnapshotModel>
)
