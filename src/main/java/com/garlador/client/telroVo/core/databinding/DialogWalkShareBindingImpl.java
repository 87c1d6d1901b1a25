/*
 * Connects a WalkFinishViewModel to the share list. setVariable stores and observes the model, and
 * its property changes and invalidateAll set bits in dirtyFlags. executeBindings takes a snapshot
 * of the bits, clears them, and then sets the model's style adapter on the RecyclerView. Bit 1
 * marks a model change and bit 2 a full invalidation, and either one reassigns the adapter.
 */
package com.garlador.client.telroVo.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.garlador.client.ui.walk.WalkFinishViewModel;

import app.walk.callbacks.WalkShareStyleAdapter;

public class DialogWalkShareBindingImpl extends DialogWalkShareBinding {
    // Maps view ids of the layout to their binding indexes.
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Five view ids map to the indexes 2 through 6.
        viewIdMap.put(2131361968, 2);
        viewIdMap.put(2131362280, 3);
        viewIdMap.put(2131362053, 4);
        viewIdMap.put(2131363969, 5);
        viewIdMap.put(2131361998, 6);
    }

    public DialogWalkShareBindingImpl(DataBindingComponent component, View root,
                                      MaterialButton materialButton1,
                                      ConstraintLayout shareResultContainer,
                                      ShapeableImageView shareImage, RecyclerView recyclerView) {
        super(component, root, materialButton1, shareResultContainer, shareImage, recyclerView);
    }

    public long dirtyFlags;

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 0 is accepted; other ids return false without touching the model.
        if (variableId == 0) {
            WalkFinishViewModel viewModel = (WalkFinishViewModel) variable;
            // Registering at local field 0 sends the model's property changes to onFieldChange.
            updateRegistration(0, viewModel);
            this.viewModel = viewModel;
            synchronized (this) {
                dirtyFlags |= 1;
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
        switch (localFieldId) {
            case 0: {
                return onChangeViewModel((WalkFinishViewModel) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeViewModel(WalkFinishViewModel object, int fieldId) {
        // Property id 0 marks the model as changed and returns true so a rebind is scheduled;
        // other property ids are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the flags under the lock keeps any change made during this pass
            // for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        WalkFinishViewModel viewModel = this.viewModel;
        WalkShareStyleAdapter viewModelStyleAdapter = null;

        if ((dirtyFlags & 3L) != 0) {

            if (viewModel != null) {

                viewModelStyleAdapter = viewModel.getStyleAdapter();
            }
        }
        if ((dirtyFlags & 3L) != 0) {
            // With no model the adapter is null, which detaches whatever adapter the list held;
            // with a bit set, the adapter is reassigned even when it is the same object.
            this.shareList.setAdapter(viewModelStyleAdapter);
        }
    }

}
