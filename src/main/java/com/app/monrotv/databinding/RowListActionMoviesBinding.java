/*
 * Gives typed access to the views of the row_list_action_movies layout and holds one bindable
 * Movie in mItem. Each static inflate and bind factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that layout id, and returns the result as this abstract type; the
 * subclass supplies setItem. Callers inflate or bind first and then call setItem. getItem returns
 * whatever was last stored, which is null before the first call.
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
import com.app.monrotv.domain.models.Movie;

public abstract class RowListActionMoviesBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constRoot;

  @NonNull
  public final AppCompatImageView image;

  @Bindable
  protected Movie mItem;

  /**
   * Both view references are final and come from the subclass after it has located the views, so
   * they stay fixed for the life of the binding.
   */
  protected RowListActionMoviesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constRoot, AppCompatImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constRoot = constRoot;
    this.image = image;
  }

  /**
   * The subclass stores the value in mItem, where getItem reads it, and requests a rebind; null is
   * accepted.
   */
  public abstract void setItem(@Nullable Movie Item);

  @Nullable
  public Movie getItem() {
    return mItem;
  }

  @NonNull
  public static RowListActionMoviesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowListActionMoviesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Following LayoutInflater rules, when attachToRoot is false the root only supplies layout
    // parameters; when it is true the row is added to root.
    return ViewDataBinding.<RowListActionMoviesBinding>inflateInternal(inflater, R.layout.row_list_action_movies, root, attachToRoot, component);
  }

  @NonNull
  public static RowListActionMoviesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowListActionMoviesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The row has no parent and is not attached, so it has no layout parameters until a container
    // adds it.
    return ViewDataBinding.<RowListActionMoviesBinding>inflateInternal(inflater, R.layout.row_list_action_movies, null, false, component);
  }

  public static RowListActionMoviesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowListActionMoviesBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding class ViewDataBinding.bind builds, so the view must be
    // the root of a row_list_action_movies layout.
    return (RowListActionMoviesBinding)bind(component, view, R.layout.row_list_action_movies);
  }
}
