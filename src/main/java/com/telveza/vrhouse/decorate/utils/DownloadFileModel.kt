/*
 * Holds one download's url and file name; DownLoadManager sets path after saving.
 */
package com.telveza.vrhouse.decorate.utils

class DownloadFileModel(val url: String, val name: String, var path: String? = "")
