/*
 * Gives typed access to the row_list_video_downloading layout, which exposes no views and no
 * variables. Each inflate or bind overload that takes no component forwards with DataBindingUtil's
 * default one. Each overload that takes a component hands it to ViewDataBinding.inflateInternal or
 * bind along with this layout's id. The result is a binding whose only use is getRoot() and the
 * pending-binding cycle of its Impl.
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
 * View references for the row_list_video_downloading layout. A bare row; it declares no views and
 * no variables.
 */
public abstract class RowListVideoDownloadingBinding extends ViewDataBinding {

    /**
     * Passes the component, root and observed-field count straight to ViewDataBinding.
     */
    protected RowListVideoDownloadingBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    @NonNull
    public static RowListVideoDownloadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing the parent as root lets the row's layout_ attributes become layout parameters
        // even when attachToRoot is false.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RowListVideoDownloadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RowListVideoDownloadingBinding>inflateInternal(inflater, R.layout.row_list_video_downloading, root, attachToRoot, component);
    }
    @NonNull
    public static RowListVideoDownloadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RowListVideoDownloadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root's layout_ attributes are dropped and the caller
        // attaches getRoot() itself.
        return ViewDataBinding.<RowListVideoDownloadingBinding>inflateInternal(inflater, R.layout.row_list_video_downloading, null, false, component);
    }
    public static RowListVideoDownloadingBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RowListVideoDownloadingBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view's binding was made for this layout.
        return (RowListVideoDownloadingBinding)bind(component, view, R.layout.row_list_video_downloading);
    }
}
