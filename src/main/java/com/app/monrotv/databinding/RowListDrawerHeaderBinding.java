/*
 * Gives typed access to the views of the row_list_drawer_header layout: a root ConstraintLayout, a
 * CircleImageView for the user picture and a text view for the name. No bindable variable is
 * declared, so callers set the content directly through these public fields. All the inflate and
 * bind helpers route to ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout
 * id.
 */
package com.app.monrotv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.monrotv.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class RowListDrawerHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constRoot;

  @NonNull
  public final CircleImageView imageUser;

  @NonNull
  public final AppCompatTextView textName;

  /**
   * The subclass passes in views already located in the layout; all three fields are final.
   */
  protected RowListDrawerHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constRoot, CircleImageView imageUser, AppCompatTextView textName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constRoot = constRoot;
    this.imageUser = imageUser;
    this.textName = textName;
  }

  @NonNull
  public static RowListDrawerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowListDrawerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Following LayoutInflater rules, root only gives layout parameters when attachToRoot is
    // false, and receives the header as a child when it is true.
    return ViewDataBinding.<RowListDrawerHeaderBinding>inflateInternal(inflater, R.layout.row_list_drawer_header, root, attachToRoot, component);
  }

  @NonNull
  public static RowListDrawerHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowListDrawerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The header is created with no parent and is not attached.
    return ViewDataBinding.<RowListDrawerHeaderBinding>inflateInternal(inflater, R.layout.row_list_drawer_header, null, false, component);
  }

  public static RowListDrawerHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowListDrawerHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind selects the binding class by layout id, so the view must be a
    // row_list_drawer_header root.
    return (RowListDrawerHeaderBinding)bind(component, view, R.layout.row_list_drawer_header);
  }
}
