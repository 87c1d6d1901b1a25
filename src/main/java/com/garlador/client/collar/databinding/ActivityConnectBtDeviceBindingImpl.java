/*
 * Binds a ConnectBTDeviceViewModel to the device list by handing the model's adapter to the
 * RecyclerView. setVariable and onChangeViewModel set bits in mDirtyFlags. executeBindings takes
 * and clears those bits under the lock and reapplies the adapter when either bit is set.
 */
package com.garlador.client.collar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.garlador.client.collar.ui.ConnectBTDeviceViewModel;
import com.garlador.client.core.BindEnableAdapter;

public class ActivityConnectBtDeviceBindingImpl extends ActivityConnectBtDeviceBinding {

  /**
   * Ids of views without expressions, mapped to slots 2 to 8.
   */
  public static final SparseIntArray viewIndexMap;
  static {
    viewIndexMap = new SparseIntArray();
    viewIndexMap.put(2131363636, 2);
    viewIndexMap.put(2131362318, 3);
    viewIndexMap.put(2131363969, 4);
    viewIndexMap.put(2131362350, 5);
    viewIndexMap.put(2131363950, 6);
    viewIndexMap.put(2131363750, 7);
    viewIndexMap.put(2131363940, 8);
  }

  /**
   * Views arrive ready-made and no flag is set here. mDirtyFlags starts at 0, so
   * hasPendingBindings stays false until setVariable or invalidateAll marks a bit.
   */
  public ActivityConnectBtDeviceBindingImpl(DataBindingComponent bindingComponent, View root,
      AppCompatImageView closeButton, RecyclerView deviceList, Toolbar toolbar) {
    super(bindingComponent, root, closeButton, deviceList, toolbar);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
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
   * Accepts only variable id 0. Registering the model on slot 0 lets its property changes reach
   * onFieldChange.
   */
  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (variableId == 0) {
      ConnectBTDeviceViewModel model = (ConnectBTDeviceViewModel) variable;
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
        return onChangeViewModel((ConnectBTDeviceViewModel) object, fieldId);
    }
    return false;
  }
  /**
   * Only the all-properties id 0 marks the model dirty; a change to a single property is ignored.
   */
  private boolean onChangeViewModel(ConnectBTDeviceViewModel ViewModel, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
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
    ConnectBTDeviceViewModel viewModel = this.viewModel;
    BindEnableAdapter viewModelAdapter = null;

    // Either bit triggers the read. With no view model the adapter stays null, and
    // setAdapter(null) detaches the list's current adapter.
    if ((dirtyFlags & 0x3L) != 0) {
        if(viewModel != null) {
            // read viewModel.getAdapter()
            viewModelAdapter = viewModel.getAdapter();
        }
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {
            this.deviceList.setAdapter(viewModelAdapter);
    }
  }
  // dirty flag
  public long mDirtyFlags;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): invalidate all
    flag mapping end*/
}
