/*
 * Binds a NotesDetailViewModel to a read-only note view: a pet avatar and name, plus a header,
 * three text rows and an image section that are each an included binding. The view model is
 * observed in local slot 0, and onChangeViewModel turns each known property id into one bit of
 * dirtyFlags; invalidateAll sets bit 0x80. executeBindings takes and clears the bits under the
 * lock, reads only the values whose masks match, and pushes them into the views or the included
 * bindings. It then runs each included binding.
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
import com.garlador.client.core.BindEnableAdapter;
import com.garlador.client.db.entity.PetEntity;
import com.garlador.client.ui.notes.NotesDetailViewModel;

import app.config2.BindingAdapters;

public class ActivityCheckUpReadOnlyBindingImpl extends ActivityCheckUpReadOnlyBinding {
    /**
     * Ten binding slots; the static block places five includes in slots 4 to 8 under the
     * LinearLayoutCompat at slot 3, and maps one view id to slot 9, the Toolbar.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(10);
    public static final SparseIntArray viewIdMap;
    /**
     * Bits: 0x1 for a new view model, 0x2 to 0x40 for single properties (ids 271, 270, 223, 288,
     * 245 and 195, in that order), and 0x80 for a full refresh. The -1 start value is replaced by
     * 0x80 when the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1L;
    public final ShapeableImageView avatarImage;
    public final AppCompatTextView titleText;
    public final ViewNoteDetailHeadBinding detailHeadBinding;
    public final ViewNoteContentItemBinding firstContentBinding;
    public final ViewNoteContentItemBinding secondContentBinding;
    public final ViewNoteContentItemBinding thirdContentBinding;
    public final ViewNoteContentImgBinding imageContentBinding;

    static {
        ActivityCheckUpReadOnlyBindingImpl.includedLayouts.setIncludes(3, new String[]{"view_note_detail_head", "view_note_content_item", "view_note_content_item", "view_note_content_item", "view_note_content_img"}, new int[]{4, 5, 6, 7, 8}, new int[]{2131559198, 2131559197, 2131559197, 2131559197, 2131559196});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131363636, 9);
    }

    public ActivityCheckUpReadOnlyBindingImpl(final View root, final DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, ActivityCheckUpReadOnlyBindingImpl.includedLayouts, ActivityCheckUpReadOnlyBindingImpl.viewIdMap));
    }

    private ActivityCheckUpReadOnlyBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] array) {
        // Local field count 1: only the view model is observed.
        super(bindingComponent, root, 1);
        final Toolbar toolbar = (Toolbar) array[9];
        ((ConstraintLayout) array[0]).setTag((Object)null);
        (this.avatarImage = (ShapeableImageView) array[1]).setTag((Object)null);
        (this.titleText = (AppCompatTextView) array[2]).setTag((Object)null);
        final LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) array[3];
        linearLayoutCompat.setTag((Object)null);
        this.detailHeadBinding = (ViewNoteDetailHeadBinding) array[4];
        this.setContainedBinding(this.detailHeadBinding);
        this.firstContentBinding = (ViewNoteContentItemBinding) array[5];
        this.setContainedBinding(this.firstContentBinding);
        this.secondContentBinding = (ViewNoteContentItemBinding) array[6];
        this.setContainedBinding(this.secondContentBinding);
        this.thirdContentBinding = (ViewNoteContentItemBinding) array[7];
        this.setContainedBinding(this.thirdContentBinding);
        this.imageContentBinding = (ViewNoteContentImgBinding) array[8];
        this.setContainedBinding(this.imageContentBinding);
        // setRootTag lets this binding be found from the root view, and invalidateAll queues the
        // first full bind.
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigned, not ORed, because 0x80 (128) is part of every mask tested in
            // executeBindings.
            this.dirtyFlags = 128L;
        }
        // Included bindings are invalidated too, so they rebind when executeBindingsOn reaches
        // them.
        this.detailHeadBinding.invalidateAll();
        this.firstContentBinding.invalidateAll();
        this.secondContentBinding.invalidateAll();
        this.thirdContentBinding.invalidateAll();
        this.imageContentBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Checks this binding's own bits first, then each of the five included bindings.
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.detailHeadBinding.hasPendingBindings()) {
            return true;
        }
        if (this.firstContentBinding.hasPendingBindings()) {
            return true;
        }
        if (this.secondContentBinding.hasPendingBindings()) {
            return true;
        }
        if (this.thirdContentBinding.hasPendingBindings()) {
            return true;
        }
        if (this.imageContentBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(final int n, final Object o) {
        // Variable id 0 is the view model. It is registered in slot 0 and sets bit 0x1, which
        // every value mask contains, so all view-model values are read again.
        if (n == 0) {
            final NotesDetailViewModel viewModel = (NotesDetailViewModel) o;
            this.updateRegistration(0, viewModel);
            super.viewModel = viewModel;
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            this.notifyPropertyChanged(0);
            super.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.detailHeadBinding.setLifecycleOwner(lifecycleOwner);
        this.firstContentBinding.setLifecycleOwner(lifecycleOwner);
        this.secondContentBinding.setLifecycleOwner(lifecycleOwner);
        this.thirdContentBinding.setLifecycleOwner(lifecycleOwner);
        this.imageContentBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        // Only slot 0 is registered, so a change reported for any other slot returns false.
        if (n != 0) {
            return false;
        }
        return this.onChangeViewModel((NotesDetailViewModel) o, n2);
    }

    private boolean onChangeViewModel(final NotesDetailViewModel notesDetailViewModel, final int n) {
        // Field id 0 means the whole object changed and sets 0x1; each other known id sets one
        // bit. For example, id 270 sets 0x4, which only mask 0x85 tests, so only the pet name is
        // read and written again; unknown ids return false.
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
                return true;
            }
        }
        if (n == 271) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
                return true;
            }
        }
        if (n == 270) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
                return true;
            }
        }
        if (n == 223) {
            synchronized (this) {
                this.dirtyFlags |= 0x8L;
                return true;
            }
        }
        if (n == 288) {
            synchronized (this) {
                this.dirtyFlags |= 0x10L;
                return true;
            }
        }
        if (n == 245) {
            synchronized (this) {
                this.dirtyFlags |= 0x20L;
                return true;
            }
        }
        if (n == 195) {
            synchronized (this) {
                this.dirtyFlags |= 0x40L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final NotesDetailViewModel viewModel = super.viewModel;
        String petName = null;
        BindEnableAdapter imageItemsAdapter;
        String headTitle;
        String avatarUrl;
        int imageCount;
        String categoryText;
        String descriptionText;
        String locationText;
        // 0xFF covers every bit; with no bits set, the else branch nulls the values and no view
        // block below runs.
        if ((dirtyFlags & 0xFFL) != 0x0L) {
            // Each value is read only when its mask matches: description 0x10, avatar URL 0x2,
            // location 0x8, category name 0x20, pet name 0x4 and attachment count 0x40, each
            // combined with 0x1 for a new view model and 0x80 for a full refresh.
            descriptionText = (dirtyFlags & 0x91L) != 0x0L && viewModel != null ? viewModel.getDescription() : null;
            // The adapter and the header time text have no single-property bit and change only on
            // a new view model or a full refresh.
            if ((dirtyFlags & 0x81L) != 0x0L && viewModel != null) {
                imageItemsAdapter = viewModel.getAdapter();
                headTitle = viewModel.getTimeText();
            } else {
                imageItemsAdapter = null;
                headTitle = null;
            }
            avatarUrl = (dirtyFlags & 0x83L) != 0x0L && viewModel != null ? viewModel.getPetAvatarUrl() : null;
            locationText = (dirtyFlags & 0x89L) != 0x0L && viewModel != null ? viewModel.getLocation() : null;
            categoryText = (dirtyFlags & 0xA1L) != 0x0L && viewModel != null ? viewModel.getCategoryName() : null;
            if ((dirtyFlags & 0x85L) != 0x0L) {
                PetEntity petEntity;
                if (viewModel != null) {
                    petEntity = viewModel.pet;
                } else {
                    petEntity = null;
                }
                // The pet name stays null when the view model or its pet is missing, so titleText
                // receives null text.
                if (petEntity != null) {
                    petName = petEntity.getNickName();
                }
            }
            // The image count falls back to 0 without a view model.
            imageCount = (dirtyFlags & 0xC1L) != 0x0L && viewModel != null ? viewModel.getAttachmentCount() : 0;
        } else {
            petName = null;
            headTitle = null;
            imageItemsAdapter = null;
            locationText = null;
            avatarUrl = null;
            imageCount = 0;
            descriptionText = null;
            categoryText = null;
        }
        if ((dirtyFlags & 0x83L) != 0x0L) {
            final ShapeableImageView avatarImage = this.avatarImage;
            // The avatar URL and a drawable resolved from the avatar's own context go to
            // loadImageWithPlaceholders; the remaining arguments are null or false.
            BindingAdapters.loadImageWithPlaceholders(avatarImage, avatarUrl, AppCompatResources.getDrawable(avatarImage.getContext(), 2131230911), null, null, false, null);
        }
        if ((dirtyFlags & 0x85L) != 0x0L) {
            TextViewBindingAdapter.setText(this.titleText, petName);
        }
        // Runs only after invalidateAll: it sets fixed subtitles on the header and the three text
        // rows and the header icon from resources.
        if ((dirtyFlags & 0x80L) != 0x0L) {
            this.detailHeadBinding.setSubtitle(this.getRoot().getResources().getString(2132018144));
            this.detailHeadBinding.setIcon(AppCompatResources.getDrawable(this.getRoot().getContext(), 2131231284));
            this.firstContentBinding.setSubtitle(this.getRoot().getResources().getString(2132018838));
            this.secondContentBinding.setSubtitle(this.getRoot().getResources().getString(2132018839));
            this.thirdContentBinding.setSubtitle(this.getRoot().getResources().getString(2132018787));
        }
        if ((dirtyFlags & 0x81L) != 0x0L) {
            // The header title and the image adapter are handed to the included bindings.
            this.detailHeadBinding.setTitle(headTitle);
            this.imageContentBinding.setImageAdapter(imageItemsAdapter);
        }
        if ((dirtyFlags & 0x89L) != 0x0L) {
            // The first row gets the location, the second the description and the third the
            // category name, each under its own mask.
            this.firstContentBinding.setTitle(locationText);
        }
        if ((dirtyFlags & 0x91L) != 0x0L) {
            this.secondContentBinding.setTitle(descriptionText);
        }
        if ((dirtyFlags & 0xA1L) != 0x0L) {
            this.thirdContentBinding.setTitle(categoryText);
        }
        if ((dirtyFlags & 0xC1L) != 0x0L) {
            this.imageContentBinding.setImageCount(imageCount);
        }
        // Included bindings run last, after they have received this pass's values.
        ViewDataBinding.executeBindingsOn((ViewDataBinding) this.detailHeadBinding);
        ViewDataBinding.executeBindingsOn((ViewDataBinding) this.firstContentBinding);
        ViewDataBinding.executeBindingsOn((ViewDataBinding) this.secondContentBinding);
        ViewDataBinding.executeBindingsOn((ViewDataBinding) this.thirdContentBinding);
        ViewDataBinding.executeBindingsOn((ViewDataBinding) this.imageContentBinding);
    }
}
