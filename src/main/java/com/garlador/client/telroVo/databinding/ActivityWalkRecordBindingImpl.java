/*
 * Binds a walk-record view model to a screen with a pet image, a name label, a paged list and an
 * included empty-state view. setVariable and onFieldChange record each change as a bit in
 * mDirtyFlags. executeBindings snapshots those bits, recomputes and applies only the values whose
 * masks match, and ends by flushing the empty-state binding. invalidateAll sets only the
 * full-rebind bit 0x20, which every mask contains; the static empty-state title, description,
 * colour and image are applied only on such a pass.
 */
package com.garlador.client.telroVo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.garlador.client.businessCore.databinding.ViewEmptyBinding;
import com.garlador.client.core.AbstractPaging3ViewModel;
import com.garlador.client.db.entity.PetEntity;
import com.garlador.client.ui.walk.WalkRecordViewModel;

import app.config2.AppConfig;
import app.config2.BindingAdapters;

public class ActivityWalkRecordBindingImpl extends ActivityWalkRecordBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(6);
    public static final SparseIntArray sViewsWithIds;

    static {
        // The root (slot 0) includes one empty-state layout whose binding lands in slot 4; the
        // toolbar id maps to slot 5, for six slots in all.
        sIncludes.setIncludes(0, new String[]{"view_empty"}, new int[]{4}, new int[]{2131559190});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363636, 5);
    }

    /**
     * Bit 0x1 marks an empty-state binding change, 0x2 a replaced or wholly changed model, 0x4,
     * 0x8 and 0x10 one model property each, and 0x20 a full rebind. It is read and written under
     * synchronized(this).
     */
    public long mDirtyFlags;

    public ActivityWalkRecordBindingImpl(DataBindingComponent component, View view, ViewEmptyBinding emptyBinding,
            ShapeableImageView petImage, RecyclerView recyclerView, Toolbar toolbar, AppCompatTextView nameText) {
        super(component, view, emptyBinding, petImage, recyclerView, toolbar, nameText);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x20L;
        }
        emptyBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (emptyBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only variable id 0 is handled. The model is observed under local field id 1, and bit 0x2
        // makes every model-dependent value recompute.
        if (variableId == 0) {
            WalkRecordViewModel model = (WalkRecordViewModel) variable;
            updateRegistration(1, model);
            this.viewModel = model;
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(0);
            super.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        emptyBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the empty-state binding and id 1 the view model; any other id is ignored.
        // Worked case: field 131 sets 0x10, which only the 0x32 mask contains, so the next pass
        // updates just the empty view's visibility.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            // Each property of the view model sets its own dirty bit
            WalkRecordViewModel model = (WalkRecordViewModel) object;
            if (fieldId == 0) {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                    return true;
                }
            }
            if (fieldId == 271) {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                    return true;
                }
            }
            if (fieldId == 243) {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                    return true;
                }
            }
            if (fieldId == 131) {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                    return true;
                }
            }
            return false;
        }
        ViewEmptyBinding binding = (ViewEmptyBinding) object;
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        WalkRecordViewModel viewModel = this.viewModel;
        String nickName = null;
        WalkRecordViewModel.InnerAdapter pagingAdapter = null;
        boolean loading = false;
        String profileUrl;
        // 0x3e is every bit but 0x1, so when only the empty-state binding changed no model value
        // is read and no setter below fires.
        if ((dirtyFlags & 0x3eL) != 0L) {
            // The adapter is read only when the model is replaced or on a full rebind, not on a
            // property change.
            pagingAdapter = (dirtyFlags & 0x22L) != 0L && viewModel != null ? viewModel.getPagingAdapter() : null;
            PetEntity pet;
            if ((dirtyFlags & 0x26L) != 0L && viewModel != null && (pet = viewModel.pet) != null
                    && pet.getProfileUrl() != null) {
                // For example, a profile path p gives the base URL, then p, then "_w150". With no
                // model, pet or path the URL stays null.
                profileUrl = AppConfig.ossBaseUrl + viewModel.pet.getProfileUrl() + "_w150";
            } else {
                profileUrl = null;
            }
            if ((dirtyFlags & 0x32L) != 0L && viewModel != null) {
                loading = viewModel.empty;
            }
            if ((dirtyFlags & 0x2aL) != 0L && viewModel != null) {
                PetEntity currentPet = viewModel.pet;
                // A model without a pet shows an empty name; with no model nickName stays null.
                nickName = currentPet == null ? "" : currentPet.getNickName();
            }
        } else {
            nickName = null;
            profileUrl = null;
            loading = false;
        }
        if ((dirtyFlags & 0x20L) != 0L) {
            emptyBinding.setBackgroundColor(ViewDataBinding.getColorFromResource(getRoot(), 2131099725));
            emptyBinding.setTitle(getRoot().getResources().getString(2132018759));
            emptyBinding.setDescription(getRoot().getResources().getString(2132017583));
            emptyBinding.setImage(AppCompatResources.getDrawable(getRoot().getContext(), 2131232061));
        }
        if ((dirtyFlags & 0x32L) != 0L) {
            // The empty view's visibility follows the model's empty flag, which the list's
            // load-state listener sets.
            emptyBinding.setVisible(loading);
        }
        if ((dirtyFlags & 0x26L) != 0L) {
            ShapeableImageView image = this.petImage;
            BindingAdapters.loadImageWithPlaceholders(image, profileUrl,
                    AppCompatResources.getDrawable(image.getContext(), 2131230911), null, null, false, null);
        }
        if ((dirtyFlags & 0x22L) != 0L) {
            // The list and adapter go to the shared paging helper; the adapter is null when there
            // is no model.
            AbstractPaging3ViewModel.setupRecyclerView(this.recyclerView, pagingAdapter);
        }
        if ((dirtyFlags & 0x2aL) != 0L) {
            TextViewBindingAdapter.setText(this.nameText, nickName);
        }
        // Flushed after its setters, so the new title, image and visibility reach the empty-state
        // views in this pass.
        ViewDataBinding.executeBindingsOn(emptyBinding);
    }
}
