/*
 * Shows the reset-password form and passes its work to ResetPasswordViewModel. onCreate reads the
 * email from the arguments set by newInstance, and onViewCreated later copies it into the view
 * model, so the argument has to be read first. Pressing GO on the confirm-password field starts
 * the reset. Validation failures come back through showInputError, and a success event shows its
 * message as a toast and tells fragmentListener that the reset is done.
 */
package com.app.monrotv.ui.reset_password

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.Observer
import com.app.monrotv.R
import com.app.monrotv.databinding.FragmentResetPasswordBinding
import com.app.monrotv.domain.base.BaseFragment
import com.app.monrotv.domain.base.SingleActionEvent
import com.app.monrotv.setShowToastShort
import com.app.monrotv.ui.home.base.HomeBaseFragment

class ResetPasswordFragment : HomeBaseFragment<ResetPasswordViewModel, FragmentResetPasswordBinding>() {

    private var email: String? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeLiveData()
        // Returning false leaves the action unconsumed, so the keyboard's own handling of GO still
        // runs.
        getViewBinding().editConfirmPassword.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_GO) {
                getViewModel().resetPassword()
            }
            false
        }
        // Without the argument, the view model keeps its empty default email.
        email?.let {
            getViewModel().email = it
        }
    }

    private fun observeLiveData() {
        getViewModel().onResetPasswordSucceed.observe(viewLifecycleOwner, Observer { event: SingleActionEvent<String> ->
            event.getContentIfNotHandled()?.let {
                setShowToastShort(it)
                fragmentListener?.onResetPasswordDone()
            }
        })
    }

    override fun getLayoutResource(): Int = R.layout.fragment_reset_password

    override fun getViewModelClass(): Class<ResetPasswordViewModel> = ResetPasswordViewModel::class.java
    override fun getToolbarMenuHandler(): BaseFragment.ToolbarMenuHandler? = null

    // Error types: 10 = OTP, 2 = password, 8 = confirm password
    override fun showInputError(inputError: BaseFragment.InputError) {
        // These codes match the ones the view model sends; any other code is ignored, with no
        // focus change and no toast.
        when (inputError.errorType) {
            10 -> {
                getViewBinding().editOtp.requestFocus()
                showToast(inputError.message)
            }

            2 -> {
                getViewBinding().editPassword.requestFocus()
                showToast(inputError.message)
            }

            8 -> {
                getViewBinding().editConfirmPassword.requestFocus()
                showToast(inputError.message)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // email stays null when there are no arguments or the key is missing.
        arguments?.takeIf { it.containsKey(ARG_EMAIL) }?.apply {
            email = getString(ARG_EMAIL)
        }
    }

    companion object {

        val TAG: String = "ResetPasswordFragment"
        /**
         * newInstance writes this key and onCreate reads it.
         */
        val ARG_EMAIL: String = "ema767"
        fun newInstance(email: String): ResetPasswordFragment {
            val fragment = ResetPasswordFragment()
            val args = Bundle()
            args.putString(ARG_EMAIL, email)
            fragment.arguments = args
            return fragment
        }
    }
}
