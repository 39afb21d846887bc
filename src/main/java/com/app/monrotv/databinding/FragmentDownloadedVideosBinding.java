/*
 * Declares the typed handle on the fragment_downloaded_videos layout: two public view references
 * fixed at construction, and a viewmodel slot that subclasses fill through setViewmodel. The
 * static inflate methods build the view tree from R.layout.fragment_downloaded_videos and return
 * its binding, while bind attaches a binding to a root that is already inflated. The overloads
 * without a component argument pass DataBindingUtil's default one.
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
 * View references for the fragment_downloaded_videos layout. Toolbar over the downloads list with
 * an empty-state text.
 */
public abstract class FragmentDownloadedVideosBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recycler;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textEmpty;

    @Bindable
    protected com.app.monrotv.ui.downloaded_videos.DownloadedVideosViewModel mViewmodel;

    /**
     * _localFieldCount is the number of observables the subclass will watch. The views arrive
     * already found in the inflated tree.
     */
    protected FragmentDownloadedVideosBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recycler
        , androidx.appcompat.widget.AppCompatTextView textEmpty
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recycler = recycler;
        this.textEmpty = textEmpty;
    }

    public abstract void setViewmodel(@Nullable com.app.monrotv.ui.downloaded_videos.DownloadedVideosViewModel viewmodel);

    @Nullable
    public com.app.monrotv.ui.downloaded_videos.DownloadedVideosViewModel getViewmodel() {
        // Returns whatever was last stored, or null before any setViewmodel call.
        return mViewmodel;
    }
    @NonNull
    public static FragmentDownloadedVideosBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentDownloadedVideosBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated tree is added to root; with false, root only
        // supplies layout params. The one-argument form passes a null root and false.
        return ViewDataBinding.<FragmentDownloadedVideosBinding>inflateInternal(inflater, R.layout.fragment_downloaded_videos, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentDownloadedVideosBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentDownloadedVideosBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentDownloadedVideosBinding>inflateInternal(inflater, R.layout.fragment_downloaded_videos, null, false, component);
    }
    public static FragmentDownloadedVideosBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentDownloadedVideosBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding to build for view, and the cast to this
        // type relies on that.
        return (FragmentDownloadedVideosBinding)bind(component, view, R.layout.fragment_downloaded_videos);
    }
}
