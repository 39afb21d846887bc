/*
 * Fills an episode row from an Episode: the thumbnail path goes to the image view, the title to
 * textDirectors and the duration to textDuration as a "Time : … Mins" label. setItem and
 * invalidateAll record what changed in mDirtyFlags under a lock and request a rebind.
 * executeBindings later takes and clears those flags in one step and rewrites the views only when
 * the item bit or the full-refresh bit is set. The constructor maps the inflated views into an
 * eight-slot array, hands them to the parent and then forces a first full pass.
 */
package com.app.monrotv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.monrotv.R;

@SuppressWarnings("unchecked")
public class RowListEpisodeBindingImpl extends RowListEpisodeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps each id to its slot in the array built by mapBindings; these slot numbers must
        // match the casts in the private constructor, e.g. const_root is slot 4 and image_download
        // slot 7.
        sViewsWithIds.put(R.id.const_root, 4);
        sViewsWithIds.put(R.id.layout_info, 5);
        sViewsWithIds.put(R.id.image_play, 6);
        sViewsWithIds.put(R.id.image_download, 7);
    }

    public RowListEpisodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the slot count: the four id-mapped views plus the card, image and two text views
        // the bindings write to.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private RowListEpisodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Clears the tags mapBindings used to locate these views, since the views are now held in
        // fields.
        this.card.setTag(null);
        this.image.setTag(null);
        this.textDirectors.setTag(null);
        this.textDuration.setTag(null);
        setRootTag(root);
        // Schedules a first pass so the views are written even before setItem; with a null item
        // the texts become null and the duration shows "Time : N/A".
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x2 rather than ORing it in; executeBindings treats 0x2
                // like an item change, so every view is rewritten.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value the field starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id than the item's returns false so the caller knows nothing was set.
        if (com.app.monrotv.BR.item == variableId) {
            setItem((com.app.monrotv.domain.models.Episode) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.app.monrotv.domain.models.Episode Item) {
        // The field is assigned outside the lock; only the flag update is synchronized.
        this.mItem = Item;
        synchronized(this) {
            // ORing in 0x1 keeps a pending full refresh (0x2) from being lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.app.monrotv.BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (local field count 0), so a field change never triggers
        // a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step means a setItem arriving during
            // this pass sets fresh bits and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemThumbnailPath = null;
        java.lang.String itemTitle = null;
        java.lang.String itemDuration = null;
        java.lang.String durationWithMins = null;
        java.lang.String textDurationValue = null;
        boolean itemDurationNotNull = false;
        com.app.monrotv.domain.models.Episode item = mItem;

        // 0x3 covers both an item change and a full refresh; either one re-reads all three
        // properties.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item all three strings stay null, so the duration takes the N/A
                // branch.
                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.thumbnailPath
                    itemThumbnailPath = item.getThumbnailPath();
                    // read item.duration
                    itemDuration = item.getDuration();
                }


                // read (item.duration) != (null)
                itemDurationNotNull = (itemDuration) != (null);
            // Records the chosen branch in 0x8 (duration present) or 0x4 (absent) so the
            // concatenation below runs only when its result is used.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemDurationNotNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        // Example: a duration of "45" gives "Time : 45 Mins"; a null duration skips this and
        // leaves durationWithMins null.
        if ((dirtyFlags & 0x8L) != 0) {
                // "Time : " + item.duration + " Mins"
                durationWithMins = "Time : " + itemDuration + " Mins";
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // read (item.duration) != (null) ? durationWithMins : "Time : N/A"
                textDurationValue = ((itemDurationNotNull) ? (durationWithMins) : ("Time : N/A"));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Image loading is handed to an app extension function; with a null item it receives a
            // null path.
            com.app.monrotv.ExtensionsKt.setImageUrlWithLoading(this.image, itemThumbnailPath);
            // The episode's title, not a directors value, is written into textDirectors.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textDirectors, itemTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textDuration, textDurationValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): item.duration != null ? "Time : " + item.duration + " Mins" : "Time : N/A" == false
        flag 3 (0x8L): item.duration != null ? "Time : " + item.duration + " Mins" : "Time : N/A" == true
    flag mapping end*/
}
