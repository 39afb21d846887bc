/*
 * Holds three password inputs, validates them and sends a change-password request. changePassword
 * checks the fields in a fixed order and stops at the first failure, posting one InputError
 * through showInputError. Only when every check passes does it build the parameter map and call
 * requestChangePassword. The network result is handled on uiScope and goes either to
 * onPasswordChanged or to showToast, each wrapped in SingleActionEvent for observers such as the
 * settings fragment.
 */
package com.app.monrotv.ui.settings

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
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.launch

class SettingsViewModel : BaseViewModel() {

    /**
     * Inputs are read as they are for validation and trimmed only when they are placed in the
     * request.
     */
    var currentPassword = ""
    var newPassword = ""
    var confirmNewPassword = ""

    /**
     * Carries the server's message on success; failures go to showToast instead.
     */
    val onPasswordChanged = MutableLiveData<SingleActionEvent<String>>()

    fun changePassword() {

        closeKeyBoard()

        if (TextUtils.isEmpty(currentPassword)) {
            showInputError.value = SingleActionEvent(BaseFragment.InputError(1, AppManager.getString(R.string.err_current_password_empty)))
            return
        }
        // Length must be more than five: "abcde" (5) fails here and "abcdef" (6) passes. Length is
        // counted before trimming, so surrounding spaces count toward it.
        if (currentPassword.length <= 5) {
            showInputError.value = SingleActionEvent(BaseFragment.InputError(1, AppManager.getString(R.string.err_password_min_length)))
            return
        }

        if (TextUtils.isEmpty(newPassword)) {
            showInputError.value = SingleActionEvent(BaseFragment.InputError(2, AppManager.getString(R.string.err_new_password_empty)))
            return
        }
        if (newPassword.length <= 5) {
            showInputError.value = SingleActionEvent(BaseFragment.InputError(2, AppManager.getString(R.string.err_password_min_length)))
            return
        }

        if (TextUtils.isEmpty(confirmNewPassword)) {
            showInputError.value = SingleActionEvent(BaseFragment.InputError(8, AppManager.getString(R.string.err_confirm_new_password_empty)))
            return
        }

        // Compared untrimmed, so "secret1 " and "secret1" do not match; the error is reported with
        // id 2, the same id as the new-password checks.
        if (confirmNewPassword != newPassword) {
            showInputError.value = SingleActionEvent(BaseFragment.InputError(2, AppManager.getString(R.string.err_mismatch_password)))
            return
        }

        val params = HashMap<String, String>()
        // Defaults are applied before the password keys are set, so if applyDefaultParams writes
        // the same keys, the values set below win.
        params.applyDefaultParams()
        params["old_password"] = currentPassword.trim()
        params["new_password"] = newPassword.trim()
        requestChangePassword(params)
    }


    fun requestChangePassword(params: Map<String, String>) {
        // The anonymous RemoteRepo supplies the deferred API call, the shared repoListener and the
        // request type; a null result from executeApiRequest skips both branches below.
        uiScope.launch {
            object : RemoteRepo<BaseResponse<Any>> {
                override val deferred: Deferred<BaseResponse<Any>>
                    get() = ApiClient.getAuthorizedApiService().changePassword(params)
                override val repoListener: RepoListener
                    get() = this@SettingsViewModel.repoListener
                // Request type identifying the change-password call
                override val dataRequestType: Int
                    get() = DataRequestType.CHANGE_PASSWORD
            }.executeApiRequest()?.let {
                // getStatus decides the outcome: true posts the server message as a success event,
                // false shows the same message as a toast.
                if (it.getStatus()) {
                    onPasswordChanged.value = SingleActionEvent(it.getMessage())
                }
                else
                {
                    showToast.value = SingleActionEvent(it.getMessage())
                }
            }
        }
    }

}
