/*
 * Gives typed access to the views of the row_list_drawer_item layout: the root ConstraintLayout,
 * an icon, a title text view and a plain View named vu0. With no bindable variable, each row's
 * icon and title must be set through these fields by the caller. The inflate and bind helpers end
 * in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id.
 */
package com.app.monrotv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.monrotv.R;

public abstract class RowListDrawerItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constRoot;

  @NonNull
  public final AppCompatImageView imageIcon;

  @NonNull
  public final AppCompatTextView textTitle;

  /**
   * vu0 is typed only as View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View vu0;

  /**
   * The subclass supplies all four views after mapping the layout, and the final fields keep them
   * fixed afterwards.
   */
  protected RowListDrawerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constRoot, AppCompatImageView imageIcon, AppCompatTextView textTitle,
      View vu0) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constRoot = constRoot;
    this.imageIcon = imageIcon;
    this.textTitle = textTitle;
    this.vu0 = vu0;
  }

  @NonNull
  public static RowListDrawerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil, so callers do not need to pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowListDrawerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides layout parameters; when it is true, the item
    // is added to root.
    return ViewDataBinding.<RowListDrawerItemBinding>inflateInternal(inflater, R.layout.row_list_drawer_item, root, attachToRoot, component);
  }

  @NonNull
  public static RowListDrawerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowListDrawerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The item is inflated with no parent and is not attached to any container.
    return ViewDataBinding.<RowListDrawerItemBinding>inflateInternal(inflater, R.layout.row_list_drawer_item, null, false, component);
  }

  public static RowListDrawerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowListDrawerItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class ViewDataBinding.bind builds, so the view must be a
    // row_list_drawer_item root.
    return (RowListDrawerItemBinding)bind(component, view, R.layout.row_list_drawer_item);
  }
}
