/*
 * One CAD export row: display name, export key, download status, owning style id and downloaded
 * file path.
 */
package com.telveza.vrhouse.decorate.feature.cad

class ItemCadViewModel(val name: String, val key: String, var status: Int = CAD_STATUS_INIT, var styleId
: Int = 0, var filePath: String = "") {

    fun cloneByStyle(styleId: Int = 0): ItemCadViewModel {
        return ItemCadViewModel(this.name, this.key, this.status, styleId, this.filePath)
    }
}
