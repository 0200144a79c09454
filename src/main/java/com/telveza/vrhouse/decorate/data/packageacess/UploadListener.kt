/*
 * Callbacks that report upload progress and a final success flag with a message.
 */
package com.telveza.vrhouse.decorate.data.packageacess

interface UploadListener {
    /**
     * When the caller omits msg, it defaults to an empty string.
     */
    fun onUploadResult(result: Boolean, msg: String = "")
    fun onUploadProgress(progress: Int)
}
