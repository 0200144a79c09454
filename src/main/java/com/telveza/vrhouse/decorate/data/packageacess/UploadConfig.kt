package com.telveza.vrhouse.decorate.data.packageacess

/**
 * Every field has a default, so a no-argument constructor exists; bucketName, endPoint and domain
 * remain reassignable.
 */
data class UploadConfig(
    val accessKey: String = "",
    val accessSecret: String = "",
    val type: Int = 0,
    var bucketName: String = "",
    var endPoint: String = "",
    val innerEndPoint: String = "",
    var domain: String = "",
    val innerDomain: String = "",
    val netWorkGroup: String = ""
)
