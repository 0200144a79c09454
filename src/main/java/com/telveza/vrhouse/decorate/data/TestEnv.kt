package com.telveza.vrhouse.decorate.data

import com.ralmedex.stone.data.IHttpProvider

/**
 * Test provider, sharing its web portal address with DevEnv but using a separate API gateway.
 */
object TestEnv: IHttpProvider {
    override val baseUrl by lazy {
        "https://decogateway-test.vendor.example/"
    }

    override val webUrl by lazy {
        "http://portal-test.vendor.example/"
    }
}
