/*
 * Holds a titled pain point with subtext and videos, and its id is mutable and defaults to zero.
 */
package com.telveza.vrhouse.decorate.data.entity

data class PainPointModel(
    val title: String,
    val subtext: String,
    val videos: List<TalkVideoModel>,
    var id: Int = 0
)
