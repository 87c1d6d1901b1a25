/*
 * Binds the dialog's pet image to the view model's pet. setVariable stores the model, subscribes
 * to it and marks bit 0x1 dirty, and a change notification from the model marks the same bit.
 * invalidateAll marks 0x2. executeBindings takes and clears the flags under the lock; if either
 * bit is set, it rebuilds the image URL and loads it with a placeholder drawable.
 */
package com.garlador.client.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.garlador.client.db.entity.PetEntity;
import com.garlador.client.ui.dialog.PetMemorialViewModel;

import app.config2.AppConfig;
import app.config2.BindingAdapters;

public class DialogPetMemorialBindingImpl extends DialogPetMemorialBinding {

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(2131362350, 2);
    sViewsWithIds.put(2131363969, 3);
    sViewsWithIds.put(2131362316, 4);
    sViewsWithIds.put(2131361961, 5);
    sViewsWithIds.put(2131361968, 6);
  }

  public long mDirtyFlags;

  public DialogPetMemorialBindingImpl(DataBindingComponent bindingComponent, View root,
      MaterialButton memorialButton, AppCompatImageView iconView, ShapeableImageView petImage) {
    super(bindingComponent, root, memorialButton, iconView, petImage);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Bit 0x2 means a full rebind. It lies inside the 0x3 mask that executeBindings tests, so
      // the next pass reloads the image even when no view model has been set.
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
      PetMemorialViewModel Vm = (PetMemorialViewModel) variable;
      // Moves the slot 0 subscription to the new model, so its notifications arrive in
      // onFieldChange with localFieldId 0.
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
        return onChangeVm((PetMemorialViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVm(PetMemorialViewModel Vm, int fieldId) {
    // Only field id 0 marks the binding dirty; any other field id returns false and causes no
    // rebind.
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
      // Flags are read and cleared under the lock, so a change that arrives during the pass sets
      // them again and is bound on a later pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    PetMemorialViewModel vm = mVm;
    long changedFlags = dirtyFlags & 0x3L;
    String petImageUrl = null;

    if (changedFlags != 0 && vm != null) {
      PetEntity vmPetDetail = vm.pet;
      if (vmPetDetail != null && vmPetDetail.getProfileUrl() != null) {
        // For example, a profile URL of p/1 becomes ossBaseUrl followed by p/1_150x150. If the
        // model, its pet or the profile URL is null, the URL stays null and is still passed to the
        // loader.
        petImageUrl = AppConfig.ossBaseUrl + vm.pet.getProfileUrl() + "_150x150";
      }
    }
    if (changedFlags != 0) {
      BindingAdapters.loadImageWithPlaceholders(this.petImage, petImageUrl, AppCompatResources.getDrawable(petImage.getContext(), 2131230911), null, null, false, null);
    }
  }
}
