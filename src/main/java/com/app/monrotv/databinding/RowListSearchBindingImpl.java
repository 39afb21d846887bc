/*
 * Binds a Movie into a search row card. The row shows title, year, rating, age and duration text
 * with N/A fallbacks, loads the poster, and switches between a live badge and the poster and info
 * views by the movie's live value. setItem sets dirty bit 0x1, and invalidateAll replaces the
 * flags with 0x2. executeBindings takes and clears both under the lock and refreshes text, image
 * and visibility for either bit. It attaches the click listener to constRoot only for 0x2. Taps go
 * to the current item's adapter callbacks.
 */
package com.app.monrotv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.monrotv.R;
import com.app.monrotv.domain.models.Movie;

public class RowListSearchBindingImpl extends RowListSearchBinding implements com.app.monrotv.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only four views are listed here, at slots 10 to 13. Slots 1 to 9 are filled by
        // mapBindings without entries in this table.
        sViewsWithIds.put(R.id.flLay, 10);
        sViewsWithIds.put(R.id.const_bottom, 11);
        sViewsWithIds.put(R.id.ll0, 12);
        sViewsWithIds.put(R.id.ll1, 13);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public RowListSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots, indices 0 to 13, covering the root card, the LinearLayout at slot 5 and
        // the twelve superclass views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private RowListSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices are matched to parameters by slot, not by order. For example, textAge takes
        // bindings[9], textTitle takes bindings[4] and textYear takes bindings[6], so a wrong
        // index puts text into the wrong view without any error.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        this.constLive.setTag(null);
        this.constRoot.setTag(null);
        this.image.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.textAge.setTag(null);
        this.textDuration.setTag(null);
        this.textRating.setTag(null);
        this.textTitle.setTag(null);
        this.textYear.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.app.monrotv.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs the flags. Because the 0x3 masks include 0x2, the
                // item-dependent bindings still run in the next pass.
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
            setItem((Movie) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null item is allowed. The next pass then shows the N/A fallbacks and treats the movie as
     * not live.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int itemLive = 0;
        java.lang.String itemTitle = null;
        java.lang.String itemMaturityRating = null;
        java.lang.String itemPublishYear = null;
        java.lang.String itemPosterPath = null;
        java.lang.String itemRating = null;
        java.lang.String itemDuration = null;
        boolean itemLiveJavaLangInteger1 = false;
        boolean itemLiveJavaLangInteger0 = false;
        java.lang.String textYearJavaLangStringNA = null;
        java.lang.String textRatingJavaLangStringNA = null;
        java.lang.String textAgeStringAge = null;
        java.lang.String textDurationStringTime = null;
        com.app.monrotv.domain.models.Movie item = mItem;

        // Example: duration "95" and maturity rating "13+" give "Time : 95 Mins" and "Age : 13+".
        // A null year or rating is replaced with "N/A".
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.live
                    itemLive = item.getLive();
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.maturityRating
                    itemMaturityRating = item.getMaturityRating();
                    // read item.publishYear
                    itemPublishYear = item.getPublishYear();
                    // read item.posterPath
                    itemPosterPath = item.getPosterPath();
                    // read item.rating
                    itemRating = item.getRating();
                    // read item.duration
                    itemDuration = item.getDuration();
                }


            // itemLive == 1
            itemLiveJavaLangInteger1 = (itemLive) == (1);
            // itemLive == 0
            itemLiveJavaLangInteger0 = (itemLive) == (0);
            // item.publishYear == null ? "N/A" : item.publishYear
            textYearJavaLangStringNA = ((itemPublishYear) == (null)) ? ("N/A") : (itemPublishYear);
            // item.rating == null ? "N/A" : item.rating
            textRatingJavaLangStringNA = ((itemRating) == (null)) ? ("N/A") : (itemRating);
            // item.maturityRating != null ? "Age : " + item.maturityRating : "Age : N/A"
            textAgeStringAge = ((itemMaturityRating) != (null)) ? (("Age : ") + (itemMaturityRating)) : ("Age : N/A");
            // item.duration != null ? "Time : " + item.duration + " Mins" : "Time : N/A"
            textDurationStringTime = ((itemDuration) != (null)) ? (("Time : ") + (itemDuration) + (" Mins")) : ("Time : N/A");
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Live 1 passes true to constLive and false to image, mboundView5 and textDuration.
            // Live 0 reverses this. Any other value, such as 2, passes false to all four views.
            com.app.monrotv.ExtensionsKt.setVisible(this.constLive, itemLiveJavaLangInteger1);
            // The poster is loaded even when live is 1 and the image receives false.
            com.app.monrotv.ExtensionsKt.setImageUrlWithLoadingBroad(this.image, itemPosterPath);
            com.app.monrotv.ExtensionsKt.setVisible(this.image, itemLiveJavaLangInteger0);
            com.app.monrotv.ExtensionsKt.setVisibleOrGone(this.mboundView5, itemLiveJavaLangInteger0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textAge, textAgeStringAge);
            com.app.monrotv.ExtensionsKt.setVisibleOrGone(this.textDuration, itemLiveJavaLangInteger0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textDuration, textDurationStringTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textRating, textRatingJavaLangStringNA);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTitle, itemTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textYear, textYearJavaLangStringNA);
        }
        // The click listener does not depend on the item, so an item change alone leaves it in
        // place.
        if ((dirtyFlags & 0x2L) != 0) {

            this.constRoot.setOnClickListener(mCallback2);
        }
    }

    /**
     * Nothing happens when the item or its adapter callbacks are null. Otherwise onItemClicked
     * receives the item current at click time.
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
