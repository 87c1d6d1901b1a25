/*
 * Keeps the first add-pet step screen in step with an AddPetStepViewModel: three numbered option
 * labels, the cat, dog and other labels, the breed and colour texts, the etPetName and etPetNotes
 * fields, the pet photo, a colour icon, a loading spinner and five included form titles. The view
 * model and its loading LiveData report changes through onFieldChange, which only ORs a bit into
 * mDirtyFlags. executeBindings then takes and clears those bits and rewrites only the views whose
 * mask matches. Bit 0x10000, set only by invalidateAll, is part of every mask, so the
 * constructor's call to invalidateAll makes the first pass write everything and run the one-time
 * setup.
 */
package com.garlador.client.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.garlador.client.businessCore.databinding.ViewFormTitleBinding;
import com.garlador.client.data.DataCallbackHolder;
import com.garlador.client.data.ListenerDispatcher;
import com.garlador.client.db.entity.FixedDictImp;
import com.garlador.client.db.entity.PetEntity;
import com.garlador.client.ui.pet.AddPetStepFragment;
import com.garlador.client.ui.pet.AddPetStepViewModel;

import app.config2.BindingAdapters;

import app.listeners.AddPetStepPetTypeListener;
import app.listeners.AddPetStepGenderListener;

public class FragmentAddPetStep1BindingImpl extends FragmentAddPetStep1Binding {

    /**
     * Layout table for mapBindings: twenty binding slots in all, with the five "view_form_title"
     * includes placed inside slot 1 at slots 15 to 19, all using the same layout id.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(20);
    // listeners
    public AddPetStepGenderListener primaryClickHandler;
    /**
     * Like primaryClickHandler above, this is created lazily in executeBindings and reused on
     * later passes; only its viewModel field is replaced when a view model arrives.
     */
    public AddPetStepPetTypeListener secondaryClickHandler;
    // Inverse Binding Event Handlers
    public final ListenerDispatcher etPetNameandroidTextAttrChanged = new ListenerDispatcher(this, 13);
    public final DataCallbackHolder etPetNotesandroidTextAttrChanged = new DataCallbackHolder(this, 13);
    // State
    public long mDirtyFlags = -1L;
    // views
    public final AppCompatImageView colorIconImage;
    /**
     * These views have no field in the base class; the constructor takes them from binding slots
     * 13 and 14.
     */
    public final ProgressBar loadingProgress;

    static {
        // Parent slot 1 is the ConstraintLayout that the constructor casts from bindings[1].
        sIncludes.setIncludes(1,
            new String[] {"view_form_title", "view_form_title", "view_form_title", "view_form_title", "view_form_title"},
            new int[] {15, 16, 17, 18, 19},
            new int[] {2131559191, 2131559191, 2131559191, 2131559191, 2131559191});
    }

    /**
     * mapBindings walks the inflated view tree into a twenty-slot array using sIncludes, and the
     * private constructor then picks the views out of that array.
     */
    public FragmentAddPetStep1BindingImpl(View view, DataBindingComponent component) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 20, sIncludes, null));
    }

    /**
     * Each slot is cast to its view type in the order the base constructor expects. Slot numbers
     * do not follow field order; for example firstFormTitle is slot 15 while fourthFormTitle is
     * slot 18.
     */
    private FragmentAddPetStep1BindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[9]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[10]
            , (TextInputEditText) bindings[11]
            , (AppCompatTextView) bindings[12]
            , (TextInputEditText) bindings[3]
            , (ShapeableImageView) bindings[2]
            , (ViewFormTitleBinding) bindings[18]
            , (ViewFormTitleBinding) bindings[19]
            , (ViewFormTitleBinding) bindings[15]
            , (ViewFormTitleBinding) bindings[17]
            , (ViewFormTitleBinding) bindings[16]
            );
        // The six option labels get fixed tags instead of null. The same listener object is later
        // attached to three labels at a time, so this tag is the only per-label value set here.
        this.option1Label.setTag("1");
        this.catLabel.setTag("cat");
        this.dogLabel.setTag("dog");
        this.option2Label.setTag("2");
        this.option0Label.setTag("0");
        this.otherLabel.setTag("other");
        // The remaining views have their binding tags cleared once mapping is done.
        this.titleLabel.setTag(null);
        this.etPetName.setTag(null);
        this.detailLabel.setTag(null);
        this.etPetNotes.setTag(null);
        this.petImage.setTag(null);
        ((NestedScrollView) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        this.colorIconImage = (AppCompatImageView) bindings[13];
        this.colorIconImage.setTag(null);
        this.loadingProgress = (ProgressBar) bindings[14];
        this.loadingProgress.setTag(null);
        // Marks each included binding as contained by this one.
        setContainedBinding(this.fourthFormTitle);
        setContainedBinding(this.fifthFormTitle);
        setContainedBinding(this.firstFormTitle);
        setContainedBinding(this.thirdFormTitle);
        setContainedBinding(this.secondFormTitle);
        // Tags the root view with this binding so the binding can be looked up from the view.
        setRootTag(view);
        // Schedules a full first pass. Without it, the one-time setup under bit 0x10000 (watchers,
        // titles, expanded states) would never run.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigning rather than ORing is enough here: 0x10000 is in every mask tested in
                // executeBindings, so it already covers any bits it replaces.
                mDirtyFlags = 0x10000L;
        }
        // The included titles keep their own dirty flags, so they must be invalidated separately.
        firstFormTitle.invalidateAll();
        secondFormTitle.invalidateAll();
        thirdFormTitle.invalidateAll();
        fourthFormTitle.invalidateAll();
        fifthFormTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own flags are checked first; after that, any included title with
            // pending work also makes this binding pending.
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (firstFormTitle.hasPendingBindings()) {
            return true;
        }
        if (secondFormTitle.hasPendingBindings()) {
            return true;
        }
        if (thirdFormTitle.hasPendingBindings()) {
            return true;
        }
        if (fourthFormTitle.hasPendingBindings()) {
            return true;
        }
        if (fifthFormTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        // Forwarded to every included binding so any LiveData they observe follows the same owner.
        super.setLifecycleOwner(owner);
        firstFormTitle.setLifecycleOwner(owner);
        secondFormTitle.setLifecycleOwner(owner);
        thirdFormTitle.setLifecycleOwner(owner);
        fourthFormTitle.setLifecycleOwner(owner);
        fifthFormTitle.setLifecycleOwner(owner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Variable id 0 is the only one this layout accepts. Any other id returns false, which
        // tells the caller the variable was not handled.
        if (variableId == 0) {
            AddPetStepViewModel viewModel = (AddPetStepViewModel) variable;
            // Observing the view model as local field 6 routes its property notifications to case
            // 6 of onFieldChange, replacing whatever was registered in that slot before.
            updateRegistration(6, viewModel);
            this.mViewModel = viewModel;
            synchronized(this) {
                // Bit 0x40 is in every view-model mask of executeBindings, so a new view model
                // refreshes every view that depends on it, but not the one-time setup.
                mDirtyFlags |= 0x40L;
            }
            notifyPropertyChanged(0);
            super.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case only ORs in a dirty bit. Returning true asks for a rebind; returning false
        // means the change is ignored.
        switch (localFieldId) {
            case 0 : {
                // The title bindings in slots 0, 1, 3, 4 and 5 set bits 0x1, 0x2, 0x8, 0x10 and
                // 0x20. No mask in executeBindings reads these bits, so they only keep
                // hasPendingBindings true until the next pass clears them.
                ViewFormTitleBinding binding = (ViewFormTitleBinding) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            }
            case 1 : {
                ViewFormTitleBinding binding = (ViewFormTitleBinding) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            }
            case 2 : {
                // The loading LiveData, registered as slot 2 inside executeBindings, sets 0x4.
                // Only the loading mask 0x10044 and the outer mask read that bit.
                MutableLiveData loading = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            }
            case 3 : {
                ViewFormTitleBinding binding = (ViewFormTitleBinding) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
            }
            case 4 : {
                ViewFormTitleBinding binding = (ViewFormTitleBinding) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x10L;
                    }
                    return true;
                }
                return false;
            }
            case 5 : {
                ViewFormTitleBinding binding = (ViewFormTitleBinding) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x20L;
                    }
                    return true;
                }
                return false;
            }
            case 6 : {
                AddPetStepViewModel viewModel = (AddPetStepViewModel) object;
                // each bound property id of the view model marks its own dirty bit
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x40L;
                    }
                    return true;
                }
                // Worked example: a change with id 421 sets 0x80. On the next pass 0x80 matches
                // only the outer mask and 0x100C0, so the pet image alone is reloaded.
                if (fieldId == 421) {
                    synchronized(this) {
                        mDirtyFlags |= 0x80L;
                    }
                    return true;
                }
                if (fieldId == 243) {
                    synchronized(this) {
                        mDirtyFlags |= 0x100L;
                    }
                    return true;
                }
                if (fieldId == 281) {
                    synchronized(this) {
                        mDirtyFlags |= 0x200L;
                    }
                    return true;
                }
                if (fieldId == 276) {
                    synchronized(this) {
                        mDirtyFlags |= 0x400L;
                    }
                    return true;
                }
                if (fieldId == 41) {
                    synchronized(this) {
                        mDirtyFlags |= 0x800L;
                    }
                    return true;
                }
                if (fieldId == 43) {
                    synchronized(this) {
                        mDirtyFlags |= 0x1000L;
                    }
                    return true;
                }
                if (fieldId == 152) {
                    synchronized(this) {
                        mDirtyFlags |= 0x2000L;
                    }
                    return true;
                }
                if (fieldId == 79) {
                    synchronized(this) {
                        mDirtyFlags |= 0x4000L;
                    }
                    return true;
                }
                if (fieldId == 80) {
                    synchronized(this) {
                        mDirtyFlags |= 0x8000L;
                    }
                    return true;
                }
                // Property ids not listed here do not trigger a rebind.
                return false;
            }
            default :
                return false;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Flags are copied and cleared under the lock. A change reported while this pass runs sets
        // a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Read once, so every value below comes from the same reference. A null view model yields
        // null texts, value 0, no listeners, no image URL and a hidden etPetName.
        AddPetStepViewModel viewModel = this.mViewModel;
        String viewModelFurColorEntityLabel;
        AddPetStepPetTypeListener secondaryHandler;
        AddPetStepGenderListener primaryHandler;
        String viewModelPetOtherBreedName;
        String viewModelColorIconUrl;
        String viewModelUrl;
        int loadingVisibility;
        String viewModelBreedType;
        int otherBreedVisibility;
        String viewModelBreedName;
        int viewModelPetBreedBackground;
        String viewModelPetName;

        // 0x1FFC4 is the union of every mask below: bit 0x4, bits 0x40 to 0x8000 and 0x10000. If
        // none of these is set, no view is written and only the included titles run.
        if ((dirtyFlags & 0x1FFC4L) != 0L) {
            FixedDictImp viewModelFurColorEntity;
            // Mask 0x14040 (id 79, bit 0x4000). The label is read only when the colour entity
            // exists; otherwise detailLabel is set to null.
            if ((dirtyFlags & 0x14040L) != 0L && viewModel != null
                    && (viewModelFurColorEntity = viewModel.furColorEntity) != null) {
                viewModelFurColorEntityLabel = viewModelFurColorEntity.getLabel();
            } else {
                viewModelFurColorEntityLabel = null;
            }
            if ((dirtyFlags & 0x10040L) != 0L && viewModel != null) {
                // The listeners are built once and then only retargeted, so the same objects stay
                // attached to the labels across view-model changes.
                secondaryHandler = this.secondaryClickHandler;
                if (secondaryHandler == null) {
                    secondaryHandler = new AddPetStepPetTypeListener();
                    this.secondaryClickHandler = secondaryHandler;
                }
                secondaryHandler.viewModel = viewModel;
                primaryHandler = this.primaryClickHandler;
                if (primaryHandler == null) {
                    primaryHandler = new AddPetStepGenderListener();
                    this.primaryClickHandler = primaryHandler;
                }
                primaryHandler.viewModel = viewModel;
            } else {
                secondaryHandler = null;
                primaryHandler = null;
            }
            // Each value is read only if its own bit, the view-model bit 0x40 or the full-refresh
            // bit 0x10000 is set. Otherwise it keeps its default, and the same mask skips its
            // write below.
            viewModelPetName = (dirtyFlags & 0x10140L) != 0L && viewModel != null ? viewModel.getPetName() : null;
            viewModelBreedName = (dirtyFlags & 0x10840L) != 0L && viewModel != null ? viewModel.breedName : null;
            long otherBreedDirty = dirtyFlags & 0x12040L;
            loadingVisibility = View.GONE;
            if (otherBreedDirty != 0L) {
                boolean viewModelOtherBreedVisible;
                if (viewModel != null) {
                    // Only a breedType equal to "other" shows etPetName. A null value, any other
                    // value or a missing view model hides it with GONE.
                    viewModelOtherBreedVisible = "other".equals(viewModel.breedType);
                } else {
                    viewModelOtherBreedVisible = false;
                }
                if (otherBreedDirty != 0L) {
                    dirtyFlags |= viewModelOtherBreedVisible ? 0x40000L : 0x20000L;
                }
                if (!viewModelOtherBreedVisible) {
                    otherBreedVisibility = View.GONE;
                } else {
                    otherBreedVisibility = View.VISIBLE;
                }
            } else {
                otherBreedVisibility = View.VISIBLE;
            }
            long loadingDirty = dirtyFlags & 0x10044L;
            if (loadingDirty != 0L) {
                LiveData viewModelLoading;
                if (viewModel != null) {
                    viewModelLoading = viewModel.loading;
                } else {
                    viewModelLoading = null;
                }
                // Re-registering slot 2 moves the observer to the current view model's LiveData,
                // or drops it when there is none. Loading changes from a replaced view model then
                // no longer reach this binding.
                updateLiveDataRegistration(2, viewModelLoading);
                // safeUnbox turns a missing LiveData or a null value into false, so the spinner
                // stays GONE unless the value is true.
                boolean loading = ViewDataBinding.safeUnbox(viewModelLoading != null ? (Boolean) viewModelLoading.getValue() : null);
                if (loadingDirty != 0L) {
                    dirtyFlags |= loading ? 0x100000L : 0x80000L;
                }
                if (loading) {
                    loadingVisibility = View.VISIBLE;
                }
            } else {
                loadingVisibility = View.VISIBLE;
            }
            // breedType is read again here under mask 0x10240 (id 281) for the three pet-type
            // backgrounds. This is separate from the visibility read under 0x12040 (id 152).
            viewModelBreedType = (dirtyFlags & 0x10240L) != 0L && viewModel != null ? viewModel.breedType : null;
            viewModelColorIconUrl = (dirtyFlags & 0x18040L) != 0L && viewModel != null ? viewModel.getColorIcon() : null;
            PetEntity viewModelPet;
            if ((dirtyFlags & 0x10440L) != 0L && viewModel != null && (viewModelPet = viewModel.pet) != null) {
                // The three option labels all receive the pet's sex value, or 0 when there is no
                // view model or pet.
                viewModelPetBreedBackground = viewModelPet.getSex();
            } else {
                viewModelPetBreedBackground = 0;
            }
            viewModelUrl = (dirtyFlags & 0x100C0L) != 0L && viewModel != null ? viewModel.getUrl() : null;
            if ((dirtyFlags & 0x11040L) != 0L && viewModel != null) {
                PetEntity pet = viewModel.pet;
                // When the view model has no pet, etPetName gets empty text rather than null.
                viewModelPetOtherBreedName = pet == null ? "" : pet.getOtherBreedName();
            } else {
                viewModelPetOtherBreedName = null;
            }
        } else {
            viewModelPetOtherBreedName = null;
            secondaryHandler = null;
            primaryHandler = null;
            viewModelFurColorEntityLabel = null;
            viewModelBreedName = null;
            viewModelBreedType = null;
            viewModelColorIconUrl = null;
            viewModelUrl = null;
            viewModelPetBreedBackground = 0;
            otherBreedVisibility = View.VISIBLE;
            loadingVisibility = View.VISIBLE;
            viewModelPetName = null;
        }
        // Every write below is guarded by the same mask that computed its value, so a default left
        // in place by a skipped read is never applied.
        if ((dirtyFlags & 0x10440L) != 0L) {
            AddPetStepFragment.setBackgroundForIndex(this.option1Label, viewModelPetBreedBackground);
            AddPetStepFragment.setBackgroundForIndex(this.option2Label, viewModelPetBreedBackground);
            AddPetStepFragment.setBackgroundForIndex(this.option0Label, viewModelPetBreedBackground);
        }
        if ((dirtyFlags & 0x10040L) != 0L) {
            // primaryHandler is shared by option labels 0 to 2, and secondaryHandler by the cat,
            // dog and other labels. With no view model both are null, which clears the click
            // listeners.
            this.option1Label.setOnClickListener(primaryHandler);
            this.catLabel.setOnClickListener(secondaryHandler);
            this.dogLabel.setOnClickListener(secondaryHandler);
            this.option2Label.setOnClickListener(primaryHandler);
            this.option0Label.setOnClickListener(primaryHandler);
            this.otherLabel.setOnClickListener(secondaryHandler);
        }
        if ((dirtyFlags & 0x10240L) != 0L) {
            AddPetStepFragment.setBackgroundForPetType(this.catLabel, viewModelBreedType);
            AddPetStepFragment.setBackgroundForPetType(this.dogLabel, viewModelBreedType);
            AddPetStepFragment.setBackgroundForPetType(this.otherLabel, viewModelBreedType);
        }
        if ((dirtyFlags & 0x10840L) != 0L) {
            // titleLabel shows breedName. By the masks, a change with id 41 (bit 0x800) updates
            // only this text.
            TextViewBindingAdapter.setText(this.titleLabel, viewModelBreedName);
        }
        if ((dirtyFlags & 0x11040L) != 0L) {
            // etPetName takes its text from the pet's otherBreedName, while its visibility follows
            // breedType.
            TextViewBindingAdapter.setText(this.etPetName, viewModelPetOtherBreedName);
        }
        if ((dirtyFlags & 0x12040L) != 0L) {
            this.etPetName.setVisibility(otherBreedVisibility);
        }
        // set up once, on the first pass after invalidateAll()
        if ((dirtyFlags & 0x10000L) != 0L) {
            // Keeping watchers and titles under 0x10000 alone means a view-model change does not
            // re-apply them; only invalidateAll does.
            TextViewBindingAdapter.setTextWatcher(this.etPetName, null, null, null, etPetNameandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etPetNotes, null, null, null, etPetNotesandroidTextAttrChanged);
            this.fourthFormTitle.setTitle(getRoot().getResources().getString(2132017295));
            // Only fifthFormTitle starts expanded; the other four start collapsed.
            this.fourthFormTitle.setExpanded(Boolean.FALSE);
            this.fifthFormTitle.setTitle(getRoot().getResources().getString(2132018728));
            this.fifthFormTitle.setExpanded(Boolean.TRUE);
            this.firstFormTitle.setTitle(getRoot().getResources().getString(2132018129));
            this.firstFormTitle.setExpanded(Boolean.FALSE);
            this.thirdFormTitle.setTitle(getRoot().getResources().getString(2132018389));
            this.thirdFormTitle.setExpanded(Boolean.FALSE);
            this.secondFormTitle.setTitle(getRoot().getResources().getString(2132018952));
            this.secondFormTitle.setExpanded(Boolean.FALSE);
        }
        if ((dirtyFlags & 0x14040L) != 0L) {
            // detailLabel shows the fur colour entity's label and is refreshed by id 79 (bit
            // 0x4000).
            TextViewBindingAdapter.setText(this.detailLabel, viewModelFurColorEntityLabel);
        }
        if ((dirtyFlags & 0x10140L) != 0L) {
            // etPetNotes shows the view model's pet name, refreshed by id 243 (bit 0x100).
            TextViewBindingAdapter.setText(this.etPetNotes, viewModelPetName);
        }
        if ((dirtyFlags & 0x100C0L) != 0L) {
            // The pet image gets a placeholder drawable from a resource, while the colour icon
            // below is loaded without one.
            BindingAdapters.loadImageWithPlaceholders(this.petImage, viewModelUrl, AppCompatResources.getDrawable(this.petImage.getContext(), 2131230911), null, null, false, null);
        }
        if ((dirtyFlags & 0x18040L) != 0L) {
            BindingAdapters.loadImageWithPlaceholders(this.colorIconImage, viewModelColorIconUrl, null, null, null, false, null);
        }
        if ((dirtyFlags & 0x10044L) != 0L) {
            this.loadingProgress.setVisibility(loadingVisibility);
        }
        // The included titles run on every pass regardless of this binding's flags, and each does
        // work only when it has pending changes of its own.
        ViewDataBinding.executeBindingsOn(firstFormTitle);
        ViewDataBinding.executeBindingsOn(secondFormTitle);
        ViewDataBinding.executeBindingsOn(thirdFormTitle);
        ViewDataBinding.executeBindingsOn(fourthFormTitle);
        ViewDataBinding.executeBindingsOn(fifthFormTitle);
    }
}
