/*
 * Binds the reset password form's otp, password and confirm password fields to a
 * ResetPasswordViewModel in both directions, and sends one button's clicks to resetPassword().
 * executeBindings copies the three values into the edit texts. Three InverseBindingListener fields
 * write edits back through setOtp, setPassword and setConfirmPassword. mDirtyFlags, guarded by
 * synchronized(this), holds 0x1 from setViewmodel, which refreshes only the texts, and 0x2 from
 * invalidateAll, which also attaches the watchers and the click handler.
 */
package com.app.monrotv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implementing Listener lets mCallback1 call _internalCallbackOnClick with sourceId 1.
 */
public class FragmentResetPasswordBindingImpl extends FragmentResetPasswordBinding implements com.app.monrotv.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id-only lookups: all five slots are filled from binding_N tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Slot 4 button: its clicks run mCallback1, which calls resetPassword().
     */
    @NonNull
    private final android.widget.Button mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener editOtpandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.otp
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editOtp);
            // mViewmodel is read once, so the check and the call use one object. With no model
            // bound, the typed OTP is kept only in the view.
            com.app.monrotv.ui.reset_password.ResetPasswordViewModel viewmodel = mViewmodel;
            if (viewmodel != null) {
                viewmodel.setOtp(callbackArg_0);
            }
        }
    };
    private androidx.databinding.InverseBindingListener editPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.password
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editPassword);
            com.app.monrotv.ui.reset_password.ResetPasswordViewModel viewmodel = mViewmodel;
            if (viewmodel != null) {
                viewmodel.setPassword(callbackArg_0);
            }
        }
    };
    private androidx.databinding.InverseBindingListener editConfirmPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.confirmPassword
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editConfirmPassword);
            com.app.monrotv.ui.reset_password.ResetPasswordViewModel viewmodel = mViewmodel;
            if (viewmodel != null) {
                viewmodel.setConfirmPassword(callbackArg_0);
            }
        }
    };
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentResetPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // slots 0 to 4: root, views with binding_N tags, then views found by id
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentResetPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the base constructor's parameter order: confirm password is slot 3,
        // otp 1, password 2. A local field count of 0 matches onFieldChange always returning
        // false.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            );
        // mapBindings found these views by their binding_N tags, which are cleared once each view
        // is held in a field.
        this.editConfirmPassword.setTag(null);
        this.editOtp.setTag(null);
        this.editPassword.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.app.monrotv.generated.callback.OnClickListener(this, 1);
        // Called last, so mCallback1 already exists for the pass this schedules.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Leaves only 0x2 set. That bit lies inside both masks, so the first pass fills
                // the texts and attaches listeners.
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
        // Only BR.viewmodel is handled; other ids return false. A value of another type fails the
        // cast.
        if (com.app.monrotv.BR.viewmodel == variableId) {
            setViewmodel((com.app.monrotv.ui.reset_password.ResetPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.app.monrotv.ui.reset_password.ResetPasswordViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x1 refreshes only the three texts. The watchers and click handler read
            // mViewmodel when events fire, so they need no reattaching.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.app.monrotv.BR.viewmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and zeroed under the lock, so a change made during this pass schedules
        // another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelOtp = null;
        java.lang.String viewmodelPassword = null;
        java.lang.String viewmodelConfirmPassword = null;
        com.app.monrotv.ui.reset_password.ResetPasswordViewModel viewmodel = mViewmodel;

        // Example: dirtyFlags 0x1 gives 0x1 & 0x3 = 0x1, so the texts are filled, and 0x1 & 0x2 =
        // 0, so the listeners are skipped.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewmodel != null) {
                viewmodelOtp = viewmodel.getOtp();
                viewmodelPassword = viewmodel.getPassword();
                viewmodelConfirmPassword = viewmodel.getConfirmPassword();
            }
            // A null view model clears the fields. Unchanged text is skipped by the adapter, so
            // input that was just written back is not reset.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editOtp, viewmodelOtp);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editPassword, viewmodelPassword);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editConfirmPassword, viewmodelConfirmPassword);
        }
        // Only an invalidateAll pass reaches this block. Each watcher forwards text changes to its
        // inverse listener.
        if ((dirtyFlags & 0x2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editOtp, null, null, null, editOtpandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editPassword, null, null, null, editPasswordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editConfirmPassword, null, null, null, editConfirmPasswordandroidTextAttrChanged);
            this.mboundView4.setOnClickListener(mCallback1);
        }
    }
    // callbacks: sourceId is the mCallback number
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Only sourceId 1 exists. A click with no view model bound does nothing.
        switch(sourceId) {
            case 1: {
                com.app.monrotv.ui.reset_password.ResetPasswordViewModel viewmodel = mViewmodel;
                if (viewmodel != null) {
                    viewmodel.resetPassword();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): null
    flag mapping end*/
}
