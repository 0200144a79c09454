package com.telveza.vrhouse.decorate.data

import com.ralmedex.stone.data.IHttpProvider

/**
 * Production provider, sharing its web portal address with PreEnv and chosen by the name "pro".
 */
object ProEnv: IHttpProvider {
    override val baseUrl by lazy {
        "https://decogateway.vendor.example/"
    }

    override val webUrl by lazy {
        "http://portal.vendor.example/"
    }
}
