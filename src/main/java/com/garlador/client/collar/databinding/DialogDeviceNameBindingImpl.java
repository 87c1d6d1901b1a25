/*
 * Binds the device name dialog by writing the view model's name into nameInput. On a full rebind
 * it also attaches a text watcher whose change callback is nameInputandroidTextAttrChanged.
 * setVariable subscribes to the view model as local field 0, and onFieldChange turns its changes
 * into dirty bits. executeBindings reads and clears those bits before it touches the view.
 */
package com.garlador.client.collar.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garlador.client.collar.popup.DeviceNameViewModel;
import com.garlador.client.data.DataCallbackHolder;

public class DialogDeviceNameBindingImpl extends DialogDeviceNameBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362053, 2);
        sViewsWithIds.put(2131363969, 3);
        sViewsWithIds.put(2131361968, 4);
        sViewsWithIds.put(2131361969, 5);
    }
    /**
     * Passed as the last setTextWatcher argument, the callback run when the input's text changes;
     * it is attached only when bit 0x4 is set.
     */
    public DataCallbackHolder nameInputandroidTextAttrChanged;
    public long mDirtyFlags;

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DeviceNameViewModel viewModel = mViewModel;
        // 0x7 covers a new view model (0x1), a change to property id 119 (0x2) and invalidateAll
        // (0x4). Any of these rewrites nameInput, with null when there is no view model. For
        // example, id 119 alone sets only 0x2, so the name is rewritten but the watcher is not
        // attached again.
        long nameDirtyFlags = dirtyFlags & 0x7L;
        // read viewModel.name
        String viewModelName = nameDirtyFlags != 0 && viewModel != null ? viewModel.name : null;
        if (nameDirtyFlags != 0) {
            TextViewBindingAdapter.setText(this.nameInput, viewModelName);
        }
        // Only invalidateAll sets 0x4, so the watcher is attached on full rebinds and not on every
        // name change.
        if ((dirtyFlags & 0x4L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.nameInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, nameInputandroidTextAttrChanged);
        }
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
                // Replaces the flags with 0x4, which the 0x7 mask includes, so the next pass both
                // writes the name and attaches the watcher.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Id 0 marks 0x1 and id 119 marks 0x2; other ids or other local fields return false and
     * request no rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        DeviceNameViewModel viewModel = (DeviceNameViewModel) object;
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        if (fieldId == 119) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Only id 0 is accepted. The view model is subscribed before it is stored, so its later
     * changes reach onFieldChange, and bit 0x1 rewrites the name on the next pass.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        if (variableId == 0) {
            DeviceNameViewModel viewModel = (DeviceNameViewModel) variable;
            updateRegistration(0, viewModel);
            this.mViewModel = viewModel;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(0);
            super.requestRebind();
            return true;
        }
        return false;
    }

    public DialogDeviceNameBindingImpl(DataBindingComponent bindingComponent, View root, AppCompatTextView countLabel,
            AppCompatTextView subtitleLabel, AppCompatEditText nameInput, AppCompatTextView titleLabel) {
        super(bindingComponent, root, countLabel, subtitleLabel, nameInput, titleLabel);
    }
}
