/*
 * Defines two string keys for capture options, each valued as its own name.
 */
package com.telveza.vrhouse.aicapture.util

object AICaptureConstants {
  const val saveOriginalImage = "saveOriginalImage"   //保存原始图片
  const val checkPhoneBlock = "checkPhoneBlock"   //checkPhoneBlock
}
