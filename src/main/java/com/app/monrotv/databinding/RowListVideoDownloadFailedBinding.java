/*
 * Holds references to the views of a failed-download video row: a card, its container, a
 * thumbnail, a play icon, a LinearLayout, and directors and duration text. Unlike the other row
 * bindings here, it declares no bindable variable, so no setItem or getItem exists and any content
 * has to be set through the public fields. The static inflate and bind methods create the binding
 * for the row_list_video_download_failed layout, with the non-deprecated ones passing the default
 * component to the deprecated ones.
 */
package com.app.monrotv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.monrotv.R;

public abstract class RowListVideoDownloadFailedBinding extends ViewDataBinding {
    @NonNull
    public final androidx.cardview.widget.CardView card;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constRoot;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView image;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imagePlay;
    @NonNull
    public final android.widget.LinearLayout layoutInfo;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textDirectors;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textDuration;

    protected RowListVideoDownloadFailedBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView card
        , androidx.constraintlayout.widget.ConstraintLayout constRoot
        , androidx.appcompat.widget.AppCompatImageView image
        , androidx.appcompat.widget.AppCompatImageView imagePlay
        , android.widget.LinearLayout layoutInfo
        , androidx.appcompat.widget.AppCompatTextView textDirectors
        , androidx.appcompat.widget.AppCompatTextView textDuration
    ) {
        // The implementation passes 0 observed fields, and the seven views arrive already located
        // by mapBindings.
        super(_bindingComponent, _root, _localFieldCount);
        this.card = card;
        this.constRoot = constRoot;
        this.image = image;
        this.imagePlay = imagePlay;
        this.layoutInfo = layoutInfo;
        this.textDirectors = textDirectors;
        this.textDuration = textDuration;
    }
    @NonNull
    public static RowListVideoDownloadFailedBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent, so the root's layout params from the XML are not resolved
        // against a container.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RowListVideoDownloadFailedBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout params, and the caller decides when
        // the row is added.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RowListVideoDownloadFailedBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast to this type relies on inflateInternal building the binding registered for this
        // layout id.
        return androidx.databinding.ViewDataBinding.<RowListVideoDownloadFailedBinding>inflateInternal(inflater, R.layout.row_list_video_download_failed, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static RowListVideoDownloadFailedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<RowListVideoDownloadFailedBinding>inflateInternal(inflater, R.layout.row_list_video_download_failed, null, false, component);
    }
    @NonNull
    public static RowListVideoDownloadFailedBinding bind(@NonNull View view) {
        // Binds a view that was already inflated from this layout, so the fields refer to views in
        // that existing hierarchy.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RowListVideoDownloadFailedBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for views from row_list_video_download_failed, the layout id passed
        // here.
        return (RowListVideoDownloadFailedBinding)bind(component, view, R.layout.row_list_video_download_failed);
    }
}
