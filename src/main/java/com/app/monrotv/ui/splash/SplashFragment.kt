/*
 * Shows a splash image, then after a fixed delay sends the user onward: to the dashboard when
 * AppManager reports a logged-in user, otherwise to the login screen. It has no toolbar menu, and
 * its view model holds no state.
 */
package com.app.monrotv.ui.splash

import android.os.Bundle
import android.os.Handler
import android.view.View
import com.app.monrotv.AppManager
import com.app.monrotv.R
import com.app.monrotv.databinding.FragmentSplashBinding
import com.app.monrotv.domain.base.BaseFragment
import com.app.monrotv.setImageLocalNoPlaceholders
import com.app.monrotv.ui.home.base.HomeBaseFragment

class SplashFragment : HomeBaseFragment<SplashViewModel, FragmentSplashBinding>() {

    companion object {
        fun newInstance(): SplashFragment {
            return SplashFragment()
        }
    }

    override fun getToolbarMenuHandler(): BaseFragment.ToolbarMenuHandler? = null

    override fun getViewModelClass(): Class<SplashViewModel> {
        return SplashViewModel::class.java
    }

    override fun getLayoutResource(): Int {
        return R.layout.fragment_splash
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.image.setImageLocalNoPlaceholders(R.drawable.splash_background)

        // The login check runs when the 3000 ms delay ends, not when the view is created; if
        // fragmentListener is null by then, no navigation happens.
        Handler().postDelayed({
            if (AppManager.isUserLoggedIn())
                fragmentListener?.navigateToDashboardFragment()
            else
                fragmentListener?.navigateToLoginFragment()

        }, 3000)
    }
}
