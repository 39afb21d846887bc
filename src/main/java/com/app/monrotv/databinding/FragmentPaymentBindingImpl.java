/*
 * Concrete payment binding: it assigns eleven view ids to array slots, casts each slot to its
 * widget type for the parent constructor, and keeps one dirty-flag word. invalidateAll in the
 * constructor marks a full rebind and requests it. executeBindings clears the word under the lock
 * and changes no view in the form. setViewmodel only stores the reference and schedules nothing.
 */
package com.app.monrotv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.monrotv.R;

public class FragmentPaymentBindingImpl extends FragmentPaymentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Example: rb_stripe maps to slot 1, so bindings[1] becomes rbStripe, which is the last
        // RadioButton argument passed below.
        sViewsWithIds.put(R.id.rb_stripe, 1);
        sViewsWithIds.put(R.id.rb_momo, 2);
        sViewsWithIds.put(R.id.card_input_widget, 3);
        sViewsWithIds.put(R.id.edit_mobile, 4);
        sViewsWithIds.put(R.id.rg_currency_type_payment, 5);
        sViewsWithIds.put(R.id.rb_currency_USD, 6);
        sViewsWithIds.put(R.id.rb_currency_LD, 7);
        sViewsWithIds.put(R.id.checkview, 8);
        sViewsWithIds.put(R.id.termstext, 9);
        sViewsWithIds.put(R.id.button_pay, 10);
        sViewsWithIds.put(R.id.btn_pay_momo, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentPaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // slots 0 to 11: root, views with binding_N tags, then views found by id
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A cast throws ClassCastException if a view with one of these ids changes type in the
        // layout; for example, slot 3 must hold a CardInputWidget.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[10]
            , (com.stripe.android.view.CardInputWidget) bindings[3]
            , (android.widget.CheckBox) bindings[8]
            , (android.widget.EditText) bindings[4]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioButton) bindings[1]
            , (android.widget.RadioGroup) bindings[5]
            , (android.widget.TextView) bindings[9]
            );
        // Slot 0 is the root, which must be a LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 1 is set, replacing the all-ones start value.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until executeBindings zeroes the word.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than BR.viewmodel returns false; an object of the wrong type fails at the
        // cast.
        if (com.app.monrotv.BR.viewmodel == variableId) {
            setViewmodel((com.app.monrotv.ui.payment.PaymentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.app.monrotv.ui.payment.PaymentViewModel Viewmodel) {
        // It has no @Override annotation, but it still implements the parent's abstract
        // setViewmodel; it marks nothing dirty.
        this.mViewmodel = Viewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Zeroes the flags without reading them, since no expression depends on them.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): null
    flag mapping end*/
}
