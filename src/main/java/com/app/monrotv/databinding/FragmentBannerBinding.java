/*
 * Declares the fragment_banner binding. It exposes the image view, holds the bound Banner in
 * mItem, and leaves setItem to the concrete subclass, which stores the value and schedules a
 * rebind that loads the image. Callers inflate or bind through the static overloads, set the item,
 * and read it back with getItem.
 */
package com.app.monrotv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.monrotv.R;
import com.app.monrotv.domain.models.Banner;

/**
 * View references and the bound Banner for the fragment_banner layout: one banner page: image
 * shows the Banner slide image.
 */
public abstract class FragmentBannerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView image;

  /**
   * Bindable, so that notifyPropertyChanged(BR.item) from the setter reaches listeners; it may be
   * null, in which case the image is given a null path.
   */
  @Bindable
  protected Banner mItem;

  /**
   * The subclass passes in the image view it took from its mapped slots.
   */
  protected FragmentBannerBinding(Object _bindingComponent, View _root, int _localFieldCount
      , AppCompatImageView image
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }

  /**
   * The subclass implements this and also marks the item flag dirty, so the image reloads on the
   * next pass.
   */
  public abstract void setItem(@Nullable Banner item);

  @Nullable
  public Banner getItem() {
    // Returns the last value given to setItem, or null before any call.
    return mItem;
  }

  @NonNull
  public static FragmentBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_banner; attachToRoot decides whether the view is added to root or
    // only takes its layout params.
    return ViewDataBinding.<FragmentBannerBinding>inflateInternal(inflater, R.layout.fragment_banner, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentBannerBinding>inflateInternal(inflater, R.layout.fragment_banner, null, false, component);
  }

  public static FragmentBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be a fragment_banner root, otherwise the cast to this type does not hold.
    return (FragmentBannerBinding)bind(component, view, R.layout.fragment_banner);
  }
}
