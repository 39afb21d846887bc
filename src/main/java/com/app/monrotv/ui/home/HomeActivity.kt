/*
 * Single activity that swaps every home screen into R.id.container and carries out the navigation
 * the screens request through HomeBaseFragmentListener. showFragment replaces the current screen
 * and pushes the transaction onto the back stack by default; showRootFragment first pops the whole
 * stack. The activity registers itself as AppManager's logout listener for its lifetime. The two
 * player screens run as separate activities started on top of it.
 */
package com.app.monrotv.ui.home

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.app.monrotv.AppManager
import com.app.monrotv.R
import com.app.monrotv.databinding.ActivityHomeBinding
import com.app.monrotv.domain.base.BaseActivity
import com.app.monrotv.domain.models.Movie
import com.app.monrotv.domain.models.PackagePlan
import com.app.monrotv.ui.auth.register.DashboardFragment
import com.app.monrotv.ui.change_password.ChangePasswordFragment
import com.app.monrotv.ui.contactus.ContactusFragment
import com.app.monrotv.ui.downloaded_videos.DownloadedVideosFragment
import com.app.monrotv.ui.forgot_password.ForgotPasswordFragment
import com.app.monrotv.ui.home.base.HomeBaseFragmentListener
import com.app.monrotv.ui.login.LoginFragment
import com.app.monrotv.ui.movie_details.MovieDetailsFragment
import com.app.monrotv.ui.movie_list.LiveTvFragment
import com.app.monrotv.ui.movie_list.MovieListFragment
import com.app.monrotv.ui.payment.PaymentFragment
import com.app.monrotv.ui.profile.ProfileFragment
import com.app.monrotv.ui.register.RegisterFragment
import com.app.monrotv.ui.search.SearchFragment
import com.app.monrotv.ui.settings.SettingsFragment
import com.app.monrotv.ui.splash.SplashFragment
import com.app.monrotv.ui.subsciptions.SubscriptionsFragment
import com.app.monrotv.ui.tv_show_details.TvShowDetailsFragment
import com.app.monrotv.ui.video_play.VideoPlayActivity
import com.app.monrotv.ui.web_video_play.WebVideoPlayActivity

/**
 * Hosts every home screen in the container. Splash, login, dashboard and the expired-subscription
 * screen start a fresh back stack; every other screen is added to it, so Back returns.
 */
class HomeActivity : BaseActivity<HomeViewModel, ActivityHomeBinding>(), HomeBaseFragmentListener,
    AppManager.LogoutListener {

    override val layoutResource: Int = R.layout.activity_home
    override val viewModelClass: Class<HomeViewModel> = HomeViewModel::class.java

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // AppManager keeps one listener, so the most recently created HomeActivity receives the
        // calls.
        AppManager.logoutListener = this
        // After recreation the fragment manager restores the shown screen itself.
        if (savedInstanceState == null) {
            showFragment(SplashFragment.newInstance(), false)
        }
    }

    override fun onDestroy() {
        // Cleared only while it still points here, so destroying an older instance leaves a newer
        // instance's registration in place.
        if (AppManager.logoutListener === this) {
            AppManager.logoutListener = null
        }
        super.onDestroy()
    }

    /**
     * commit is asynchronous: the replace takes effect on a later main-loop pass, which is why the
     * tests idle the looper after each click.
     */
    private fun showFragment(fragment: Fragment, addToBackStack: Boolean = true, tag: String? = null) {
        val transaction = supportFragmentManager.beginTransaction()
            .replace(R.id.container, fragment, tag)
        if (addToBackStack) {
            transaction.addToBackStack(null)
        }
        transaction.commit()
    }

    private fun showRootFragment(fragment: Fragment, tag: String? = null) {
        // The inclusive pop of every entry is queued before the replace, so they run in that
        // order. Example: login, then forgot password, then reset password leaves two entries;
        // onResetPasswordDone pops both and makes a new LoginFragment the only screen, so Back
        // then leaves the activity.
        supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        showFragment(fragment, false, tag)
    }

    override fun navigateToDashboardFragment() {
        // The tag lets invalidateDashboardDrawerUserInfo find this instance later.
        showRootFragment(DashboardFragment.newInstance(), DashboardFragment.TAG)
    }

    override fun navigateToLoginFragment() {
        showRootFragment(LoginFragment.newInstance())
    }

    override fun navigateToForgotPasswordFragment() {
        showFragment(ForgotPasswordFragment.newInstance())
    }

    override fun navigateToRegisterFragment() {
        showFragment(RegisterFragment.newInstance())
    }

    override fun onResetPasswordDone() {
        navigateToLoginFragment()
    }

    override fun onChangePasswordDone() {
        // Pops one entry, returning to the screen that pushed change password.
        supportFragmentManager.popBackStack()
    }

    override fun navigateToContactUsFragment() {
        showFragment(ContactusFragment.newInstance())
    }

    override fun navigateToSubscriptionsFragment(showBack: Boolean) {
        showFragment(SubscriptionsFragment.newInstance(showBack))
    }

    /**
     * Does nothing when no fragment carries the tag, for example before login.
     */
    override fun invalidateDashboardDrawerUserInfo() {
        // The dashboard stays in the fragment manager while it waits on the back stack.
        (supportFragmentManager.findFragmentByTag(DashboardFragment.TAG) as? DashboardFragment)
            ?.invalidateDashboardDrawerUserInfo()
    }

    override fun navigateToPaymentFragment(packagePlan: PackagePlan) {
        showFragment(PaymentFragment.newInstance(packagePlan))
    }

    override fun logout() {
        // The stored user is cleared before the login screen is shown, so a later start does not
        // read it back.
        AppManager.setUser(null)
        navigateToLoginFragment()
    }

    override fun onSubscriptionExpired() {
        // Opened through newInstance() without a showBack value and as the root, so Back cannot
        // return to earlier screens.
        showRootFragment(SubscriptionsFragment.newInstance())
    }

    override fun navigateToProfileFragment() {
        showFragment(ProfileFragment.newInstance())
    }

    override fun navigateToChangePasswordFragment() {
        showFragment(ChangePasswordFragment.newInstance())
    }

    override fun navigateToDownloadedVideosFragment() {
        showFragment(DownloadedVideosFragment.newInstance())
    }

    override fun navigateToSettingsFragment() {
        showFragment(SettingsFragment.newInstance())
    }

    override fun navigateToMovieListFragment(type: String) {
        showFragment(MovieListFragment.newInstance(type))
    }

    override fun navigateToMovieListFragment(genreId: Long, genreTitle: String) {
        showFragment(MovieListFragment.newInstance(genreId, genreTitle))
    }

    override fun navigateToLiveTvFragment(genreId: Long) {
        // LiveTvFragment takes the genre id as a String, so 12 is passed as "12".
        showFragment(LiveTvFragment.newInstance(genreId.toString()))
    }

    override fun navigateToMediaDetailsFragment(movie: Movie) {
        // Only TYPE_TV_SERIES opens the TV show screen; any other mediaType opens movie details.
        if (movie.mediaType == Movie.TYPE_TV_SERIES) {
            showFragment(TvShowDetailsFragment.newInstance(movie.id))
        } else {
            showFragment(MovieDetailsFragment.newInstance(movie.id))
        }
    }

    override fun navigateToSearchFragment() {
        showFragment(SearchFragment.newInstance())
    }

    override fun navigateToMovieDetailsFragment(movieId: Long) {
        showFragment(MovieDetailsFragment.newInstance(movieId))
    }

    override fun navigateToVideoPlayActivity(videoQueue: Array<String>, currentPlayIndex: Int) {
        // The player runs as a new activity, so this one keeps its back stack underneath and Back
        // from the player returns to the same screen.
        startActivity(VideoPlayActivity.createIntentLauncher(this, videoQueue, currentPlayIndex))
    }

    override fun navigateToWebVideoPlayActivity(videoUrl: String) {
        startActivity(WebVideoPlayActivity.createIntentLauncher(this, videoUrl))
    }
}
