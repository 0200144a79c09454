/*
 * Checks how a server answer passes through handleResponse and netErrorCatch. A success emits its
 * payload. A failure reaches the caller as an ApiException carrying the answer's code and message.
 * Token states send broadcasts, and transport exceptions become the app's user-facing strings.
 * request collects what the flow emits and what the catch handler received, and failWith does the
 * same for a flow that only throws. Broadcasts are read from the Robolectric shadow of the
 * application, so each check either clears them first or expects none.
 */
package com.ralmedex.stone.data

import android.app.Application
import com.ralmedex.stone.BaseApplication
import com.ralmedex.stone.R
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.HttpException
import retrofit2.Response
import java.net.UnknownHostException

/** A request's answer as the server sends it: state, code, msg and the payload. */
private class Answer(val state: String, val code: String = "", val msg: String = "", val data: String = "") :
    BaseResponse<String> {
    /**
     * Only state "200" counts as success, so "401", "403", "4011" and "500" all take the failure
     * path.
     */
    override fun isSuccess() = state == "200"
    override fun fetchCode() = code
    override fun fetchMsg() = msg
    override fun fetchData() = data
    override fun fetchState() = state
}

@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class NetErrorCatchTest {

    private val app: Application = RuntimeEnvironment.getApplication()

    /** Runs a request answering [answer] through handleResponse and netErrorCatch, as the repositories do. */
    private fun request(answer: Answer): Pair<List<String>, ApiException?> = runBlocking {
        var caught: ApiException? = null
        // Whatever handleResponse emits ends up in emitted, which stays empty on failure. caught
        // keeps the exception the handler got, or stays null if the handler was never called.
        val emitted = flow { handleResponse(answer) }.netErrorCatch { caught = it }.toList()
        emitted to caught
    }

    private fun failWith(e: Throwable): ApiException? = runBlocking {
        var caught: ApiException? = null
        // The type argument is needed because nothing is ever emitted from which to infer it.
        flow<String> { throw e }.netErrorCatch { caught = it }.toList()
        caught
    }

    /**
     * Only the actions are compared, so extras and targets are checked separately where they
     * matter.
     */
    private fun broadcastActions() = shadowOf(app).broadcastIntents.map { it.action }

    @Test
    fun successEmitsPayloadAndFailureReachesCallerAsApiException() {
        assertEquals(listOf("rows") to null, request(Answer("200", data = "rows")))

        val (emitted, e) = request(Answer("500", code = "NameTaken", msg = "name taken"))
        assertTrue(emitted.isEmpty())
        assertEquals("NameTaken", e!!.errorCode)
        assertEquals("name taken", e.errorMsg)
        // An ordinary server failure is a cloud error with no token flags and sends no broadcast.
        assertTrue(e.isCloudError && !e.tokenExpired && !e.tokenDead && !e.error403)
        assertTrue(broadcastActions().isEmpty())
    }

    @Test
    fun deadTokenSendsLoginBroadcastAndSkipsCaller() {
        // These are two forms of a dead token: state "500" with code "SessionDisabled", and state
        // "4011" with empty code and msg. Each must send exactly one login broadcast and must not
        // call the handler.
        for (answer in listOf(Answer("500", code = "SessionDisabled", msg = "signed out"), Answer("4011"))) {
            // This clear is needed because otherwise single() would also see the broadcast from
            // the previous loop pass.
            shadowOf(app).clearBroadcastIntents()
            val (_, e) = request(answer)
            assertNull(e)
            val login = shadowOf(app).broadcastIntents.single()
            assertEquals("event.login", login.action)
            // The broadcast is limited to this app's own package.
            assertEquals(app.packageName, login.`package`)
            assertEquals(answer.code, login.getStringExtra("code"))
            assertEquals(answer.msg, login.getStringExtra("msg"))
        }
    }

    @Test
    fun expiredTokenAsksForRefreshAndStillReachesCaller() {
        // Unlike a dead token, an expired one both asks for a refresh and still calls the handler.
        val (_, e) = request(Answer("401", msg = "expired"))
        assertEquals(listOf("event.refresh_token"), broadcastActions())
        assertTrue(e!!.tokenExpired && !e.tokenDead)
        assertEquals("expired", e.errorMsg)

        assertTrue(request(Answer("403")).second!!.error403)
    }

    @Test
    fun transportFailuresBecomeUserMessages() {
        // The response has an empty body, so only the status code tells the cases apart.
        fun http(code: Int) = HttpException(Response.error<String>(code, "".toResponseBody()))
        assertEquals(app.getString(R.string.vrkanfang_service_500_error), failWith(http(500))!!.errorMsg)
        assertEquals(app.getString(R.string.vrkanfang_service_unknow_error), failWith(http(404))!!.errorMsg)
        assertEquals(app.getString(R.string.vrkanfang_network_error), failWith(UnknownHostException())!!.errorMsg)
        assertEquals(app.getString(R.string.vrkanfang_data_error), failWith(com.google.gson.JsonParseException("x"))!!.errorMsg)
        assertEquals(app.getString(R.string.vrkanfang_unknow_error), failWith(IllegalStateException())!!.errorMsg)
        // HTTP failures carry the user message but no error code.
        assertEquals("", failWith(http(500))!!.errorCode)
    }
}
