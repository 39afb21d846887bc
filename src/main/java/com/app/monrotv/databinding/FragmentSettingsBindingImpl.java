/*
 * Connects the views of the fragment_settings layout to FragmentSettingsBinding and keeps a
 * pending-rebind flag. Construction maps the view tree into an eight-slot array by view id and
 * hands slots 1 to 7 to the base constructor. It also keeps the root LinearLayout and schedules a
 * first rebind. invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags under the
 * object's lock, to set and schedule, to test, and to clear. Assigning the view model writes only
 * the base field.
 */
package com.app.monrotv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.monrotv.R;

/**
 * Binds no expressions, so all the work here is view lookup and flag bookkeeping.
 */
public class FragmentSettingsBindingImpl extends FragmentSettingsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers follow the order of this table, from const_about at 1 to const_share_app at
        // 7; the private constructor reads the same numbers.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.const_about, 1);
        sViewsWithIds.put(R.id.const_terms, 2);
        sViewsWithIds.put(R.id.const_privacy_policy, 3);
        sViewsWithIds.put(R.id.const_refund_policy, 4);
        sViewsWithIds.put(R.id.const_help_support, 5);
        sViewsWithIds.put(R.id.const_contact_us, 6);
        sViewsWithIds.put(R.id.const_share_app, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // slots 0 to 7: root, views with binding_N tags, then views found by id
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, so slots are read out of sequence:
        // constContactUs takes slot 6 and constTerms takes slot 2, matching the id table.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            );
        // A root that is not a LinearLayout fails this cast at construction.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the root's layout tag once the view tree has been mapped.
        this.mboundView0.setTag(null);
        // Records this binding on the root so that later lookups from the view find it.
        setRootTag(root);
        // Leaves hasPendingBindings true until the first executeBindings clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the initial all-ones value with the single bit 0x2, which is still
                // non-zero and therefore pending.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Starts out true because mDirtyFlags begins with every bit set, and becomes false only after
     * executeBindings.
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
     * Returns false for any id other than BR.viewmodel and leaves the binding unchanged. A value
     * that is not a SettingsViewModel throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.app.monrotv.BR.viewmodel == variableId) {
            setViewmodel((com.app.monrotv.ui.settings.SettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Assigns the field only; mDirtyFlags stays as it was and no rebind is requested.
     */
    public void setViewmodel(@Nullable com.app.monrotv.ui.settings.SettingsViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
    }

    /**
     * Always returns false: with a local field count of 0 nothing is observed, so no field change
     * can dirty this binding.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Resets every flag to 0 under the lock; no view is updated because no expression reads the
     * view model.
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
