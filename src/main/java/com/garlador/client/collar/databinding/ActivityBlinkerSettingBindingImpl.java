/*
 * Concrete binding for the blinker setting screen that finds its views by slot, observes the
 * BlinkerSettingViewModel in local slot 0 and pushes the model's state into those views. Bit 0x1
 * in dirtyFlags marks a new or wholly changed model, 0x2 its field 16, and 0x4 a full
 * invalidation. executeBindings clears these bits under the lock and then sets click listeners,
 * visibilities based on blinker type and bound state, and the switch's checked state. Seven
 * listener objects are created on the first pass that has a non-null view model and are pointed at
 * the current model on each later pass.
 */
package com.garlador.client.collar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.garlador.client.collar.R;
import com.garlador.client.collar.ui.BlinkerSettingViewModel;

import app.clicklisteners.AlertSoundSettingOpenClickListener;
import app.clicklisteners.BlinkerButtonSettingClickListener;
import app.clicklisteners.BlinkerSettingConfirmClickListener;
import app.clicklisteners.BlinkerSettingLoadClickListener;
import app.clicklisteners.BlinkerSettingNullClickListener;
import app.clicklisteners.DeviceInfoOpenClickListener;

import app.listeners.BlinkerOrTagSwitchListener;

public class ActivityBlinkerSettingBindingImpl extends ActivityBlinkerSettingBinding  {

    /**
     * Slots 10 to 12 hold the toolbar, tag list and help button, which have no binding
     * expressions; the 13 given to mapBindings is the total slot count.
     */
    public static final SparseIntArray viewIdMap;
    /**
     * The listener fields are created lazily in executeBindings and kept for the life of the
     * binding; each pass sets their view model or target instead of allocating new ones.
     */
    public AlertSoundSettingOpenClickListener alertSoundSettingOpenClickListener;
    public DeviceInfoOpenClickListener deviceInfoOpenClickListener;
    public BlinkerSettingNullClickListener blinkerSettingNullClickListener;
    public BlinkerButtonSettingClickListener buttonSettingClickListener;
    public BlinkerSettingConfirmClickListener confirmClickListener;
    public BlinkerOrTagSwitchListener checkedChangeListener;
    public BlinkerSettingLoadClickListener loadClickListener;
    /**
     * Starts with all bits set; the constructor's invalidateAll narrows it to 0x4, which both
     * masks in executeBindings (0x5 and 0x7) include.
     */
    public long dirtyFlags = -1L;
    public final AppCompatTextView mboundView2;
    public final View mboundView3;
    public final AppCompatTextView mboundView4;
    public final AppCompatTextView mboundView5;
    public final View mboundView6;
    public final AppCompatTextView mboundView7;
    public final AppCompatTextView mboundView8;
    public final AppCompatTextView mboundView9;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.toolbar, 10);
        viewIdMap.put(R.id.tag_list, 11);
        viewIdMap.put(R.id.help_button, 12);
    }

    public ActivityBlinkerSettingBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, viewIdMap));
    }

    private ActivityBlinkerSettingBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root
            , (SwitchMaterial) bindings[1]
            );
        // views without bindings, only type-checked
        Toolbar toolbar = (Toolbar) bindings[10];
        AppCompatTextView helpButton = (AppCompatTextView) bindings[12];
        AppCompatTextView tagList = (AppCompatTextView) bindings[11];
        this.enableSwitch.setTag(null);
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        this.mboundView2 = (AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (View) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (AppCompatTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (AppCompatTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (AppCompatTextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);

        // Schedules the first pass with everything marked, so listeners and visibilities are set
        // before any view model arrives.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4L;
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
        // Only variable id 0 is accepted. The new model replaces any earlier one in observer slot
        // 0, and bit 0x1 makes the next pass rebind every listener, every visibility and the
        // switch.
        if (variableId == 0) {
            BlinkerSettingViewModel viewModel = (BlinkerSettingViewModel) variable;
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
        switch (localFieldId) {
        case 0 :
            return onChangeViewModel((BlinkerSettingViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(BlinkerSettingViewModel viewModel, int fieldId) {
        // Field 0 marks the whole model. Field 16 sets 0x2, which only the 0x7 mask covers, so it
        // re-reads enabledFlag and resets the switch's checked state without touching listeners or
        // visibilities.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 16) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags in one locked step, so a change reported during the pass sets
        // a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AlertSoundSettingOpenClickListener viewModelOpenAlertSoundSetting = null;
        BlinkerSettingNullClickListener viewModelAlertClickButtonSetting = null;
        BlinkerSettingViewModel viewModel = this.viewModel;
        BlinkerSettingConfirmClickListener viewModelGoToGatewayInfoFragment = null;
        boolean viewModelEnabledFlag = false;
        boolean viewModelUserBound = false;
        int viewModelBlinkerType = 0;
        BlinkerOrTagSwitchListener viewModelListenerBlinkerSwitch = null;
        BlinkerButtonSettingClickListener viewModelOpenButtonSetting = null;
        BlinkerSettingLoadClickListener viewModelLoadFromGateway = null;
        DeviceInfoOpenClickListener viewModelInfo = null;
        int viewModelBlinkerType4ViewVISIBLEViewGONE = 0;
        int viewModelBlinkerType5ViewVISIBLEViewGONE = 0;
        int viewModelUserBoundViewVISIBLEViewGONE = 0;

        // 0x7 covers all three change bits, so any recorded change enters this block.
        if ((dirtyFlags & 0x7L) != 0) {
                if ((dirtyFlags & 0x5L) != 0) {
                        // A null view model leaves every listener null, blinkerType at 0 and
                        // userBound false, so the pass clears all click listeners and hides
                        // mboundView2, 3, 5, 6 and 9.
                        if (viewModel != null) {
                            if (deviceInfoOpenClickListener == null) {
                                deviceInfoOpenClickListener = new DeviceInfoOpenClickListener();
                            }
                            viewModelInfo = deviceInfoOpenClickListener;
                            viewModelInfo.viewModel = viewModel;
                            viewModelBlinkerType = viewModel.blinkerType;
                            if (confirmClickListener == null) {
                                confirmClickListener = new BlinkerSettingConfirmClickListener();
                            }
                            viewModelGoToGatewayInfoFragment = confirmClickListener;
                            viewModelGoToGatewayInfoFragment.viewModel = viewModel;
                            viewModelUserBound = viewModel.userBound;
                            if (checkedChangeListener == null) {
                                checkedChangeListener = new BlinkerOrTagSwitchListener(2);
                            }
                            viewModelListenerBlinkerSwitch = checkedChangeListener;
                            viewModelListenerBlinkerSwitch.target = viewModel;
                            if (loadClickListener == null) {
                                loadClickListener = new BlinkerSettingLoadClickListener();
                            }
                            viewModelLoadFromGateway = loadClickListener;
                            viewModelLoadFromGateway.viewModel = viewModel;
                            if (buttonSettingClickListener == null) {
                                buttonSettingClickListener = new BlinkerButtonSettingClickListener();
                            }
                            viewModelOpenButtonSetting = buttonSettingClickListener;
                            viewModelOpenButtonSetting.viewModel = viewModel;
                            if (blinkerSettingNullClickListener == null) {
                                blinkerSettingNullClickListener = new BlinkerSettingNullClickListener();
                            }
                            viewModelAlertClickButtonSetting = blinkerSettingNullClickListener;
                            viewModelAlertClickButtonSetting.viewModel = viewModel;
                            if (alertSoundSettingOpenClickListener == null) {
                                alertSoundSettingOpenClickListener = new AlertSoundSettingOpenClickListener();
                            }
                            viewModelOpenAlertSoundSetting = alertSoundSettingOpenClickListener;
                            viewModelOpenAlertSoundSetting.viewModel = viewModel;
                        }
                    if((dirtyFlags & 0x5L) != 0) {
                        if(viewModelUserBound) {
                                dirtyFlags |= 0x10L;
                        }
                        else {
                                dirtyFlags |= 0x8L;
                        }
                    }
                    if((dirtyFlags & 0x5L) != 0) {
                        if(viewModelBlinkerType == 5) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }
                    if((dirtyFlags & 0x5L) != 0) {
                        if(viewModelBlinkerType == 4) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }

                    // blinkerType 4 shows mboundView2 and mboundView3, and type 5 shows
                    // mboundView5 and mboundView6. For example, type 5 leaves views 2 and 3 GONE
                    // and views 5 and 6 VISIBLE, and any other type hides all four. mboundView9 is
                    // shown only when the user is bound.
                    viewModelUserBoundViewVISIBLEViewGONE = ((viewModelUserBound) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    viewModelBlinkerType5ViewVISIBLEViewGONE = ((viewModelBlinkerType == 5) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    viewModelBlinkerType4ViewVISIBLEViewGONE = ((viewModelBlinkerType == 4) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }

                // enabledFlag is read on every pass, including a pass triggered only by a field 16
                // change.
                if (viewModel != null) {
                        viewModelEnabledFlag = viewModel.enabledFlag;
                }
        }
        // Listeners and visibilities are written only for bit 0x1 or 0x4; a field 16 change alone
        // keeps the ones set by an earlier pass.
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView2.setVisibility(viewModelBlinkerType4ViewVISIBLEViewGONE);
            this.mboundView2.setOnClickListener(viewModelOpenButtonSetting);
            this.mboundView3.setVisibility(viewModelBlinkerType4ViewVISIBLEViewGONE);
            this.mboundView4.setOnClickListener(viewModelOpenAlertSoundSetting);
            this.mboundView5.setVisibility(viewModelBlinkerType5ViewVISIBLEViewGONE);
            this.mboundView5.setOnClickListener(viewModelLoadFromGateway);
            this.mboundView6.setVisibility(viewModelBlinkerType5ViewVISIBLEViewGONE);
            this.mboundView7.setOnClickListener(viewModelInfo);
            this.mboundView8.setOnClickListener(viewModelAlertClickButtonSetting);
            this.mboundView9.setVisibility(viewModelUserBoundViewVISIBLEViewGONE);
            this.mboundView9.setOnClickListener(viewModelGoToGatewayInfoFragment);
            // No InverseBindingListener is passed, so the binding itself writes nothing back from
            // the switch; checked changes go to BlinkerOrTagSwitchListener, which holds the view
            // model as its target.
            CompoundButtonBindingAdapter.setListeners(this.enableSwitch, (android.widget.CompoundButton.OnCheckedChangeListener)viewModelListenerBlinkerSwitch, (androidx.databinding.InverseBindingListener)null);
        }
        // setChecked runs after the listener is attached in the same pass, so when enabledFlag
        // flips the switch here, any attached OnCheckedChangeListener is also called.
        if ((dirtyFlags & 0x7L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.enableSwitch, viewModelEnabledFlag);
        }
    }
}
