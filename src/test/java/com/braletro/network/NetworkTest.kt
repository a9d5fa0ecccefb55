/*
 * Tests the app's Retrofit setup against a local HttpServer that answers from the last path
 * segment. A segment of 0 drops the connection, 500 and above become that HTTP status, and any
 * other code is sent as HTTP 200 with the code in the body's status field. The app's own Retrofit
 * is rebuilt on the local port, so the token header and the wrapping into ApiResult come from the
 * app's setup.
 */
package com.braletro.network

import com.WelneRex.JLManager.TestBackend
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.http.GET
import retrofit2.http.Path
import java.net.InetSocketAddress

@RunWith(RobolectricTestRunner::class)
class NetworkTest {
    data class Envelope(val status: Int, val msg: String, val data: String?)

    interface Api {
        @GET("/reply/{code}")
        suspend fun reply(@Path("code") code: Int): ApiResult<Envelope>
    }

    private lateinit var server: HttpServer
    /**
     * Holds one entry per request in arrival order, null when the header is absent.
     */
    private val tokens = mutableListOf<String?>()
    private lateinit var api: Api

    @Before
    fun start() {
        TestBackend.stub   // the app's base URL is read once per test JVM: point it at the stand-in first
        // Port 0 lets the system choose a free port, which is read back from server.address.
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { ex ->
            tokens += ex.requestHeaders.getFirst("token")
            val code = ex.requestURI.path.substringAfterLast('/').toInt()
            if (code == 0) { ex.close(); return@createContext }   // drops the connection
            val http = if (code >= 500) code else 200
            val body = """{"status":$code,"msg":"m$code","success":${code == 200},"data":"d"}""".toByteArray()
            ex.sendResponseHeaders(http, body.size.toLong())
            ex.responseBody.use { it.write(body) }
        }
        server.start()
        SharePreferenceManager.INSTANCE.init(RuntimeEnvironment.getApplication())
        // newBuilder keeps the app's client and converters and changes only the base URL.
        api = getRetrofit().newBuilder().baseUrl("http://127.0.0.1:${server.address.port}/").build()
            .create(Api::class.java)
    }

    @After
    fun stop() = server.stop(0)

    @Test
    fun businessStatusesAreSuccessAndCarryTheToken() = runBlocking {
        UserUtis.setToken("t-1")
        // 401 and 406 arrive inside an HTTP 200 reply, so they still come back as Success with the
        // envelope.
        for (code in listOf(200, 401, 406)) {
            val result = api.reply(code)
            assertEquals(ApiResult.Success(Envelope(code, "m$code", "d")), result)
        }
        assertEquals(listOf("t-1", "t-1", "t-1"), tokens)
    }

    @Test
    fun httpErrorAndDroppedConnectionAreFailures() = runBlocking {
        // HTTP 500 gives a Failure with the httpStatusCodeError code, and a dropped connection
        // gives the unknownException code.
        assertEquals(ApiError.httpStatusCodeError.errorCode, (api.reply(500) as ApiResult.Failure).status)
        val dropped = api.reply(0)
        assertTrue(dropped is ApiResult.Failure && dropped.status == ApiError.unknownException.errorCode)
    }
}
