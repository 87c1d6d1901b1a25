/*
 * Binds an AddPetStepViewModel to a pet form made of text views, edit fields, an avatar image, a
 * save button, a progress bar and fourteen included view_form_title bindings. setVariable stores
 * the model and registers it as observed source 14. onFieldChange turns notifications from the
 * model, the loading LiveData and the child bindings into bits of mDirtyFlags, and a rebind then
 * runs executeBindings. executeBindings takes and clears those bits under the object lock, reads
 * from the model only the values whose bits are set, writes them to the matching views and then
 * runs every child binding. invalidateAll sets the one bit that every view write checks, so the
 * constructor's call to it forces a first full pass.
 */
package com.garlador.client.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.util3.TimeFormatter;
import app.util3.UnitFormat;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.garlador.client.R;
import com.garlador.client.businessCore.databinding.ViewFormTitleBinding;
import com.garlador.client.data.ListenerDispatcher;
import com.garlador.client.data.DataCallbackHolder;
import com.garlador.client.data.ViewCallbackHandler;
import com.garlador.client.data.BindingListener;
import com.garlador.client.db.entity.FixedDictImp;
import com.garlador.client.db.entity.PetEntity;
import com.garlador.client.ui.pet.AddPetStepFragment;
import com.garlador.client.ui.pet.AddPetStepViewModel;

import app.ui.listeners.ListenerAdapter;

import app.config2.BindingAdapters;

import app.listeners.AddPetStepSaveClickListener;
import listeners.PetNeuterToggleListener;
import listeners.PetTypeClickListener;
import listeners.PetGenderClickListener;
import app.listeners.PetStatusToggleListener;

/**
 * Layout of mDirtyFlags: bits 0–2, 4–13 and 15 belong to the fourteen included title bindings, bit
 * 3 to the loading LiveData, bit 14 (0x4000) to the view model as a whole, bits 16–34 to single
 * model properties, and bit 35 (0x800000000) to a full invalidation.
 */
public class ActivityPetInfoBindingImpl extends ActivityPetInfoBinding {

    /**
     * 43 is the number of slots in the bindings array that mapBindings fills and the constructor
     * reads by index 0 to 42.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(43);
    /**
     * Views that have an id but no binding expression, so mapBindings still stores them in the
     * bindings array at fixed slots.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Click listeners are created lazily in executeBindings and then kept. Each later pass reuses
     * the same instance and only points its viewModel field at the current model.
     */
    public PetStatusToggleListener statusToggleListener;
    public AddPetStepSaveClickListener saveClickListener;
    public PetNeuterToggleListener neuterToggleListener;
    public PetTypeClickListener typeClickListener;
    public PetGenderClickListener genderClickListener;
    /**
     * Text watchers are built once with this binding and handed to the edit fields in
     * executeBindings. That happens only on a pass that carries the invalidation bit.
     */
    public final ViewCallbackHandler extraInputWatcher = new ViewCallbackHandler(this, 12);
    public final BindingListener markInputWatcher = new BindingListener(this, 12);
    public final ListenerDispatcher noteInputWatcher = new ListenerDispatcher(this, 12);
    public final DataCallbackHolder nameInputWatcher = new DataCallbackHolder(this, 12);
    public final ListenerAdapter weightInputWatcher = new ListenerAdapter(this, 12);
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with bit 35
     * alone. All reads and writes of this field happen inside synchronized (this).
     */
    public long mDirtyFlags = -1L;
    /**
     * Bound views the layout gives no public field in the superclass, so they are kept here for
     * executeBindings: slot 13 shows the colour preview, 25 is the save button and 26 the progress
     * bar.
     */
    public final AppCompatImageView mboundView13;
    public final MaterialButton mboundView25;
    public final ProgressBar mboundView26;

    static {
        // Declares that the view in slot 1 holds fourteen includes of the same title layout,
        // placed in slots 27 to 40. mapBindings then creates a ViewFormTitleBinding for each of
        // them.
        sIncludes.setIncludes(1, new String[]{"view_form_title", "view_form_title", "view_form_title", "view_form_title", "view_form_title", "view_form_title", "view_form_title", "view_form_title", "view_form_title", "view_form_title", "view_form_title", "view_form_title", "view_form_title", "view_form_title"}, new int[]{27, 28, 29, 30, 31, 32, 33, 34, 35, 36, 37, 38, 39, 40}, new int[]{R.layout.view_form_title, R.layout.view_form_title, R.layout.view_form_title, R.layout.view_form_title, R.layout.view_form_title,
                R.layout.view_form_title, R.layout.view_form_title, R.layout.view_form_title, R.layout.view_form_title,
                R.layout.view_form_title, R.layout.view_form_title, R.layout.view_form_title, R.layout.view_form_title,
                R.layout.view_form_title});
        // The toolbar container and main view take slots 41 and 42, the last two of the 43.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_container, 41);
        sViewsWithIds.put(R.id.main, 42);
    }

    public ActivityPetInfoBindingImpl(View view, DataBindingComponent component) {
        // mapBindings walks the view tree once and returns the 43-slot array that the private
        // constructor casts to typed fields.
        this(component, view, ViewDataBinding.mapBindings(component, view, 43, sIncludes, sViewsWithIds));
    }

    private ActivityPetInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass constructor takes its views by position, so the order of these slot casts
        // must match its parameter order exactly. Swapping two lines silently binds the wrong
        // view.
        super(bindingComponent, root
                , (AppCompatTextView) bindings[8]
                , (AppCompatTextView) bindings[5]
                , (AppCompatTextView) bindings[22]
                , (AppCompatTextView) bindings[23]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[7]
                , (AppCompatTextView) bindings[17]
                , (AppCompatTextView) bindings[18]
                , (AppCompatTextView) bindings[9]
                , (AppCompatTextView) bindings[6]
                , (AppCompatTextView) bindings[16]
                , (AppCompatTextView) bindings[14]
                , (AppCompatTextView) bindings[10]
                , (TextInputEditText) bindings[11]
                , (AppCompatTextView) bindings[12]
                , (AppCompatTextView) bindings[24]
                , (TextInputEditText) bindings[21]
                , (TextInputEditText) bindings[20]
                , (TextInputEditText) bindings[3]
                , (AppCompatTextView) bindings[19]
                , (TextInputEditText) bindings[15]
                , (ShapeableImageView) bindings[2]
                , (ViewFormTitleBinding) bindings[34]
                , (ViewFormTitleBinding) bindings[32]
                , (ViewFormTitleBinding) bindings[30]
                , (ViewFormTitleBinding) bindings[31]
                , (ViewFormTitleBinding) bindings[39]
                , (ViewFormTitleBinding) bindings[40]
                , (ViewFormTitleBinding) bindings[38]
                , (ViewFormTitleBinding) bindings[37]
                , (ViewFormTitleBinding) bindings[27]
                , (ViewFormTitleBinding) bindings[36]
                , (ViewFormTitleBinding) bindings[35]
                , (ViewFormTitleBinding) bindings[29]
                , (ViewFormTitleBinding) bindings[28]
                , (ViewFormTitleBinding) bindings[33]
        );
        // The tags come from the layout and are set before any listener is attached. Views that
        // share one listener, such as nameLabel, heightLabel and neuterLabel with the gender
        // listener, carry different tags ("1", "2", "0").
        this.nameLabel.setTag("1");
        this.breedLabel.setTag("cat");
        this.deceasedNoOption.setTag("false");
        this.deceasedYesOption.setTag("true");
        this.weightLabel.setTag("dog");
        this.heightLabel.setTag("2");
        this.neuterNoOption.setTag("false");
        this.neuterYesOption.setTag("true");
        this.neuterLabel.setTag("0");
        this.microchipLabel.setTag("other");
        this.nameValue.setTag("2");
        this.infoValue.setTag("1");
        this.selectionText.setTag(null);
        this.extraInput.setTag(null);
        this.dictValue.setTag(null);
        this.heightValue.setTag("4");
        this.markInput.setTag(null);
        this.noteInput.setTag(null);
        this.nameInput.setTag(null);
        this.neuterValue.setTag("3");
        this.weightInput.setTag(null);
        this.avatarImage.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        // The private bound views are cast from their slots and their tags cleared, like the
        // public ones above.
        this.mboundView13 = (AppCompatImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView25 = (MaterialButton) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (ProgressBar) bindings[26];
        this.mboundView26.setTag(null);
        // Registering each included binding as contained ties it to this binding as its parent, so
        // its rebinds are driven from here.
        setContainedBinding(this.weightTitle);
        setContainedBinding(this.dictTitle);
        setContainedBinding(this.genderTitle);
        setContainedBinding(this.selectionTitle);
        setContainedBinding(this.deceasedToggleTitle);
        setContainedBinding(this.deceasedDateTitle);
        setContainedBinding(this.markTitle);
        setContainedBinding(this.noteTitle);
        setContainedBinding(this.avatarTitle);
        setContainedBinding(this.neuterTitle);
        setContainedBinding(this.neuterToggleTitle);
        setContainedBinding(this.typeTitle);
        setContainedBinding(this.nameTitle);
        setContainedBinding(this.infoTitle);

        // Stores this binding on the root view so the binding can later be found from that view.
        setRootTag(root);
        // This must come after every field is assigned, because it touches each child binding and
        // requests the first rebind.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // The flags are copied and zeroed in one locked step. A change that arrives while the
        // views are being written sets fresh bits for the next pass instead of being lost.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // The model is read once into a local, so a setVariable that happens during this pass
        // cannot mix values from two models.
        AddPetStepViewModel model = this.viewModel;
        int weightUnitIcon;
        String dictLabel;
        PetTypeClickListener typeListener;
        String detailText;
        PetGenderClickListener genderListener;
        int deceasedVisibility;
        int loadingVisibility;
        String nameText;
        String previewUrl;
        String deceasedDateText;
        boolean deceased;
        int extraInputVisibility;
        int gender;
        PetNeuterToggleListener neuterListener;
        int neuterVisibility;
        boolean submitEnabled;
        String noteText;
        String neuterText;
        String petType;
        String extraText;
        String infoText;
        String markText;
        String weightText;
        String avatarUrl;
        PetStatusToggleListener statusListener;
        AddPetStepSaveClickListener saveListener;
        boolean neutered;
        String selectionLabel;
        // This mask covers bit 3, bit 14 and bits 16–35, which is every source a view write
        // depends on. When none of them is set, all values take the defaults in the else branch at
        // the end.
        if ((0xfffff4008L & dirtyFlags) != 0L) {
            // Recomputed when the model is replaced, on invalidation, or when property 113 sets
            // 0x200000000. A model with no pet, or a pet with no deceased date, gives an empty
            // string, so heightValue is cleared rather than left unchanged.
            if ((dirtyFlags & 0xa00004000L) != 0L && model != null) {
                PetEntity pet = model.pet;
                if (pet != null && pet.getDeceasedDate() != null) {
                    deceasedDateText = TimeFormatter.formatShortDate(model.pet.getDeceasedDate(), true);
                } else {
                    deceasedDateText = "";
                }
            } else {
                deceasedDateText = null;
            }
            // Each value below follows the same pattern. Its own bit, bit 14 or bit 35 selects
            // whether it is read, and a null model leaves it null.
            if ((dirtyFlags & 0x820004000L) != 0L && model != null) {
                neuterText = model.getNeuterDateText();
            } else {
                neuterText = null;
            }
            // Listeners and the weight icon depend only on which model is bound. They are
            // therefore redone only when the model is replaced or on a full invalidation, not on
            // single property changes.
            if ((dirtyFlags & 0x800004000L) != 0L) {
                Integer iconRes;
                if (model != null) {
                    statusListener = statusToggleListener;
                    if (statusListener == null) {
                        statusListener = new PetStatusToggleListener();
                        statusToggleListener = statusListener;
                    }
                    // Pointing the cached listener at the current model is what makes clicks act
                    // on a newly bound model without creating a new listener.
                    statusListener.viewModel = model;
                    saveListener = saveClickListener;
                    if (saveListener == null) {
                        saveListener = new AddPetStepSaveClickListener();
                        saveClickListener = saveListener;
                    }
                    saveListener.viewModel = model;
                    neuterListener = neuterToggleListener;
                    if (neuterListener == null) {
                        neuterListener = new PetNeuterToggleListener();
                        neuterToggleListener = neuterListener;
                    }
                    neuterListener.viewModel = model;
                    typeListener = typeClickListener;
                    if (typeListener == null) {
                        typeListener = new PetTypeClickListener();
                        typeClickListener = typeListener;
                    }
                    typeListener.viewModel = model;
                    genderListener = genderClickListener;
                    if (genderListener == null) {
                        genderListener = new PetGenderClickListener();
                        genderClickListener = genderListener;
                    }
                    genderListener.viewModel = model;
                    // end icon of the weight input depends on the weight unit
                    iconRes = !UnitFormat.getWeightUnitLabel().equals("LB") ? Integer.valueOf(2131231661) : Integer.valueOf(2131231925);
                } else {
                    // With no model, the listeners stay null, and the writes below pass null to
                    // setOnClickListener, which removes the handlers from those views.
                    statusListener = null;
                    saveListener = null;
                    neuterListener = null;
                    typeListener = null;
                    genderListener = null;
                    iconRes = null;
                }
                // A null icon unboxes to 0. Passing 0 as the end drawable leaves the weight field
                // without an end icon.
                weightUnitIcon = ViewDataBinding.safeUnbox(iconRes);
            } else {
                statusListener = null;
                saveListener = null;
                neuterListener = null;
                typeListener = null;
                genderListener = null;
                weightUnitIcon = 0;
            }
            // Example: a pet whose getDeceased() returns TRUE gives deceased = true and VISIBLE. A
            // null or FALSE value, or a missing model or pet, gives false and GONE. heightValue
            // and the deceased-date title both use this visibility.
            long deceasedDirty = dirtyFlags & 0x900004000L;
            neuterVisibility = View.GONE;
            if (deceasedDirty != 0L) {
                PetEntity pet;
                if (model != null && (pet = model.pet) != null) {
                    deceased = Boolean.TRUE.equals(pet.getDeceased());
                } else {
                    deceased = false;
                }
                if (deceasedDirty != 0L) {
                    dirtyFlags |= deceased ? 8796093022208L : 4398046511104L;
                }
                if (deceased) {
                    deceasedVisibility = View.VISIBLE;
                } else {
                    deceasedVisibility = View.GONE;
                }
            } else {
                // Placeholder values. The matching writes below test the same mask 0x900004000, so
                // these values never reach a view.
                deceasedVisibility = View.VISIBLE;
                deceased = false;
            }
            // Bit 3 is set by the loading LiveData through onFieldChange case 3. The mask also
            // includes bit 14 and bit 35, so a new model or an invalidation re-reads it too.
            long loadingDirty = dirtyFlags & 0x800004008L;
            if (loadingDirty != 0L) {
                LiveData loadingData;
                if (model != null) {
                    loadingData = model.loading;
                } else {
                    loadingData = null;
                }
                // Registering again on each pass moves the observer to the current model's
                // LiveData. With a null model, null is passed here.
                updateLiveDataRegistration(3, loadingData);
                // A missing LiveData or a null value unboxes to false, so the progress bar is GONE
                // unless loading is explicitly true.
                boolean loading = ViewDataBinding.safeUnbox(loadingData != null ? (Boolean) loadingData.getValue() : null);
                loadingVisibility = loading ? View.VISIBLE : View.GONE;
                dirtyFlags = loadingDirty != 0L ? dirtyFlags | (loading ? 137438953472L : 68719476736L) : dirtyFlags;
            } else {
                loadingVisibility = View.VISIBLE;
            }
            // The adopt-date text goes to nameValue, and the birthday text further down goes to
            // infoValue. The text fields do not match the view names, so check the write section
            // before changing either.
            if ((dirtyFlags & 0x808004000L) != 0L && model != null) {
                detailText = model.getAdoptDateText();
            } else {
                detailText = null;
            }
            // A null pet gives "". A present pet passes getMicrochip() through as is, null included.
            // Mark and extra text below follow the same rule.
            if ((dirtyFlags & 0x840004000L) != 0L && model != null) {
                PetEntity pet = model.pet;
                if (pet == null) {
                    noteText = "";
                } else {
                    noteText = pet.getMicrochip();
                }
            } else {
                noteText = null;
            }
            // The avatar URL uses bit 16 (property 421). The image load further down uses the same
            // mask.
            avatarUrl = (dirtyFlags & 0x800014000L) != 0L && model != null ? model.getUrl() : null;
            // A null model unboxes to false, so the save button is disabled until a model with
            // needsRefresh true is bound.
            if ((dirtyFlags & 0xc00004000L) != 0L) {
                submitEnabled = ViewDataBinding.safeUnbox(model != null ? Boolean.valueOf(model.needsRefresh) : null);
            } else {
                submitEnabled = false;
            }
            FixedDictImp selectedDict;
            // A model without a selected fur colour entity leaves dictLabel null, which clears
            // dictValue's text.
            if ((dirtyFlags & 0x800804000L) != 0L && model != null && (selectedDict = model.furColorEntity) != null) {
                dictLabel = selectedDict.getLabel();
            } else {
                dictLabel = null;
            }
            if ((dirtyFlags & 0x802004000L) != 0L && model != null) {
                infoText = model.getBirthdayText();
            } else {
                infoText = null;
            }
            if ((dirtyFlags & 0x800024000L) != 0L && model != null) {
                nameText = model.getPetName();
            } else {
                nameText = null;
            }
            if ((dirtyFlags & 0x800104000L) != 0L && model != null) {
                selectionLabel = model.breedName;
            } else {
                selectionLabel = null;
            }
            // Example: model.isNeutered true gives VISIBLE for extraInput, and false or a null
            // model gives GONE. This is a different source from the pet's isNeuter() used for
            // neuterValue below.
            long extraDirty = dirtyFlags & 0x800404000L;
            if (extraDirty != 0L) {
                boolean showExtraInput;
                if (model != null) {
                    showExtraInput = model.isNeutered;
                } else {
                    showExtraInput = false;
                }
                if (extraDirty != 0L) {
                    dirtyFlags |= showExtraInput ? 549755813888L : 274877906944L;
                }
                if (!showExtraInput) {
                    extraInputVisibility = View.GONE;
                } else {
                    extraInputVisibility = View.VISIBLE;
                }
            } else {
                // Placeholder value; extraInput's visibility is written only under the same mask
                // 0x800404000.
                extraInputVisibility = View.VISIBLE;
            }
            if ((dirtyFlags & 0x800044000L) != 0L && model != null) {
                petType = model.breedType;
            } else {
                petType = null;
            }
            if ((dirtyFlags & 0x801004000L) != 0L && model != null) {
                previewUrl = model.getColorIcon();
            } else {
                previewUrl = null;
            }
            PetEntity pet;
            // Gender falls back to 0 when either the model or the pet is null. That 0 is passed to
            // setBackgroundForIndex unchanged.
            if ((dirtyFlags & 0x800084000L) != 0L && model != null && (pet = model.pet) != null) {
                gender = pet.getSex();
            } else {
                gender = 0;
            }
            // Example: a pet with isNeuter() true gives VISIBLE for neuterValue and the neuter
            // title. A pet with false, a model with no pet (Boolean.FALSE) or no model (null,
            // unboxed to false) all keep the GONE set earlier.
            long neuterDirty = dirtyFlags & 0x810004000L;
            if (neuterDirty != 0L) {
                Boolean neuteredValue;
                if (model != null) {
                    PetEntity entity = model.pet;
                    neuteredValue = entity == null ? Boolean.FALSE : Boolean.valueOf(entity.isNeuter());
                } else {
                    neuteredValue = null;
                }
                neutered = ViewDataBinding.safeUnbox(neuteredValue);
                if (neuterDirty != 0L) {
                    dirtyFlags |= neutered ? 2199023255552L : 1099511627776L;
                }
                if (neutered) {
                    neuterVisibility = View.VISIBLE;
                }
            } else {
                neutered = false;
                neuterVisibility = View.VISIBLE;
            }
            // Bit 31 (property 211) drives markInput. A null pet clears the field with "", and a
            // present pet's getLicence() is written as is.
            if ((dirtyFlags & 0x880004000L) != 0L && model != null) {
                PetEntity entity = model.pet;
                if (entity == null) {
                    markText = "";
                } else {
                    markText = entity.getLicence();
                }
            } else {
                markText = null;
            }
            // weight is written as a string straight into weightInput, and its text watcher sits
            // on the same field.
            if ((dirtyFlags & 0x804004000L) != 0L && model != null) {
                weightText = model.weight;
            } else {
                weightText = null;
            }
            // extraText feeds extraInput's text, while its visibility comes from the separate
            // isNeutered value computed above.
            if ((dirtyFlags & 0x800204000L) != 0L && model != null) {
                PetEntity entity = model.pet;
                extraText = entity == null ? "" : entity.getOtherBreedName();
            } else {
                extraText = null;
            }
        } else {
            // In this branch none of bits 3, 14 or 16–35 are set. Every view write below tests a
            // mask built from those bits, so none of them fires and only the child bindings at the
            // end run.
            infoText = null;
            statusListener = null;
            saveListener = null;
            gender = 0;
            petType = null;
            neutered = false;
            selectionLabel = null;
            neuterVisibility = View.VISIBLE;
            detailText = null;
            deceasedVisibility = View.VISIBLE;
            weightUnitIcon = 0;
            typeListener = null;
            neuterListener = null;
            deceased = false;
            genderListener = null;
            submitEnabled = false;
            weightText = null;
            avatarUrl = null;
            neuterText = null;
            noteText = null;
            markText = null;
            deceasedDateText = null;
            dictLabel = null;
            extraInputVisibility = View.VISIBLE;
            extraText = null;
            loadingVisibility = View.VISIBLE;
            nameText = null;
            previewUrl = null;
        }
        // All three labels share the gender value. What each one draws is decided inside
        // setBackgroundForIndex from the view and that number.
        if ((dirtyFlags & 0x800084000L) != 0L) {
            AddPetStepFragment.setBackgroundForIndex(nameLabel, gender);
            AddPetStepFragment.setBackgroundForIndex(heightLabel, gender);
            AddPetStepFragment.setBackgroundForIndex(neuterLabel, gender);
        }
        // One listener instance serves several views here, for example the type listener on
        // breedLabel, weightLabel and microchipLabel. The views differ only in the tags set in the
        // constructor.
        if ((dirtyFlags & 0x800004000L) != 0L) {
            nameLabel.setOnClickListener(genderListener);
            breedLabel.setOnClickListener(typeListener);
            deceasedNoOption.setOnClickListener(statusListener);
            deceasedYesOption.setOnClickListener(statusListener);
            weightLabel.setOnClickListener(typeListener);
            heightLabel.setOnClickListener(genderListener);
            neuterNoOption.setOnClickListener(neuterListener);
            neuterYesOption.setOnClickListener(neuterListener);
            neuterLabel.setOnClickListener(genderListener);
            microchipLabel.setOnClickListener(typeListener);
            // The icon goes in the end slot in relative terms, so it follows the layout direction
            // rather than staying on the right.
            weightInput.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, weightUnitIcon, 0);
            mboundView25.setOnClickListener(saveListener);
        }
        // breedType is passed to all three type labels unchanged, null included when the model is
        // null.
        if ((dirtyFlags & 0x800044000L) != 0L) {
            AddPetStepFragment.setBackgroundForPetType(breedLabel, petType);
            AddPetStepFragment.setBackgroundForPetType(weightLabel, petType);
            AddPetStepFragment.setBackgroundForPetType(microchipLabel, petType);
        }
        // Both deceased options receive the same flag. The date field and its title share one
        // visibility, so they appear and disappear together.
        if ((dirtyFlags & 0x900004000L) != 0L) {
            AddPetStepFragment.setOptionSelected(deceasedNoOption, deceased);
            AddPetStepFragment.setOptionSelected(deceasedYesOption, deceased);
            heightValue.setVisibility(deceasedVisibility);
            deceasedDateTitle.getRoot().setVisibility(deceasedVisibility);
        }
        // The neuter options, the neuter date field and its title are grouped the same way as the
        // deceased block above, using the value from the pet entity.
        if ((dirtyFlags & 0x810004000L) != 0L) {
            AddPetStepFragment.setOptionSelected(neuterNoOption, neutered);
            AddPetStepFragment.setOptionSelected(neuterYesOption, neutered);
            neuterValue.setVisibility(neuterVisibility);
            neuterTitle.getRoot().setVisibility(neuterVisibility);
        }
        // Each text write below is guarded by the same mask used to compute its value, so a value
        // is written only on a pass that also computed it.
        if ((dirtyFlags & 0x808004000L) != 0L) {
            TextViewBindingAdapter.setText(nameValue, detailText);
        }
        if ((dirtyFlags & 0x802004000L) != 0L) {
            TextViewBindingAdapter.setText(infoValue, infoText);
        }
        if ((dirtyFlags & 0x800104000L) != 0L) {
            TextViewBindingAdapter.setText(selectionText, selectionLabel);
        }
        if ((dirtyFlags & 0x800204000L) != 0L) {
            TextViewBindingAdapter.setText(extraInput, extraText);
        }
        if ((dirtyFlags & 0x800404000L) != 0L) {
            extraInput.setVisibility(extraInputVisibility);
        }
        // Bit 35 alone guards this block, so the text watchers and the titles are set up on a full
        // invalidation (including the first pass) but not when only the model is replaced.
        if ((dirtyFlags & 0x800000000L) != 0L) {
            TextViewBindingAdapter.setTextWatcher(extraInput, null, null, null, extraInputWatcher);
            TextViewBindingAdapter.setTextWatcher(markInput, null, null, null, markInputWatcher);
            TextViewBindingAdapter.setTextWatcher(noteInput, null, null, null, noteInputWatcher);
            TextViewBindingAdapter.setTextWatcher(nameInput, null, null, null, nameInputWatcher);
            TextViewBindingAdapter.setTextWatcher(weightInput, null, null, null, weightInputWatcher);
            // Titles are read from string resources through the root view's resources. Each title
            // binding then gets a fixed TRUE or FALSE for setExpanded.
            weightTitle.setTitle(getRoot().getResources().getString(2132017222));
            ViewFormTitleBinding weightBinding = weightTitle;
            Boolean required = Boolean.TRUE;
            weightBinding.setExpanded(required);
            dictTitle.setTitle(getRoot().getResources().getString(2132017282));
            dictTitle.setExpanded(required);
            genderTitle.setTitle(getRoot().getResources().getString(2132017295));
            ViewFormTitleBinding genderBinding = genderTitle;
            Boolean optional = Boolean.FALSE;
            genderBinding.setExpanded(optional);
            selectionTitle.setTitle(getRoot().getResources().getString(2132018728));
            selectionTitle.setExpanded(required);
            deceasedToggleTitle.setTitle(getRoot().getResources().getString(2132018742));
            deceasedToggleTitle.setExpanded(required);
            deceasedDateTitle.setTitle(getRoot().getResources().getString(2132018739));
            deceasedDateTitle.setExpanded(optional);
            markTitle.setTitle(getRoot().getResources().getString(2132018795));
            markTitle.setExpanded(required);
            noteTitle.setTitle(getRoot().getResources().getString(2132018804));
            noteTitle.setExpanded(required);
            avatarTitle.setTitle(getRoot().getResources().getString(2132018129));
            avatarTitle.setExpanded(optional);
            neuterTitle.setTitle(getRoot().getResources().getString(2132018135));
            neuterTitle.setExpanded(optional);
            neuterToggleTitle.setTitle(getRoot().getResources().getString(2132018136));
            neuterToggleTitle.setExpanded(required);
            typeTitle.setTitle(getRoot().getResources().getString(2132018389));
            typeTitle.setExpanded(optional);
            nameTitle.setTitle(getRoot().getResources().getString(2132018952));
            nameTitle.setExpanded(optional);
            infoTitle.setTitle(getRoot().getResources().getString(2132019093));
            infoTitle.setExpanded(required);
        }
        if ((dirtyFlags & 0x800804000L) != 0L) {
            TextViewBindingAdapter.setText(dictValue, dictLabel);
        }
        if ((dirtyFlags & 0xa00004000L) != 0L) {
            TextViewBindingAdapter.setText(heightValue, deceasedDateText);
        }
        if ((dirtyFlags & 0x880004000L) != 0L) {
            TextViewBindingAdapter.setText(markInput, markText);
        }
        if ((dirtyFlags & 0x840004000L) != 0L) {
            TextViewBindingAdapter.setText(noteInput, noteText);
        }
        if ((dirtyFlags & 0x800024000L) != 0L) {
            TextViewBindingAdapter.setText(nameInput, nameText);
        }
        if ((dirtyFlags & 0x820004000L) != 0L) {
            TextViewBindingAdapter.setText(neuterValue, neuterText);
        }
        if ((dirtyFlags & 0x804004000L) != 0L) {
            TextViewBindingAdapter.setText(weightInput, weightText);
        }
        // The avatar gets a placeholder drawable from resources, so a null URL still shows an
        // image. The preview view below is loaded with no placeholder.
        if ((dirtyFlags & 0x800014000L) != 0L) {
            ShapeableImageView avatar = avatarImage;
            BindingAdapters.loadImageWithPlaceholders(avatar, avatarUrl, AppCompatResources.getDrawable(avatar.getContext(), 2131230911), null, null, false, null);
        }
        if ((dirtyFlags & 0x801004000L) != 0L) {
            BindingAdapters.loadImageWithPlaceholders(mboundView13, previewUrl, null, null, null, false, null);
        }
        // Example: needsRefresh false, or no model, leaves the save button disabled.
        if ((dirtyFlags & 0xc00004000L) != 0L) {
            mboundView25.setEnabled(submitEnabled);
        }
        // The progress bar's visibility is updated on a loading change even when nothing else in
        // the model changed, because bit 3 is part of this mask.
        if ((dirtyFlags & 0x800004008L) != 0L) {
            mboundView26.setVisibility(loadingVisibility);
        }
        // Child bindings run last and on every pass, whatever bits were set, so a change inside a
        // title binding is applied here.
        ViewDataBinding.executeBindingsOn(avatarTitle);
        ViewDataBinding.executeBindingsOn(nameTitle);
        ViewDataBinding.executeBindingsOn(typeTitle);
        ViewDataBinding.executeBindingsOn(genderTitle);
        ViewDataBinding.executeBindingsOn(selectionTitle);
        ViewDataBinding.executeBindingsOn(dictTitle);
        ViewDataBinding.executeBindingsOn(infoTitle);
        ViewDataBinding.executeBindingsOn(weightTitle);
        ViewDataBinding.executeBindingsOn(neuterToggleTitle);
        ViewDataBinding.executeBindingsOn(neuterTitle);
        ViewDataBinding.executeBindingsOn(noteTitle);
        ViewDataBinding.executeBindingsOn(markTitle);
        ViewDataBinding.executeBindingsOn(deceasedToggleTitle);
        ViewDataBinding.executeBindingsOn(deceasedDateTitle);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (avatarTitle.hasPendingBindings()) {
            return true;
        }
        if (nameTitle.hasPendingBindings()) {
            return true;
        }
        if (typeTitle.hasPendingBindings()) {
            return true;
        }
        if (genderTitle.hasPendingBindings()) {
            return true;
        }
        if (selectionTitle.hasPendingBindings()) {
            return true;
        }
        if (dictTitle.hasPendingBindings()) {
            return true;
        }
        if (infoTitle.hasPendingBindings()) {
            return true;
        }
        if (weightTitle.hasPendingBindings()) {
            return true;
        }
        if (neuterToggleTitle.hasPendingBindings()) {
            return true;
        }
        if (neuterTitle.hasPendingBindings()) {
            return true;
        }
        if (noteTitle.hasPendingBindings()) {
            return true;
        }
        if (markTitle.hasPendingBindings()) {
            return true;
        }
        if (deceasedToggleTitle.hasPendingBindings()) {
            return true;
        }
        if (deceasedDateTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 34359738368L;
        }
        // Each child is invalidated too, so its own next pass also rebinds fully.
        avatarTitle.invalidateAll();
        nameTitle.invalidateAll();
        typeTitle.invalidateAll();
        genderTitle.invalidateAll();
        selectionTitle.invalidateAll();
        dictTitle.invalidateAll();
        infoTitle.invalidateAll();
        weightTitle.invalidateAll();
        neuterToggleTitle.invalidateAll();
        neuterTitle.invalidateAll();
        noteTitle.invalidateAll();
        markTitle.invalidateAll();
        deceasedToggleTitle.invalidateAll();
        deceasedDateTitle.invalidateAll();
        // This schedules executeBindings instead of running it at once, so several invalidations
        // before the next frame collapse into one pass.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                ViewFormTitleBinding binding = (ViewFormTitleBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 1L;
                        return true;
                    }
                }
                return false;
            }
            case 1: {
                ViewFormTitleBinding binding = (ViewFormTitleBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 2L;
                        return true;
                    }
                }
                return false;
            }
            case 2: {
                ViewFormTitleBinding binding = (ViewFormTitleBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 4L;
                        return true;
                    }
                }
                return false;
            }
            // Source 3 is the loading LiveData registered in executeBindings. Any change of its
            // value sets bit 3 and re-reads loading.
            case 3: {
                MutableLiveData data = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 8L;
                        return true;
                    }
                }
                return false;
            }
            case 4: {
                ViewFormTitleBinding binding = (ViewFormTitleBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x10L;
                        return true;
                    }
                }
                return false;
            }
            case 5: {
                ViewFormTitleBinding binding = (ViewFormTitleBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x20L;
                        return true;
                    }
                }
                return false;
            }
            case 6: {
                ViewFormTitleBinding binding = (ViewFormTitleBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x40L;
                        return true;
                    }
                }
                return false;
            }
            case 7: {
                ViewFormTitleBinding binding = (ViewFormTitleBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x80L;
                        return true;
                    }
                }
                return false;
            }
            case 8: {
                ViewFormTitleBinding binding = (ViewFormTitleBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x100L;
                        return true;
                    }
                }
                return false;
            }
            case 9: {
                ViewFormTitleBinding binding = (ViewFormTitleBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x200L;
                        return true;
                    }
                }
                return false;
            }
            case 10: {
                ViewFormTitleBinding binding = (ViewFormTitleBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x400L;
                        return true;
                    }
                }
                return false;
            }
            case 11: {
                ViewFormTitleBinding binding = (ViewFormTitleBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x800L;
                        return true;
                    }
                }
                return false;
            }
            case 12: {
                ViewFormTitleBinding binding = (ViewFormTitleBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x1000L;
                        return true;
                    }
                }
                return false;
            }
            case 13: {
                ViewFormTitleBinding binding = (ViewFormTitleBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x2000L;
                        return true;
                    }
                }
                return false;
            }
            // Source 14 is the view model registered in setVariable. fieldId 0 is a change of all
            // its properties, so it sets the same bit as binding a new model and every model value
            // is recomputed.
            case 14: {
                AddPetStepViewModel model = (AddPetStepViewModel) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x4000L;
                        return true;
                    }
                }
                // The remaining ids each set one bit between 16 and 34. For example, id 113 sets
                // 0x200000000, which executeBindings tests with 0xa00004000 to rewrite only
                // heightValue's text. An id not listed returns false and causes no rebind.
                if (fieldId == 421) {
                    synchronized (this) {
                        mDirtyFlags |= 0x10000L;
                        return true;
                    }
                }
                if (fieldId == 243) {
                    synchronized (this) {
                        mDirtyFlags |= 0x20000L;
                        return true;
                    }
                }
                if (fieldId == 281) {
                    synchronized (this) {
                        mDirtyFlags |= 0x40000L;
                        return true;
                    }
                }
                if (fieldId == 276) {
                    synchronized (this) {
                        mDirtyFlags |= 0x80000L;
                        return true;
                    }
                }
                if (fieldId == 41) {
                    synchronized (this) {
                        mDirtyFlags |= 0x100000L;
                        return true;
                    }
                }
                if (fieldId == 43) {
                    synchronized (this) {
                        mDirtyFlags |= 0x200000L;
                        return true;
                    }
                }
                if (fieldId == 152) {
                    synchronized (this) {
                        mDirtyFlags |= 0x400000L;
                        return true;
                    }
                }
                if (fieldId == 79) {
                    synchronized (this) {
                        mDirtyFlags |= 0x800000L;
                        return true;
                    }
                }
                if (fieldId == 80) {
                    synchronized (this) {
                        mDirtyFlags |= 0x1000000L;
                        return true;
                    }
                }
                if (fieldId == 37) {
                    synchronized (this) {
                        mDirtyFlags |= 0x2000000L;
                        return true;
                    }
                }
                if (fieldId == 454) {
                    synchronized (this) {
                        mDirtyFlags |= 0x4000000L;
                        return true;
                    }
                }
                if (fieldId == 12) {
                    synchronized (this) {
                        mDirtyFlags |= 0x8000000L;
                        return true;
                    }
                }
                if (fieldId == 240) {
                    synchronized (this) {
                        mDirtyFlags |= 0x10000000L;
                        return true;
                    }
                }
                if (fieldId == 241) {
                    synchronized (this) {
                        mDirtyFlags |= 0x20000000L;
                        return true;
                    }
                }
                if (fieldId == 226) {
                    synchronized (this) {
                        mDirtyFlags |= 0x40000000L;
                        return true;
                    }
                }
                if (fieldId == 211) {
                    synchronized (this) {
                        mDirtyFlags |= 0x80000000L;
                        return true;
                    }
                }
                if (fieldId == 112) {
                    synchronized (this) {
                        mDirtyFlags |= 0x100000000L;
                        return true;
                    }
                }
                if (fieldId == 113) {
                    synchronized (this) {
                        mDirtyFlags |= 0x200000000L;
                        return true;
                    }
                }
                if (fieldId == 60) {
                    synchronized (this) {
                        mDirtyFlags |= 0x400000000L;
                        return true;
                    }
                }
                return false;
            }
            case 15: {
                ViewFormTitleBinding binding = (ViewFormTitleBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x8000L;
                        return true;
                    }
                }
                return false;
            }
            // Unknown source ids are ignored without touching the flags.
            default:
                return false;
        }
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        avatarTitle.setLifecycleOwner(lifecycleOwner);
        nameTitle.setLifecycleOwner(lifecycleOwner);
        typeTitle.setLifecycleOwner(lifecycleOwner);
        genderTitle.setLifecycleOwner(lifecycleOwner);
        selectionTitle.setLifecycleOwner(lifecycleOwner);
        dictTitle.setLifecycleOwner(lifecycleOwner);
        infoTitle.setLifecycleOwner(lifecycleOwner);
        weightTitle.setLifecycleOwner(lifecycleOwner);
        neuterToggleTitle.setLifecycleOwner(lifecycleOwner);
        neuterTitle.setLifecycleOwner(lifecycleOwner);
        noteTitle.setLifecycleOwner(lifecycleOwner);
        markTitle.setLifecycleOwner(lifecycleOwner);
        deceasedToggleTitle.setLifecycleOwner(lifecycleOwner);
        deceasedDateTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (variableId == 0) {
            AddPetStepViewModel model = (AddPetStepViewModel) variable;
            // Registering the model as source 14 routes its property notifications into
            // onFieldChange case 14. Binding another model moves the registration to the new one.
            updateRegistration(14, model);
            this.viewModel = model;
            // Setting bit 14 marks every model-derived value for recomputation, because each
            // per-value mask includes 0x4000.
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            // Notifies observers of this binding that variable 0 changed, and then requests the
            // rebind that will apply the new model.
            notifyPropertyChanged(0);
            super.requestRebind();
            return true;
        }
        return false;
    }
}
