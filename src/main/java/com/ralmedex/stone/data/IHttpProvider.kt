package com.ralmedex.stone.data

/** The addresses of one server environment. */
interface IHttpProvider {
    val baseUrl: String
    val webUrl: String
}
