/*
 * Binds a notification settings screen to a NotificationsSettingViewModel. The screen has eight
 * switches and a progress bar. Each switch's checked state comes from one Boolean in
 * viewModel.settings, falling back to settings.enableDefault when that Boolean is null, while all
 * switches share one enabled state and one theme tint. setVariable and onFieldChange only set bits
 * in mDirtyFlags. executeBindings takes and clears those bits and updates each switch only when
 * its own mask matches, with toggle listeners and tint attached once on a full bind.
 */
package com.garlador.client.databinding;

import app.netstats.DelegateHolder;

import app.ui.bridge.MultiTypeCallback;

import app.remote.EditTextWatcher;

import app.listeners.NotificationPostSwitchListener;

import vip.CallbackDispatcher;

import app.bridge.CallbackBridge;

import app.family.sync.DialogHolder;

import app.listeners2.ListenerHub;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.lifecycle.LiveData;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.garlador.client.data.NotificationSettings;
import com.garlador.client.ui.setting.NotificationsSettingViewModel;

import app.config2.AppConfig;
import app.config2.BindingAdapters;

public class ActivityNotificationsSettingBindingImpl extends ActivityNotificationsSettingBinding {

    /**
     * These views are located by id and fill slots 10 to 23, after the root and the nine tagged
     * views in slots 0 to 9; mapBindings is told to fill 24 slots.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.garlador.client.R.id.toolbar, 10);
        sViewsWithIds.put(com.garlador.client.R.id.space_0, 11);
        sViewsWithIds.put(com.garlador.client.R.id.divider_0, 12);
        sViewsWithIds.put(com.garlador.client.R.id.card_marketing, 13);
        sViewsWithIds.put(com.garlador.client.R.id.group_reminders, 14);
        sViewsWithIds.put(com.garlador.client.R.id.label_walk, 15);
        sViewsWithIds.put(com.garlador.client.R.id.desc_walk, 16);
        sViewsWithIds.put(com.garlador.client.R.id.label_event, 17);
        sViewsWithIds.put(com.garlador.client.R.id.group_notifications, 18);
        sViewsWithIds.put(com.garlador.client.R.id.label_system, 19);
        sViewsWithIds.put(com.garlador.client.R.id.label_device, 20);
        sViewsWithIds.put(com.garlador.client.R.id.desc_device, 21);
        sViewsWithIds.put(com.garlador.client.R.id.label_post, 22);
        sViewsWithIds.put(com.garlador.client.R.id.desc_post, 23);
    }
    // two-way binding listeners for the "checked" state of each switch
    public final DelegateHolder reminderSwitchCheckedAttrChanged = new DelegateHolder(this, 12);
    public final MultiTypeCallback familySwitchCheckedAttrChanged = new MultiTypeCallback(this, 12);
    public final EditTextWatcher deviceSwitchCheckedAttrChanged = new EditTextWatcher(this, 12);
    public final NotificationPostSwitchListener postSwitchCheckedAttrChanged = new NotificationPostSwitchListener(this);
    public final CallbackDispatcher eventSwitchCheckedAttrChanged = new CallbackDispatcher(this, 12);
    public final CallbackBridge walkSwitchCheckedAttrChanged = new CallbackBridge(this, 12);
    public final DialogHolder marketingSwitchCheckedAttrChanged = new DialogHolder(this, 10);
    public final ListenerHub systemSwitchCheckedAttrChanged = new ListenerHub(this, 12);
    /**
     * Bits: 0x1 means the loading LiveData changed, 0x2 the view model was replaced or wholly
     * changed, 0x4 to 0x400 one view model property each, and 0x800 a full invalidate. Every bit
     * starts set until the constructor's invalidateAll replaces them with 0x800.
     */
    public long mDirtyFlags = -1L;
    // views
    public final SwitchMaterial reminderSwitch;
    public final SwitchMaterial familySwitch;
    public final SwitchMaterial deviceSwitch;
    public final SwitchMaterial postSwitch;
    public final SwitchMaterial eventSwitch;
    public final SwitchMaterial walkSwitch;
    public final SwitchMaterial marketingSwitch;
    public final SwitchMaterial systemSwitch;
    public final ProgressBar progressBar;

    public ActivityNotificationsSettingBindingImpl(View view, DataBindingComponent component) {
        // There are no included layouts, hence null for the includes.
        this(component, view, ViewDataBinding.mapBindings(component, view, 24, null, sViewsWithIds));
    }

    private ActivityNotificationsSettingBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // The base fields are filled from the id-mapped slots 11 to 14, so their tags are not
        // among those cleared below.
        super(component, view
            , (AppCompatTextView) bindings[13]
            , (AppCompatTextView) bindings[12]
            , (AppCompatTextView) bindings[11]
            , (View) bindings[14]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // After mapping, the binding tags on the root and on slots 1 to 9 are cleared.
        this.reminderSwitch = (SwitchMaterial) bindings[1];
        this.reminderSwitch.setTag(null);
        this.familySwitch = (SwitchMaterial) bindings[2];
        this.familySwitch.setTag(null);
        this.deviceSwitch = (SwitchMaterial) bindings[3];
        this.deviceSwitch.setTag(null);
        this.postSwitch = (SwitchMaterial) bindings[4];
        this.postSwitch.setTag(null);
        this.eventSwitch = (SwitchMaterial) bindings[5];
        this.eventSwitch.setTag(null);
        this.walkSwitch = (SwitchMaterial) bindings[6];
        this.walkSwitch.setTag(null);
        this.marketingSwitch = (SwitchMaterial) bindings[7];
        this.marketingSwitch.setTag(null);
        this.systemSwitch = (SwitchMaterial) bindings[8];
        this.systemSwitch.setTag(null);
        this.progressBar = (ProgressBar) bindings[9];
        this.progressBar.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x800 is in every mask tested by executeBindings,
                // so it covers any smaller bits already pending.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only variable id 0 is accepted; other ids return false.
        if (variableId == 0) {
            NotificationsSettingViewModel viewModel = (NotificationsSettingViewModel) variable;
            // Observes the view model as local field 1, so its property notifications reach
            // onFieldChange case 1.
            updateRegistration(1, viewModel);
            this.mviewModel = viewModel;
            synchronized(this) {
                // Bit 0x2 is in every view model mask, so replacing the view model recomputes
                // every switch, the enabled state and the progress bar.
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(0);
            super.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each property id sets one bit, and returning true asks for a rebind. Id 0, the
        // catch-all, sets 0x2, and 135 sets 0x4, used only for the enabled state. Ids 146, 140,
        // 137, 144, 139, 143, 145 and 148 set 0x8, 0x10, 0x20, 0x40, 0x80, 0x100, 0x200 and 0x400.
        // executeBindings reads these as the reminder, family, device, post, event, walk,
        // marketing and system settings.
        switch (localFieldId) {
            case 0 :
                // viewModel.loading
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                // viewModel and its bindable properties
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                if (fieldId == 135) {
                    synchronized(this) {
                            mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                if (fieldId == 146) {
                    synchronized(this) {
                            mDirtyFlags |= 0x8L;
                    }
                    return true;
                }
                if (fieldId == 140) {
                    synchronized(this) {
                            mDirtyFlags |= 0x10L;
                    }
                    return true;
                }
                // For example, id 137 sets 0x20, which only mask 0x822 contains. The next bind
                // then re-reads just the device setting and calls setChecked on deviceSwitch
                // alone.
                if (fieldId == 137) {
                    synchronized(this) {
                            mDirtyFlags |= 0x20L;
                    }
                    return true;
                }
                if (fieldId == 144) {
                    synchronized(this) {
                            mDirtyFlags |= 0x40L;
                    }
                    return true;
                }
                if (fieldId == 139) {
                    synchronized(this) {
                            mDirtyFlags |= 0x80L;
                    }
                    return true;
                }
                if (fieldId == 143) {
                    synchronized(this) {
                            mDirtyFlags |= 0x100L;
                    }
                    return true;
                }
                if (fieldId == 145) {
                    synchronized(this) {
                            mDirtyFlags |= 0x200L;
                    }
                    return true;
                }
                if (fieldId == 148) {
                    synchronized(this) {
                            mDirtyFlags |= 0x400L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Taking and zeroing the flags under the lock means changes that arrive during binding set
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NotificationsSettingViewModel viewModel = mviewModel;
        boolean postChecked = false;
        boolean familyChecked;
        boolean switchesEnabled;
        int viewModelLoadingViewVISIBLEViewGONE;
        boolean deviceChecked;
        boolean systemChecked;
        boolean eventChecked;
        boolean reminderChecked;
        boolean walkChecked;
        boolean marketingChecked;

        // 0xfff covers every bit, so this branch is skipped only when no bit is set. The defaults
        // in the else branch are then never applied, since every view update below tests a mask
        // that is also zero.
        if ((dirtyFlags & 0xfffL) != 0) {
            // A null settings gives false. Otherwise enableFamily wins, and enableDefault is used
            // only when enableFamily is null. For example, with enableFamily null and
            // enableDefault true, the switch shows checked.
            if ((dirtyFlags & 0x812L) != 0 && viewModel != null) {
                NotificationSettings settings = viewModel.settings;
                if (settings == null) {
                    familyChecked = false;
                } else {
                    Boolean enableFamily = settings.enableFamily;
                    familyChecked = enableFamily == null ? settings.enableDefault.booleanValue() : enableFamily.booleanValue();
                }
            } else {
                familyChecked = false;
            }
            // Switches are usable only when settings is loaded and enabled holds exactly TRUE;
            // Boolean.TRUE.equals treats a null value as false. No observer is registered on
            // enabled here, so it is read only when 0x2, 0x4 or 0x800 is set.
            if ((dirtyFlags & 0x806L) != 0 && viewModel != null && viewModel.settings != null && Boolean.TRUE.equals(viewModel.enabled.getValue())) {
                switchesEnabled = true;
            } else {
                switchesEnabled = false;
            }
            if ((dirtyFlags & 0x803L) != 0) {
                LiveData<Boolean> viewModelLoading = viewModel != null ? viewModel.loading : null;
                // The loading LiveData is re-registered as local field 0 on each pass, so a new
                // view model's LiveData becomes the one observed.
                updateLiveDataRegistration(0, viewModelLoading);
                // A null LiveData or a null value unboxes to false, hiding the progress bar.
                boolean loading = ViewDataBinding.safeUnbox(viewModelLoading != null ? viewModelLoading.getValue() : null);
                dirtyFlags |= loading ? 0x2000L : 0x1000L;
                viewModelLoadingViewVISIBLEViewGONE = loading ? View.VISIBLE : View.GONE;
            } else {
                // This value is not applied, because the progress bar update uses the same 0x803
                // mask.
                viewModelLoadingViewVISIBLEViewGONE = View.VISIBLE;
            }
            NotificationSettings deviceSettings;
            // Same rule as the family switch, using enableDevice: null settings gives false, and a
            // null enableDevice falls back to enableDefault.
            if ((dirtyFlags & 0x822L) != 0 && viewModel != null && (deviceSettings = viewModel.settings) != null) {
                Boolean enableDevice = deviceSettings.enableDevice;
                deviceChecked = enableDevice == null ? deviceSettings.enableDefault.booleanValue() : enableDevice.booleanValue();
            } else {
                deviceChecked = false;
            }
            // postChecked keeps its initial false when settings is null instead of being assigned
            // in an else branch, which gives the same result as the other switches.
            if ((dirtyFlags & 0x842L) != 0 && viewModel != null) {
                NotificationSettings settings = viewModel.settings;
                if (settings != null) {
                    Boolean enablePost = settings.enablePost;
                    postChecked = enablePost == null ? settings.enableDefault.booleanValue() : enablePost.booleanValue();
                }
            } else {
                postChecked = false;
            }
            // Each remaining switch repeats this pattern with its own Boolean and its own bit
            // alongside 0x2 and 0x800.
            if ((dirtyFlags & 0xc02L) != 0 && viewModel != null) {
                NotificationSettings settings = viewModel.settings;
                if (settings == null) {
                    systemChecked = false;
                } else {
                    Boolean enableSystem = settings.enableSystem;
                    systemChecked = enableSystem == null ? settings.enableDefault.booleanValue() : enableSystem.booleanValue();
                }
            } else {
                systemChecked = false;
            }
            NotificationSettings eventSettings;
            if ((dirtyFlags & 0x882L) != 0 && viewModel != null && (eventSettings = viewModel.settings) != null) {
                Boolean enableEvent = eventSettings.enableEvent;
                eventChecked = enableEvent == null ? eventSettings.enableDefault.booleanValue() : enableEvent.booleanValue();
            } else {
                eventChecked = false;
            }
            NotificationSettings reminderSettings;
            // For example, enableReminder set to false shows the switch unchecked even when
            // enableDefault is true, because a non-null per-setting value always wins.
            if ((dirtyFlags & 0x80aL) != 0 && viewModel != null && (reminderSettings = viewModel.settings) != null) {
                Boolean enableReminder = reminderSettings.enableReminder;
                reminderChecked = enableReminder == null ? reminderSettings.enableDefault.booleanValue() : enableReminder.booleanValue();
            } else {
                reminderChecked = false;
            }
            NotificationSettings walkSettings;
            if ((dirtyFlags & 0x902L) != 0 && viewModel != null && (walkSettings = viewModel.settings) != null) {
                Boolean enableWalk = walkSettings.enableWalk;
                walkChecked = enableWalk == null ? walkSettings.enableDefault.booleanValue() : enableWalk.booleanValue();
            } else {
                walkChecked = false;
            }
            if ((dirtyFlags & 0xa02L) != 0 && viewModel != null) {
                NotificationSettings settings = viewModel.settings;
                if (settings != null) {
                    Boolean enableMarketing = settings.enableMarketing;
                    marketingChecked = enableMarketing == null ? settings.enableDefault.booleanValue() : enableMarketing.booleanValue();
                } else {
                    marketingChecked = false;
                }
            } else {
                marketingChecked = false;
            }
        } else {
            marketingChecked = false;
            postChecked = false;
            familyChecked = false;
            switchesEnabled = false;
            viewModelLoadingViewVISIBLEViewGONE = View.VISIBLE;
            deviceChecked = false;
            systemChecked = false;
            eventChecked = false;
            reminderChecked = false;
            walkChecked = false;
        }
        int appThemeColor;
        if ((dirtyFlags & 0x800L) != 0) {
            // The theme color is read only on a full invalidate, so a later change to
            // AppConfig.appThemeColor takes effect only after invalidateAll runs again.
            appThemeColor = AppConfig.appThemeColor;
        } else {
            appThemeColor = 0;
        }
        if ((dirtyFlags & 0x800L) != 0) {
            BindingAdapters.setSwitchTint(this.reminderSwitch, appThemeColor);
            // null is passed as the OnCheckedChangeListener and the field as the
            // InverseBindingListener, so a user toggle reports back through that field. Attaching
            // them once per full bind is enough, since the listener objects never change.
            CompoundButtonBindingAdapter.setListeners(this.reminderSwitch, null, reminderSwitchCheckedAttrChanged);
            BindingAdapters.setSwitchTint(this.familySwitch, appThemeColor);
            CompoundButtonBindingAdapter.setListeners(this.familySwitch, null, familySwitchCheckedAttrChanged);
            BindingAdapters.setSwitchTint(this.deviceSwitch, appThemeColor);
            CompoundButtonBindingAdapter.setListeners(this.deviceSwitch, null, deviceSwitchCheckedAttrChanged);
            BindingAdapters.setSwitchTint(this.postSwitch, appThemeColor);
            CompoundButtonBindingAdapter.setListeners(this.postSwitch, null, postSwitchCheckedAttrChanged);
            BindingAdapters.setSwitchTint(this.eventSwitch, appThemeColor);
            CompoundButtonBindingAdapter.setListeners(this.eventSwitch, null, eventSwitchCheckedAttrChanged);
            BindingAdapters.setSwitchTint(this.walkSwitch, appThemeColor);
            CompoundButtonBindingAdapter.setListeners(this.walkSwitch, null, walkSwitchCheckedAttrChanged);
            BindingAdapters.setSwitchTint(this.marketingSwitch, appThemeColor);
            CompoundButtonBindingAdapter.setListeners(this.marketingSwitch, null, marketingSwitchCheckedAttrChanged);
            BindingAdapters.setSwitchTint(this.systemSwitch, appThemeColor);
            CompoundButtonBindingAdapter.setListeners(this.systemSwitch, null, systemSwitchCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x806L) != 0) {
            // All eight switches share one enabled value under the same 0x806 mask.
            this.reminderSwitch.setEnabled(switchesEnabled);
            this.familySwitch.setEnabled(switchesEnabled);
            this.deviceSwitch.setEnabled(switchesEnabled);
            this.postSwitch.setEnabled(switchesEnabled);
            this.eventSwitch.setEnabled(switchesEnabled);
            this.walkSwitch.setEnabled(switchesEnabled);
            this.marketingSwitch.setEnabled(switchesEnabled);
            this.systemSwitch.setEnabled(switchesEnabled);
        }
        if ((dirtyFlags & 0x80aL) != 0) {
            // CompoundButtonBindingAdapter.setChecked changes the switch only when the value
            // differs, so re-applying the state already shown does not fire the toggle listener
            // again.
            CompoundButtonBindingAdapter.setChecked(this.reminderSwitch, reminderChecked);
        }
        if ((dirtyFlags & 0x812L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.familySwitch, familyChecked);
        }
        if ((dirtyFlags & 0x822L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.deviceSwitch, deviceChecked);
        }
        if ((dirtyFlags & 0x842L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.postSwitch, postChecked);
        }
        if ((dirtyFlags & 0x882L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.eventSwitch, eventChecked);
        }
        if ((dirtyFlags & 0x902L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.walkSwitch, walkChecked);
        }
        if ((dirtyFlags & 0xa02L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.marketingSwitch, marketingChecked);
        }
        if ((dirtyFlags & 0xc02L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.systemSwitch, systemChecked);
        }
        if ((dirtyFlags & 0x803L) != 0) {
            // Updated when loading changes, the view model is replaced, or a full invalidate runs.
            this.progressBar.setVisibility(viewModelLoadingViewVISIBLEViewGONE);
        }
    }
}
