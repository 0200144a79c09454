/*
 * Defines the log tag prefixed to upload status log lines.
 */
package com.telveza.vrhouse.decorate.feature.uploading

const val CommonUploadManagerTAG = "CommonUploadManager"
