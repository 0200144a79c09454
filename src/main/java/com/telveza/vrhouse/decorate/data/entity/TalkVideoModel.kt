/*
 * Holds a video's title, its cover image path and its video path.
 */
package com.telveza.vrhouse.decorate.data.entity

data class TalkVideoModel(
    val title:String,
    val coverImgPath:String,
    val videoPath:String,
)
