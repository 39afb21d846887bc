/*
 * Maps the row_list_package views into the binding's fields and binds no data to them. The static
 * table gives each view id a slot from 1 to 7, and slot 0 holds the root card. The private
 * constructor then passes those slots to the superclass in its parameter order. executeBindings
 * only clears the dirty flags, and setVariable stores nothing.
 */
package com.app.monrotv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.monrotv.R;

public class RowListPackageBindingImpl extends RowListPackageBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers follow the view ids, not the superclass parameter order. For example,
        // const_info is slot 2 yet is the first view argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.const_root, 1);
        sViewsWithIds.put(R.id.const_info, 2);
        sViewsWithIds.put(R.id.text_price, 3);
        sViewsWithIds.put(R.id.text_price_per_duration, 4);
        sViewsWithIds.put(R.id.const_package_title, 5);
        sViewsWithIds.put(R.id.text_package_title_duration, 6);
        sViewsWithIds.put(R.id.text_package_title_type, 7);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public RowListPackageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root card at index 0 plus the seven ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private RowListPackageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: bindings[2] (const_info) becomes constInfo and bindings[1] (const_root) becomes
        // constRoot. A changed table entry must be matched here.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets flag 0x1, so hasPendingBindings reports true until the first executeBindings clears
        // it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no binding expressions, so a pass only resets the flags to 0.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
