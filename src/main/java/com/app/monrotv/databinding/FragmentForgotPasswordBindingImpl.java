/*
 * Keeps the forgot password form and its ForgotPasswordViewModel in step in both directions.
 * executeBindings pushes the model's email into editEmail. On a full refresh it also installs a
 * text watcher, whose listener writes typed text back through setEmail, and a click listener that
 * routes submit taps to requestForgotPassword. mDirtyFlags records what changed: setViewmodel sets
 * 0x1, invalidateAll sets 0x2, and each executeBindings takes and clears them under the lock.
 * Every callback reads the viewmodel afresh, so a swapped model takes effect from that point on.
 */
package com.app.monrotv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentForgotPasswordBindingImpl extends FragmentForgotPasswordBinding implements com.app.monrotv.generated.callback.OnClickListener.Listener {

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
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener editEmailandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.email
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editEmail);
            // Text typed while no viewmodel is set is dropped rather than stored.
            com.app.monrotv.ui.forgot_password.ForgotPasswordViewModel viewmodel = mViewmodel;
            if (viewmodel != null) {
                viewmodel.setEmail(callbackArg_0);
            }
        }
    };
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentForgotPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // slots 0 to 2: root, views with binding_N tags, then views found by id
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentForgotPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.EditText) bindings[1]
            );
        // Tags are cleared so the views no longer carry the markers that mapBindings used to find
        // them.
        this.buttonSubmit.setTag(null);
        this.editEmail.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.app.monrotv.generated.callback.OnClickListener(this, 1);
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
            setViewmodel((com.app.monrotv.ui.forgot_password.ForgotPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.app.monrotv.ui.forgot_password.ForgotPasswordViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // ORing keeps any pending 0x2 from invalidateAll, so a full refresh is not lost when
            // the model is set before the first pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.app.monrotv.BR.viewmodel);
        // Schedules executeBindings instead of running it now, so several changes made before the
        // next frame share one pass.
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
        com.app.monrotv.ui.forgot_password.ForgotPasswordViewModel viewmodel = mViewmodel;

        // Mask 0x3 matches either bit. For example, dirtyFlags is 0x1 after setViewmodel: the
        // email is read (or stays null when the model is null) and written to editEmail.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewmodel != null) {
                viewmodelEmail = viewmodel.getEmail();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editEmail, viewmodelEmail);
        }
        // Only bit 0x2 reattaches the watcher and the click listener, so setViewmodel alone (0x1)
        // leaves both as they were.
        if ((dirtyFlags & 0x2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editEmail, null, null, null, editEmailandroidTextAttrChanged);
            this.buttonSubmit.setOnClickListener(mCallback1);
        }
    }
    // callbacks: sourceId is the mCallback number
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                com.app.monrotv.ui.forgot_password.ForgotPasswordViewModel viewmodel = mViewmodel;
                if (viewmodel != null) {
                    viewmodel.requestForgotPassword();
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
