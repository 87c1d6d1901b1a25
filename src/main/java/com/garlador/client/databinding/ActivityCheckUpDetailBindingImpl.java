/*
 * Binds a NotesDetailViewModel to a note-detail form: text fields, a save button, an image grid, a
 * loading overlay and five included form-title sections. Changes arrive through onFieldChange,
 * which turns each observed object or view-model property into one bit of mDirtyFlags; setVariable
 * and invalidateAll also set bits and request a rebind. executeBindings takes and clears the bits
 * under the object lock, reads only the view-model values whose bits are set, and writes only the
 * views those bits cover. It then runs the included bindings. Bit 0x4000 marks a full refresh, and
 * only that path sets the section titles and installs the text watchers.
 */
package com.garlador.client.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.activity.CallbackHub;
import app.feedback2.ViewBindingListener;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.garlador.client.businessCore.databinding.ViewFormTitleBinding;
import com.garlador.client.core.BindEnableAdapter;
import com.garlador.client.ui.ChoosePetView;
import com.garlador.client.ui.notes.NotesDetailActivity;
import com.garlador.client.ui.notes.NotesDetailViewModel;

import app.listeners.NotesDetailNoopClickListener2;
import app.listeners.NotesDetailClickListener4;
import app.listeners.NotesSaveClickListener;

public class ActivityCheckUpDetailBindingImpl extends ActivityCheckUpDetailBinding  {

    /**
     * Twenty-one binding slots; the static block declares that the view at slot 1 includes five
     * view_form_title layouts, which mapBindings places in slots 14 to 18.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(21);
    /**
     * Maps two view ids to slots 19 and 20, which the constructor reads as the Toolbar and the
     * ChoosePetView.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Click listener kept across rebinds: executeBindings creates it once, then only repoints its
     * viewModel field at the current view model.
     */
    public NotesDetailClickListener4 mViewModelOnModifyPimVieAndroidViewViewOnClickListener;
    /**
     * Created lazily and reused the same way; its notesDetailViewModel field is repointed on every
     * view-model rebind before it is attached to saveButton.
     */
    public NotesSaveClickListener mViewModelOnSaveAndFinishVieAndroidViewViewOnClickListener;
    /**
     * Created lazily and reused the same way; it is attached to loadingOverlay, with its owner
     * field set to the current view model.
     */
    public NotesDetailNoopClickListener2 mViewModelOnCropVieAndroidViewViewOnClickListener;
    /**
     * Passed as the text-change listener when the 0x4000 pass installs the watcher on titleEdit.
     */
    public final CallbackHub titleTextAttrChanged = new CallbackHub(this, 11);
    /**
     * Passed as the text-change listener when the 0x4000 pass installs the watcher on contentEdit.
     */
    public final ViewBindingListener contentTextAttrChanged = new ViewBindingListener(this, 9);
    /**
     * Pending-change bits: 0x1, 0x2, 0x4, 0x10 and 0x40 for the title, location, description,
     * category and memo forms, 0x8 for the loading LiveData, 0x20 for the view model, 0x80 to
     * 0x2000 for single view-model properties, 0x4000 for a full refresh, and 0x8000 to 0x40000 as
     * branch markers set inside executeBindings. The -1 start value is replaced by 0x4000 when the
     * constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;
    /**
     * Hidden when the view model is read-only and shown otherwise.
     */
    public final ConstraintLayout contentLayout;
    /**
     * Visible only while the loading LiveData holds true; it also carries the crop click listener.
     */
    public final View loadingOverlay;
    public final ProgressBar loadingProgressBar;
    /**
     * Shows getFileSizeLimitText and carries the modify click listener.
     */
    public final AppCompatTextView modifyText;

    static {
        // The three arrays are parallel, so entry i of each describes one include under the view
        // at slot 1.
        sIncludes.setIncludes(1, 
            new String[] {"view_form_title", "view_form_title", "view_form_title", "view_form_title", "view_form_title"},
            new int[] {14, 15, 16, 17, 18},
            new int[] {2131559191, 2131559191, 2131559191, 2131559191, 2131559191});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363636, 19);
        sViewsWithIds.put(2131362033, 20);
    }

    /**
     * mapBindings walks the root once and fills a 21-element array, indexed by the slots declared
     * above, which the private constructor unpacks.
     */
    public ActivityCheckUpDetailBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private ActivityCheckUpDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root
            , (AppCompatTextView) bindings[8]
            , bindingComponent
            , (RecyclerView) bindings[7]
            , (MaterialButton) bindings[11]
            , (TextInputEditText) bindings[6]
            , (TextInputEditText) bindings[5]
            , (MaterialTextView) bindings[2]
            , (MaterialTextView) bindings[4]
            , (MaterialTextView) bindings[3]
            , (ViewFormTitleBinding) bindings[14]
            , (ViewFormTitleBinding) bindings[18]
            , (ViewFormTitleBinding) bindings[17]
            , (ViewFormTitleBinding) bindings[15]
            , (ViewFormTitleBinding) bindings[16]
            );
        final ChoosePetView choosePetView = (ChoosePetView) bindings[20];
        final Toolbar toolbar = (Toolbar) bindings[19];
        // Each setTag(null) clears the binding marker that mapBindings matched on, after the view
        // has been captured.
        this.saveButton.setTag(null);
        this.dateView.setTag(null);
        this.titleEdit.setTag(null);
        this.categoryView.setTag(null);
        this.contentEdit.setTag(null);
        this.dateLabelView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        this.contentLayout = (ConstraintLayout) bindings[10];
        this.contentLayout.setTag(null);
        this.loadingOverlay = (View) bindings[12];
        this.loadingOverlay.setTag(null);
        this.loadingProgressBar = (ProgressBar) bindings[13];
        this.loadingProgressBar.setTag(null);
        this.modifyText = (AppCompatTextView) bindings[9];
        this.modifyText.setTag(null);
        this.memoImageList.setTag(null);
        // setContainedBinding attaches each included form as a child binding of this one.
        setContainedBinding(this.titleForm);
        setContainedBinding(this.dateForm);
        setContainedBinding(this.categoryForm);
        this.memoSizeView.setTag(null);
        setContainedBinding(this.locationForm);
        setContainedBinding(this.descriptionForm);
        // setRootTag stores this binding on the root view so it can later be looked up from that
        // view.
        setRootTag(root);
        // Queues the first full bind with bit 0x4000 set.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // 0x4000 marks the one-time setup of static titles and text watchers
        synchronized(this) {
                // Plain assignment, not OR: any pending bits are dropped because 0x4000 is part of
                // every mask tested in executeBindings.
                mDirtyFlags = 0x4000L;
        }
        // Each included form is invalidated too, so its own bindings rerun when executeBindingsOn
        // reaches it.
        titleForm.invalidateAll();
        locationForm.invalidateAll();
        descriptionForm.invalidateAll();
        categoryForm.invalidateAll();
        dateForm.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Returns true if this binding has any bit set or any included form reports pending work;
        // the flags are read under the same lock the writers hold.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleForm.hasPendingBindings()) {
            return true;
        }
        if (locationForm.hasPendingBindings()) {
            return true;
        }
        if (descriptionForm.hasPendingBindings()) {
            return true;
        }
        if (categoryForm.hasPendingBindings()) {
            return true;
        }
        if (dateForm.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Only variable id 0 is accepted, as the NotesDetailViewModel; any other id returns false
        // to tell the caller that the variable does not belong to this layout.
        if (variableId == 0) {
            NotesDetailViewModel viewModel = (NotesDetailViewModel) variable;
            // Registers the view model as observable in local slot 5, so its later property
            // notifications reach onFieldChange case 5; a new object replaces the previous
            // registration in that slot.
            updateRegistration(5, viewModel);
            this.mViewModel = viewModel;
            synchronized(this) {
                // 0x20 appears in every view-model mask, so a new view model refreshes every
                // view-model-driven view.
                mDirtyFlags |= 0x20L;
            }
            notifyPropertyChanged(0);
            super.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Forwards the owner to all five included forms so that their LiveData observations follow
        // the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        titleForm.setLifecycleOwner(lifecycleOwner);
        locationForm.setLifecycleOwner(lifecycleOwner);
        descriptionForm.setLifecycleOwner(lifecycleOwner);
        categoryForm.setLifecycleOwner(lifecycleOwner);
        dateForm.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the registration slot: slots 0, 1, 2, 4 and 6 are included forms, 3 is the
        // loading LiveData and 5 is the view model; a true return means the change needs a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleForm((ViewFormTitleBinding) object, fieldId);
            case 1 :
                return onChangeLocationForm((ViewFormTitleBinding) object, fieldId);
            case 2 :
                return onChangeDescriptionForm((ViewFormTitleBinding) object, fieldId);
            case 3 :
                return onChangeViewModelLoadingLiveData((LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeCategoryForm((ViewFormTitleBinding) object, fieldId);
            case 5 :
                return onChangeViewModel((NotesDetailViewModel) object, fieldId);
            case 6 :
                return onChangeMemoForm((ViewFormTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleForm(ViewFormTitleBinding TitleForm, int fieldId) {
        // Only the catch-all field id 0 is handled; it sets this form's bit and returns true so a
        // rebind is queued, while the form's own content is refreshed by executeBindingsOn at the
        // end of executeBindings.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLocationForm(ViewFormTitleBinding LocationForm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDescriptionForm(ViewFormTitleBinding DescriptionForm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadingLiveData(LiveData<java.lang.Boolean> ViewModelLoadingLiveData, int fieldId) {
        // Bit 0x8 is tested only through mask 0x4028, so a loading change updates only the overlay
        // and the progress bar.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCategoryForm(ViewFormTitleBinding CategoryForm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(NotesDetailViewModel ViewModel, int fieldId) {
        // Field id 0 (whole object changed) sets 0x20, as a new view model does; each other known
        // property id sets one bit from 0x80 to 0x2000, and unknown ids return false so no rebind
        // is queued.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 107) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 320) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 398) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 223) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 288) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 245) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 427) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMemoForm(ViewFormTitleBinding MemoForm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Flags are read and cleared together under the lock, so changes that arrive during this
        // pass set fresh bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        NotesDetailViewModel viewModel = mViewModel;
        boolean saveEnabled = false;
        String modifyTextValue;
        NotesSaveClickListener saveClickListener;
        NotesDetailNoopClickListener2 cropClickListener;
        BindEnableAdapter imageItemsAdapter;
        NotesDetailClickListener4 modifyClickListener;
        String locationText;
        String datePickerTitle;
        String dateText;
        int contentVisibility;
        String memoSizeText;
        String categoryText;
        String descriptionText;
        boolean editEnabled;
        int loadingVisibility;
        // 0x7fa8 is every bit except the included-form bits. Example: a notification for property
        // id 223 leaves dirtyFlags at 0x400; 0x400 & 0x7fa8 is nonzero, getCategoryName is read
        // because 0x400 & 0x4420 is nonzero, and of the view blocks below only the 0x4420 one
        // runs, setting categoryView's text.
        if ((dirtyFlags & 0x7fa8L) != 0L) {
            // Listeners, the adapter and the size texts are refreshed only on a full refresh or a
            // new view model, because no single-property bit feeds them.
            if ((dirtyFlags & 0x4020L) != 0L && viewModel != null) {
                modifyTextValue = viewModel.getFileSizeLimitText();
                saveClickListener = mViewModelOnSaveAndFinishVieAndroidViewViewOnClickListener;
                // Each listener instance is created once and kept, and only its target view model
                // is updated, so the same object stays attached across rebinds.
                if (saveClickListener == null) {
                    saveClickListener = new NotesSaveClickListener();
                    mViewModelOnSaveAndFinishVieAndroidViewViewOnClickListener = saveClickListener;
                }
                saveClickListener.notesDetailViewModel = viewModel;
                cropClickListener = mViewModelOnCropVieAndroidViewViewOnClickListener;
                if (cropClickListener == null) {
                    cropClickListener = new NotesDetailNoopClickListener2();
                    mViewModelOnCropVieAndroidViewViewOnClickListener = cropClickListener;
                }
                cropClickListener.owner = viewModel;
                imageItemsAdapter = viewModel.getAdapter();
                memoSizeText = viewModel.getMemoFileSizeText();
                modifyClickListener = mViewModelOnModifyPimVieAndroidViewViewOnClickListener;
                if (modifyClickListener == null) {
                    modifyClickListener = new NotesDetailClickListener4();
                    mViewModelOnModifyPimVieAndroidViewViewOnClickListener = modifyClickListener;
                }
                modifyClickListener.viewModel = viewModel;
            } else {
                // Without a view model, the affected views receive null listeners, a null adapter
                // and null text.
                modifyTextValue = null;
                saveClickListener = null;
                cropClickListener = null;
                imageItemsAdapter = null;
                modifyClickListener = null;
                memoSizeText = null;
            }
            // Bit 0x100 (property id 320), a full refresh or a new view model causes the readOnly
            // field to be read again.
            long readOnlyFlags = dirtyFlags & 0x4120L;
            loadingVisibility = View.GONE;
            if (readOnlyFlags != 0L) {
                boolean readOnly;
                if (viewModel != null) {
                    readOnly = viewModel.readOnly;
                } else {
                    readOnly = false;
                }
                if (readOnlyFlags != 0L) {
                    // Marks the branch taken: 0x40000 for read-only, 0x20000 for editable.
                    dirtyFlags |= readOnly ? 0x40000L : 0x20000L;
                }
                // Read-only disables the five edit views and hides contentLayout; a null view
                // model counts as editable.
                editEnabled = !readOnly;
                if (readOnly) {
                    contentVisibility = View.GONE;
                } else {
                    contentVisibility = View.VISIBLE;
                }
            } else {
                editEnabled = false;
                contentVisibility = View.VISIBLE;
            }
            // locationText comes from getCategoryName and is written to categoryView under mask
            // 0x4420.
            locationText = (dirtyFlags & 0x4420L) != 0L && viewModel != null ? viewModel.getCategoryName() : null;
            // categoryText comes from getLocation and is written to titleEdit under mask 0x5020.
            if ((dirtyFlags & 0x5020L) != 0L && viewModel != null) {
                categoryText = viewModel.getLocation();
            } else {
                categoryText = null;
            }
            if ((dirtyFlags & 0x4820L) != 0L && viewModel != null) {
                descriptionText = viewModel.getDescription();
            } else {
                descriptionText = null;
            }
            long loadingFlags = dirtyFlags & 0x4028L;
            if (loadingFlags != 0L) {
                LiveData loading;
                if (viewModel != null) {
                    loading = viewModel.loading;
                } else {
                    loading = null;
                }
                // The loading LiveData is registered again in slot 3 whenever it or the view model
                // changes, so a replaced LiveData is observed instead of the old one.
                updateLiveDataRegistration(3, loading);
                // safeUnbox turns a null or unset value into false, so the overlay stays GONE
                // until the LiveData holds true.
                boolean isLoading = ViewDataBinding.safeUnbox(loading != null ? (Boolean) loading.getValue() : null);
                if (loadingFlags != 0L) {
                    dirtyFlags |= isLoading ? 0x10000L : 0x8000L;
                }
                if (isLoading) {
                    loadingVisibility = View.VISIBLE;
                }
            } else {
                loadingVisibility = View.VISIBLE;
            }
            // The date label title follows bit 0x200 (property id 398).
            datePickerTitle = (dirtyFlags & 0x4220L) != 0L && viewModel != null ? viewModel.getDateLabel() : null;
            // saveEnabled stays false without a view model, which disables the save button.
            if ((dirtyFlags & 0x6020L) != 0L && viewModel != null) {
                saveEnabled = viewModel.isValid;
            }
            // The date text follows bit 0x80 (property id 107).
            if ((dirtyFlags & 0x40a0L) != 0L && viewModel != null) {
                dateText = viewModel.getDateText();
            } else {
                dateText = null;
            }
        } else {
            saveEnabled = false;
            editEnabled = false;
            contentVisibility = View.VISIBLE;
            loadingVisibility = View.VISIBLE;
            dateText = null;
            categoryText = null;
            descriptionText = null;
            memoSizeText = null;
            modifyTextValue = null;
            saveClickListener = null;
            cropClickListener = null;
            imageItemsAdapter = null;
            modifyClickListener = null;
            locationText = null;
            datePickerTitle = null;
        }

        // Each block below applies only the values its mask covers, so a single-property change
        // touches only its own views.
        if ((dirtyFlags & 0x6020L) != 0) {
            this.saveButton.setEnabled(saveEnabled);
        }
        if ((dirtyFlags & 0x4020L) != 0) {
            this.saveButton.setOnClickListener(saveClickListener);
            this.loadingOverlay.setOnClickListener(cropClickListener);
            this.modifyText.setOnClickListener(modifyClickListener);
            TextViewBindingAdapter.setText(this.modifyText, modifyTextValue);
            // NotesDetailActivity.setupGridAdapter receives memoImageList and the adapter, which
            // may be null.
            NotesDetailActivity.setupGridAdapter(this.memoImageList, imageItemsAdapter);
            // memoSizeView shares the modify click listener with modifyText.
            this.memoSizeView.setOnClickListener(modifyClickListener);
            TextViewBindingAdapter.setText(this.memoSizeView, memoSizeText);
        }
        if ((dirtyFlags & 0x40a0L) != 0) {
            TextViewBindingAdapter.setText(this.dateView, dateText);
        }
        if ((dirtyFlags & 0x4120L) != 0) {
            this.dateView.setEnabled(editEnabled);
            this.titleEdit.setEnabled(editEnabled);
            this.categoryView.setEnabled(editEnabled);
            this.contentEdit.setEnabled(editEnabled);
            this.dateLabelView.setEnabled(editEnabled);
            this.contentLayout.setVisibility(contentVisibility);
        }
        if ((dirtyFlags & 0x5020L) != 0) {
            TextViewBindingAdapter.setText(this.titleEdit, categoryText);
        }
        // Runs only after invalidateAll: it installs the text watchers on titleEdit and
        // contentEdit, then sets each included form's title from resources and its expanded state,
        // with date, category and description expanded and title and location collapsed.
        if ((dirtyFlags & 0x4000L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.titleEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, titleTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.contentEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, contentTextAttrChanged);
            this.titleForm.setTitle(getRoot().getResources().getString(2132018456));
            this.titleForm.setExpanded(false);
            this.dateForm.setTitle(getRoot().getResources().getString(2132018857));
            this.dateForm.setExpanded(true);
            this.categoryForm.setTitle(getRoot().getResources().getString(2132018787));
            this.categoryForm.setExpanded(true);
            this.locationForm.setTitle(getRoot().getResources().getString(2132018838));
            this.locationForm.setExpanded(false);
            this.descriptionForm.setTitle(getRoot().getResources().getString(2132018839));
            this.descriptionForm.setExpanded(true);
        }
        if ((dirtyFlags & 0x4420L) != 0) {
            TextViewBindingAdapter.setText(this.categoryView, locationText);
        }
        if ((dirtyFlags & 0x4820L) != 0) {
            TextViewBindingAdapter.setText(this.contentEdit, descriptionText);
        }
        if ((dirtyFlags & 0x4220L) != 0) {
            TextViewBindingAdapter.setText(this.dateLabelView, datePickerTitle);
        }
        if ((dirtyFlags & 0x4028L) != 0) {
            // The overlay and the progress bar always get the same visibility.
            this.loadingOverlay.setVisibility(loadingVisibility);
            this.loadingProgressBar.setVisibility(loadingVisibility);
        }
        // Included forms run their pending bindings last, after this pass has set their titles and
        // expanded flags.
        executeBindingsOn(titleForm);
        executeBindingsOn(locationForm);
        executeBindingsOn(descriptionForm);
        executeBindingsOn(categoryForm);
        executeBindingsOn(dateForm);
    }
}
