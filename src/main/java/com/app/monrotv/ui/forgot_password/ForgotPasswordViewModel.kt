/*
 * Validates the email typed on the forgot-password screen and sends it to the server. The screen
 * writes email, then calls requestForgotPassword. Input problems come back as showInputError
 * events with type 1. A valid address starts a request in uiScope, which posts the server's
 * message as a toast and, on success, posts the trimmed email as onForgotPasswordSucceed.
 */
package com.app.monrotv.ui.forgot_password

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.app.monrotv.AppManager
import com.app.monrotv.R
import com.app.monrotv.applyDefaultParams
import com.app.monrotv.data.RepoListener
import com.app.monrotv.data.remote.ApiClient
import com.app.monrotv.data.remote.RemoteRepo
import com.app.monrotv.domain.annotations.DataRequestType
import com.app.monrotv.domain.base.BaseFragment
import com.app.monrotv.domain.base.BaseViewModel
import com.app.monrotv.domain.base.SingleActionEvent
import com.app.monrotv.domain.model.remote.response.BaseResponse
import com.app.monrotv.domain.utils.Utils
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.launch

class ForgotPasswordViewModel : BaseViewModel() {

    /**
     * Carries the email the code was sent to.
     */
    val onForgotPasswordSucceed = MutableLiveData<SingleActionEvent<String>>()

    var email = ""

    /**
     * Checks the email as login does (error type 1), then asks the server to send a reset code.
     */
    fun requestForgotPassword() {
        closeKeyBoard()
        when {
            // Emptiness is tested before format, so an input of only blanks gives err_email_empty
            // rather than err_email_invalid.
            TextUtils.isEmpty(email.trim()) -> {
                showInputError.value = SingleActionEvent(
                    BaseFragment.InputError(1, AppManager.getString(R.string.err_email_empty))
                )
            }
            !Utils.isValidEmail(email.trim()) -> {
                showInputError.value = SingleActionEvent(
                    BaseFragment.InputError(1, AppManager.getString(R.string.err_email_invalid))
                )
            }
            else -> {
                val params = HashMap<String, String>()
                params.applyDefaultParams()
                // Set after the defaults, so the trimmed email wins over any same key that
                // applyDefaultParams adds.
                params["email"] = email.trim()
                requestForgotPassword(params)
            }
        }
    }

    private fun requestForgotPassword(params: Map<String, String>) {
        uiScope.launch {
            object : RemoteRepo<BaseResponse<Any>> {
                override val deferred: Deferred<BaseResponse<Any>>
                    get() = ApiClient.apiService.requestForgotPassword(params)
                /**
                 * Qualified with this@ because an unqualified repoListener inside the object would
                 * name this property, and its getter would call itself.
                 */
                override val repoListener: RepoListener?
                    get() = this@ForgotPasswordViewModel.repoListener
                // Request type of the forgot password call
                override val dataRequestType: Int
                    get() = DataRequestType.FORGOT_PASSWORD
            }.executeApiRequest()?.let {
                // The toast also shows for refusals; the screen moves on only when status is true.
                showToast.value = SingleActionEvent(it.message)
                if (it.status) {
                    onForgotPasswordSucceed.value = SingleActionEvent(params["email"]!!)
                }
            }
        }
    }
}
