/*
 * Binds the reset-password API call to the RemoteRepo contract, taking the request parameters from
 * the caller and reading the listener from the owning ResetPasswordViewModel each time it is
 * accessed.
 */
package com.app.monrotv.ui.reset_password

import com.app.monrotv.data.RepoListener
import com.app.monrotv.data.remote.ApiClient
import com.app.monrotv.data.remote.RemoteRepo
import com.app.monrotv.domain.annotations.DataRequestType
import com.app.monrotv.domain.model.remote.response.BaseResponse
import kotlinx.coroutines.Deferred

class RegistrationRemoteRepo(private val params: Map<String, String>,
                             private val viewModel: ResetPasswordViewModel) : RemoteRepo<BaseResponse<Any>> {

    /**
     * Each read calls resetPassword anew, so every access creates a fresh Deferred.
     */
    override val deferred: Deferred<BaseResponse<Any>>
        get() = ApiClient.apiService.resetPassword(params)
    override val repoListener: RepoListener?
        get() = viewModel.repoListener

    // Request type of the reset password call
    override val dataRequestType: Int
        get() = DataRequestType.RESET_PASSWORD
}
