/*
 * Binds a read-only pet profile screen to an AddPetStepViewModel: the name text, the avatar image
 * and seven included info rows each show one view-model value, and each row also shows a fixed
 * string resource as its value. Changes arrive through setVariable, or through onFieldChange for
 * the registered model, and each one sets a bit in mDirtyFlags. executeBindings later takes and
 * clears those bits under the object lock and recomputes only the views whose masks match.
 * Invalidation, pending checks, lifecycle owner and execution are all forwarded to the seven
 * included row bindings, so the rows stay in step with this binding.
 */
package com.garlador.client.databinding;

import app.session.UserSession;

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

import app.util3.AndroidUtils;

import com.google.android.material.imageview.ShapeableImageView;
import com.garlador.client.R;
import com.garlador.client.db.entity.PetEntity;
import com.garlador.client.ui.pet.AddPetStepViewModel;

import app.config2.BindingAdapters;

public class ActivityPetInfoReadOnlyBindingImpl extends ActivityPetInfoReadOnlyBinding {

    /**
     * Declares that slot 1 of the twelve binding slots, the content layout, holds seven includes
     * of the same row layout, placed in slots 4 to 10.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that are bound only by id; here that is just the toolbar, mapped to slot 11.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Pet name text, taken from slot 3.
     */
    public final AppCompatTextView mboundView1;
    /**
     * Row bindings from slots 4 to 10; mboundView2 to mboundView8 show breed type, sex, breed
     * name, birthday, weight, adoption date and death date, in that order.
     */
    public final ViewPetInfoContentItemBinding mboundView2;
    public final ViewPetInfoContentItemBinding mboundView3;
    public final ViewPetInfoContentItemBinding mboundView4;
    public final ViewPetInfoContentItemBinding mboundView5;
    public final ViewPetInfoContentItemBinding mboundView6;
    public final ViewPetInfoContentItemBinding mboundView7;
    public final ViewPetInfoContentItemBinding mboundView8;
    /**
     * Bit 0x1 is the view model itself, bits 0x2 to 0x200 are single properties and 0x400 is a
     * full invalidation; the starting value of -1 is replaced by the constructor's invalidateAll.
     */
    public long mDirtyFlags = -1L;

    static {
        // Twelve slots: 0 root, 1 content layout, 2 avatar, 3 name text, 4 to 10 rows, 11 toolbar.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, new String[]{"view_pet_info_content_item", "view_pet_info_content_item", "view_pet_info_content_item", "view_pet_info_content_item", "view_pet_info_content_item", "view_pet_info_content_item", "view_pet_info_content_item"}, new int[]{4, 5, 6, 7, 8, 9, 10}, new int[]{R.layout.view_pet_info_content_item, R.layout.view_pet_info_content_item, R.layout.view_pet_info_content_item, R.layout.view_pet_info_content_item, R.layout.view_pet_info_content_item, R.layout.view_pet_info_content_item, R.layout.view_pet_info_content_item});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 11);
    }

    public ActivityPetInfoReadOnlyBindingImpl(View root, DataBindingComponent bindingComponent) {
        // mapBindings walks the inflated tree once and fills the slot array that the private
        // constructor then casts by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ActivityPetInfoReadOnlyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class receives the avatar (slot 2), the content layout (slot 1) and the toolbar
        // (slot 11); these casts fail if the layout puts other view types in those slots.
        super(bindingComponent, root, (ShapeableImageView) bindings[2], (LinearLayoutCompat) bindings[1], (Toolbar) bindings[11]);
        this.avatarImage.setTag(null);
        this.contentLayout.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView2 = (ViewPetInfoContentItemBinding) bindings[4];
        // setContainedBinding makes each row binding a child of this one.
        setContainedBinding(this.mboundView2);
        this.mboundView3 = (ViewPetInfoContentItemBinding) bindings[5];
        setContainedBinding(this.mboundView3);
        this.mboundView4 = (ViewPetInfoContentItemBinding) bindings[6];
        setContainedBinding(this.mboundView4);
        this.mboundView5 = (ViewPetInfoContentItemBinding) bindings[7];
        setContainedBinding(this.mboundView5);
        this.mboundView6 = (ViewPetInfoContentItemBinding) bindings[8];
        setContainedBinding(this.mboundView6);
        this.mboundView7 = (ViewPetInfoContentItemBinding) bindings[9];
        setContainedBinding(this.mboundView7);
        this.mboundView8 = (ViewPetInfoContentItemBinding) bindings[10];
        setContainedBinding(this.mboundView8);
        this.mboundView1 = (AppCompatTextView) bindings[3];
        this.mboundView1.setTag(null);
        // Registers this binding on the root view so it can be looked up from that view.
        setRootTag(root);
        // Starts with a full pass so every view gets its first values.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x400 alone is enough, because every mask tested in executeBindings contains it.
            mDirtyFlags = 0x400L;
        }
        // Rows are invalidated too, since their own fields are not covered by this binding's
        // flags.
        mboundView2.invalidateAll();
        mboundView3.invalidateAll();
        mboundView4.invalidateAll();
        mboundView5.invalidateAll();
        mboundView6.invalidateAll();
        mboundView7.invalidateAll();
        mboundView8.invalidateAll();
        // requestRebind schedules executeBindings rather than running it immediately.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Own flags are checked first under the lock; a single row with pending work is then
            // enough to report true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        if (mboundView3.hasPendingBindings()) {
            return true;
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
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // Each row gets the same owner as this binding.
        mboundView2.setLifecycleOwner(owner);
        mboundView3.setLifecycleOwner(owner);
        mboundView4.setLifecycleOwner(owner);
        mboundView5.setLifecycleOwner(owner);
        mboundView6.setLifecycleOwner(owner);
        mboundView7.setLifecycleOwner(owner);
        mboundView8.setLifecycleOwner(owner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 0 is accepted; any other id leaves state unchanged and returns false.
        if (variableId == 0) {
            AddPetStepViewModel model = (AddPetStepViewModel) variable;
            // Registering the model in local slot 0 replaces any earlier model there and routes
            // its property notifications to onFieldChange case 0.
            updateRegistration(0, model);
            this.viewModel = model;
            synchronized (this) {
                // Bit 0x1 is in every view's mask, so a new model refreshes all of them.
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only registration, made in setVariable.
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((AddPetStepViewModel) object, fieldId);
        }
        return false;
    }

    // Field ids are the generated BR constants of the view model's bindable properties.
    private boolean onChangeViewModel(AddPetStepViewModel ViewModel, int fieldId) {
        // Id 0 means all properties changed and maps to 0x1, which every mask contains. Each other
        // id sets one bit; for example, 282 sets 0x2, and only mask 0x403 (the breed-type row)
        // picks that up. An unlisted id returns false, so no rebind follows.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 282) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 277) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 41) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 37) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 454) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == 12) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == 241) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        } else if (fieldId == 421) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        } else if (fieldId == 243) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags under the lock means a change that arrives during this
        // pass sets fresh bits and is handled by a later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        String genderJavaLangStringViewModelPetGender = null;
        String urlJavaLangStringViewModelUrl = null;
        String viewModelBreedTypeText = null;
        String viewModelAdoptDateText = null;
        String viewModelBreedName = null;
        String viewModelPetName = null;
        String viewModelDeathDateText = null;
        AddPetStepViewModel viewModel = this.viewModel;
        String viewModelWeight = null;
        String viewModelBirthdayText = null;
        boolean viewModelWeightIsEmpty = false;
        String viewModelWeightFormatViewModelWeightLB = null;
        String viewModelWeightIsEmptyViewModelWeightFormatViewModelWeightLB = null;

        // 0x7ff covers bits 0x1 through 0x400, so any dirty input enters this block; each inner
        // mask is 0x401 plus one property bit, e.g. 0x441 for the adoption date.
        if ((dirtyFlags & 0x7ffL) != 0) {
            if ((dirtyFlags & 0x441L) != 0) {
                if (viewModel != null) {
                    viewModelAdoptDateText = viewModel.getAdoptDateText();
                }
            }
            if ((dirtyFlags & 0x481L) != 0) {
                if (viewModel != null) {
                    viewModelDeathDateText = viewModel.getDeathDateText();
                }
            }
            if ((dirtyFlags & 0x405L) != 0) {
                if (viewModel != null) {
                    PetEntity viewModelPet = viewModel.pet;

                    // With no pet, the same string as the default case is used; sex 1 and 2 each
                    // pick their own string, and any other value falls to the default. A null view
                    // model leaves the title null.
                    if (viewModelPet == null) {
                        genderJavaLangStringViewModelPetGender = AndroidUtils.getString(2132018392);
                    } else {
                        int viewModelPetGender = viewModelPet.getSex();

                        switch (viewModelPetGender) {
                            case 1: {
                                genderJavaLangStringViewModelPetGender = AndroidUtils.getString(2132018390);
                                break;
                            }
                            case 2: {
                                genderJavaLangStringViewModelPetGender = AndroidUtils.getString(2132018391);
                                break;
                            }
                            default: {
                                genderJavaLangStringViewModelPetGender = AndroidUtils.getString(2132018392);
                            }
                        }
                    }
                }
            }
            if ((dirtyFlags & 0x421L) != 0) {
                if (viewModel != null) {
                    viewModelWeight = viewModel.weight;
                }

                // A missing weight counts as empty.
                viewModelWeightIsEmpty = viewModelWeight == null || viewModelWeight.isEmpty();
                // 0x800 and 0x1000 exist only in this local copy, above the stored bits; 0x800
                // gates formatWeight below so that it runs only for a non-empty weight.
                if (viewModelWeightIsEmpty) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
            if ((dirtyFlags & 0x501L) != 0) {
                if (viewModel != null) {
                    urlJavaLangStringViewModelUrl = viewModel.getUrl();
                }
            }
            if ((dirtyFlags & 0x411L) != 0) {
                if (viewModel != null) {
                    viewModelBirthdayText = viewModel.getBirthdayText();
                }
            }
            if ((dirtyFlags & 0x409L) != 0) {
                if (viewModel != null) {
                    viewModelBreedName = viewModel.breedName;
                }
            }
            if ((dirtyFlags & 0x601L) != 0) {
                if (viewModel != null) {
                    viewModelPetName = viewModel.getPetName();
                }
            }
        }
        if ((dirtyFlags & 0x800L) != 0) {
            // For weight "12" the row shows UserSession.formatWeight("12", "LB"); for null or ""
            // it shows an empty string and formatWeight is never called.
            viewModelWeightFormatViewModelWeightLB = UserSession.formatWeight(viewModelWeight, "LB");
        }
        if ((dirtyFlags & 0x421L) != 0) {
            viewModelWeightIsEmptyViewModelWeightFormatViewModelWeightLB = viewModelWeightIsEmpty ? "" : viewModelWeightFormatViewModelWeightLB;
        }
        if ((dirtyFlags & 0x403L) != 0) {
            if (viewModel != null) {
                // For breed type "dog" the title becomes "Dog"; null or empty gives "", while a
                // null view model leaves the title null.
                String viewModelBreedType = viewModel.breedType;
                // Shown with its first letter in upper case.
                viewModelBreedTypeText = viewModelBreedType == null || viewModelBreedType.isEmpty() ? "" : viewModelBreedType.substring(0, 1).toUpperCase() + viewModelBreedType.substring(1);
            }
        }
        if ((dirtyFlags & 0x501L) != 0) {
            // The avatar reloads only when the URL bit, the model bit or a full invalidation is
            // dirty; a fixed drawable resolved from the avatar's context is passed along with the
            // URL, which may be null.
            BindingAdapters.loadImageWithPlaceholders(this.avatarImage, urlJavaLangStringViewModelUrl, AppCompatResources.getDrawable(this.avatarImage.getContext(), 2131230911), null, null, false, null);
        }
        if ((dirtyFlags & 0x400L) != 0) {
            // Row values are fixed string resources, so they are written only on a full
            // invalidation (0x400), never on property changes.
            this.mboundView2.setValue(getRoot().getResources().getString(2132018952));
            this.mboundView3.setValue(getRoot().getResources().getString(2132018389));
            this.mboundView4.setValue(getRoot().getResources().getString(2132017295));
            this.mboundView5.setValue(getRoot().getResources().getString(2132017282));
            this.mboundView6.setValue(getRoot().getResources().getString(2132019093));
            this.mboundView7.setValue(getRoot().getResources().getString(2132017222));
            this.mboundView8.setValue(getRoot().getResources().getString(2132018135));
        }
        if ((dirtyFlags & 0x403L) != 0) {
            this.mboundView2.setTitle(viewModelBreedTypeText);
        }
        if ((dirtyFlags & 0x405L) != 0) {
            this.mboundView3.setTitle(genderJavaLangStringViewModelPetGender);
        }
        if ((dirtyFlags & 0x409L) != 0) {
            this.mboundView4.setTitle(viewModelBreedName);
        }
        if ((dirtyFlags & 0x411L) != 0) {
            this.mboundView5.setTitle(viewModelBirthdayText);
        }
        if ((dirtyFlags & 0x421L) != 0) {
            this.mboundView6.setTitle(viewModelWeightIsEmptyViewModelWeightFormatViewModelWeightLB);
        }
        if ((dirtyFlags & 0x441L) != 0) {
            this.mboundView7.setTitle(viewModelAdoptDateText);
        }
        if ((dirtyFlags & 0x481L) != 0) {
            this.mboundView8.setTitle(viewModelDeathDateText);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, viewModelPetName);
        }
        // Rows run last so the titles and values set above are applied in this same pass.
        executeBindingsOn(mboundView2);
        executeBindingsOn(mboundView3);
        executeBindingsOn(mboundView4);
        executeBindingsOn(mboundView5);
        executeBindingsOn(mboundView6);
        executeBindingsOn(mboundView7);
        executeBindingsOn(mboundView8);
    }
}
