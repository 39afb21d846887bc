/*
 * Binding for the shimmer_profile layout, giving access to its root only. The two-argument inflate
 * and one-argument bind use DataBindingUtil's default component and forward to the deprecated
 * overloads that take a component. Those call ViewDataBinding.inflateInternal or bind with the
 * shimmer_profile id.
 */
package com.app.monrotv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.monrotv.R;

/**
 * Binding for the shimmer_profile layout: the profile placeholder shown while loading; it has no
 * bound views.
 */
public abstract class ShimmerProfileBinding extends ViewDataBinding {
  /**
   * Hands the component, root and observed-field count to ViewDataBinding unchanged.
   */
  protected ShimmerProfileBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ShimmerProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passing the parent as root lets the layout's layout_ attributes become layout parameters for
    // it, whether or not the view is attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShimmerProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ShimmerProfileBinding>inflateInternal(inflater, R.layout.shimmer_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ShimmerProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShimmerProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and no attaching, the root's layout_ attributes are not applied.
    return ViewDataBinding.<ShimmerProfileBinding>inflateInternal(inflater, R.layout.shimmer_profile, null, false, component);
  }

  public static ShimmerProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShimmerProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for this view belongs to shimmer_profile.
    return (ShimmerProfileBinding)bind(component, view, R.layout.shimmer_profile);
  }
}
