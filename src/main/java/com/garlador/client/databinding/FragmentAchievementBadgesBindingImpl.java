/*
 * Binds the badge list to the adapter of an AchievementBadgesViewModel. setVariable stores and
 * observes the model and marks bit 0x1; a change notification from the model marks it too, and
 * invalidateAll marks 0x2. executeBindings snapshots and clears the bits and, if either is set,
 * gives the list the model's adapter.
 */
package com.garlador.client.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.garlador.client.core.BindEnableAdapter;
import com.garlador.client.ui.badges.AchievementBadgesViewModel;

public class FragmentAchievementBadgesBindingImpl extends FragmentAchievementBadgesBinding {

  public long mDirtyFlags;

  public FragmentAchievementBadgesBindingImpl(DataBindingComponent bindingComponent, View root,
      RecyclerView badgeList) {
    super(bindingComponent, root, badgeList);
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

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    if (variableId == 0) {
      AchievementBadgesViewModel Vm = (AchievementBadgesViewModel) variable;
      // Moves the slot 0 subscription to the new model so its notifications reach onFieldChange.
      updateRegistration(0, Vm);
      this.mVm = Vm;
      synchronized(this) {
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
      case 0 :
        return onChangeVm((AchievementBadgesViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVm(AchievementBadgesViewModel Vm, int fieldId) {
    // Only field id 0 marks the binding dirty; other ids return false and cause no rebind.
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
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    AchievementBadgesViewModel vm = mVm;
    long changedFlags = dirtyFlags & 0x3L;

    // With no model, or with neither bit set, the adapter is null. When a bit is set, that null
    // goes to the list, as happens after invalidateAll without a model.
    BindEnableAdapter vmAdapter = changedFlags != 0 && vm != null ? vm.getAdapter() : null;

    if (changedFlags != 0) {
      this.badgeList.setAdapter(vmAdapter);
    }
  }
}
