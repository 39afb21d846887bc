/*
 * Declares typed view fields for the row_list_search layout together with a bindable Movie item. A
 * subclass implements setItem, and getItem returns the stored item, which is null until set. The
 * static factories inflate the layout, or bind an existing root view, through ViewDataBinding. The
 * overloads without a component pass DataBindingUtil's default component to their deprecated
 * counterparts, which take the layout id R.layout.row_list_search.
 */
package com.app.monrotv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.monrotv.R;
import com.app.monrotv.domain.models.Movie;

public abstract class RowListSearchBinding extends ViewDataBinding {

    @Bindable
    protected Movie mItem;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constBottom;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constLive;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constRoot;
    @NonNull
    public final android.widget.FrameLayout flLay;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView image;
    @NonNull
    public final android.widget.LinearLayout ll0;
    @NonNull
    public final android.widget.LinearLayout ll1;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textAge;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textDuration;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textRating;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textTitle;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textYear;

    /**
     * Subclasses pass the views in exactly this order. Reordering the parameters silently swaps
     * views of the same type, such as the five text views.
     */
    protected RowListSearchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout constBottom
        , androidx.constraintlayout.widget.ConstraintLayout constLive
        , androidx.constraintlayout.widget.ConstraintLayout constRoot
        , android.widget.FrameLayout flLay
        , androidx.appcompat.widget.AppCompatImageView image
        , android.widget.LinearLayout ll0
        , android.widget.LinearLayout ll1
        , androidx.appcompat.widget.AppCompatTextView textAge
        , androidx.appcompat.widget.AppCompatTextView textDuration
        , androidx.appcompat.widget.AppCompatTextView textRating
        , androidx.appcompat.widget.AppCompatTextView textTitle
        , androidx.appcompat.widget.AppCompatTextView textYear
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.constBottom = constBottom;
        this.constLive = constLive;
        this.constRoot = constRoot;
        this.flLay = flLay;
        this.image = image;
        this.ll0 = ll0;
        this.ll1 = ll1;
        this.textAge = textAge;
        this.textDuration = textDuration;
        this.textRating = textRating;
        this.textTitle = textTitle;
        this.textYear = textYear;
    }
    /**
     * The implementation in this package stores the item, marks it dirty and requests a rebind, so
     * the views change on the next pass rather than at once.
     */
    public abstract void setItem(@Nullable Movie Item);

    @Nullable
    public Movie getItem() {
        // Returns whatever setItem last stored, which can be null.
        return mItem;
    }

    @NonNull
    public static RowListSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component and passes the parent and attach flag unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RowListSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RowListSearchBinding>inflateInternal(inflater, R.layout.row_list_search,root, attachToRoot, component);
    }

    /**
     * With no parent, the returned root view is unattached and must be added by the caller.
     */
    @NonNull
    public static RowListSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RowListSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<RowListSearchBinding>inflateInternal(inflater, R.layout.row_list_search, null, false, component);
    }

    /**
     * Expects the root view of an inflated row_list_search layout, since the lookup is keyed by
     * that layout id and the result is cast to this type.
     */
    @NonNull
    public static RowListSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RowListSearchBinding bind(@NonNull View view, @Nullable Object component) {
        return (RowListSearchBinding)bind(component, view, R.layout.row_list_search);
    }

}
