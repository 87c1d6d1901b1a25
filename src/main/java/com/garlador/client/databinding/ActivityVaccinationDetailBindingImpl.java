/*
 * Binds a NotesDetailViewModel to an editable detail screen: text inputs, a save button, an image
 * grid, a loading indicator and five included form-title sections. Changes reported by the view
 * model, its loading LiveData and the included bindings each set one bit in mDirtyFlags through
 * onFieldChange, while setVariable and invalidateAll set bits directly. executeBindings takes and
 * clears those bits under the lock, reads from the view model only the values whose bits are set,
 * and writes them to the views. It then runs each included binding. Click listeners are created
 * once, kept in fields, and pointed at the current view model on each rebind.
 */
package com.garlador.client.databinding;

import session.AppSession;

import vip.CallbackDispatcher;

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
import com.garlador.client.ui.notes.NotesDetailActivity;
import com.garlador.client.ui.notes.NotesDetailViewModel;

import app.listeners.NotesDetailClickListener3;
import app.listeners.NotesDetailConfirmClickListener;
import app.listeners.VaccinationDetailAttachmentClickListener;

public class ActivityVaccinationDetailBindingImpl extends ActivityVaccinationDetailBinding  {

    /**
     * Slot 1 of the 21-slot binding array holds five included view_form_title layouts, which
     * mapBindings places at slots 14 to 18.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(1,
                new String[] {"view_form_title", "view_form_title", "view_form_title", "view_form_title", "view_form_title"},
                new int[] {14, 15, 16, 17, 18},
                new int[] {2131559191, 2131559191, 2131559191, 2131559191, 2131559191});
        // Views found by id rather than by binding tag go into slots 19 and 20 of the bindings
        // array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363636, 19);
        sViewsWithIds.put(2131362033, 20);
    }
    // variables
    public NotesDetailConfirmClickListener mFirstClickHandler;
    /**
     * The three handler fields start null and are filled on the first executeBindings pass that
     * has a non-null view model, then reused on later passes.
     */
    public VaccinationDetailAttachmentClickListener mSecondClickHandler;
    public NotesDetailClickListener3 mVaccinationClickHandler;
    // listeners
    public final AppSession mboundView6androidTextAttrChanged = new AppSession(this, 13);
    /**
     * Both listener objects are passed to setTextWatcher as the textAttrChanged argument, for
     * titleInput and valueInput, on the 0x4000 pass only.
     */
    public final CallbackDispatcher mboundView7androidTextAttrChanged = new CallbackDispatcher(this, 13);
    // dirty flag
    public long mDirtyFlags = -1L;
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView10;
    /**
     * These views have no typed field in the superclass, so they are kept here for executeBindings
     * to update.
     */
    public final android.view.View mboundView12;
    public final ProgressBar mboundView13;
    public final androidx.appcompat.widget.AppCompatTextView mboundView9;

    /**
     * mapBindings walks the inflated root and returns a 21-slot array of views and included
     * bindings, indexed as declared in sIncludes and sViewsWithIds.
     */
    public ActivityVaccinationDetailBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityVaccinationDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts pick slots by index, and their order has to match the parameter order of the
        // superclass constructor.
        super(root
            , (AppCompatTextView) bindings[8]
            , bindingComponent
            , (RecyclerView) bindings[7]
            , (MaterialButton) bindings[11]
            , (TextInputEditText) bindings[6]
            , (TextInputEditText) bindings[5]
            , (MaterialTextView) bindings[2]
            , (MaterialTextView) bindings[3]
            , (MaterialTextView) bindings[4]
            , (ViewFormTitleBinding) bindings[14]
            , (ViewFormTitleBinding) bindings[18]
            , (ViewFormTitleBinding) bindings[17]
            , (ViewFormTitleBinding) bindings[16]
            , (ViewFormTitleBinding) bindings[15]
            );
        // Clearing each tag removes the layout's binding marker from the view after it has been
        // mapped.
        this.saveButton.setTag(null);
        this.dateView.setTag(null);
        this.titleInput.setTag(null);
        this.dateLabelView.setTag(null);
        this.valueInput.setTag(null);
        this.categoryView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        this.mboundView10 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.view.View) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (ProgressBar) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView9 = (androidx.appcompat.widget.AppCompatTextView) bindings[9];
        this.mboundView9.setTag(null);
        this.imagesView.setTag(null);
        // Registering each included binding as contained lets executeBindingsOn and
        // hasPendingBindings reach it from this binding.
        setContainedBinding(this.titleFormBinding);
        setContainedBinding(this.valueFormBinding);
        this.attachmentInfoView.setTag(null);
        setContainedBinding(this.dateFormBinding);
        setContainedBinding(this.timeFormBinding);
        setContainedBinding(this.categoryFormBinding);
        setRootTag(root);
        // Schedules the first full bind; until then mDirtyFlags is still -1, with every bit set.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Every mask tested in executeBindings includes 0x4000, so this single bit forces
                // the whole screen to be rewritten, including the one-time text watchers and
                // section titles.
                mDirtyFlags = 0x4000L;
        }
        titleFormBinding.invalidateAll();
        categoryFormBinding.invalidateAll();
        timeFormBinding.invalidateAll();
        dateFormBinding.invalidateAll();
        valueFormBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Pending work in this binding is checked first, then each included binding, returning at
        // the first one that has any.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleFormBinding.hasPendingBindings()) {
            return true;
        }
        if (categoryFormBinding.hasPendingBindings()) {
            return true;
        }
        if (timeFormBinding.hasPendingBindings()) {
            return true;
        }
        if (dateFormBinding.hasPendingBindings()) {
            return true;
        }
        if (valueFormBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Only variable id 0, the view model, is accepted; any other id returns false and nothing
        // is stored.
        if (variableId == 0) {
            NotesDetailViewModel ViewModel = (NotesDetailViewModel) variable;
            // Registering at local field 5 makes the view model's property changes arrive in
            // onFieldChange, case 5.
            updateRegistration(5, ViewModel);
            this.mViewModel = ViewModel;
            synchronized(this) {
                // Bit 0x20 is part of every view-model mask in executeBindings, so a new view
                // model refreshes every value read from it.
                mDirtyFlags |= 0x20L;
            }
            notifyPropertyChanged(0);
            super.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps each local field id to the bit it owns: 0 to 3 are the title, category, time and
        // date includes (0x1 to 0x8), 4 is the loading LiveData (0x10), 5 is the view model (0x20
        // and up), and 6 is the value include (0x40).
        switch (localFieldId) {
            case 0 :
                return onChangeTitleFormBinding((ViewFormTitleBinding) object, fieldId);
            case 1 :
                return onChangeCategoryFormBinding((ViewFormTitleBinding) object, fieldId);
            case 2 :
                return onChangeTimeFormBinding((ViewFormTitleBinding) object, fieldId);
            case 3 :
                return onChangeDateFormBinding((ViewFormTitleBinding) object, fieldId);
            case 4 :
                return onChangeViewModelIsLoading((LiveData<?>) object, fieldId);
            case 5 :
                return onChangeViewModel((NotesDetailViewModel) object, fieldId);
            case 6 :
                return onChangeValueFormBinding((ViewFormTitleBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Bits 0x1, 0x2, 0x4, 0x8 and 0x40 are not in any mask in executeBindings. A change in an
     * included binding only makes hasPendingBindings true, and the include is rebound by
     * executeBindingsOn.
     */
    private boolean onChangeTitleFormBinding(ViewFormTitleBinding TitleFormBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCategoryFormBinding(ViewFormTitleBinding CategoryFormBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTimeFormBinding(ViewFormTitleBinding TimeFormBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDateFormBinding(ViewFormTitleBinding DateFormBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 falls only in mask 0x4030, so a loading change refreshes just the visibility of
     * mboundView12 and mboundView13.
     */
    private boolean onChangeViewModelIsLoading(LiveData<?> ViewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(NotesDetailViewModel ViewModel, int fieldId) {
        // Field id 0 means the whole view model changed and is treated like setting a new one.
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
    private boolean onChangeValueFormBinding(ViewFormTitleBinding ValueFormBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The same owner is forwarded to each of the five included bindings so that they observe
        // under it too.
        super.setLifecycleOwner(lifecycleOwner);
        titleFormBinding.setLifecycleOwner(lifecycleOwner);
        categoryFormBinding.setLifecycleOwner(lifecycleOwner);
        timeFormBinding.setLifecycleOwner(lifecycleOwner);
        dateFormBinding.setLifecycleOwner(lifecycleOwner);
        valueFormBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Reading and clearing under one lock means a change that arrives during this pass sets
        // fresh bits and is bound on the next pass, not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        NotesDetailViewModel viewModel = this.mViewModel;
        boolean viewModelIsSaveButtonEnable = false;
        String viewModelFileSizeLimitStr;
        VaccinationDetailAttachmentClickListener secondClickHandler;
        NotesDetailClickListener3 vaccinationClickHandler;
        BindEnableAdapter viewModelGetAdapter;
        NotesDetailConfirmClickListener firstClickHandler;
        String viewModelValueStr;
        String viewModelDateStr;
        String viewModelNextDateStr;
        int contentVisibility;
        String viewModelMemoFileSizeStr;
        String viewModelLocationStr;
        String viewModelTitle;
        boolean inputsEnabled;
        int loadingVisibility;

        // 0x7fb0 is the union of every bit that leads to a view-model read: 0x10, 0x20, 0x80 to
        // 0x2000, and 0x4000.
        if ((0x7fb0L & dirtyFlags) != 0L) {
            // With a null view model every handler stays null, so the listener block below clears
            // the click listeners instead of keeping the old ones.
            if ((dirtyFlags & 0x4020L) != 0L && viewModel != null) {
                viewModelFileSizeLimitStr = viewModel.getFileSizeLimitText();
                // click handlers are created once and re-pointed at the current view model
                secondClickHandler = this.mSecondClickHandler;
                if (secondClickHandler == null) {
                    secondClickHandler = new VaccinationDetailAttachmentClickListener();
                    this.mSecondClickHandler = secondClickHandler;
                }
                // The cached handler is reused but re-pointed, so after a view model swap its
                // clicks go to the new view model.
                secondClickHandler.owner = viewModel;
                vaccinationClickHandler = this.mVaccinationClickHandler;
                if (vaccinationClickHandler == null) {
                    vaccinationClickHandler = new NotesDetailClickListener3();
                    this.mVaccinationClickHandler = vaccinationClickHandler;
                }
                vaccinationClickHandler.owner = viewModel;
                viewModelGetAdapter = viewModel.getAdapter();
                viewModelMemoFileSizeStr = viewModel.getMemoFileSizeText();
                firstClickHandler = this.mFirstClickHandler;
                if (firstClickHandler == null) {
                    firstClickHandler = new NotesDetailConfirmClickListener();
                    this.mFirstClickHandler = firstClickHandler;
                }
                firstClickHandler.owner = viewModel;
            } else {
                viewModelFileSizeLimitStr = null;
                secondClickHandler = null;
                vaccinationClickHandler = null;
                viewModelGetAdapter = null;
                firstClickHandler = null;
                viewModelMemoFileSizeStr = null;
            }
            // readOnly is read only when the view model changed, field 320 fired, or on a full
            // rebind.
            long readOnlyFlags = dirtyFlags & 0x4120L;
            loadingVisibility = View.GONE;
            if (readOnlyFlags != 0L) {
                boolean viewModelReadOnly;
                if (viewModel != null) {
                    // read viewModel.readOnly
                    viewModelReadOnly = viewModel.readOnly;
                } else {
                    viewModelReadOnly = false;
                }
                if (readOnlyFlags != 0L) {
                    dirtyFlags |= viewModelReadOnly ? 0x40000L : 0x20000L;
                }
                // For example, if readOnly is true, inputsEnabled becomes false and mboundView10
                // becomes GONE; if readOnly is false, the inputs are enabled and mboundView10 is
                // VISIBLE. A null view model counts as not read-only.
                inputsEnabled = !viewModelReadOnly;
                if (viewModelReadOnly) {
                    contentVisibility = View.GONE;
                } else {
                    contentVisibility = View.VISIBLE;
                }
            } else {
                // These defaults are not applied: the block that uses them tests the same 0x4120
                // bits, which are clear in this branch.
                inputsEnabled = false;
                contentVisibility = View.VISIBLE;
            }
            viewModelValueStr = (dirtyFlags & 0x4420L) != 0L && viewModel != null ? viewModel.getCategoryName() : null;
            if ((dirtyFlags & 0x5020L) != 0L && viewModel != null) {
                viewModelLocationStr = viewModel.getLocation();
            } else {
                viewModelLocationStr = null;
            }
            if ((dirtyFlags & 0x4820L) != 0L && viewModel != null) {
                viewModelTitle = viewModel.getDescription();
            } else {
                viewModelTitle = null;
            }
            // loadingVisibility starts as GONE and turns VISIBLE only if the LiveData holds true.
            long loadingFlags = dirtyFlags & 0x4030L;
            if (loadingFlags != 0L) {
                LiveData<?> viewModelIsLoading;
                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.loading;
                } else {
                    viewModelIsLoading = null;
                }
                // Re-registers local field 4 on each such pass, so the LiveData of the current
                // view model is the one observed.
                updateLiveDataRegistration(4, viewModelIsLoading);
                // safeUnbox turns a null LiveData or a null value into false, so a missing value
                // hides the loading views.
                boolean viewModelIsLoadingValue = ViewDataBinding.safeUnbox(viewModelIsLoading != null ? (Boolean) viewModelIsLoading.getValue() : null);
                if (loadingFlags != 0L) {
                    dirtyFlags |= viewModelIsLoadingValue ? 0x10000L : 0x8000L;
                }
                if (viewModelIsLoadingValue) {
                    loadingVisibility = View.VISIBLE;
                }
            } else {
                // This branch means the 0x4030 bits are clear, so this value is never written to a
                // view.
                loadingVisibility = View.VISIBLE;
            }
            viewModelDateStr = (dirtyFlags & 0x4220L) != 0L && viewModel != null ? viewModel.getDateLabel() : null;
            if ((dirtyFlags & 0x6020L) != 0L && viewModel != null) {
                // read viewModel.isValid
                viewModelIsSaveButtonEnable = viewModel.isValid;
            }
            if ((dirtyFlags & 0x40a0L) != 0L && viewModel != null) {
                viewModelNextDateStr = viewModel.getDateText();
            } else {
                viewModelNextDateStr = null;
            }
        } else {
            // Each apply block below tests a mask that lies inside 0x7fb0, so none of these
            // placeholder values is written to a view.
            viewModelIsSaveButtonEnable = false;
            inputsEnabled = false;
            contentVisibility = View.VISIBLE;
            loadingVisibility = View.VISIBLE;
            viewModelNextDateStr = null;
            viewModelLocationStr = null;
            viewModelTitle = null;
            viewModelMemoFileSizeStr = null;
            viewModelFileSizeLimitStr = null;
            secondClickHandler = null;
            vaccinationClickHandler = null;
            viewModelGetAdapter = null;
            firstClickHandler = null;
            viewModelValueStr = null;
            viewModelDateStr = null;
        }
        if ((dirtyFlags & 0x6020L) != 0L) {
            this.saveButton.setEnabled(viewModelIsSaveButtonEnable);
        }
        if ((dirtyFlags & 0x4020L) != 0L) {
            // The one secondClickHandler is attached to both mboundView9 and attachmentInfoView,
            // so either view triggers the same handler.
            this.saveButton.setOnClickListener(firstClickHandler);
            this.mboundView12.setOnClickListener(vaccinationClickHandler);
            this.mboundView9.setOnClickListener(secondClickHandler);
            TextViewBindingAdapter.setText(this.mboundView9, viewModelFileSizeLimitStr);
            // The grid adapter is passed through the static NotesDetailActivity.setupGridAdapter
            // rather than set on imagesView directly; it is null when the view model is null.
            NotesDetailActivity.setupGridAdapter(this.imagesView, viewModelGetAdapter);
            this.attachmentInfoView.setOnClickListener(secondClickHandler);
            TextViewBindingAdapter.setText(this.attachmentInfoView, viewModelMemoFileSizeStr);
        }
        if ((dirtyFlags & 0x40a0L) != 0L) {
            TextViewBindingAdapter.setText(this.dateView, viewModelNextDateStr);
        }
        if ((dirtyFlags & 0x4120L) != 0L) {
            // Each of the five inputs follows the same inputsEnabled flag, and the content
            // container is shown or hidden by the same readOnly read.
            this.dateView.setEnabled(inputsEnabled);
            this.titleInput.setEnabled(inputsEnabled);
            this.dateLabelView.setEnabled(inputsEnabled);
            this.valueInput.setEnabled(inputsEnabled);
            this.categoryView.setEnabled(inputsEnabled);
            this.mboundView10.setVisibility(contentVisibility);
        }
        if ((dirtyFlags & 0x5020L) != 0L) {
            // titleInput shows getLocation(), not a title getter, and is reset only by mask
            // 0x5020.
            TextViewBindingAdapter.setText(this.titleInput, viewModelLocationStr);
        }
        // This runs only on a full rebind: it attaches the inverse text watchers and sets each
        // section's title from a string resource and its fixed expanded state.
        if ((dirtyFlags & 0x4000L) != 0L) {
            TextViewBindingAdapter.setTextWatcher(this.titleInput, null, null, null, mboundView6androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.valueInput, null, null, null, mboundView7androidTextAttrChanged);
            this.titleFormBinding.setTitle(getRoot().getResources().getString(2132018456));
            this.titleFormBinding.setExpanded(Boolean.FALSE);
            this.valueFormBinding.setTitle(getRoot().getResources().getString(2132018857));
            this.valueFormBinding.setExpanded(Boolean.TRUE);
            this.dateFormBinding.setTitle(getRoot().getResources().getString(2132018816));
            this.dateFormBinding.setExpanded(Boolean.TRUE);
            this.timeFormBinding.setTitle(getRoot().getResources().getString(2132018915));
            this.timeFormBinding.setExpanded(Boolean.TRUE);
            this.categoryFormBinding.setTitle(getRoot().getResources().getString(2132018916));
            this.categoryFormBinding.setExpanded(Boolean.FALSE);
        }
        if ((dirtyFlags & 0x4220L) != 0L) {
            TextViewBindingAdapter.setText(this.dateLabelView, viewModelDateStr);
        }
        if ((dirtyFlags & 0x4820L) != 0L) {
            // valueInput is filled from getDescription() under mask 0x4820.
            TextViewBindingAdapter.setText(this.valueInput, viewModelTitle);
        }
        if ((dirtyFlags & 0x4420L) != 0L) {
            TextViewBindingAdapter.setText(this.categoryView, viewModelValueStr);
        }
        if ((dirtyFlags & 0x4030L) != 0L) {
            // mboundView12, which also has the vaccination click listener, and the progress bar
            // mboundView13 share one visibility.
            this.mboundView12.setVisibility(loadingVisibility);
            this.mboundView13.setVisibility(loadingVisibility);
        }
        // Included bindings are executed after this binding's own values are written, and each one
        // binds only if it has pending work.
        executeBindingsOn(titleFormBinding);
        executeBindingsOn(categoryFormBinding);
        executeBindingsOn(timeFormBinding);
        executeBindingsOn(dateFormBinding);
        executeBindingsOn(valueFormBinding);
    }
}
