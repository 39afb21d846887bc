/*
 * Holds direct references to the views of the row_list_live_tv_dashboard layout and to the Movie
 * they display. The static inflate and bind methods create an instance by inflating that layout or
 * by attaching to a view that already holds it. The forms without a component pass the default
 * one, and the object comes from ViewDataBinding's inflateInternal or bind. How the Movie reaches
 * the views is left to the subclass through setItem.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.monrotv.R;
import com.app.monrotv.domain.models.Movie;

@SuppressWarnings("unchecked")
public abstract class RowListLiveTvDashboardBinding extends ViewDataBinding {


    @NonNull
    public final ConstraintLayout constRoot;
    @NonNull
    public final AppCompatImageView image;
    @NonNull
    public final AppCompatTextView textTitle;

    /**
     * Written only by the subclass's setItem and returned by getItem; null until a Movie is set.
     */
    @Bindable
    protected Movie mItem;

    /**
     * Stores views already found in the inflated hierarchy; the other arguments go unchanged to
     * ViewDataBinding.
     */
    protected RowListLiveTvDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout constRoot, AppCompatImageView image, AppCompatTextView textTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.constRoot = constRoot;
        this.image = image;
        this.textTitle = textTitle;
    }

    /**
     * Implementations store the Movie and schedule a refresh of the views; null is accepted.
     */
    public abstract void setItem(@Nullable Movie item);

    @Nullable
    public Movie getItem() {
        return mItem;
    }

    @NonNull
    public static RowListLiveTvDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowListLiveTvDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RowListLiveTvDashboardBinding>inflateInternal(inflater, R.layout.row_list_live_tv_dashboard, root, attachToRoot, component);
    }

    @NonNull
    public static RowListLiveTvDashboardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowListLiveTvDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must place the returned
        // root view itself.
        return ViewDataBinding.<RowListLiveTvDashboardBinding>inflateInternal(inflater, R.layout.row_list_live_tv_dashboard, null, false, component);
    }

    public static RowListLiveTvDashboardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowListLiveTvDashboardBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast fails unless the view was inflated from row_list_live_tv_dashboard.
        return (RowListLiveTvDashboardBinding) bind(component, view, R.layout.row_list_live_tv_dashboard);
    }
}
