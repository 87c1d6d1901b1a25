/*
 * Binds a BleSearchItemModel to one search-result row. The root gets a cached click listener aimed
 * at the item, and mboundView1 shows the item's BluetoothDevice as its name followed by its
 * address in square brackets. setVariable and onFieldChange set bits in mDirtyFlags and request a
 * rebind. executeBindings takes and clears them under the lock and, if any are set, rebinds both
 * the listener and the text together. The bits are 0x1 item and 0x2 full invalidate.
 */
package com.garlador.client.collar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garlador.client.collar.R;

import app.clicklisteners.BleSearchItemClickListener;

/**
 * 蓝牙搜索结果 Item
 */
public class ItemSearchBleDeviceBindingImpl extends ItemSearchBleDeviceBinding {

    /**
     * Maps the name_label view id to index 2, so mapBindings places that view in bindings[2] even
     * though no expression binds it.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.name_label, 2);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView1;
    // cached click listener
    @Nullable
    public BleSearchItemClickListener mOldItemClickAndroidViewViewOnClickListener;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x2 so the first
     * pass binds both views.
     */
    public long mDirtyFlags = -1L;

    public ItemSearchBleDeviceBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // There are three slots: the root at 0, the text view at 1 and the name_label view at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ItemSearchBleDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, slot 0, is reserved for the item.
        super(bindingComponent, root, 1
                );
        // the view at index 2 must be an image view
        androidx.appcompat.widget.AppCompatImageView nameLabel = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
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

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id 0 is the item
        if (0 == variableId) {
            com.garlador.client.collar.ui.BleSearchItemModel Item = (com.garlador.client.collar.ui.BleSearchItemModel) variable;
            // Observes the new item at slot 0, so an all-properties change on it reaches
            // onFieldChange.
            updateRegistration(0, Item);
            this.mItem = Item;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(0);
            super.requestRebind();
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        com.garlador.client.collar.ui.BleSearchItemModel Item = (com.garlador.client.collar.ui.BleSearchItemModel) object;
        // all properties
        if (fieldId == 0) {
            synchronized(this) {
                    // Only field id 0, meaning all properties, is handled; any other field id
                    // returns false and marks nothing dirty.
                    mDirtyFlags |= 0x1L;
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
            // Snapshot and clear under the lock, so a change made during this pass sets new bits
            // and gets its own pass.
            mDirtyFlags = 0;
        }
        // Reused at the end of the block to hold the final display text, not only the raw name.
        java.lang.String viewModelDataDeviceGetName = null;
        com.garlador.client.collar.ui.BleSearchItemModel Item = mItem;
        BleSearchItemClickListener itemClickClickListenerOnClickAndroidViewViewAndroidDatabindingAdaptersContextProvider = null;
        java.lang.String viewModelDataDeviceGetNameViewModelDataDeviceGetAddress = null;
        java.lang.String viewModelDataDeviceGetAddress = null;
        android.bluetooth.BluetoothDevice viewModelData = null;

        // Both bits fall under mask 0x3, so any change rebinds the listener and the text. A null
        // item skips this block and leaves both null.
        if ((dirtyFlags & 0x3L) != 0 && Item != null) {

                // The cached listener is reused, with only its viewModel repointed, so rebinding
                // allocates no new listener.
                itemClickClickListenerOnClickAndroidViewViewAndroidDatabindingAdaptersContextProvider = mOldItemClickAndroidViewViewOnClickListener;
                if (itemClickClickListenerOnClickAndroidViewViewAndroidDatabindingAdaptersContextProvider == null) {
                    itemClickClickListenerOnClickAndroidViewViewAndroidDatabindingAdaptersContextProvider = new BleSearchItemClickListener();
                    mOldItemClickAndroidViewViewOnClickListener = itemClickClickListenerOnClickAndroidViewViewAndroidDatabindingAdaptersContextProvider;
                }
                itemClickClickListenerOnClickAndroidViewViewAndroidDatabindingAdaptersContextProvider.viewModel = Item;

                // read item.data
                viewModelData = Item.data;


                // For example, name Collar and address AA:BB:CC:DD:EE:FF give
                // Collar[AA:BB:CC:DD:EE:FF]. A null name from getName becomes the text null
                // through Java string concatenation. When data is null, the concatenation still
                // runs but its result is dropped, and the text becomes the empty string.
                if (viewModelData != null) {
                    // read item.data.getName()
                    viewModelDataDeviceGetName = viewModelData.getName();
                    // read item.data.getAddress()
                    viewModelDataDeviceGetAddress = viewModelData.getAddress();
                }


                    // read item.data.getName() + "[" + item.data.getAddress() + "]"
                    viewModelDataDeviceGetNameViewModelDataDeviceGetAddress = (viewModelDataDeviceGetName) + ("[");
                    // read item.data.getName() + "[" + item.data.getAddress() + "]"
                    viewModelDataDeviceGetNameViewModelDataDeviceGetAddress = (viewModelDataDeviceGetNameViewModelDataDeviceGetAddress) + (viewModelDataDeviceGetAddress);
                    // read item.data.getName() + "[" + item.data.getAddress() + "]"
                    viewModelDataDeviceGetNameViewModelDataDeviceGetAddress = (viewModelDataDeviceGetNameViewModelDataDeviceGetAddress) + ("]");
                    // read item.data != null ? item.data.getName() + "[" + item.data.getAddress() + "]" : ""
                    viewModelDataDeviceGetName = ((Item.data != null) ? (viewModelDataDeviceGetNameViewModelDataDeviceGetAddress) : (""));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView0.setOnClickListener(itemClickClickListenerOnClickAndroidViewViewAndroidDatabindingAdaptersContextProvider);
            // Receives null when the item is null, and the empty string when the item's data is
            // null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelDataDeviceGetName);
        }
    }
}
