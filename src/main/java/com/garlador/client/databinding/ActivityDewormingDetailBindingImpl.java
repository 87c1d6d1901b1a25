/*
 * Binds a NotesDetailViewModel to a detail form made of text views, two text inputs, a delete
 * button, a recycler view, a loading overlay and six included form-title sections. Changes are
 * tracked as bits in mDirtyFlags. setVariable, onFieldChange and invalidateAll set these bits, and
 * executeBindings takes them under the object lock, clears them, and updates only the views whose
 * bits are set. The constructor maps the view tree and then calls invalidateAll, so the first pass
 * sets the 0x10000 full-refresh bit. Every change mask includes that bit, so the first pass
 * updates all views. Lifecycle, pending-state and rebind calls are passed on to the six included
 * title bindings.
 */
package com.garlador.client.databinding;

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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.garlador.client.R;
import com.garlador.client.businessCore.databinding.ViewFormTitleBinding;
import com.garlador.client.core.BindEnableAdapter;
import com.garlador.client.data.BindingListener;
import com.garlador.client.data.ViewCallbackHandler;
import com.garlador.client.db.entity.NoteEntity;
import com.garlador.client.ui.notes.NotesDetailActivity;
import com.garlador.client.ui.notes.NotesDetailViewModel;

import app.listeners.NotesSaveClickListener;
import app.listeners.NotesDetailNoopClickListener2;
import app.listeners.NotesDetailClickListener4;

public class ActivityDewormingDetailBindingImpl extends ActivityDewormingDetailBinding {

    /**
     * Holds 23 slots, one for each mapped view. Slot 1, the inner ConstraintLayout, hosts six
     * view_form_title includes in slots 15 to 20.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(23);
    /**
     * These views have ids but no expressions, so they get slots 21 and 22; the constructor reads
     * neither slot.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * The three listeners are created on first use in executeBindings and kept. On each rebind
     * they are pointed at the current view model.
     */
    public NotesSaveClickListener mButtonListener;
    public NotesDetailNoopClickListener2 mMaskListener;
    public NotesDetailClickListener4 mTextListener;
    /**
     * These watchers are attached to drugUnitInput and noteInput only when the full-refresh bit
     * 0x10000 is set.
     */
    public final BindingListener drugUnitInputTextAttrChanged = new BindingListener(this, 11);
    public final ViewCallbackHandler noteInputTextAttrChanged = new ViewCallbackHandler(this, 11);
    /**
     * Starts with every bit set. The constructor's invalidateAll call replaces this with 0x10000.
     * Bits 0x1 to 0x80 belong to local fields 0 to 7, bits 0x100 to 0x8000 to view-model
     * properties, and bit 0x10000 to full refresh.
     */
    public long mDirtyFlags = -1L;
    public final AppCompatTextView mboundView10;
    public final ConstraintLayout mboundView11;
    public final View mboundView13;
    public final ProgressBar mboundView14;

    static {
        // All six includes reuse the same title layout and differ only in their slot.
        sIncludes.setIncludes(1,
                new String[]{"view_form_title", "view_form_title", "view_form_title", "view_form_title", "view_form_title", "view_form_title"},
                new int[]{15, 16, 17, 18, 19, 20},
                new int[]{R.layout.view_form_title, R.layout.view_form_title, R.layout.view_form_title,
                        R.layout.view_form_title, R.layout.view_form_title, R.layout.view_form_title}
        );
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.verify, 21);
        sViewsWithIds.put(R.id.chooseEpidemic, 22);
    }

    public ActivityDewormingDetailBindingImpl(View view, DataBindingComponent component) {
        // mapBindings walks the view tree and fills a 23-entry array indexed by the slots declared
        // above.
        this(component, view, ViewDataBinding.mapBindings(component, view, 23, sIncludes, sViewsWithIds));
    }

    private ActivityDewormingDetailBindingImpl(DataBindingComponent component, View view,
                                               Object[] bindings) {
        // The title bindings are passed in slot order 17, 15, 16, 18, 20, 19 to match the parent
        // constructor's parameter order, not layout order.
        super(component, view
                , (MaterialButton) bindings[12]
                , (MaterialTextView) bindings[5]
                , (MaterialTextView) bindings[2]
                , (MaterialTextView) bindings[4]
                , (TextInputEditText) bindings[7]
                , (MaterialTextView) bindings[3]
                , (TextInputEditText) bindings[6]
                , (RecyclerView) bindings[8]
                , (ViewFormTitleBinding) bindings[17]
                , (ViewFormTitleBinding) bindings[15]
                , (ViewFormTitleBinding) bindings[16]
                , (ViewFormTitleBinding) bindings[18]
                , (ViewFormTitleBinding) bindings[20]
                , (ViewFormTitleBinding) bindings[19]
                , (AppCompatTextView) bindings[9]
        );
        // mapBindings found these views by their tags; each tag is cleared once the view has been
        // captured.
        this.btnDelete.setTag(null);
        this.drugNameView.setTag(null);
        this.drugAddMethodView.setTag(null);
        this.drugTimeView.setTag(null);
        this.drugUnitInput.setTag(null);
        this.drugTypeView.setTag(null);
        this.noteInput.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        this.mboundView10 = (AppCompatTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (ConstraintLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (View) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (ProgressBar) bindings[14];
        this.mboundView14.setTag(null);
        this.recyclerView.setTag(null);
        // Registers each include as a child of this binding.
        setContainedBinding(this.titlePet);
        setContainedBinding(this.title);
        setContainedBinding(this.title1);
        setContainedBinding(this.title12);
        setContainedBinding(this.title15);
        setContainedBinding(this.title16);
        this.tvEpidemicDrugMemory.setTag(null);
        // Stores this binding on the root view so the root can be resolved back to it.
        setRootTag(view);
        // Forces the first bind to refresh every view.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                // Assigns instead of ORing, so any pending bits are replaced by the full-refresh
                // bit alone. Since every mask in executeBindings contains 0x10000, nothing is
                // lost.
                mDirtyFlags = 0x10000L;
        }
        // The children are invalidated as well because executeBindings sets their titles and
        // expanded state during a full refresh.
        title.invalidateAll();
        title1.invalidateAll();
        titlePet.invalidateAll();
        title12.invalidateAll();
        title16.invalidateAll();
        title15.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // The lock covers only this binding's own flags; the children are then checked one by one,
        // and any one pending returns true.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (title.hasPendingBindings()) {
            return true;
        }
        if (title1.hasPendingBindings()) {
            return true;
        }
        if (titlePet.hasPendingBindings()) {
            return true;
        }
        if (title12.hasPendingBindings()) {
            return true;
        }
        if (title16.hasPendingBindings()) {
            return true;
        }
        if (title15.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        // Passes the owner down so LiveData inside the included titles follows the same lifecycle.
        super.setLifecycleOwner(owner);
        title.setLifecycleOwner(owner);
        title1.setLifecycleOwner(owner);
        titlePet.setLifecycleOwner(owner);
        title12.setLifecycleOwner(owner);
        title16.setLifecycleOwner(owner);
        title15.setLifecycleOwner(owner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 0 is accepted; any other id is left unset and false is returned.
        if (variableId == 0) {
            NotesDetailViewModel model = (NotesDetailViewModel) variable;
            // Observes the model as local field 6, so its property changes arrive in onFieldChange
            // case 6.
            updateRegistration(6, model);
            this.viewModel = model;
            synchronized (this) {
                // Bit 0x40 is part of every view-model mask, so a new model refreshes every
                // model-driven view.
                mDirtyFlags |= 0x40L;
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps each local field to its dirty bit. Case 2 is the loading LiveData registered in
        // executeBindings, and case 6 is the view model itself.
        switch (localFieldId) {
            case 0 :
                return markDirtyOnAll(fieldId, 0x1L);
            case 1 :
                return markDirtyOnAll(fieldId, 0x2L);
            case 2 :
                return markDirtyOnAll(fieldId, 0x4L);
            case 3 :
                return markDirtyOnAll(fieldId, 0x8L);
            case 4 :
                return markDirtyOnAll(fieldId, 0x10L);
            case 5 :
                return markDirtyOnAll(fieldId, 0x20L);
            case 6 :
                return onChangeViewModel(fieldId);
            case 7 :
                return markDirtyOnAll(fieldId, 0x80L);
        }
        return false;
    }

    // A change of the whole observed object (field id 0) marks the given dirty bit.
    private boolean markDirtyOnAll(int fieldId, long flag) {
        // Any other field id is ignored and returns false, so no rebind is requested.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= flag;
            }
            return true;
        }
        return false;
    }

    /**
     * Maps view-model property ids to their own bits, so one property change refreshes one view.
     * For example, id 162 sets 0x100, which matches mask 0x10140 and updates only
     * drugAddMethodView. Field id 0 means the whole model changed.
     */
    private boolean onChangeViewModel(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 162) {
            synchronized (this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 320) {
            synchronized (this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 223) {
            synchronized (this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 107) {
            synchronized (this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 40) {
            synchronized (this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 245) {
            synchronized (this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 163) {
            synchronized (this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 427) {
            synchronized (this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The flags are taken and cleared in one locked step. A change that arrives during the
            // bind therefore sets fresh bits for the next pass instead of being cleared unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        NotesDetailViewModel viewModel = this.viewModel;
        boolean buttonEnabled = false;
        String titleText;
        NotesSaveClickListener buttonListener;
        NotesDetailNoopClickListener2 maskListener;
        BindEnableAdapter managerAdapter;
        NotesDetailClickListener4 textListener;
        String notesDrugTime;
        String drugName;
        String stringValueOfDrugUnit;
        String drugType;
        String drugAddMethod;
        int readOnlyVisibility;
        String memoFileSize;
        boolean editable;
        String noteText;
        int loadingVisibility;

        // This mask is the union of every bit any view depends on. When none is set, none of the
        // guarded setters below runs.
        if ((0x1ff44L & dirtyFlags) != 0L) {
                // The listeners, the adapter and both size texts depend only on which model is
                // bound (0x40) or on a full refresh.
                if ((dirtyFlags & 0x10040L) != 0L && viewModel != null) {
                    titleText = viewModel.getFileSizeLimitText();
                    buttonListener = mButtonListener;
                    if (buttonListener == null) {
                        buttonListener = new NotesSaveClickListener();
                        mButtonListener = buttonListener;
                    }
                    // The cached listener is reused, and only its model reference is swapped, so
                    // clicks always reach the current model.
                    buttonListener.notesDetailViewModel = viewModel;
                    maskListener = mMaskListener;
                    if (maskListener == null) {
                        maskListener = new NotesDetailNoopClickListener2();
                        mMaskListener = maskListener;
                    }
                    maskListener.owner = viewModel;
                    managerAdapter = viewModel.getAdapter();
                    memoFileSize = viewModel.getMemoFileSizeText();
                    textListener = mTextListener;
                    if (textListener == null) {
                        textListener = new NotesDetailClickListener4();
                        mTextListener = textListener;
                    }
                    textListener.viewModel = viewModel;
                } else {
                    titleText = null;
                    buttonListener = null;
                    maskListener = null;
                    managerAdapter = null;
                    textListener = null;
                    memoFileSize = null;
                }
                long readOnlyFlags = dirtyFlags & 0x10240L;
                loadingVisibility = View.GONE;
                // Example: with readOnly true, editable becomes false, the six inputs are disabled
                // and mboundView11 becomes GONE. A null model counts as not read-only.
                if (readOnlyFlags != 0L) {
                    boolean readOnly;
                    if (viewModel != null) {
                        readOnly = viewModel.readOnly;
                    } else {
                        readOnly = false;
                    }
                    if (readOnlyFlags != 0L) {
                        dirtyFlags |= readOnly ? 0x100000L : 0x80000L;
                    }
                    editable = !readOnly;
                    // read viewModel.readOnly ? View.GONE : View.VISIBLE
                    if (readOnly) {
                        readOnlyVisibility = View.GONE;
                    } else {
                        readOnlyVisibility = View.VISIBLE;
                    }
                } else {
                    // These defaults are never applied, because the setters that use them are
                    // guarded by the same 0x10240 mask.
                    editable = false;
                    readOnlyVisibility = View.VISIBLE;
                }
                // Each text below is read only when its property bit, 0x40 or 0x10000 is set and a
                // model exists; otherwise it stays null and its setter does not run.
                notesDrugTime = (dirtyFlags & 0x10840L) != 0L && viewModel != null ? viewModel.getDateText() : null;
                if ((dirtyFlags & 0x11040L) != 0L && viewModel != null) {
                    NoteEntity note = viewModel.note;
                    // The drug name is the note's brand. A missing note shows an empty name rather than
                    // leaving the old text.
                    drugName = note == null ? "" : note.getBrand();
                } else {
                    drugName = null;
                }
                stringValueOfDrugUnit = (dirtyFlags & 0x14040L) != 0L && viewModel != null ? viewModel.getStringValueOfDrugUnit() : null;
                if ((dirtyFlags & 0x12040L) != 0L && viewModel != null) {
                    NoteEntity note = viewModel.note;
                    // As with drugName, a null note clears the input with "" instead of leaving
                    // stale text.
                    if (note == null) {
                        noteText = "";
                    } else {
                        noteText = note.getNote();
                    }
                } else {
                    noteText = null;
                }
                // Bit 0x4 is set when the loading LiveData registered below emits, so a new value
                // re-runs just this block.
                long loadingFlags = dirtyFlags & 0x10044L;
                if (loadingFlags != 0L) {
                    LiveData<Boolean> loading;
                    if (viewModel != null) {
                        loading = viewModel.loading;
                    } else {
                        loading = null;
                    }
                    // Registers the current LiveData as local field 2, so its updates reach
                    // onFieldChange case 2 while the lifecycle owner is active.
                    updateLiveDataRegistration(2, loading);
                    // safeUnbox turns a null LiveData or unset value into false, which leaves the
                    // overlay GONE.
                    boolean isLoading = ViewDataBinding.safeUnbox(loading != null ? loading.getValue() : null);
                    dirtyFlags = loadingFlags != 0L ? dirtyFlags | (isLoading ? 0x40000L : 0x20000L) : dirtyFlags;
                    // read viewModel.loading ? View.VISIBLE : View.GONE
                    if (isLoading) {
                        loadingVisibility = View.VISIBLE;
                    }
                } else {
                    loadingVisibility = View.VISIBLE;
                }
                drugType = (dirtyFlags & 0x10440L) != 0L && viewModel != null ? viewModel.getCategoryName() : null;
                // buttonEnabled keeps its false default when no model is bound.
                if ((dirtyFlags & 0x18040L) != 0L && viewModel != null) {
                    buttonEnabled = viewModel.isValid;
                }
                if ((dirtyFlags & 0x10140L) != 0L && viewModel != null) {
                    drugAddMethod = viewModel.getDrugAddMethod();
                } else {
                    drugAddMethod = null;
                }
        } else {
            // Every setter below is guarded by a mask inside 0x1ff44, so none of them runs here.
            // These assignments only give each local a definite value.
            readOnlyVisibility = View.VISIBLE;
            buttonEnabled = false;
            editable = false;
            loadingVisibility = View.VISIBLE;
            drugAddMethod = null;
            memoFileSize = null;
            drugType = null;
            titleText = null;
            buttonListener = null;
            maskListener = null;
            managerAdapter = null;
            textListener = null;
            notesDrugTime = null;
            drugName = null;
            stringValueOfDrugUnit = null;
            noteText = null;
        }
        // From here on, each block pushes its value only when one of its bits was captured at the
        // start of this bind.
        if ((dirtyFlags & 0x18040L) != 0L) {
            this.btnDelete.setEnabled(buttonEnabled);
        }
        if ((dirtyFlags & 0x10040L) != 0L) {
            this.btnDelete.setOnClickListener(buttonListener);
            // mboundView10 and tvEpidemicDrugMemory share one text listener.
            this.mboundView10.setOnClickListener(textListener);
            TextViewBindingAdapter.setText(this.mboundView10, titleText);
            this.mboundView13.setOnClickListener(maskListener);
            // Hands the recycler view and the model's adapter to the activity's static helper; a
            // null adapter is passed when no model is bound.
            NotesDetailActivity.setupGridAdapter(this.recyclerView, managerAdapter);
            this.tvEpidemicDrugMemory.setOnClickListener(textListener);
            TextViewBindingAdapter.setText(this.tvEpidemicDrugMemory, memoFileSize);
        }
        if ((dirtyFlags & 0x11040L) != 0L) {
            TextViewBindingAdapter.setText(this.drugNameView, drugName);
        }
        if ((dirtyFlags & 0x10240L) != 0L) {
            // A single read-only flag drives the enabled state of all six inputs and the
            // visibility of mboundView11.
            this.drugNameView.setEnabled(editable);
            this.drugAddMethodView.setEnabled(editable);
            this.drugTimeView.setEnabled(editable);
            this.drugUnitInput.setEnabled(editable);
            this.drugTypeView.setEnabled(editable);
            this.noteInput.setEnabled(editable);
            this.mboundView11.setVisibility(readOnlyVisibility);
        }
        if ((dirtyFlags & 0x10140L) != 0L) {
            TextViewBindingAdapter.setText(this.drugAddMethodView, drugAddMethod);
        }
        if ((dirtyFlags & 0x10840L) != 0L) {
            TextViewBindingAdapter.setText(this.drugTimeView, notesDrugTime);
        }
        if ((dirtyFlags & 0x14040L) != 0L) {
            TextViewBindingAdapter.setText(this.drugUnitInput, stringValueOfDrugUnit);
        }
        if ((dirtyFlags & 0x10000L) != 0L) {
            // The watchers are attached only on a full refresh, not on every bind.
            TextViewBindingAdapter.setTextWatcher(this.drugUnitInput, null, null, null, drugUnitInputTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.noteInput, null, null, null, noteInputTextAttrChanged);
            // Titles and expanded states are constant and set only on a full refresh. titlePet,
            // title12, title15 and title16 start expanded, while title and title1 start collapsed.
            this.titlePet.setTitle(getRoot().getResources().getString(2132018717));
            this.titlePet.setExpanded(Boolean.TRUE);
            this.title.setTitle(getRoot().getResources().getString(2132018456));
            this.title.setExpanded(Boolean.FALSE);
            this.title1.setTitle(getRoot().getResources().getString(2132018746));
            this.title1.setExpanded(Boolean.FALSE);
            this.title12.setTitle(getRoot().getResources().getString(2132018751));
            this.title12.setExpanded(Boolean.TRUE);
            this.title15.setTitle(getRoot().getResources().getString(2132018857));
            this.title15.setExpanded(Boolean.TRUE);
            this.title16.setTitle(getRoot().getResources().getString(2132018787));
            this.title16.setExpanded(Boolean.TRUE);
        }
        if ((dirtyFlags & 0x10440L) != 0L) {
            TextViewBindingAdapter.setText(this.drugTypeView, drugType);
        }
        if ((dirtyFlags & 0x12040L) != 0L) {
            TextViewBindingAdapter.setText(this.noteInput, noteText);
        }
        if ((dirtyFlags & 0x10044L) != 0L) {
            // The overlay view and the progress bar share one visibility, so both appear together
            // while loading.
            this.mboundView13.setVisibility(loadingVisibility);
            this.mboundView14.setVisibility(loadingVisibility);
        }
            // The children run after their titles were set above, so new titles appear in this
            // same pass.
            executeBindingsOn(title);
            executeBindingsOn(title1);
            executeBindingsOn(titlePet);
            executeBindingsOn(title12);
            executeBindingsOn(title16);
            executeBindingsOn(title15);
    }
}
