/*
 * Wraps an API response that carries its body in payload and its status in state; null text fields
 * read as empty strings.
 */
package com.telveza.vrhouse.decorate.data

import com.ralmedex.stone.data.BaseResponse

class DecoBaseResponse<T>: BaseResponse<T> {
    var code: String? = null
    var msg: String? = null
    var state: String? = null
    var payload: T? = null
    override fun fetchData(): T {
        // Throws NullPointerException when payload is null, so check isSuccess first.
        return payload!!
    }

    override fun fetchCode(): String {
        return code ?: ""
    }

    override fun fetchMsg(): String {
        return msg ?: ""
    }

    override fun fetchState(): String {
        return state ?: ""
    }

    override fun isSuccess(): Boolean {
        // Success needs state "200" and a non-null payload; code is never consulted.
        return fetchState() == "200" && payload != null
    }
}
