/*
 * Robolectric tests that drive the account flows through the real HomeActivity against AppTest's
 * stub server: splash routing, registration, login, password reset, logout and the dialogs for
 * update and service codes. The private helpers act on whatever fragment sits in the container.
 * They find views by id or exact text, type, click and idle the main looper so posted transactions
 * and dialogs settle; answers from the server need waitFor instead. Users come from newUser with
 * emails made unique by nanoTime, so no test relies on an account made by another test.
 */
package com.app.monrotv

import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import com.app.monrotv.ui.auth.register.DashboardFragment
import com.app.monrotv.ui.forgot_password.ForgotPasswordFragment
import com.app.monrotv.ui.login.LoginFragment
import com.app.monrotv.ui.register.RegisterFragment
import com.app.monrotv.ui.reset_password.ResetPasswordFragment
import com.app.monrotv.ui.subsciptions.SubscriptionsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

class AccountJobsTest : AppTest() {

    @Test
    fun splashShowsLoginWhenNoUserIsStored() {
        launch()
        assertTrue(screen() is LoginFragment)
    }

    @Test
    fun splashGoesOnToDashboardForAStoredUser() {
        newUser()
        launch()
        // screen().toString() is the failure message, naming the fragment actually shown.
        assertTrue(screen().toString(), screen() is DashboardFragment)
    }

    @Test
    fun registerChecksEachFieldInOrder() {
        launch()
        tap("New here? Create an account")
        waitFor("register screen") { screen() is RegisterFragment }
        // Register errors arrive as toasts, not dialogs, so expect checks the latest toast and
        // which field took focus.
        fun expect(field: Int, message: Int) {
            tap("Register")
            assertEquals(activity.getString(message), ShadowToast.getTextOfLatestToast())
            assertTrue(activity.getString(message), field(field).isFocused)
        }
        expect(R.id.edit_username, R.string.err_username_empty)
        type(R.id.edit_username, "Ann Lee")
        expect(R.id.edit_email, R.string.err_email_empty)
        type(R.id.edit_email, "ann.example.com")
        expect(R.id.edit_email, R.string.err_email_invalid)
        type(R.id.edit_email, "ann@example.com")
        type(R.id.edit_phone, "call me")
        expect(R.id.edit_phone, R.string.err_mobile_invalid)
        // An empty phone passes this check, while "call me" fails it.
        type(R.id.edit_phone, "")
        expect(R.id.edit_password, R.string.err_password_empty)
        // " abc12 " has seven characters yet fails the minimum length, while "secret1", also seven
        // characters, passes. So the password is measured after trimming to "abc12".
        type(R.id.edit_password, " abc12 ")
        expect(R.id.edit_password, R.string.err_password_min_length)
        type(R.id.edit_password, "secret1")
        expect(R.id.edit_confirm_password, R.string.err_confirm_password_empty)
        // A mismatch is reported on the password field, not on the confirmation.
        type(R.id.edit_confirm_password, "secret2")
        expect(R.id.edit_password, R.string.err_mismatch_password)
    }

    @Test
    fun registerSignsUpThenRefusesTheSameEmail() {
        launch()
        // nanoTime keeps the address new on a server that outlives single tests.
        val email = "ann${System.nanoTime()}@example.com"
        fun submit() {
            tap("New here? Create an account")
            waitFor("register screen") { screen() is RegisterFragment }
            type(R.id.edit_username, "Ann Lee")
            type(R.id.edit_email, email)
            type(R.id.edit_phone, "0123456789")
            type(R.id.edit_password, "secret1")
            type(R.id.edit_confirm_password, "secret1")
            tap("Register")
        }
        submit()
        waitFor("registration dialog") { dialogText() == "Registration successful. Please log in." }
        press(DialogInterface.BUTTON_POSITIVE)
        waitFor("login screen") { screen() is LoginFragment }
        // The second pass repeats the same form; the server's refusal is toasted and the app stays
        // on register.
        submit()
        waitFor("refusal") { ShadowToast.getTextOfLatestToast() == "The email has already been taken." }
        assertTrue(screen() is RegisterFragment)
    }

    @Test
    fun loginChecksFieldsAndShowsTheServersRefusal() {
        val user = newUser()
        // The account stays on the server while the app forgets it, so the splash opens login.
        AppManager.setUser(null)
        launch()
        fun expect(field: Int, message: Int) {
            tap("Login")
            // Login errors come as dialogs; each is closed with the positive button before the
            // next tap.
            assertEquals(activity.getString(message), dialogText())
            assertTrue(activity.getString(message), field(field).isFocused)
            press(DialogInterface.BUTTON_POSITIVE)
        }
        expect(R.id.edit_email, R.string.err_email_empty)
        type(R.id.edit_email, "not-an-email")
        expect(R.id.edit_email, R.string.err_email_invalid)
        type(R.id.edit_email, user.email)
        expect(R.id.edit_password, R.string.err_password_empty)
        type(R.id.edit_password, "abc12")
        expect(R.id.edit_password, R.string.err_password_min_length)
        // Seven characters pass the local checks, so this attempt reaches the server.
        type(R.id.edit_password, "wrong12")
        tap("Login")
        waitFor("refusal") { ShadowToast.getTextOfLatestToast() == "These credentials do not match our records." }
        assertTrue(screen() is LoginFragment)
        assertFalse(AppManager.isUserLoggedIn())
    }

    @Test
    fun loginStoresTheUserAndGoesToDashboard() {
        val user = newUser()
        AppManager.setUser(null)
        launch()
        login(user.email, "secret1")
        waitFor("dashboard") { screen() is DashboardFragment }
        assertEquals("Login successful.", ShadowToast.getTextOfLatestToast())
        assertEquals(user.email, AppManager.getUser().email)
    }

    @Test
    fun loginWithoutAPlanLandsOnSubscriptions() {
        // Without a plan, login lands on subscriptions, yet the user stays stored.
        val user = newUser(plan = false)
        AppManager.setUser(null)
        launch()
        login(user.email, "secret1")
        waitFor("subscriptions after 403") { screen() is SubscriptionsFragment }
        assertEquals(user.email, AppManager.getUser().email)
    }

    @Test
    fun forgottenPasswordIsResetWithTheMailedCode() {
        val user = newUser()
        AppManager.setUser(null)
        launch()
        tap("Forgot password?")
        waitFor("forgot password screen") { screen() is ForgotPasswordFragment }
        type(R.id.edit_email, user.email)
        tap("Submit")
        waitFor("reset password screen") { screen() is ResetPasswordFragment }
        assertEquals("We have sent a verification code to your email.", ShadowToast.getTextOfLatestToast())
        // The code is read from the stub server, which records the last one it sent to each
        // address.
        type(R.id.edit_otp, server.lastVerificationCode(user.email))
        type(R.id.edit_password, "newpass1")
        type(R.id.edit_confirm_password, "newpass1")
        tap("Reset password")
        waitFor("login screen") { screen() is LoginFragment }
        assertEquals("Your password has been reset.", ShadowToast.getTextOfLatestToast())
        login(user.email, "newpass1")
        waitFor("dashboard") { screen() is DashboardFragment }
    }

    @Test
    fun drawerLogoutAsksFirstThenReturnsToLogin() {
        newUser()
        launch()
        field(R.id.const_logout).performClick()
        assertEquals(activity.getString(R.string.warn_logout), dialogText())
        // Declining the warning keeps both the dashboard and the stored user.
        press(DialogInterface.BUTTON_NEGATIVE)
        assertTrue(screen() is DashboardFragment)
        assertTrue(AppManager.isUserLoggedIn())
        field(R.id.const_logout).performClick()
        press(DialogInterface.BUTTON_POSITIVE)
        waitFor("login screen") { screen() is LoginFragment }
        assertNull(AppManager.getUser())
    }

    @Test
    fun subscriptionsMenuLogoutReturnsToLogin() {
        newUser(plan = false)
        launch()
        waitFor("subscriptions after 403") { screen() is SubscriptionsFragment }
        // The menu is read from the toolbar view; performIdentifierAction runs the logout item as
        // a selection would.
        val menu = field(R.id.toolbar).let { (it as Toolbar).menu }
        assertTrue(menu.findItem(R.id.action_logout).isVisible)
        menu.performIdentifierAction(R.id.action_logout, 0)
        assertEquals(activity.getString(R.string.warn_logout_alt), dialogText())
        press(DialogInterface.BUTTON_POSITIVE)
        waitFor("login screen") { screen() is LoginFragment }
        assertNull(AppManager.getUser())
    }

    @Test
    fun unauthorizedAnswerLogsOut() {
        // A copy of a real user with a bad token; the server's 401 answer clears the user and
        // returns the app to login.
        AppManager.setUser(newUser().copy(token = "expired"))
        launch()
        waitFor("login after 401") { screen() is LoginFragment }
        assertNull(AppManager.getUser())
    }

    @Test
    fun updateAndServiceCodesShowTheirDialogs() {
        // The stub server never answers 402, 405 or 503, so the failures are handed in as RemoteRepo does.
        launch()
        activity.onDataRequestFailed(107, 402, "Upgrade required")
        assertEquals(activity.getString(R.string.msg_update_app_force), dialogText())
        assertEquals(View.GONE, shownDialog()!!.getButton(DialogInterface.BUTTON_NEGATIVE).visibility)
        press(DialogInterface.BUTTON_POSITIVE)
        assertEquals("market://details?id=com.app.monrotv", shadowOf(activity).nextStartedActivity.dataString)
        activity.onDataRequestFailed(107, 405, "Update available")
        assertEquals(activity.getString(R.string.msg_update_app_optional), dialogText())
        press(DialogInterface.BUTTON_NEGATIVE)
        assertNull(shadowOf(activity).nextStartedActivity)
        activity.onDataRequestFailed(107, 503, "Down for maintenance.")
        assertEquals("Down for maintenance.", dialogText())
    }

    /**
     * Runs the tasks already queued on the paused main looper, such as fragment commits and dialog
     * shows.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun field(id: Int): View = screen()!!.requireView().findViewById(id)

    private fun type(id: Int, text: String?) {
        (field(id) as EditText).setText(text)
    }

    /** Clicks the view on the current screen whose text is exactly [text]. */
    private fun tap(text: String) {
        val found = ArrayList<View>()
        // FIND_VIEWS_WITH_TEXT matches any text that contains the string, ignoring case. The next
        // line therefore keeps only exact text with a click listener, and first throws when none
        // is left.
        screen()!!.requireView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT)
        found.first { (it as TextView).text.toString() == text && it.hasOnClickListeners() }.performClick()
        idle()
    }

    private fun login(email: String, password: String) {
        type(R.id.edit_email, email)
        type(R.id.edit_password, password)
        tap("Login")
    }

    /**
     * A dismissed latest dialog yields null, so dialogText is null once the dialog closes.
     */
    private fun shownDialog(): AlertDialog? = (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing }

    private fun dialogText(): String? = shownDialog()?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    private fun press(button: Int) {
        // The !! fails the test when no dialog is showing.
        shownDialog()!!.getButton(button).performClick()
        idle()
    }
}
