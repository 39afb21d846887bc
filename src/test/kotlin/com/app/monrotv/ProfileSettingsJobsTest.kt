/*
 * Robolectric tests for the profile, plan, password, settings and contact screens, each reached
 * from the dashboard drawer. fromDrawer stores a new user, launches the app, opens the drawer and
 * clicks the row whose title matches a string resource; the tests then work inside the fragment
 * that screen() reports. Buttons without ids are found by walking the view tree for an exact
 * label, and messages are read from the latest toast or AlertDialog. Results are checked both on
 * screen and against the server, through ApiClient.authorizedApiService or
 * server.contactMessages(). Helpers that click idle the main looper afterwards, so posted UI work
 * has run before anything is asserted.
 */
package com.app.monrotv

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.app.monrotv.data.remote.ApiClient
import com.app.monrotv.domain.models.User
import com.app.monrotv.ui.auth.register.DashboardFragment
import com.app.monrotv.ui.change_password.ChangePasswordFragment
import com.app.monrotv.ui.contactus.ContactusFragment
import com.app.monrotv.ui.login.LoginFragment
import com.app.monrotv.ui.profile.ProfileFragment
import com.app.monrotv.ui.settings.SettingsFragment
import com.app.monrotv.ui.subsciptions.SubscriptionsFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.awt.image.BufferedImage
import java.io.File
import java.net.URL
import java.util.concurrent.TimeUnit
import javax.imageio.ImageIO

class ProfileSettingsJobsTest : AppTest() {

    /**
     * Runs every task already queued on the main looper without advancing the clock.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun <T : View> view(id: Int): T = screen()!!.requireView().findViewById(id)

    private fun edit(id: Int): EditText = view(id)

    private fun text(id: Int) = view<TextView>(id).text.toString()

    /** The button in the shown screen labelled [label] (buttons bound without an id). */
    private fun button(label: String, root: View = screen()!!.requireView()): View? {
        if (root is Button && root.text.toString() == label) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) button(label, root.getChildAt(i))?.let { return it }
        return null
    }

    private fun tap(label: String) {
        button(label)!!.performClick()
        idle()
    }

    /**
     * Throws ClassCastException if the latest dialog is not an AlertDialog.
     */
    private fun dialog() = ShadowDialog.getLatestDialog() as AlertDialog

    private fun dialogMessage() = dialog().findViewById<TextView>(android.R.id.message)!!.text.toString()

    private fun press(which: Int) {
        dialog().getButton(which).performClick()
        idle()
    }

    /**
     * Null when no toast has been shown yet.
     */
    private fun toast(): String? = ShadowToast.getTextOfLatestToast()

    /**
     * Blocks on the profile request, so assertions compare against what the server holds.
     */
    private fun serverUser(): User = runBlocking { ApiClient.authorizedApiService.getUserProfile().await().data }

    /** The toolbar's navigation button (the drawer toggle on the dashboard, Back elsewhere). */
    private fun pressToolbarNavigation() {
        val toolbar = view<Toolbar>(R.id.toolbar)
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.first { it is ImageButton }.performClick()
        idle()
    }

    /** Launches with a stored user, opens the dashboard's drawer and taps the row titled [title]. */
    private fun fromDrawer(title: Int): User {
        val user = newUser()
        launch()
        waitFor("dashboard") { screen() is DashboardFragment }
        pressToolbarNavigation()
        val drawer = view<RecyclerView>(R.id.recycler_drawer)
        // The height is AT_MOST 4000, so every drawer row gets measured and bound before the
        // search.
        drawer.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        drawer.layout(0, 0, 800, 4000)
        // The search starts at position 1, so position 0 is never matched against the title.
        val row = (1 until drawer.adapter!!.itemCount).map { drawer.findViewHolderForAdapterPosition(it)!!.itemView }
            .first { it.findViewById<TextView>(R.id.text_title).text == activity.getString(title) }
        // The click goes to the const_root view inside the row, not to the row's item view.
        row.findViewById<View>(R.id.const_root).performClick()
        idle()
        return user
    }

    private fun openProfile(): User {
        val user = fromDrawer(R.string.profile)
        // Waits for the plan text, which is filled only after the profile loads.
        waitFor("profile") { screen() is ProfileFragment && text(R.id.text_plan).isNotEmpty() }
        return user
    }

    @Test
    fun profileFromTheDrawerShowsTheStoredUserAndPlan() {
        // "Test User" and "0123456789" are the stored name and mobile that this test expects
        // newUser to have set.
        val user = openProfile()
        assertEquals("Test User", text(R.id.edit_username))
        assertEquals(user.email, text(R.id.edit_email))
        assertEquals("0123456789", text(R.id.edit_phone))
        assertEquals(user.planInfo!!.name, text(R.id.text_plan))
        assertEquals("Expires on ${user.next_billing_date}", text(R.id.text_plan_expire_info))
        assertEquals(activity.getString(R.string.cancel_plan), text(R.id.button_cancel_plan))
    }

    @Test
    fun profileUpdateChecksNameAndMobileThenSavesThemWithAGalleryPhoto() {
        openProfile()
        // Each entry holds a name, a mobile, and the expected message paired with the field that
        // must take focus. A 9-digit mobile is too short and a 17-digit one too long, while the
        // 10-digit one used later passes.
        val checks = listOf(
            Triple("", "0123456789", R.string.err_username_empty to R.id.edit_username),
            Triple("New Name", "", R.string.err_mobile_empty to R.id.edit_phone),
            Triple("New Name", "012345678", R.string.err_mobile_min_chars to R.id.edit_phone),
            Triple("New Name", "01234567890123456", R.string.err_mobile_max_chars to R.id.edit_phone))
        for ((name, mobile, expected) in checks) {
            edit(R.id.edit_username).setText(name)
            edit(R.id.edit_phone).setText(mobile)
            tap("Update profile")
            assertEquals(activity.getString(expected.first), toast())
            assertTrue(view<View>(expected.second).isFocused)
        }

        // The name is still "New Name" from the last check.
        edit(R.id.edit_phone).setText("0987654321")
        view<View>(R.id.image_camera).performClick()
        idle()
        val choices = dialog().listView
        assertEquals("Select Photo From Gallery", choices.adapter.getItem(0))
        // Item 0 is the gallery choice, which starts an ACTION_GET_CONTENT pick for images.
        choices.performItemClick(null, 0, 0)
        idle()
        val pick = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_GET_CONTENT, pick.action)
        assertEquals("image/*", pick.type)
        val photo = File.createTempFile("photo", ".png")
        // Writes a real 4x4 PNG so that the returned URI points at decodable bytes.
        ImageIO.write(BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB), "png", photo)
        val image = view<ImageView>(R.id.image_user)
        val before = image.drawable
        // Delivers the picked file to the activity. The wait below relies on the ImageView getting
        // a new drawable object.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        waitFor("photo shown") { image.drawable !== before }
        tap("Update profile")
        waitFor("profile saved") { toast() == "Profile updated successfully." }

        val saved = serverUser()
        assertEquals("New Name", saved.name)
        assertEquals("0987654321", saved.mobile)
        // The bytes fetched from the saved imagePath must equal the file that was picked, showing
        // the upload sent it unchanged.
        assertArrayEquals(photo.readBytes(), URL(saved.imagePath).readBytes())
        // The locally stored user must carry the same image path as the server.
        assertEquals(saved.imagePath, AppManager.getUser()!!.imagePath)
        assertEquals("New Name", text(R.id.edit_username))
        assertEquals("0987654321", text(R.id.edit_phone))
    }

    @Test
    fun upgradeOpensSubscriptionsWithBackAndBackStaysOnTheProfile() {
        openProfile()
        tap("Upgrade plan")
        // Waits for the view as well as the screen, because the fragment's view is created after
        // the transaction commits.
        waitFor("plans") { screen() is SubscriptionsFragment && screen()!!.view != null }
        assertNotNull(view<Toolbar>(R.id.toolbar).navigationIcon)
        pressToolbarNavigation()
        // Advances the clock one second so that delayed navigation work runs before the check.
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS)
        assertTrue(screen().toString(), screen() is ProfileFragment)
    }

    @Test
    fun cancelAndResumePlanChangeTheLabelAndTheServersState() {
        openProfile()
        // The same view serves for both cancel and resume; its label toggles with the plan state.
        val button = view<TextView>(R.id.button_cancel_plan)
        button.performClick()
        idle()
        assertEquals(activity.getString(R.string.cancel_plan_alert), dialogMessage())
        press(DialogInterface.BUTTON_NEGATIVE)
        // Answering No leaves the server's state unchanged.
        assertEquals(false, serverUser().cancelled)

        button.performClick()
        idle()
        press(DialogInterface.BUTTON_POSITIVE)
        waitFor("cancelled") { button.text == activity.getString(R.string.resume_plan) }
        // A result dialog replaces the confirmation once the server accepts the cancel.
        assertTrue(dialogMessage().startsWith("Your subscription is cancelled"))
        assertEquals(true, serverUser().cancelled)
        assertEquals(true, AppManager.getUser()!!.cancelled)

        button.performClick()
        idle()
        assertEquals(activity.getString(R.string.resume_plan_alert), dialogMessage())
        press(DialogInterface.BUTTON_POSITIVE)
        waitFor("resumed") { button.text == activity.getString(R.string.cancel_plan) }
        assertEquals("Your subscription is resumed.", dialogMessage())
        assertEquals(false, serverUser().cancelled)
    }

    /**
     * Fills all three fields, then taps the button labelled with the change_password string.
     */
    private fun fillPasswords(current: String, new: String, confirm: String) {
        edit(R.id.edit_current_password).setText(current)
        edit(R.id.edit_password).setText(new)
        edit(R.id.edit_confirm_password).setText(confirm)
        tap(activity.getString(R.string.change_password))
    }

    @Test
    fun changePasswordChecksItsFieldsAndTheServerRefusesAWrongCurrentPassword() {
        fromDrawer(R.string.change_password)
        waitFor("change password") { screen() is ChangePasswordFragment }
        // Each entry holds the current, new and confirm values, with the expected message and the
        // field that must take focus. Five characters fails the length check while "secret1"
        // passes, and a mismatch puts focus on the new password field.
        val checks = listOf(
            listOf("", "", "") to (R.string.err_current_password_empty to R.id.edit_current_password),
            listOf("abcde", "", "") to (R.string.err_password_min_length to R.id.edit_current_password),
            listOf("secret1", "", "") to (R.string.err_new_password_empty to R.id.edit_password),
            listOf("secret1", "abcde", "") to (R.string.err_password_min_length to R.id.edit_password),
            listOf("secret1", "newpass1", "") to (R.string.err_confirm_new_password_empty to R.id.edit_confirm_password),
            listOf("secret1", "newpass1", "newpass2") to (R.string.err_mismatch_password to R.id.edit_password))
        for ((fields, expected) in checks) {
            fillPasswords(fields[0], fields[1], fields[2])
            assertEquals(activity.getString(expected.first), toast())
            assertTrue(view<View>(expected.second).isFocused)
        }

        // These values pass every local check, so only the server can refuse them.
        fillPasswords("wrong12", "newpass1", "newpass1")
        waitFor("refusal") { toast() == "The current password is incorrect." }
        assertTrue(screen() is ChangePasswordFragment)
    }

    @Test
    fun aChangedPasswordIsTheOneLoginTakes() {
        val user = fromDrawer(R.string.change_password)
        waitFor("change password") { screen() is ChangePasswordFragment }
        fillPasswords("secret1", "newpass1", "newpass1")
        // Success shows a toast and returns to the dashboard.
        waitFor("changed") { toast() == "Password changed successfully." && screen() is DashboardFragment }

        // With no stored user, launch() opens the login screen.
        AppManager.setUser(null)
        launch()
        assertTrue(screen() is LoginFragment)
        edit(R.id.edit_email).setText(user.email)
        edit(R.id.edit_password).setText("newpass1")
        tap("Login")
        waitFor("dashboard after login") { screen() is DashboardFragment }
        assertEquals(user.email, AppManager.getUser()!!.email)
    }

    @Test
    fun settingsRowsOpenTheirLinksShareTheAppAndOpenContactUs() {
        fromDrawer(R.string.settings)
        waitFor("settings") { screen() is SettingsFragment }
        // Each settings row must start an ACTION_VIEW intent for its own URL.
        val links = mapOf(
            R.id.const_terms to "https://streamsite.example/terms_condition",
            R.id.const_privacy_policy to "https://streamsite.example/privacy_policy",
            R.id.const_refund_policy to "https://streamsite.example/refund_policy",
            R.id.const_help_support to "https://streamsite.example/faq")
        for ((row, link) in links) {
            view<View>(row).performClick()
            // nextStartedActivity removes the intent it returns, so each loop pass sees only its
            // own click's intent.
            val started = shadowOf(activity).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, started.action)
            assertEquals(link, started.dataString)
        }
        view<View>(R.id.const_share_app).performClick()
        val share = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals("text/plain", share.type)
        // Only the end is checked, because the share text has a prefix before the store link.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("https://play.google.com/store/apps/details?id=com.app.monrotv"))

        view<View>(R.id.const_contact_us).performClick()
        idle()
        assertTrue(screen() is ContactusFragment)
    }

    @Test
    fun contactFormIsPrefilledOffersSixSubjectsChecksSendsAndGoesBack() {
        val user = fromDrawer(R.string.settings)
        waitFor("settings") { screen() is SettingsFragment }
        view<View>(R.id.const_contact_us).performClick()
        idle()
        // The form is prefilled from the stored user.
        assertEquals(user.name, text(R.id.edit_username))
        assertEquals(user.email, text(R.id.edit_email))
        assertEquals(user.mobile, text(R.id.edit_phone))

        // This form reports errors in a dialog, not a toast. The third entry has an empty mobile,
        // so an empty mobile gets past the mobile check and the subject check fails instead.
        val checks = listOf(
            listOf("", "", "") to R.string.err_name_empty,
            listOf("Ann Smith", "123", "") to R.string.err_mobile_min_chars_2,
            listOf("Ann Smith", "", "") to R.string.err_subject_empty)
        for ((fields, expected) in checks) {
            edit(R.id.edit_username).setText(fields[0])
            edit(R.id.edit_phone).setText(fields[1])
            tap("Submit")
            assertEquals(activity.getString(expected), dialogMessage())
        }
        view<View>(R.id.edit_subject).performClick()
        idle()
        val subjects = dialog().listView.adapter
        assertEquals(listOf("Streaming issue", "Billing Issue", "Application Issue", "Advertising", "Partnership", "Other"),
            (0 until subjects.count).map { subjects.getItem(it).toString() })
        // Position 1 is "Billing Issue".
        dialog().listView.performItemClick(null, 1, 1)
        idle()
        assertEquals("Billing Issue", text(R.id.edit_subject))
        tap("Submit")
        assertEquals(activity.getString(R.string.err_message_empty), dialogMessage())

        edit(R.id.edit_phone).setText("0123456789")
        (button("Submit")!!.parent as ViewGroup).let { form ->
            (0 until form.childCount).map { form.getChildAt(it) }.filterIsInstance<EditText>().last().setText("The stream stops.")
        }
        tap("Submit")
        // After a successful send, the app returns to the settings screen.
        waitFor("sent") { screen() is SettingsFragment }
        assertEquals("Thank you for contacting us. We will get back to you soon.", dialogMessage())
        // The server records each contact message as a field map; the last one must hold the
        // submitted values.
        val sent = server.contactMessages().last()
        assertEquals(mapOf("name" to "Ann Smith", "email" to user.email, "mobile" to "0123456789",
            "subject" to "Billing Issue", "message" to "The stream stops."), sent)
    }
}
