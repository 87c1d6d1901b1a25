/*
 * Binds a read-only note view to NotesDetailViewModel: the pet avatar and nickname go into this
 * binding's own views, while the time text, location, photo adapter and photo count are pushed
 * into three included layouts. The view model is the single observed field, at local id 0.
 * setVariable and onFieldChange set bits in mDirtyFlags, and executeBindings copies, clears and
 * applies them, then binds the includes. Bit 0x20 is the full-refresh bit set by invalidateAll and
 * appears in every mask.
 */
package com.garlador.client.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.imageview.ShapeableImageView;
import com.garlador.client.core.BindEnableAdapter;
import com.garlador.client.db.entity.PetEntity;
import com.garlador.client.ui.notes.NotesDetailViewModel;

import app.config2.BindingAdapters;

public class ActivityNoteOtherReadOnlyBindingImpl extends ActivityNoteOtherReadOnlyBinding {

    /**
     * The binding array has eight slots; the container in slot 3 holds three includes, mapped into
     * slots 4 to 6, each from a different layout.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(8);
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes.setIncludes(3,
                new String[] {"view_note_detail_head", "view_note_content_item", "view_note_content_img"},
                new int[] {4, 5, 6},
                new int[] {2131559198, 2131559197, 2131559196});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363636, 7);
    }

    /**
     * Starts with all bits set; the constructor narrows it to 0x20 through invalidateAll.
     */
    public long mDirtyFlags = -1L;
    public final ShapeableImageView petAvatarView;
    public final AppCompatTextView petNameView;
    public final ViewNoteDetailHeadBinding headInclude;
    public final ViewNoteContentItemBinding locationInclude;
    public final ViewNoteContentImgBinding photosItemInclude;

    public ActivityNoteOtherReadOnlyBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityNoteOtherReadOnlyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // A local field count of 1 leaves room for the view model registration only.
        super(bindingComponent, root, 1);

        ((ConstraintLayout) bindings[0]).setTag(null);
        this.petAvatarView = (ShapeableImageView) bindings[1];
        this.petAvatarView.setTag(null);
        this.petNameView = (AppCompatTextView) bindings[2];
        this.petNameView.setTag(null);
        ((LinearLayoutCompat) bindings[3]).setTag(null);
        this.headInclude = (ViewNoteDetailHeadBinding) bindings[4];
        setContainedBinding(this.headInclude);
        this.locationInclude = (ViewNoteContentItemBinding) bindings[5];
        setContainedBinding(this.locationInclude);
        this.photosItemInclude = (ViewNoteContentImgBinding) bindings[6];
        setContainedBinding(this.photosItemInclude);
        setRootTag(root);
        // Called after all includes are assigned, because it invalidates each of them.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding's own flags come first under the lock; after that, pending work in any of
        // the three includes also counts.
        if (headInclude.hasPendingBindings()) {
            return true;
        }
        if (locationInclude.hasPendingBindings()) {
            return true;
        }
        if (photosItemInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets rather than ORs the full-refresh bit; any finer bits are dropped because 0x20
            // covers every view.
            mDirtyFlags = 32;
        }
        headInclude.invalidateAll();
        locationInclude.invalidateAll();
        photosItemInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headInclude.setLifecycleOwner(lifecycleOwner);
        locationInclude.setLifecycleOwner(lifecycleOwner);
        photosItemInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0:
            return onChangeViewModel((NotesDetailViewModel) object, fieldId);
        }
        return false;
    }

    /**
     * Id 0 (the whole model) sets 0x1, which every mask includes. Id 271 sets 0x2 (avatar URL),
     * 270 sets 0x4 (pet nickname), 245 sets 0x8 (location) and 195 sets 0x10 (attachment count).
     * For example, a 195 change sets 0x10, so only getAttachmentCount is read and only
     * setImageCount is called.
     */
    private boolean onChangeViewModel(NotesDetailViewModel object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 271) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 270) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 245) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 195) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Registers the model under local id 0, the only id onFieldChange handles, and marks 0x1
        // so that every value derived from the view model refreshes.
        if (variableId == 0) {
            NotesDetailViewModel model = (NotesDetailViewModel) variable;
            updateRegistration(0, model);
            this.mViewModel = model;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(0);
            super.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NotesDetailViewModel viewModel = mViewModel;
        String viewModelPetNickName = null;
        int viewModelAttachmentCount = 0;
        BindEnableAdapter viewModelAdapter;
        String viewModelTimeText;
        String viewModelLogoUrl;
        String viewModelNote;

        // 0x3f covers every bit this class uses.
        if ((dirtyFlags & 0x3fL) != 0) {
            // Time text and adapter share the 0x21 mask, so they refresh only on a whole-model
            // change or a full refresh.
            if ((dirtyFlags & 0x21L) != 0 && viewModel != null) {
                viewModelAdapter = viewModel.getAdapter();
                viewModelTimeText = viewModel.getTimeText();
            } else {
                viewModelAdapter = null;
                viewModelTimeText = null;
            }
            viewModelLogoUrl = (dirtyFlags & 0x23L) != 0 && viewModel != null ? viewModel.getPetAvatarUrl() : null;
            viewModelNote = (dirtyFlags & 0x29L) != 0 && viewModel != null ? viewModel.getLocation() : null;
            // The nickname stays null when either the view model or its pet is null, which clears
            // petNameView.
            if ((dirtyFlags & 0x25L) != 0) {
                PetEntity viewModelPet;
                if (viewModel != null) {
                    viewModelPet = viewModel.pet;
                } else {
                    viewModelPet = null;
                }
                if (viewModelPet != null) {
                    viewModelPetNickName = viewModelPet.getNickName();
                }
            }
            // The attachment count stays 0 without a view model.
            if ((dirtyFlags & 0x31L) != 0 && viewModel != null) {
                viewModelAttachmentCount = viewModel.getAttachmentCount();
            }
        } else {
            viewModelTimeText = null;
            viewModelNote = null;
            viewModelAdapter = null;
            viewModelLogoUrl = null;
        }
        if ((dirtyFlags & 0x23L) != 0) {
            ShapeableImageView avatarView = this.petAvatarView;
            // A null view model passes a null URL; the placeholder drawable is looked up from the
            // avatar view's context each time this block runs.
            BindingAdapters.loadImageWithPlaceholders(avatarView, viewModelLogoUrl,
                    AppCompatResources.getDrawable(avatarView.getContext(), 2131230911), null, null, false, null);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            TextViewBindingAdapter.setText(this.petNameView, viewModelPetNickName);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Fixed subtitles and the header icon are set only on a full refresh, because they do
            // not depend on the view model.
            this.headInclude.setSubtitle(getRoot().getResources().getString(2132018147));
            this.headInclude.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), 2131232069));
            this.locationInclude.setSubtitle(getRoot().getResources().getString(2132018816));
        }
        if ((dirtyFlags & 0x21L) != 0) {
            this.headInclude.setTitle(viewModelTimeText);
            this.photosItemInclude.setImageAdapter(viewModelAdapter);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            this.locationInclude.setTitle(viewModelNote);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            this.photosItemInclude.setImageCount(viewModelAttachmentCount);
        }
        // Includes are executed after the setters above, so they bind the values just pushed into
        // them.
        ViewDataBinding.executeBindingsOn(headInclude);
        ViewDataBinding.executeBindingsOn(locationInclude);
        ViewDataBinding.executeBindingsOn(photosItemInclude);
    }
}
