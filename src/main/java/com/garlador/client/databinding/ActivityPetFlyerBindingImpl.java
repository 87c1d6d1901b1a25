/*
 * Binds a PetFlyerViewModel onto an image and five text views, with a separate dirty bit for
 * several of its properties. Bit 0x1 marks the whole view model, and 0x20 is set by invalidateAll.
 * Property ids 188, 107, 115 and 285 set 0x2, 0x4, 0x8 and 0x10, which refresh the image, the
 * date, the name text and the contact text respectively. executeBindings takes a snapshot of the
 * bits and reads only the values whose mask is hit. Each view is written only when 0x1, 0x20 or
 * its own property bit is set, so a single-property notification updates just one view.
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
import com.garlador.client.db.entity.LostPetEntity;
import com.garlador.client.ui.lose.PetFlyerViewModel;

import app.config2.BindingAdapters;
import app.util3.AndroidUtils;
import app.util3.TimeFormatter;

public class ActivityPetFlyerBindingImpl extends ActivityPetFlyerBinding  {

    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts at 0, so nothing is pending until setVariable, a change callback or invalidateAll
     * sets a bit.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363636, 7);
        sViewsWithIds.put(2131362053, 8);
        sViewsWithIds.put(2131362348, 9);
        sViewsWithIds.put(2131363969, 10);
        sViewsWithIds.put(2131362351, 11);
        sViewsWithIds.put(2131361998, 12);
        sViewsWithIds.put(2131361961, 13);
    }
    public ActivityPetFlyerBindingImpl(DataBindingComponent bindingComponent, View root,
        MaterialButton firstButton, MaterialButton secondButton, ConstraintLayout rootLayout,
        AppCompatImageView imageView, AppCompatTextView dateView, AppCompatTextView nameView,
        AppCompatTextView detailView, AppCompatTextView contactView, AppCompatTextView statusView) {
        super(bindingComponent, root, firstButton, secondButton, rootLayout, imageView, dateView, nameView,
            detailView, contactView, statusView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask in executeBindings, so the next pass rewrites every
                // bound view.
                mDirtyFlags = 0x20L;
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
        boolean variableSet = true;
            // variable id 0 is the view model
            if (0 == variableId) {
                PetFlyerViewModel viewModel = (PetFlyerViewModel) variable;
                // Registers the view model at local slot 0. Its notifications arrive through
                // onFieldChange case 0.
                updateRegistration(0, viewModel);
                this.mViewModel = viewModel;
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                notifyPropertyChanged(0);
                super.requestRebind();
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((PetFlyerViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(PetFlyerViewModel ViewModel, int fieldId) {
        // field id 0 means all properties changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 188) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 107) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 115) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 285) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a notification arriving mid-pass
            // schedules a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PetFlyerViewModel viewModel = mViewModel;
        java.lang.String viewModelIDescriptionViewModelINull;
        java.lang.String viewModelDetail;
        java.lang.String viewModelUrl;
        java.lang.String viewModelImageUrl;
        java.lang.String viewModelGetDescription;
        java.lang.String viewModelDateStr;

        // 0x3f is the union of all six bits. When it is zero, no value is read.
        if ((dirtyFlags & 0x3fL) != 0) {
                // 0x25 is whole-model (0x1), invalidateAll (0x20) or the date bit 0x4. With no
                // lost-pet data the date text becomes "".
                if ((dirtyFlags & 0x25L) != 0 && viewModel != null) {
                    // read viewModel.entity == null ? "" : TimeFormatter.formatShortDate(viewModel.entity.lostDate, true)
                    Object viewModelEntity = viewModel.data;
                    viewModelDateStr = viewModelEntity == null ? "" : TimeFormatter.formatShortDate(((LostPetEntity) viewModelEntity).getLostDate(), true);
                } else {
                    viewModelDateStr = null;
                }
                Object viewModelEntity1;
                // The data reference is read and null-checked in one step. With no data, the name
                // view receives null text.
                if ((dirtyFlags & 0x29L) != 0 && viewModel != null && (viewModelEntity1 = viewModel.data) != null) {
                    // read viewModel.entity.description
                    viewModelIDescriptionViewModelINull = ((LostPetEntity) viewModelEntity1).getDescription();
                } else {
                    viewModelIDescriptionViewModelINull = null;
                }
                if ((dirtyFlags & 0x21L) != 0 && viewModel != null) {
                    // read viewModel.entity == null ? "" : label + viewModel.entity.lostLocation
                    viewModelDetail = viewModel.data == null ? "" : AndroidUtils.getString(2132017959) + viewModel.data.getLostLocation();
                    // read viewModel.getDescription()
                    viewModelGetDescription = viewModel.getDescription();
                } else {
                    viewModelDetail = null;
                    viewModelGetDescription = null;
                }
                Object viewModelEntity2;
                // 0x31 adds the contact bit 0x10. The contact phone goes to the contact view.
                if ((dirtyFlags & 0x31L) != 0 && viewModel != null && (viewModelEntity2 = viewModel.data) != null) {
                    // read viewModel.entity.contactPhone
                    viewModelUrl = ((LostPetEntity) viewModelEntity2).getContactPhone();
                } else {
                    viewModelUrl = null;
                }
                // 0x23 adds the image bit 0x2. The URL comes from the view model's own getter.
                if ((dirtyFlags & 0x23L) != 0 && viewModel != null) {
                    // read viewModel.getImageUrl()
                    viewModelImageUrl = viewModel.getImageUrl();
                } else {
                    viewModelImageUrl = null;
                }
        } else {
            // These nulls are never written to a view, because every write below is guarded by a
            // mask that is also zero in this case.
            viewModelGetDescription = null;
            viewModelIDescriptionViewModelINull = null;
            viewModelDetail = null;
            viewModelDateStr = null;
            viewModelUrl = null;
            viewModelImageUrl = null;
        }
        // batch finished
        if ((dirtyFlags & 0x23L) != 0) {
            // No placeholder drawables are passed, so the image gets only the URL, which is null
            // when there is no view model.
            BindingAdapters.loadImageWithPlaceholders(this.imageView, viewModelImageUrl, null, null, null, false, null);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            TextViewBindingAdapter.setText(this.dateView, viewModelDateStr);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            TextViewBindingAdapter.setText(this.nameView, viewModelIDescriptionViewModelINull);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            TextViewBindingAdapter.setText(this.detailView, viewModelDetail);
            // The detail and status views share the 0x21 mask, so they always update together.
            TextViewBindingAdapter.setText(this.statusView, viewModelGetDescription);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.contactView, viewModelUrl);
        }
    }
}
