/*
 * Binds the rules dialog by loading the view model's rulesText into the web view. setVariable and
 * onChangeViewModel raise bits in mDirtyFlags, and executeBindings consumes them under the lock.
 * Bit 0x1 marks a new or wholly changed view model, 0x2 a change to field 421, and 0x4 a full
 * invalidation. Any of the three reloads the web view, since the mask 0x7 covers them all.
 */
package com.garlador.client.telroVo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.garlador.client.ui.obtaRio.popup.GameRulesViewModel;
import com.garlador.client.widget.x5webview.LWebview;

public class DialogGameRulesBindingImpl extends DialogGameRulesBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Maps three keys to the view indexes 2 to 4.
        sViewsWithIds.put(2131362053, 2);
        sViewsWithIds.put(2131363683, 3);
        sViewsWithIds.put(2131362327, 4);
    }
    public long mDirtyFlags;

    public DialogGameRulesBindingImpl(DataBindingComponent bindingComponent, View root, AppCompatImageView backButton,
            LWebview webView) {
        super(bindingComponent, root, backButton, webView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        if (0 == variableId) {
            GameRulesViewModel viewModel = (GameRulesViewModel) variable;
            // Slot 0 is the only observer slot, matching the single slot the superclass was given.
            updateRegistration(0, viewModel);
            this.mViewModel = viewModel;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(0);
            super.requestRebind();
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
                return onChangeViewModel((GameRulesViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(GameRulesViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 421) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags while still holding the lock keeps any change raised during the
            // load pending for the next pass.
            mDirtyFlags = 0;
        }
        String viewModelUrl = null;
        GameRulesViewModel viewModel = mViewModel;

        // With no view model the URL stays null, and loadUrl is still called with it.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.url
                    viewModelUrl = viewModel.rulesText;
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
                // Runs on every dirty pass, so any raised bit causes a fresh load even when
                // rulesText has not changed.
                this.webView.loadUrl(viewModelUrl, null);
            }
    }
}
