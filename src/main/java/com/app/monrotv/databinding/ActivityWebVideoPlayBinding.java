/*
 * Abstract binding for activity_web_video_play. It exposes the WebView and carries the
 * WebVideoPlayViewModel variable, while ActivityWebVideoPlayBindingImpl supplies setViewmodel and
 * the rebind logic. inflate and bind create the binding from the layout or from an existing view.
 * The overloads without a component forward DataBindingUtil's default component.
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
 * View references for the activity_web_video_play layout. A single full-screen WebView.
 */
public abstract class ActivityWebVideoPlayBinding extends ViewDataBinding {
    /**
     * Held as a final field, so one binding refers to one WebView for its whole life.
     */
    @NonNull
    public final android.webkit.WebView webView;

    @Bindable
    protected com.app.monrotv.ui.web_video_play.WebVideoPlayViewModel mViewmodel;

    /**
     * The only view argument is webView; the subclass takes it from slot 1 of the mapBindings
     * array.
     */
    protected ActivityWebVideoPlayBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.webkit.WebView webView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webView = webView;
    }

    public abstract void setViewmodel(@Nullable com.app.monrotv.ui.web_video_play.WebVideoPlayViewModel viewmodel);

    @Nullable
    public com.app.monrotv.ui.web_video_play.WebVideoPlayViewModel getViewmodel() {
        // Null until setViewmodel runs; the subclass assigns mViewmodel directly.
        return mViewmodel;
    }
    @NonNull
    public static ActivityWebVideoPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityWebVideoPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.activity_web_video_play and attaches it to root only when attachToRoot
        // is true.
        return ViewDataBinding.<ActivityWebVideoPlayBinding>inflateInternal(inflater, R.layout.activity_web_video_play, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityWebVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityWebVideoPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent: the caller must add the returned root view to its hierarchy.
        return ViewDataBinding.<ActivityWebVideoPlayBinding>inflateInternal(inflater, R.layout.activity_web_video_play, null, false, component);
    }
    public static ActivityWebVideoPlayBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityWebVideoPlayBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from activity_web_video_play.
        return (ActivityWebVideoPlayBinding)bind(component, view, R.layout.activity_web_video_play);
    }
}
