/*
 * Binds a Movie to a card row that shows the movie's thumbnail and reports taps on the inner
 * layout to the movie's adapter callbacks. setItem stores the movie, sets dirty bit 0x1 and
 * requests a rebind, while invalidateAll replaces the flags with 0x2. executeBindings takes and
 * clears the flags under the lock. It then loads the thumbnail when either bit is set and attaches
 * the click listener only for 0x2. The click handler reads mItem when the tap happens, so after a
 * setItem the new movie is reported without attaching the listener again.
 */
package com.app.monrotv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.monrotv.domain.models.Movie;

public class RowListNextMoviesBindingImpl extends RowListNextMoviesBinding implements com.app.monrotv.generated.callback.OnClickListener.Listener {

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
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.view.View.OnClickListener mCallback7;
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x2 before
     * any bind pass can run.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public RowListNextMoviesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: index 0 is the root card, and indices 1 and 2 become constRoot and image in
        // the super constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RowListNextMoviesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            );
        // Tags are cleared once the views are mapped, and setRootTag then records this binding on
        // the root view.
        this.constRoot.setTag(null);
        this.image.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new com.app.monrotv.generated.callback.OnClickListener(this, 1);
        // Without this call, no first pass would attach the click listener, and a row whose item
        // is never set would stay without one.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed, so a pending 0x1 is dropped. The 0x3 masks in
                // executeBindings still cover 0x2, so the item-dependent work runs anyway.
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
        // Only the item is set. Any other id is left unset and reported with false.
        if (com.app.monrotv.BR.item == variableId) {
            setItem((Movie) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null movie is accepted. The next pass then binds a null thumbnail path, and clicks do
     * nothing.
     */
    public void setItem(@Nullable Movie Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.app.monrotv.BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, since the local field count passed to super is 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setItem that arrives during this pass sets a
        // fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemThumbnailPath = null;
        com.app.monrotv.domain.models.Movie item = mItem;

        // Example: after setItem alone the flags are 0x1, so the thumbnail is read and reloaded,
        // while the 0x2 block that sets the listener is skipped.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.thumbnailPath
                    itemThumbnailPath = item.getThumbnailPath();
                }
        }
        // The listener does not depend on the item, so it is set only on full invalidation.
        if ((dirtyFlags & 0x2L) != 0) {

            this.constRoot.setOnClickListener(mCallback7);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.app.monrotv.ExtensionsKt.setImageUrlWithLoading(this.image, itemThumbnailPath);
        }
    }

    /**
     * Nothing happens when the item or its adapter callbacks are null. Otherwise onItemClicked
     * receives the item that is current at click time.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.app.monrotv.domain.models.Movie item = mItem;
        // item != null
        boolean itemJavaLangObjectNull = false;



        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {

            // item.getAdapterCallbacks()
            com.app.monrotv.ui.dashboard.adapters.GenericAdapter.AdapterCallbacks itemAdapterCallbacks = item.getAdapterCallbacks();

            boolean itemAdapterCallbacksJavaLangObjectNull = false;

            itemAdapterCallbacksJavaLangObjectNull = (itemAdapterCallbacks) != (null);
            if (itemAdapterCallbacksJavaLangObjectNull) {


                itemAdapterCallbacks.onItemClicked(item);
            }
        }
    }
}
