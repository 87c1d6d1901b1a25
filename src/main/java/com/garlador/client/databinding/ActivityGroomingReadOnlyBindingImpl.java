/*
 * Binds a read-only grooming note screen to a NotesDetailViewModel: a pet avatar and name at the
 * top, then a head row, six content rows and an image row, each an included layout with its own
 * binding. Property changes on the view model arrive through onFieldChange, which sets one dirty
 * bit per property. executeBindings then reads only the values whose bits are set, pushes them
 * into the views and included bindings, and finally runs those child bindings. Bit 0x400 marks a
 * full refresh and bit 0x1 a new view model, and every property mask includes both. invalidateAll,
 * hasPendingBindings and setLifecycleOwner each cover this binding and all eight included
 * bindings.
 */
package com.garlador.client.databinding;

import android.graphics.drawable.Drawable;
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

import app.util3.AndroidUtils;
import app.util3.UnitFormat;

import com.google.android.material.imageview.ShapeableImageView;
import com.garlador.client.R;
import com.garlador.client.core.BindEnableAdapter;
import com.garlador.client.db.entity.NoteEntity;
import com.garlador.client.db.entity.PetEntity;
import com.garlador.client.ui.notes.NotesDetailViewModel;

import app.config2.BindingAdapters;

public class ActivityGroomingReadOnlyBindingImpl extends ActivityGroomingReadOnlyBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * One bit per watched property plus 0x400 for a full refresh. It starts as all ones, but the
     * constructor's invalidateAll narrows it to 0x400 before any binding pass.
     */
    public long mDirtyFlags = -1L;
    public final ShapeableImageView mboundView1;
    public final AppCompatTextView mboundView2;

    static {
        // Slot 3, the LinearLayoutCompat, hosts eight included layouts whose bindings sit at
        // indices 4 to 11 of the 13-slot bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(3, new String[]{"view_note_detail_head", "view_note_content_item", "view_note_content_item", "view_note_content_item", "view_note_content_item", "view_note_content_item", "view_note_content_item", "view_note_content_img"},
                new int[]{4, 5, 6, 7, 8, 9, 10, 11},
                new int[]{R.layout.view_note_detail_head, R.layout.view_note_content_item, R.layout.view_note_content_item,
                        R.layout.view_note_content_item, R.layout.view_note_content_item, R.layout.view_note_content_item,
                        R.layout.view_note_content_item, R.layout.view_note_content_img});
        // The toolbar has an id but no bound expressions, so it takes slot 12 of the array and no
        // field is kept for it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 12);
    }

    public final ViewNoteDetailHeadBinding mboundView4;
    public final ViewNoteContentItemBinding mboundView5;
    public final ViewNoteContentItemBinding mboundView6;
    public final ViewNoteContentItemBinding mboundView7;
    public final ViewNoteContentItemBinding mboundView8;
    public final ViewNoteContentItemBinding mboundView9;
    public final ViewNoteContentItemBinding mboundView10;
    public final ViewNoteContentImgBinding mboundView11;

    /**
     * mapBindings walks the inflated tree and fills a 13-entry array: the root at 0, bound views
     * at 1 to 3, included bindings at 4 to 11 and the toolbar at 12.
     */
    public ActivityGroomingReadOnlyBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ActivityGroomingReadOnlyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the base class there is one observable slot, which updateRegistration(0,
        // ...) uses for the view model.
        super(bindingComponent, root, 1);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Each setTag(null) clears the tag that mapBindings used to locate the view.
        this.mboundView1 = (ShapeableImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        ((LinearLayoutCompat) bindings[3]).setTag(null);
        this.mboundView4 = (ViewNoteDetailHeadBinding) bindings[4];
        // setContainedBinding links each included binding to this one as its parent.
        setContainedBinding(this.mboundView4);
        this.mboundView5 = (ViewNoteContentItemBinding) bindings[5];
        setContainedBinding(this.mboundView5);
        this.mboundView6 = (ViewNoteContentItemBinding) bindings[6];
        setContainedBinding(this.mboundView6);
        this.mboundView7 = (ViewNoteContentItemBinding) bindings[7];
        setContainedBinding(this.mboundView7);
        this.mboundView8 = (ViewNoteContentItemBinding) bindings[8];
        setContainedBinding(this.mboundView8);
        this.mboundView9 = (ViewNoteContentItemBinding) bindings[9];
        setContainedBinding(this.mboundView9);
        this.mboundView10 = (ViewNoteContentItemBinding) bindings[10];
        setContainedBinding(this.mboundView10);
        this.mboundView11 = (ViewNoteContentImgBinding) bindings[11];
        setContainedBinding(this.mboundView11);
        // invalidateAll must run after all eight included bindings are assigned, because it calls
        // invalidateAll on each of them.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Own flags are read under the same lock that setVariable and onFieldChange write them
        // under. Each included binding is then asked in turn, and the first pending one ends the
        // check.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView4.hasPendingBindings()) {
            return true;
        }
        if (mboundView5.hasPendingBindings()) {
            return true;
        }
        if (mboundView6.hasPendingBindings()) {
            return true;
        }
        if (mboundView7.hasPendingBindings()) {
            return true;
        }
        if (mboundView8.hasPendingBindings()) {
            return true;
        }
        if (mboundView9.hasPendingBindings()) {
            return true;
        }
        if (mboundView10.hasPendingBindings()) {
            return true;
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x400 alone is enough, because every mask in executeBindings contains it and the
            // fixed subtitles and icon are set only under it.
            mDirtyFlags = 1024L;
        }
        mboundView4.invalidateAll();
        mboundView5.invalidateAll();
        mboundView6.invalidateAll();
        mboundView7.invalidateAll();
        mboundView8.invalidateAll();
        mboundView9.invalidateAll();
        mboundView10.invalidateAll();
        mboundView11.invalidateAll();
        requestRebind();
    }

    /**
     * Only variable id 0, the view model, is accepted; any other id returns false and changes
     * nothing. updateRegistration moves the change listener from the old view model to the new one
     * under local field 0, which onFieldChange routes back to onChangeViewModel.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (0 == variableId) {
            NotesDetailViewModel ViewModel = (NotesDetailViewModel) variable;
            updateRegistration(0, ViewModel);
            this.viewModel = ViewModel;
            synchronized (this) {
                // 0x1 makes the next pass re-read every view-model value, since each mask in
                // executeBindings contains it.
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(0);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passing the owner on lets any lifecycle-aware expressions in the included layouts follow
        // the same owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView4.setLifecycleOwner(lifecycleOwner);
        mboundView5.setLifecycleOwner(lifecycleOwner);
        mboundView6.setLifecycleOwner(lifecycleOwner);
        mboundView7.setLifecycleOwner(lifecycleOwner);
        mboundView8.setLifecycleOwner(lifecycleOwner);
        mboundView9.setLifecycleOwner(lifecycleOwner);
        mboundView10.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only registered observable; any other id returns false and causes
        // no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((NotesDetailViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(NotesDetailViewModel ViewModel, int fieldId) {
        // Each property id sets its own bit, which the matching mask in executeBindings reads. For
        // example, id 288 sets 0x40, so only the 0x441 block re-reads description and retitles
        // mboundView8. Id 0 means the whole object changed and sets 0x1. Returning true asks for a
        // rebind; unknown ids return false.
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
        } else if (fieldId == 126) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == 288) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == 392) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        } else if (fieldId == 245) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        } else if (fieldId == 195) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Flags are copied and zeroed under the lock, so a change that lands during this pass sets
        // fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null or 0, and that is what a view receives when its bit is set
        // but the view model is null.
        String viewModelCategoryName = null;
        String viewModelBrand = null;
        String viewModelWeightText = null;
        String viewModelDescription = null;
        String nickNameViewModelPet = null;
        String viewModelAmountTextStringResourcesGet18010001 = null;
        BindEnableAdapter viewModelAdapter = null;
        String viewModelTimeText = null;
        Drawable temperatureRes = null;
        NotesDetailViewModel viewModel = this.viewModel;
        String viewModelLocation = null;
        String viewModelPetAvatarUrl = null;
        int viewModelAttachmentCount = 0;

        // 0x7ff covers all eleven bits; when none is set the reads are skipped, but the included
        // bindings still run at the end.
        if ((dirtyFlags & 0x7ffL) != 0) {

            if ((dirtyFlags & 0x441L) != 0) {
                if (viewModel != null) {
                    // read viewModel.description
                    viewModelDescription = viewModel.getDescription();
                }
            }
            if ((dirtyFlags & 0x403L) != 0) {
                if (viewModel != null) {
                    // read viewModel.petAvatarUrl
                    viewModelPetAvatarUrl = viewModel.getPetAvatarUrl();
                }
            }
            if ((dirtyFlags & 0x409L) != 0) {
                if (viewModel != null) {
                    // read viewModel.categoryName
                    viewModelCategoryName = viewModel.getCategoryName();
                }
            }
            // Bit 0x10, set for property id 40, drives this block. With a null view model the
            // brand stays null rather than empty.
            if ((dirtyFlags & 0x411L) != 0) {
                if (viewModel != null) {
                    // read viewModel.note.brand, empty while no note is loaded
                    NoteEntity viewModelNote = viewModel.note;
                    viewModelBrand = viewModelNote == null ? "" : viewModelNote.getBrand();
                }
            }
            if ((dirtyFlags & 0x501L) != 0) {
                if (viewModel != null) {
                    // read viewModel.location
                    viewModelLocation = viewModel.getLocation();
                }
            }
            if ((dirtyFlags & 0x405L) != 0) {
                // The nickname is null when either the view model or its pet is null; there is no
                // empty-string default here.
                PetEntity viewModelPet = null;
                if (viewModel != null) {
                    // read viewModel.pet
                    viewModelPet = viewModel.pet;
                }
                if (viewModelPet != null) {
                    // read viewModel.pet.nickName
                    nickNameViewModelPet = viewModelPet.getNickName();
                }
            }
            if ((dirtyFlags & 0x601L) != 0) {
                if (viewModel != null) {
                    // read viewModel.attachmentCount
                    viewModelAttachmentCount = viewModel.getAttachmentCount();
                }
            }
            if ((dirtyFlags & 0x421L) != 0) {
                if (viewModel != null) {
                    // read viewModel.amountText + @string/_ml
                    viewModelAmountTextStringResourcesGet18010001 = viewModel.amountText + AndroidUtils.getString(R.string._ml);
                }
            }
            // Adapter, time text and temperature icon have no bit of their own, so they refresh
            // only on a full refresh (0x400) or a new view model (0x1).
            if ((dirtyFlags & 0x401L) != 0) {
                if (viewModel != null) {
                    // read viewModel.adapter
                    viewModelAdapter = viewModel.getAdapter();
                    // read viewModel.timeText
                    viewModelTimeText = viewModel.getTimeText();

                    // read UnitFormat.getTemperatureUnitLabel()
                    String temperatureUnitLabel = UnitFormat.getTemperatureUnitLabel();

                    // the icon follows the unit the user prefers
                    boolean temperatureUnitLabelEqualsCelsius = temperatureUnitLabel.equals("\u00baC");

                    // A label equal to the literal picks baseline_thermostat_24; any other label,
                    // including one formatted differently, picks the fahrenheit icon.
                    if (temperatureUnitLabelEqualsCelsius) {
                        temperatureRes = AndroidUtils.getDrawable(R.drawable.baseline_thermostat_24);
                    } else {
                        temperatureRes = AndroidUtils.getDrawable(R.drawable.baseline_thermostat_fahrenheit_24);
                    }
                }
            }
            if ((dirtyFlags & 0x481L) != 0) {
                if (viewModel != null) {
                    // read viewModel.weightText
                    viewModelWeightText = viewModel.weightText;
                }
            }
        }
        // Views are updated in a second pass, each under the same mask as the read that produced
        // its value, so one property change touches only its own view.
        if ((dirtyFlags & 0x403L) != 0) {
            // pet_icon is passed as the drawable argument next to the avatar URL, and the URL is
            // null when the view model is null.
            BindingAdapters.loadImageWithPlaceholders(this.mboundView1, viewModelPetAvatarUrl, AppCompatResources.getDrawable(this.mboundView1.getContext(), R.drawable.pet_icon), null, null, false, null);
        }
        if ((dirtyFlags & 0x405L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, nickNameViewModelPet);
        }
        // The fixed subtitles and head icon depend on nothing in the view model, so they are set
        // only on a full refresh.
        if ((dirtyFlags & 0x400L) != 0) {
            this.mboundView4.setSubtitle(getRoot().getResources().getString(R.string.task_plan_next_time));
            this.mboundView4.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.outline_watch_later_24));
            this.mboundView5.setSubtitle(getRoot().getResources().getString(R.string.grooming_type));
            this.mboundView6.setSubtitle(getRoot().getResources().getString(R.string.grooming_price));
            this.mboundView7.setSubtitle(getRoot().getResources().getString(R.string.meet_date));
            this.mboundView8.setSubtitle(getRoot().getResources().getString(R.string.comment_title));
            this.mboundView9.setSubtitle(getRoot().getResources().getString(R.string.grooming_weight));
            this.mboundView10.setSubtitle(getRoot().getResources().getString(R.string.contact_location));
        }
        if ((dirtyFlags & 0x401L) != 0) {
            this.mboundView4.setTitle(viewModelTimeText);
            // mboundView9 gets its icon under 0x401 but its title under 0x481, so a weight change
            // alone leaves the current icon in place.
            this.mboundView9.setIcon(temperatureRes);
            this.mboundView11.setImageAdapter(viewModelAdapter);
        }
        if ((dirtyFlags & 0x409L) != 0) {
            this.mboundView5.setTitle(viewModelCategoryName);
        }
        if ((dirtyFlags & 0x411L) != 0) {
            this.mboundView6.setTitle(viewModelBrand);
        }
        if ((dirtyFlags & 0x421L) != 0) {
            this.mboundView7.setTitle(viewModelAmountTextStringResourcesGet18010001);
        }
        if ((dirtyFlags & 0x441L) != 0) {
            this.mboundView8.setTitle(viewModelDescription);
        }
        if ((dirtyFlags & 0x481L) != 0) {
            this.mboundView9.setTitle(viewModelWeightText);
        }
        if ((dirtyFlags & 0x501L) != 0) {
            this.mboundView10.setTitle(viewModelLocation);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            this.mboundView11.setImageCount(viewModelAttachmentCount);
        }
        // Running the included bindings last pushes the titles, icons, count and adapter set above
        // into their views in this same pass.
        executeBindingsOn(mboundView4);
        executeBindingsOn(mboundView5);
        executeBindingsOn(mboundView6);
        executeBindingsOn(mboundView7);
        executeBindingsOn(mboundView8);
        executeBindingsOn(mboundView9);
        executeBindingsOn(mboundView10);
        executeBindingsOn(mboundView11);
    }
}
