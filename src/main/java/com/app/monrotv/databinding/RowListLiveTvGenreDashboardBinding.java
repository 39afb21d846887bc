/*
 * Holds direct references to the views of the row_list_live_tv_genre_dashboard layout and to the
 * Movie they display. The static inflate and bind methods create an instance by inflating that
 * layout or by attaching to a view that already holds it. Forms without a component pass the
 * default one, and the object comes from ViewDataBinding's inflateInternal or bind. The subclass
 * decides through setItem how the Movie reaches the views.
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
public abstract class RowListLiveTvGenreDashboardBinding extends ViewDataBinding {


    @NonNull
    public final ConstraintLayout constRoot;
    @NonNull
    public final AppCompatImageView image;
    @NonNull
    public final AppCompatTextView textTitle;

    /**
     * Set only by the subclass's setItem and returned by getItem; null until a Movie is bound.
     */
    @Bindable
    protected Movie mItem;

    /**
     * Keeps views already found in the inflated layout; the remaining arguments go unchanged to
     * ViewDataBinding.
     */
    protected RowListLiveTvGenreDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout constRoot, AppCompatImageView image, AppCompatTextView textTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.constRoot = constRoot;
        this.image = image;
        this.textTitle = textTitle;
    }

    /**
     * Implementations store the Movie and schedule the views to refresh; null is accepted.
     */
    public abstract void setItem(@Nullable Movie item);

    @Nullable
    public Movie getItem() {
        return mItem;
    }

    @NonNull
    public static RowListLiveTvGenreDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, giving the same result as the deprecated overload called
        // with that component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowListLiveTvGenreDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RowListLiveTvGenreDashboardBinding>inflateInternal(inflater, R.layout.row_list_live_tv_genre_dashboard, root, attachToRoot, component);
    }

    @NonNull
    public static RowListLiveTvGenreDashboardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowListLiveTvGenreDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached with no parent; adding the returned root to a container is up to the
        // caller.
        return ViewDataBinding.<RowListLiveTvGenreDashboardBinding>inflateInternal(inflater, R.layout.row_list_live_tv_genre_dashboard, null, false, component);
    }

    public static RowListLiveTvGenreDashboardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowListLiveTvGenreDashboardBinding bind(@NonNull View view, @Nullable Object component) {
        // Fails with a cast error if the view was not inflated from
        // row_list_live_tv_genre_dashboard.
        return (RowListLiveTvGenreDashboardBinding) bind(component, view, R.layout.row_list_live_tv_genre_dashboard);
    }
}
