/*
 * Binds the note export screen to an ExportNotesViewModel. The start and end dates are formatted
 * into two text views, the form gets the view model's paging adapter, and the bottom button gets a
 * click listener, an enabled state taken from canExport, and a tint. The view model is observed in
 * slot 0, and its property changes set bits in mDirtyFlags. executeBindings copies and clears
 * those bits, works out only the values whose masks match, and pushes them to the views. Bit 0x10
 * marks a full refresh and is part of every mask.
 */
package com.garlador.client.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;
import com.garlador.client.R;
import com.garlador.client.core.Paging3Adapter;
import com.garlador.client.ui.ChoosePetView;
import com.garlador.client.ui.notes.ExportNotesViewModel;
import com.garlador.client.widget.form.FormWidget;

import app.config2.AppConfig;

import java.util.Calendar;

import app.listeners.NoteExportListener;

import app.util3.TimeFormatter;

import app.analytics.ColorUtils2;

public class ActivityExportNotesBindingImpl extends ActivityExportNotesBinding {

    /**
     * Views with ids but no expressions are given slots 5 to 9 so that mapBindings places them.
     * The pet chooser's slot 6 is also handed to the parent as petChooser.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.pet_chooser, 6);
        sViewsWithIds.put(R.id.start_date_text, 7);
        sViewsWithIds.put(R.id.end_date_text, 8);
        sViewsWithIds.put(R.id.bottom_container, 9);
    }

    /**
     * Created on the first bind and then reused. Each later bind points its viewModel field at the
     * current view model.
     */
    public NoteExportListener mClickListener;
    /**
     * Dirty bits, guarded by synchronized(this): 0x1 whole view model, 0x2 start date, 0x4 end
     * date, 0x8 export-enabled state, and 0x10 full refresh.
     */
    public long mDirtyFlags = -1L;
    public final MaterialButton mboundView4;

    public ActivityExportNotesBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Fills ten slots: the tagged views in slots 0 to 4 and the id-only views in slots 5 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private ActivityExportNotesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (ChoosePetView) bindings[6]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[2]
                , (FormWidget) bindings[1]
        );
        ConstraintLayout bottomContainer = (ConstraintLayout) bindings[9];
        Toolbar toolbar = (Toolbar) bindings[5];
        AppCompatTextView endDateLabel = (AppCompatTextView) bindings[8];
        AppCompatTextView startDateLabel = (AppCompatTextView) bindings[7];
        this.endDateText.setTag(null);
        this.startDateText.setTag(null);
        this.exportForm.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView4 = (MaterialButton) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (variableId == 0) {
            ExportNotesViewModel ViewModel = (ExportNotesViewModel) variable;
            // Slot 0 is the only observed object, so its property changes come back through
            // onFieldChange.
            updateRegistration(0, ViewModel);
            this.viewModel = ViewModel;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(0);
            super.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((ExportNotesViewModel) object, fieldId);
        }
        return false;
    }

    /**
     * Id 0 sets 0x1, the whole view model. Id 368 sets 0x2, which only the start-date block (0x13)
     * tests, id 149 sets 0x4, which only the end-date block (0x15) tests, and id 427 sets 0x8,
     * which only the enabled block (0x19) tests. Any other id returns false.
     */
    private boolean onChangeViewModel(ExportNotesViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 368) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 149) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 427) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int appConfigLaunchCount = 0;
        java.lang.String viewModelEndDateTimeFormatterFormatDateAndTimeTimeInMillisLong864000LViewModelEndDateViewModelEndDateIsNullNullViewModelEndDate = null;
        boolean viewModelCanExport = false;
        Paging3Adapter viewModelPagingAdapter = null;
        java.lang.String viewModelStartDateTimeFormatterFormatDateAndTimeTimeInMillisViewModelStartDateViewModelStartDateIsNullNullViewModelStartDate = null;
        NoteExportListener viewModelGetClickListener = null;
        ExportNotesViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0x1fL) != 0) {

            // launchCount is a static value and is not observed, so it is read again only on a
            // full refresh. Changes to the view model never re-tint the button.
            if ((dirtyFlags & 0x10L) != 0) {

                    // read AppConfig.launchCount
                    appConfigLaunchCount = AppConfig.launchCount;
            }
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.canExport
                        viewModelCanExport = viewModel.canExport;
                    }
            }
            // The paging adapter and the click listener have no bit of their own. They are
            // refreshed only when the view model is replaced or a full refresh is pending.
            if ((dirtyFlags & 0x11L) != 0) {

                if (viewModel != null) {
                    // read viewModel.pagingAdapter
                    viewModelPagingAdapter = viewModel.getPagingAdapter();
                }

                if (viewModel != null) {
                    // one click listener is reused and pointed at the current view model
                    viewModelGetClickListener = mClickListener;
                    if (viewModelGetClickListener == null) {
                        viewModelGetClickListener = new NoteExportListener();
                        mClickListener = viewModelGetClickListener;
                    }
                    viewModelGetClickListener.viewModel = viewModel;
                }
            }
            if ((dirtyFlags & 0x15L) != 0) {

                // A null date gives an empty string. 86399000 ms is 86400 s minus 1 s, so an end
                // Calendar at 00:00:00 of a day is shown as 23:59:59 of that same day.
                if (viewModel != null) {
                    // read viewModel.endDate
                    Calendar viewModelEndDate = viewModel.endDate;
                    // the end date is shown at its last second: one day minus one second later
                    viewModelEndDateTimeFormatterFormatDateAndTimeTimeInMillisLong864000LViewModelEndDateViewModelEndDateIsNullNullViewModelEndDate = viewModelEndDate == null ? "" : TimeFormatter.formatDateAndTime(viewModelEndDate.getTimeInMillis() + 86399000L);
                }
            }
            if ((dirtyFlags & 0x13L) != 0) {

                if (viewModel != null) {
                    // read viewModel.startDate
                    Calendar viewModelStartDate = viewModel.startDate;
                    // The start date is formatted exactly as stored, with no offset added.
                    viewModelStartDateTimeFormatterFormatDateAndTimeTimeInMillisViewModelStartDateViewModelStartDateIsNullNullViewModelStartDate = viewModelStartDate == null ? "" : TimeFormatter.formatDateAndTime(viewModelStartDate.getTimeInMillis());
                }
            }
        }
        if ((dirtyFlags & 0x15L) != 0) {
            TextViewBindingAdapter.setText(this.endDateText, viewModelEndDateTimeFormatterFormatDateAndTimeTimeInMillisLong864000LViewModelEndDateViewModelEndDateIsNullNullViewModelEndDate);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            TextViewBindingAdapter.setText(this.startDateText, viewModelStartDateTimeFormatterFormatDateAndTimeTimeInMillisViewModelStartDateViewModelStartDateIsNullNullViewModelStartDate);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // The form adapter and the button listener are set together, because both depend on
            // the same 0x11 mask.
            this.exportForm.setAdapter(viewModelPagingAdapter);
            this.mboundView4.setOnClickListener(viewModelGetClickListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // With a null view model canExport stays false, so the button is disabled.
            this.mboundView4.setEnabled(viewModelCanExport);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            ColorUtils2.applyTint(appConfigLaunchCount, this.mboundView4);
        }
    }
}
