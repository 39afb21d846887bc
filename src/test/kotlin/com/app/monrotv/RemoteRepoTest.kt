/*
 * A plain JVM unit test of RemoteRepo.executeApiRequest, with no Android runtime involved. A fake
 * RepoListener writes each callback into calls as a string, so both the content and the order of
 * callbacks can be compared. request wraps a prepared CompletableDeferred in an anonymous
 * RemoteRepo with type 110 and returns the result of executeApiRequest.
 */
package com.app.monrotv

import com.app.monrotv.data.RepoListener
import com.app.monrotv.data.remote.RemoteRepo
import java.io.IOException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import retrofit2.HttpException
import retrofit2.Response

class RemoteRepoTest {

    /**
     * Cleared before each case, so each expected list covers only one request.
     */
    private val calls = ArrayList<String>()

    private val listener = object : RepoListener {
        override fun onDataRequestFailed(dataRequestType: Int, statusCode: Int, message: String) {
            calls.add("failed $dataRequestType $statusCode $message")
        }

        override fun onNetworkConnectionError(dataRequestType: Int, message: String) {
            calls.add("network $dataRequestType $message")
        }

        override fun setDataRequestProgressIndicator(dataRequestType: Int, visible: Boolean) {
            // Records only the visibility, not the request type.
            calls.add("progress $visible")
        }
    }

    /**
     * Returns the answer's value on success and null on any failure.
     */
    private fun request(answer: CompletableDeferred<String>) = runBlocking {
        object : RemoteRepo<String> {
            override val deferred: Deferred<String> = answer
            override val repoListener: RepoListener? = listener
            override val dataRequestType = 110
        }.executeApiRequest()
    }

    /** An answer comes back; an HTTP error reports its code and the server's message; a lost connection reports itself; both give null. */
    @Test
    fun answersAndFailuresReachTheListenerBetweenProgressOnAndOff() {
        assertEquals("ok", request(CompletableDeferred("ok")))
        assertEquals(listOf("progress true", "progress false"), calls)

        calls.clear()
        // The listener must receive the message field of this JSON body as its message argument.
        val body = """{"status":false,"message":"Subscription expired"}""".toResponseBody("application/json".toMediaType())
        assertNull(request(CompletableDeferred<String>().apply { completeExceptionally(HttpException(Response.error<String>(403, body))) }))
        assertEquals(listOf("progress true", "failed 110 403 Subscription expired", "progress false"), calls)

        calls.clear()
        // The IOException's message must reach the listener unchanged.
        assertNull(request(CompletableDeferred<String>().apply { completeExceptionally(IOException("no route")) }))
        assertEquals(listOf("progress true", "network 110 no route", "progress false"), calls)
    }
}
