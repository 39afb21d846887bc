/*
 * Gives typed access to the views of the row_list_banners layout and holds one bindable Banner in
 * mItem. The inflate and bind factories all lead to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that layout id and return this abstract type, whose subclass
 * implements setItem. A caller gets an instance, then sets the Banner. getItem reports the last
 * value set, or null before any.
 */
package com.app.monrotv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.monrotv.R;
import com.app.monrotv.domain.models.Banner;

public abstract class RowListBannersBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constRoot;

  @NonNull
  public final AppCompatImageView image;

  @Bindable
  protected Banner mItem;

  /**
   * The subclass finds the views and hands them in; both fields are final, so they never change
   * afterwards.
   */
  protected RowListBannersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constRoot, AppCompatImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constRoot = constRoot;
    this.image = image;
  }

  /**
   * The subclass writes the value to mItem for getItem and requests a rebind; null is allowed.
   */
  public abstract void setItem(@Nullable Banner Item);

  @Nullable
  public Banner getItem() {
    return mItem;
  }

  @NonNull
  public static RowListBannersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowListBannersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated row is added to root; with false, root only provides
    // layout parameters.
    return ViewDataBinding.<RowListBannersBinding>inflateInternal(inflater, R.layout.row_list_banners, root, attachToRoot, component);
  }

  @NonNull
  public static RowListBannersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowListBannersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The row is inflated with no parent and is not attached, so it gets no container layout
    // parameters.
    return ViewDataBinding.<RowListBannersBinding>inflateInternal(inflater, R.layout.row_list_banners, null, false, component);
  }

  public static RowListBannersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowListBannersBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id chooses the binding class ViewDataBinding.bind builds, so the view must be a
    // row_list_banners root.
    return (RowListBannersBinding)bind(component, view, R.layout.row_list_banners);
  }
}
