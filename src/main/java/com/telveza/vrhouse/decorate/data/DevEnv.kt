package com.telveza.vrhouse.decorate.data

import com.ralmedex.stone.data.IHttpProvider

/**
 * Development provider: its API gateway differs from TestEnv's, but its web portal address is the
 * same. Both values initialise lazily.
 */
object DevEnv: IHttpProvider {
    override val baseUrl by lazy {
        "https://decogateway-dev.vendor.example/"
    }

    override val webUrl by lazy {
        "http://portal-test.vendor.example/"
    }
}
