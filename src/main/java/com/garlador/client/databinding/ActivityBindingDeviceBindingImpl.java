/*
 * Binds the device screen to a BindingDeviceViewModel. The action button gets a reused
 * DeviceScanClickListener pointed at the view model, the image view gets a URL built from the
 * device icon, and the text view gets a string of brand and name. A new view model (bit 0x1) and
 * invalidateAll (bit 0x2) trigger the same refresh, because executeBindings tests only their
 * union. The views come in ready-made and mDirtyFlags starts at zero, so nothing is bound until
 * setVariable, a field change or invalidateAll sets a bit.
 */
package com.garlador.client.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;
import com.garlador.client.db.entity.DeviceEntity;
import com.garlador.client.ui.device.BindingDeviceViewModel;

import app.listeners.DeviceScanClickListener;

import app.config2.AppConfig;
import app.config2.BindingAdapters;

public class ActivityBindingDeviceBindingImpl extends ActivityBindingDeviceBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public DeviceScanClickListener mClickListener;
    // Pending execution flags.
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(2131363636, 4);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        BindingDeviceViewModel viewModel = mViewModel;
        long viewModelFlags = dirtyFlags & 0x3L;
        DeviceScanClickListener viewModelClickListener = null;
        String deviceNameString;
        String deviceIconUrl;
        if (viewModelFlags != 0L && viewModel != null) {
            viewModelClickListener = mClickListener;
            if (viewModelClickListener == null) {
                viewModelClickListener = new DeviceScanClickListener();
                mClickListener = viewModelClickListener;
            }
            viewModelClickListener.viewModel = viewModel;
            // With no device the name is an empty string. With a non-empty brand it is the brand,
            // a line break and the device name; otherwise it is the device name alone. For
            // example, brand B and name N give "B\nN", and an empty brand gives "N".
            DeviceEntity viewModelDevice = viewModel.device;
            // The brand name goes on its own line above the device name.
            deviceNameString = viewModelDevice == null ? "" : viewModelDevice.getBrandName() != null && !viewModelDevice.getBrandName().isEmpty() ? viewModelDevice.getBrandName() + "\n" + viewModelDevice.getDeviceName() : viewModelDevice.getDeviceName();
            DeviceEntity iconDevice = viewModel.device;
            // The icon URL joins AppConfig.ossBaseUrl, the icon value and the suffix "_w320"
            // directly. A missing device or icon passes null to the image loader.
            deviceIconUrl = iconDevice != null && iconDevice.getDeviceIcon() != null ? AppConfig.ossBaseUrl + iconDevice.getDeviceIcon() + "_w320" : null;
        } else {
            deviceIconUrl = null;
            deviceNameString = null;
        }
        if (viewModelFlags != 0L) {
            this.actionButton.setOnClickListener(viewModelClickListener);
            BindingAdapters.loadImageWithPlaceholders(this.deviceImage, deviceIconUrl, null, null, null, false, null);
            TextViewBindingAdapter.setText(this.deviceNameText, deviceNameString);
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
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Only a change to the whole view model (field id 0) is handled; every other field id returns
     * false and schedules nothing.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        BindingDeviceViewModel viewModel = (BindingDeviceViewModel) object;
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (variableId == 0) {
            BindingDeviceViewModel viewModel = (BindingDeviceViewModel) variable;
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

    public ActivityBindingDeviceBindingImpl(DataBindingComponent bindingComponent, View root, MaterialButton actionButton,
            AppCompatImageView deviceImage, ConstraintLayout deviceContainer, AppCompatTextView deviceNameText) {
        super(bindingComponent, root, actionButton, deviceImage, deviceContainer, deviceNameText);
    }
}
