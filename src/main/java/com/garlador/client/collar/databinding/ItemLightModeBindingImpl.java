/*
 * Binds a LightModeItemModel to one row. The root gets a cached click listener aimed at the item.
 * checkedText shows the item's text resource through BindingAdapters.setTextRes and is checked
 * when the item is selected. setVariable and onFieldChange set bits in mDirtyFlags and request a
 * rebind. executeBindings takes and clears the bits under the lock and updates only what they
 * cover. The bits are 0x1 item, 0x2 selected and 0x4 full invalidate.
 */
package com.garlador.client.collar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.config2.BindingAdapters;
import app.clicklisteners.LightModeItemClickListener;

public class ItemLightModeBindingImpl extends ItemLightModeBinding {

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // cached click listener
    @Nullable
    public LightModeItemClickListener mOldItemClickAndroidViewViewOnClickListener;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x4.
     */
    public long mDirtyFlags = -1L;

    public ItemLightModeBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private ItemLightModeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (androidx.appcompat.widget.AppCompatCheckedTextView) bindings[1]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.checkedText.setTag(null);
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
            // 0x4 is in both masks executeBindings tests, 0x5 and 0x7, so this alone rebinds the
            // listener, the text and the checked state.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id 0 is the item
        if (0 == variableId) {
            com.garlador.client.collar.ui.LightModeItemModel Item = (com.garlador.client.collar.ui.LightModeItemModel) variable;
            // Observes the new item at slot 0, so its property changes reach onFieldChange.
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
        com.garlador.client.collar.ui.LightModeItemModel Item = (com.garlador.client.collar.ui.LightModeItemModel) object;
        // all properties
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // selected
        else if (fieldId == 343) {
            synchronized(this) {
                    // A selected change sets 0x2, which only mask 0x7 includes. Only setChecked
                    // runs, and the listener and text are left alone.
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
            // Snapshot and clear under the lock, so a change made during this pass schedules
            // another pass instead of being lost.
            mDirtyFlags = 0;
        }
        boolean itemSelected = false;
        java.lang.Integer itemTextResId = null;
        com.garlador.client.collar.ui.LightModeItemModel Item = mItem;
        LightModeItemClickListener itemClickListenerOnClickAndroidViewViewViewModel = null;

        if ((dirtyFlags & 0x7L) != 0) {
                if (Item != null) {
                    // read item.selected
                    itemSelected = Item.selected;
                }

            // With a null item the listener and text resource id stay null, so the root's click
            // listener is cleared and setTextRes receives null.
            if ((dirtyFlags & 0x5L) != 0 && Item != null) {
                // The listener object is reused across binds; only its viewModel is repointed to
                // the current item.
                itemClickListenerOnClickAndroidViewViewViewModel = mOldItemClickAndroidViewViewOnClickListener;
                if (itemClickListenerOnClickAndroidViewViewViewModel == null) {
                    itemClickListenerOnClickAndroidViewViewViewModel = new LightModeItemClickListener();
                    mOldItemClickAndroidViewViewOnClickListener = itemClickListenerOnClickAndroidViewViewViewModel;
                }
                itemClickListenerOnClickAndroidViewViewViewModel.viewModel = Item;
                // read item.getTextResId()
                itemTextResId = Item.getTextResId();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView0.setOnClickListener(itemClickListenerOnClickAndroidViewViewViewModel);

            BindingAdapters.setTextRes(this.checkedText, itemTextResId);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // A null item leaves itemSelected false, so the text is shown unchecked.
            this.checkedText.setChecked(itemSelected);
        }
    }
}
