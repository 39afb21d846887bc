/*
 * Lists the subscription plans loaded by SubscriptionsViewModel and opens the payment screen for
 * the plan the user taps. onCreate reads an optional back flag from the arguments. onViewCreated
 * then wires the observer and the list before asking the view model to load. The toolbar menu
 * offers a logout that must be confirmed in a dialog, and the back flag decides both whether the
 * back button stays and whether logout is offered.
 */
package com.app.monrotv.ui.subsciptions

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.monrotv.R
import com.app.monrotv.databinding.FragmentSubscriptionsBinding
import com.app.monrotv.domain.base.BaseFragment
import com.app.monrotv.domain.models.PackagePlan
import com.app.monrotv.showMessageDialog
import com.app.monrotv.ui.home.base.HomeBaseFragment
import com.app.monrotv.ui.subsciptions.adapters.PackagesAdapter

class SubscriptionsFragment : HomeBaseFragment<SubscriptionsViewModel, FragmentSubscriptionsBinding>() {

    companion object {

        val TAG = "SubscriptionsFragment"

        /**
         * Argument key for the back flag; whether the key is present matters as well as its value,
         * because showBack stays null when the key is absent.
         */
        val ARG_SHOW_BACK = "gre5g6"

        fun newInstance(): SubscriptionsFragment {
            return SubscriptionsFragment()
        }

        fun newInstance(showBack: Boolean): SubscriptionsFragment {
            val fragment = SubscriptionsFragment()
            val args = Bundle()
            args.putBoolean(ARG_SHOW_BACK, showBack)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Null means the fragment was made without arguments; true or false means
     * newInstance(showBack) was used.
     */
    private var showBack: Boolean? = null

    override fun getToolbarMenuHandler(): BaseFragment.ToolbarMenuHandler = object : BaseFragment.ToolbarMenuHandler {
            override fun getMenuResource(): Int = R.menu.menu_subscriptions

            override fun getToolbarTitle(): String = getString(R.string.membership_plans)


            override fun getToolbarId(): Int = R.id.toolbar

            override fun getToolbarTitleId(): Int = R.id.toolbarTitle

            override fun hasBackButton(): Boolean {
                return true
            }

            override fun hasMenu(): Boolean {
                return true
            }
        }

    override fun getViewModelClass(): Class<SubscriptionsViewModel> {
        return SubscriptionsViewModel::class.java
    }

    override fun getLayoutResource(): Int {
        return R.layout.fragment_subscriptions
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observeLiveData()
        initViews()

        dispatchRequestGetSubscriptionPackages()

        // newInstance() leaves showBack null, so the back button is hidden and logout stays.
        // newInstance(true) keeps the back button and hides logout. newInstance(false) keeps both.
        if (showBack == null)
            hideBackButton()
    }

    /**
     * Built once with the fragment rather than with each view, so it outlives view recreation;
     * tapping a plan passes that PackagePlan to the payment screen.
     */
    private val adapter = PackagesAdapter(object : PackagesAdapter.AdapterCallbacks {
        override fun onItemClicked(item: PackagePlan) {
            fragmentListener?.navigateToPaymentFragment(item)
        }
    })

    private fun initViews() {
        viewBinding.recyclerPackages.layoutManager = LinearLayoutManager(context)
        viewBinding.recyclerPackages.adapter = adapter
    }

    private fun observeLiveData() {
        // Bound to the view lifecycle, so a recreated view registers a fresh observer; the adapter
        // is updated only when contentIfNotHandled is non-null.
        viewModel.packages.observe(viewLifecycleOwner
        ) { result ->
            result.contentIfNotHandled?.let {
                // Replaces the plans the adapter kept from an earlier view with its own copy of the list.
                adapter.clear()
                adapter.setList(ArrayList(it))
            }
        }
    }

    fun dispatchRequestGetSubscriptionPackages() {
        viewModel.getSubscriptionPackages()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before onViewCreated, so showBack is settled before the back-button check there.
        arguments?.let {
            if (it.containsKey(ARG_SHOW_BACK))
                showBack = it.getBoolean(ARG_SHOW_BACK)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        if (showBack == true)
            menu.findItem(R.id.action_logout).isVisible = false
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The dialog's first callback logs out and the second does nothing; returning true marks
        // the logout item handled whatever the user picks.
        return if (item.itemId == R.id.action_logout) {
            showMessageDialog(
                this,
                getString(R.string.app_name),
                getString(R.string.warn_logout_alt),
                {
                    fragmentListener?.logout()
                },
                {}
            )
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }
}
