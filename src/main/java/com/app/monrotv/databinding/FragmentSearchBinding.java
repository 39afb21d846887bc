/*
 * Gives a search screen typed access to the two views of the fragment_search layout and a slot for
 * its SearchViewModel. Every static inflate and bind overload ends in ViewDataBinding, which
 * builds the concrete binding for R.layout.fragment_search. The overloads that take no component
 * pass DataBindingUtil's default one. A subclass receives the found views through the protected
 * constructor and implements setViewmodel, which fills the protected field that getViewmodel
 * returns.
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
 * View references for the fragment_search layout. Toolbar (holding the search menu item) over the
 * results list and an empty-state text.
 */
public abstract class FragmentSearchBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recycler;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textEmpty;

    /**
     * Written only by the subclass's setViewmodel, so getViewmodel returns null until that has
     * run.
     */
    @Bindable
    protected com.app.monrotv.ui.search.SearchViewModel mViewmodel;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass tracks; the
     * views arrive already found in the inflated tree.
     */
    protected FragmentSearchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recycler
        , androidx.appcompat.widget.AppCompatTextView textEmpty
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recycler = recycler;
        this.textEmpty = textEmpty;
    }

    public abstract void setViewmodel(@Nullable com.app.monrotv.ui.search.SearchViewModel viewmodel);

    @Nullable
    public com.app.monrotv.ui.search.SearchViewModel getViewmodel() {
        return mViewmodel;
    }
    /**
     * The parent root supplies layout params, and with attachToRoot true the inflated layout root
     * is also added to it.
     */
    @NonNull
    public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentSearchBinding>inflateInternal(inflater, R.layout.fragment_search, root, attachToRoot, component);
    }
    /**
     * No parent is given, so the layout root is inflated unattached and the caller must add
     * getRoot() to a container.
     */
    @NonNull
    public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentSearchBinding>inflateInternal(inflater, R.layout.fragment_search, null, false, component);
    }
    /**
     * The view must be the root of an already inflated fragment_search layout, because the binding
     * is resolved for that layout id.
     */
    public static FragmentSearchBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentSearchBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentSearchBinding)bind(component, view, R.layout.fragment_search);
    }
}
