/*
 * Backs a profile screen: it checks the edited profile fields, sends them with an optional image
 * as a multipart update, loads the current profile, and cancels or renews a plan by package id.
 * Each network call builds an anonymous RemoteRepo whose deferred getter makes the authorized API
 * call. The call runs in uiScope through executeApiRequest. A non-null response goes to a LiveData
 * event when its status is true, otherwise its message goes to showToast. Callers set username,
 * email, mobileNumber and selectedFilePath before calling updateProfile.
 */
package com.app.monrotv.ui.profile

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
import java.io.File
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class ProfileViewModel : BaseViewModel() {

    /**
     * Each outcome is wrapped in a SingleActionEvent before it is posted.
     */
    val onGetProfileSucceed: MutableLiveData<SingleActionEvent<User>> = MutableLiveData()
    val onUpdateProfileSucceed: MutableLiveData<SingleActionEvent<User>> = MutableLiveData()
    val onUpGradePlanClicked: MutableLiveData<SingleActionEvent<Boolean>> = MutableLiveData()
    /**
     * Shared by cancelPlan and renewPlan, so an observer receives the whole response and cannot
     * tell from this stream alone which action produced it.
     */
    val onPlanCancelRenew: MutableLiveData<SingleActionEvent<BaseResponse<User>>> = MutableLiveData()
    /**
     * These three values are read only when updateProfile or requestUpdateUserProfile runs, so
     * later edits do not affect a request already built.
     */
    var username: String = ""
    var email: String = ""
    var mobileNumber: String = ""

    /**
     * When null, the update request carries no image part.
     */
    var selectedFilePath: String? = null

    /**
     * Makes no network call; it only closes the keyboard and signals the screen to handle the
     * upgrade.
     */
    fun upgradePlan() {
        closeKeyBoard()
        onUpGradePlanClicked.value = SingleActionEvent(true)
    }

    fun cancelPlan(planid:String) {
        closeKeyBoard()
        val paramsMap = HashMap<String, String>()
        // The defaults are applied first, so the package_id set next replaces any entry with the
        // same key.
        paramsMap.applyDefaultParams()
        paramsMap["package_id"] = planid
        uiScope.launch {
            val response = object:RemoteRepo<BaseResponse<User>>{
                override val dataRequestType: Int
                    get() = DataRequestType.CANCELPLAN

                override val repoListener: RepoListener
                    get() = this@ProfileViewModel.repoListener

                override val deferred: Deferred<BaseResponse<User>> get() {
                    return ApiClient.getAuthorizedApiService().cancelplanapi(paramsMap)
                }

            }.executeApiRequest()
            // A null result from executeApiRequest posts nothing here, so no event or toast
            // follows from this code.
            response?.let {
                if (it.status) {
                    onPlanCancelRenew.value = SingleActionEvent(it)
                } else {
                    showToast.value = SingleActionEvent(it.message)
                }
            }
        }
    }


    /**
     * Same flow as cancelPlan, but it uses the resume endpoint and the RENWEPLAN request type.
     */
    fun renewPlan(planid:String) {
        closeKeyBoard()
        val paramsMap = HashMap<String, String>()
        paramsMap.applyDefaultParams()
        paramsMap["package_id"] = planid
        uiScope.launch {
            val response = object:RemoteRepo<BaseResponse<User>>{
                override val dataRequestType: Int
                    get() = DataRequestType.RENWEPLAN

                override val repoListener: RepoListener
                    get() = this@ProfileViewModel.repoListener

                override val deferred: Deferred<BaseResponse<User>> get() {
                    return ApiClient.getAuthorizedApiService().resumeplanapi(paramsMap)
                }

            }.executeApiRequest()
            response?.let {
                if (it.status) {
                    onPlanCancelRenew.value = SingleActionEvent(it)
                } else {
                    showToast.value = SingleActionEvent(it.message)
                }
            }
        }
    }

    /**
     * Checks run in order and only the first failure is reported. With an empty username and an
     * empty mobile number, only error 4 appears. Mobile lengths from 10 to 16 pass, so 9 or 17
     * characters fail. Lengths count the untrimmed text, while the request sends trimmed text.
     * Email is not checked.
     */
    fun updateProfile() {
        closeKeyBoard()
        if (TextUtils.isEmpty(username)) {
            // Code 4 is used for the username error, and code 5 for every mobile error.
            showInputError.value = SingleActionEvent(BaseFragment.InputError(4, AppManager.getString(R.string.err_username_empty)))
        } else if (TextUtils.isEmpty(mobileNumber)) {
            showInputError.value = SingleActionEvent(BaseFragment.InputError(5, AppManager.getString(R.string.err_mobile_empty)))
        } else if (mobileNumber.length < 10) {
            showInputError.value = SingleActionEvent(BaseFragment.InputError(5, AppManager.getString(R.string.err_mobile_min_chars)))
        } else if (mobileNumber.length > 16) {
            showInputError.value = SingleActionEvent(BaseFragment.InputError(5, AppManager.getString(R.string.err_mobile_max_chars)))
        } else {
            requestUpdateUserProfile()
        }
    }

    /**
     * Public and unvalidated, so calling it directly skips the checks in updateProfile.
     */
    fun requestUpdateUserProfile() {
        // Each text field becomes its own form-data body, trimmed of surrounding whitespace.
        val usernameRBody = username.trim().toRequestBody("multipart/form-data".toMediaTypeOrNull())
        val emailRBody = email.trim().toRequestBody("multipart/form-data".toMediaTypeOrNull())
        val mobileNumberRBody = mobileNumber.trim().toRequestBody("multipart/form-data".toMediaTypeOrNull())

        var profileImageFilePart: MultipartBody.Part? = null

        // The file is sent as the part named image under its own file name, and this code does not
        // check that the path exists.
        selectedFilePath?.let {
            val file = File(it)
            val requestFileBody = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())

            profileImageFilePart = MultipartBody.Part.createFormData("image", file.name, requestFileBody)
        }

        uiScope.launch {

            val response = object : RemoteRepo<BaseResponse<User>> {
                override val dataRequestType: Int
                    get() = DataRequestType.UPDATE_PROFILE

                override val repoListener: RepoListener
                    get() = this@ProfileViewModel.repoListener

                // The getter builds a new API call each time it is read.
                override val deferred: Deferred<BaseResponse<User>> get() {
                    return ApiClient.getAuthorizedApiService().updateUserProfile(usernameRBody, emailRBody, mobileNumberRBody, profileImageFilePart)
                }
            }.executeApiRequest()

            response?.let {
                if (it.status) {
                    // On success, the server message is shown and the returned user is posted.
                    showToast.value = SingleActionEvent(it.message)
                    onUpdateProfileSucceed.value = SingleActionEvent(it.data)
                } else {
                    showToast.value = SingleActionEvent(it.message)
                }
            }
        }
    }

    /**
     * Takes no input, and on success posts the returned user to onGetProfileSucceed.
     */
    fun requestGetUserProfile() {
        uiScope.launch {

            val response = object : RemoteRepo<BaseResponse<User>> {
                override val dataRequestType: Int
                    get() = DataRequestType.GET_PROFILE

                override val repoListener: RepoListener
                    get() = this@ProfileViewModel.repoListener

                override val deferred: Deferred<BaseResponse<User>> get() {
                    return ApiClient.getAuthorizedApiService().getUserProfile()
                }
            }.executeApiRequest()

            response?.let {
                if (it.status) {
                    onGetProfileSucceed.value = SingleActionEvent(it.data)
                } else {
                    showToast.value = SingleActionEvent(it.message)
                }
            }
        }
    }

}
