/*
 * Declares the typed handle on the fragment_login layout, exposing the email and password fields
 * and holding the bound LoginViewModel. The static inflate methods build R.layout.fragment_login
 * and return the binding the library creates for it. bind wraps a root that is already inflated,
 * and the overloads without a component pass DataBindingUtil's default.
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
import com.app.monrotv.ui.login.LoginViewModel;

/**
 * View references and the bound LoginViewModel for the fragment_login layout: the login form. The
 * edit texts write LoginViewModel email and password; the three buttons call its actions.
 */
public abstract class FragmentLoginBinding extends ViewDataBinding {
  @NonNull
  public final EditText editEmail;

  @NonNull
  public final EditText editPassword;

  /**
   * Only the subclass writes this field, in setViewmodel, which reports each change under
   * BR.viewmodel.
   */
  @Bindable
  protected LoginViewModel mViewmodel;

  /**
   * editEmail and editPassword arrive already cast from the tree. Because they are final fields,
   * they cannot be swapped after construction.
   */
  protected FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount
      , EditText editEmail
      , EditText editPassword
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editEmail = editEmail;
    this.editPassword = editPassword;
  }

  public abstract void setViewmodel(@Nullable LoginViewModel viewmodel);

  @Nullable
  public LoginViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is whatever DataBindingUtil.setDefaultComponent last installed, or
    // null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached tree with no layout params from a
    // parent.
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, null, false, component);
  }

  public static FragmentLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks which binding is built; view must come from fragment_login for the cast
    // to hold.
    return (FragmentLoginBinding)bind(component, view, R.layout.fragment_login);
  }
}
