/*
 * Keeps the reminder detail screen's views in step with a ReminderDetailViewModel using a
 * dirty-bit scheme. Change callbacks from the view model, its isOwner LiveData and three included
 * form-title bindings each set a bit in mDirtyFlags under the object lock. requestRebind then
 * leads to executeBindings, which takes and clears the bits, recomputes only the values whose
 * masks match, and pushes them to the views. The view model arrives through setVariable with id 0.
 * A full invalidation, which the constructor performs once, also wires text watchers, switch
 * listeners, tints and section titles. The included bindings are invalidated, checked, executed
 * and given a lifecycle owner alongside this one.
 */
package com.garlador.client.databinding;

import app.reminder.OptionItem;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.util3.TimeFormatter;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.garlador.client.R;
import com.garlador.client.businessCore.databinding.ViewFormTitleBinding;
import com.garlador.client.core.Paging3Adapter;
import com.garlador.client.ui.ChoosePetView;
import com.garlador.client.ui.reminders.ReminderDetailViewModel;
import com.garlador.client.widget.form.FormWidget;

import app.reminder2.TaggedDelegate;

import app.config2.BindingAdapters;

import app.config2.AppConfig;

import app.analytics.ColorUtils2;

import app.listeners.ReminderSaveListener;

import app.request.DataCallback;

import appcore.CompositeCallback;

public class ActivityReminderDetailBindingImpl extends ActivityReminderDetailBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Eighteen binding slots; the layout at index 1 contains three view_form_title includes
        // that land in slots 12, 13 and 14.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(1, new String[]{"view_form_title", "view_form_title", "view_form_title"}, new int[]{12, 13, 14}, new int[]{R.layout.view_form_title, R.layout.view_form_title, R.layout.view_form_title});
        // Views that have an id but no binding expression get fixed slots 15 to 17, so mapBindings
        // can place them in the array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 15);
        sViewsWithIds.put(R.id.ChoosePetField, 16);
        sViewsWithIds.put(R.id.toggle_button_content, 17);
    }

    // views
    @NonNull
    public final ConstraintLayout mboundView10;
    // variables
    public ReminderSaveListener mClickHandler;
    /**
     * Bits: 0x1 secondFormTitle, 0x2 isOwner LiveData, 0x4 firstFormTitle, 0x8 viewModel, 0x10
     * thirdFormTitle, 0x20–0x2000 single view model properties, 0x4000 full invalidation. The
     * constructor's invalidateAll replaces the initial -1.
     */
    public long mDirtyFlags = -1L;

    // listeners
    public final TaggedDelegate titleTextWatcher = new TaggedDelegate(this, 12);
    /**
     * These listeners are created once per binding and attached only during a full invalidation,
     * so supplying a new view model does not re-attach them.
     */
    public final DataCallback remindSwitchListener = new DataCallback(this, 12);
    public final CompositeCallback repeatSwitchListener = new CompositeCallback(this, 12);

    public ActivityReminderDetailBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // mapBindings walks the inflated tree once and fills an 18-entry array indexed by the
        // slots above; the private constructor then casts each entry to its view type.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    @SuppressLint("RestrictedApi")
    private ActivityReminderDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (MaterialButton) bindings[11], (ChoosePetView) bindings[16], (MaterialTextView) bindings[4], (TextInputEditText) bindings[3], (MaterialTextView) bindings[6], (MaterialTextView) bindings[5], (FormWidget) bindings[2], (SwitchMaterial) bindings[8], (SwitchMaterial) bindings[9], (Toolbar) bindings[15], (ViewFormTitleBinding) bindings[13], (ViewFormTitleBinding) bindings[12], (ViewFormTitleBinding) bindings[14], (AppCompatTextView) bindings[7]);
        // Clears the tags that mapBindings used to locate each bound view, leaving those views
        // with no tag.
        this.saveButton.setTag(null);
        this.repeatView.setTag(null);
        this.noteInput.setTag(null);
        this.dateView.setTag(null);
        this.timeView.setTag(null);
        this.reminderForm.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        this.mboundView10 = (ConstraintLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.enabledSwitch.setTag(null);
        this.repeatSwitch.setTag(null);
        // Registering the three title bindings as contained bindings ties their rebinds to this
        // binding.
        setContainedBinding(this.firstFormTitle);
        setContainedBinding(this.secondFormTitle);
        setContainedBinding(this.thirdFormTitle);
        this.footerText.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first pass, and that pass runs the one-time
        // setup block in executeBindings.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing drops any single-property bits; they are redundant
            // because every mask in executeBindings includes 0x4000.
            mDirtyFlags = 0x4000L;
        }
        secondFormTitle.invalidateAll();
        firstFormTitle.invalidateAll();
        thirdFormTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any of this binding's own bits counts, including the form-title bits that only lead
            // to the included bindings' passes; otherwise each include is asked in turn.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (secondFormTitle.hasPendingBindings()) {
            return true;
        }
        if (firstFormTitle.hasPendingBindings()) {
            return true;
        }
        if (thirdFormTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 0 is recognised; any other id returns false and leaves the state
        // unchanged.
        if (0 == variableId) {
            ReminderDetailViewModel viewModel = (ReminderDetailViewModel) variable;
            // Watching the view model under local id 3 routes its property notifications to
            // onChangeViewModel; registering a new object drops the old registration.
            updateRegistration(3, viewModel);
            this.viewModel = viewModel;
            synchronized (this) {
                // Bit 0x8 is part of every mask in executeBindings, so a new view model recomputes
                // every view value.
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(0);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    @SuppressLint("RestrictedApi")
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot used at registration: 1 for the isOwner LiveData and 3 for the
        // view model, while 0, 2 and 4 map to the included title bindings. Returning true tells
        // the framework that a rebind is needed.
        switch (localFieldId) {
            case 0:
                return onChangeRemarkField12((ViewFormTitleBinding) object, fieldId);
            case 1:
                return onChangeViewModelIsOwner((LiveData) object, fieldId);
            case 2:
                return onChangeRemarkField11((ViewFormTitleBinding) object, fieldId);
            case 3:
                return onChangeViewModel((ReminderDetailViewModel) object, fieldId);
            case 4:
                return onChangeRemarkField13((ViewFormTitleBinding) object, fieldId);
        }
        return false;
    }

    @SuppressLint("RestrictedApi")
    private boolean onChangeViewModel(ReminderDetailViewModel viewModel, int fieldId) {
        // Id 0 means all properties changed, so it sets the same bit as a new view model. Each
        // other recognised id sets one bit that selects its block: id 147 sets 0x800, which only
        // the 0x4808 mask matches, so only the enabledSwitch checked state is refreshed. Unknown
        // ids return false and cause no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 95) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == 94) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == 320) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        } else if (fieldId == 107) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        } else if (fieldId == 398) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        } else if (fieldId == 323) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        } else if (fieldId == 147) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        } else if (fieldId == 5) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        } else if (fieldId == 427) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    @SuppressLint("RestrictedApi")
    private boolean onChangeViewModelIsOwner(LiveData ViewModelIsOwner, int fieldId) {
        // Only a change to the LiveData value (id 0) matters; it sets 0x2, which recomputes the
        // owner-only visibility.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @SuppressLint("RestrictedApi")
    private boolean onChangeRemarkField12(ViewFormTitleBinding RemarkField12, int fieldId) {
        // This bit (0x1) lies outside 0x7feaL, so the next pass recomputes no values here and only
        // re-executes the included bindings.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @SuppressLint("RestrictedApi")
    private boolean onChangeRemarkField11(ViewFormTitleBinding RemarkField11, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @SuppressLint("RestrictedApi")
    private boolean onChangeRemarkField13(ViewFormTitleBinding RemarkField13, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    @SuppressLint("RestrictedApi")
    public final void executeBindings() {
        // Taking and zeroing the flags under the lock means that a change arriving during this
        // pass sets fresh bits and gets its own pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once so that every block works on the same instance; each block
        // tolerates null by keeping the defaults declared below (false, null or 0).
        ReminderDetailViewModel viewModel = this.viewModel;
        int viewModelIsOwnerVisibility = 0;
        boolean viewModelIsViewModeNot = false;
        Integer viewModelTypeLabelId = null;
        String viewModelReminderTitle = null;
        ReminderSaveListener viewModelClickHandler = null;
        Paging3Adapter viewModelGetPagingAdapter = null;
        String timeFormatterTime = null;
        boolean viewModelRemindEnabled = false;
        boolean viewModelHasValidState = false;
        String timeFormatterDate = null;
        int viewModelIsViewModeInt8int0 = 0;
        boolean viewModelIsTypeUnsetNot = false;
        boolean viewModelSyncedToCalendar = false;
        // 0x7feaL covers every view-model bit plus 0x2 and 0x4000, so changes to the form-title
        // bits alone skip all value computation.
        if ((dirtyFlags & 0x7feaL) != 0) {

            if ((dirtyFlags & 0x4028L) != 0) {
                boolean viewModelIsTypeUnset = false;
                if (viewModel != null) {
                    viewModelIsTypeUnset = viewModel.isTypeUnset();
                }
                // The value is inverted, so a reminder whose type is unset leaves the second form
                // title collapsed.
                viewModelIsTypeUnsetNot = !viewModelIsTypeUnset;
            }
            if ((dirtyFlags & 0x400aL) != 0) {
                LiveData viewModelIsOwner = null;
                if (viewModel != null) {
                    viewModelIsOwner = viewModel.isOwner;
                }
                // Re-subscribes to whatever LiveData the view model holds now, which moves the
                // observer if isOwner was replaced. A null LiveData, or one with no value, unboxes
                // to false and sets GONE; the LiveData is observed only once a lifecycle owner has
                // been set.
                updateLiveDataRegistration(1, viewModelIsOwner);
                boolean isOwner = ViewDataBinding.safeUnbox(viewModelIsOwner != null ? (Boolean) viewModelIsOwner.getValue() : null);
                if ((dirtyFlags & 0x400aL) != 0) {
                    if (isOwner) {
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                    }
                }

                viewModelIsOwnerVisibility = isOwner ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x4088L) != 0) {
                boolean isViewMode = false;
                if (viewModel != null) {
                    isViewMode = viewModel.isViewMode;
                }
                if ((dirtyFlags & 0x4088L) != 0) {
                    if (isViewMode) {
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                    }
                }

                viewModelIsViewModeNot = !isViewMode;
                // View mode disables the four inputs and hides mboundView10; edit mode enables
                // them and shows it.
                viewModelIsViewModeInt8int0 = isViewMode ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x4408L) != 0) {
                OptionItem viewModelTypeOption = null;
                if (viewModel != null) {
                    viewModelTypeOption = OptionItem.fromValue(viewModel.reminder.getRepeat());
                }
                // If fromValue returns null, the label id stays null and setTextRes receives
                // null.
                if (viewModelTypeOption != null) {
                    viewModelTypeLabelId = viewModelTypeOption.labelRes;
                }
            }
            if ((dirtyFlags & 0x4048L) != 0) {
                if (viewModel != null) {
                    viewModelReminderTitle = viewModel.reminder.getTitle();
                }
            }
            if ((dirtyFlags & 0x4008L) != 0) {
                if (viewModel != null) {
                    // The save listener is created on first use and reused, with only its
                    // viewModel reference replaced. With a null view model, the button gets a null
                    // listener and the form a null adapter.
                    viewModelClickHandler = this.mClickHandler;
                    if (viewModelClickHandler == null) {
                        viewModelClickHandler = new ReminderSaveListener();
                        this.mClickHandler = viewModelClickHandler;
                    }
                    viewModelClickHandler.viewModel = viewModel;
                    viewModelGetPagingAdapter = viewModel.getPagingAdapter();
                }
            }
            if ((dirtyFlags & 0x5008L) != 0) {
                if (viewModel != null) {
                    viewModelSyncedToCalendar = viewModel.syncedToCalendar;
                }
            }
            if ((dirtyFlags & 0x4208L) != 0) {
                if (viewModel != null) {
                    // The time and date strings both come from viewModel.calendar but sit under
                    // separate bits (0x200 and 0x100), so one can refresh without the other.
                    timeFormatterTime = TimeFormatter.formatClockTime(viewModel.calendar.getTimeInMillis());
                }
            }
            if ((dirtyFlags & 0x4808L) != 0) {
                // A null viewModel or a null enableShare leaves the switch unchecked.
                viewModelRemindEnabled = ViewDataBinding.safeUnbox(viewModel != null ? viewModel.reminder.getEnableShare() : null);
            }
            if ((dirtyFlags & 0x6008L) != 0) {
                if (viewModel != null) {
                    viewModelHasValidState = viewModel.hasValidState;
                }
            }
            if ((dirtyFlags & 0x4108L) != 0) {
                if (viewModel != null) {
                    timeFormatterDate = TimeFormatter.formatShortDate(viewModel.calendar.getTimeInMillis(), true);
                }
            }
        }
        // one-time setup after invalidateAll
        if ((dirtyFlags & 0x4000L) != 0) {
            // launchCount is read only in this block, so a later change to it takes effect only at
            // the next full invalidation; it feeds the tint of the save button and of both
            // switches.
            int launchCount = AppConfig.launchCount;
            ColorUtils2.applyTint(launchCount, this.saveButton);
            TextViewBindingAdapter.setTextWatcher(this.noteInput, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, titleTextWatcher);
            BindingAdapters.setSwitchTint(this.enabledSwitch, launchCount);
            CompoundButtonBindingAdapter.setListeners(this.enabledSwitch, null, remindSwitchListener);
            BindingAdapters.setSwitchTint(this.repeatSwitch, launchCount);
            CompoundButtonBindingAdapter.setListeners(this.repeatSwitch, null, repeatSwitchListener);
            // The first and third sections start collapsed; the second section's expanded state
            // comes from the view model in the 0x4028 block below.
            this.firstFormTitle.setTitle(getRoot().getResources().getString(2132018456));
            this.firstFormTitle.setExpanded(false);
            this.secondFormTitle.setTitle(getRoot().getResources().getString(2132018745));
            this.thirdFormTitle.setTitle(getRoot().getResources().getString(2132018331));
            this.thirdFormTitle.setExpanded(false);
        }
        if ((dirtyFlags & 0x6008L) != 0) {
            // A null view model leaves hasValidState false, so the save button is disabled.
            this.saveButton.setEnabled(viewModelHasValidState);
        }
        if ((dirtyFlags & 0x4008L) != 0) {
            this.saveButton.setOnClickListener(viewModelClickHandler);
            this.reminderForm.setAdapter(viewModelGetPagingAdapter);
        }
        if ((dirtyFlags & 0x4088L) != 0) {
            this.repeatView.setEnabled(viewModelIsViewModeNot);
            this.noteInput.setEnabled(viewModelIsViewModeNot);
            this.dateView.setEnabled(viewModelIsViewModeNot);
            this.timeView.setEnabled(viewModelIsViewModeNot);
            this.mboundView10.setVisibility(viewModelIsViewModeInt8int0);
        }
        if ((dirtyFlags & 0x4108L) != 0) {
            // repeatView shows the formatted date, noteInput the reminder title, dateView the
            // repeat option's label and timeView the clock time.
            TextViewBindingAdapter.setText(this.repeatView, timeFormatterDate);
        }
        if ((dirtyFlags & 0x4048L) != 0) {
            TextViewBindingAdapter.setText(this.noteInput, viewModelReminderTitle);
        }
        if ((dirtyFlags & 0x4408L) != 0) {
            BindingAdapters.setTextRes(this.dateView, viewModelTypeLabelId);
        }
        if ((dirtyFlags & 0x4208L) != 0) {
            TextViewBindingAdapter.setText(this.timeView, timeFormatterTime);
        }
        if ((dirtyFlags & 0x400aL) != 0) {
            // The enabled switch and the footer are shown only for owners.
            this.enabledSwitch.setVisibility(viewModelIsOwnerVisibility);
            this.footerText.setVisibility(viewModelIsOwnerVisibility);
        }
        if ((dirtyFlags & 0x4808L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.enabledSwitch, viewModelRemindEnabled);
        }
        if ((dirtyFlags & 0x5008L) != 0) {
            // repeatSwitch mirrors syncedToCalendar, and is unchecked when there is no view model.
            CompoundButtonBindingAdapter.setChecked(this.repeatSwitch, viewModelSyncedToCalendar);
        }
        if ((dirtyFlags & 0x4028L) != 0) {
            this.secondFormTitle.setExpanded(viewModelIsTypeUnsetNot);
        }
        // Included bindings run last, so the titles and expanded states set earlier in this pass
        // reach their views in the same pass.
        executeBindingsOn(secondFormTitle);
        executeBindingsOn(firstFormTitle);
        executeBindingsOn(thirdFormTitle);
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Forwarding the owner lets the included bindings observe LiveData under the same
        // lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        secondFormTitle.setLifecycleOwner(lifecycleOwner);
        firstFormTitle.setLifecycleOwner(lifecycleOwner);
        thirdFormTitle.setLifecycleOwner(lifecycleOwner);
    }
}
