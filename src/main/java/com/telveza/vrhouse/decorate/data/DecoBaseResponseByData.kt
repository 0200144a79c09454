/*
 * Response wrapper for APIs that put the body in data and report the outcome through a boolean
 * flag, exposing code as the state.
 */
package com.telveza.vrhouse.decorate.data

import com.ralmedex.stone.data.BaseResponse

class DecoBaseResponseByData<T>: BaseResponse<T> {
    var code: String? = null
    var data: T? = null
    var extData: String? = null
    var message: String? = null
    var success = false

    override fun fetchData(): T {
        // Throws when data is null, which isSuccess does not rule out.
        return data!!
    }

    override fun fetchCode(): String {
        // Always empty; the server code comes back through fetchState instead.
        return ""
    }

    override fun fetchMsg(): String {
        return message ?: ""
    }

    override fun fetchState(): String {
        return code ?: ""
    }

    override fun isSuccess(): Boolean {
        return success
    }
}
