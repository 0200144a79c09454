/*
 * Singleton WebBridge, internal to the module, that adds nothing to its base class.
 */
package com.telveza.web

internal object DefaultWebBridge : WebBridge()
