/*
 * Fills a series row from a Series: the thumbnail goes into the image, the title into one text
 * view, and the rating and publish year, joined by two spaces, into another. The root container
 * forwards taps to the series' adapter callbacks. setItem and setVariable store the item, raise
 * bit 0x1 and schedule a rebind, while the constructor's invalidateAll sets bit 0x2 to force a
 * full first pass. executeBindings takes and clears the bits under the lock, builds all strings
 * once, attaches the click listener only for 0x2 and refreshes the image and both texts for either
 * bit.
 */
package com.app.monrotv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.monrotv.R;

public class RowListSeriesBindingImpl extends RowListSeriesBinding implements com.app.monrotv.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The card (slot 5) and const_bottom (slot 6) carry no bindings and are found by id, after
        // the tagged slots 0 to 4. That makes 7 slots for mapBindings.
        sViewsWithIds.put(R.id.card, 5);
        sViewsWithIds.put(R.id.const_bottom, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback4;

    public RowListSeriesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private RowListSeriesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order (card, constBottom, constRoot, image,
        // textRatingYear, textTitle), not slot order: the rating text is slot 4 and the title is
        // slot 3, so a swap here would put each string into the other view.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.constRoot.setTag(null);
        this.image.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the tagged views have their tags cleared. The card and const_bottom were found by
        // id, so their tags are left untouched.
        this.textRatingYear.setTag(null);
        this.textTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.app.monrotv.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment drops a pending 0x1, but every item check uses the mask 0x3, so the
                // image and texts still refresh on this pass.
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
        // Any id other than item returns false. Passing an object that is not a Series under the
        // item id throws ClassCastException.
        if (com.app.monrotv.BR.item == variableId) {
            setItem((com.app.monrotv.domain.models.Series) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.app.monrotv.domain.models.Series Item) {
        // The item is stored before the bit is raised, so the next pass reads it. There is no
        // equality check, so setting the same item again redoes all three views.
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
            // Snapshotting and clearing under the lock means a setItem during this pass raises a
            // new bit and triggers another pass.
            mDirtyFlags = 0;
        }
        java.lang.String itemRatingJavaLangStringItemPublishYear = null;
        java.lang.String itemTitle = null;
        java.lang.String itemThumbnailPath = null;
        java.lang.String itemPublishYear = null;
        com.app.monrotv.domain.models.Series item = mItem;
        java.lang.String itemRating = null;
        java.lang.String javaLangStringItemPublishYear = null;

        // Example: rating "7.5" and year "2019" give "7.5  2019". Java string concatenation writes
        // "null" for each missing part, so a null year gives "7.5  null" and a null item gives
        // "null  null", never an empty string.
        if ((dirtyFlags & 0x3L) != 0) {



                // All four getters are skipped together when there is no item, leaving every value
                // null.
                if (item != null) {
                    // read item.publishYear
                    itemPublishYear = item.getPublishYear();
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.thumbnailPath
                    itemThumbnailPath = item.getThumbnailPath();
                    // read item.rating
                    itemRating = item.getRating();
                }


                    // read ("  ") + (item.publishYear)
                    javaLangStringItemPublishYear = ("  ") + (itemPublishYear);


                // read (item.rating) + (("  ") + (item.publishYear))
                itemRatingJavaLangStringItemPublishYear = (itemRating) + (javaLangStringItemPublishYear);
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {

            // Attached only on the full pass. A later item change keeps the same listener, which
            // reads the current mItem.
            this.constRoot.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // These run for either bit, so a first pass with no item still sends a null path to
            // the image loader and null to the title.
            com.app.monrotv.ExtensionsKt.setImageUrlWithLoading(this.image, itemThumbnailPath);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textRatingYear, itemRatingJavaLangStringItemPublishYear);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTitle, itemTitle);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // itemAdapterCallbacks
        com.app.monrotv.ui.dashboard.adapters.GenericAdapter.AdapterCallbacks itemAdapterCallbacks = null;
        // item
        com.app.monrotv.domain.models.Series item = mItem;
        // item.getAdapterCallbacks()
        com.app.monrotv.ui.dashboard.adapters.GenericAdapter.AdapterCallbacks itemGetAdapterCallbacks = null;
        // item != null
        boolean itemJavaLangObjectNull = false;



        // A tap before any item is set, or on an item whose callbacks are null, is ignored.
        // sourceId is not checked because only callback id 1 exists here.
        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {





            itemGetAdapterCallbacks = item.getAdapterCallbacks();

            itemAdapterCallbacks = itemGetAdapterCallbacks;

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
