/*
 * Sets the confirm button colour and the target list. setVariable stores and observes an
 * AbstractPaging3ViewModel, and executeBindings takes a snapshot of dirtyFlags, clears it, and
 * applies what the bits ask for. Bit 2, which only invalidateAll sets, colours the button from
 * AppConfig.launchCount. Bit 1 or bit 2 sets up the list with the model's search adapter, so a
 * model change alone leaves the button colour unchanged.
 */
package com.garlador.client.telroVo.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.garlador.client.core.AbstractPaging3ViewModel;

import app.config2.AppConfig;
import app.analytics.ColorUtils2;

public class DialogWalkTargetBindingImpl
        extends DialogWalkTargetBinding {
    // Maps view ids of the layout to their binding indexes.
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Four view ids map to the indexes 3 through 6.
        viewIdMap.put(2131361968, 3);
        viewIdMap.put(2131363969, 4);
        viewIdMap.put(2131363589, 5);
        viewIdMap.put(2131362053, 6);
    }

    public DialogWalkTargetBindingImpl(DataBindingComponent component, View root,
                                       MaterialButton button1, RecyclerView recyclerView1,
                                       TabLayout tabLayout1) {
        super(component, root, button1, recyclerView1, tabLayout1);
    }

    public long dirtyFlags;

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the only bit that leads to the button colour update.
            dirtyFlags = 2L;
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
        // Only variable id 0 is accepted; others return false.
        if (variableId == 0) {
            AbstractPaging3ViewModel viewModel = (AbstractPaging3ViewModel) variable;
            updateRegistration(0, viewModel);
            this.viewModel = viewModel;
            synchronized (this) {
                dirtyFlags |= 1L;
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
                return onChangeViewModel((AbstractPaging3ViewModel) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeViewModel(AbstractPaging3ViewModel object, int fieldId) {
        // Property id 0 sets bit 1 and returns true so the base class schedules a rebind; other
        // property ids are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Example: with dirtyFlags of 2 or 3 this takes AppConfig.launchCount; with 1 it is 0, and
        // the colour step below is skipped.
        int secretManagerInstance = (dirtyFlags & 2L) != 0 ? AppConfig.launchCount : 0;
        AbstractPaging3ViewModel viewModel = this.viewModel;
        RecyclerView.Adapter viewModelSearchAdapter = null;

        if ((dirtyFlags & 3L) != 0) {

            if (viewModel != null) {

                // The adapter is read only when a model is set; otherwise it stays null.
                viewModelSearchAdapter = viewModel.getSearchAdapter();
            }
        }
        if ((dirtyFlags & 2L) != 0) {
            ColorUtils2.setButtonColor(secretManagerInstance, this.confirmButton);
        }
        if ((dirtyFlags & 3L) != 0) {
            // setupRecyclerView receives a null adapter when no model is set.
            AbstractPaging3ViewModel.setupRecyclerView(this.targetList, viewModelSearchAdapter);
        }
    }

}
