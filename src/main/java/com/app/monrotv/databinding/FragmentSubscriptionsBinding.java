/*
 * Gives the subscriptions screen typed access to the plans RecyclerView in fragment_subscriptions
 * and holds its SubscriptionsViewModel. Every inflate and bind overload ends in ViewDataBinding
 * with R.layout.fragment_subscriptions. It uses DataBindingUtil's default component when the
 * caller gives none. A subclass supplies the found RecyclerView through the protected constructor
 * and implements setViewmodel over the shared field that getViewmodel returns.
 */
package com.app.monrotv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.monrotv.R;
import com.app.monrotv.ui.subsciptions.SubscriptionsViewModel;

/**
 * View references and the bound SubscriptionsViewModel for the fragment_subscriptions layout: the
 * membership plans list.
 */
public abstract class FragmentSubscriptionsBinding extends ViewDataBinding {
  /**
   * Fixed at construction and annotated non-null, so it can be used without a null check.
   */
  @NonNull
  public final RecyclerView recyclerPackages;

  @Bindable
  protected SubscriptionsViewModel mViewmodel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks.
   */
  protected FragmentSubscriptionsBinding(Object _bindingComponent, View _root, int _localFieldCount
      , RecyclerView recyclerPackages
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerPackages = recyclerPackages;
  }

  public abstract void setViewmodel(@Nullable SubscriptionsViewModel viewmodel);

  /**
   * Returns whatever setViewmodel last stored, or null if it was never called.
   */
  @Nullable
  public SubscriptionsViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * The three-argument form picks up the default component and delegates to the four-argument
   * form.
   */
  @NonNull
  public static FragmentSubscriptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSubscriptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSubscriptionsBinding>inflateInternal(inflater, R.layout.fragment_subscriptions, root, attachToRoot, component);
  }

  /**
   * Passes null as the parent and false for attaching, so the returned root still needs a place in
   * the view hierarchy.
   */
  @NonNull
  public static FragmentSubscriptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSubscriptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentSubscriptionsBinding>inflateInternal(inflater, R.layout.fragment_subscriptions, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_subscriptions; the layout id decides the binding
   * type that is returned.
   */
  public static FragmentSubscriptionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSubscriptionsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSubscriptionsBinding)bind(component, view, R.layout.fragment_subscriptions);
  }
}
