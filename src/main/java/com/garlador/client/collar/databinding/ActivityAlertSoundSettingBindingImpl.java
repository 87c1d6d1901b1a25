/*
 * Concrete binding that finds the alert sound screen's views by slot, watches the
 * AlertSoundSettingViewModel and copies its state into those views. Changes are recorded as bits
 * in dirtyFlags: setVariable and onChangeViewModel set bits, and invalidateAll sets a bit that
 * covers everything. executeBindings takes and clears the flags under the instance lock, then
 * updates only the views tied to the bits that were set. One AlertSoundSaveClickListener is
 * created on first use and reused, pointed each time at the current view model.
 */
package com.garlador.client.collar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.clicklisteners.AlertSoundSaveClickListener;

import com.garlador.client.collar.R;
import com.garlador.client.collar.ui.AlertSoundSettingViewModel;
import com.garlador.client.collar.widget.IOSStyleSeekBar;
import com.garlador.client.core.BindEnableAdapter;

public class ActivityAlertSoundSettingBindingImpl extends ActivityAlertSoundSettingBinding  {

    /**
     * Maps the ids of views with no binding expression to their slots, 6 to 12, in the array
     * filled by mapBindings; slots 0 to 5 are the tagged views that get bound.
     */
    public static final SparseIntArray viewIdMap;
    public AlertSoundSaveClickListener soundClickListener;
    /**
     * Starts with every bit set, and the constructor's invalidateAll narrows it to 0x8. Bit 0x1
     * marks the view model as changed, 0x2 its field 251, and 0x4 its field 433.
     */
    public long dirtyFlags = -1L;
    public final View mboundView2;
    public final AppCompatTextView mboundView3;
    public final View mboundView4;
    public final AppCompatTextView mboundView5;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.toolbar, 6);
        viewIdMap.put(R.id.master_switch_section, 7);
        viewIdMap.put(R.id.sound_switch, 8);
        viewIdMap.put(R.id.volume_section, 9);
        viewIdMap.put(R.id.volume_value, 10);
        viewIdMap.put(R.id.save_btn, 11);
        viewIdMap.put(R.id.volume_seek_bar, 12);
    }

    public ActivityAlertSoundSettingBindingImpl(View root, DataBindingComponent bindingComponent) {
        // 13 is the total number of view slots, one past the highest slot in viewIdMap.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, viewIdMap));
    }

    private ActivityAlertSoundSettingBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root
            , (RecyclerView) bindings[1]
            , (IOSStyleSeekBar) bindings[12]
            );
        // views without bindings, only type-checked
        ConstraintLayout masterSwitchSection = (ConstraintLayout) bindings[7];
        ConstraintLayout volumeSection = (ConstraintLayout) bindings[9];
        AppCompatImageView saveBtn = (AppCompatImageView) bindings[11];
        Toolbar toolbar = (Toolbar) bindings[6];
        AppCompatTextView soundSwitch = (AppCompatTextView) bindings[8];
        AppCompatTextView volumeValue = (AppCompatTextView) bindings[10];
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView2 = (View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);

        // Schedules the first pass with every view marked, so all slots get values even before
        // setVariable is called.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x8 falls inside every mask tested in executeBindings (0x9, 0xb, 0xd, 0xf), so
                // the next pass rebinds all views.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Variable id 0 is the only one accepted; any other id returns false, so the caller knows
        // nothing was applied.
        if (variableId == 0) {
            AlertSoundSettingViewModel viewModel = (AlertSoundSettingViewModel) variable;
            // Moves the change observer to the new view model in local slot 0, so that its later
            // notifications arrive in onFieldChange.
            updateRegistration(0, viewModel);
            this.viewModel = viewModel;
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(0);
            super.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local slot 0 is the view model registered in setVariable; returning true tells the base
        // class that a rebind is needed.
        switch (localFieldId) {
        case 0 :
            return onChangeViewModel((AlertSoundSettingViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(AlertSoundSettingViewModel viewModel, int fieldId) {
        // Field 0 means the whole model changed and marks everything that depends on it. Going by
        // the masks in executeBindings, 251 affects only the enabled-driven views and 433 only the
        // progress text.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 251) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 433) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags in one locked step, so a change reported while the views are
        // being updated sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int viewModelEnabledViewGONEViewVISIBLE = 0;
        String viewModelProgressPercentText = null;
        BindEnableAdapter viewModelAdapter = null;
        AlertSoundSaveClickListener viewModelSaveAndClose = null;
        AlertSoundSettingViewModel viewModel = this.viewModel;
        boolean viewModelEnabled = false;

        if ((dirtyFlags & 0xfL) != 0) {
                // With a null view model the adapter and click listener stay null, so the writes
                // below clear them from the views.
                if ((dirtyFlags & 0x9L) != 0 && viewModel != null) {
                        viewModelAdapter = viewModel.getAdapter();
                        if (soundClickListener == null) {
                            soundClickListener = new AlertSoundSaveClickListener();
                        }
                        viewModelSaveAndClose = soundClickListener;
                        viewModelSaveAndClose.viewModel = viewModel;
                }


                // The int cast truncates toward zero, so a progress of 0.456 becomes 45 before the
                // % suffix is added; a null view model gives 0.
                if ((dirtyFlags & 0xdL) != 0) {
                        // progress is shown as a whole percentage
                        viewModelProgressPercentText = androidx.concurrent.futures.StringAndMathUtils.intWithSuffix((int) ((viewModel != null ? viewModel.progress : 0.0f) * 100.0f), "%");
                }


                // An enabled model hides mboundView2 and mboundView4 and enables mboundView5; a
                // disabled or null model shows both views and disables mboundView5.
                if ((dirtyFlags & 0xbL) != 0) {

                        if (viewModel != null) {
                                viewModelEnabled = viewModel.enabled;
                        }
                    if((dirtyFlags & 0xbL) != 0) {
                        if(viewModelEnabled) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }

                        viewModelEnabledViewGONEViewVISIBLE = ((viewModelEnabled) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
        }

        // Each group of views is written only when one of its bits is set. For example, a change
        // to field 433 alone (0x4) fails the 0xb and 0x9 masks and updates only mboundView3's
        // text.
        if ((dirtyFlags & 0xbL) != 0) {
            this.mboundView2.setVisibility(viewModelEnabledViewGONEViewVISIBLE);
            this.mboundView4.setVisibility(viewModelEnabledViewGONEViewVISIBLE);
            this.mboundView5.setEnabled(viewModelEnabled);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, viewModelProgressPercentText);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.mboundView5.setOnClickListener(viewModelSaveAndClose);
            this.recyclerView.setAdapter(viewModelAdapter);
        }
    }
}
