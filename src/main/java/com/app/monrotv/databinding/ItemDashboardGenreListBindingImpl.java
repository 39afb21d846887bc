/*
 * Connects the item_dashboard_genre_list views to their binding. A static id map tells mapBindings
 * which array slot each id'd view goes in, and the constructor passes those slots up as typed
 * fields. The layout binds no expressions, so the flag methods only set, test and clear one bit
 * under the instance lock.
 */
package com.app.monrotv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.monrotv.R;

/**
 * Has no variables or expressions, so a rebind only clears the pending flag.
 */
public class ItemDashboardGenreListBindingImpl extends ItemDashboardGenreListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The slot numbers here must match the indexes the constructor reads. For example,
        // text_genre_title goes to slot 1 and reaches the superclass as textGenreTitle, and
        // recycler_genre_movies in slot 3 becomes recyclerGenreMovies.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.text_genre_title, 1);
        sViewsWithIds.put(R.id.text_view_all_genre, 2);
        sViewsWithIds.put(R.id.recycler_genre_movies, 3);
        sViewsWithIds.put(R.id.text_empty, 4);
    }
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemDashboardGenreListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root in slot 0, plus the four mapped ids in slots 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemDashboardGenreListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Only the root carries a binding tag to clear. The other four views are found by id.
        this.constGenreRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with the single bit that covers the whole
                // layout.
                mDirtyFlags = 0x1L;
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
        // Returns true for any id while storing nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock makes hasPendingBindings return false once
        // this has run.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
