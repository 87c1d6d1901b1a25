/*
 * Binds a grooming-note detail screen to a NotesDetailViewModel. The constructor maps the inflated
 * view tree into fields, including eight included form-title bindings, then marks everything
 * dirty. Changes come in through setVariable and onFieldChange. Each child binding, the loading
 * LiveData and each view-model property sets its own bit in mDirtyFlags. executeBindings takes and
 * clears those bits and reads only the model values whose bit or the full-rebind bit is set. It
 * writes them into the matching views, then runs each child binding. Listener objects are created
 * lazily, cached in fields and pointed at the current view model on each rebind.
 */
package com.garlador.client.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.listeners.ListenerAdapter;
import app.codec2.ReaderWriterHolder;
import app.listeners.MultiFieldFocusListener;
import app.listeners.NotesDetailActionListener;
import app.listeners.NotesDetailNoopClickListener2;
import app.listeners.NotesSaveClickListener;
import moments.ObjectAdapter;
import app.util3.AndroidUtils;
import app.util3.UnitFormat;
import binding2.MultiListener;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.garlador.client.businessCore.databinding.ViewFormTitleBinding;
import com.garlador.client.core.BindEnableAdapter;
import com.garlador.client.data.DataCallbackHolder;
import com.garlador.client.db.entity.NoteEntity;
import com.garlador.client.ui.notes.NotesDetailActivity;
import com.garlador.client.ui.notes.NotesDetailViewModel;

/**
 * Every read or write of mDirtyFlags happens inside synchronized(this), so bits set by
 * onFieldChange or setVariable are not lost while executeBindings swaps the value out.
 */
public class ActivityGroomingDetailBindingImpl extends ActivityGroomingDetailBinding  {

    /**
     * Layout table for 28 binding slots; the static block below fills it before any instance is
     * built.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(28);
    public static final SparseIntArray sViewsWithIds;
    static {
        // Eight copies of the view_form_title layout are included in the container at slot 1 and
        // land in slots 17 to 24, which the private constructor hands to the superclass as the
        // eight section title bindings.
        sIncludes.setIncludes(1,
            new String[] {"view_form_title","view_form_title","view_form_title","view_form_title","view_form_title","view_form_title","view_form_title","view_form_title"},
            new int[] {17,18,19,20,21,22,23,24},
            new int[] {2131559191,2131559191,2131559191,2131559191,2131559191,2131559191,2131559191,2131559191});
        // Views that have an id but no binding expression are mapped into slots 25, 26 and 27.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363636, 25);
        sViewsWithIds.put(2131362033, 26);
        sViewsWithIds.put(2131363797, 27);
    }
    // listeners
    public NotesSaveClickListener detailClickListener;
    /**
     * Created lazily by executeBindings; the two focus listeners differ only in the constructor
     * argument, 1 for the temperature input and 0 for the remark input.
     */
    public MultiFieldFocusListener firstFocusListener;
    public MultiFieldFocusListener secondFocusListener;
    /**
     * Set as the click listener of loadingMask, with its owner pointed at the view model.
     */
    public NotesDetailNoopClickListener2 viewClickListener;
    /**
     * Shared by actionText and breedText, so both views act through the same listener instance.
     */
    public NotesDetailActionListener actionClickListener;
    /**
     * Each watcher is built with this binding and a number, and is attached to its input only
     * during a full rebind (bit 0x100000).
     */
    public final DataCallbackHolder firstTextWatcher = new DataCallbackHolder(this, 11);
    public final ListenerAdapter secondTextWatcher = new ListenerAdapter(this, 11);
    public final MultiListener thirdTextWatcher = new MultiListener(this, 11);
    public final ObjectAdapter fourthTextWatcher = new ObjectAdapter(this, 11);
    public final ReaderWriterHolder fifthTextWatcher = new ReaderWriterHolder(this, 9);
    // bits 0-9 mark the observed children and the view model, 0x100000 a full rebind
    public long mDirtyFlags = -1L;
    // views
    public final AppCompatTextView actionText;
    public final ConstraintLayout editPanel;
    /**
     * loadingMask and progressBar always receive the same visibility value.
     */
    public final View loadingMask;
    public final ProgressBar progressBar;

    /**
     * mapBindings walks root once and returns an array of 28 views or bindings indexed by slot,
     * which the private constructor unpacks.
     */
    public ActivityGroomingDetailBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ActivityGroomingDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order here must match the parameter order of the ActivityGroomingDetailBinding
        // constructor; swapping two slots of the same type would still compile but bind the wrong
        // view.
        super(bindingComponent, root
            , (MaterialButton) bindings[14]
            , (TextInputEditText) bindings[5]
            , (MaterialTextView) bindings[4]
            , (MaterialTextView) bindings[2]
            , (TextInputEditText) bindings[9]
            , (TextInputEditText) bindings[7]
            , (TextInputEditText) bindings[8]
            , (MaterialTextView) bindings[3]
            , (TextInputEditText) bindings[6]
            , (RecyclerView) bindings[10]
            , (ViewFormTitleBinding) bindings[19]
            , (ViewFormTitleBinding) bindings[18]
            , (ViewFormTitleBinding) bindings[17]
            , (ViewFormTitleBinding) bindings[24]
            , (ViewFormTitleBinding) bindings[23]
            , (AppCompatTextView) bindings[11]
            , (ViewFormTitleBinding) bindings[21]
            , (ViewFormTitleBinding) bindings[22]
            , (ViewFormTitleBinding) bindings[20]
            );

        // Tags placed in the layout to locate each view are cleared once that view is mapped.
        this.saveButton.setTag(null);
        this.nameInput.setTag(null);
        this.categoryText.setTag(null);
        this.addressText.setTag(null);
        this.payDateInput.setTag(null);
        this.weightInput.setTag(null);
        this.temperatureInput.setTag(null);
        this.weightHintText.setTag(null);
        this.remarkInput.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        this.actionText = (AppCompatTextView) bindings[12];
        this.actionText.setTag(null);
        this.editPanel = (ConstraintLayout) bindings[13];
        this.editPanel.setTag(null);
        this.loadingMask = (View) bindings[15];
        this.loadingMask.setTag(null);
        this.progressBar = (ProgressBar) bindings[16];
        this.progressBar.setTag(null);
        this.attachmentList.setTag(null);
        // Each included title binding is registered as contained in this one, so its pending work
        // is driven through this binding's rebind.
        setContainedBinding(this.groomingTitle);
        setContainedBinding(this.labelsTitle);
        setContainedBinding(this.filesTitle);
        setContainedBinding(this.detailsTitle);
        setContainedBinding(this.billsTitle);
        this.breedText.setTag(null);
        setContainedBinding(this.reminderTitle);
        setContainedBinding(this.skipInputTitle);
        setContainedBinding(this.linksTitle);
        // Stores this binding on the root view; invalidateAll then schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // Only the full-rebind bit is set; 0x100000 is part of every mask tested in
        // executeBindings, so the next pass refreshes every view, listener and title.
        synchronized(this) {
                mDirtyFlags = 0x100000L;
        }
        // The eight title bindings are invalidated as well, so they rebind even though their own
        // bits (0x1 to 0x200) are not set here.
        filesTitle.invalidateAll();
        labelsTitle.invalidateAll();
        groomingTitle.invalidateAll();
        linksTitle.invalidateAll();
        reminderTitle.invalidateAll();
        skipInputTitle.invalidateAll();
        billsTitle.invalidateAll();
        detailsTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Own flags are checked under the lock first, then each title binding in turn; the first
        // one with pending work ends the search with true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (filesTitle.hasPendingBindings()) {
            return true;
        }
        if (labelsTitle.hasPendingBindings()) {
            return true;
        }
        if (groomingTitle.hasPendingBindings()) {
            return true;
        }
        if (linksTitle.hasPendingBindings()) {
            return true;
        }
        if (reminderTitle.hasPendingBindings()) {
            return true;
        }
        if (skipInputTitle.hasPendingBindings()) {
            return true;
        }
        if (billsTitle.hasPendingBindings()) {
            return true;
        }
        if (detailsTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Only variable id 0 is accepted; any other id leaves state untouched and returns false.
        boolean variableSet = true;
        if (0 == variableId) {
            NotesDetailViewModel model = (NotesDetailViewModel) variable;
            // Registers the model as observed field 7, so its later property notifications reach
            // onFieldChange case 7 and onChangeViewModel.
            updateRegistration(7, model);
            this.viewModel = model;
            synchronized(this) {
                // 0x80 is in every view-model mask of executeBindings, so a new model refreshes
                // all model-driven views, while the text watchers and titles, gated only by
                // 0x100000, are left as they are.
                mDirtyFlags |= 0x80L;
            }
            notifyPropertyChanged(0);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Each title binding gets the same lifecycle owner as this one, so their LiveData bindings
        // follow the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        filesTitle.setLifecycleOwner(lifecycleOwner);
        labelsTitle.setLifecycleOwner(lifecycleOwner);
        groomingTitle.setLifecycleOwner(lifecycleOwner);
        linksTitle.setLifecycleOwner(lifecycleOwner);
        reminderTitle.setLifecycleOwner(lifecycleOwner);
        skipInputTitle.setLifecycleOwner(lifecycleOwner);
        billsTitle.setLifecycleOwner(lifecycleOwner);
        detailsTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot used at registration: 0 to 3, 5, 6, 8 and 9 are title bindings,
        // 4 is the loading LiveData and 7 the view model; any other id yields false.
        switch (localFieldId) {
            case 0 :
                return onChangeFilesTitle((ViewFormTitleBinding) object, fieldId);
            case 1 :
                return onChangeLabelsTitle((ViewFormTitleBinding) object, fieldId);
            case 2 :
                return onChangeGroomingTitle((ViewFormTitleBinding) object, fieldId);
            case 3 :
                return onChangeLinksTitle((ViewFormTitleBinding) object, fieldId);
            case 4 :
                return onChangeLoading((LiveData) object, fieldId);
            case 5 :
                return onChangeReminderTitle((ViewFormTitleBinding) object, fieldId);
            case 6 :
                return onChangeSkipInputTitle((ViewFormTitleBinding) object, fieldId);
            case 7 :
                return onChangeViewModel((NotesDetailViewModel) object, fieldId);
            case 8 :
                return onChangeBillsTitle((ViewFormTitleBinding) object, fieldId);
            case 9 :
                return onChangeDetailsTitle((ViewFormTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFilesTitle(ViewFormTitleBinding binding, int fieldId) {
        // A title binding only reacts to fieldId 0; the bit it sets is outside every view mask of
        // executeBindings, so only the child's own pass responds.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLabelsTitle(ViewFormTitleBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGroomingTitle(ViewFormTitleBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLinksTitle(ViewFormTitleBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * fieldId 0 means the LiveData value changed; bit 0x10 makes executeBindings reread loading
     * and reapply the mask and progress bar visibility.
     */
    private boolean onChangeLoading(LiveData data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReminderTitle(ViewFormTitleBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSkipInputTitle(ViewFormTitleBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Each recognised property id sets its own bit, so one property change rebinds only the views
     * that read it; for example id 320 sets 0x800, which feeds readOnly and through it the enabled
     * states and edit panel visibility.
     */
    private boolean onChangeViewModel(NotesDetailViewModel model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 107) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 320) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 398) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 223) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 40) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 122) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == 288) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == 392) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        else if (fieldId == 245) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        else if (fieldId == 427) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        // Any other property id marks nothing and returns false.
        return false;
    }
    private boolean onChangeBillsTitle(ViewFormTitleBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDetailsTitle(ViewFormTitleBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Flags are copied and cleared under the lock, so a notification that arrives while views
        // are being updated sets fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local, so the whole pass uses one instance even if
        // setVariable runs meanwhile.
        NotesDetailViewModel viewModel = this.viewModel;
        boolean saveEnabled = false;
        String name;
        String remark;
        String temperature;
        int editPanelVisibility;
        NotesDetailActionListener actionListener;
        Drawable temperatureDrawable;
        BindEnableAdapter adapter;
        NotesDetailNoopClickListener2 maskClickListener;
        MultiFieldFocusListener remarkFocusListener;
        MultiFieldFocusListener temperatureFocusListener;
        NotesSaveClickListener saveListener;
        String actionLabel;
        String breed;
        boolean editable;
        String category;
        String weightText;
        String weightHint;
        String payDateTime;
        String address;
        int loadingVisibility;

        // 0x1ffc90 is the union of the loading bit, the view-model bit and every property bit up
        // to the full-rebind bit; title-binding bits alone skip all model reads.
        if ((dirtyFlags & 0x1ffc90L) != 0) {
            // Listeners, the action label, the adapter, the breed text and the temperature icon
            // depend only on which model is bound, so they refresh on a new model or a full
            // rebind, not on single property changes.
            if ((dirtyFlags & 0x100080L) != 0 && viewModel != null) {
                actionLabel = viewModel.getFileSizeLimitText();
                saveListener = detailClickListener;
                // Each listener is created once and reused; only its model reference is replaced,
                // so views keep the same listener object across rebinds.
                if (saveListener == null) {
                    saveListener = new NotesSaveClickListener();
                    detailClickListener = saveListener;
                }
                saveListener.notesDetailViewModel = viewModel;
                temperatureFocusListener = firstFocusListener;
                if (temperatureFocusListener == null) {
                    temperatureFocusListener = new MultiFieldFocusListener(1);
                    firstFocusListener = temperatureFocusListener;
                }
                temperatureFocusListener.viewModel = viewModel;
                remarkFocusListener = secondFocusListener;
                if (remarkFocusListener == null) {
                    remarkFocusListener = new MultiFieldFocusListener(0);
                    secondFocusListener = remarkFocusListener;
                }
                remarkFocusListener.viewModel = viewModel;
                maskClickListener = viewClickListener;
                if (maskClickListener == null) {
                    maskClickListener = new NotesDetailNoopClickListener2();
                    viewClickListener = maskClickListener;
                }
                maskClickListener.owner = viewModel;
                adapter = viewModel.getAdapter();
                breed = viewModel.getMemoFileSizeText();
                // the temperature input shows the icon of the current unit
                if (UnitFormat.getTemperatureUnitLabel().equals("\u00baC")) {
                    temperatureDrawable = AndroidUtils.getDrawable(2131231262);
                } else {
                    temperatureDrawable = AndroidUtils.getDrawable(2131231373);
                }
                actionListener = actionClickListener;
                if (actionListener == null) {
                    actionListener = new NotesDetailActionListener();
                    actionClickListener = actionListener;
                }
                actionListener.viewModel = viewModel;
            }
            else {
                // With no model these become null, and the later setters clear the listeners,
                // texts and adapter from the views.
                actionLabel = null;
                saveListener = null;
                temperatureFocusListener = null;
                remarkFocusListener = null;
                maskClickListener = null;
                adapter = null;
                temperatureDrawable = null;
                actionListener = null;
                breed = null;
            }

            // 0x100880 combines the readOnly property bit with the model and full-rebind bits.
            long readOnlyFlags = dirtyFlags & 0x100880L;
            loadingVisibility = View.GONE;
            if (readOnlyFlags != 0) {
                boolean readOnly;
                // A null model counts as not read-only; for example readOnly true gives editable
                // false and editPanel GONE, and false gives editable true and VISIBLE.
                if (viewModel != null) {
                    readOnly = viewModel.readOnly;
                } else {
                    readOnly = false;
                }
                if (readOnlyFlags != 0) {
                    // Records which readOnly branch was taken, using bits above 0x100000 in the
                    // local copy only.
                    dirtyFlags |= readOnly ? 0x1000000L : 0x800000L;
                }
                editable = !readOnly;
                if (readOnly) {
                    editPanelVisibility = View.GONE;
                } else {
                    editPanelVisibility = View.VISIBLE;
                }
            } else {
                editPanelVisibility = View.VISIBLE;
                editable = false;
            }

            if ((dirtyFlags & 0x102080L) != 0 && viewModel != null) {
                category = viewModel.getCategoryName();
            } else {
                category = null;
            }

            if ((dirtyFlags & 0x104080L) != 0 && viewModel != null) {
                NoteEntity note = viewModel.note;
                // A bound model without a note yields an empty string, so nameInput is cleared;
                // with no model the value is null.
                name = note == null ? "" : note.getBrand();
            } else {
                name = null;
            }

            if ((dirtyFlags & 0x140080L) != 0 && viewModel != null) {
                payDateTime = viewModel.getLocation();
            } else {
                payDateTime = null;
            }

            if ((dirtyFlags & 0x120080L) != 0 && viewModel != null) {
                temperature = viewModel.weightText;
            } else {
                temperature = null;
            }

            if ((dirtyFlags & 0x110080L) != 0 && viewModel != null) {
                weightText = viewModel.getDescription();
            } else {
                weightText = null;
            }

            // 0x100090 adds the LiveData bit 0x10 to the model and full-rebind bits.
            long loadingFlags = dirtyFlags & 0x100090L;
            if (loadingFlags != 0) {
                LiveData loading;
                if (viewModel != null) {
                    loading = viewModel.loading;
                } else {
                    loading = null;
                }
                // Re-registers slot 4 on the current model's LiveData, so after a model switch
                // value changes from the new LiveData arrive through onChangeLoading.
                updateLiveDataRegistration(4, loading);
                // A missing LiveData or a null value unboxes to false; for example a null value
                // gives isLoading false and both loading views GONE.
                boolean isLoading = ViewDataBinding.safeUnbox(loading != null ? (Boolean) loading.getValue() : null);
                // As with readOnly, 0x400000 and 0x200000 only record in the local copy which
                // branch was taken.
                dirtyFlags = loadingFlags != 0 ? dirtyFlags | (isLoading ? 0x400000L : 0x200000L) : dirtyFlags;
                if (isLoading) {
                    loadingVisibility = View.VISIBLE;
                }
            } else {
                loadingVisibility = View.VISIBLE;
            }

            if ((dirtyFlags & 0x101080L) != 0 && viewModel != null) {
                weightHint = viewModel.getTimeText();
            } else {
                weightHint = null;
            }

            // saveEnabled keeps its false default when the model is null, so the save button is
            // disabled.
            if ((dirtyFlags & 0x180080L) != 0 && viewModel != null) {
                saveEnabled = viewModel.isValid;
            }

            if ((dirtyFlags & 0x108080L) != 0 && viewModel != null) {
                remark = viewModel.amountText;
            } else {
                remark = null;
            }

            if ((dirtyFlags & 0x100480L) != 0 && viewModel != null) {
                address = viewModel.getDateText();
            } else {
                address = null;
            }
        }
        else {
            // Reached when only title-binding bits are set; every setter below tests a mask inside
            // 0x1ffc90, so none of these values reach a view.
            saveEnabled = false;
            editable = false;
            editPanelVisibility = View.VISIBLE;
            loadingVisibility = View.VISIBLE;
            address = null;
            breed = null;
            actionLabel = null;
            saveListener = null;
            temperatureFocusListener = null;
            remarkFocusListener = null;
            maskClickListener = null;
            adapter = null;
            temperatureDrawable = null;
            actionListener = null;
            category = null;
            name = null;
            remark = null;
            temperature = null;
            payDateTime = null;
            weightText = null;
            weightHint = null;
        }
        // Each view is written only when a bit it depends on is set, and 0x100000 and 0x80 appear
        // in every such mask.
        if ((dirtyFlags & 0x180080L) != 0) {
            this.saveButton.setEnabled(saveEnabled);
        }
        if ((dirtyFlags & 0x100080L) != 0) {
            this.saveButton.setOnClickListener(saveListener);
            TextViewBindingAdapter.setDrawableEnd(this.temperatureInput, temperatureDrawable);
            this.temperatureInput.setOnFocusChangeListener(temperatureFocusListener);
            this.remarkInput.setOnFocusChangeListener(remarkFocusListener);
            this.actionText.setOnClickListener(actionListener);
            TextViewBindingAdapter.setText(this.actionText, actionLabel);
            this.loadingMask.setOnClickListener(maskClickListener);
            // The attachment list's adapter is applied through the activity's static helper.
            NotesDetailActivity.setupGridAdapter(this.attachmentList, adapter);
            this.breedText.setOnClickListener(actionListener);
            TextViewBindingAdapter.setText(this.breedText, breed);
        }
        if ((dirtyFlags & 0x104080L) != 0) {
            TextViewBindingAdapter.setText(this.nameInput, name);
        }
        // All eight inputs and text views switch together with the readOnly flag, and the edit
        // panel is hidden while read-only.
        if ((dirtyFlags & 0x100880L) != 0) {
            this.nameInput.setEnabled(editable);
            this.categoryText.setEnabled(editable);
            this.addressText.setEnabled(editable);
            this.payDateInput.setEnabled(editable);
            this.weightInput.setEnabled(editable);
            this.temperatureInput.setEnabled(editable);
            this.weightHintText.setEnabled(editable);
            this.remarkInput.setEnabled(editable);
            this.editPanel.setVisibility(editPanelVisibility);
        }
        if ((dirtyFlags & 0x100000L) != 0) {
            // The watcher fields are final, so each full rebind reattaches the same instances.
            TextViewBindingAdapter.setTextWatcher(this.nameInput, null, null, null, firstTextWatcher);
            TextViewBindingAdapter.setTextWatcher(this.payDateInput, null, null, null, secondTextWatcher);
            TextViewBindingAdapter.setTextWatcher(this.weightInput, null, null, null, thirdTextWatcher);
            TextViewBindingAdapter.setTextWatcher(this.temperatureInput, null, null, null, fourthTextWatcher);
            TextViewBindingAdapter.setTextWatcher(this.remarkInput, null, null, null, fifthTextWatcher);

            // Titles and expanded states are constants, so they are set only on a full rebind;
            // grooming, details, bills, reminder, skip-input and links start expanded, while
            // labels and files start collapsed.
            this.groomingTitle.setTitle(getRoot().getResources().getString(2132018717));
            this.groomingTitle.setExpanded(Boolean.TRUE);
            this.labelsTitle.setTitle(getRoot().getResources().getString(2132018720));
            this.labelsTitle.setExpanded(Boolean.FALSE);
            this.filesTitle.setTitle(getRoot().getResources().getString(2132018456));
            this.filesTitle.setExpanded(Boolean.FALSE);
            this.detailsTitle.setTitle(getRoot().getResources().getString(2132018857));
            this.detailsTitle.setExpanded(Boolean.TRUE);
            this.billsTitle.setTitle(getRoot().getResources().getString(2132018787));
            this.billsTitle.setExpanded(Boolean.TRUE);
            this.reminderTitle.setTitle(getRoot().getResources().getString(2132018796));
            this.reminderTitle.setExpanded(Boolean.TRUE);
            this.skipInputTitle.setTitle(getRoot().getResources().getString(2132018927));
            this.skipInputTitle.setExpanded(Boolean.TRUE);
            this.linksTitle.setTitle(getRoot().getResources().getString(2132018890));
            this.linksTitle.setExpanded(Boolean.TRUE);
        }
        if ((dirtyFlags & 0x102080L) != 0) {
            TextViewBindingAdapter.setText(this.categoryText, category);
        }
        if ((dirtyFlags & 0x100480L) != 0) {
            TextViewBindingAdapter.setText(this.addressText, address);
        }
        if ((dirtyFlags & 0x140080L) != 0) {
            TextViewBindingAdapter.setText(this.payDateInput, payDateTime);
        }
        if ((dirtyFlags & 0x110080L) != 0) {
            TextViewBindingAdapter.setText(this.weightInput, weightText);
        }
        if ((dirtyFlags & 0x120080L) != 0) {
            TextViewBindingAdapter.setText(this.temperatureInput, temperature);
        }
        if ((dirtyFlags & 0x101080L) != 0) {
            TextViewBindingAdapter.setText(this.weightHintText, weightHint);
        }
        if ((dirtyFlags & 0x108080L) != 0) {
            TextViewBindingAdapter.setText(this.remarkInput, remark);
        }
        // Mask and progress bar share one value: VISIBLE while loading is true, GONE otherwise.
        if ((dirtyFlags & 0x100090L) != 0) {
            this.loadingMask.setVisibility(loadingVisibility);
            this.progressBar.setVisibility(loadingVisibility);
        }
        // Title bindings run last, after this pass may have set their title and expanded state, so
        // they apply those values in the same pass.
        ViewDataBinding.executeBindingsOn(filesTitle);
        ViewDataBinding.executeBindingsOn(labelsTitle);
        ViewDataBinding.executeBindingsOn(groomingTitle);
        ViewDataBinding.executeBindingsOn(linksTitle);
        ViewDataBinding.executeBindingsOn(reminderTitle);
        ViewDataBinding.executeBindingsOn(skipInputTitle);
        ViewDataBinding.executeBindingsOn(billsTitle);
        ViewDataBinding.executeBindingsOn(detailsTitle);
    }
}
