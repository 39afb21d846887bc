/*
 * Binds the fragment_splash layout to FragmentSplashBinding and tracks pending rebinds. The public
 * constructor maps the view tree into a two-slot array using the id table. The private constructor
 * hands slot 1, the image, to the base class, keeps slot 0 as the FrameLayout root and schedules a
 * rebind. mDirtyFlags is guarded by this object's lock; invalidateAll sets it, hasPendingBindings
 * reads it and executeBindings clears it.
 */
package com.app.monrotv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.monrotv.R;

public class FragmentSplashBindingImpl extends FragmentSplashBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only R.id.image is looked up by id, and it lands in slot 1.
        sViewsWithIds.put(R.id.image, 1);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentSplashBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // slots 0 to 1: root, views with binding_N tags, then views found by id
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentSplashBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        // The root must be a FrameLayout, or this cast throws during construction.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Drops the root's layout tag after mapping.
        this.mboundView0.setTag(null);
        // Records this binding on the root view so that it can be found from the view later.
        setRootTag(root);
        // Queues a first rebind even though no expression needs values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single non-zero bit is enough for hasPendingBindings to report true.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Reads the flags under the same lock that invalidateAll and executeBindings use to write
     * them.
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
     * Accepts only BR.viewmodel; other ids return false, and a value of the wrong type throws at
     * the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.app.monrotv.BR.viewmodel == variableId) {
            setViewmodel((com.app.monrotv.ui.splash.SplashViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * No dirty bit is set here, so assigning a model does not on its own make hasPendingBindings
     * true.
     */
    public void setViewmodel(@Nullable com.app.monrotv.ui.splash.SplashViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
    }

    /**
     * Nothing observable is registered, so this never reports a change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clearing to 0 under the lock ends the pending state that invalidateAll set; no view is
     * touched.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): null
    flag mapping end*/
}
