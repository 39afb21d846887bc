/*
 * Login screen that binds LoginViewModel to its layout and turns the view model's events into UI
 * actions. An input error puts focus on the failing field and shows a dialog, the keyboard's go
 * action on the password field starts login, and success, forgot-password and register events are
 * forwarded to the host through fragmentListener.
 */
package com.app.monrotv.ui.login

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo

import com.app.monrotv.R
import com.app.monrotv.databinding.FragmentLoginBinding
import com.app.monrotv.domain.base.BaseFragment
import com.app.monrotv.setShowToastShort
import com.app.monrotv.ui.home.base.HomeBaseFragment

class LoginFragment : HomeBaseFragment<LoginViewModel, FragmentLoginBinding>() {

    override fun getViewModelClass() = LoginViewModel::class.java

    override fun getToolbarMenuHandler(): BaseFragment.ToolbarMenuHandler? = null

    override fun getLayoutResource() = R.layout.fragment_login

    override fun showInputError(inputError: BaseFragment.InputError) {
        // Codes match LoginViewModel: 1 is the email field and 2 the password field; any other
        // code shows nothing.
        when (inputError.errorType) {
            1 -> {
                viewBinding.editEmail.requestFocus()
                showMessageDialog(inputError.message)
            } 2 -> {
                viewBinding.editPassword.requestFocus()
                showMessageDialog(inputError.message)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeLiveData()
        // Window.statusBarColor exists only from API 21, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            activity?.window?.statusBarColor = Color.TRANSPARENT
        }

        viewBinding.editPassword.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_GO) {
                viewModel.login()
            }
            // Returning false reports the action as not consumed, leaving default handling in
            // place.
            false
        }
    }

    private fun observeLiveData() {
        // Observers use viewLifecycleOwner so they stop with the fragment's view; each block acts
        // only when contentIfNotHandled yields a value.
        viewModel.onLoginSuccessful.observe(viewLifecycleOwner, {
            it.contentIfNotHandled?.let { successMessage ->
                setShowToastShort(successMessage)
                fragmentListener?.navigateToDashboardFragment()
            }
        })

        viewModel.navigateToForgotPassword.observe(viewLifecycleOwner, {
            it.contentIfNotHandled?.let {
                fragmentListener?.navigateToForgotPasswordFragment()
            }
        })

        viewModel.navigateToRegister.observe(viewLifecycleOwner, {
            it.contentIfNotHandled?.let {
                fragmentListener?.navigateToRegisterFragment()
            }
        })
    }

    companion object {

        @JvmStatic
        fun newInstance() = LoginFragment()
    }
}
