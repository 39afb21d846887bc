package com.app.monrotv.data

/**
 * Receives the outcome of a repository request; dataRequestType tells which request it was.
 */
interface RepoListener {
    fun onDataRequestFailed(dataRequestType: Int, statusCode: Int, message: String)

    fun onNetworkConnectionError(dataRequestType: Int, message: String)

    fun setDataRequestProgressIndicator(dataRequestType: Int, visible: Boolean)
}
