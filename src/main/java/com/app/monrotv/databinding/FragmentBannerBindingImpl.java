/*
 * Pushes the bound Banner's slide image path into the image view. setItem and invalidateAll set
 * bits in mDirtyFlags under the object's lock and schedule a rebind. executeBindings takes a
 * snapshot of the flags, clears them, and reloads the image when either bit is set. The root
 * FrameLayout and the image occupy slots 0 and 1 of the mapped views.
 */
package com.app.monrotv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentBannerBindingImpl extends FragmentBannerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentBannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // slots 0 to 1: root, views with binding_N tags, then views found by id
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the image view tagged in the layout, and it goes to the parent's public field.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        this.image.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit; while it is set, executeBindings loads the image
                // even if setItem was never called, passing a null path.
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
        // Only BR.item is accepted; any other id returns false, so the caller knows that variable
        // is not part of this layout.
        if (com.app.monrotv.BR.item == variableId) {
            setItem((com.app.monrotv.domain.models.Banner) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.app.monrotv.domain.models.Banner Item) {
        // Stores the value before setting bit 0x1, so the scheduled pass reads the new item.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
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
            // Taking the snapshot and clearing under one lock means a setItem that runs during the
            // pass sets its bit again and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemSlideImagePath = null;
        com.app.monrotv.domain.models.Banner item = mItem;

        // 0x3 covers both bits. After setItem alone the flags are 0x1, and 0x1 & 0x3 = 1, so the
        // image reloads; after invalidateAll they are 0x2, which is also nonzero.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null item leaves the path null, and the extension function still runs with it.
            if (item != null) {
                itemSlideImagePath = item.getSlideImagePath();
            }
            com.app.monrotv.ExtensionsKt.setImageUrlWithLoading(this.image, itemSlideImagePath);
        }
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
