/*
 * Holds typed references to the five views of the item_dashboard_genre_list layout, which the
 * constructor receives already cast. It also offers the usual inflate and bind entry points. The
 * overloads without a component use DataBindingUtil's default one and forward to the component
 * overloads, which call ViewDataBinding.inflateInternal or bind with this layout's id. Code that
 * uses the row reaches its views through these public final fields rather than by looking them up
 * by id.
 */
package com.app.monrotv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.monrotv.R;

/**
 * View references for the item_dashboard_genre_list layout. One dashboard genre row: title, "view
 * all" link and a horizontal list. No variables.
 */
public abstract class ItemDashboardGenreListBinding extends ViewDataBinding {
    /**
     * The layout's root view, held in slot 0 of the Impl's mapBindings array.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constGenreRoot;
    /**
     * Slot 3 of the Impl's array, the view with id recycler_genre_movies.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerGenreMovies;
    /**
     * Slot 4, the view with id text_empty.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textEmpty;
    /**
     * Slot 1, the view with id text_genre_title.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textGenreTitle;
    /**
     * Slot 2, the view with id text_view_all_genre.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textViewAllGenre;

    /**
     * Each field is final and assigned only here. The Impl passes the views in this parameter
     * order: root, list, empty text, title, view-all link.
     */
    protected ItemDashboardGenreListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout constGenreRoot
        , androidx.recyclerview.widget.RecyclerView recyclerGenreMovies
        , androidx.appcompat.widget.AppCompatTextView textEmpty
        , androidx.appcompat.widget.AppCompatTextView textGenreTitle
        , androidx.appcompat.widget.AppCompatTextView textViewAllGenre
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.constGenreRoot = constGenreRoot;
        this.recyclerGenreMovies = recyclerGenreMovies;
        this.textEmpty = textEmpty;
        this.textGenreTitle = textGenreTitle;
        this.textViewAllGenre = textViewAllGenre;
    }
    @NonNull
    public static ItemDashboardGenreListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards using DataBindingUtil's default component. Passing the parent as root lets the
        // row's layout_ attributes become layout parameters for that parent, even when
        // attachToRoot is false.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemDashboardGenreListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemDashboardGenreListBinding>inflateInternal(inflater, R.layout.item_dashboard_genre_list, root, attachToRoot, component);
    }
    @NonNull
    public static ItemDashboardGenreListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemDashboardGenreListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the root's layout_ attributes are not applied. The caller adds getRoot()
        // to a parent itself.
        return ViewDataBinding.<ItemDashboardGenreListBinding>inflateInternal(inflater, R.layout.item_dashboard_genre_list, null, false, component);
    }
    public static ItemDashboardGenreListBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemDashboardGenreListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the binding found for this view belongs to this layout.
        return (ItemDashboardGenreListBinding)bind(component, view, R.layout.item_dashboard_genre_list);
    }
}
