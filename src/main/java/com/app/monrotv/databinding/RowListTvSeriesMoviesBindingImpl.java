/*
 * Shows a Movie's thumbnail in a row whose root is a CardView and sends taps on the inner
 * container to the movie's adapter callbacks. Every mapped view here carries a binding tag, so no
 * id table is used and mapBindings fills slots 0 to 2 from tags alone. Setting the item raises bit
 * 0x1 and schedules a rebind. invalidateAll, called once from the constructor, sets bit 0x2 so
 * that the first pass also attaches the click listener, which reads mItem only when a tap arrives.
 */
package com.app.monrotv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds a Movie's thumbnail and forwards taps to its callbacks.
 */
public class RowListTvSeriesMoviesBindingImpl extends RowListTvSeriesMoviesBinding implements com.app.monrotv.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The table is null because the root card, constRoot and image are all reached through
        // binding tags, and nothing is looked up by id.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback3;

    public RowListTvSeriesMoviesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RowListTvSeriesMoviesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the CardView root, kept locally as mboundView0. Slots 1 and 2 go to the base
        // class as constRoot and image.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            );
        this.constRoot.setTag(null);
        this.image.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.app.monrotv.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops a pending 0x1, but the image check uses the
                // mask 0x3, so the item still reaches the view.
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
        // Any other id returns false. Passing an object that is not a Movie under the item id
        // throws ClassCastException.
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
        // The field is written before the bit is raised, so the pass reads the new item. Null is
        // accepted and leads to a null thumbnail path.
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
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing the bits inside the lock keeps a concurrent setItem from being
            // lost, because its bit survives for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String itemThumbnailPath = null;
        com.app.monrotv.domain.models.Movie item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {



                // With no item the path stays null and is still passed to the image loader.
                if (item != null) {
                    // read item.thumbnailPath
                    itemThumbnailPath = item.getThumbnailPath();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {

            // Attached only on passes carrying 0x2, since the same listener serves every later
            // item.
            this.constRoot.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs for either bit, so a pass started only by invalidateAll still loads the current
            // item's image, or passes null when no item is set.
            com.app.monrotv.ExtensionsKt.setImageUrlWithLoading(this.image, itemThumbnailPath);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // item
        com.app.monrotv.domain.models.Movie item = mItem;
        // item != null
        boolean itemJavaLangObjectNull = false;



        // Taps with no item, or on an item without callbacks, do nothing. sourceId is ignored
        // because this row registers only callback id 1.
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
