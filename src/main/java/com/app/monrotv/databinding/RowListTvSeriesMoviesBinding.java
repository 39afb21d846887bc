/*
 * Holds the root container and image of a movie row together with the bindable Movie, and provides
 * the static methods that create the binding for the row_list_tv_series_movies layout. All inflate
 * overloads end in inflateInternal and all bind overloads end in the base bind, using the default
 * component when none is passed. Subclasses receive the located views through the constructor and
 * decide in setItem how the item reaches them.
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

public abstract class RowListTvSeriesMoviesBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constRoot;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView image;
    @Bindable
    protected com.app.monrotv.domain.models.Movie mItem;

    protected RowListTvSeriesMoviesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout constRoot
        , androidx.appcompat.widget.AppCompatImageView image
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.constRoot = constRoot;
        this.image = image;
    }
    /**
     * getItem returns mItem and nothing else, so an implementation must write that field for
     * getItem to see the new Movie.
     */
    public abstract void setItem(@Nullable com.app.monrotv.domain.models.Movie Item);
    @Nullable
    public com.app.monrotv.domain.models.Movie getItem() {
        return mItem;
    }
    @NonNull
    public static RowListTvSeriesMoviesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RowListTvSeriesMoviesBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false the parent only supplies layout params for the row root, and the
        // view is not added to it.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RowListTvSeriesMoviesBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<RowListTvSeriesMoviesBinding>inflateInternal(inflater, R.layout.row_list_tv_series_movies, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static RowListTvSeriesMoviesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<RowListTvSeriesMoviesBinding>inflateInternal(inflater, R.layout.row_list_tv_series_movies, null, false, component);
    }
    @NonNull
    public static RowListTvSeriesMoviesBinding bind(@NonNull View view) {
        // Works on a view whose hierarchy came from row_list_tv_series_movies, and the cast in the
        // overload below depends on that layout id.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RowListTvSeriesMoviesBinding bind(@NonNull View view, @Nullable Object component) {
        return (RowListTvSeriesMoviesBinding)bind(component, view, R.layout.row_list_tv_series_movies);
    }
}
