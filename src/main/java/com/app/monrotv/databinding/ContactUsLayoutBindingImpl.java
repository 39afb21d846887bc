/*
 * Concrete binding for contact_us_layout that keeps the form and the ContactusViewModel in step
 * both ways. When the view model changes, executeBindings copies name, email, phonenum and message
 * into the EditTexts. On a full refresh it also installs text watchers whose
 * InverseBindingListeners write each edit back through the view model's setters. The button's
 * click goes through mCallback1 to _internalCallbackOnClick, which calls sendMessage. A two-bit
 * dirty mask drives all of this: 0x1 when setViewmodel runs, 0x2 for a full refresh.
 */
package com.app.monrotv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.monrotv.R;

/**
 * Implements the generated click Listener, so one callback object can route clicks by id back into
 * this binding.
 */
public class ContactUsLayoutBindingImpl extends ContactUsLayoutBinding implements com.app.monrotv.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only edit_subject is located by id; it lands in slot 6, after the tagged views.
        sViewsWithIds.put(R.id.edit_subject, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The message EditText from slot 4, bound two-way to viewmodel.message but not exposed as a
     * public field.
     */
    @NonNull
    private final android.widget.EditText mboundView4;
    /**
     * The send button from slot 5; its click listener is mCallback1.
     */
    @NonNull
    private final android.widget.Button mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener editUsernameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the username text changes; the text goes to setName, not to a username field.
        @Override
        public void onChange() {
            // Inverse of viewmodel.name
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editUsername);
            com.app.monrotv.ui.contactus.ContactusViewModel viewmodel = mViewmodel;
            // With no view model yet, the edit stays only in the EditText.
            if (viewmodel != null) {
                viewmodel.setName(callbackArg_0);
            }
        }
    };
    private androidx.databinding.InverseBindingListener editEmailandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.email
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editEmail);
            com.app.monrotv.ui.contactus.ContactusViewModel viewmodel = mViewmodel;
            if (viewmodel != null) {
                viewmodel.setEmail(callbackArg_0);
            }
        }
    };
    private androidx.databinding.InverseBindingListener editPhoneandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.phonenum
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editPhone);
            com.app.monrotv.ui.contactus.ContactusViewModel viewmodel = mViewmodel;
            if (viewmodel != null) {
                viewmodel.setPhonenum(callbackArg_0);
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView4androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.message
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            com.app.monrotv.ui.contactus.ContactusViewModel viewmodel = mViewmodel;
            if (viewmodel != null) {
                viewmodel.setMessage(callbackArg_0);
            }
        }
    };
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ContactUsLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // slots 0 to 6: root, views with binding_N tags, then views found by id
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ContactUsLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot map: 0 the root LinearLayout, 1 username, 2 email, 3 phone, 4 message, 5 button, 6
        // subject.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[1]
            );
        // Each tagged view has its binding tag cleared once mapped; editSubject was found by id
        // rather than by tag, so it is skipped.
        this.editEmail.setTag(null);
        this.editPhone.setTag(null);
        this.editUsername.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.EditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.Button) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.app.monrotv.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask rather than or-ing into it, so a pending 0x1 is lost, but 0x2
                // alone still passes the 0x3 text check.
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
            setViewmodel((com.app.monrotv.ui.contactus.ContactusViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Unlike the other bindings here, this marks bit 0x1, notifies observers of BR.viewmodel and
     * asks for a rebind. Example: called right after construction, the mask goes from 0x2 to 0x3,
     * and the next pass runs both blocks; called later, the mask is 0x1, so only the texts
     * refresh.
     */
    public void setViewmodel(@Nullable com.app.monrotv.ui.contactus.ContactusViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelName = null;
        java.lang.String viewmodelEmail = null;
        java.lang.String viewmodelPhonenum = null;
        java.lang.String viewmodelMessage = null;
        com.app.monrotv.ui.contactus.ContactusViewModel viewmodel = mViewmodel;

        // Either bit refreshes the texts. A null view model leaves all four values null, which
        // empties the fields. TextViewBindingAdapter.setText skips a field whose text already
        // matches, so echoing a user edit back does not reset it.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewmodel != null) {
                viewmodelName = viewmodel.getName();
                viewmodelEmail = viewmodel.getEmail();
                viewmodelPhonenum = viewmodel.getPhonenum();
                viewmodelMessage = viewmodel.getMessage();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editUsername, viewmodelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editEmail, viewmodelEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editPhone, viewmodelPhonenum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewmodelMessage);
        }
        // Only a full refresh installs the watchers and the click listener, so they are not
        // re-attached on every view model change.
        if ((dirtyFlags & 0x2L) != 0) {
            // The three null arguments mean no before, on or after callbacks; only the inverse
            // listener is notified.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editUsername, null, null, null, editUsernameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editEmail, null, null, null, editEmailandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editPhone, null, null, null, editPhoneandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, null, null, null, mboundView4androidTextAttrChanged);
            this.mboundView5.setOnClickListener(mCallback1);
        }
    }
    // callbacks: sourceId is the mCallback number
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Only id 1 exists; any other id falls through with no action.
        switch(sourceId) {
            case 1: {
                com.app.monrotv.ui.contactus.ContactusViewModel viewmodel = mViewmodel;
                // A click before setViewmodel is ignored.
                if (viewmodel != null) {
                    viewmodel.sendMessage();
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
