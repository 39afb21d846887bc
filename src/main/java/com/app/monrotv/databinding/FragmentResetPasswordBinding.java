/*
 * Declares the fields and factories through which fragment_reset_password is inflated or bound
 * into an instance of this type. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The deprecated overloads pass the component and layout id
 * to ViewDataBinding.inflateInternal. A subclass looks up the three edit texts, hands them to the
 * constructor, and implements setViewmodel.
 */
package com.app.monrotv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.monrotv.R;
import com.app.monrotv.ui.reset_password.ResetPasswordViewModel;

/**
 * View references and the bound ResetPasswordViewModel for the fragment_reset_password layout: the
 * reset password form. The edit texts write ResetPasswordViewModel otp, password and
 * confirmPassword; the button calls resetPassword().
 */
public abstract class FragmentResetPasswordBinding extends ViewDataBinding {
  @NonNull
  public final EditText editConfirmPassword;

  @NonNull
  public final EditText editOtp;

  @NonNull
  public final EditText editPassword;

  /**
   * Set only through the subclass's setViewmodel and read when texts are filled, edits are written
   * back, or the button is clicked. It is null until then.
   */
  @Bindable
  protected ResetPasswordViewModel mViewmodel;

  /**
   * Fields take the views exactly as passed, in this parameter order.
   */
  protected FragmentResetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount
      , EditText editConfirmPassword
      , EditText editOtp
      , EditText editPassword
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editConfirmPassword = editConfirmPassword;
    this.editOtp = editOtp;
    this.editPassword = editPassword;
  }

  public abstract void setViewmodel(@Nullable ResetPasswordViewModel viewmodel);

  /**
   * Null before setViewmodel is called, or after it is called with null.
   */
  @Nullable
  public ResetPasswordViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // If attachToRoot is true, the inflated layout is added to root. If false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentResetPasswordBinding>inflateInternal(inflater, R.layout.fragment_reset_password, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The inflated view has no parent and is not attached anywhere.
    return ViewDataBinding.<FragmentResetPasswordBinding>inflateInternal(inflater, R.layout.fragment_reset_password, null, false, component);
  }

  public static FragmentResetPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentResetPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from fragment_reset_password instead of inflating a new one.
    return (FragmentResetPasswordBinding)bind(component, view, R.layout.fragment_reset_password);
  }
}
