/*
 * Shows a contact form whose email, name and phone fields start filled from the stored user, and
 * whose subject field opens a pick list. The chosen subject is written straight into
 * ContactusViewModel. The fragment watches that view model's success event to show the server's
 * message and leave the screen. Input errors raised by the view model reach it through
 * showInputError and appear as a dialog.
 */
package com.app.monrotv.ui.contactus

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer

import com.app.monrotv.AppManager
import com.app.monrotv.R
import com.app.monrotv.databinding.ContactUsLayoutBinding
import com.app.monrotv.domain.base.BaseFragment
import com.app.monrotv.domain.models.User
import com.app.monrotv.ui.home.base.HomeBaseFragment

class ContactusFragment : HomeBaseFragment<ContactusViewModel, ContactUsLayoutBinding>(),
    View.OnClickListener {

    /**
     * Subject choices for the picker, in the order they appear on screen; the dialog returns a row
     * index that is used to read back the same string.
     */
    private var subjectTitles = ArrayList<String>(5)

    companion object {
        fun newInstance() = ContactusFragment()
    }

    override fun getViewModelClass(): Class<ContactusViewModel> = ContactusViewModel::class.java

    override fun getLayoutResource(): Int = R.layout.contact_us_layout

    override fun getToolbarMenuHandler(): BaseFragment.ToolbarMenuHandler =
        object : BaseFragment.ToolbarMenuHandler {
            override fun getMenuResource(): Int = 0

            override fun getToolbarId(): Int = R.id.toolbar

            override fun getToolbarTitleId(): Int = R.id.toolbarTitle

            override fun getToolbarTitle(): String = getString(R.string.conatctus)

            override fun hasBackButton(): Boolean = true

            override fun hasMenu(): Boolean = false

        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeLiveData()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            activity?.window?.statusBarColor = Color.TRANSPARENT
        }
        subjectTitles.add("Streaming issue")
        subjectTitles.add("Billing Issue")
        subjectTitles.add("Application Issue")
        subjectTitles.add("Advertising")
        subjectTitles.add("Partnership")
        subjectTitles.add("Other")

        // A stored user is required here: the non-null assertion throws if AppManager has none,
        // before any field is filled.
        val user: User = AppManager.getUser()!!

        viewBinding.editSubject.setOnClickListener(this)

        viewBinding.editEmail.setText(user.email)
        viewBinding.editUsername.setText(user.name)
        viewBinding.editPhone.setText(user.mobile)
    }

    private fun observeLiveData() {
        viewModel.onRequestSuccessful.observe(viewLifecycleOwner, Observer {
            it.getContentIfNotHandled()?.let {
                // On success the server's message is shown and the fragment is popped from the
                // back stack, returning to the screen below it.
                showMessageDialog(it)
                fragmentManager?.popBackStack()
            }
        })
    }

    override fun showInputError(inputError: BaseFragment.InputError) {

        showMessageDialog(inputError.message)
    }

    override fun onClick(v: View) {
        // Subject picker
        if (v.id == R.id.edit_subject) {
            val builder =
                AlertDialog.Builder(requireContext()).setTitle("Please Select Subject")
            builder.setItems(subjectTitles.toTypedArray<CharSequence>()) { dialog, which ->
                viewBinding.editSubject.setText(subjectTitles[which])
                viewModel.subject = subjectTitles.get(which)
                dialog.dismiss()
            }
            builder.create().show()
        }
    }

}
