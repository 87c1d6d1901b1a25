/*
 * Binds a pet document screen to a PetDocViewModel, which supplies the form adapter, the save
 * button's click listener and whether that button is enabled. Changes reported by the model set
 * bits in mDirtyFlags, and executeBindings takes and clears them, then applies only what those
 * bits cover.
 */
package com.garlador.client.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.garlador.client.ui.pet.PetDocViewModel;
import com.garlador.client.widget.form.FormViewModel;
import com.garlador.client.widget.form.FormWidget;

import app.listeners.PetDocSaveClickListener;

public class ActivityPetDocBindingImpl extends ActivityPetDocBinding  {

    /**
     * Two views located by resource id into slots 3 and 4; the class keeps no field for either.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final MaterialButton save;
    public PetDocSaveClickListener mClickHandler;

    static {
        sViewsWithIds.put(2131363636, 3);
        sViewsWithIds.put(2131361961, 4);
    }

    public ActivityPetDocBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    /**
     * Slot 1 is the form widget handed to the base class and slot 2 the save button kept here; the
     * root layout in slot 0 only has its tag cleared.
     */
    private ActivityPetDocBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root
            , (FormWidget) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.save = (MaterialButton) bindings[2];
        this.save.setTag(null);
        this.formWidget.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with the all bit 0x4, which both masks in executeBindings
                // include.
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
        // Accepts only variable id 0, cast to PetDocViewModel; it is registered as local field 0,
        // matching onFieldChange, and bit 0x1 refreshes everything the model feeds.
        if (variableId == 0) {
            PetDocViewModel viewModel = (PetDocViewModel) variable;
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
                return onChangeViewModel((PetDocViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(PetDocViewModel object, int fieldId) {
        // Id 0 marks the whole model and sets 0x1; property id 427 sets 0x2, which only the
        // enabled state reads; other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 427) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
        PetDocViewModel viewModel = mViewModel;
        // Mask 7 covers all three bits, so the enabled state is recomputed on any change.
        long enabledDirty = 7L & dirtyFlags;
        FormViewModel.FormItemAdapter adapter = null;
        PetDocSaveClickListener ClickHandlerViewModel = null;
        boolean saveDirtyViewModel = false;

        if (enabledDirty != 0L) {
            // Adapter and listener refresh only for 0x1 or 0x4. Example: a dirty-state change sets
            // just 0x2, and 0x2 & 0x5 is 0, so only setEnabled runs and the form adapter is left
            // as it was.
            if ((dirtyFlags & 0x5L) != 0 && viewModel != null) {
                adapter = viewModel.getAdapter();
                // The listener is created once and reused; only its owner is pointed at the
                // current model.
                ClickHandlerViewModel = mClickHandler;
                if (ClickHandlerViewModel == null) {
                    ClickHandlerViewModel = new PetDocSaveClickListener();
                    mClickHandler = ClickHandlerViewModel;
                }
                ClickHandlerViewModel.owner = viewModel;
            } else {
                ClickHandlerViewModel = null;
            }
            // With no view model, saveDirtyViewModel stays false and the save button is disabled;
            // when 0x5 matches, the listener and adapter become null as well.
            if (viewModel != null) {
                saveDirtyViewModel = viewModel.dirty;
            }
        } else {
            adapter = null;
        }
        if (enabledDirty != 0L) {
            this.save.setEnabled(saveDirtyViewModel);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.save.setOnClickListener(ClickHandlerViewModel);
            this.formWidget.setAdapter(adapter);
        }
    }
    /**
     * Starts as all ones until the constructor's invalidateAll replaces it with 0x4.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel dirty state
        flag 2 (0x4L): all
    flag mapping end*/
}
