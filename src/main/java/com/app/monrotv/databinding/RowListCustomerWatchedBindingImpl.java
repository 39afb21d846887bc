/*
 * Binds a Movie to a row whose root is a ConstraintLayout with an inner card. executeBindings
 * sends the thumbnail path to image and attaches one click listener to constRoot, and clicks go to
 * the movie's own AdapterCallbacks. mItem and the mDirtyFlags bits are shared between setItem,
 * invalidateAll and executeBindings, with the bits guarded by synchronized(this): 0x1 means the
 * item changed, 0x2 a full refresh. The setters only mark bits and request a rebind.
 * executeBindings takes and clears them, then applies the work they select.
 */
package com.app.monrotv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.monrotv.R;

/**
 * Through the Listener interface, mCallback1 routes clicks into _internalCallbackOnClick with
 * source id 1.
 */
public class RowListCustomerWatchedBindingImpl extends RowListCustomerWatchedBinding implements com.app.monrotv.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // card is located by its id and stored in slot 3, while the other views are found by tag.
        // card is bound to no data, so its tag is never cleared below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.card, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public RowListCustomerWatchedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings needs 4 slots: 0 is the root, 1 is constRoot, 2 is image and 3 is card from
        // the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RowListCustomerWatchedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields, so onFieldChange returns false.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            );
        this.constRoot.setTag(null);
        this.image.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag lets lookups on the root view find this binding.
        setRootTag(root);
        // listeners
        mCallback1 = new com.app.monrotv.generated.callback.OnClickListener(this, 1);
        // The flags change from all ones to 0x2, so the first pass attaches the listener and calls
        // the image loader, with a null path if no Movie is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment may drop a pending 0x1, but 0x2 still matches the 0x3 checks, so the
                // image is reloaded regardless.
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
        if (com.app.monrotv.BR.item == variableId) {
            // For the item, any object that is not a Movie throws ClassCastException. Other ids
            // return false and change nothing.
            setItem((com.app.monrotv.domain.models.Movie) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.app.monrotv.domain.models.Movie Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR keeps any pending refresh. For example, 0x2 becomes 0x3 and the next pass does
            // both kinds of work.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.app.monrotv.BR.item);
        // The rebind is only scheduled, so several setItem calls in quick succession produce one
        // executeBindings.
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
            // Reading and clearing under the lock means a concurrent setItem sets a new bit and
            // triggers its own rebind.
            mDirtyFlags = 0;
        }
        // A single read of mItem keeps this pass consistent even if setItem runs meanwhile.
        com.app.monrotv.domain.models.Movie item = mItem;
        java.lang.String itemThumbnailPath = null;
        // Either bit triggers the image update. A null Movie gives a null path that is still
        // passed on.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.thumbnailPath
                    itemThumbnailPath = item.getThumbnailPath();
                }
        }
        // The listener is attached only on a full refresh. A setItem alone (0x1) keeps the
        // existing one, which reads mItem when clicked.
        if ((dirtyFlags & 0x2L) != 0) {

            this.constRoot.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.app.monrotv.ExtensionsKt.setImageUrlWithLoading(this.image, itemThumbnailPath);
        }
    }
    // callbacks
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.app.monrotv.domain.models.Movie item = mItem;
        // item != null
        boolean itemJavaLangObjectNull = false;



        // A click with no Movie set does nothing.
        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {



            // itemAdapterCallbacks != null
            boolean itemAdapterCallbacksJavaLangObjectNull = false;
            // item.getAdapterCallbacks()
            com.app.monrotv.ui.dashboard.adapters.GenericAdapter.AdapterCallbacks itemAdapterCallbacks = null;


            // The target comes from the Movie itself; if its callbacks are null, the click is
            // dropped.
            itemAdapterCallbacks = item.getAdapterCallbacks();

            itemAdapterCallbacksJavaLangObjectNull = (itemAdapterCallbacks) != (null);
            if (itemAdapterCallbacksJavaLangObjectNull) {


                itemAdapterCallbacks.onItemClicked(item);
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
