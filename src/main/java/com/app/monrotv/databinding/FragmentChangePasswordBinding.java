/*
 * Declares the public views and the bindable model slot for the change password form, with
 * setViewmodel left to a subclass that does the copying in both directions. Callers inflate or
 * bind, hand over a SettingsViewModel, and read it back with getViewmodel.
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
import com.app.monrotv.ui.settings.SettingsViewModel;

/**
 * View references and the bound SettingsViewModel for the fragment_change_password layout: the
 * change password form. The edit texts write SettingsViewModel currentPassword, newPassword and
 * confirmNewPassword; the button calls changePassword().
 */
public abstract class FragmentChangePasswordBinding extends ViewDataBinding {
  /**
   * Bound to viewmodel.confirmNewPassword in both directions; the subclass maps it from slot 3.
   */
  @NonNull
  public final EditText editConfirmPassword;

  /**
   * Bound to viewmodel.currentPassword in both directions; mapped from slot 1.
   */
  @NonNull
  public final EditText editCurrentPassword;

  /**
   * Holds the new password and is bound to viewmodel.newPassword; mapped from slot 2.
   */
  @NonNull
  public final EditText editPassword;

  /**
   * Null until setViewmodel is called; while it is null, typed text is not stored anywhere and the
   * button click does nothing.
   */
  @Bindable
  protected SettingsViewModel mViewmodel;

  /**
   * The subclass supplies the views in the declaration order used here, which differs from their
   * slot order of 3, 1, 2.
   */
  protected FragmentChangePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount
      , EditText editConfirmPassword
      , EditText editCurrentPassword
      , EditText editPassword
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editConfirmPassword = editConfirmPassword;
    this.editCurrentPassword = editCurrentPassword;
    this.editPassword = editPassword;
  }

  public abstract void setViewmodel(@Nullable SettingsViewModel viewmodel);

  @Nullable
  public SettingsViewModel getViewmodel() {
    // Returns whatever setViewmodel last stored, or null.
    return mViewmodel;
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_change_password and passes the component argument through to the
    // binding.
    return ViewDataBinding.<FragmentChangePasswordBinding>inflateInternal(inflater, R.layout.fragment_change_password, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentChangePasswordBinding>inflateInternal(inflater, R.layout.fragment_change_password, null, false, component);
  }

  public static FragmentChangePasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChangePasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of a fragment_change_password inflation.
    return (FragmentChangePasswordBinding)bind(component, view, R.layout.fragment_change_password);
  }
}
