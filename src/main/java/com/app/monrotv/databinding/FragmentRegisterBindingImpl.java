/*
 * Binds the register form's five edit texts to a RegisterViewModel in both directions, and routes
 * two clickable views to register() and goToLogin(). executeBindings copies username, email,
 * mobile number, password and confirm password into the edit texts. Five InverseBindingListener
 * fields send each edit back through the matching setter. Clicks enter through OnClickListener
 * objects numbered 1 and 2 and are dispatched in _internalCallbackOnClick. mDirtyFlags, guarded by
 * synchronized(this), holds two bits: 0x1 from setViewmodel refreshes only the texts, and 0x2 from
 * invalidateAll refreshes the texts and reattaches watchers and click handlers.
 */
package com.app.monrotv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implementing Listener lets each OnClickListener built in the constructor call back here with its
 * number.
 */
public class FragmentRegisterBindingImpl extends FragmentRegisterBinding implements com.app.monrotv.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are looked up by id alone, so all eight slots are filled from binding_N tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Slot 6 button: its clicks run mCallback1, which calls register().
     */
    @NonNull
    private final android.widget.Button mboundView6;
    /**
     * Slot 7 text view, made clickable through mCallback2, which calls goToLogin().
     */
    @NonNull
    private final android.widget.TextView mboundView7;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener editUsernameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.username
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editUsername);
            // mViewmodel is read once into a local, so the null check and the setter act on the
            // same object. With no model bound, the typed text is not stored anywhere else.
            com.app.monrotv.ui.register.RegisterViewModel viewmodel = mViewmodel;
            if (viewmodel != null) {
                viewmodel.setUsername(callbackArg_0);
            }
        }
    };
    private androidx.databinding.InverseBindingListener editEmailandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.email
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editEmail);
            com.app.monrotv.ui.register.RegisterViewModel viewmodel = mViewmodel;
            if (viewmodel != null) {
                viewmodel.setEmail(callbackArg_0);
            }
        }
    };
    private androidx.databinding.InverseBindingListener editPhoneandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.mobileNumber
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editPhone);
            com.app.monrotv.ui.register.RegisterViewModel viewmodel = mViewmodel;
            if (viewmodel != null) {
                viewmodel.setMobileNumber(callbackArg_0);
            }
        }
    };
    private androidx.databinding.InverseBindingListener editPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.password
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editPassword);
            com.app.monrotv.ui.register.RegisterViewModel viewmodel = mViewmodel;
            if (viewmodel != null) {
                viewmodel.setPassword(callbackArg_0);
            }
        }
    };
    /**
     * The confirm password is written back separately from the password. Nothing in this binding
     * compares the two values.
     */
    private androidx.databinding.InverseBindingListener editConfirmPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.confirmPassword
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editConfirmPassword);
            com.app.monrotv.ui.register.RegisterViewModel viewmodel = mViewmodel;
            if (viewmodel != null) {
                viewmodel.setConfirmPassword(callbackArg_0);
            }
        }
    };
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // slots 0 to 7: root, views with binding_N tags, then views found by id
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the base constructor's parameter order: confirm password is slot 5,
        // email 2, password 4, phone 3, username 1. A local field count of 0 matches onFieldChange
        // always returning false.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[1]
            );
        // The binding_N tags that mapBindings used to find these views are cleared now that each
        // view is held in a field.
        this.editConfirmPassword.setTag(null);
        this.editEmail.setTag(null);
        this.editPassword.setTag(null);
        this.editPhone.setTag(null);
        this.editUsername.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.Button) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        // Links root to this binding, so DataBindingUtil.getBinding(root) returns it.
        setRootTag(root);
        // listeners
        mCallback1 = new com.app.monrotv.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.app.monrotv.generated.callback.OnClickListener(this, 2);
        // Runs after both callbacks exist, so the first pass can attach them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the initial all-ones value with 0x2 alone. Because 0x2 also falls
                // inside the 0x3 mask, the first pass both fills the texts and attaches listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means a pass is still due. executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewmodel is handled; other ids return false. A value that is not a
        // RegisterViewModel fails the cast.
        if (com.app.monrotv.BR.viewmodel == variableId) {
            setViewmodel((com.app.monrotv.ui.register.RegisterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.app.monrotv.ui.register.RegisterViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Only bit 0x1 is added. Watchers and click handlers stay in place, since they read
            // mViewmodel when an event fires.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding's bindable viewmodel property are told it changed, then a pass
        // is scheduled.
        notifyPropertyChanged(com.app.monrotv.BR.viewmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and cleared under the lock. Bits set while this pass runs survive and
        // trigger the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelUsername = null;
        java.lang.String viewmodelEmail = null;
        java.lang.String viewmodelMobileNumber = null;
        java.lang.String viewmodelPassword = null;
        java.lang.String viewmodelConfirmPassword = null;
        com.app.monrotv.ui.register.RegisterViewModel viewmodel = mViewmodel;

        // Example: a setViewmodel call leaves 0x1. Since 0x1 & 0x3 is nonzero, all five texts are
        // refreshed; since 0x1 & 0x2 is 0, the next block is skipped.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewmodel != null) {
                viewmodelUsername = viewmodel.getUsername();
                viewmodelEmail = viewmodel.getEmail();
                viewmodelMobileNumber = viewmodel.getMobileNumber();
                viewmodelPassword = viewmodel.getPassword();
                viewmodelConfirmPassword = viewmodel.getConfirmPassword();
            }
            // A null view model clears every field. Views whose text already matches are left
            // alone by the adapter, so user input that was just written back is not reset.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editUsername, viewmodelUsername);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editEmail, viewmodelEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editPhone, viewmodelMobileNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editPassword, viewmodelPassword);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editConfirmPassword, viewmodelConfirmPassword);
        }
        // Runs only on 0x2 passes, from invalidateAll. Each watcher forwards every text change to
        // its inverse listener.
        if ((dirtyFlags & 0x2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editUsername, null, null, null, editUsernameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editEmail, null, null, null, editEmailandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editPhone, null, null, null, editPhoneandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editPassword, null, null, null, editPasswordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editConfirmPassword, null, null, null, editConfirmPasswordandroidTextAttrChanged);
            this.mboundView6.setOnClickListener(mCallback1);
            this.mboundView7.setOnClickListener(mCallback2);
        }
    }
    // callbacks: sourceId is the mCallback number
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId 1 comes from mCallback1 and 2 from mCallback2. Other values do nothing, and
        // clicks with no view model bound are ignored.
        switch(sourceId) {
            case 1: {
                com.app.monrotv.ui.register.RegisterViewModel viewmodel = mViewmodel;
                if (viewmodel != null) {
                    viewmodel.register();
                }
                break;
            }
            case 2: {
                com.app.monrotv.ui.register.RegisterViewModel viewmodel = mViewmodel;
                if (viewmodel != null) {
                    viewmodel.goToLogin();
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
