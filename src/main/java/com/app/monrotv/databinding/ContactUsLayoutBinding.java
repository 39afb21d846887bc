/*
 * Abstract binding for contact_us_layout. It exposes the four public EditTexts and the
 * ContactusViewModel variable, while ContactUsLayoutBindingImpl does the two-way text binding and
 * the button click. inflate and bind build the binding from the layout or from an existing view.
 * The overloads without a component forward DataBindingUtil's default component.
 */
package com.app.monrotv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.monrotv.R;
import com.app.monrotv.ui.contactus.ContactusViewModel;

/**
 * View references and the bound ContactusViewModel for the contact_us_layout layout: the contact
 * form. Name, email, phone and message write their ContactusViewModel fields; editSubject is
 * filled by the fragment; the button calls sendMessage(), which sends the form.
 */
public abstract class ContactUsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final EditText editEmail;

  @NonNull
  public final EditText editPhone;

  /**
   * Unlike the other three, no expression reads or writes it; it is found by id only.
   */
  @NonNull
  public final EditText editSubject;

  /**
   * Bound two-way to viewmodel.name, not to a field called username.
   */
  @NonNull
  public final EditText editUsername;

  @Bindable
  protected ContactusViewModel mViewmodel;

  /**
   * Parameter order is email, phone, subject, username; the subclass fills them from mapBindings
   * slots 2, 3, 6 and 1.
   */
  protected ContactUsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
      , EditText editEmail
      , EditText editPhone
      , EditText editSubject
      , EditText editUsername
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editEmail = editEmail;
    this.editPhone = editPhone;
    this.editSubject = editSubject;
    this.editUsername = editUsername;
  }

  public abstract void setViewmodel(@Nullable ContactusViewModel viewmodel);

  @Nullable
  public ContactusViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ContactUsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContactUsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.contact_us_layout, attaching it to root only when attachToRoot is true.
    return ViewDataBinding.<ContactUsLayoutBinding>inflateInternal(inflater, R.layout.contact_us_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ContactUsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContactUsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Parentless inflation; the caller adds the returned root view.
    return ViewDataBinding.<ContactUsLayoutBinding>inflateInternal(inflater, R.layout.contact_us_layout, null, false, component);
  }

  public static ContactUsLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContactUsLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ContactUsLayoutBinding)bind(component, view, R.layout.contact_us_layout);
  }
}
