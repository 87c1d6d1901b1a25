/*
 * Binds the stay-with dialog to a StayWithMeViewModel: the pet's image, the current user's image,
 * a count text derived from the model's status, and whether the badge label shows. The model is
 * set through setVariable and watched at observable slot 0. setVariable and field changes mark bit
 * 0x1, and invalidateAll marks 0x2. executeBindings snapshots and clears these bits and, when
 * either is set, recomputes every value and writes all four views together.
 */
package com.garlador.client.databinding;

import app.session.UserSession;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.util3.AndroidUtils;

import com.google.android.material.imageview.ShapeableImageView;
import com.garlador.client.db.entity.PetEntity;
import com.garlador.client.db.entity.UserEntity;
import com.garlador.client.ui.dialog.StayWithMeViewModel;

import app.config2.AppConfig;
import app.config2.BindingAdapters;

public class DialogPetStayWithBindingImpl extends DialogPetStayWithBinding {

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(2131362350, 5);
    sViewsWithIds.put(2131361968, 6);
  }

  public long mDirtyFlags;

  public DialogPetStayWithBindingImpl(DataBindingComponent bindingComponent, View root,
      ShapeableImageView petImage, AppCompatImageView iconView, ShapeableImageView userImage,
      AppCompatImageView statusIcon, AppCompatTextView badgeLabel, AppCompatTextView countText) {
    super(bindingComponent, root, petImage, iconView, userImage, statusIcon, badgeLabel, countText);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // 0x2 is a full rebind; the 0x3 mask in executeBindings covers it together with the variable
      // bit 0x1.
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
      StayWithMeViewModel Vm = (StayWithMeViewModel) variable;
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
        return onChangeVm((StayWithMeViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVm(StayWithMeViewModel Vm, int fieldId) {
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
      // Flags are taken and cleared under the lock, so changes made during this pass are kept for
      // the next one.
      mDirtyFlags = 0L;
    }
    StayWithMeViewModel vm = mVm;
    long changedFlags = dirtyFlags & 0x3L;
    int labelVisibility = 0;
    String petImageUrl = null;
    String userImageUrl;
    String statusText;

    if (changedFlags != 0) {
      boolean hasStatus;
      if (vm != null) {
        PetEntity vmPetDetail = vm.petDetail;
        // Each image URL is ossBaseUrl, then the profile path, then the _150x150 suffix. A missing
        // pet or profile path leaves the URL null.
        petImageUrl = vmPetDetail != null && vmPetDetail.getProfileUrl() != null
            ? AppConfig.ossBaseUrl + vm.petDetail.getProfileUrl() + "_150x150" : null;
        Long vmPetDetailAdoptionDate = vmPetDetail != null ? vmPetDetail.getAdoptionDate() : null;
        hasStatus = true;
        // With neither an adoption date nor a birthday, the count text is empty whatever the
        // status is.
        if (vmPetDetailAdoptionDate == null && (vmPetDetail == null || vmPetDetail.getBirthday() == null)) {
          statusText = "";
        } else {
          int vmStatus = vm.status;
          // Status 0 shows the model's position as text, so position 3 gives "3". Statuses 1, 2
          // and 3 each take a fixed string resource. Any other status, for example 7, is formatted
          // into a format string resource with the status as its argument.
          statusText = vmStatus == 0 ? String.valueOf(vm.position)
              : vmStatus != 1
              ? vmStatus != 2
              ? vmStatus != 3 ? String.format(AndroidUtils.getString(2132017251), vm.status) : AndroidUtils.getString(2132017250)
              : AndroidUtils.getString(2132017249) : AndroidUtils.getString(2132017248);
        }
        userImageUrl = null;
        // The user image comes from the session's current user, not from the view model.
        UserEntity currentUser = UserSession.getCurrentUser();
        if (currentUser != null && currentUser.getProfileUrl() != null) {
          userImageUrl = AppConfig.ossBaseUrl + currentUser.getProfileUrl() + "_150x150";
        }
        // hasStatus depends only on the status, so a pet without dates still hides the label when
        // its status is not 0.
        if (vm.status == 0) {
          hasStatus = false;
        }
      } else {
        // Without a model the label stays visible, because labelVisibility keeps its initial 0
        // (View.VISIBLE); both images then get a null URL.
        hasStatus = false;
        userImageUrl = null;
        statusText = null;
      }
      if (changedFlags != 0) {
        dirtyFlags |= hasStatus ? 0x8L : 0x4L;
      }
      // any status other than 0 hides the label
      if (hasStatus) {
        labelVisibility = View.GONE;
      }
    } else {
      userImageUrl = null;
      statusText = null;
    }
    // All four views are written in one pass, so a change to any part of the model refreshes every
    // view.
    if ((dirtyFlags & 0x3L) != 0) {
      BindingAdapters.loadImageWithPlaceholders(this.petImage, petImageUrl, AppCompatResources.getDrawable(petImage.getContext(), 2131230911), null, null, false, null);
      BindingAdapters.loadImageWithPlaceholders(this.userImage, userImageUrl, AppCompatResources.getDrawable(userImage.getContext(), 2131231416), null, null, false, null);
      this.badgeLabel.setVisibility(labelVisibility);
      TextViewBindingAdapter.setText(this.countText, statusText);
    }
  }
}
