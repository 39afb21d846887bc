/*
 * Shows a Movie's title in a live-TV dashboard row and forwards clicks on the row's constraint
 * layout to the Movie's own adapter callbacks. setItem and invalidateAll set bits in mDirtyFlags
 * under a lock and request a rebind; executeBindings takes and clears those bits and rewrites the
 * title on an item change or a full refresh. The click listener is built once in the constructor
 * and attached only during a full refresh. A click reads mItem at that moment, so it always
 * reports the current Movie rather than the one bound when the listener was set.
 */
package com.app.monrotv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.monrotv.R;
import com.app.monrotv.domain.models.Movie;
import com.app.monrotv.ui.dashboard.adapters.GenericAdapter;

@SuppressWarnings("unchecked")
public class RowListLiveTvDashboardBindingImpl extends RowListLiveTvDashboardBinding implements com.app.monrotv.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the image is found by id (slot 3); slots 0 to 2 are the card, the constraint layout
        // and the title, which the bindings use.
        sViewsWithIds.put(R.id.image, 3);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback23;

    public RowListLiveTvDashboardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the size of the bindings array, matching the slots read in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RowListLiveTvDashboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Clears the tags used to locate these views now that they are held in fields.
        this.constRoot.setTag(null);
        // The root card is kept here, not in the parent class, since only this class uses it.
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.textTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback23 = new com.app.monrotv.generated.callback.OnClickListener(this, 1);
        // The first pass attaches the click listener and writes the title, which is null while no
        // item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x2, the bit that both attaches the listener and rewrites the title.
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
            setItem((com.app.monrotv.domain.models.Movie) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.app.monrotv.domain.models.Movie Item) {
        // Only the flag update runs under the lock; the field assignment does not.
        this.mItem = Item;
        synchronized(this) {
            // ORing in 0x1 keeps a pending 0x2 so the listener still gets attached.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.app.monrotv.BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field count is 0, so no observed field ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags together lets a setItem during this pass trigger its
            // own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemTitle = null;
        com.app.monrotv.domain.models.Movie item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null item leaves the title null, which the adapter writes to the text view.
                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                }
        }
        // The listener does not depend on the item, so it is set only on a full refresh, not on
        // every setItem.
        if ((dirtyFlags & 0x2L) != 0) {

            this.constRoot.setOnClickListener(mCallback23);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs for 0x1 or 0x2, so a new item or a full refresh always rewrites the title.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTitle, itemTitle);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads the current item at click time; a click with no item set does nothing.
        Movie item = mItem;
        if (item != null) {
            // notify the item's adapter callbacks of the click
            GenericAdapter.AdapterCallbacks itemAdapterCallbacks = item.getAdapterCallbacks();
            // A Movie without adapter callbacks ignores the click.
            if (itemAdapterCallbacks != null) {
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
