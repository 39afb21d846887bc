/*
 * Drives the row_list_video_downloaded views from a VideoDownload. setItem stores the item, sets
 * dirty bit 0x1 and requests a rebind. executeBindings later takes the flags, reads videoThumb and
 * videoTitle from the item, and writes them to the image and text views. Bit 0x2 is the
 * whole-layout flag set by invalidateAll, which the constructor calls, so a first pass runs even
 * before any item is set. Both bits are tested together, so either one rewrites both views.
 */
package com.app.monrotv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.monrotv.R;

/**
 * Loads the item's videoThumb into the image and shows its videoTitle. The play and delete
 * buttons are plain id'd views; their clicks are set by the adapter.
 */
public class RowListVideoDownloadedBindingImpl extends RowListVideoDownloadedBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the play and delete buttons are found by id, in slots 3 and 4. The image and text
        // in slots 1 and 2 are the views the expressions write to.
        sViewsWithIds.put(R.id.image_play, 3);
        sViewsWithIds.put(R.id.image_delete, 4);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public RowListVideoDownloadedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the card root, 1 and 2 are the bound image and text, and 3 and 4 are
        // the buttons.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RowListVideoDownloadedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes delete before play, so slot 4 is passed before slot 3.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Clears the tag each bound view carried for the lookup, here and for mboundView1 and
        // mboundView2 below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the whole-layout bit and leaves the item bit to setItem.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, so callers can tell that the variable was not taken. A value
        // that is not a VideoDownload makes this cast throw ClassCastException.
        if (com.app.monrotv.BR.item == variableId) {
            setItem((com.app.monrotv.domain.models.VideoDownload) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.app.monrotv.domain.models.VideoDownload Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR-ing keeps a pending 0x2 from invalidateAll, so a full rebind that was already due
            // is not lost.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on BR.item about the change before the rebind is requested.
        notifyPropertyChanged(com.app.monrotv.BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemVideoThumb = null;
        java.lang.String itemVideoTitle = null;
        com.app.monrotv.domain.models.VideoDownload item = mItem;

        // The 0x3 mask covers both bits. After setItem alone the flags are 0x1, and 0x1 & 0x3 = 1.
        // After invalidateAll they are 0x2, and 0x2 & 0x3 = 2. Either way the item is read.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item both strings stay null, and the null values are still written
                // to the views below.
                if (item != null) {
                    // read item.videoThumb
                    itemVideoThumb = item.getVideoThumb();
                    // read item.videoTitle
                    itemVideoTitle = item.getVideoTitle();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            com.app.monrotv.ExtensionsKt.setImageUrlWithLoading(this.mboundView1, itemVideoThumb);
            // Sits in the same mask test as the image load, so the thumbnail and title are always
            // refreshed together.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemVideoTitle);
        }
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
