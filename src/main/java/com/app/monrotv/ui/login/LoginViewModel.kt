/*
 * Validates the login form held in email and password, sends a login request, and reports the
 * outcome through LiveData events that LoginFragment observes. login checks the fields in a fixed
 * order and posts the first failure to showInputError. Only a form that passes all checks reaches
 * requestUserLogin, which calls the API in uiScope and stores the returned user on success.
 */
package com.app.monrotv.ui.login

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
import com.app.monrotv.domain.models.User
import com.app.monrotv.domain.utils.Utils

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.launch

class LoginViewModel : BaseViewModel() {

    val onLoginSuccessful = MutableLiveData<SingleActionEvent<String?>>()
    val navigateToForgotPassword = MutableLiveData<SingleActionEvent<Boolean>>()
    val navigateToRegister = MutableLiveData<SingleActionEvent<Boolean>>()

    /**
     * Form values, trimmed before each check and before being sent.
     */
    var email = ""
    var password = ""

    fun login() {
        closeKeyBoard()
        // The first matching branch wins, so at most one error is shown per attempt; codes 1 and 2
        // tell the fragment which field to focus.
        when {
            TextUtils.isEmpty(email.trim()) -> {
                showInputError.value = SingleActionEvent(
                    BaseFragment.InputError(1, AppManager.getString(R.string.err_email_empty))
                )
            } !Utils.isValidEmail(email.trim()) -> {
                showInputError.value = SingleActionEvent(
                    BaseFragment.InputError(1, AppManager.getString(R.string.err_email_invalid))
                )
            } TextUtils.isEmpty(password.trim()) -> {
                showInputError.value = SingleActionEvent(
                    BaseFragment.InputError(2, AppManager.getString(R.string.err_password_empty))
                )
            } password.trim().length <= 5 -> {
                showInputError.value = SingleActionEvent(
                    BaseFragment.InputError(2, AppManager.getString(R.string.err_password_min_length))
                )
            } else -> {
            val params = HashMap<String, String>()
            // Default params go in first, so the email and password keys set next overwrite any
            // entries with the same names.
            params.applyDefaultParams()
            params["email"] = email.trim()
            params["password"] = password.trim()
            requestUserLogin(params)
        }
        }
    }

    fun navigateToForgotPassword() {
        navigateToForgotPassword.value = SingleActionEvent(true)
    }

    fun requestUserLogin(params: Map<String, String>) {
        uiScope.launch {

            // An anonymous RemoteRepo supplies the deferred API call, this view model's
            // repoListener and the request type; executeApiRequest's result is used below.
            val loginResponse = object : RemoteRepo<BaseResponse<User>> {
                override val deferred: Deferred<BaseResponse<User>> get() {
                    return ApiClient.apiService.loginUser(params)
                }

                override val repoListener: RepoListener? get() {
                    return this@LoginViewModel.repoListener
                }

                // Request type id for login
                override val dataRequestType: Int get() {
                    return DataRequestType.USER_LOGIN
                }
            }.executeApiRequest()

            // A null result updates nothing here; a false status shows the server message as a
            // toast instead.
            loginResponse?.let {
                if (it.status) {
                    AppManager.setUser(it.data)
                    onLoginSuccessful.value = SingleActionEvent(it.message)
                } else {
                    showToast.value = SingleActionEvent(it.message)
                }
            }
        }
    }

    fun goToRegister() {
        closeKeyBoard()
        navigateToRegister.value = SingleActionEvent(true)
    }
}
