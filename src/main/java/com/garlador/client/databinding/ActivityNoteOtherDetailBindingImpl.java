/*
 * Binds a note detail screen to a NotesDetailViewModel: it fills the date, label and note text,
 * enables the save button, shows or hides the loading overlay and the edit area, and wires click
 * listeners and an image grid adapter. Changes arrive through setVariable and onFieldChange, which
 * only OR bits into mDirtyFlags under the object lock. executeBindings later copies and clears
 * those bits and rewrites only the views whose mask matches. Bit 0x400 is the full-refresh bit set
 * by invalidateAll and is part of every view mask, so one invalidation rewrites everything. The
 * three included form-title bindings are invalidated, given the lifecycle owner and executed
 * together with this one.
 */
package com.garlador.client.databinding;

import app.netstats.EventDispatcher;

import app.listeners.NotesDetailNoopClickListener2;
import app.listeners.NotesDetailClickListener4;
import app.listeners.NotesDetailSaveClickListener2;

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

public class ActivityNoteOtherDetailBindingImpl extends ActivityNoteOtherDetailBinding {

    /**
     * The binding array has seventeen slots; the layout in slot 1 holds three includes, which
     * mapBindings places into slots 12, 13 and 14, all inflated from the same layout.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(17);
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes.setIncludes(1,
                new String[] {"view_form_title", "view_form_title", "view_form_title"},
                new int[] {12, 13, 14},
                new int[] {2131559191, 2131559191, 2131559191});
        // Views that have ids but no binding tags are mapped into slots 15 and 16.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363636, 15);
        sViewsWithIds.put(2131362033, 16);
    }

    /**
     * Click listeners are created on the first bind that has a view model and are then reused,
     * with only their target re-pointed on each rebind.
     */
    public NotesDetailSaveClickListener2 buttonClickListener;
    public NotesDetailNoopClickListener2 progressClickListener;
    public NotesDetailClickListener4 fileSizeClickListener;
    /**
     * Passed to TextViewBindingAdapter.setTextWatcher as the inverse listener for the note text
     * whenever the 0x400 bit is processed.
     */
    public final EventDispatcher textWatcher = new EventDispatcher(this, 12);
    /**
     * Starts with every bit set, so hasPendingBindings reports true before the first bind; the
     * constructor then narrows it to 0x400 through invalidateAll.
     */
    public long mDirtyFlags = -1L;
    public final View progressContainer;
    public final ProgressBar progressBar;
    public final AppCompatTextView fileSizeLimitView;
    public final ConstraintLayout editContainer;

    /**
     * Maps the inflated tree into a 17-slot array and hands that array to the private constructor.
     */
    public ActivityNoteOtherDetailBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private ActivityNoteOtherDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // Slots 2 to 6, 9 and 12 to 14 go to the superclass fields; slots 7, 8, 10 and 11 are kept
        // in this class, and slots 0 and 1 only have their tags cleared.
        super(bindingComponent, root, (MaterialButton) bindings[9],
                (MaterialTextView) bindings[2],
                (TextInputEditText) bindings[4], (MaterialTextView) bindings[3],
                (RecyclerView) bindings[5], (ViewFormTitleBinding) bindings[12],
                (ViewFormTitleBinding) bindings[14], (AppCompatTextView) bindings[6],
                (ViewFormTitleBinding) bindings[13]);

        // Each mapped view has its tag cleared once mapBindings has located it.
        this.button.setTag(null);
        this.dateView.setTag(null);
        this.noteText.setTag(null);
        this.dateLabelView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        this.progressContainer = (View) bindings[10];
        this.progressContainer.setTag(null);
        this.progressBar = (ProgressBar) bindings[11];
        this.progressBar.setTag(null);
        this.fileSizeLimitView = (AppCompatTextView) bindings[7];
        this.fileSizeLimitView.setTag(null);
        this.editContainer = (ConstraintLayout) bindings[8];
        this.editContainer.setTag(null);
        this.imagesView.setTag(null);
        setContainedBinding(this.formTitle1);
        setContainedBinding(this.formTitle2);
        this.fileSizeText.setTag(null);
        setContainedBinding(this.formTitle3);
        setRootTag(root);
        // Runs last, after every field is assigned, because it touches the included bindings and
        // schedules a rebind.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        // This binding's own flags are checked under the lock; the includes are asked afterwards,
        // outside it, and pending work in any include also counts.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (formTitle1.hasPendingBindings()) {
            return true;
        }
        if (formTitle3.hasPendingBindings()) {
            return true;
        }
        if (formTitle2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs the flags with the full-refresh bit 0x400, which every view
            // mask in executeBindings contains.
            mDirtyFlags = 1024;
        }
        formTitle1.invalidateAll();
        formTitle3.invalidateAll();
        formTitle2.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        formTitle1.setLifecycleOwner(lifecycleOwner);
        formTitle3.setLifecycleOwner(lifecycleOwner);
        formTitle2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the loading LiveData, registered in executeBindings; id 2 is the view
        // model, registered in setVariable; ids 1, 3 and 4 are routed to the form-title handlers.
        // Any other id returns false, so no rebind is requested.
        switch (localFieldId) {
        case 0:
            return onChangeViewModelLoading((LiveData) object, fieldId);
        case 1:
            return onChangeFormTitle1((ViewFormTitleBinding) object, fieldId);
        case 2:
            return onChangeViewModel((NotesDetailViewModel) object, fieldId);
        case 3:
            return onChangeFormTitle3((ViewFormTitleBinding) object, fieldId);
        case 4:
            return onChangeFormTitle2((ViewFormTitleBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Any change to the LiveData value (field id 0) marks bit 0x1, which appears only in the
     * loading-visibility mask 0x405.
     */
    private boolean onChangeViewModelLoading(LiveData object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each form-title include has its own bit (0x2, 0x8 or 0x10), and none of these bits is in a
     * view mask here; the includes are rebound through executeBindingsOn at the end of
     * executeBindings.
     */
    private boolean onChangeFormTitle1(ViewFormTitleBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Field id 0 means the whole view model changed and sets 0x4, which sits in every view-model
     * mask. The other ids mark one property each: 107 sets 0x20 (date text), 320 sets 0x40
     * (read-only state), 398 sets 0x80 (date label), 245 sets 0x100 (note text) and 427 sets 0x200
     * (save enabled). For example, a 398 change sets 0x80, so executeBindings re-reads only
     * getDateLabel and rewrites only dateLabelView.
     */
    private boolean onChangeViewModel(NotesDetailViewModel object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 107) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == 320) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == 398) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        } else if (fieldId == 245) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        } else if (fieldId == 427) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFormTitle3(ViewFormTitleBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFormTitle2(ViewFormTitleBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only variable id 0 is handled. The model is registered under local id 2 so that its
        // property changes reach onChangeViewModel, and bit 0x4 makes every view that depends on
        // the view model refresh.
        if (variableId == 0) {
            NotesDetailViewModel model = (NotesDetailViewModel) variable;
            updateRegistration(2, model);
            this.viewModel = model;
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(0);
            super.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Flags are copied and cleared under the lock, so a change that arrives during binding
        // sets fresh bits for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NotesDetailViewModel viewModel = this.viewModel;
        int loadingVisibility;
        String viewModelDateText;
        String viewModelNote;
        boolean editable;
        boolean viewModelSaveEnabled;
        NotesDetailClickListener4 fileSizeListener;
        NotesDetailSaveClickListener2 buttonListener;
        int editVisibility;
        String viewModelFileSizeText;
        String viewModelFileSizeLimitText;
        NotesDetailNoopClickListener2 progressListener;
        String viewModelDateLabel;
        BindEnableAdapter viewModelAdapter;

        // 0x7e5 is every view-model bit plus 0x400. When only include bits are dirty, every value
        // takes the default below, and no view mask writes those defaults.
        if ((dirtyFlags & 0x7e5L) != 0) {
            // With a null view model these values stay null, so the save, progress and file-size
            // click listeners are removed from their views.
            if ((dirtyFlags & 0x404L) != 0 && viewModel != null) {
                viewModelFileSizeLimitText = viewModel.getFileSizeLimitText();
                // The cached listener instance is kept and only its owner is swapped, so the same
                // object stays attached across rebinds.
                buttonListener = this.buttonClickListener;
                if (buttonListener == null) {
                    buttonListener = new NotesDetailSaveClickListener2();
                    this.buttonClickListener = buttonListener;
                }
                buttonListener.owner = viewModel;
                progressListener = this.progressClickListener;
                if (progressListener == null) {
                    progressListener = new NotesDetailNoopClickListener2();
                    this.progressClickListener = progressListener;
                }
                progressListener.owner = viewModel;
                viewModelAdapter = viewModel.getAdapter();
                viewModelFileSizeText = viewModel.getMemoFileSizeText();
                fileSizeListener = this.fileSizeClickListener;
                if (fileSizeListener == null) {
                    fileSizeListener = new NotesDetailClickListener4();
                    this.fileSizeClickListener = fileSizeListener;
                }
                fileSizeListener.viewModel = viewModel;
            } else {
                viewModelFileSizeLimitText = null;
                buttonListener = null;
                progressListener = null;
                fileSizeListener = null;
                viewModelAdapter = null;
                viewModelFileSizeText = null;
            }

            long loadingFlags = dirtyFlags & 0x405L;
            if (loadingFlags != 0) {
                LiveData viewModelLoading;
                if (viewModel != null) {
                    viewModelLoading = viewModel.loading;
                } else {
                    viewModelLoading = null;
                }
                // Registering on each pass moves observation to the loading LiveData of whichever
                // view model is current, or clears it when there is none.
                updateLiveDataRegistration(0, viewModelLoading);
                // safeUnbox turns a missing LiveData or a null value into false, so with no view
                // model the overlay is hidden.
                boolean loading = ViewDataBinding.safeUnbox(
                        viewModelLoading != null ? (Boolean) viewModelLoading.getValue() : null);
                if (loadingFlags != 0) {
                    dirtyFlags |= loading ? 0x1000L : 0x800L;
                }
                // The overlay and progress bar are only shown while loading.
                if (!loading) {
                    loadingVisibility = View.GONE;
                } else {
                    loadingVisibility = View.VISIBLE;
                }
            } else {
                // Only reached when the 0x405 bits are clear, and in that case the visibility
                // write below is skipped as well.
                loadingVisibility = View.VISIBLE;
            }

            viewModelDateLabel = (dirtyFlags & 0x484L) != 0 && viewModel != null ? viewModel.getDateLabel() : null;
            // Save is enabled only when there is a view model whose isValid is true; with a null
            // model the button is disabled.
            viewModelSaveEnabled = (dirtyFlags & 0x604L) != 0 && viewModel != null ? viewModel.isValid : false;

            long readOnlyFlags = dirtyFlags & 0x444L;
            // Read-only mode hides the edit container and disables the date, note and label views.
            // With no view model, readOnly counts as false, so the fields are editable and the
            // container is visible.
            if (readOnlyFlags != 0) {
                boolean readOnly;
                if (viewModel != null) {
                    readOnly = viewModel.readOnly;
                } else {
                    readOnly = false;
                }
                if (readOnlyFlags != 0) {
                    dirtyFlags |= readOnly ? 0x4000L : 0x2000L;
                }
                editVisibility = readOnly ? View.GONE : View.VISIBLE;
                editable = !readOnly;
            } else {
                // Defaults for the case where the 0x444 bits are clear; the enable and visibility
                // writes are skipped under the same condition.
                editable = false;
                editVisibility = View.VISIBLE;
            }

            if ((dirtyFlags & 0x504L) != 0 && viewModel != null) {
                // The note field is filled from getLocation.
                viewModelNote = viewModel.getLocation();
            } else {
                viewModelNote = null;
            }
            if ((dirtyFlags & 0x424L) != 0 && viewModel != null) {
                viewModelDateText = viewModel.getDateText();
            } else {
                viewModelDateText = null;
            }
        } else {
            viewModelDateText = null;
            viewModelSaveEnabled = false;
            viewModelNote = null;
            editable = false;
            editVisibility = View.VISIBLE;
            viewModelFileSizeLimitText = null;
            buttonListener = null;
            loadingVisibility = View.VISIBLE;
            progressListener = null;
            fileSizeListener = null;
            viewModelDateLabel = null;
            viewModelAdapter = null;
            viewModelFileSizeText = null;
        }

        // Each block writes only the views whose inputs changed, using the same masks that gated
        // the computations above.
        if ((dirtyFlags & 0x604L) != 0) {
            this.button.setEnabled(viewModelSaveEnabled);
        }
        if ((dirtyFlags & 0x404L) != 0) {
            // One file-size listener serves both the limit text and the size text, and
            // setupGridAdapter receives a null adapter when there is no view model.
            this.button.setOnClickListener(buttonListener);
            this.progressContainer.setOnClickListener(progressListener);
            this.fileSizeLimitView.setOnClickListener(fileSizeListener);
            TextViewBindingAdapter.setText(this.fileSizeLimitView, viewModelFileSizeLimitText);
            NotesDetailActivity.setupGridAdapter(this.imagesView, viewModelAdapter);
            this.fileSizeText.setOnClickListener(fileSizeListener);
            TextViewBindingAdapter.setText(this.fileSizeText, viewModelFileSizeText);
        }
        if ((dirtyFlags & 0x424L) != 0) {
            TextViewBindingAdapter.setText(this.dateView, viewModelDateText);
        }
        if ((dirtyFlags & 0x444L) != 0) {
            this.dateView.setEnabled(editable);
            this.noteText.setEnabled(editable);
            this.dateLabelView.setEnabled(editable);
            this.editContainer.setVisibility(editVisibility);
        }
        if ((dirtyFlags & 0x504L) != 0) {
            TextViewBindingAdapter.setText(this.noteText, viewModelNote);
        }
        // Runs only on a full refresh. The note text watcher, the fixed titles and the expanded
        // states of the three form-title includes do not depend on the view model: the first and
        // third are collapsed and the second is expanded.
        if ((dirtyFlags & 0x400L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.noteText, null, null, null, textWatcher);
            this.formTitle1.setTitle(getRoot().getResources().getString(2132018456));
            this.formTitle1.setExpanded(Boolean.FALSE);
            this.formTitle2.setTitle(getRoot().getResources().getString(2132018857));
            this.formTitle2.setExpanded(Boolean.TRUE);
            this.formTitle3.setTitle(getRoot().getResources().getString(2132018816));
            this.formTitle3.setExpanded(Boolean.FALSE);
        }
        if ((dirtyFlags & 0x484L) != 0) {
            TextViewBindingAdapter.setText(this.dateLabelView, viewModelDateLabel);
        }
        if ((dirtyFlags & 0x405L) != 0) {
            // The overlay container and the progress bar always share the same visibility.
            this.progressContainer.setVisibility(loadingVisibility);
            this.progressBar.setVisibility(loadingVisibility);
        }
        // Includes are bound after this layout's own views, in the same order that
        // hasPendingBindings and invalidateAll use.
        ViewDataBinding.executeBindingsOn(formTitle1);
        ViewDataBinding.executeBindingsOn(formTitle3);
        ViewDataBinding.executeBindingsOn(formTitle2);
    }
}
