/*
 * Holds direct references to the constraint layout and image of the row_list_next_movies layout
 * and to the Movie they display. The static inflate and bind methods create an instance by
 * inflating that layout or by attaching to a view that already holds it. The forms without a
 * component pass the default one, and the object comes from ViewDataBinding's inflateInternal or
 * bind. Storing the Movie and refreshing the views is left to the subclass through setItem.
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

@SuppressWarnings("unchecked")
public abstract class RowListNextMoviesBinding extends ViewDataBinding {


    @NonNull
    public final ConstraintLayout constRoot;
    @NonNull
    public final AppCompatImageView image;

    /**
     * Assigned by the subclass's setItem and read by getItem; null until a Movie is set.
     */
    @Bindable
    protected Movie mItem;

    /**
     * Takes views already located in the inflated layout and passes the rest unchanged to
     * ViewDataBinding.
     */
    protected RowListNextMoviesBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout constRoot, AppCompatImageView image) {
        super(_bindingComponent, _root, _localFieldCount);
        this.constRoot = constRoot;
        this.image = image;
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
    public static RowListNextMoviesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowListNextMoviesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RowListNextMoviesBinding>inflateInternal(inflater, R.layout.row_list_next_movies, root, attachToRoot, component);
    }

    @NonNull
    public static RowListNextMoviesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowListNextMoviesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attaching, so the caller must add the returned root view itself.
        return ViewDataBinding.<RowListNextMoviesBinding>inflateInternal(inflater, R.layout.row_list_next_movies, null, false, component);
    }

    public static RowListNextMoviesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowListNextMoviesBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast succeeds only for a view inflated from row_list_next_movies.
        return (RowListNextMoviesBinding) bind(component, view, R.layout.row_list_next_movies);
    }
}
