/*
 * Binds an ObtaZoMainViewModel to the family-name dialog: familyName fills the name field, and the
 * confirm button gets a rename click listener pointed at the same view model. setVariable sets bit
 * 0, field id 199 reported through onFieldChange sets bit 1, and invalidateAll sets bit 2.
 * executeBindings masks these bits so that bit 1 alone refreshes only the text, a new view model
 * or a full rebind also re-targets the click listener, and only a full rebind installs the text
 * watcher.
 */
package com.garlador.client.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;
import com.garlador.client.data.BindingListener;
import com.garlador.client.ui.obtaZo.ObtaZoMainViewModel;

import app.listeners.ObtaZoRenameClickListener;

public class DialogFamilyNameInputBindingImpl extends DialogFamilyNameInputBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131361968, 3);
        sViewsWithIds.put(2131363969, 4);
    }

    // Bit 0: viewModel changed, bit 1: familyName changed, bit 2: full rebind requested.
    public long mDirtyFlags;

    /**
     * This constructor calls no invalidateAll, so mDirtyFlags stays 0 and hasPendingBindings
     * returns false until setVariable or invalidateAll runs.
     */
    public DialogFamilyNameInputBindingImpl(DataBindingComponent bindingComponent, View root,
            MaterialButton confirmButton, AppCompatEditText nameInput) {
        super(bindingComponent, root, confirmButton, nameInput);
    }

    /**
     * Passed to setTextWatcher only when bit 2 is set, so assigning it later has no effect until
     * invalidateAll runs again.
     */
    public BindingListener nameTextWatcher;

    /**
     * Created on the first pass that has a view model and after that only re-pointed, so
     * confirmButton keeps the same listener object.
     */
    public ObtaZoRenameClickListener confirmClickListener;

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {

            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        ObtaZoMainViewModel obtaZoMainViewModel = this.viewModel;
        // Mask 0x7 covers all three bits, so any one of them re-reads familyName.
        long viewModelDirty = 0x7L & dirtyFlags;
        ObtaZoRenameClickListener clickListener;
        String obtaZoMainViewModelFamilyName;

        if (viewModelDirty != 0) {

                // Mask 0x5 leaves out bit 1. Example: flags 0x2 give viewModelDirty 0x2, but the
                // 0x5 test gives 0, so the null clickListener is not applied and only nameInput's
                // text is rewritten.
                if ((dirtyFlags & 0x5L) != 0 && obtaZoMainViewModel != null) {
                    clickListener = confirmClickListener;
                    if (clickListener == null) {
                        clickListener = new ObtaZoRenameClickListener();
                        confirmClickListener = clickListener;
                    }
                    clickListener.obtaZoMainViewModel = obtaZoMainViewModel;
                } else {
                    clickListener = null;
                }
                // read obtaZoMainViewModel.familyName
                obtaZoMainViewModelFamilyName = obtaZoMainViewModel != null ? obtaZoMainViewModel.familyName : null;
        } else {
            obtaZoMainViewModelFamilyName = null;
            clickListener = null;
        }

        if ((0x5L & dirtyFlags) != 0) {

                this.confirmButton.setOnClickListener(clickListener);
        }
        if (viewModelDirty != 0) {

                // The binding adapter skips the write when the field already holds equal text,
                // which keeps the cursor in place while the user types.
                TextViewBindingAdapter.setText(this.nameInput, obtaZoMainViewModelFamilyName);
        }
        if ((dirtyFlags & 0x4L) != 0) {

                // All three per-event callbacks are null, so nameTextWatcher is the only listener
                // passed for edits to nameInput.
                TextViewBindingAdapter.setTextWatcher(this.nameInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, nameTextWatcher);
        }
    }


    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        if (variableId == 0) {
            ObtaZoMainViewModel viewModel = (ObtaZoMainViewModel) variable;
            // Registers the view model as observed field 0, so its change notifications arrive in
            // onChangeViewModel.
            updateRegistration(0, viewModel);
            this.viewModel = viewModel;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(0);
            super.requestRebind();
            return true;
        }
        return false;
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
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 2 on its own reaches every branch: it is inside both 0x7 and 0x5, and it is
                // the only bit that installs the watcher.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((ObtaZoMainViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(ObtaZoMainViewModel viewModel, int fieldId) {
        // Field id 0 is a whole-object change and sets bit 0; field id 199 sets bit 1. Any other
        // id returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 199) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

}
