/*
 * Adapts a web file-chooser callback and flag into AppWebBridge.takeFile, passing both unchanged.
 */
package com.telveza.vrhouse.decorate.feature.web

import android.net.Uri
import com.tencent.smtt.sdk.ValueCallback

private object WebFileChooserCallback : (ValueCallback<Array<Uri>>, Boolean) -> Unit {
    override fun invoke(vc: ValueCallback<Array<Uri>>, flag: Boolean) {
        AppWebBridge.takeFile(vc, flag)
    }
}
