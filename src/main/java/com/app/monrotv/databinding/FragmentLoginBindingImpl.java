/*
 * Keeps the login form and a LoginViewModel in step. executeBindings copies the model's email and
 * password into the two fields. On a full refresh it also installs text watchers that write edits
 * back through setEmail and setPassword, plus click listeners on three further views. Those
 * listeners carry ids 1 to 3, and _internalCallbackOnClick turns each id into
 * navigateToForgotPassword, login or goToRegister on whichever model is set at tap time.
 * setViewmodel marks bit 0x1 and invalidateAll sets bit 0x2 in mDirtyFlags; executeBindings reads
 * and clears both under the lock before touching any view.
 */
package com.app.monrotv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentLoginBindingImpl extends FragmentLoginBinding implements com.app.monrotv.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * The clickable text in slot 3; tapping it reaches navigateToForgotPassword.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * The button in slot 4, whose tap calls login.
     */
    @NonNull
    private final android.widget.Button mboundView4;
    /**
     * The view in slot 5; tapping it calls goToRegister.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener editEmailandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.email
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editEmail);
            // The model is read at the moment of the edit; if none is set, the typed email is
            // discarded.
            com.app.monrotv.ui.login.LoginViewModel viewmodel = mViewmodel;
            if (viewmodel != null) {
                viewmodel.setEmail(callbackArg_0);
            }
        }
    };
    private androidx.databinding.InverseBindingListener editPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.password
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editPassword);
            // Works like the email listener but feeds setPassword. Each text change passes the
            // whole current string, not a delta.
            com.app.monrotv.ui.login.LoginViewModel viewmodel = mViewmodel;
            if (viewmodel != null) {
                viewmodel.setPassword(callbackArg_0);
            }
        }
    };
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // slots 0 to 5: root, views with binding_N tags, then views found by id
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 and 2 are the email and password fields, in the order the base constructor takes
        // them.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            );
        // Every tagged view has its marker tag removed once found, so the tags do not stay on the
        // views.
        this.editEmail.setTag(null);
        this.editPassword.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.app.monrotv.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.app.monrotv.generated.callback.OnClickListener(this, 2);
        // These ids must match the case labels in _internalCallbackOnClick; a tap whose id matches
        // no label does nothing.
        mCallback3 = new com.app.monrotv.generated.callback.OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is plain assignment, so any pending 0x1 is replaced. That loses nothing,
                // because 0x2 also passes the 0x3 mask in executeBindings.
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
            setViewmodel((com.app.monrotv.ui.login.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.app.monrotv.ui.login.LoginViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x1 alone refreshes the text fields but skips re-adding the watchers and
            // listeners.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the viewmodel property changed; the views
        // themselves are refreshed later.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelEmail = null;
        java.lang.String viewmodelPassword = null;
        com.app.monrotv.ui.login.LoginViewModel viewmodel = mViewmodel;

        // Example: after setViewmodel(null), dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero. Both
        // strings stay null and each field is set to null, which a TextView shows as empty.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewmodel != null) {
                viewmodelEmail = viewmodel.getEmail();
                viewmodelPassword = viewmodel.getPassword();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editEmail, viewmodelEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editPassword, viewmodelPassword);
        }
        // This block runs on the first pass after construction because invalidateAll set 0x2.
        // Without it, the fields would never report edits back to the model.
        if ((dirtyFlags & 0x2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editEmail, null, null, null, editEmailandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editPassword, null, null, null, editPasswordandroidTextAttrChanged);
            this.mboundView3.setOnClickListener(mCallback1);
            this.mboundView4.setOnClickListener(mCallback2);
            this.mboundView5.setOnClickListener(mCallback3);
        }
    }
    // callbacks: sourceId is the mCallback number
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // There is no default branch, so an unknown sourceId does nothing.
        switch(sourceId) {
            case 1: {
                // Each case reads mViewmodel at tap time, so a tap made while no model is set is
                // ignored.
                com.app.monrotv.ui.login.LoginViewModel viewmodel = mViewmodel;
                if (viewmodel != null) {
                    viewmodel.navigateToForgotPassword();
                }
                break;
            }
            case 2: {
                com.app.monrotv.ui.login.LoginViewModel viewmodel = mViewmodel;
                if (viewmodel != null) {
                    viewmodel.login();
                }
                break;
            }
            case 3: {
                com.app.monrotv.ui.login.LoginViewModel viewmodel = mViewmodel;
                if (viewmodel != null) {
                    viewmodel.goToRegister();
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
