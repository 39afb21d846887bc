/*
 * HomeActivity implements these calls. Most push a screen onto the back stack. Dashboard, login,
 * onResetPasswordDone and logout clear the stack first, onChangePasswordDone pops one entry, and
 * the two player calls start separate activities. The two navigateToMovieListFragment overloads
 * open the list either by a type string or by genre id and title.
 */
package com.app.monrotv.ui.home.base

import com.app.monrotv.domain.models.Movie
import com.app.monrotv.domain.models.PackagePlan

/**
 * Navigation the home screens ask of their host activity.
 */
interface HomeBaseFragmentListener {
    fun navigateToDashboardFragment()
    fun navigateToLoginFragment()
    fun navigateToForgotPasswordFragment()
    fun navigateToRegisterFragment()
    fun onResetPasswordDone()
    fun onChangePasswordDone()
    fun navigateToContactUsFragment()
    fun navigateToSubscriptionsFragment(showBack: Boolean)
    fun invalidateDashboardDrawerUserInfo()
    fun navigateToPaymentFragment(packagePlan: PackagePlan)
    fun logout()
    fun navigateToProfileFragment()
    fun navigateToChangePasswordFragment()
    fun navigateToDownloadedVideosFragment()
    fun navigateToSettingsFragment()
    fun navigateToMovieListFragment(type: String)
    fun navigateToMovieListFragment(genreId: Long, genreTitle: String)
    fun navigateToLiveTvFragment(genreId: Long)
    fun navigateToMediaDetailsFragment(movie: Movie)
    fun navigateToSearchFragment()
    fun navigateToMovieDetailsFragment(movieId: Long)
    fun navigateToVideoPlayActivity(videoQueue: Array<String>, currentPlayIndex: Int)
    fun navigateToWebVideoPlayActivity(videoUrl: String)
}
