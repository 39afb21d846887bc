/*
 * Screen for requesting a password reset: it binds its layout to ForgotPasswordViewModel and shows
 * no toolbar menu. Input errors from the view model focus the email field and show their message
 * in a dialog. A success event carrying the email replaces the container with
 * ResetPasswordFragment for that address, pushed onto the back stack.
 */
package com.app.monrotv.ui.forgot_password

import android.os.Bundle
import android.view.View
import com.app.monrotv.R
import com.app.monrotv.databinding.FragmentForgotPasswordBinding
import com.app.monrotv.domain.base.BaseFragment
import com.app.monrotv.ui.home.base.HomeBaseFragment
import com.app.monrotv.ui.reset_password.ResetPasswordFragment

class ForgotPasswordFragment : HomeBaseFragment<ForgotPasswordViewModel, FragmentForgotPasswordBinding>() {

    override fun getViewModelClass() = ForgotPasswordViewModel::class.java

    override fun getToolbarMenuHandler(): BaseFragment.ToolbarMenuHandler? = null

    override fun getLayoutResource() = R.layout.fragment_forgot_password

    // Error type 1 is the email, the only code ForgotPasswordViewModel sends.
    override fun showInputError(inputError: BaseFragment.InputError) {
        // Any other error type is ignored, so an error for a new field needs its own branch here.
        if (inputError.errorType == 1) {
            viewBinding.editEmail.requestFocus()
            showMessageDialog(inputError.message)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner ties the observer to this view; navigation runs only
        // when getContentIfNotHandled yields an email.
        viewModel.onForgotPasswordSucceed.observe(viewLifecycleOwner) {
            it.getContentIfNotHandled()?.let { email ->
                // Reset password follows on the back stack, so Back returns here.
                requireActivity().supportFragmentManager.beginTransaction()
                    .replace(R.id.container, ResetPasswordFragment.newInstance(email))
                    .addToBackStack(null)
                    .commit()
            }
        }
    }

    companion object {
        fun newInstance() = ForgotPasswordFragment()
    }
}
