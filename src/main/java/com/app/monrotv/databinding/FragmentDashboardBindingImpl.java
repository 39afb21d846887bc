/*
 * Connects a view tree rooted at a DrawerLayout to its binding object. The public constructor has
 * mapBindings collect seven views into an array, and the private one casts each slot to the type
 * the base constructor expects, then asks for a full rebind. setViewmodel stores the
 * DashboardViewModel without marking anything dirty, and no view is ever updated from it.
 * mDirtyFlags is the only state that invalidateAll, hasPendingBindings and executeBindings share.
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
public class FragmentDashboardBindingImpl extends FragmentDashboardBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to its slot in the bindings array; slot 0 holds the root, so
        // these ids take slots 1 to 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_banners, 1);
        sViewsWithIds.put(R.id.pager_banners, 2);
        sViewsWithIds.put(R.id.into_tab_layout, 3);
        sViewsWithIds.put(R.id.layout_lists, 4);
        sViewsWithIds.put(R.id.recycler_drawer, 5);
        sViewsWithIds.put(R.id.const_logout, 6);
    }
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentDashboardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 sizes the array: the root in slot 0 plus the six ids above, whose slot numbers must
        // stay below it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentDashboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the base constructor's parameters, not the slot numbers, so
        // slot 6 goes first and the root, slot 0, goes second. Each cast throws ClassCastException
        // if the layout uses another view type.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.viewpager2.widget.ViewPager2) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        this.drawerLayout.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (com.app.monrotv.BR.viewmodel == variableId) {
            setViewmodel((com.app.monrotv.ui.auth.register.DashboardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.app.monrotv.ui.auth.register.DashboardViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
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
    }
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): null
    flag mapping end*/
}
