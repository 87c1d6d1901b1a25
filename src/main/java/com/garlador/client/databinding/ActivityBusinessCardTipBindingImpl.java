/*
 * Binds a BusinessCardTipViewModel to the tip screen by attaching a click listener to its button.
 * setVariable and a fieldId 0 change on the view model set bit 0x1, invalidateAll sets 0x2, and
 * executeBindings consumes both bits to reattach the listener. One listener instance is kept
 * across passes, and only its viewModel field is repointed.
 */
package com.garlador.client.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;
import com.garlador.client.R;
import com.garlador.client.ui.businessCard.BusinessCardTipViewModel;

import app.listeners.BusinessCardTipClickListener;

public class ActivityBusinessCardTipBindingImpl extends ActivityBusinessCardTipBinding  {

    /**
     * Toolbar, title and two text views, mapped by resource id to binding slots 2 to 5.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.shareTitleText, 3);
        sViewsWithIds.put(R.id.appCompatTextView2, 4);
        sViewsWithIds.put(R.id.appCompatTextView3, 5);
    }

    public BusinessCardTipClickListener mClickListener;
    /**
     * Starts at 0, so hasPendingBindings stays false until setVariable or invalidateAll sets a
     * bit. Bit 0x1 is the view model, 0x2 full invalidation.
     */
    public long mDirtyFlags;

    public ActivityBusinessCardTipBindingImpl(DataBindingComponent bindingComponent, View root,
            MaterialButton button, ConstraintLayout layout) {
        super(bindingComponent, root, button, layout);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x2, which mask 0x3 matches, so the listener is rebound.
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
        if (variableId == 0) {
            BusinessCardTipViewModel viewModel = (BusinessCardTipViewModel) variable;
            // Slot 0 observes the view model so its changes reach onFieldChange.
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

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((BusinessCardTipViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(BusinessCardTipViewModel viewModel, int fieldId) {
        // Only fieldId 0 triggers a rebind; no view here depends on a single property.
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
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BusinessCardTipViewModel viewModel = mViewModel;
        BusinessCardTipClickListener clickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // reuse the cached listener, pointed at the current view model
                    clickListener = mClickListener;
                    if (clickListener == null) {
                        clickListener = new BusinessCardTipClickListener();
                        mClickListener = clickListener;
                    }
                    clickListener.viewModel = viewModel;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null view model, clickListener stays null, and any listener set earlier is
            // removed from the button.
            this.button.setOnClickListener(clickListener);
        }
    }
}
