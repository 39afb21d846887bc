/*
 * Validates the reset-password form and sends it to the server. resetPassword checks the OTP, the
 * password, its length, the confirmation and the match in turn, and stops at the first failure
 * with an InputError code the fragment uses to pick a field. When every check passes, it builds
 * the request map, and requestResetPassword runs RegistrationRemoteRepo in uiScope, sending the
 * server reply to either a success event or a toast.
 */
package com.app.monrotv.ui.reset_password

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.app.monrotv.AppManager
import com.app.monrotv.R
import com.app.monrotv.applyDefaultParams
import com.app.monrotv.domain.base.BaseFragment
import com.app.monrotv.domain.base.BaseViewModel
import com.app.monrotv.domain.base.SingleActionEvent
import kotlinx.coroutines.launch

class ResetPasswordViewModel : BaseViewModel() {

    val onResetPasswordSucceed: MutableLiveData<SingleActionEvent<String>> = MutableLiveData<SingleActionEvent<String>>()
    var email: String = ""
    var otp: String = ""
    var password: String = ""
    var confirmPassword: String = ""

    // Error types: 10 = OTP, 2 = password, 8 = confirm password
    fun resetPassword() {
        closeKeyBoard()
        if (TextUtils.isEmpty(otp.trim())) {
            showInputError.value = SingleActionEvent(BaseFragment.InputError(
                    10, AppManager.getString(R.string.err_otp_empty)))
            return
        }
        if (TextUtils.isEmpty(password.trim())) {
            showInputError.value = SingleActionEvent(
                    BaseFragment.InputError(
                            2, AppManager.getString(R.string.err_password_empty)))
            return
        }
        // Requires at least six characters after trimming; "abc12 " trims to five characters and
        // is rejected.
        if (password.trim().length <= 5) {
            showInputError.value = SingleActionEvent(
                    BaseFragment.InputError(
                            2, AppManager.getString(R.string.err_password_min_length)))
            return
        }
        if (TextUtils.isEmpty(confirmPassword.trim())) {
            showInputError.value = SingleActionEvent(
                    BaseFragment.InputError(
                            8, AppManager.getString(R.string.err_confirm_password_empty)))
            return
        }
        // Compares the untrimmed strings, so "secret1 " and "secret1" count as a mismatch; the
        // error uses code 2 so focus lands on the password field.
        if (password != confirmPassword) {
            showInputError.value = SingleActionEvent(
                    BaseFragment.InputError(
                            2, AppManager.getString(R.string.err_mismatch_password)))
            return
        }
        val params: HashMap<String, String> = HashMap()
        params.applyDefaultParams()
        // These are added after applyDefaultParams, so they replace any default with the same key.
        params.put("email", email.trim())
        params.put("verification_code", otp.trim())
        params.put("password", password.trim())
        requestResetPassword(params)
    }

    fun requestResetPassword(params: Map<String, String>) {
        uiScope.launch {
            // A null result from executeApiRequest sets neither LiveData; otherwise status chooses
            // between the success event and the toast, and both carry the server message.
            RegistrationRemoteRepo(params, this@ResetPasswordViewModel).executeApiRequest()?.apply {
                if (status) {
                    onResetPasswordSucceed.value = SingleActionEvent(message)
                } else {
                    showToast.value = SingleActionEvent(message)
                }
            }
        }
    }
}
