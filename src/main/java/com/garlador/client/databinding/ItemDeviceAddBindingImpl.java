/*
 * Binds a device-add row. setDeviceItem, or setVariable with id 0, stores the DeviceAddListener
 * and sets bit 0x1, while invalidateAll sets 0x2. executeBindings then installs a reused
 * DeviceClickListener that targets the item on the root layout. No observable is registered, so
 * changes inside the item never trigger a rebind; only passing a new item does.
 */
package com.garlador.client.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.listeners.DeviceClickListener;

import com.garlador.client.ui.device.DeviceAddListener;

public class ItemDeviceAddBindingImpl extends ItemDeviceAddBinding  {

    public DeviceClickListener mDeviceClickListenerKtKotlinAnyNullableBoolean;
    // dirty flag bits: 0x1 device item, 0x2 invalidate all
    public long mDirtyFlags = -1L;
    public final ConstraintLayout mboundView0;

    public ItemDeviceAddBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }
    private ItemDeviceAddBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Zero local observable slots, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void setDeviceItem(DeviceAddListener DeviceItem) {
        this.deviceItem = DeviceItem;
        // The item is stored but not registered for change callbacks.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(0);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        DeviceAddListener deviceItem = this.deviceItem;
        long deviceItemDirtyFlags = dirtyFlags & 0x3L;
        DeviceClickListener deviceClickListener;

        // A null item leaves the listener null. The apply step still runs while bits are dirty, so
        // a null item detaches the click handler.
        if (deviceItemDirtyFlags != 0L && deviceItem != null) {
            deviceClickListener = mDeviceClickListenerKtKotlinAnyNullableBoolean;
            if (deviceClickListener == null) {
                deviceClickListener = new DeviceClickListener();
                mDeviceClickListenerKtKotlinAnyNullableBoolean = deviceClickListener;
            }
            // The cached listener is retargeted instead of rebuilt, so the root keeps one listener
            // object across rebinds.
            deviceClickListener.target = deviceItem;
        }
        else {
            deviceClickListener = null;
        }
        if (deviceItemDirtyFlags != 0L) {
            this.mboundView0.setOnClickListener(deviceClickListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone passes the 0x3 mask, so the next pass reapplies the listener.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (0 == variableId) {
            // Routed through setDeviceItem so both entry points set the same dirty bit. A value of
            // another type fails the cast with ClassCastException.
            setDeviceItem((DeviceAddListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
