/*
 * Minimal binding for the third-login screen. It accepts a view model under variable id 0 and
 * records full invalidations and view model changes in mDirtyFlags. Its executeBindings only
 * clears those flags and never touches a view.
 */
package com.garlador.client.login.shanyan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.garlador.client.ui.login.ThirdLoginViewModel;

public class ActivityThirdLoginBindingImpl extends ActivityThirdLoginBinding {

    /**
     * Maps the toolbar and thirdLoginText ids to binding slots 1 and 2.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.garlador.client.R.id.toolbar, 1);
        sViewsWithIds.put(com.garlador.client.R.id.thirdLoginText, 2);
    }
    /**
     * Starts at 0, so hasPendingBindings stays false until invalidateAll sets 0x2 or a view model
     * change sets 0x1.
     */
    public long mDirtyFlags;

    public ActivityThirdLoginBindingImpl(DataBindingComponent bindingComponent, View root, AppCompatTextView thirdLoginText) {
        super(bindingComponent, root, thirdLoginText);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 0 is reported as set; any other id returns false.
        if (0 == variableId) {
            ThirdLoginViewModel ViewModel = (ThirdLoginViewModel) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((ThirdLoginViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(ThirdLoginViewModel ViewModel, int fieldId) {
        // fieldId 0, meaning all properties, sets bit 0x1; any other id returns false and leaves
        // the flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clearing the flags under the lock ends the pending state; no view is updated here.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

}
