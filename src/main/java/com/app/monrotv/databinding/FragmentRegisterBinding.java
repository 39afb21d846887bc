/*
 * Declares the fields and factories through which fragment_register is inflated or bound into an
 * instance of this type. The inflate overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The deprecated overloads that take a component hand it,
 * with the layout id, to ViewDataBinding.inflateInternal. A subclass supplies the looked-up views
 * through the constructor and implements setViewmodel.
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
import com.app.monrotv.ui.register.RegisterViewModel;

/**
 * View references and the bound RegisterViewModel for the fragment_register layout: the
 * registration form. Each edit text writes its RegisterViewModel field; the buttons call
 * register() and goToLogin().
 */
public abstract class FragmentRegisterBinding extends ViewDataBinding {
  @NonNull
  public final EditText editConfirmPassword;

  @NonNull
  public final EditText editEmail;

  @NonNull
  public final EditText editPassword;

  @NonNull
  public final EditText editPhone;

  @NonNull
  public final EditText editUsername;

  /**
   * Written by the subclass's setViewmodel and read by its binding pass, text listeners and click
   * dispatch. It is null until a view model is set.
   */
  @Bindable
  protected RegisterViewModel mViewmodel;

  /**
   * Each field is assigned exactly as passed. The caller must supply views already cast to
   * EditText, in this parameter order.
   */
  protected FragmentRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount
      , EditText editConfirmPassword
      , EditText editEmail
      , EditText editPassword
      , EditText editPhone
      , EditText editUsername
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editConfirmPassword = editConfirmPassword;
    this.editEmail = editEmail;
    this.editPassword = editPassword;
    this.editPhone = editPhone;
    this.editUsername = editUsername;
  }

  public abstract void setViewmodel(@Nullable RegisterViewModel viewmodel);

  @Nullable
  public RegisterViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the inflated layout is added to root. Otherwise root, if given, only
    // shapes its layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRegisterBinding>inflateInternal(inflater, R.layout.fragment_register, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the inflated view is returned unattached.
    return ViewDataBinding.<FragmentRegisterBinding>inflateInternal(inflater, R.layout.fragment_register, null, false, component);
  }

  public static FragmentRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated from fragment_register, instead of inflating a new
    // one.
    return (FragmentRegisterBinding)bind(component, view, R.layout.fragment_register);
  }
}
