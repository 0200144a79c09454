package com.telveza.vrhouse.decorate.data.packageacess

/**
 * Every field has a default, so a no-argument constructor exists; Name, EndPoint and Domain remain
 * reassignable.
 */
data class UploadConfig(
    val AccessKey: String = "",
    val AccessSecret: String = "",
    val Type: Int = 0,
    var Name: String = "",
    var EndPoint: String = "",
    val InnerEndPoint: String = "",
    var Domain: String = "",
    val InnerDomain: String = "",
    val NetWorkGroup: String = ""
)
