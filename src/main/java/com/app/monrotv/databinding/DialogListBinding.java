/*
 * Entry points that inflate the dialog_list layout or attach to an already inflated one, and
 * return the concrete binding chosen for that layout. Each overload without a component passes
 * DataBindingUtil's default component on to the same call, so each pair differs only in where that
 * component comes from.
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
 * Binding for the dialog_list layout: a plain list dialog; it has no bound views.
 */
public abstract class DialogListBinding extends ViewDataBinding {
  /**
   * Only subclasses call this, after they have mapped the layout's views; the count is the number
   * of observable fields the subclass tracks.
   */
  protected DialogListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.dialog_list; when attachToRoot is false, root only supplies layout params
    // and the caller must add the view itself.
    return ViewDataBinding.<DialogListBinding>inflateInternal(inflater, R.layout.dialog_list, root, attachToRoot, component);
  }

  @NonNull
  public static DialogListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the returned root carries no parent layout
    // params.
    return ViewDataBinding.<DialogListBinding>inflateInternal(inflater, R.layout.dialog_list, null, false, component);
  }

  public static DialogListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a dialog_list inflation, because the cast relies on the binding
    // found for that layout id.
    return (DialogListBinding)bind(component, view, R.layout.dialog_list);
  }
}
