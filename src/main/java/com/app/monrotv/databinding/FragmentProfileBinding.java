/*
 * Gives typed access to the profile screen's views and holds a ProfileViewModel slot. The views
 * are three edit texts, a user image and a camera image, two plan texts inside a plan container,
 * and a cancel-plan button. The static factories inflate or bind the fragment_profile layout
 * through ViewDataBinding, which builds the concrete subclass. That subclass passes the nine views
 * in and implements setViewmodel, and getViewmodel reads back the field it stores.
 */
package com.app.monrotv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.monrotv.R;
import com.app.monrotv.ui.profile.ProfileViewModel;

/**
 * View references and the bound ProfileViewModel for the fragment_profile layout: the profile
 * screen. The edit texts write ProfileViewModel username, email and mobileNumber; two buttons call
 * updateProfile() and upgradePlan().
 */
public abstract class FragmentProfileBinding extends ViewDataBinding {
  /**
   * Every view field is final, non-null and set once in the constructor to a view of the tree this
   * binding wraps.
   */
  @NonNull
  public final Button buttonCancelPlan;

  @NonNull
  public final ConstraintLayout constPlan;

  @NonNull
  public final EditText editEmail;

  @NonNull
  public final EditText editPhone;

  @NonNull
  public final EditText editUsername;

  @NonNull
  public final ImageView imageCamera;

  @NonNull
  public final ImageView imageUser;

  @NonNull
  public final TextView textPlan;

  @NonNull
  public final TextView textPlanExpireInfo;

  /**
   * Null until the subclass setter runs, so reading it earlier returns null.
   */
  @Bindable
  protected ProfileViewModel mViewmodel;

  /**
   * Parameter order matters: the three EditText and two ImageView parameters share types, so a
   * swapped argument in the subclass compiles but wires the wrong view.
   */
  protected FragmentProfileBinding(Object _bindingComponent, View _root, int _localFieldCount
      , Button buttonCancelPlan
      , ConstraintLayout constPlan
      , EditText editEmail
      , EditText editPhone
      , EditText editUsername
      , ImageView imageCamera
      , ImageView imageUser
      , TextView textPlan
      , TextView textPlanExpireInfo
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonCancelPlan = buttonCancelPlan;
    this.constPlan = constPlan;
    this.editEmail = editEmail;
    this.editPhone = editPhone;
    this.editUsername = editUsername;
    this.imageCamera = imageCamera;
    this.imageUser = imageUser;
    this.textPlan = textPlan;
    this.textPlanExpireInfo = textPlanExpireInfo;
  }

  public abstract void setViewmodel(@Nullable ProfileViewModel viewmodel);

  @Nullable
  public ProfileViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Uses DataBindingUtil's default component; with attachToRoot false, the caller adds the
   * returned root to a parent itself.
   */
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so nothing is attached and no container layout parameters apply.
   */
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, null, false, component);
  }

  /**
   * Uses the same default component as the inflate overloads, for an existing view tree; the
   * result is cast to this class.
   */
  public static FragmentProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfileBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentProfileBinding)bind(component, view, R.layout.fragment_profile);
  }
}
