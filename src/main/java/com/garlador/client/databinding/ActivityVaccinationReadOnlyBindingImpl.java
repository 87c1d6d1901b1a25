/*
 * Binds a NotesDetailViewModel to a display-only detail screen: a pet avatar, the pet's nickname,
 * an included header, three included content items and an included image section. setVariable
 * registers the view model as local field 0, and its property changes set bits 0x1 to 0x40 in
 * mDirtyFlags; invalidateAll sets 0x80. executeBindings takes and clears the flags, calls only the
 * getters whose bits are set, and writes the results to views or to setters of the included
 * bindings. It then runs each included binding. Fixed subtitles and the header icon are written
 * only on the 0x80 pass.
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

public class ActivityVaccinationReadOnlyBindingImpl extends ActivityVaccinationReadOnlyBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 3, a LinearLayoutCompat, holds the five included layouts, which mapBindings places
        // at slots 4 to 8; one id-only view lands in slot 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(3,
                new String[] {"view_note_detail_head", "view_note_content_item", "view_note_content_item", "view_note_content_item", "view_note_content_img"},
                new int[] {4, 5, 6, 7, 8},
                new int[] {2131559198, 2131559197, 2131559197, 2131559197, 2131559196});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363636, 9);
    }
    // dirty flag
    public long mDirtyFlags = -1L;
    // views
    public final com.google.android.material.imageview.ShapeableImageView mboundView1;
    public final AppCompatTextView contentText;
    public final ViewNoteDetailHeadBinding vaccinationView;
    public final ViewNoteContentItemBinding valueItem;
    public final ViewNoteContentItemBinding memoItem;
    public final ViewNoteContentItemBinding locationLayout;
    public final ViewNoteContentImgBinding imagesLayout;

    /**
     * mapBindings fills a 10-slot array that the private constructor reads by index.
     */
    public ActivityVaccinationReadOnlyBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityVaccinationReadOnlyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared, and it is the view model registered at index 0.
        super(bindingComponent, root, 1);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView1 = (com.google.android.material.imageview.ShapeableImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.contentText = (AppCompatTextView) bindings[2];
        this.contentText.setTag(null);
        ((LinearLayoutCompat) bindings[3]).setTag(null);
        this.vaccinationView = (ViewNoteDetailHeadBinding) bindings[4];
        // Each include is registered as contained so it is reached by hasPendingBindings and
        // executeBindingsOn.
        setContainedBinding(this.vaccinationView);
        this.valueItem = (ViewNoteContentItemBinding) bindings[5];
        setContainedBinding(this.valueItem);
        this.memoItem = (ViewNoteContentItemBinding) bindings[6];
        setContainedBinding(this.memoItem);
        this.locationLayout = (ViewNoteContentItemBinding) bindings[7];
        setContainedBinding(this.locationLayout);
        this.imagesLayout = (ViewNoteContentImgBinding) bindings[8];
        setContainedBinding(this.imagesLayout);
        setRootTag(root);
        // Schedules the first full bind; mDirtyFlags starts at -1 and is replaced by 0x80 here.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x80 lies in every mask tested in executeBindings, so a full rebind refreshes
                // every view, including the fixed subtitles.
                mDirtyFlags = 0x80L;
        }
        vaccinationView.invalidateAll();
        valueItem.invalidateAll();
        memoItem.invalidateAll();
        locationLayout.invalidateAll();
        imagesLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (vaccinationView.hasPendingBindings()) {
            return true;
        }
        if (valueItem.hasPendingBindings()) {
            return true;
        }
        if (memoItem.hasPendingBindings()) {
            return true;
        }
        if (locationLayout.hasPendingBindings()) {
            return true;
        }
        if (imagesLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Only id 0 is accepted; any other id returns false and nothing is stored.
        if (variableId == 0) {
            NotesDetailViewModel ViewModel = (NotesDetailViewModel) variable;
            updateRegistration(0, ViewModel);
            this.mViewModel = ViewModel;
            synchronized(this) {
                // 0x1 is in every view-model mask, so setting a new view model rereads all of its
                // values.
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
                return onChangeViewModel((NotesDetailViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(NotesDetailViewModel ViewModel, int fieldId) {
        // Field id 0 means the whole view model changed, the same as setting a new one.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 271) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 270) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 223) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 288) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 245) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 195) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The owner is forwarded to each included binding as well as to this one.
        super.setLifecycleOwner(lifecycleOwner);
        vaccinationView.setLifecycleOwner(lifecycleOwner);
        valueItem.setLifecycleOwner(lifecycleOwner);
        memoItem.setLifecycleOwner(lifecycleOwner);
        locationLayout.setLifecycleOwner(lifecycleOwner);
        imagesLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Flags are read and cleared together, so changes that arrive during binding stay set for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        NotesDetailViewModel viewModel = this.mViewModel;
        String viewModelPetName = null;
        int defaultImageCount = 0;
        BindEnableAdapter viewModelGetAdapter;
        String viewModelTimeStr;
        String viewModelPhotoUrl;
        int viewModelImageCount;
        String viewModelLocationStr;
        String viewModelTitle;
        String viewModelValueStr;

        // 0xff covers every bit this class sets, so this test fails only when mDirtyFlags is zero.
        if ((0xffL & dirtyFlags) != 0L) {
            viewModelTitle = (dirtyFlags & 0x91L) != 0L && viewModel != null ? viewModel.getDescription() : null;
            // The adapter and the time text share mask 0x81, so they are refreshed only on a new
            // view model or a full rebind.
            if ((dirtyFlags & 0x81L) != 0L && viewModel != null) {
                viewModelGetAdapter = viewModel.getAdapter();
                viewModelTimeStr = viewModel.getTimeText();
            } else {
                viewModelGetAdapter = null;
                viewModelTimeStr = null;
            }
            viewModelPhotoUrl = (dirtyFlags & 0x83L) != 0L && viewModel != null ? viewModel.getPetAvatarUrl() : null;
            viewModelValueStr = (dirtyFlags & 0x89L) != 0L && viewModel != null ? viewModel.getCategoryName() : null;
            viewModelLocationStr = (dirtyFlags & 0xa1L) != 0L && viewModel != null ? viewModel.getLocation() : null;
            if ((dirtyFlags & 0x85L) != 0L) {
                PetEntity viewModelPet;
                if (viewModel != null) {
                    // read viewModel.pet
                    viewModelPet = viewModel.pet;
                } else {
                    viewModelPet = null;
                }
                // The name stays null when either the view model or its pet is null, which clears
                // contentText.
                if (viewModelPet != null) {
                    viewModelPetName = viewModelPet.getNickName();
                }
            }
            // For example, with bit 0x40 set and a non-null view model, the count comes from
            // getAttachmentCount(); with a null view model it stays 0.
            viewModelImageCount = (dirtyFlags & 0xc1L) != 0L && viewModel != null ? viewModel.getAttachmentCount() : defaultImageCount;
        } else {
            viewModelPetName = null;
            viewModelTimeStr = null;
            viewModelGetAdapter = null;
            viewModelValueStr = null;
            viewModelPhotoUrl = null;
            viewModelImageCount = 0;
            viewModelTitle = null;
            viewModelLocationStr = null;
        }
        if ((0x83L & dirtyFlags) != 0L) {
            // The placeholder drawable is resolved from the avatar view's own context on each
            // reload, and the remaining arguments are passed as null or false.
            BindingAdapters.loadImageWithPlaceholders(this.mboundView1, viewModelPhotoUrl, AppCompatResources.getDrawable(this.mboundView1.getContext(), 2131230911), null, null, false, null);
        }
        if ((dirtyFlags & 0x85L) != 0L) {
            TextViewBindingAdapter.setText(this.contentText, viewModelPetName);
        }
        // The subtitles and the header icon come from fixed resources, so they are set only on the
        // full-rebind pass.
        if ((0x80L & dirtyFlags) != 0L) {
            this.vaccinationView.setSubtitle(getRoot().getResources().getString(2132018148));
            this.vaccinationView.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), 2131232338));
            this.valueItem.setSubtitle(getRoot().getResources().getString(2132018916));
            this.memoItem.setSubtitle(getRoot().getResources().getString(2132018915));
            this.locationLayout.setSubtitle(getRoot().getResources().getString(2132018816));
        }
        if ((dirtyFlags & 0x81L) != 0L) {
            this.vaccinationView.setTitle(viewModelTimeStr);
            // The header title and the image adapter are set together because both depend only on
            // bit 0x1 or 0x80.
            this.imagesLayout.setImageAdapter(viewModelGetAdapter);
        }
        if ((dirtyFlags & 0x89L) != 0L) {
            this.valueItem.setTitle(viewModelValueStr);
        }
        if ((dirtyFlags & 0x91L) != 0L) {
            this.memoItem.setTitle(viewModelTitle);
        }
        if ((dirtyFlags & 0xa1L) != 0L) {
            this.locationLayout.setTitle(viewModelLocationStr);
        }
        if ((dirtyFlags & 0xc1L) != 0L) {
            // The count is passed separately from the adapter and follows field 195, while the
            // adapter does not.
            this.imagesLayout.setImageCount(viewModelImageCount);
        }
        // Included bindings run after their setters above, so each one binds the values just
        // passed in.
        executeBindingsOn(vaccinationView);
        executeBindingsOn(valueItem);
        executeBindingsOn(memoItem);
        executeBindingsOn(locationLayout);
        executeBindingsOn(imagesLayout);
    }
}
