/*
 * Gives typed access to the row_list_video_downloaded layout. It exposes the play and delete image
 * views as public fields, plus one bindable variable, item, of type VideoDownload. The abstract
 * setItem is where the layout's expressions get their data: the Impl stores the item, marks it
 * dirty and requests a rebind, while getItem just returns the stored field. The inflate and bind
 * overloads without a component fall back to DataBindingUtil's default one.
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
 * View references for the row_list_video_downloaded layout. A downloaded video: thumbnail and
 * title bound from the item, with play and delete buttons.
 */
public abstract class RowListVideoDownloadedBinding extends ViewDataBinding {
    /**
     * Found by id image_delete, in slot 4 of the Impl's array.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageDelete;
    /**
     * Found by id image_play, in slot 3.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imagePlay;

    @Bindable
    protected com.app.monrotv.domain.models.VideoDownload mItem;

    protected RowListVideoDownloadedBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView imageDelete
        , androidx.appcompat.widget.AppCompatImageView imagePlay
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageDelete = imageDelete;
        this.imagePlay = imagePlay;
    }

    /**
     * The Impl stores the item in mItem, sets its dirty bit and requests a rebind. A null item
     * leads to null thumbnail and title values on the next pass.
     */
    public abstract void setItem(@Nullable com.app.monrotv.domain.models.VideoDownload item);

    @Nullable
    public com.app.monrotv.domain.models.VideoDownload getItem() {
        // Returns what setItem last stored, or null. It neither triggers nor waits for a rebind.
        return mItem;
    }
    @NonNull
    public static RowListVideoDownloadedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RowListVideoDownloadedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RowListVideoDownloadedBinding>inflateInternal(inflater, R.layout.row_list_video_downloaded, root, attachToRoot, component);
    }
    @NonNull
    public static RowListVideoDownloadedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RowListVideoDownloadedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the root's layout_ attributes are not applied, and the caller must
        // attach getRoot() itself.
        return ViewDataBinding.<RowListVideoDownloadedBinding>inflateInternal(inflater, R.layout.row_list_video_downloaded, null, false, component);
    }
    public static RowListVideoDownloadedBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RowListVideoDownloadedBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the binding found for this view is of this layout's type.
        return (RowListVideoDownloadedBinding)bind(component, view, R.layout.row_list_video_downloaded);
    }
}
