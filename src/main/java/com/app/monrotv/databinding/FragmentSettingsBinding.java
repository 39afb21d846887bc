/*
 * Gives the settings screen typed access to the seven clickable rows of the fragment_settings
 * layout and holds its SettingsViewModel. Every inflate and bind entry point ends in
 * ViewDataBinding, which creates the concrete binding for R.layout.fragment_settings. Overloads
 * without a component pass DataBindingUtil.getDefaultComponent(). A subclass finds each row,
 * passes it to the protected constructor and implements setViewmodel, which fills the field that
 * getViewmodel returns.
 */
package com.app.monrotv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.monrotv.R;
import com.app.monrotv.ui.settings.SettingsViewModel;

/**
 * View references and the bound SettingsViewModel for the fragment_settings layout: the settings
 * list; each row is a clickable ConstraintLayout that the fragment wires.
 */
public abstract class FragmentSettingsBinding extends ViewDataBinding {
  /**
   * Each row reference is fixed at construction and annotated non-null, so callers can attach
   * click listeners without a null check.
   */
  @NonNull
  public final ConstraintLayout constAbout;

  @NonNull
  public final ConstraintLayout constContactUs;

  @NonNull
  public final ConstraintLayout constHelpSupport;

  @NonNull
  public final ConstraintLayout constPrivacyPolicy;

  @NonNull
  public final ConstraintLayout constRefundPolicy;

  @NonNull
  public final ConstraintLayout constShareApp;

  @NonNull
  public final ConstraintLayout constTerms;

  @Bindable
  protected SettingsViewModel mViewmodel;

  /**
   * Rows arrive in the order of the fields above, not in the order the layout lists them, so a
   * subclass must pass each view to the parameter of the same name. All seven share one type, so a
   * swap would still compile.
   */
  protected FragmentSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ConstraintLayout constAbout
      , ConstraintLayout constContactUs
      , ConstraintLayout constHelpSupport
      , ConstraintLayout constPrivacyPolicy
      , ConstraintLayout constRefundPolicy
      , ConstraintLayout constShareApp
      , ConstraintLayout constTerms
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constAbout = constAbout;
    this.constContactUs = constContactUs;
    this.constHelpSupport = constHelpSupport;
    this.constPrivacyPolicy = constPrivacyPolicy;
    this.constRefundPolicy = constRefundPolicy;
    this.constShareApp = constShareApp;
    this.constTerms = constTerms;
  }

  /**
   * The subclass implements this by storing the value in mViewmodel.
   */
  public abstract void setViewmodel(@Nullable SettingsViewModel viewmodel);

  @Nullable
  public SettingsViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Uses the default component; with attachToRoot true the inflated layout root is added to root.
   */
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller places binding.getRoot() where it is
   * needed.
   */
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, null, false, component);
  }

  /**
   * Binds an existing view, which must be the root inflated from fragment_settings, using the
   * default component.
   */
  public static FragmentSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds because DataBindingUtil resolves the binding class from
   * R.layout.fragment_settings.
   */
  @Deprecated
  public static FragmentSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSettingsBinding)bind(component, view, R.layout.fragment_settings);
  }
}
