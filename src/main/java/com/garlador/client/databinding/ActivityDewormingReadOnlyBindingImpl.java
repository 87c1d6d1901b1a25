/*
 * Binds a read-only note detail screen to a NotesDetailViewModel. The top of the screen shows a
 * pet avatar and nick name, and below it one header include, four text-row includes and one image
 * include each receive one view-model value. When the view model reports a property change, a bit
 * is set in mDirtyFlags. executeBindings takes and clears those bits, reads only the values whose
 * bits are set, pushes them into the views, and then runs each include's own pending bindings. Bit
 * 0x1 stands for the whole view model, bits 0x2 to 0x80 stand for one property each, and 0x100
 * marks a full refresh that also sets the fixed subtitles and header icon.
 */
package com.garlador.client.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.imageview.ShapeableImageView;
import com.garlador.client.R;
import com.garlador.client.core.BindEnableAdapter;
import com.garlador.client.db.entity.NoteEntity;
import com.garlador.client.db.entity.PetEntity;
import com.garlador.client.ui.notes.NotesDetailViewModel;

import app.config2.BindingAdapters;

public class ActivityDewormingReadOnlyBindingImpl extends ActivityDewormingReadOnlyBinding {

    /**
     * Describes the layouts included inside the container at binding slot 3. The six names and
     * layout resources are matched by position to slots 4 to 9, and 11 is the total number of
     * slots that mapBindings fills.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no binding expression. The toolbar is given slot 10 so that
     * mapBindings still places it in the array.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(3,
                new String[]{"view_note_detail_head", "view_note_content_item", "view_note_content_item", "view_note_content_item", "view_note_content_item", "view_note_content_img"},
                new int[]{4, 5, 6, 7, 8, 9},
                new int[]{R.layout.view_note_detail_head, R.layout.view_note_content_item,
                        R.layout.view_note_content_item, R.layout.view_note_content_item,
                        R.layout.view_note_content_item, R.layout.view_note_content_img});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 10);
    }

    /**
     * Shows the pet's nick name. It is rewritten when the 0x105 mask matches: the view model
     * changed, the nick-name bit 0x4 is set, or a full refresh is pending.
     */
    public final AppCompatTextView mboundView2;
    /**
     * Avatar image, reloaded when the 0x103 mask matches: the view model, bit 0x2 or a full
     * refresh.
     */
    public final ShapeableImageView mboundView1;
    // included layouts
    public final ViewNoteDetailHeadBinding mboundView41;
    /**
     * The four text-row includes show, in order, the category name, the note brand, the note's
     * flexText2 and the location. Each row also gets its own fixed subtitle on a full refresh.
     */
    public final ViewNoteContentItemBinding mboundView51;
    public final ViewNoteContentItemBinding mboundView61;
    public final ViewNoteContentItemBinding mboundView71;
    public final ViewNoteContentItemBinding mboundView81;
    /**
     * Image include that receives the image adapter and the attachment count.
     */
    public final ViewNoteContentImgBinding mboundView91;
    /**
     * Pending-change bits, read and written only under synchronized(this). The value starts as -1
     * with every bit set, and the constructor's invalidateAll then replaces it with 0x100.
     */
    public long mDirtyFlags = -1L;

    public ActivityDewormingReadOnlyBindingImpl(View root, DataBindingComponent bindingComponent) {
        // mapBindings walks the root view and fills an 11-slot array with the tagged views, the
        // toolbar and the include bindings, and the private constructor unpacks that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ActivityDewormingReadOnlyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-object slot, which setVariable uses for the view model at
        // local field 0.
        super(bindingComponent, root, 1);
        Toolbar toolbar = (Toolbar) bindings[10];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Clears the tags that mapBindings used to find each bound view.
        this.mboundView1 = (ShapeableImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        ((LinearLayoutCompat) bindings[3]).setTag(null);
        this.mboundView41 = (ViewNoteDetailHeadBinding) bindings[4];
        // Each include is registered as a child of this binding, so that it rebinds together with
        // its parent.
        setContainedBinding(this.mboundView41);
        this.mboundView51 = (ViewNoteContentItemBinding) bindings[5];
        setContainedBinding(this.mboundView51);
        this.mboundView61 = (ViewNoteContentItemBinding) bindings[6];
        setContainedBinding(this.mboundView61);
        this.mboundView71 = (ViewNoteContentItemBinding) bindings[7];
        setContainedBinding(this.mboundView71);
        this.mboundView81 = (ViewNoteContentItemBinding) bindings[8];
        setContainedBinding(this.mboundView81);
        this.mboundView91 = (ViewNoteContentImgBinding) bindings[9];
        setContainedBinding(this.mboundView91);
        // Stores this binding on the root view so it can be looked up from the view, and
        // invalidateAll then queues the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Returns true if this binding or any one of its six includes still has changes that have
        // not been applied. The lock covers only the read of this binding's own flags.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView41.hasPendingBindings()) {
            return true;
        }
        if (mboundView51.hasPendingBindings()) {
            return true;
        }
        if (mboundView61.hasPendingBindings()) {
            return true;
        }
        if (mboundView71.hasPendingBindings()) {
            return true;
        }
        if (mboundView81.hasPendingBindings()) {
            return true;
        }
        if (mboundView91.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x100 alone is enough: every mask that
            // executeBindings tests includes 0x100.
            mDirtyFlags = 0x100L;
        }
        // The includes are invalidated too, so their views are refreshed when executeBindingsOn
        // runs at the end of executeBindings.
        mboundView41.invalidateAll();
        mboundView51.invalidateAll();
        mboundView61.invalidateAll();
        mboundView71.invalidateAll();
        mboundView81.invalidateAll();
        mboundView91.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Variable id 0 is the only id this layout accepts. Any other id is ignored and reported
        // with false.
        if (variableId == 0) {
            NotesDetailViewModel ViewModel = (NotesDetailViewModel) variable;
            // Moves the change listener from the previous view model to this one under local field
            // 0, so that later property changes arrive in onFieldChange.
            updateRegistration(0, ViewModel);
            this.viewModel = ViewModel;
            synchronized (this) {
                // Bit 0x1 by itself makes every view-model block in executeBindings run, because
                // each of their masks includes it.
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
        // Local field 0 is the only observed object here, so every change is passed on to
        // onChangeViewModel.
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((NotesDetailViewModel) object, fieldId);
        }
        return false;
    }

    /**
     * Maps a property id to one dirty bit and returns true so that a rebind follows. Id 0 means
     * the whole view model changed and sets 0x1, while unknown ids return false and leave the
     * flags as they are. For example, an id-271 change sets 0x2, and the only per-value block that
     * tests 0x2 is the avatar block with mask 0x103, so only the image is reloaded.
     */
    private boolean onChangeViewModel(NotesDetailViewModel ViewModel, int fieldId) {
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
        } else if (fieldId == 223) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 40) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 163) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == 245) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == 195) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passes the same owner on to each of the six includes, so they all share this binding's
        // lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView41.setLifecycleOwner(lifecycleOwner);
        mboundView51.setLifecycleOwner(lifecycleOwner);
        mboundView61.setLifecycleOwner(lifecycleOwner);
        mboundView71.setLifecycleOwner(lifecycleOwner);
        mboundView81.setLifecycleOwner(lifecycleOwner);
        mboundView91.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copies the flags and clears them under the lock. A change that arrives while the views
        // are being updated then sets fresh bits and triggers another pass, instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null or 0. With a null view model, each text is therefore set to
        // null and the image count to 0.
        NotesDetailViewModel viewModel = this.viewModel;
        java.lang.String viewModelFlexText2 = null;
        int viewModelImageCount = 0;
        java.lang.String viewModelNickName = null;
        java.lang.String viewModelBrand = null;
        BindEnableAdapter viewModelAdapter = null;
        java.lang.String viewModelTimeText = null;
        java.lang.String viewModelAvatarUrl = null;
        java.lang.String viewModelCategoryName = null;
        java.lang.String viewModelLocation = null;

        // 0x1ff covers every bit, so when nothing is dirty all of the reads below are skipped.
        if ((dirtyFlags & 0x1ffL) != 0) {

            // The adapter and the time text have no bit of their own. They are read again only
            // when the whole view model changes or when a full refresh is pending.
            if ((dirtyFlags & 0x101L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.adapter
                        viewModelAdapter = viewModel.getAdapter();
                        // read viewModel.timeText
                        viewModelTimeText = viewModel.getTimeText();
                    }
            }
            if ((dirtyFlags & 0x103L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.avatarUrl
                        viewModelAvatarUrl = viewModel.getPetAvatarUrl();
                    }
            }
            if ((dirtyFlags & 0x109L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.categoryName
                        viewModelCategoryName = viewModel.getCategoryName();
                    }
            }
            if ((dirtyFlags & 0x111L) != 0) {

                // A missing note gives an empty string for the brand and for flexText2, whereas a
                // missing pet gives null for the nick name.
                if (viewModel != null) {
                    // read viewModel.note
                    NoteEntity viewModelNote = viewModel.note;
                    // read viewModel.note != null ? viewModel.note.brand : ""
                    viewModelBrand = viewModelNote == null ? "" : viewModelNote.getBrand();
                }
            }
            if ((dirtyFlags & 0x141L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.location
                        viewModelLocation = viewModel.getLocation();
                    }
            }
            if ((dirtyFlags & 0x105L) != 0) {

                if (viewModel != null) {
                    // read viewModel.pet
                    PetEntity viewModelPet = viewModel.pet;
                    // read viewModel.pet != null ? viewModel.pet.nickName : null
                    viewModelNickName = viewModelPet == null ? null : viewModelPet.getNickName();
                }
            }
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.attachmentCount
                        viewModelImageCount = viewModel.getAttachmentCount();
                    }
            }
            if ((dirtyFlags & 0x121L) != 0) {

                if (viewModel != null) {
                    // read viewModel.note
                    NoteEntity viewModelNote = viewModel.note;
                    // read viewModel.note != null ? viewModel.note.flexText2 : ""
                    viewModelFlexText2 = viewModelNote == null ? "" : viewModelNote.getFlexText2();
                }
            }
        }
        if ((dirtyFlags & 0x103L) != 0) {
            // The placeholder drawable is loaded through the image view's own context, and the
            // remaining options are passed as null or false.
            BindingAdapters.loadImageWithPlaceholders(this.mboundView1, viewModelAvatarUrl, AppCompatResources.getDrawable(this.mboundView1.getContext(), 2131230911), null, null, false, null);
        }
        if ((dirtyFlags & 0x105L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, viewModelNickName);
        }
        // The subtitles and the header icon come from fixed resources. Because no view-model bit
        // is in this mask, they are set only on a full refresh.
        if ((dirtyFlags & 0x100L) != 0) {
            this.mboundView41.setSubtitle(getRoot().getResources().getString(2132018145));
            this.mboundView41.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), 2131231351));
            this.mboundView51.setSubtitle(getRoot().getResources().getString(2132018746));
            this.mboundView61.setSubtitle(getRoot().getResources().getString(2132018717));
            this.mboundView71.setSubtitle(getRoot().getResources().getString(2132018751));
            this.mboundView81.setSubtitle(getRoot().getResources().getString(2132018787));
        }
        // The time text and the image adapter are pushed to their includes together, because both
        // depend on the same 0x101 mask.
        if ((dirtyFlags & 0x101L) != 0) {
            this.mboundView41.setTitle(viewModelTimeText);
            this.mboundView91.setImageAdapter(viewModelAdapter);
        }
        if ((dirtyFlags & 0x109L) != 0) {
            this.mboundView51.setTitle(viewModelCategoryName);
        }
        if ((dirtyFlags & 0x111L) != 0) {
            this.mboundView61.setTitle(viewModelBrand);
        }
        if ((dirtyFlags & 0x121L) != 0) {
            this.mboundView71.setTitle(viewModelFlexText2);
        }
        if ((dirtyFlags & 0x141L) != 0) {
            this.mboundView81.setTitle(viewModelLocation);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            this.mboundView91.setImageCount(viewModelImageCount);
        }
        // The includes are run last, after their variables were set above, so each include shows
        // the new values within the same pass.
        executeBindingsOn(mboundView41);
        executeBindingsOn(mboundView51);
        executeBindingsOn(mboundView61);
        executeBindingsOn(mboundView71);
        executeBindingsOn(mboundView81);
        executeBindingsOn(mboundView91);
    }
}
