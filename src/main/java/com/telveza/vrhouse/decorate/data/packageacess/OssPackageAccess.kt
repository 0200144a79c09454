package com.telveza.vrhouse.decorate.data.packageacess

/**
 * Log tag used for OSS upload messages.
 */
const val OSS_TAG = "OssPackageAccess"
