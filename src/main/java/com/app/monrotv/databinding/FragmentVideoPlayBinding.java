/*
 * Gives typed access to the fragment_video_play layout, either by inflating it or by attaching to
 * a view that is already inflated. Every path ends in ViewDataBinding.inflateInternal or bind with
 * this layout's id. The overloads that take no component fill in DataBindingUtil's default
 * component and forward to the overloads that take one.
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
 * View references for the fragment_video_play layout. An empty screen; it declares no views and no
 * variables.
 */
public abstract class FragmentVideoPlayBinding extends ViewDataBinding {

    /**
     * Only subclasses call this. It passes the binding component, the root view and the count of
     * observed fields up to ViewDataBinding unchanged.
     */
    protected FragmentVideoPlayBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    @NonNull
    public static FragmentVideoPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentVideoPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentVideoPlayBinding>inflateInternal(inflater, R.layout.fragment_video_play, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentVideoPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and no attaching, the root's layout_ attributes are not turned into
        // layout parameters. The caller must add the returned root view to a parent itself.
        return ViewDataBinding.<FragmentVideoPlayBinding>inflateInternal(inflater, R.layout.fragment_video_play, null, false, component);
    }
    public static FragmentVideoPlayBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentVideoPlayBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the binding found for this view is of this layout's type.
        return (FragmentVideoPlayBinding)bind(component, view, R.layout.fragment_video_play);
    }
}
