/*
 * Checks the host activity's navigation methods. Each route is called from the screen that is
 * showing, its fragment must appear with a view, and Back must return to an instance of the class
 * that showed before. Login-side routes run before any user exists; newUser and
 * navigateToDashboardFragment then reach the dashboard for the signed-in routes. Last, the stored
 * user is renamed through AppManager, and after invalidateDashboardDrawerUserInfo the drawer
 * header must show the new name.
 */
package com.app.monrotv

import android.Manifest
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.app.monrotv.ui.auth.register.DashboardFragment
import com.app.monrotv.ui.forgot_password.ForgotPasswordFragment
import com.app.monrotv.ui.login.LoginFragment
import com.app.monrotv.ui.movie_details.MovieDetailsFragment
import com.app.monrotv.ui.movie_list.LiveTvFragment
import com.app.monrotv.ui.register.RegisterFragment
import com.app.monrotv.ui.search.SearchFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The host's routes that the job tests reach but never leave with Back, and the drawer header refresh. */
class NavigationTest : AppTest() {

    /**
     * Lays the drawer out at 800 px wide so its first holder, the header, exists, and then reads
     * the name it shows.
     */
    private fun headerName(): String {
        val drawer = screen()!!.requireView().findViewById<RecyclerView>(R.id.recycler_drawer)
        drawer.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        drawer.layout(0, 0, 800, 4000)
        return drawer.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.text_name).text.toString()
    }

    /** Each route shows its screen on top of the current one, and Back shows the current one again. */
    private fun opensOnTheBackStack(vararg routes: Pair<() -> Unit, Class<*>>) {
        for ((navigate, screenClass) in routes) {
            // The class showing before the route is recorded so Back can be checked against it.
            val before = screen()!!.javaClass
            navigate()
            waitFor(screenClass.simpleName) { screenClass.isInstance(screen()) && screen()!!.view != null }
            activity.onBackPressed()
            waitFor("back from ${screenClass.simpleName}") { before.isInstance(screen()) && screen()!!.view != null }
        }
    }

    @Test
    fun eachRouteOpensItsScreenOnTheBackStackAndTheDrawerHeaderFollowsTheUser() {
        // Storage is granted before launch so the details route later opens its screen.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        launch()
        assertTrue(screen() is LoginFragment)
        opensOnTheBackStack(
            { activity.navigateToRegisterFragment() } to RegisterFragment::class.java,
            { activity.navigateToForgotPasswordFragment() } to ForgotPasswordFragment::class.java)
        // Creates a signed-in user, which the dashboard and the header checks need.
        newUser()
        activity.navigateToDashboardFragment()
        waitFor("dashboard") { screen() is DashboardFragment && screen()!!.view != null }
        opensOnTheBackStack(
            { activity.navigateToSearchFragment() } to SearchFragment::class.java,
            { activity.navigateToLiveTvFragment(5) } to LiveTvFragment::class.java,
            { activity.navigateToMovieDetailsFragment(104) } to MovieDetailsFragment::class.java)
        // Before the rename, the header must already show the stored user's name.
        assertEquals(AppManager.user.name, headerName())
        AppManager.setUser(AppManager.user.copy(name = "Renamed User"))
        activity.invalidateDashboardDrawerUserInfo()
        assertEquals("Renamed User", headerName())
    }
}
