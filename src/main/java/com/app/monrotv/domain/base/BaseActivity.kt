/*
 * Hosts a data-bound screen whose layout and view model class the subclass supplies. onCreate
 * builds the view model, binds it to the layout as the viewmodel variable and registers the
 * activity as its RepoListener, so repository failures, network errors and progress changes come
 * back here. The toast, input-error and keyboard-close requests that the view model posts as
 * one-shot LiveData events are observed and turned into Android calls. One progressDialog
 * reference is shared by every progress method.
 */
package com.app.monrotv.domain.base

import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.app.monrotv.AppManager
import com.app.monrotv.BR
import com.app.monrotv.R
import com.app.monrotv.data.RepoListener
import com.app.monrotv.domain.dialogs.ProgressDialog
import com.app.monrotv.domain.utils.Utils
import com.app.monrotv.showMessageDialog

abstract class BaseActivity<T : BaseViewModel, B : ViewDataBinding> : AppCompatActivity(), RepoListener {

    lateinit var viewModel: T
    lateinit var viewBinding: B
    /**
     * Only this class replaces the dialog. The show methods check isShowing on it, and dismissing
     * leaves the old reference in place.
     */
    var progressDialog: ProgressDialog? = null
        private set

    abstract val layoutResource: Int
    abstract val viewModelClass: Class<T>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model is created first: it is passed into the binding and given this activity
        // as its listener just below.
        viewModel = ViewModelProvider(this).get(viewModelClass)
        viewBinding = DataBindingUtil.setContentView(this, layoutResource)
        // Replaces the view model's no-op listener. ViewModelProvider hands back the same view
        // model after recreation such as rotation, so this points it at the new activity each
        // time.
        viewModel.repoListener = this
        viewBinding.setVariable(BR.viewmodel, viewModel)
        // Without a lifecycle owner, LiveData expressions in the layout would not update the
        // views.
        viewBinding.lifecycleOwner = this
        // Applies the bindings now instead of on the next frame.
        viewBinding.executePendingBindings()

        // Observers follow this activity's lifecycle, and each one acts only when
        // getContentIfNotHandled yields a non-null value.
        viewModel.showToast.observe(this, { event ->
            event.getContentIfNotHandled()?.let { msg ->
                showToast(msg)
            }
        })

        viewModel.showInputError.observe(this, Observer { it ->
            it.getContentIfNotHandled()?.let { error ->
                showInputError(error)
            }
        })

        viewModel.closeKeyBoard.observe(this, Observer { it ->
            it.getContentIfNotHandled()?.let { _ ->
                closeKeyboard()
            }
        })

    }

    fun showToast(message: String) {
        // TextUtils.isEmpty skips null and empty messages, so callers can pass a server message
        // without checking it first.
        if (!TextUtils.isEmpty(message)) {
            val toast = Toast.makeText(this, message, Toast.LENGTH_SHORT)
            toast.setGravity(Gravity.BOTTOM, 0, 0)
            toast.show()
        }
    }

    fun closeKeyboard() {
        Utils.closeKeyBoard(this)
    }

    override fun onDataRequestFailed(dataRequestType: Int, statusCode: Int, message: String) {
        // 401 logs out, 402 forces an update, 403 reports an expired subscription, 405 offers (once) an
        // optional update, and 503 shows the server message in a dialog. Any other code shows the
        // message as a toast.
        when (statusCode) {
            401 -> AppManager.logoutListener?.logout()
            402 -> showMessageDialog(this, getString(R.string.app_name), getString(R.string.msg_update_app_force),
                    { Utils.openAppInPlaystore(this@BaseActivity) })
            403 -> AppManager.logoutListener?.onSubscriptionExpired()
            // The flag lives on AppManager rather than on the activity, so once it is set it
            // suppresses the 405 dialog in every activity for as long as it stays true. It is set
            // before the dialog is shown, so repeated 405 responses do not stack dialogs.
            405 -> if (!AppManager.isOptionalAppUpdateDialogShown) {
                AppManager.isOptionalAppUpdateDialogShown = true
                showMessageDialog(this, getString(R.string.app_name), getString(R.string.msg_update_app_optional),
                        positiveClick = {
                            Utils.openAppInPlaystore(this@BaseActivity)
                        }, negativeClick = {})
            }
            503 -> showMessageDialog(this, getString(R.string.app_name), message, {})
            else -> showToast(message)
        }
    }

    override fun onNetworkConnectionError(dataRequestType: Int, message: String) {
        showToast(message)
    }

    /**
     * The repository reaches this through the view model: visible true shows the shared progress
     * dialog and false hides it.
     */
    override fun setDataRequestProgressIndicator(dataRequestType: Int, visible: Boolean) {
        if (visible)
            showProgressDialog()
        else
            dismissProgressDialog()
    }

    fun showProgressDialog() {
        // If a dialog is already on screen the call does nothing, so overlapping requests share
        // one dialog. Otherwise a fresh ProgressDialog replaces the stored one.
        if (progressDialog != null && progressDialog!!.dialog.isShowing) {
            return
        }
        progressDialog = ProgressDialog(this)
        progressDialog!!.show()
    }

    fun showProgressDialog(message: String) {
        if (progressDialog != null && progressDialog!!.dialog.isShowing) {
            return
        }
        progressDialog = ProgressDialog(this, message)
        progressDialog!!.show()
    }

    fun showProgressDialog(progressDialogListener: ProgressDialog.ProgressDialogListener) {
        if (progressDialog != null && progressDialog!!.dialog.isShowing) {
            return
        }
        progressDialog = ProgressDialog(this, progressDialogListener)
        progressDialog!!.show()
    }

    fun showProgressDialog(message: String, progressDialogListener: ProgressDialog.ProgressDialogListener) {
        if (progressDialog != null && progressDialog!!.dialog.isShowing) {
            return
        }
        progressDialog = ProgressDialog(this, message, progressDialogListener)
        progressDialog!!.show()
    }

    fun dismissProgressDialog() {
        // Only a dialog that is currently showing is dismissed. Calling this when none is shown,
        // or calling it twice, does nothing.
        if (progressDialog != null && progressDialog!!.dialog.isShowing) {
            progressDialog!!.dialog.dismiss()
        }
    }

    /**
     * Empty by default. Subclasses override it to display errors posted through the view model's
     * showInputError.
     */
    open fun showInputError(inputError: BaseFragment.InputError){
    }
}
