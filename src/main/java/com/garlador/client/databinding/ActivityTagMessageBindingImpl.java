/*
 * Binds the tag message screen to a TagMessageViewModel and drives the included empty view. Field
 * changes set dirty bits 0x1 to 0x20, and invalidateAll sets 0x40. executeBindings recomputes only
 * the values whose masks those bits hit, and always runs the included binding afterwards.
 * invalidateAll, hasPendingBindings and setLifecycleOwner each also act on the included emptyView
 * binding, so the two stay in step.
 */
package com.garlador.client.databinding;

import app.remote.EditTextWatcher;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.garlador.client.R;
import com.garlador.client.businessCore.databinding.ViewEmptyBinding;
import com.garlador.client.core.SimplePaging3Adapter;
import com.garlador.client.db.entity.PetEntity;
import com.garlador.client.ui.device.tag.TagMessageViewModel;

import app.config2.BindingAdapters;
import app.config2.AppConfig;

public class ActivityTagMessageBindingImpl extends ActivityTagMessageBinding {

    /**
     * Describes 11 binding slots, with the view_empty layout included inside slot 1 and its
     * binding placed at slot 6.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(11);
    public static final SparseIntArray sViewsWithIds;
    /**
     * Passed as the last argument of setTextWatcher on messageInput during the 0x40 pass.
     */
    public EditTextWatcher textWatcher;
    /**
     * Bit 0x1 marks an emptyView change, 0x2 a replaced view model or field id 0, 0x4 to 0x20
     * single view-model fields, and 0x40 invalidateAll.
     */
    public long mDirtyFlags;

    static {
        sIncludes.setIncludes(1, new String[]{"view_empty"}, new int[]{6}, new int[]{R.layout.view_empty});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.separator, 7);
        sViewsWithIds.put(R.id.icon, 8);
        sViewsWithIds.put(R.id.toolbar_title, 9);
        sViewsWithIds.put(R.id.toolbar, 10);
    }

    public ActivityTagMessageBindingImpl(DataBindingComponent bindingComponent, View root, ConstraintLayout root2, ViewEmptyBinding emptyView, ShapeableImageView icon, AppCompatEditText messageInput, RecyclerView messageList, Toolbar toolbar, AppCompatTextView toolbarTitle, View separator) {
        super(bindingComponent, root, root2, emptyView, icon, messageInput, messageList, toolbar, toolbarTitle, separator);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 64 is bit 0x40, which every mask in executeBindings includes. Invalidating the
            // included binding as well makes both refresh on the next pass.
            this.mDirtyFlags = 64;
        }
        ((ActivityTagMessageBinding) this).emptyView.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included empty-view binding also counts, because executeBindings
        // runs that binding too.
        if (((ActivityTagMessageBinding) this).emptyView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (variableId == 0) {
            TagMessageViewModel model = (TagMessageViewModel) variable;
            // Registers the model in observer slot 1, the slot onFieldChange routes to
            // onChangeViewModel, and sets bit 0x2 so every view-model value is recomputed.
            updateRegistration(1, model);
            ((ActivityTagMessageBinding) this).mViewModel = model;
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            notifyPropertyChanged(0);
            super.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Forwarded so the included empty view follows the same lifecycle owner as this screen.
        super.setLifecycleOwner(lifecycleOwner);
        ((ActivityTagMessageBinding) this).emptyView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            return onChangeEmptyView((ViewEmptyBinding) object, fieldId);
        }
        if (localFieldId != 1) {
            return false;
        }
        return onChangeViewModel((TagMessageViewModel) object, fieldId);
    }

    private boolean onChangeEmptyView(ViewEmptyBinding emptyView, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    /**
     * Field id 0 sets 0x2, which every view-model mask contains. Ids 131, 93, 421 and 243 each set
     * one bit, and any other id returns false.
     */
    private boolean onChangeViewModel(TagMessageViewModel viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        } else if (fieldId == 131) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        } else if (fieldId == 93) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        } else if (fieldId == 421) {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        } else if (fieldId != 243) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 32;
            }
            return true;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        TagMessageViewModel viewModel = ((ActivityTagMessageBinding) this).mViewModel;
        boolean loadable = false;
        SimplePaging3Adapter simplePaging3Adapter;
        String petName;
        String str;
        String avatarUrl;
        // 126 is 0x7E, bits 0x2 to 0x40. A pass caused only by an emptyView change (0x1) computes
        // nothing here and skips every apply block except the final executeBindingsOn.
        if ((126 & dirtyFlags) != 0) {
            simplePaging3Adapter = (dirtyFlags & 0x42L) != 0 && viewModel != null ? viewModel.getPagingAdapter() : null;
            // Mask 0x46 adds bit 0x4 (field id 131). loadable stays false when there is no view
            // model.
            if ((dirtyFlags & 0x46L) != 0 && viewModel != null) {
                loadable = viewModel.loadable;
            }
            PetEntity pet;
            if ((dirtyFlags & 0x52L) != 0 && viewModel != null && (pet = viewModel.pet) != null && pet.getProfileUrl() != null) {
                // The address is the base URL, then the profile path, then the "_150x150" suffix.
                // A null pet or profile path gives null, which is passed to the loader with the
                // ic_user drawable.
                avatarUrl = AppConfig.ossBaseUrl + viewModel.pet.getProfileUrl() + "_150x150";
            } else {
                avatarUrl = null;
            }
            if ((dirtyFlags & 0x62L) != 0 && viewModel != null) {
                PetEntity currentPet = viewModel.pet;
                // A view model without a pet gives an empty title, and a missing view model gives
                // null. Either is applied on bit 0x20 (field id 243) or a full refresh.
                petName = currentPet == null ? "" : currentPet.getNickName();
            } else {
                petName = null;
            }
            // The message input is filled from deviceIdentifier on bit 0x8 (field id 93).
            str = (dirtyFlags & 0x4aL) != 0 && viewModel != null ? viewModel.deviceIdentifier : null;
        } else {
            str = null;
            simplePaging3Adapter = null;
            petName = null;
            avatarUrl = null;
        }
        // Only invalidateAll sets 0x40, so the empty view's transparent background, no-data title,
        // ic_empty image and the input's text watcher are applied once per invalidation.
        if ((dirtyFlags & 0x40L) != 0) {
            ((ActivityTagMessageBinding) this).emptyView.setBackgroundColor(ViewDataBinding.getColorFromResource(getRoot(), R.color.transparent));
            ((ActivityTagMessageBinding) this).emptyView.setTitle(getRoot().getResources().getString(R.string.text_no_data));
            ((ActivityTagMessageBinding) this).emptyView.setImage(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_empty));
            TextViewBindingAdapter.setTextWatcher(this.messageInput, null, null, null, this.textWatcher);
        }
        if ((dirtyFlags & 0x46L) != 0) {
            ((ActivityTagMessageBinding) this).emptyView.setVisible(loadable);
        }
        if ((dirtyFlags & 0x52L) != 0) {
            ShapeableImageView icon = this.icon;
            BindingAdapters.loadImageWithPlaceholders(icon, avatarUrl, AppCompatResources.getDrawable(icon.getContext(), R.drawable.ic_user), null, null, false, null);
        }
        if ((dirtyFlags & 0x4aL) != 0) {
            TextViewBindingAdapter.setText(this.messageInput, str);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            this.messageList.setAdapter(simplePaging3Adapter);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            TextViewBindingAdapter.setText(this.toolbarTitle, petName);
        }
        // Runs on every pass, after this binding's own writes, so pending changes in the included
        // empty view are applied together with this screen's.
        ViewDataBinding.executeBindingsOn(((ActivityTagMessageBinding) this).emptyView);
    }
}
