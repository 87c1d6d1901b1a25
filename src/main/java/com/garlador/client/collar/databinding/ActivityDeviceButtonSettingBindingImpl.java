/*
 * Binds a DeviceButtonSettingViewModel to the button settings screen. It gives the button list and
 * light mode list their adapters, wires the save listener, and switches two views and the save
 * text on the model's enabled flag. Bits 0x1 (new model) and 0x4 (invalidateAll) refresh
 * everything, while 0x2 from the enabled property refreshes only visibility and the enabled state.
 * executeBindings takes and clears the bits under the lock, computes the dirty groups, then
 * applies them.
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
import androidx.recyclerview.widget.RecyclerView;

import com.garlador.client.collar.adapter.LightModeAdapter;
import com.garlador.client.collar.ui.DeviceButtonSettingViewModel;
import com.garlador.client.core.BindEnableAdapter;

import app.clicklisteners.DeviceButtonSettingSaveClickListener;

public class ActivityDeviceButtonSettingBindingImpl extends ActivityDeviceButtonSettingBinding {

  /**
   * Ids of views without expressions, mapped to slots 6 to 12 of the 13-slot bindings array.
   */
  public static final SparseIntArray viewIndexMap;
  static {
    viewIndexMap = new SparseIntArray();
    viewIndexMap.put(2131363636, 6);
    viewIndexMap.put(2131363750, 7);
    viewIndexMap.put(2131362053, 8);
    viewIndexMap.put(2131363972, 9);
    viewIndexMap.put(2131362373, 10);
    viewIndexMap.put(2131362054, 11);
    viewIndexMap.put(2131363971, 12);
  }
  // views
  public final View mboundView1;
  public final View mboundView3;
  public final AppCompatTextView mboundView5;
  // variables
  public DeviceButtonSettingSaveClickListener mViewModelSaveAndroidViewViewOnClickListener;

  public ActivityDeviceButtonSettingBindingImpl(View view, DataBindingComponent component) {
    this(component, view, ViewDataBinding.mapBindings(component, view, 13, null, viewIndexMap));
  }
  /**
   * Slot indexes do not follow the field names: mboundView1 comes from slot 2, mboundView3 from
   * slot 4 and backButton from slot 10. Each index must match the layout's binding index.
   */
  private ActivityDeviceButtonSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (AppCompatImageView) bindings[10]
        , (RecyclerView) bindings[1]
        , (RecyclerView) bindings[3]
        );
    ConstraintLayout firstLayout = (ConstraintLayout) bindings[8];
    ConstraintLayout secondLayout = (ConstraintLayout) bindings[11];
    Toolbar toolbar = (Toolbar) bindings[6];
    AppCompatTextView firstText = (AppCompatTextView) bindings[7];
    AppCompatTextView secondText = (AppCompatTextView) bindings[12];
    AppCompatTextView thirdText = (AppCompatTextView) bindings[9];
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.mboundView1 = (View) bindings[2];
    this.mboundView1.setTag(null);
    this.mboundView3 = (View) bindings[4];
    this.mboundView3.setTag(null);
    this.mboundView5 = (AppCompatTextView) bindings[5];
    this.mboundView5.setTag(null);
    this.buttonList.setTag(null);
    this.lightModeList.setTag(null);
    setRootTag(root);
    // Replaces the all-ones initial flags with the invalidate bit and schedules the first bind.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x4L;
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

  /**
   * Only id 0 is accepted. updateRegistration moves the change listener to the new model, so its
   * enabled changes arrive through onFieldChange.
   */
  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (variableId == 0) {
      DeviceButtonSettingViewModel model = (DeviceButtonSettingViewModel) variable;
      updateRegistration(0, model);
      this.viewModel = model;
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(0);
      super.requestRebind();
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModel((DeviceButtonSettingViewModel) object, fieldId);
    }
    return false;
  }
  /**
   * Id 0 (all properties) marks the whole model dirty. Id 251 sets only 0x2, so toggling enabled
   * rebinds visibility and the enabled state without touching the adapters or the listener.
   */
  private boolean onChangeViewModel(DeviceButtonSettingViewModel ViewModel, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 251) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    DeviceButtonSettingViewModel viewModel = this.viewModel;
    long enabledFlags = dirtyFlags & 0x7L;
    int viewModelEnabledViewBind0ViewGONEViewVISIBLE = 0;
    BindEnableAdapter viewModelAdapter = null;
    DeviceButtonSettingSaveClickListener viewModelSaveAndroidViewViewOnClickListener = null;
    boolean viewModelEnabled;
    LightModeAdapter viewModelModeAdapter;

    if (enabledFlags != 0) {
            // Adapters and the listener are read only for a new model or invalidateAll. On an
            // enabled-only change they are set to null here, but the 0x5 apply block below does
            // not run, so the lists keep their current adapters.
            if ((dirtyFlags & 0x5L) != 0 && viewModel != null) {
                // read viewModel.getAdapter()
                viewModelAdapter = viewModel.getAdapter();
                // the light mode adapter is created on first use
                if (viewModel.modeAdapter == null) {
                    // The adapter is stored on the view model itself, so the same instance is
                    // handed out on every later pass.
                    viewModel.modeAdapter = new LightModeAdapter();
                }
                viewModelModeAdapter = viewModel.modeAdapter;
                // One listener object is cached on the binding and pointed at the current model on
                // each pass.
                viewModelSaveAndroidViewViewOnClickListener = mViewModelSaveAndroidViewViewOnClickListener;
                if (viewModelSaveAndroidViewViewOnClickListener == null) {
                    viewModelSaveAndroidViewViewOnClickListener = new DeviceButtonSettingSaveClickListener();
                    mViewModelSaveAndroidViewViewOnClickListener = viewModelSaveAndroidViewViewOnClickListener;
                }
                viewModelSaveAndroidViewViewOnClickListener.viewModel = viewModel;
            } else {
                viewModelModeAdapter = null;
                viewModelSaveAndroidViewViewOnClickListener = null;
            }

            // A missing model counts as disabled.
            if (viewModel != null) {
                // read viewModel.enabled
                viewModelEnabled = viewModel.enabled;
            } else {
                viewModelEnabled = false;
            }
        if(enabledFlags != 0) {
            if(viewModelEnabled) {
                    // These bits touch only the local copy and lie outside the 0x7 and 0x5 masks
                    // tested below.
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }

            // read viewModelEnabled ? 8 : 0
        viewModelEnabledViewBind0ViewGONEViewVISIBLE = ((viewModelEnabled) ? (View.GONE) : (View.VISIBLE));
    } else {
        // Defaults for definite assignment only; with none of the three bits set, neither apply
        // block runs.
        viewModelEnabled = false;
        viewModelAdapter = null;
        viewModelModeAdapter = null;
    }
    // batch finished
    if ((dirtyFlags & 0x7L) != 0) {
            // When enabled, mboundView1 and mboundView3 are GONE and mboundView5 is enabled;
            // otherwise the reverse. With no model, both views are visible and mboundView5 is
            // disabled.
            this.mboundView1.setVisibility(viewModelEnabledViewBind0ViewGONEViewVISIBLE);
            this.mboundView3.setVisibility(viewModelEnabledViewBind0ViewGONEViewVISIBLE);
            this.mboundView5.setEnabled(viewModelEnabled);
    }
    if ((dirtyFlags & 0x5L) != 0) {
        // With no model all three values are null, which removes the click listener and detaches
        // both adapters.
        this.mboundView5.setOnClickListener(viewModelSaveAndroidViewViewOnClickListener);
        this.buttonList.setAdapter(viewModelAdapter);
        this.lightModeList.setAdapter(viewModelModeAdapter);
    }
  }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): enabled
        flag 2 (0x4L): invalidate all
        flag 3 (0x8L): viewModelEnabled ? View.GONE : View.VISIBLE
        flag 4 (0x10L): viewModelEnabled ? View.GONE : View.VISIBLE
    flag mapping end*/
  }
