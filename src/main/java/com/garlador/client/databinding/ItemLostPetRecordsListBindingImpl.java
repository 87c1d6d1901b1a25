/*
 * Binds a LostPetViewModel to a record row showing a photo, an action icon, name, breed, date and
 * status texts, with the root layout as the click target. Changes are tracked per field:
 * onFieldChange maps three field ids to their own bits, and executeBindings groups the views by
 * the bits they depend on, so one field change rewrites only its own views. Bit 0x1 (new or whole
 * model) and 0x10 (full invalidation) belong to every group, so either one rewrites the whole row.
 */
package com.garlador.client.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.util3.AndroidUtils;
import app.util3.TimeFormatter;

import com.google.android.material.imageview.ShapeableImageView;
import com.garlador.client.db.entity.LostPetEntity;
import com.garlador.client.ui.lose.LostPetViewModel;

import app.config2.AppConfig;
import app.config2.BindingAdapters;

import app.listeners.LostPetClickListener;

public class ItemLostPetRecordsListBindingImpl extends ItemLostPetRecordsListBinding {

    /**
     * Created lazily in the photo and date group and then kept; only its viewModel field changes
     * from pass to pass.
     */
    public LostPetClickListener mClickHandler;
    /**
     * All bits are set at first; the constructor's invalidateAll replaces them with 0x10.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout mboundView0;

    public ItemLostPetRecordsListBindingImpl(View view, DataBindingComponent bindingComponent) {
        // Seven slots: the root at 0 and the six bound children at 1 to 6, cast into the order the
        // superclass constructor expects.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, null));
    }

    private ItemLostPetRecordsListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ShapeableImageView) bindings[1]
            , (AppCompatImageView) bindings[3]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[5]
            );
        this.photo.setTag(null);
        this.actionIcon.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        this.dateText.setTag(null);
        this.subtitleText.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x10 is the invalidation bit, above the four per-field bits 0x1 to 0x8.
                mDirtyFlags = 0x10L;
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
            LostPetViewModel viewModel = (LostPetViewModel) variable;
            // Slot 0 registration routes the view model's property notifications to onFieldChange.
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
        if (localFieldId != 0) {
            return false;
        }
        LostPetViewModel changedViewModel = (LostPetViewModel) object;
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        // Each of these field ids sets its own bit: 275 sets 0x2, read only by the breed text; 276
        // sets 0x4 for the action icon; 42 sets 0x8 for the pet name. Unlisted ids return false
        // and cause no rebind.
        if (fieldId == 275) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        if (fieldId == 276) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
                return true;
            }
        }
        if (fieldId == 42) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
                return true;
            }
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
        LostPetViewModel viewModel = mViewModel;
        int iconVisibility = 0;
        String viewModelBreedName;
        String viewModelDateText;
        Integer viewModelIconResId;
        String viewModelPhotoUrl;
        LostPetClickListener clickHandler;
        String viewModelPetName;
        String viewModelDescription;

        // 0x1f covers all five bits. Each local below is computed only when its own mask matches
        // and is left null otherwise, which does no harm because the same mask also gates the
        // write.
        if ((dirtyFlags & 0x1fL) != 0) {
            Object petData;
            // Mask 0x13 means the model, field 275 or invalidation. For example, a field-275
            // change alone gives flags 0x2, so only the breed text is recomputed and rewritten.
            if ((dirtyFlags & 0x13L) != 0 && viewModel != null && (petData = viewModel.data) != null) {
                viewModelBreedName = ((LostPetEntity) petData).getBreedName();
            } else {
                viewModelBreedName = null;
            }
            if ((dirtyFlags & 0x11L) != 0 && viewModel != null) {
                // With data present the date text is a string resource followed by the formatted
                // lost date; with data null it is an empty string.
                viewModelDateText = viewModel.data == null ? "" : AndroidUtils.getString(2132017960) + TimeFormatter.formatMonthDayDate(viewModel.data.getLostDate());
                clickHandler = this.mClickHandler;
                if (clickHandler == null) {
                    clickHandler = new LostPetClickListener();
                    this.mClickHandler = clickHandler;
                }
                clickHandler.viewModel = viewModel;
                viewModelDescription = viewModel.getDescription();
                Object pet = viewModel.data;
                if (pet != null && ((LostPetEntity) pet).getProfileUrl() != null) {
                    // local files are shown as they are, uploaded photos through the 320px thumbnail
                    if (viewModel.data.getProfileUrl().startsWith("file://")) {
                        viewModelPhotoUrl = viewModel.data.getProfileUrl();
                    } else {
                        // For a profile URL "abc/1" this gives ossBaseUrl followed by
                        // "abc/1_w320".
                        viewModelPhotoUrl = AppConfig.ossBaseUrl + viewModel.data.getProfileUrl() + "_w320";
                    }
                } else {
                    viewModelPhotoUrl = null;
                }
            } else {
                viewModelDateText = null;
                clickHandler = null;
                viewModelPhotoUrl = null;
                viewModelDescription = null;
            }
            // Mask 0x15 means the model, field 276 or invalidation.
            long iconChanged = dirtyFlags & 0x15L;
            if (iconChanged != 0) {
                if (viewModel != null) {
                    viewModelIconResId = viewModel.getIconResId();
                } else {
                    viewModelIconResId = null;
                }
                boolean isIconResIdNull = viewModelIconResId == null;
                if (iconChanged != 0) {
                    dirtyFlags |= isIconResIdNull ? 64L : 32L;
                }
                // A null icon id hides the icon; otherwise iconVisibility keeps its initial 0,
                // which is View.VISIBLE.
                if (isIconResIdNull) {
                    iconVisibility = View.GONE;
                }
            } else {
                viewModelIconResId = null;
            }
            // Mask 0x19 means the model, field 42 or invalidation; a null data object leaves the
            // title null.
            if ((dirtyFlags & 0x19L) != 0 && viewModel != null) {
                Object pet = viewModel.data;
                viewModelPetName = pet == null ? null : ((LostPetEntity) pet).getPetName();
            } else {
                viewModelPetName = null;
            }
        } else {
            iconVisibility = View.VISIBLE;
            viewModelDescription = null;
            viewModelDateText = null;
            viewModelPetName = null;
            viewModelBreedName = null;
            clickHandler = null;
            viewModelIconResId = null;
            viewModelPhotoUrl = null;
        }
        // Each write block tests the same mask as the computation that fed it, so a value left
        // null by an unmatched mask never reaches a view.
        if ((dirtyFlags & 0x11L) != 0) {
            BindingAdapters.loadImageWithPlaceholders(this.photo, viewModelPhotoUrl, null, null, null, false, null);
            this.mboundView0.setOnClickListener(clickHandler);
            TextViewBindingAdapter.setText(this.dateText, viewModelDateText);
            TextViewBindingAdapter.setText(this.statusText, viewModelDescription);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // Receives null when the view model or its icon id is null.
            BindingAdapters.setImageResourceOrClear(this.actionIcon, viewModelIconResId);
            this.actionIcon.setVisibility(iconVisibility);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, viewModelPetName);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, viewModelBreedName);
        }
    }
}
