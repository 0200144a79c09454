/*
 * Describes one audio recording with a local and/or network location.
 */
package com.telveza.vrhouse.decorate.feature.record

// 录音
data class RecordAudioModel(
    val id: String = "",
    val name: String,
    var localPath: String? = "",
    var netUrl: String? = "",
    val duration: Int
    ){
    /**
     * Returns netUrl unless it is null or blank, else localPath.
     */
    fun getPlayUrl():String{
        return if(netUrl.isNullOrBlank()){
            localPath!!
        }else {
            netUrl!!
        }
    }

}
