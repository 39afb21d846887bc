/*
 * Gives typed access to the views of the row_list_customer_watched layout and keeps one bindable
 * Movie in mItem. Unlike the card-rooted rows, this layout also exposes the card as a field of its
 * own. The static inflate and bind helpers all end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that layout id. The subclass implements setItem, and getItem returns
 * the last Movie given, or null if none.
 */
package com.app.monrotv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.monrotv.R;
import com.app.monrotv.domain.models.Movie;

public abstract class RowListCustomerWatchedBinding extends ViewDataBinding {
  @NonNull
  public final CardView card;

  @NonNull
  public final ConstraintLayout constRoot;

  @NonNull
  public final AppCompatImageView image;

  @Bindable
  protected Movie mItem;

  /**
   * The three view references are final and are filled once by the subclass after it maps the
   * layout.
   */
  protected RowListCustomerWatchedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView card, ConstraintLayout constRoot, AppCompatImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.constRoot = constRoot;
    this.image = image;
  }

  /**
   * The subclass stores the value in mItem, which getItem returns, and requests a rebind; null is
   * accepted.
   */
  public abstract void setItem(@Nullable Movie Item);

  @Nullable
  public Movie getItem() {
    return mItem;
  }

  @NonNull
  public static RowListCustomerWatchedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowListCustomerWatchedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters; when it is true, the row
    // is added to root.
    return ViewDataBinding.<RowListCustomerWatchedBinding>inflateInternal(inflater, R.layout.row_list_customer_watched, root, attachToRoot, component);
  }

  @NonNull
  public static RowListCustomerWatchedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowListCustomerWatchedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the row has no container layout parameters until one adds
    // it.
    return ViewDataBinding.<RowListCustomerWatchedBinding>inflateInternal(inflater, R.layout.row_list_customer_watched, null, false, component);
  }

  public static RowListCustomerWatchedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowListCustomerWatchedBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind picks the binding class by layout id, so the view must be the root of a
    // row_list_customer_watched layout.
    return (RowListCustomerWatchedBinding)bind(component, view, R.layout.row_list_customer_watched);
  }
}
