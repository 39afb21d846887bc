/*
 * Exposes the list screen's RecyclerView and empty-state text view plus a MovieListViewModel slot,
 * and inflates or binds the fragment_movie_list layout through static factories. The factories
 * pass the layout id to ViewDataBinding, which builds the concrete subclass. That subclass
 * supplies the two views to the protected constructor and implements setViewmodel, while
 * getViewmodel here reads the field it writes.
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
 * View references for the fragment_movie_list layout. Toolbar over a list with an empty-state
 * text.
 */
public abstract class FragmentMovieListBinding extends ViewDataBinding {
    /**
     * Final and set once in the constructor; this class attaches no adapter or layout manager.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recycler;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textEmpty;

    /**
     * Null until the subclass setter stores a model.
     */
    @Bindable
    protected com.app.monrotv.ui.movie_list.MovieListViewModel mViewmodel;

    /**
     * recycler comes before textEmpty; the subclass must pass them in this order.
     */
    protected FragmentMovieListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recycler
        , androidx.appcompat.widget.AppCompatTextView textEmpty
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recycler = recycler;
        this.textEmpty = textEmpty;
    }

    public abstract void setViewmodel(@Nullable com.app.monrotv.ui.movie_list.MovieListViewModel viewmodel);

    @Nullable
    public com.app.monrotv.ui.movie_list.MovieListViewModel getViewmodel() {
        return mViewmodel;
    }
    /**
     * Both non-deprecated inflate overloads fill in DataBindingUtil's default component and defer
     * to the deprecated ones.
     */
    @NonNull
    public static FragmentMovieListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMovieListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentMovieListBinding>inflateInternal(inflater, R.layout.fragment_movie_list, root, attachToRoot, component);
    }
    /**
     * With no parent and attachToRoot false, the returned root is attached to nothing.
     */
    @NonNull
    public static FragmentMovieListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMovieListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentMovieListBinding>inflateInternal(inflater, R.layout.fragment_movie_list, null, false, component);
    }
    /**
     * Uses the same default component as the inflate overloads, for a view tree that already
     * exists.
     */
    public static FragmentMovieListBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMovieListBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentMovieListBinding)bind(component, view, R.layout.fragment_movie_list);
    }
}
