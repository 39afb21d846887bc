/*
 * Base for view models: it supplies a main-thread coroutine scope tied to the view model's life
 * and a RepoListener that does nothing until a screen replaces it. It also provides LiveData
 * channels that wrap each UI request in a SingleActionEvent.
 */
package com.app.monrotv.domain.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.app.monrotv.data.RepoListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

abstract class BaseViewModel : ViewModel() {
    private val mainViewJob = Job()
    /**
     * Coroutines launched here run on the main thread and are cancelled in onCleared through
     * mainViewJob.
     */
    val uiScope = CoroutineScope(Dispatchers.Main + mainViewJob)

    var repoListener: RepoListener = object : RepoListener {
        override fun onDataRequestFailed(dataRequestType: Int, statusCode: Int, message: String) {
        }

        override fun onNetworkConnectionError(dataRequestType: Int, message: String) {
        }

        override fun setDataRequestProgressIndicator(dataRequestType: Int, visible: Boolean) {
        }
    }

    val showToast: MutableLiveData<SingleActionEvent<String>> = MutableLiveData()
    val showMessageDialog: MutableLiveData<SingleActionEvent<String>> = MutableLiveData()
    val showInputError: MutableLiveData<SingleActionEvent<BaseFragment.InputError>> = MutableLiveData()
    val closeKeyBoard: MutableLiveData<SingleActionEvent<Boolean>> = MutableLiveData()
    val showProgressDialog: MutableLiveData<SingleActionEvent<Boolean>> = MutableLiveData()

    override fun onCleared() {
        super.onCleared()
        mainViewJob.cancel()
    }

    /**
     * These setters assign value, so they must be called on the main thread. Each call posts a new
     * event, even for a repeated message.
     */
    fun showToast(message: String){
        showToast.value = SingleActionEvent(message)
    }

    fun showInputError(error: BaseFragment.InputError){
        showInputError.value = SingleActionEvent(error)
    }

    fun closeKeyBoard(){
        closeKeyBoard.value = SingleActionEvent(true)
    }
}
