/*
 * Holds typed references to the views of the row_list_package layout and offers static factories
 * that inflate that layout or bind an existing view to it. The factories without a component
 * argument pass DataBindingUtil's default component to their deprecated counterparts. Those in
 * turn call ViewDataBinding's inflateInternal or bind with R.layout.row_list_package. There is no
 * bindable variable, so callers reach the row only through these public view fields.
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

public abstract class RowListPackageBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constInfo;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constPackageTitle;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constRoot;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textPackageTitleDuration;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textPackageTitleType;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textPrice;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textPricePerDuration;

    /**
     * A subclass must pass the views in this parameter order. Three of them are ConstraintLayouts
     * and four are AppCompatTextViews, so swapping two arguments of the same type still compiles
     * but stores the wrong view in a field.
     */
    protected RowListPackageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout constInfo
        , androidx.constraintlayout.widget.ConstraintLayout constPackageTitle
        , androidx.constraintlayout.widget.ConstraintLayout constRoot
        , androidx.appcompat.widget.AppCompatTextView textPackageTitleDuration
        , androidx.appcompat.widget.AppCompatTextView textPackageTitleType
        , androidx.appcompat.widget.AppCompatTextView textPrice
        , androidx.appcompat.widget.AppCompatTextView textPricePerDuration
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.constInfo = constInfo;
        this.constPackageTitle = constPackageTitle;
        this.constRoot = constRoot;
        this.textPackageTitleDuration = textPackageTitleDuration;
        this.textPackageTitleType = textPackageTitleType;
        this.textPrice = textPrice;
        this.textPricePerDuration = textPricePerDuration;
    }

    /**
     * Delegates to the four-argument form with the default component. The parent and attach flag
     * go unchanged to LayoutInflater-based inflation.
     */
    @NonNull
    public static RowListPackageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RowListPackageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RowListPackageBinding>inflateInternal(inflater, R.layout.row_list_package,root, attachToRoot, component);
    }

    /**
     * No parent is passed and attachToRoot is false, so the caller has to add the returned root
     * view to a container itself.
     */
    @NonNull
    public static RowListPackageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RowListPackageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<RowListPackageBinding>inflateInternal(inflater, R.layout.row_list_package, null, false, component);
    }

    /**
     * The view must be the root of an inflated row_list_package layout, because the lookup is
     * keyed by that layout id and the result is cast to this type.
     */
    @NonNull
    public static RowListPackageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RowListPackageBinding bind(@NonNull View view, @Nullable Object component) {
        return (RowListPackageBinding)bind(component, view, R.layout.row_list_package);
    }

}
