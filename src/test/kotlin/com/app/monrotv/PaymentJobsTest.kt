/*
 * Tests the subscription and payment screens under Robolectric. Plans are reached either through a
 * 403 on the dashboard for a user without a plan, or by navigateToSubscriptionsFragment(true). A
 * plan row opens PaymentFragment, where card and mobile money payments are driven through its
 * widgets. intercepting replaces ApiClient.authorizedApiService with a java.lang.reflect.Proxy so
 * a test can answer or record chosen calls, and it restores the real service in finally.
 * Billing.paid switches the mobile money outcome and is reset in finally as well.
 */
package com.app.monrotv

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.app.monrotv.data.remote.ApiClient
import com.app.monrotv.data.remote.ApiService
import com.app.monrotv.domain.model.remote.response.BaseResponse
import com.app.monrotv.domain.models.PackagePlan
import com.app.monrotv.stub.Billing
import com.app.monrotv.ui.auth.register.DashboardFragment
import com.app.monrotv.ui.login.LoginFragment
import com.app.monrotv.ui.payment.PaymentFragment
import com.app.monrotv.ui.subsciptions.SubscriptionsFragment
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.lang.reflect.Proxy

class PaymentJobsTest : AppTest() {

    private fun <T : View> view(id: Int): T = screen()!!.requireView().findViewById(id)

    private fun toolbar(): Toolbar = view(R.id.toolbar)

    private fun plans(): RecyclerView = view(R.id.recycler_packages)

    /**
     * Lays the plans list out at an exact 1080 px width and up to 4000 px of height so holders
     * exist; the !! fails for a position with no holder.
     */
    private fun row(position: Int): View {
        val recycler = plans()
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        recycler.layout(0, 0, 1080, 4000)
        return recycler.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun text(row: View, id: Int) = row.findViewById<TextView>(id).text.toString()

    /**
     * The nullable cast gives null when no dialog has been shown.
     */
    private fun latestDialog(): AlertDialog? = ShadowDialog.getLatestDialog() as AlertDialog?

    private fun message(dialog: AlertDialog?) = dialog?.findViewById<TextView>(android.R.id.message)?.text.toString()

    /**
     * Runs the looper after the click so the button's action, such as navigation, completes before
     * the next check.
     */
    private fun pressOk(dialog: AlertDialog) {
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Runs [block] with the app's authorized API calls seen first by [answer]; a null answer asks the server. */
    private fun intercepting(answer: (String, Array<out Any?>) -> Any?, block: () -> Unit) {
        val real = ApiClient.authorizedApiService
        // Every ApiService call goes through this handler. answer sees the method name and
        // arguments, and a non-null result becomes the call's result. A null result passes the
        // call on to the real service with the same arguments. A Proxy gets null args for a call
        // without arguments, hence the empty array.
        ApiClient.authorizedApiService = Proxy.newProxyInstance(ApiService::class.java.classLoader, arrayOf(ApiService::class.java)) { _, method, args ->
            val given = args ?: emptyArray()
            answer(method.name, given) ?: method.invoke(real, *given)
        } as ApiService
        try {
            block()
        } finally {
            // Restoring in finally puts the real service back even when an assertion inside block
            // fails.
            ApiClient.authorizedApiService = real
        }
    }

    /** Launches as a user without a plan: the dashboard's 403 leads to the plans. */
    private fun subscriptionsAfter403() {
        newUser(plan = false)
        launch()
        // Waits until the plans screen lists the server's three plans.
        waitFor("plans after 403") { screen() is SubscriptionsFragment && plans().adapter?.itemCount == 3 }
    }

    /** Opens Payment for the given row of the server's plans. */
    private fun paymentFor(position: Int) {
        subscriptionsAfter403()
        // const_root is the row view that takes the click.
        row(position).findViewById<View>(R.id.const_root).performClick()
        waitFor("payment") { screen() is PaymentFragment && screen()!!.view != null }
    }

    @Test
    fun subscriptionsAfter403ListTheServersPlansWithoutBackAndAPlanOpensPayment() {
        subscriptionsAfter403()
        // Reached through a 403, the screen has no back arrow and shows logout; the profile route
        // checks the opposite.
        assertNull(toolbar().navigationIcon)
        assertTrue(toolbar().menu.findItem(R.id.action_logout).isVisible)
        val monthly = row(0)
        assertEquals("$4.99", text(monthly, R.id.text_price))
        assertEquals("$4.99/1 month", text(monthly, R.id.text_price_per_duration))
        assertEquals("1 month", text(monthly, R.id.text_package_title_duration))
        val quarterly = row(1)
        assertEquals("$12.99/3 months", text(quarterly, R.id.text_price_per_duration))
        assertEquals("3 months", text(quarterly, R.id.text_package_title_duration))
        val capsule = quarterly.findViewById<View>(R.id.const_package_title).background as GradientDrawable
        // The quarterly row's title capsule is tinted with that plan's colour.
        assertEquals(Color.parseColor("#E91E63"), capsule.color!!.defaultColor)

        quarterly.findViewById<View>(R.id.const_root).performClick()
        waitFor("payment") { screen() is PaymentFragment }
    }

    @Test
    fun subscriptionsOpenedFromProfileShowBackAndHideLogout() {
        newUser()
        launch()
        waitFor("dashboard") { screen() is DashboardFragment }
        activity.navigateToSubscriptionsFragment(true)
        waitFor("plans from profile") { screen() is SubscriptionsFragment && plans().adapter?.itemCount == 3 }
        assertNotNull(toolbar().navigationIcon)
        assertFalse(toolbar().menu.findItem(R.id.action_logout).isVisible)
    }

    @Test
    fun wholeDollarPricesShowWithoutDecimals() {
        newUser()
        launch()
        waitFor("dashboard") { screen() is DashboardFragment }
        // A single plan with amount 10.0 and interval_count 3, to check that a whole amount shows
        // as $10 rather than with decimals.
        val json = """{"status": true, "code": 200, "message": "Packages", "data": [{"id": 9, "plan_id": "p9", "name": "Ten",
            "amount": 10.0, "currency_symbol": "$", "interval": "month", "interval_count": 3, "trial_period_days": 0,
            "color": "#3F51B5", "lrd_amount": 1900.0}]}"""
        val answer = Gson().fromJson<BaseResponse<List<PackagePlan>>>(json, object : TypeToken<BaseResponse<List<PackagePlan>>>() {}.type)
        // Only getSubscriptionPackages is answered, with an already completed Deferred; every
        // other call reaches the server.
        intercepting({ name, _ -> if (name == "getSubscriptionPackages") CompletableDeferred(answer) else null }) {
            activity.navigateToSubscriptionsFragment(true)
            waitFor("plans") { screen() is SubscriptionsFragment && plans().adapter?.itemCount == 1 }
        }
        // The row is read after the real service is restored; the list was already filled from the
        // canned answer.
        assertEquals("$10", text(row(0), R.id.text_price))
        assertEquals("$10/3 months", text(row(0), R.id.text_price_per_duration))
    }

    @Test
    fun backFromPaymentShowsEachPlanOnce() {
        newUser()
        launch()
        waitFor("dashboard") { screen() is DashboardFragment }
        activity.navigateToSubscriptionsFragment(true)
        waitFor("plans") { screen() is SubscriptionsFragment && plans().adapter?.itemCount == 3 }
        row(0).findViewById<View>(R.id.const_root).performClick()
        waitFor("payment") { screen() is PaymentFragment }
        activity.onBackPressed()
        waitFor("plans again") { screen() is SubscriptionsFragment && screen()!!.view != null }
        // The recreated view asks the server again; let that answer arrive.
        val end = System.currentTimeMillis() + 1500
        // Polls for a fixed 1.5 s of wall time instead of using waitFor. The count is already 3
        // before the repeated answer arrives, so a duplicate would only show after it.
        while (System.currentTimeMillis() < end) shadowOf(Looper.getMainLooper()).idle()
        assertEquals(3, plans().adapter!!.itemCount)
    }

    @Test
    fun cardPaymentNeedsTermsThenChecksTheCardAndShowsStripesError() {
        paymentFor(0)
        val card = view<LinearLayout>(R.id.card_input_widget)
        // The card widget is read as a LinearLayout whose first three children are the number,
        // expiry and CVC fields.
        fun type(number: String, expiry: String, cvc: String) {
            (card.getChildAt(0) as EditText).setText(number)
            (card.getChildAt(1) as EditText).setText(expiry)
            (card.getChildAt(2) as EditText).setText(cvc)
        }
        // message gives the string "null" when no dialog exists, so a missing dialog fails the
        // comparison instead of throwing.
        fun pay(): String {
            view<Button>(R.id.button_pay).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            return message(latestDialog())
        }
        // With valid card data but the terms box unchecked, the terms error comes first.
        type("4242424242424242", "12/40", "123")
        assertEquals(activity.getString(R.string.err_privacypolicy), pay())
        view<CheckBox>(R.id.checkview).isChecked = true
        // Each case below breaks one thing: empty fields, a number one digit off, a bad month,
        // then a short CVC. Each message is therefore tied to one check.
        type("", "", "")
        assertEquals("Please insert card details.", pay())
        type("4242424242424241", "12/40", "123")
        assertEquals(activity.getString(R.string.card_validation_number), pay())
        type("4242424242424242", "13/40", "123")
        assertEquals(activity.getString(R.string.card_validation_expiry_date), pay())
        type("4242424242424242", "12/40", "12")
        assertEquals(activity.getString(R.string.card_validation_cvc_code), pay())

        type("4242424242424242", "12/40", "123")
        view<Button>(R.id.button_pay).performClick()
        // With a valid card, the error from the payment call shows up as a toast.
        waitFor("stripe's answer") { ShadowToast.getTextOfLatestToast() == "java.lang.Exception: Card payments are not available" }
    }

    @Test
    fun mobileMoneyIsDeclinedUnpaidAndWhenPaidMakesThePlanCurrentAndGoesToDashboard() {
        paymentFor(1)
        // Choosing mobile money shows its button and phone field and hides the card widget.
        view<View>(R.id.rb_momo).performClick()
        val payMomo = view<Button>(R.id.btn_pay_momo)
        assertEquals(View.VISIBLE, payMomo.visibility)
        assertEquals(View.VISIBLE, view<View>(R.id.edit_mobile).visibility)
        assertEquals(View.GONE, view<View>(R.id.card_input_widget).visibility)
        assertEquals("$ 12.99  Pay", payMomo.text.toString())
        // The LD currency switches the button to the plan's other amount; only the prefix is
        // checked.
        view<View>(R.id.rb_currency_LD).performClick()
        assertTrue(payMomo.text.startsWith("L$ 2450"))
        view<View>(R.id.rb_currency_USD).performClick()
        assertEquals("$ 12.99  Pay", payMomo.text.toString())

        view<CheckBox>(R.id.checkview).isChecked = true
        // A nine-digit number is refused with a dialog; the ten-digit number below passes that
        // check and reaches the charge.
        view<EditText>(R.id.edit_mobile).setText("012345678")
        payMomo.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Please insert valid mobile number.", message(latestDialog()))

        view<EditText>(R.id.edit_mobile).setText("0123456789")
        payMomo.performClick()
        waitFor("declined") { ShadowToast.getTextOfLatestToast() == "Payment was not completed: the charge was declined." }

        // paid makes the next charge succeed; it is reset in finally so later tests see declines
        // again.
        Billing.paid = true
        try {
            payMomo.performClick()
            waitFor("plan bought") { message(latestDialog()).startsWith("Your Family plan is active until ") }
        } finally {
            Billing.paid = false
        }
        // The server's profile must now carry the bought plan.
        val plan = runBlocking { ApiClient.authorizedApiService.getUserProfile().await().data.planInfo }
        assertEquals("Family", plan!!.name)
        // OK on the success dialog must lead to the dashboard.
        pressOk(latestDialog()!!)
        assertTrue(screen() is DashboardFragment)
    }

    @Test
    fun cardPurchaseSendsThePriceInWholeCents() {
        newUser()
        launch()
        waitFor("dashboard") { screen() is DashboardFragment }
        // The plan is built directly with amount 19.99 so the conversion to cents can be checked.
        activity.navigateToPaymentFragment(PackagePlan(2, "monro_family_quarterly", "Family", 19.99, "$", "month", 3, 0, "#E91E63", 2450.0))
        waitFor("payment") { screen() is PaymentFragment && screen()!!.view != null }
        var sent: Map<*, *>? = null
        // Records the argument map sent to purchasePlan and returns null, so the real server still
        // receives the call.
        intercepting({ name, args -> if (name == "purchasePlan") sent = args[0] as Map<*, *>; null }) {
            // What the Stripe callback does with a token once it has one.
            PaymentFragment::class.java.getDeclaredMethod("dispatchRequestPurchasePlan", String::class.java)
                .apply { isAccessible = true }.invoke(screen(), "tok_visa")
            waitFor("purchase request") { sent != null }
        }
        // 19.99 dollars is sent as the string "1999", and the plan id 2 as "2".
        assertEquals("1999", sent!!["amount"])
        assertEquals("2", sent!!["package_id"])
    }
}
