/*
 * Collects the payment form's views and holds a PaymentViewModel slot. The views are a Stripe
 * CardInputWidget, four radio buttons and a radio group, a mobile number field, a checkbox with a
 * terms text, and two buttons. Static inflate and bind factories hand the fragment_payment layout
 * to ViewDataBinding, which creates the concrete subclass. That subclass passes the eleven views
 * to the protected constructor and implements setViewmodel. This class reads no view and sets no
 * listener, so any input handling happens in whatever code holds the binding.
 */
package com.app.monrotv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.monrotv.R;
import com.app.monrotv.ui.payment.PaymentViewModel;
import com.stripe.android.view.CardInputWidget;

/**
 * View references and the bound PaymentViewModel for the fragment_payment layout: the payment
 * form; the fragment drives every view.
 */
public abstract class FragmentPaymentBinding extends ViewDataBinding {
  /**
   * Every view field is final and non-null, and is set once from the constructor.
   */
  @NonNull
  public final Button btnPayMomo;

  @NonNull
  public final Button buttonPay;

  /**
   * The CardInputWidget type comes from the Stripe Android library; this binding only keeps the
   * reference.
   */
  @NonNull
  public final CardInputWidget cardInputWidget;

  @NonNull
  public final CheckBox checkview;

  @NonNull
  public final EditText editMobile;

  @NonNull
  public final RadioButton rbCurrencyLD;

  @NonNull
  public final RadioButton rbCurrencyUSD;

  @NonNull
  public final RadioButton rbMomo;

  @NonNull
  public final RadioButton rbStripe;

  @NonNull
  public final RadioGroup rgCurrencyTypePayment;

  @NonNull
  public final TextView termstext;

  /**
   * Null until the subclass's setViewmodel stores a model.
   */
  @Bindable
  protected PaymentViewModel mViewmodel;

  /**
   * Order matters because parameters share types (two Buttons, four RadioButtons); a swapped
   * argument in the subclass compiles but binds the wrong view.
   */
  protected FragmentPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount
      , Button btnPayMomo
      , Button buttonPay
      , CardInputWidget cardInputWidget
      , CheckBox checkview
      , EditText editMobile
      , RadioButton rbCurrencyLD
      , RadioButton rbCurrencyUSD
      , RadioButton rbMomo
      , RadioButton rbStripe
      , RadioGroup rgCurrencyTypePayment
      , TextView termstext
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPayMomo = btnPayMomo;
    this.buttonPay = buttonPay;
    this.cardInputWidget = cardInputWidget;
    this.checkview = checkview;
    this.editMobile = editMobile;
    this.rbCurrencyLD = rbCurrencyLD;
    this.rbCurrencyUSD = rbCurrencyUSD;
    this.rbMomo = rbMomo;
    this.rbStripe = rbStripe;
    this.rgCurrencyTypePayment = rgCurrencyTypePayment;
    this.termstext = termstext;
  }

  public abstract void setViewmodel(@Nullable PaymentViewModel viewmodel);

  @Nullable
  public PaymentViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Uses DataBindingUtil's default component; with attachToRoot false, root only lends layout
   * parameters.
   */
  @NonNull
  public static FragmentPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPaymentBinding>inflateInternal(inflater, R.layout.fragment_payment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so nothing is attached and no container layout parameters apply.
   */
  @NonNull
  public static FragmentPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentPaymentBinding>inflateInternal(inflater, R.layout.fragment_payment, null, false, component);
  }

  /**
   * Uses the default component, like the inflate overloads, for a view tree that already exists.
   */
  public static FragmentPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPaymentBinding)bind(component, view, R.layout.fragment_payment);
  }
}
