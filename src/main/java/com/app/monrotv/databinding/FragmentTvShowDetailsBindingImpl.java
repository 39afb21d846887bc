/*
 * Connects the fifteen id-mapped views of fragment_tv_show_details to FragmentTvShowDetailsBinding
 * and tracks whether a rebind is pending. The public constructor maps the inflated tree into a
 * sixteen-slot array using the id table. The private constructor hands slots 1 to 15 to the base
 * constructor, keeps slot 0 as the LinearLayout root, tags the root and calls invalidateAll.
 * mDirtyFlags is guarded by the object's lock and shared by three methods: invalidateAll sets it
 * and requests a rebind, hasPendingBindings tests it, and executeBindings clears it.
 */
package com.app.monrotv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.monrotv.R;

/**
 * The viewmodel variable is kept for the screen but read by no expression, so a rebind only
 * clears the pending flag.
 */
public class FragmentTvShowDetailsBindingImpl extends FragmentTvShowDetailsBinding  {

    /**
     * No included layouts are bound, so mapBindings receives null for includes.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to an array slot; a view whose id is absent from this table is not
     * captured in the array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots run from 1 to 15 in table order, from image through text_empty; slot 0 is reserved
        // for the root.
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.text_title, 2);
        sViewsWithIds.put(R.id.text_age, 3);
        sViewsWithIds.put(R.id.text_tmdb_rating, 4);
        sViewsWithIds.put(R.id.text_views, 5);
        sViewsWithIds.put(R.id.text_description, 6);
        sViewsWithIds.put(R.id.text_directors, 7);
        sViewsWithIds.put(R.id.text_starring, 8);
        sViewsWithIds.put(R.id.text_genres, 9);
        sViewsWithIds.put(R.id.text_subtitles, 10);
        sViewsWithIds.put(R.id.text_languages, 11);
        sViewsWithIds.put(R.id.const_episodes, 12);
        sViewsWithIds.put(R.id.text_selected_season_title, 13);
        sViewsWithIds.put(R.id.recycler_episodes, 14);
        sViewsWithIds.put(R.id.text_empty, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * 16 slots: the root at 0 plus the fifteen ids in the table.
     */
    public FragmentTvShowDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentTvShowDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. For example,
        // constEpisodes comes first from slot 12, image second from slot 1, and textViews last
        // from slot 5.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        // A root of any type other than LinearLayout fails this cast at construction.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the root's layout tag after the tree has been mapped.
        this.mboundView0.setTag(null);
        // Records this binding on the root so that it can be found from the view later.
        setRootTag(root);
        // Queues the first rebind; hasPendingBindings reports true until it runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with bit 0x2; any non-zero value means
                // pending.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Reads under the same lock that executeBindings uses to clear, so it never sees a
     * half-written 64-bit value.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Matches only BR.viewmodel and returns false for other ids. A value that is not a
     * TvShowDetailsViewModel throws ClassCastException, and null is stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.app.monrotv.BR.viewmodel == variableId) {
            setViewmodel((com.app.monrotv.ui.tv_show_details.TvShowDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only assigns the field: no flag is set and no rebind is requested.
     */
    @Override
    public void setViewmodel(@Nullable com.app.monrotv.ui.tv_show_details.TvShowDetailsViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
    }

    /**
     * With zero local fields observed, there is never a field change to handle.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Snapshot and clear happen in one locked step, so an invalidateAll that arrives afterward
     * leaves a fresh pending bit.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): null
    flag mapping end*/
}
