/*
 * Drives a waste-bag settings screen from a WasteBagSettingViewModel. Notifications from the view
 * model land in onChangeViewModel, which maps field id 0 and three specific field ids to dirty
 * bits 0x1, 0x2, 0x4 and 0x8, while invalidateAll sets 0x10. executeBindings copies those bits and
 * recomputes only the groups whose masks they hit: device text, icon and action button (0x11);
 * mode-driven enabled and checked states (0x13); the waste-bag count (0x15); and the daily usage
 * count (0x19). The stepper value-changed listeners are attached only on a full invalidation
 * (0x10).
 */
package com.garlador.client.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.feedback2.ViewBindingListener;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.navigation.MultiCaseCallback;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.garlador.client.data.ViewCallbackHandler;
import com.garlador.client.db.entity.DeviceEntity;
import com.garlador.client.db.entity.PetCardEntity;
import com.garlador.client.ui.device.wasteBag.WasteBagSettingViewModel;
import com.garlador.client.widget.QuantityControl;

import app.listeners.WasteBagSettingClickListener;

import app.config2.AppConfig;
import app.config2.BindingAdapters;

public class ActivityWasteBagSettingBindingImpl extends ActivityWasteBagSettingBinding 
{
    /**
     * Bit 0x1 stands for the whole view model, bits 0x2, 0x4 and 0x8 for one field each as mapped
     * in onChangeViewModel, and 0x10 for a full rebind.
     */
    public long dirtyFlags;
    public static final SparseIntArray viewIdToIndex;
    /**
     * Created on the first bind that has a view model and reused afterwards; each pass updates
     * only its viewModel field.
     */
    public WasteBagSettingClickListener mAppCompatButtonClickListener;
    /**
     * Read when the stepper listeners are attached during a full rebind, each wrapped in a
     * MultiCaseCallback with case 2.
     */
    public ViewBindingListener mHandlerCallbackAndroidXDatabindingAdaptersViewBindingListener;
    public ViewCallbackHandler mHandlerCallbackAndroidXDatabindingAdaptersViewBindingListener1;
    static {
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(2131363636,11);
        viewIdToIndex.put(2131362053,12);
        viewIdToIndex.put(2131363970,13);
        viewIdToIndex.put(2131362054,14);
        viewIdToIndex.put(2131363971,15);
    }
    /**
     * The parameter names differ from the base fields; arguments are passed by position, so
     * countControl is stored as quantityControl and consumptionControl is stored as countControl.
     */
    public ActivityWasteBagSettingBindingImpl(DataBindingComponent bindingComponent, View root, MaterialButton actionButton, AppCompatImageView iconView, ConstraintLayout contentLayout, QuantityControl countControl, QuantityControl consumptionControl, SwitchMaterial enableSwitch, SwitchMaterial reminderSwitch, AppCompatTextView deviceName, AppCompatTextView deviceId, AppCompatTextView stockLabel, AppCompatTextView recordLabel) {
        super(bindingComponent, root, actionButton, iconView, contentLayout, countControl, consumptionControl, enableSwitch, reminderSwitch, deviceName, deviceId, stockLabel, recordLabel
        );
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        WasteBagSettingViewModel viewModelVal = mViewModel;
        String deviceNameText = null;
        boolean viewModelModeConstWasteBagSetting;
        String actionButtonText;
        int wastebagsValue;
        int dailyUsageValue;
        String deviceIconUrl;
        WasteBagSettingClickListener viewModelOnClickAndroidViewViewOnClickListener1;
        boolean viewModelModeConstWasteBagSetting3;

        // 0x1f is the union of every input bit, so any pending change enters this compute block;
        // outputs that are not recomputed fall back to defaults, but each is written only if its
        // own mask is hit.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x13L) != 0) {
                // read viewModel.mode
                int viewModelMode = (viewModelVal != null) ? viewModelVal.mode : 0;
                viewModelModeConstWasteBagSetting = viewModelMode == 2;
                viewModelModeConstWasteBagSetting3 = viewModelMode == 1;
            } else {
                viewModelModeConstWasteBagSetting3 = false;
                viewModelModeConstWasteBagSetting = false;
            }
            if ((dirtyFlags & 0x11L) != 0) {
                boolean viewModelSourceIsNotNull;
                // With a null view model the subtitle text stays null, the button listener is
                // null, and the button shows the second of its two strings.
                if (viewModelVal != null) {
                    DeviceEntity viewModelDeviceDetail = viewModelVal.deviceDetail;
                    // brand name and device name on two lines, or the device name alone
                    deviceNameText = viewModelDeviceDetail == null ? ""
                            : viewModelDeviceDetail.getBrandName() != null && !viewModelDeviceDetail.getBrandName().isEmpty()
                            ? viewModelDeviceDetail.getBrandName() + "\n" + viewModelDeviceDetail.getDeviceName()
                            : viewModelDeviceDetail.getDeviceName();
                    DeviceEntity viewModelDeviceDetail1 = viewModelVal.deviceDetail;
                    if (viewModelDeviceDetail1 != null && viewModelDeviceDetail1.getDeviceIcon() != null) {
                        // The URL is AppConfig.ossBaseUrl, then the stored icon path, then a _w320
                        // suffix; if there is no device or no icon path, the URL is null.
                        deviceIconUrl = AppConfig.ossBaseUrl + viewModelDeviceDetail1.getDeviceIcon() + "_w320";
                    } else {
                        deviceIconUrl = null;
                    }
                    viewModelOnClickAndroidViewViewOnClickListener1 = this.mAppCompatButtonClickListener;
                    if (viewModelOnClickAndroidViewViewOnClickListener1 == null) {
                        viewModelOnClickAndroidViewViewOnClickListener1 = new WasteBagSettingClickListener();
                        this.mAppCompatButtonClickListener = viewModelOnClickAndroidViewViewOnClickListener1;
                    }
                    // The same listener object is repointed at the current view model on each
                    // pass, so clicks reach the latest instance without a new listener being
                    // created.
                    viewModelOnClickAndroidViewViewOnClickListener1.viewModel = viewModelVal;
                    viewModelSourceIsNotNull = viewModelVal.source != null;
                } else {
                    deviceIconUrl = null;
                    viewModelOnClickAndroidViewViewOnClickListener1 = null;
                    viewModelSourceIsNotNull = false;
                }
                if ((dirtyFlags & 0x11L) != 0) {
                    if (viewModelSourceIsNotNull) {
                        dirtyFlags |= 0x40L;
                    }
                    else {
                        dirtyFlags |= 0x20L;
                    }
                }
                // The button label depends only on whether the view model's source is non-null:
                // one string resource when it is set, the other when it is null or there is no
                // view model.
                actionButtonText = this.actionButton.getResources().getString(viewModelSourceIsNotNull ? 2132017307 : 2132017385);
            } else {
                deviceIconUrl = null;
                viewModelOnClickAndroidViewViewOnClickListener1 = null;
                actionButtonText = null;
            }
            PetCardEntity viewModelPetCard;
            // The count falls back to 0 when the bit is clear, when the view model or pet card is
            // null, or when getWasteBags returns null; the null check comes first so the value is
            // not unboxed from null.
            if ((dirtyFlags & 0x15L) != 0 && viewModelVal != null && (viewModelPetCard = viewModelVal.petCard) != null && viewModelPetCard.getWasteBags() != null) {
                wastebagsValue = viewModelPetCard.getWasteBags();
            } else {
                wastebagsValue = 0;
            }
            if ((dirtyFlags & 0x19L) != 0 && viewModelVal != null) {
                PetCardEntity viewModelPetCard1 = viewModelVal.petCard;
                // Daily usage follows the same fallback: 0 unless the bit is set and the view
                // model, the pet card and getDailyUsage are all non-null.
                dailyUsageValue = viewModelPetCard1 != null && viewModelPetCard1.getDailyUsage() != null ? viewModelPetCard1.getDailyUsage().intValue() : 0;
            } else {
                dailyUsageValue = 0;
            }
        } else {
            // No bits are set, so every output takes a default and none of the write blocks below
            // run.
            viewModelOnClickAndroidViewViewOnClickListener1 = null;
            actionButtonText = null;
            deviceIconUrl = null;
            dailyUsageValue = 0;
            viewModelModeConstWasteBagSetting = false;
            viewModelModeConstWasteBagSetting3 = false;
            wastebagsValue = 0;
        }
        // The button gets a null listener when there is no view model, so no click handler stays
        // attached while the view model is null.
        if ((dirtyFlags & 0x11L) != 0) {
            TextViewBindingAdapter.setText(this.actionButton, actionButtonText);
            this.actionButton.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener1);
            BindingAdapters.loadImageWithPlaceholders(this.iconView, deviceIconUrl, null, null, null, false, null);
            TextViewBindingAdapter.setText(this.subtitleText, deviceNameText);
        }
        // The steppers and most text views follow mode 1, while checkSwitch and labelText follow
        // mode 2, so at most one of the two switches is checked.
        if ((dirtyFlags & 0x13L) != 0) {
            this.quantityControl.setEnable(viewModelModeConstWasteBagSetting3);
            this.countControl.setEnable(viewModelModeConstWasteBagSetting3);
            CompoundButtonBindingAdapter.setChecked(this.enableSwitch, viewModelModeConstWasteBagSetting3);
            CompoundButtonBindingAdapter.setChecked(this.checkSwitch, viewModelModeConstWasteBagSetting);
            this.titleText.setEnabled(viewModelModeConstWasteBagSetting3);
            this.labelText.setEnabled(viewModelModeConstWasteBagSetting);
            this.hintText.setEnabled(viewModelModeConstWasteBagSetting3);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            this.quantityControl.setValue(wastebagsValue);
        }
        // Only a full invalidation (0x10) attaches the stepper listeners; ordinary view model
        // changes leave them in place.
        if ((dirtyFlags & 0x10L) != 0) {
            this.quantityControl.setOnValueChangedListener(new MultiCaseCallback(this.mHandlerCallbackAndroidXDatabindingAdaptersViewBindingListener, 2));
            this.countControl.setOnValueChangedListener(new MultiCaseCallback(this.mHandlerCallbackAndroidXDatabindingAdaptersViewBindingListener1, 2));
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.countControl.setValue(dailyUsageValue);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x10 lies inside every mask (0x11, 0x13, 0x15, 0x19) and also triggers the
                // listener block, so this rebinds everything.
                dirtyFlags = 0x10L;
        }
        requestRebind();
    }
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
        case 0 :
            WasteBagSettingViewModel viewModel = (WasteBagSettingViewModel) variable;
            // Slot 0 is the only observable; property notifications from the view model come back
            // through onFieldChange with localFieldId 0.
            updateRegistration(0, viewModel);
            this.mViewModel = viewModel;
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
            return onChangeViewModel((WasteBagSettingViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(WasteBagSettingViewModel object, int fieldId) {
        // Field id 0 marks the whole view model (0x1). Each other listed id sets one bit; for
        // example, id 451 sets 0x4, which only the 0x15 mask uses, so only the waste-bag count is
        // rewritten. Unlisted ids return false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 228) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 451) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 106) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
}
