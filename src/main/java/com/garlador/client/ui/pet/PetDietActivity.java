/*
 * Hosts the diet form and four selection popups: two product brand pickers and two option pickers.
 * onClose and onOK act on the first popup found showing, checked in the same fixed order. onOK
 * copies that popup's selection into the matching diet list only when it differs, then rebuilds
 * the items and marks the view model dirty. Back presses go to a BackPressCallback, which
 * exitActivity briefly disables.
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
import com.garlador.client.ui.pet.popup.PetDocOptionsViewModel;

import java.util.ArrayList;

import app.petdoc.OptionPopup;
import app.petdoc.PetDocBrandPopup;

public class PetDietActivity
    extends ToolBarActivity<ActivityPetDocBinding, PetDietViewModel> {

  public static final int defaultIndex = 0;

  /**
   * Each popup is null-checked before use, so one that was never created counts as not showing.
   */
  public PetDocBrandPopup primaryBrandPopup, secondaryBrandPopup;
  public OptionPopup primaryOptionsPopup, secondaryOptionsPopup;
  public BackPressCallback onBackPressedCallback;

  @Override
  public final int getLayoutId() {
    return R.layout.activity_pet_doc;
  }

  @Override
  public final Class<PetDietViewModel> getViewModelClass() {
    return PetDietViewModel.class;
  }

  @Override
  public final void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Registered with this activity as lifecycle owner, so the dispatcher drops the callback when
    // the activity is destroyed.
    onBackPressedCallback = new BackPressCallback(this, 16);
    getOnBackPressedDispatcher().addCallback(this, onBackPressedCallback);

    ActionBar actionBar = getSupportActionBar();
    actionBar.setTitle(R.string.hdr_feeding);

    viewModel.selectionEvents.observe(this, new ChangeObserver(this, 13));
  }

  /**
   * With the callback disabled, onBackPressed skips it and reaches the next enabled callback or
   * the default back behaviour. finally re-enables it even if that call throws.
   */
  public final void exitActivity() {
    onBackPressedCallback.setEnabled(false);
    try {
      getOnBackPressedDispatcher().onBackPressed();
    } finally {
      onBackPressedCallback.setEnabled(true);
    }
  }

  /**
   * Dismisses at most one popup per call, in the order primary brand, secondary brand, primary
   * options, secondary options. With none showing it does nothing.
   */
  public void onClose(View v) {
    if (primaryBrandPopup != null && primaryBrandPopup.isShowing()) {
      primaryBrandPopup.dismiss();
      return;
    }

    if (secondaryBrandPopup != null && secondaryBrandPopup.isShowing()) {
      secondaryBrandPopup.dismiss();
      return;
    }

    if (primaryOptionsPopup != null && primaryOptionsPopup.isShowing()) {
      primaryOptionsPopup.dismiss();
      return;
    }

    if (secondaryOptionsPopup != null && secondaryOptionsPopup.isShowing()) {
      secondaryOptionsPopup.dismiss();
    }
  }

  /**
   * Uses the same precedence as onClose. The showing popup is always dismissed, but the diet
   * changes only when its ...Different check reports a change, so confirming an unchanged
   * selection leaves the items and the dirty flag alone.
   */
  public void onOK(View v) {
    if (primaryBrandPopup != null && primaryBrandPopup.isShowing()) {
      PetDietViewModel viewModel = this.viewModel;
      PetDocBrandViewModel brandsViewModel = (PetDocBrandViewModel) primaryBrandPopup.viewModel;
      ArrayList processedItems = brandsViewModel.getProductViewModel().getSelectedCopy();

      //  Check if there are any changes.
      if (viewModel.entity.diet.isStapleDifferent(processedItems)) {
        viewModel.entity.diet.setStaple(processedItems);
        // Rebuilds the items so the new selection appears in the list before setDirty flags
        // unsaved changes.
        viewModel.loadItems();
        viewModel.setDirty(true);
      }

      primaryBrandPopup.dismiss();
      return;
    }

    if (secondaryBrandPopup != null && secondaryBrandPopup.isShowing()) {
      PetDietViewModel viewModel = this.viewModel;
      PetDocBrandViewModel brandsViewModel = (PetDocBrandViewModel) secondaryBrandPopup.viewModel;
      ArrayList processedItems = brandsViewModel.getProductViewModel().getSelectedCopy();

      //  Check if there are any changes.
      if (viewModel.entity.diet.isSnackDifferent(processedItems)) {
        viewModel.entity.diet.setSnack(processedItems);
        viewModel.loadItems();
        viewModel.setDirty(true);
      }

      secondaryBrandPopup.dismiss();
      return;
    }

    if (primaryOptionsPopup != null && primaryOptionsPopup.isShowing()) {
      PetDietViewModel viewModel = this.viewModel;
      // Option popups are read through PetDocOptionsViewModel directly, while brand popups go
      // through getProductViewModel.
      PetDocOptionsViewModel optionsViewModel = (PetDocOptionsViewModel) primaryOptionsPopup.viewModel;
      ArrayList processedItems = optionsViewModel.getSelectedCopy();

      //  Check if there are any changes.
      if (viewModel.entity.diet.isFavoriteDifferent(processedItems)) {
        viewModel.entity.diet.setFavorite(processedItems);
        viewModel.loadItems();
        viewModel.setDirty(true);
      }

      primaryOptionsPopup.dismiss();
      return;
    }

    if (secondaryOptionsPopup != null && secondaryOptionsPopup.isShowing()) {
      PetDietViewModel viewModel = this.viewModel;
      PetDocOptionsViewModel optionsViewModel = (PetDocOptionsViewModel) secondaryOptionsPopup.viewModel;
      ArrayList processedItems = optionsViewModel.getSelectedCopy();

      //  Check if there are any changes.
      if (viewModel.entity.diet.isDisgustingDifferent(processedItems)) {
        viewModel.entity.diet.setDisgusting(processedItems);
        viewModel.loadItems();
        viewModel.setDirty(true);
      }

      secondaryOptionsPopup.dismiss();
    }
  }
}
