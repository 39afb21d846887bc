/*
 * Shows a password-change screen backed by the settings view model. Once the view exists it
 * subscribes to a password-changed event, toasts its message and tells the host listener the
 * change is done. Pressing Go on the new-password field asks the view model to change the
 * password. Input errors sent to this fragment move focus to the matching field and show the
 * message.
 */
package com.app.monrotv.ui.change_password

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import com.app.monrotv.R
import com.app.monrotv.databinding.FragmentChangePasswordBinding
import com.app.monrotv.domain.base.BaseFragment
import com.app.monrotv.setShowToastShort
import com.app.monrotv.ui.home.base.HomeBaseFragment
import com.app.monrotv.ui.settings.SettingsViewModel

class ChangePasswordFragment :
    HomeBaseFragment<SettingsViewModel, FragmentChangePasswordBinding>() {

    companion object {
        fun newInstance(): ChangePasswordFragment =
            ChangePasswordFragment()

        val TAG = "ChangePasswordFragment"
    }

    override fun getLayoutResource(): Int = R.layout.fragment_change_password

    override fun getViewModelClass(): Class<SettingsViewModel> =
        SettingsViewModel::class.java

    override fun getToolbarMenuHandler(): BaseFragment.ToolbarMenuHandler =
        object : BaseFragment.ToolbarMenuHandler {
            override fun hasBackButton(): Boolean = true
            override fun hasMenu(): Boolean = false
            override fun getMenuResource(): Int = 0
            override fun getToolbarTitle(): String = getString(R.string.change_password)
            override fun getToolbarId(): Int = R.id.toolbar
            override fun getToolbarTitleId(): Int = R.id.toolbarTitle
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeLiveData()

        // Returning false reports the action as unhandled, so the editor's own handling of the key
        // still runs after the request is made.
        viewBinding.editPassword.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_GO) {
                viewModel.changePassword()
            }
            return@setOnEditorActionListener false
        }
    }

    private fun observeLiveData() {
        with(viewModel) {
            // Tied to viewLifecycleOwner, so the observer stops when the view is destroyed; a null
            // result from getContentIfNotHandled skips both the toast and the callback.
            onPasswordChanged.observe(viewLifecycleOwner) { passwordChanged ->
                passwordChanged.getContentIfNotHandled()?.let { message ->
                    setShowToastShort(message)
                    // With no listener attached, the toast still shows but nothing is notified.
                    fragmentListener?.onChangePasswordDone()
                }
            }
        }
    }

    /**
     * Any error type other than the three handled below is silently ignored, with no focus change
     * and no toast.
     */
    override fun showInputError(inputError: BaseFragment.InputError) {
        // Error types: 1 = current password, 2 = new password, 8 = confirmation
        when (inputError.errorType) {
            1 -> {
                viewBinding.editCurrentPassword.requestFocus()
                showToast(inputError.message)
            }
            2 -> {
                viewBinding.editPassword.requestFocus()
                showToast(inputError.message)
            }
            8 -> {
                viewBinding.editConfirmPassword.requestFocus()
                showToast(inputError.message)
            }
        }
    }
}
