package com.app.monrotv.data.remote

import com.app.monrotv.data.RepoListener
import kotlinx.coroutines.Deferred
import org.json.JSONException
import org.json.JSONObject
import retrofit2.HttpException
import java.io.IOException

/**
 * One API request: awaits deferred and reports progress and failures to repoListener.
 */
interface RemoteRepo<T> {
    val deferred: Deferred<T>
    val repoListener: RepoListener?
    val dataRequestType: Int

    /**
     * Returns null when the request failed; an HTTP error reports its code and the server's
     * "message", a network failure reports its message.
     */
    suspend fun executeApiRequest(): T? {
        repoListener?.setDataRequestProgressIndicator(dataRequestType, true)
        try {
            return deferred.await()
        } catch (e: HttpException) {
            val body = e.response()?.errorBody()?.string()
            val message = try {
                JSONObject(body ?: "").optString("message", e.message())
            } catch (je: JSONException) {
                e.message()
            }
            repoListener?.onDataRequestFailed(dataRequestType, e.code(), message)
        } catch (e: IOException) {
            repoListener?.onNetworkConnectionError(dataRequestType, e.message ?: "")
        } finally {
            repoListener?.setDataRequestProgressIndicator(dataRequestType, false)
        }
        return null
    }
}
