/*
 * Abstract binding for activity_video_play. It exposes the close button and the ExoPlayer
 * PlayerView and carries the VideoPlayViewModel variable, while ActivityVideoPlayBindingImpl
 * supplies setViewmodel and the rebind logic. inflate and bind build the binding from the layout
 * or from an existing view. The overloads without a component forward DataBindingUtil's default
 * component.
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
 * View references for the activity_video_play layout. Full-screen player view with a close button
 * over it.
 */
public abstract class ActivityVideoPlayBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageClose;
    @NonNull
    public final com.google.android.exoplayer2.ui.PlayerView videoView;

    @Bindable
    protected com.app.monrotv.ui.video_play.VideoPlayViewModel mViewmodel;

    /**
     * Views arrive in the order imageClose, videoView; the subclass picks them out of the
     * mapBindings array.
     */
    protected ActivityVideoPlayBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView imageClose
        , com.google.android.exoplayer2.ui.PlayerView videoView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageClose = imageClose;
        this.videoView = videoView;
    }

    /**
     * Implemented by the subclass, which stores the value without requesting a rebind.
     */
    public abstract void setViewmodel(@Nullable com.app.monrotv.ui.video_play.VideoPlayViewModel viewmodel);

    @Nullable
    public com.app.monrotv.ui.video_play.VideoPlayViewModel getViewmodel() {
        // Null until setViewmodel has been called.
        return mViewmodel;
    }
    @NonNull
    public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.activity_video_play into root, attaching only when attachToRoot is
        // true.
        return ViewDataBinding.<ActivityVideoPlayBinding>inflateInternal(inflater, R.layout.activity_video_play, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Parentless inflation: the root's layout params are not resolved against a parent, and
        // the caller attaches the root.
        return ViewDataBinding.<ActivityVideoPlayBinding>inflateInternal(inflater, R.layout.activity_video_play, null, false, component);
    }
    public static ActivityVideoPlayBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityVideoPlayBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding for a view that was already inflated from activity_video_play.
        return (ActivityVideoPlayBinding)bind(component, view, R.layout.activity_video_play);
    }
}
