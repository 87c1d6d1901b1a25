/*
 * Binds a notes detail view model to a vet-visit screen: text fields, enabled states, visibility,
 * click listeners, a grid adapter and six included form-title sections. Change callbacks from the
 * view model, its loading LiveData and the included bindings each OR one bit into mDirtyFlags
 * under the instance lock. executeBindings later snapshots and clears those bits, reads only the
 * view-model values whose bits are set, writes them to the views, then runs the included bindings.
 * invalidateAll sets the bit that every mask contains, so it forces a full pass, and the
 * constructor calls it so the first pass binds everything.
 */
package com.garlador.client.databinding;

import app.activity.CallbackHub;
import app.bridge.CallbackBridge;
import app.listeners2.ListenerHub;
import app.listeners.NotesDetailNoopClickListener2;
import app.listeners.VetVisitDetailAttachmentClickListener;
import app.listeners.NotesDetailSubmitClickListener;
import app.family.sync.DialogHolder;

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
import com.garlador.client.businessCore.databinding.ViewFormTitleBinding;
import com.garlador.client.core.BindEnableAdapter;
import com.garlador.client.db.entity.NoteEntity;
import com.garlador.client.ui.notes.NotesDetailActivity;
import com.garlador.client.ui.notes.NotesDetailViewModel;

public class ActivityVetVisitDetailBindingImpl extends ActivityVetVisitDetailBinding {

    /**
     * Describes the includes for the 23-slot binding array mapped in the constructor; only the
     * view in slot 1 holds includes.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        // Slot 1 holds six includes of the same layout, landing in binding slots 15 through 20;
        // the constructor casts each of them to ViewFormTitleBinding.
        sIncludes.setIncludes(1,
            new String[] {"view_form_title", "view_form_title", "view_form_title", "view_form_title", "view_form_title", "view_form_title"},
            new int[] {15, 16, 17, 18, 19, 20},
            new int[] {2131559191, 2131559191, 2131559191, 2131559191, 2131559191, 2131559191});
        // Views matched by id rather than by tag; these two ids map to binding slots 21 and 22.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363636, 21);
        sViewsWithIds.put(2131362033, 22);
    }
    // views
    public final AppCompatTextView mboundView10;
    public final ConstraintLayout mboundView11;
    public final View mboundView13;
    public final ProgressBar mboundView14;
    // listeners
    public NotesDetailSubmitClickListener mVisitClickListenerAndroidViewViewOnClickListener;
    /**
     * These listener fields are created lazily in executeBindings and kept across passes; each
     * pass only repoints their owner field at the current view model.
     */
    public NotesDetailNoopClickListener2 mDateClickListenerAndroidViewViewOnClickListener;
    public VetVisitDetailAttachmentClickListener mSaveClickListenerAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    public final CallbackBridge vMedicineTypeAttrChanged = new CallbackBridge(this, 13);
    public final DialogHolder vMemoAttrChanged = new DialogHolder(this, 11);
    public final ListenerHub vVetNameAttrChanged = new ListenerHub(this, 13);
    public final CallbackHub vNoteAttrChanged = new CallbackHub(this, 13);
    // General
    public long mDirtyFlags = -1L;

    /**
     * Maps the root's 23 views and includes into an array, then hands it to the private
     * constructor.
     */
    public ActivityVetVisitDetailBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    /**
     * Casts fixed slots of the bindings array to the views and included bindings the superclass
     * stores; slots 0 and 1 are the two ConstraintLayouts, slots 15 to 20 the includes.
     */
    private ActivityVetVisitDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (MaterialButton) bindings[12]
            , (MaterialTextView) bindings[2]
            , (TextInputEditText) bindings[5]
            , (TextInputEditText) bindings[7]
            , (TextInputEditText) bindings[4]
            , (MaterialTextView) bindings[3]
            , (TextInputEditText) bindings[6]
            , (RecyclerView) bindings[8]
            , (ViewFormTitleBinding) bindings[15]
            , (ViewFormTitleBinding) bindings[17]
            , (ViewFormTitleBinding) bindings[19]
            , (ViewFormTitleBinding) bindings[20]
            , (AppCompatTextView) bindings[9]
            , (ViewFormTitleBinding) bindings[16]
            , (ViewFormTitleBinding) bindings[18]
            );
        // Tags are cleared on each view taken from the array, so the layout tags used for lookup
        // are not left on the views.
        this.Attendees.setTag(null);
        this.HomeLocationLabel.setTag(null);
        this.Vet.setTag(null);
        this.airTravel.setTag(null);
        this.defaultReminderDays.setTag(null);
        this.defaultReminderHours.setTag(null);
        this.location.setTag(null);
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
        this.memo.setTag(null);
        // Included bindings are linked as children of this binding rather than having their tags
        // cleared.
        setContainedBinding(this.memoTitle);
        setContainedBinding(this.noteExtra);
        setContainedBinding(this.normal);
        setContainedBinding(this.remind);
        this.seperator.setTag(null);
        setContainedBinding(this.time);
        setContainedBinding(this.title);
        setRootTag(root);
        // Schedules the first binding pass, which runs with the full-rebind bit and so sets every
        // view and installs the text watchers.
        invalidateAll();
    }

    /**
     * Forces a full rebind of this binding and of all six includes, then schedules
     * executeBindings.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Plain assignment: earlier dirty bits are dropped, which loses nothing because
                // 0x10000 appears in every mask executeBindings tests.
                mDirtyFlags = 0x10000L;
        }
        memoTitle.invalidateAll();
        time.invalidateAll();
        noteExtra.invalidateAll();
        title.invalidateAll();
        normal.invalidateAll();
        remind.invalidateAll();
        requestRebind();
    }

    /**
     * Reports true as soon as this binding or any included binding has unbound changes; own flags
     * are read under the lock, then the includes are asked in order.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (memoTitle.hasPendingBindings()) {
            return true;
        }
        if (time.hasPendingBindings()) {
            return true;
        }
        if (noteExtra.hasPendingBindings()) {
            return true;
        }
        if (title.hasPendingBindings()) {
            return true;
        }
        if (normal.hasPendingBindings()) {
            return true;
        }
        if (remind.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 0 is accepted, as the view model; any other id returns false and changes
     * nothing.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        if (variableId == 0) {
            NotesDetailViewModel Vm = (NotesDetailViewModel) variable;
            // Registers the view model in local slot 5, so its property notifications arrive in
            // onChangeVm.
            updateRegistration(5, Vm);
            this.mVm = Vm;
            synchronized(this) {
                // 0x20 is tested by every view-model read in executeBindings, so a new view model
                // rereads all of its values.
                mDirtyFlags |= 0x20L;
            }
            notifyPropertyChanged(0);
            super.requestRebind();
            return true;
        }
        return false;
    }

    /**
     * Passes the same owner to all six includes so the LiveData they observe follows the same
     * lifecycle as this binding.
     */
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        memoTitle.setLifecycleOwner(lifecycleOwner);
        time.setLifecycleOwner(lifecycleOwner);
        noteExtra.setLifecycleOwner(lifecycleOwner);
        title.setLifecycleOwner(lifecycleOwner);
        normal.setLifecycleOwner(lifecycleOwner);
        remind.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a change notification by local slot: 3 is the loading LiveData registered in
     * executeBindings, 5 is the view model, the other six are included bindings. Each handler
     * returns true only for a field id it tracks, after setting that field's dirty bit.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMemoDialog((ViewFormTitleBinding) object, fieldId);
            case 1 :
                return onChangeTime((ViewFormTitleBinding) object, fieldId);
            case 2 :
                return onChangeMemoTitle((ViewFormTitleBinding) object, fieldId);
            case 3 :
                return onChangeVmDefaultReminderDefaultHours((LiveData) object, fieldId);
            case 4 :
                return onChangeNoteExtra((ViewFormTitleBinding) object, fieldId);
            case 5 :
                return onChangeVm((NotesDetailViewModel) object, fieldId);
            case 6 :
                return onChangeNormal((ViewFormTitleBinding) object, fieldId);
            case 7 :
                return onChangeRemind((ViewFormTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMemoTitle(ViewFormTitleBinding MemoTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNoteExtra(ViewFormTitleBinding NoteExtra, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNormal(ViewFormTitleBinding Normal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRemind(ViewFormTitleBinding Remind, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTime(ViewFormTitleBinding Time, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field id 0 means the whole view model changed and sets 0x20; each other handled id marks one
     * property, for example 320 sets 0x200, which executeBindings uses for the readOnly-driven
     * enabled states and group visibility. Unknown ids return false.
     */
    private boolean onChangeVm(NotesDetailViewModel Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 107) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 320) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 398) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 162) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 163) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 245) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 288) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 427) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles the loading LiveData in slot 3; its bit 0x8 appears only in the masks for the
     * loading read and the progress views.
     */
    private boolean onChangeVmDefaultReminderDefaultHours(LiveData VmDefaultReminderDefaultHours, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMemoDialog(ViewFormTitleBinding MemoDialog, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes to the views. Each view-model value is read only when its own bit,
     * 0x20 or 0x10000 is set, and each view is written under that same mask, so views outside the
     * dirty masks are left untouched.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot-and-clear under the lock: a change arriving during the pass sets fresh bits
            // that stay pending for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NotesDetailViewModel vm = mVm;
        java.lang.String vmFileSizeLimitText = null;
        NotesDetailSubmitClickListener vmVisitClickListenerAndroidViewViewOnClickListener = null;
        NotesDetailNoopClickListener2 vmDateClickListenerAndroidViewViewOnClickListener = null;
        BindEnableAdapter vmAdapter = null;
        java.lang.String vmMemoFileSizeText = null;
        VetVisitDetailAttachmentClickListener vmSaveClickListenerAndroidViewViewOnClickListener = null;
        boolean vmNotSaving = false;
        int vmInputGroupVisibility = 0;
        java.lang.String vmReminderText = null;
        java.lang.String vmVetName = null;
        java.lang.String vmDateLabel = null;
        int vmProgressVisibility = 0;
        java.lang.String vmDescription = null;
        boolean vmIsValid = false;
        java.lang.String vmReason = null;
        java.lang.String vmDateText = null;

        // 0x1ff28 is the union of every view-model mask plus the loading bit; changes only to
        // included bindings (0x1, 0x2, 0x4, 0x10, 0x40, 0x80) skip all reads and just rerun the
        // includes at the end.
        if ((dirtyFlags & 0x1ff28L) != 0) {
            // When the view model is null the listeners, adapter and texts stay null, and the
            // block at 0x10020 below then clears the click listeners and texts on those views.
            if ((dirtyFlags & 0x10020L) != 0 && vm != null) {
                vmFileSizeLimitText = vm.getFileSizeLimitText();
                // Built once and reused; only owner changes, so repeated passes allocate no new
                // listeners.
                if (mVisitClickListenerAndroidViewViewOnClickListener == null) {
                    mVisitClickListenerAndroidViewViewOnClickListener = new NotesDetailSubmitClickListener();
                }
                mVisitClickListenerAndroidViewViewOnClickListener.owner = vm;
                vmVisitClickListenerAndroidViewViewOnClickListener = mVisitClickListenerAndroidViewViewOnClickListener;
                if (mDateClickListenerAndroidViewViewOnClickListener == null) {
                    mDateClickListenerAndroidViewViewOnClickListener = new NotesDetailNoopClickListener2();
                }
                mDateClickListenerAndroidViewViewOnClickListener.owner = vm;
                vmDateClickListenerAndroidViewViewOnClickListener = mDateClickListenerAndroidViewViewOnClickListener;
                vmAdapter = vm.getAdapter();
                vmMemoFileSizeText = vm.getMemoFileSizeText();
                if (mSaveClickListenerAndroidViewViewOnClickListener == null) {
                    mSaveClickListenerAndroidViewViewOnClickListener = new VetVisitDetailAttachmentClickListener();
                }
                mSaveClickListenerAndroidViewViewOnClickListener.owner = vm;
                vmSaveClickListenerAndroidViewViewOnClickListener = mSaveClickListenerAndroidViewViewOnClickListener;
            }
            // Example: a readOnly change sets 0x200, so 0x10220 matches here and below, and only
            // the enabled states and input-group visibility are rewritten; readOnly true gives
            // vmNotSaving false and View.GONE.
            long savingDirtyFlags = dirtyFlags & 0x10220L;
            if (savingDirtyFlags != 0) {
                // A null view model counts as editable, so the inputs stay enabled and the group
                // stays visible.
                boolean vmSaving = vm != null ? vm.readOnly : false;
                if (savingDirtyFlags != 0) {
                    dirtyFlags |= vmSaving ? 0x100000L : 0x80000L;
                }
                vmNotSaving = !vmSaving;
                // the input group is hidden while the note is read-only
                vmInputGroupVisibility = vmSaving ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x12020L) != 0 && vm != null) {
                vmReminderText = vm.getLocation();
            }
            if ((dirtyFlags & 0x11020L) != 0 && vm != null) {
                NoteEntity vmNote = vm.note;
                // The clinic name (flexText2); a missing note shows an empty name instead of null.
                vmVetName = vmNote == null ? "" : vmNote.getFlexText2();
            }
            if ((dirtyFlags & 0x14020L) != 0 && vm != null) {
                vmDateLabel = vm.getDateLabel();
            }
            long loadingDirtyFlags = dirtyFlags & 0x10028L;
            if (loadingDirtyFlags != 0) {
                // Re-registering slot 3 each time swaps observation to the current view model's
                // LiveData, or drops it when the view model is null.
                LiveData vmLoading = vm != null ? vm.loading : null;
                updateLiveDataRegistration(3, vmLoading);
                // safeUnbox turns a null LiveData or null value into false, so the progress views
                // are hidden until loading is explicitly true.
                boolean loading = ViewDataBinding.safeUnbox(vmLoading != null ? (Boolean) vmLoading.getValue() : null);
                if (loadingDirtyFlags != 0) {
                    dirtyFlags |= loading ? 0x40000L : 0x20000L;
                }
                vmProgressVisibility = loading ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x10420L) != 0 && vm != null) {
                vmDescription = vm.getDescription();
            }
            if ((dirtyFlags & 0x18020L) != 0 && vm != null) {
                vmIsValid = vm.isValid;
            }
            if ((dirtyFlags & 0x10820L) != 0 && vm != null) {
                NoteEntity vmNote = vm.note;
                vmReason = vmNote == null ? "" : vmNote.getFlexText1();
            }
            if ((dirtyFlags & 0x10120L) != 0 && vm != null) {
                vmDateText = vm.getDateText();
            }
        }
        if ((dirtyFlags & 0x10020L) != 0) {
            this.Attendees.setOnClickListener(vmVisitClickListenerAndroidViewViewOnClickListener);
            this.mboundView10.setOnClickListener(vmSaveClickListenerAndroidViewViewOnClickListener);
            TextViewBindingAdapter.setText(this.mboundView10, vmFileSizeLimitText);
            this.mboundView13.setOnClickListener(vmDateClickListenerAndroidViewViewOnClickListener);
            // Passes the memo list and adapter to NotesDetailActivity.setupGridAdapter, with a
            // null adapter when the view model is null.
            NotesDetailActivity.setupGridAdapter(this.memo, vmAdapter);
            this.seperator.setOnClickListener(vmSaveClickListenerAndroidViewViewOnClickListener);
            TextViewBindingAdapter.setText(this.seperator, vmMemoFileSizeText);
        }
        // isValid defaults to false, so the Attendees button is disabled whenever the view model
        // is null.
        if ((dirtyFlags & 0x18020L) != 0) {
            this.Attendees.setEnabled(vmIsValid);
        }
        if ((dirtyFlags & 0x10120L) != 0) {
            TextViewBindingAdapter.setText(this.HomeLocationLabel, vmDateText);
        }
        if ((dirtyFlags & 0x10220L) != 0) {
            // One readOnly flag drives six inputs and the mboundView11 group together, so they
            // change as a unit.
            this.HomeLocationLabel.setEnabled(vmNotSaving);
            this.Vet.setEnabled(vmNotSaving);
            this.airTravel.setEnabled(vmNotSaving);
            this.defaultReminderDays.setEnabled(vmNotSaving);
            this.defaultReminderHours.setEnabled(vmNotSaving);
            this.location.setEnabled(vmNotSaving);
            this.mboundView11.setVisibility(vmInputGroupVisibility);
        }
        if ((dirtyFlags & 0x11020L) != 0) {
            TextViewBindingAdapter.setText(this.Vet, vmVetName);
        }
        // Runs only on a full rebind: text watchers, the six section titles and their expanded
        // states are fixed values; memoTitle and time start collapsed, the others expanded.
        if ((dirtyFlags & 0x10000L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.Vet, null, null, null, vMedicineTypeAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.airTravel, null, null, null, vMemoAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.defaultReminderDays, null, null, null, vVetNameAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.location, null, null, null, vNoteAttrChanged);
            this.memoTitle.setTitle(getRoot().getResources().getString(2132018456));
            this.memoTitle.setExpanded(false);
            this.noteExtra.setTitle(getRoot().getResources().getString(2132018747));
            this.noteExtra.setExpanded(true);
            this.normal.setTitle(getRoot().getResources().getString(2132018783));
            this.normal.setExpanded(true);
            this.remind.setTitle(getRoot().getResources().getString(2132018857));
            this.remind.setExpanded(true);
            this.time.setTitle(getRoot().getResources().getString(2132018882));
            this.time.setExpanded(false);
            this.title.setTitle(getRoot().getResources().getString(2132018910));
            this.title.setExpanded(true);
        }
        if ((dirtyFlags & 0x14020L) != 0) {
            TextViewBindingAdapter.setText(this.airTravel, vmDateLabel);
        }
        if ((dirtyFlags & 0x10820L) != 0) {
            TextViewBindingAdapter.setText(this.defaultReminderDays, vmReason);
        }
        if ((dirtyFlags & 0x10420L) != 0) {
            TextViewBindingAdapter.setText(this.defaultReminderHours, vmDescription);
        }
        if ((dirtyFlags & 0x12020L) != 0) {
            TextViewBindingAdapter.setText(this.location, vmReminderText);
        }
        if ((dirtyFlags & 0x10028L) != 0) {
            // mboundView13 and the progress bar share one visibility, so both show only while
            // loading is true.
            this.mboundView13.setVisibility(vmProgressVisibility);
            this.mboundView14.setVisibility(vmProgressVisibility);
        }
        // Includes run after this binding has set their titles and expanded states, so those
        // values apply in the same pass.
        ViewDataBinding.executeBindingsOn(memoTitle);
        ViewDataBinding.executeBindingsOn(time);
        ViewDataBinding.executeBindingsOn(noteExtra);
        ViewDataBinding.executeBindingsOn(title);
        ViewDataBinding.executeBindingsOn(normal);
        ViewDataBinding.executeBindingsOn(remind);
    }
}
