package com.telveza.vrhouse.decorate.data

import com.ralmedex.stone.data.IHttpProvider

/**
 * Pre-release provider, with its own gateway but the same web portal address as ProEnv.
 */
object PreEnv: IHttpProvider {
    override val baseUrl by lazy {
        "https://decogateway-hotfix.vendor.example/"
    }

    override val webUrl by lazy {
        "http://portal.vendor.example/"
    }
}
