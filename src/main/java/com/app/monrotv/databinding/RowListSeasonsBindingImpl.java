/*
 * Connects a season row to a Season: each rebind loads the season's thumbnail into the image, and
 * the root container passes taps to the season's adapter callbacks. setItem and setVariable store
 * the item, raise bit 0x1 and schedule a rebind, while invalidateAll sets bit 0x2. executeBindings
 * takes and clears the bits under the instance lock, then applies only what those bits cover: 0x2
 * attaches the click listener and either bit reloads the image. The click handler reads mItem when
 * the tap arrives, so a later setItem changes which Season is reported without attaching the
 * listener again.
 */
package com.app.monrotv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.monrotv.R;

public class RowListSeasonsBindingImpl extends RowListSeasonsBinding implements com.app.monrotv.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 0 to 2 come from views carrying binding tags (root, constRoot and image, as the
        // constructor's casts show). The card is found by id and takes slot 3, so mapBindings must
        // be given an array size of 4.
        sViewsWithIds.put(R.id.card, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback6;

    public RowListSeasonsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RowListSeasonsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            );
        // Clearing the tags removes the binding markers once the views are mapped, leaving the
        // views' tags empty.
        this.constRoot.setTag(null);
        this.image.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new com.app.monrotv.generated.callback.OnClickListener(this, 1);
        // The first rebind must attach the click listener and load the image, so invalidateAll()
        // sets the full-rebind flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops a pending 0x1, which does no harm because
                // every item check in executeBindings uses the mask 0x3 and so also fires on 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings has not yet consumed a change, including the
            // all-ones start value that the field holds before the constructor calls
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the item id is accepted and any other id returns false. Passing an object that is
        // not a Season under the item id makes the cast throw ClassCastException.
        if (com.app.monrotv.BR.item == variableId) {
            setItem((com.app.monrotv.domain.models.Season) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.app.monrotv.domain.models.Season Item) {
        // The field is written before the bit is raised, so a pass that sees 0x1 also sees this
        // item. Null is accepted and gives a null thumbnail path. There is no equality check, so
        // setting the same item again still reloads the image.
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
            // The bits are copied and zeroed inside the lock, so a setItem that arrives during
            // binding raises a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemThumbnailPath = null;
        com.app.monrotv.domain.models.Season item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item the path stays null and is still handed to the image loader
                // rather than skipped.
                if (item != null) {
                    // read item.thumbnailPath
                    itemThumbnailPath = item.getThumbnailPath();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {

            // Attached only on passes carrying 0x2. The listener looks up mItem itself, so item
            // changes need no new listener.
            this.constRoot.setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.app.monrotv.ExtensionsKt.setImageUrlWithLoading(this.image, itemThumbnailPath);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // item
        com.app.monrotv.domain.models.Season item = mItem;
        // item != null
        boolean itemJavaLangObjectNull = false;



        // A tap with no item, or on an item whose callbacks are null, does nothing. sourceId is
        // not consulted because this row registers a single callback, id 1.
        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {





            com.app.monrotv.ui.dashboard.adapters.GenericAdapter.AdapterCallbacks itemAdapterCallbacks = null;

            itemAdapterCallbacks = item.getAdapterCallbacks();
            if ((itemAdapterCallbacks) != (null)) {








                itemAdapterCallbacks.onItemClicked(item);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
