/*
 * Holds the contact form's values, checks them in a fixed order and posts them to the contact
 * endpoint. sendMessage checks name, then the optional phone, then subject, then message, and
 * stops at the first failure with an input error event. Only when every check passes does it build
 * the request map and pass it to requestcontactus. That method runs the call in uiScope through a
 * RemoteRepo and turns the response into either a success event or a toast.
 */
package com.app.monrotv.ui.contactus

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

import org.json.JSONObject

class ContactusViewModel : BaseViewModel() {


    /**
     * Carries the server's message after a successful send; the fragment shows it and closes.
     */
    val onRequestSuccessful = MutableLiveData<SingleActionEvent<String>>()

    var name = ""
    var email = ""
    var message = ""
    var phonenum = ""
    var subject = ""

    fun sendMessage() {

        closeKeyBoard()
        // Each check trims first, so a value of only spaces counts as empty; each field passes its
        // own number to InputError.
        if (TextUtils.isEmpty(name.trim())) {
            showInputError.value =
                SingleActionEvent(
                    BaseFragment.InputError(
                        4,
                        AppManager.getString(R.string.err_name_empty)
                    )
                )
            return
        }
        // The phone number is optional, but must have a valid length when given
        if (!TextUtils.isEmpty(phonenum.trim())) {
            // Length is measured on the untrimmed text, so a 9-digit number fails, while 10 to 16
            // characters pass, spaces included.
            if (phonenum.length > 16 || phonenum.length < 10) {
                showInputError.value =
                    SingleActionEvent(
                        BaseFragment.InputError(
                            5,
                            AppManager.getString(R.string.err_mobile_min_chars_2)
                        )
                    )
                return
            }
        }
        if (TextUtils.isEmpty(subject.trim())) {
            showInputError.value =
                SingleActionEvent(
                    BaseFragment.InputError(
                        12,
                        AppManager.getString(R.string.err_subject_empty)
                    )
                )
            return
        }
        if (TextUtils.isEmpty(message.trim())) {
            showInputError.value =
                SingleActionEvent(
                    BaseFragment.InputError(
                        11,
                        AppManager.getString(R.string.err_message_empty)
                    )
                )
            return
        }
        val map: MutableMap<String, String> = HashMap()
        // Defaults go in first, so a default entry that shares one of the keys below is replaced
        // by the form value.
        applyDefaultParams(map)
        map["email"] = email.trim()
        map["message"] = message.trim()
        map["name"] = name.trim()
        map["subject"] = subject.trim()
        // An empty phone is still sent, as an empty string.
        map["mobile"] = phonenum.trim()
        requestcontactus(map)
    }


    fun requestcontactus(params: Map<String, String>) {
        uiScope.launch {
            object : RemoteRepo<BaseResponse<JSONObject>> {

                override val deferred: Deferred<BaseResponse<JSONObject>>
                    get() = ApiClient.getAuthorizedApiService().contactusapi(params)

                override val repoListener: RepoListener
                    get() = this@ContactusViewModel.repoListener

                override val dataRequestType: Int
                    get() = DataRequestType.CONTACTUS
            }.executeApiRequest()?.let {

                // status decides which event carries the server's message: success leads the
                // fragment to close the screen, and failure only shows a toast.
                if (it.status)
                    onRequestSuccessful.value = SingleActionEvent(it.message)
                else
                    showToast.value = SingleActionEvent(it.message)

            }
        }
    }


}
