/*
 * Describes one help video and formats its length, treated as seconds, into a minutes:seconds
 * string.
 */
package com.telveza.vrhouse.decorate.data.entity

data class HelpVideoNode(val videoId: Int, val videoName: String, val coverImgPath: String, val videoPath: String,
                         val videoLength: Int, val order: Int){
    fun getDurationStr() : String{
        return when {
            // Below 10 the seconds get a leading zero by hand, e.g. 7 gives 00:07.
            videoLength < 10 -> "00:0$videoLength"
            videoLength < 60 -> "00:$videoLength"
            // Under ten minutes the minute gets a leading zero: 125 gives 02:05, while 600 and up
            // stays unpadded.
            videoLength < 60 * 10 -> "0${videoLength/60}:${(videoLength%60).toString().padStart(2, '0')}"
            else -> "${videoLength/60}:${(videoLength%60).toString().padStart(2, '0')}"
        }
    }
}
