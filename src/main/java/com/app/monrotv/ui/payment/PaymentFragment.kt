/*
 * Lets the user pay for the package plan passed in the fragment arguments, either by card through
 * Stripe or by mobile money. onCreate reads the plan, and onViewCreated then wires the success
 * observer, the payment-method and currency toggles, and the agreement text. A card payment is
 * first turned into a Stripe token, which goes with the plan id and the amount in cents to the
 * view model's requestPurchasePlan. A mobile-money payment sends the plan id, phone number and
 * currency to requestPurchaseMomo. Both pay buttons require the agreement checkbox first, and
 * events on onPlanPurchaseSucceed show a dialog whose callback navigates to the dashboard.
 */
package com.app.monrotv.ui.payment

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import com.app.monrotv.AppManager
import com.app.monrotv.R
import com.app.monrotv.applyDefaultParams
import com.app.monrotv.databinding.FragmentPaymentBinding
import com.app.monrotv.domain.base.BaseFragment.ToolbarMenuHandler
import com.app.monrotv.domain.models.PackagePlan
import com.app.monrotv.showMessageDialog
import com.app.monrotv.ui.home.base.HomeBaseFragment
import com.stripe.android.ApiResultCallback
import com.stripe.android.Stripe
import com.stripe.android.model.Token
import java.util.UUID

class PaymentFragment : HomeBaseFragment<PaymentViewModel, FragmentPaymentBinding>() {
    /**
     * Set in onCreate from ARG_PACKAGE_PLAN and left null if the arguments lack that key; the
     * purchase requests below then send nothing.
     */
    private var packagePlan: PackagePlan? = null
    /**
     * Opened in an external viewer by the clickable spans built in customTextView.
     */
    val LINK_TERMS = "https://streambox.example/terms_condition"
    val LINK_PRIVACY_POLICY = "https://streambox.example/privacy_policy"

    companion object {
        val TAG = "PaymentFragment"
        /**
         * Bundle key shared by newInstance, which writes the plan, and onCreate, which reads it
         * back.
         */
        val ARG_PACKAGE_PLAN = "pack90"

        /**
         * Storing the plan in the arguments bundle, not a field, lets Android restore it when it
         * recreates the fragment.
         */
        fun newInstance(packagePlan: PackagePlan) = PaymentFragment()
            .apply {
                arguments = Bundle().apply {
                    putParcelable(ARG_PACKAGE_PLAN, packagePlan)
                }
            }
    }

    /**
     * Back-button toolbar titled from R.string.payment, with no menu: resource 0 pairs with
     * hasMenu false.
     */
    override fun getToolbarMenuHandler(): ToolbarMenuHandler =
        object : ToolbarMenuHandler {
            override fun getToolbarId(): Int = R.id.toolbar

            override fun hasBackButton(): Boolean = true

            override fun getToolbarTitleId(): Int = R.id.toolbarTitle

            override fun getToolbarTitle(): String = getString(R.string.payment)

            override fun getMenuResource(): Int = 0

            override fun hasMenu(): Boolean = false
        }

    override fun getLayoutResource(): Int = R.layout.fragment_payment

    override fun getViewModelClass(): Class<PaymentViewModel> = PaymentViewModel::class.java

    /**
     * The observer is registered here because viewLifecycleOwner only exists once the view is
     * created.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeLiveData()
        initViews()
        customTextView(viewBinding.termstext)
        viewBinding.cardInputWidget.setPostalCodeEnabled(false);
        viewBinding.cardInputWidget.setPostalCodeRequired(false);
    }

    @SuppressLint("SetTextI18n")
    private fun initViews() = with(viewBinding) {
        rbStripe.setOnClickListener {
            viewBinding.rbMomo.isChecked = false
            viewBinding.cardInputWidget.visibility = View.VISIBLE
            viewBinding.editMobile.visibility = View.GONE
            viewBinding.rgCurrencyTypePayment.visibility = View.GONE
            viewBinding.buttonPay.visibility = View.VISIBLE
            viewBinding.btnPayMomo.visibility = View.GONE
        }
        rbMomo.setOnClickListener {
            viewBinding.rbStripe.isChecked = false
            viewBinding.cardInputWidget.visibility = View.GONE
            viewBinding.editMobile.visibility = View.VISIBLE
            viewBinding.rgCurrencyTypePayment.visibility = View.VISIBLE
            viewBinding.buttonPay.visibility = View.GONE
            viewBinding.btnPayMomo.visibility = View.VISIBLE
            // The label follows the selected currency: a plan with amount 5 reads "$ 5  " plus the
            // pay string, otherwise the lrdAmount is shown with "L$".
            if (viewBinding.rbCurrencyUSD.isChecked) {
                viewBinding.btnPayMomo.text =
                    "$ ${packagePlan!!.amount}  " + requireActivity().resources.getString(R.string.pay)
            } else {
                viewBinding.btnPayMomo.text =
                    "L$ ${packagePlan!!.lrdAmount}  " + requireActivity().resources.getString(R.string.pay)
            }

        }
        // The currency radios only relabel the mobile-money button; callMomo reads the selection
        // again when paying.
        rbCurrencyUSD.setOnClickListener {
            viewBinding.btnPayMomo.text =
                "$ ${packagePlan!!.amount}  " + requireActivity().resources.getString(R.string.pay)
        }
        rbCurrencyLD.setOnClickListener {
            viewBinding.btnPayMomo.text =
                "L$ ${packagePlan!!.lrdAmount}  " + requireActivity().resources.getString(R.string.pay)
        }
        // Both buttons run the same checks: the agreement checkbox first, then the method chosen
        // by the state of rbStripe.
        buttonPay.setOnClickListener {
            closeKeyboard()
            if (!viewBinding.checkview.isChecked) {
                showMessageDialog(getString(R.string.err_privacypolicy))
            } else if (viewBinding.rbStripe.isChecked) {
                callStripe()
            } else {
                callMomo()
            }

        }
        btnPayMomo.setOnClickListener {
            closeKeyboard()
            if (!viewBinding.checkview.isChecked) {
                showMessageDialog(getString(R.string.err_privacypolicy))
            } else if (viewBinding.rbStripe.isChecked) {
                callStripe()
            } else {
                callMomo()
            }

        }
    }

    /**
     * The number is only checked for length, so a 9-character entry is rejected and any 10
     * characters pass. Currency falls back to LRD whenever USD is unchecked.
     */
    private fun callMomo() {
        if (viewBinding.editMobile.text.toString().length < 10) {
            showMessageDialog("Please insert valid mobile number.")
        } else {
            packagePlan?.let { plan ->
                val params = hashMapOf<String, String>()
                params.applyDefaultParams()
                params["plan_id"] = plan.id.toString()
                params["mobile"] = viewBinding.editMobile.text.toString()
                if (viewBinding.rbCurrencyUSD.isChecked) {
                    params["currency"] = "USD"
                } else {
                    params["currency"] = "LRD"
                }
                viewModel.requestPurchaseMomo(params)
            }
        }
    }

    /**
     * With no card entered, the message is shown and the apply block below is skipped because card
     * is null.
     */
    private fun callStripe() {
        val cardInputWidget = viewBinding.cardInputWidget
        if (cardInputWidget.card == null) {
            showMessageDialog("Please insert card details.")
        }
        cardInputWidget.card?.apply {
            // A fresh random UUID is generated for each token request. The Stripe client is built
            // from the signed-in user's stripeKey.
            if (validateCard()) {
                showProgressDialog()
                val paymentMethodCreateParams = cardInputWidget.paymentMethodCreateParams
                if (paymentMethodCreateParams != null) {
                    val uuid = UUID.randomUUID().toString()
                    val stripe = Stripe(
                        requireContext(),
                        AppManager.user?.stripeKey!!
                    )
                    stripe.createCardToken(
                        cardInputWidget.card!!,
                        uuid,
                        null,
                        callback = object :
                            ApiResultCallback<Token> {
                            // Only the token id leaves this callback; the purchase request itself
                            // is made by dispatchRequestPurchasePlan.
                            override fun onSuccess(result: Token) {
                                dismissProgressDialog()
                                val token = result.id
                                dispatchRequestPurchasePlan(token)
                            }

                            // Failures are reported as a toast with the exception text, and no
                            // purchase request is sent.
                            override fun onError(e: Exception) {
                                dismissProgressDialog()
                                showToast("" + e.toString())
                            }
                        }
                    )
                }
            } else if (!validateNumber()) {
                showMessageDialog(getString(R.string.card_validation_number))
            } else if (!validateExpiryDate()) {
                showMessageDialog(getString(R.string.card_validation_expiry_date))
            } else if (!validateCVC()) {
                showMessageDialog(getString(R.string.card_validation_cvc_code))
            } else {
                showMessageDialog(getString(R.string.card_validation_invalid))
            }
        }
    }

    /**
     * An event's content is shown only when getContentIfNotHandled returns it, and that content
     * becomes the dialog message under the app name.
     */
    private fun observeLiveData() = with(viewModel) {
        onPlanPurchaseSucceed.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let {
                // Navigation is skipped if fragmentListener is null.
                showMessageDialog(this@PaymentFragment, getString(R.string.app_name), it) {
                    fragmentListener?.navigateToDashboardFragment()
                }
            }
        }
    }

    private fun dispatchRequestPurchasePlan(token: String) {
        packagePlan?.let { plan ->
            val params = hashMapOf<String, String>()
            params.applyDefaultParams()
            // The card flow uses the key package_id, while callMomo sends the same id as plan_id.
            params["package_id"] = plan.id.toString()
            // The price in cents, rounded to the nearest cent: 12.5 becomes "1250", 19.99 "1999".
            val amount = Math.round(plan.amount * 100).toString()
            params["amount"] = amount
            // The Stripe token id, sent in place of any card details.
            params["source"] = token
            viewModel.requestPurchasePlan(params)
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            if (it.containsKey(ARG_PACKAGE_PLAN)) {
                packagePlan = it.getParcelable(ARG_PACKAGE_PLAN)
            }
        }
    }


    private fun customTextView(view: TextView) {
        val spanTxt = SpannableStringBuilder("I agree to the ")
        spanTxt.append("Terms & Conditions")
        // The span runs from the length minus the phrase length to the end, so it covers just the
        // phrase appended above: characters 15 to 33.
        spanTxt.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(LINK_TERMS)));
            }
        }, spanTxt.length - "Terms & Conditions".length, spanTxt.length, 0);
        spanTxt.append(" and")
        // The fixed 33 is where "Terms & Conditions" ends, so this span colors only " and" (33 to
        // 37) white.
        spanTxt.setSpan(
            ForegroundColorSpan(Color.WHITE), 33, spanTxt.length, 0
        )
        spanTxt.append(" Privacy Policy")
        // This span covers 37 to 52, including the leading space of " Privacy Policy".
        spanTxt.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(LINK_PRIVACY_POLICY)));
            }
        }, spanTxt.length - " Privacy Policy".length, spanTxt.length, 0);
        spanTxt.append(" of StreamBox")
        // ClickableSpans only receive taps when the TextView uses LinkMovementMethod.
        view.movementMethod = LinkMovementMethod.getInstance()
        view.setText(spanTxt, TextView.BufferType.SPANNABLE)
    }
}
