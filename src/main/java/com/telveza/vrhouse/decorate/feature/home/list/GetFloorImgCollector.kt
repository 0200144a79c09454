/*
 * A non-blank floor image value is downloaded under the given name, and null, empty or
 * whitespace-only values show the floor image error instead.
 */
package com.telveza.vrhouse.decorate.feature.home.list

import kotlinx.coroutines.flow.FlowCollector

class GetFloorImgCollector(private val frag: DesignListFragment, private val name: String) : FlowCollector<String?> {

    override suspend fun emit(value: String?) {
        if (!value.isNullOrBlank()) {
            //正常返回
            frag.downloadImg(value, name)
        } else {
            //空
            frag.showFloorImgErr()
        }
    }

}
