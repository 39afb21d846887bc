/*
 * Shows the settings screen, where each row opens a fixed web page in an outside app, hands off to
 * the host listener, or shares a text message about the app. onViewCreated first subscribes to the
 * view model's password-change event and then wires the click handlers. When that event fires, the
 * fragment shows a toast and calls back to fragmentListener. The toolbar setup comes from an
 * anonymous handler that the base fragment asks for.
 */
package com.app.monrotv.ui.settings

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.URLUtil
import com.app.monrotv.R
import com.app.monrotv.domain.base.BaseFragment
import com.app.monrotv.setShowToastShort
import com.app.monrotv.ui.home.base.HomeBaseFragment
import com.app.monrotv.databinding.FragmentSettingsBinding

class SettingsFragment : HomeBaseFragment<SettingsViewModel, FragmentSettingsBinding>() {


    /**
     * Fixed page addresses passed to openLinkInBrowser; they are plain instance properties rather
     * than constants.
     */
    val LINK_TERMS = "https://streamsite.example/terms_condition"
    val LINK_PRIVACY_POLICY = "https://streamsite.example/privacy_policy"
    val LINK_REFUND_POLICY = "https://streamsite.example/refund_policy"
    val LINK_FAQ = "https://streamsite.example/faq"
    val LINK_CONTACT_US = "https://streamsite.example/contactus"



    companion object {
        val TAG: String = SettingsFragment::class.java.simpleName

        /**
         * Factory that returns a fresh instance with no arguments bundle attached.
         */
        fun newInstance(): SettingsFragment {
            return SettingsFragment()
        }
    }

    override fun getLayoutResource(): Int = R.layout.fragment_settings

    /**
     * The base class reads this handler to build the toolbar: a back button, no menu (the menu
     * resource 0 is paired with hasMenu false), and the settings title taken from string
     * resources.
     */
    override fun getToolbarMenuHandler(): BaseFragment.ToolbarMenuHandler =
        object : BaseFragment.ToolbarMenuHandler {
            override fun hasMenu(): Boolean = false

            override fun hasBackButton(): Boolean = true

            override fun getMenuResource(): Int = 0

            override fun getToolbarId(): Int = R.id.toolbar

            override fun getToolbarTitleId(): Int = R.id.toolbarTitle

            override fun getToolbarTitle(): String = getString(R.string.settings)
        }

    override fun getViewModelClass(): Class<SettingsViewModel> = SettingsViewModel::class.java


    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner needs the view to exist, which is why this runs here
        // after super rather than earlier in the fragment lifecycle.
        observeLiveData()
        initViews()
    }

    private fun initViews() {
        viewBinding.constAbout.setOnClickListener {

        }

        viewBinding.constTerms.setOnClickListener {
            openLinkInBrowser(LINK_TERMS)
        }

        viewBinding.constPrivacyPolicy.setOnClickListener {
            openLinkInBrowser(LINK_PRIVACY_POLICY)
        }

        viewBinding.constRefundPolicy.setOnClickListener {
            openLinkInBrowser(LINK_REFUND_POLICY)
        }

        viewBinding.constHelpSupport.setOnClickListener {
            openLinkInBrowser(LINK_FAQ)
        }

        viewBinding.constContactUs.setOnClickListener {
            // Contact goes through the host listener rather than a web page; with no listener
            // attached the click does nothing.
            fragmentListener?.navigateToContactUsFragment()
        }


        viewBinding.constShareApp.setOnClickListener {
            shareApp()
        }

    }


    private fun shareApp() {
        // ACTION_SEND with type text/plain lets the system offer apps that accept shared text; the
        // message is a fixed line followed by the store listing address.
        val sendIntent: Intent = Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_TEXT, "Watch latest movies and TV shows\n"+"https://play.google.com/store/apps/details?id=com.app.monrotv")
            type = "text/plain"
        }

        startActivity(sendIntent)
    }

    private fun observeLiveData() {
        viewModel.onPasswordChanged.observe(viewLifecycleOwner, {
            // Acts only when getContentIfNotHandled yields a message, then shows that message and
            // tells the host listener the change is done.
            it.getContentIfNotHandled()?.let { successMessage ->
                setShowToastShort(successMessage)
                fragmentListener?.onChangePasswordDone()
            }
        })
    }



    private fun openLinkInBrowser(link:String) {
        // isValidUrl gates the intent, so an address it rejects is dropped silently instead of
        // being parsed and launched.
        if (URLUtil.isValidUrl(link)) {
            val openURL = Intent(Intent.ACTION_VIEW)
            openURL.data = Uri.parse(link)
            startActivity(openURL)
        }
    }
}
