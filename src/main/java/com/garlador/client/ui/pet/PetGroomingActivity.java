/*
 * Hosts the grooming form with one brand picker popup, using the same activity_pet_doc layout as
 * the diet screen. onOK copies the popup's selection into the grooming brand list only when it
 * differs, then rebuilds the items and marks the view model dirty; onClose only dismisses. Back
 * presses go to a BackPressCallback, which exitActivity disables for one call.
 */
package com.garlador.client.ui.pet;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;

import post.ui.BackPressCallback;
import app.lost.ChangeObserver;

import com.garlador.client.R;
import com.garlador.client.core.ToolBarActivity;
import com.garlador.client.databinding.ActivityPetDocBinding;
import com.garlador.client.ui.pet.popup.PetDocBrandViewModel;

import java.util.ArrayList;

import app.petdoc.PetDocBrandPopup;

public class PetGroomingActivity
    extends ToolBarActivity<ActivityPetDocBinding, PetGroomingViewModel> {

  public static final int defaultIndex = 0;

  public PetDocBrandPopup brandPopup;
  public BackPressCallback onBackPressedCallback;

  @Override
  public final int getLayoutId() {
    return R.layout.activity_pet_doc;
  }

  @Override
  public final Class<PetGroomingViewModel> getViewModelClass() {
    return PetGroomingViewModel.class;
  }

  @Override
  public final void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    onBackPressedCallback = new BackPressCallback(this, 17);
    getOnBackPressedDispatcher().addCallback(this, onBackPressedCallback);

    ActionBar actionBar = getSupportActionBar();
    actionBar.setTitle(R.string.hdr_grooming);

    viewModel.selectionEvents.observe(this, new ChangeObserver(this, 14));
  }

  /**
   * Disabling the callback lets onBackPressed reach the default back behaviour instead of this
   * callback. finally re-enables it even if that call throws.
   */
  public final void exitActivity() {
    onBackPressedCallback.setEnabled(false);
    try {
      getOnBackPressedDispatcher().onBackPressed();
    } finally {
      onBackPressedCallback.setEnabled(true);
    }
  }

  public void onClose(View v) {
    if (brandPopup != null && brandPopup.isShowing()) {
      brandPopup.dismiss();
    }
  }

  /**
   * The popup is dismissed whether or not the selection changed, and an unchanged selection leaves
   * the items and the dirty flag as they were. Nothing happens when the popup is null or hidden.
   */
  public void onOK(View v) {
    if (brandPopup != null && brandPopup.isShowing()) {
      PetGroomingViewModel viewModel = this.viewModel;
      PetDocBrandViewModel brandsViewModel = (PetDocBrandViewModel) brandPopup.viewModel;
      ArrayList processedItems = brandsViewModel.getProductViewModel().getSelectedCopy();

      //  Check if there are any changes.
      if (viewModel.entity.grooming.isBrandDifferent(processedItems)) {
        viewModel.entity.grooming.setBrand(processedItems);
        viewModel.loadItems();
        viewModel.setDirty(true);
      }

      brandPopup.dismiss();
    }
  }
}
