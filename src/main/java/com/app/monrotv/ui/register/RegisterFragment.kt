/*
 * Shows the registration form and turns the ViewModel's events into focus changes, toasts, dialogs
 * and navigation. On view creation it hands the ViewModel the binding and subscribes to two
 * events, both ending in navigation to login: one navigates directly, the other only after a
 * dialog is dismissed. Validation failures come back through showInputError, which moves focus to
 * the field picked by the error code.
 */
package com.app.monrotv.ui.register

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import com.app.monrotv.R
import com.app.monrotv.databinding.FragmentRegisterBinding
import com.app.monrotv.domain.base.BaseFragment
import com.app.monrotv.showMessageDialog
import com.app.monrotv.ui.home.base.HomeBaseFragment

class RegisterFragment : HomeBaseFragment<RegisterViewModel, FragmentRegisterBinding>() {

    // -------------- CONSTANT/STATIC ----------------------------------------------------------------------------------------------
    companion object {

        val TAG: String = RegisterFragment::class.java.simpleName

        // Factory method for fragment
        fun newInstance(): RegisterFragment {
            return RegisterFragment()
        }

    }

    // ---------------- Init --------------------------------------------------------------------
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before any ViewModel call that reads the binding, because the ViewModel holds
        // it as lateinit and reading it unset throws.
        viewModel.viewBinding = viewBinding
        observeLiveData()

        viewBinding.editConfirmPassword.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_GO) {
                viewModel.register()
            }
            // Returning false leaves the action unconsumed, so the editor's default handling still
            // runs after registration starts.
            false
        }
    }

    private fun observeLiveData() {
        viewModel.navigateToLogin.observe(viewLifecycleOwner, {
            it.contentIfNotHandled?.let { onSuccess ->
                fragmentListener?.navigateToLoginFragment()
            }
        })

        viewModel.onUserRegistered.observe(viewLifecycleOwner, {
            // Navigation sits in the dialog's callback, so login opens only after the user
            // dismisses the message from the registration response.
            it.contentIfNotHandled?.let { successMessage ->
                showMessageDialog(this, getString(R.string.app_name), successMessage){
                    fragmentListener?.navigateToLoginFragment()
                }
            }
        })

    }

    // ---------------- Util Methods -------------------------------------------------------------------

    // Handle errors from ViewModel: focus the offending field and show the message
    override fun showInputError(inputError: BaseFragment.InputError) {
        // Codes match what the ViewModel sends: 4 username, 1 email, 5 mobile, 2 password, 8
        // confirm password. A password mismatch also arrives as 2, so focus lands on the first
        // password field, and any other code does nothing.
        when (inputError.errorType) {
            2 -> {
                viewBinding.editPassword.requestFocus()
                showToast(inputError.message)
            }

            8 -> {
                viewBinding.editConfirmPassword.requestFocus()
                showToast(inputError.message)
            }

            1 -> {
                viewBinding.editEmail.requestFocus()
                showToast(inputError.message)
            }

            4 -> {
                viewBinding.editUsername.requestFocus()
                showToast(inputError.message)
            }
            5 -> {
                viewBinding.editPhone.requestFocus()
                showToast(inputError.message)
            }


        }
    }

    override fun getViewModelClass(): Class<RegisterViewModel> {
        return RegisterViewModel::class.java
    }

    override fun getLayoutResource(): Int {
        return R.layout.fragment_register
    }

    override fun getToolbarMenuHandler(): BaseFragment.ToolbarMenuHandler? {
        return null
    }
}
