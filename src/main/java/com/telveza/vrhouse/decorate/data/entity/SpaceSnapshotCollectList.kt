/*
 * Holds one page of snapshot collect rows plus their total count.
 */
package com.telveza.vrhouse.decorate.data.entity

data class SpaceSnapshotCollectList(val total: Int, val rows: List<SpaceSnapshotCollectModel>)
