/*
 * Abstract binding for the activity_home layout. It holds the container view and the HomeViewModel
 * variable, while ActivityHomeBindingImpl supplies setViewmodel and the rebind logic. The static
 * inflate and bind methods turn a layout or an existing view into a binding. The overloads without
 * a component pass DataBindingUtil's default component to the deprecated ones.
 */
package com.app.monrotv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.app.monrotv.R;

/**
 * View references for the activity_home layout. Host screen: the root FrameLayout, container,
 * holds the current fragment.
 */
public abstract class ActivityHomeBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout container;

    @Bindable
    protected com.app.monrotv.ui.home.HomeViewModel mViewmodel;

    /**
     * _localFieldCount is the number of observed fields; the subclass passes 0.
     */
    protected ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout container
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }

    public abstract void setViewmodel(@Nullable com.app.monrotv.ui.home.HomeViewModel viewmodel);

    @Nullable
    public com.app.monrotv.ui.home.HomeViewModel getViewmodel() {
        return mViewmodel;
    }
    @NonNull
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.activity_home into root and returns the binding
        // created for it.
        return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach: the caller adds the returned root view itself.
        return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, null, false, component);
    }
    public static ActivityHomeBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityHomeBinding bind(@NonNull View view, @Nullable Object component) {
        // Finds or creates the binding for an activity_home view that is already inflated.
        return (ActivityHomeBinding)bind(component, view, R.layout.activity_home);
    }
}
