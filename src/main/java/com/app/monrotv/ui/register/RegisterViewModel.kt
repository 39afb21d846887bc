/*
 * Validates a registration form held in plain string fields and, when every check passes, sends a
 * registration request whose outcome is published as one-shot events. register() runs the checks
 * in a fixed order and stops at the first failure, posting an input error whose code the fragment
 * maps to a field to focus. A valid form goes to requestUserRegistration, which launches a
 * coroutine on uiScope and runs the API call through an anonymous RemoteRepo. On a true status it
 * stores the user before emitting the response message.
 */
package com.app.monrotv.ui.register

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.app.monrotv.AppManager
import com.app.monrotv.R
import com.app.monrotv.applyDefaultParams
import com.app.monrotv.data.RepoListener
import com.app.monrotv.data.remote.ApiClient
import com.app.monrotv.data.remote.RemoteRepo
import com.app.monrotv.databinding.FragmentRegisterBinding
import com.app.monrotv.domain.annotations.DataRequestType
import com.app.monrotv.domain.base.BaseFragment
import com.app.monrotv.domain.base.BaseViewModel
import com.app.monrotv.domain.base.SingleActionEvent
import com.app.monrotv.domain.model.remote.response.BaseResponse
import com.app.monrotv.domain.models.User
import com.app.monrotv.domain.utils.Utils
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.launch

class RegisterViewModel : BaseViewModel() {

    // ViewBinding.
    lateinit var viewBinding: FragmentRegisterBinding
    // ---------------- LiveData/LiveEvents ----------------------------------------------------------------------------------------
    val navigateToLogin = MutableLiveData<SingleActionEvent<Boolean>>()
    val onUserRegistered = MutableLiveData<SingleActionEvent<String>>()

    // Input values of the registration form
    var username = ""
    var email = ""
    var mobileNumber = ""
    var password = ""
    var confirmPassword = ""

    // -------------- Inline Input Validations  ---------------------------------------------------------------------------

    fun register() {
        // The keyboard is hidden first, so it closes even when validation fails.
        closeKeyBoard()
        // Validations
        if (TextUtils.isEmpty(username.trim())) {
            showInputError.value =
                SingleActionEvent(
                    BaseFragment.InputError(
                        4,
                        AppManager.getString(R.string.err_username_empty)
                    )
                )
            return
        }
        if (TextUtils.isEmpty(email.trim())) {
            showInputError.value =
                SingleActionEvent(
                    BaseFragment.InputError(
                        1,
                        AppManager.getString(R.string.err_email_empty)
                    )
                )
            return
        }
        if(!Utils.isValidEmail(email.trim())){
            showInputError.value =
                SingleActionEvent(
                    BaseFragment.InputError(
                        1,
                        AppManager.getString(R.string.err_email_invalid)
                    )
                )
            return
        }
        // Mobile number is optional, but must be valid when given
        if (!TextUtils.isEmpty(mobileNumber.trim())) {
            if(!Utils.isValidPhoneNumber(mobileNumber.trim())){
                showInputError.value =
                    SingleActionEvent(
                        BaseFragment.InputError(
                            5,
                            AppManager.getString(R.string.err_mobile_invalid)
                        )
                    )
                return
            }
        }

        if (TextUtils.isEmpty(password.trim())) {
            showInputError.value =
                SingleActionEvent(
                    BaseFragment.InputError(
                        2,
                        AppManager.getString(R.string.err_password_empty)
                    )
                )
            return
        }
        // The trimmed length must be at least 6: "abc12" (5) is rejected, "abc123" passes.
        if (password.trim().length <= 5) {
            showInputError.value =
                SingleActionEvent(
                    BaseFragment.InputError(
                        2,
                        AppManager.getString(R.string.err_password_min_length)
                    )
                )
            return
        }

        if (TextUtils.isEmpty(confirmPassword.trim())) {
            showInputError.value =
                SingleActionEvent(
                    BaseFragment.InputError(
                        8,
                        AppManager.getString(R.string.err_confirm_password_empty)
                    )
                )
            return
        }
        // Compared without trimming, unlike the checks above; the error carries code 2, so focus
        // goes to the password field.
        if (password != confirmPassword) {
            showInputError.value =
                SingleActionEvent(
                    BaseFragment.InputError(
                        2,
                        AppManager.getString(R.string.err_mismatch_password)
                    )
                )
            return
        }

        // Request for registration through APIS
        requestUserRegistration(hashMapOf<String, String>().apply {
            // Defaults are written first, so any form key below with the same name replaces the
            // default.
            applyDefaultParams()
            this["name"] = username.trim()
            this["email"] = email.trim()
            this["contact"] = mobileNumber.trim()
            this["password"] = password.trim()
            // The mobile number is sent under both "contact" and "mobile".
            this["mobile"] = mobileNumber.trim()
        })
    }

    fun requestUserRegistration(params: Map<String, String>) {
        uiScope.launch {
            object : RemoteRepo<BaseResponse<User>> {
                /**
                 * A getter, so registerUser is called only when executeApiRequest reads deferred,
                 * not when the object is built.
                 */
                override val deferred: Deferred<BaseResponse<User>>
                    get() = ApiClient.apiService.registerUser(params)
                override val repoListener: RepoListener
                    get() = this@RegisterViewModel.repoListener
                override val dataRequestType: Int
                    get() = DataRequestType.USER_REGISTER
            }.executeApiRequest()?.let {
                if(it.status){
                    // The user is stored before the event fires, so anything reacting to the event
                    // already finds it set.
                    AppManager.setUser(it.data)
                    onUserRegistered.value = SingleActionEvent(it.message)
                }else{
                    showToast.value = SingleActionEvent(it.message)
                }
            }
        }
    }

    // -------------- Local UI Actions ---------------------------------------------------------------------------------------
    fun goToLogin(){
        closeKeyBoard()
        // The fragment's observer ignores the Boolean and only navigates.
        navigateToLogin.value = SingleActionEvent(true)
    }

}
