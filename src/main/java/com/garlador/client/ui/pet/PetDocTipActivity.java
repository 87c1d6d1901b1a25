/*
 * Shows a tip screen with a banner ad area and no toolbar title. The ad goes into
 * binding.container, and the scroll view gets padding from window insets. onGo2PetInfo opens the
 * pet edit screen only when the view model's flag is off, and the activity finishes either way.
 */
package com.garlador.client.ui.pet;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.LinearLayoutCompat;

import app.util3.AndroidUtils;

import com.garlador.client.R;
import com.garlador.client.databinding.ActivityPetDocTipBinding;
import com.garlador.client.ui.BannerAdActivity;

public class PetDocTipActivity
        extends BannerAdActivity<ActivityPetDocTipBinding, PetDocTipViewModel> {

  public static final int defaultIndex = 0;

  @Override
  public final int getLayoutId() {
    return R.layout.activity_pet_doc_tip;
  }

  @Override
  public final Class<PetDocTipViewModel> getViewModelClass() {
    return PetDocTipViewModel.class;
  }

  @Override
  public final LinearLayoutCompat createAdContainer() {
    return binding.container;
  }

  @Override
  public final void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    ActionBar actionBar = getSupportActionBar();
    actionBar.setDisplayShowTitleEnabled(false);

    AndroidUtils.applyPaddingInsets(binding.scrollView);
  }

  /**
   * Cancel the activity.
   *
   * @param v A valid {@link View} reference.
   */
  public void onClose(View v) {
    finish();
  }

  /**
   * Example: when opened with "i" set to "y", flagEnabled is true and this only finishes.
   */
  public void onGo2PetInfo(View view) {
    PetDocTipViewModel viewModel = this.viewModel;
    if (viewModel.flagEnabled) {
      finish();
      return;
    }
    viewModel.onGo2PetInfo(view);
    finish();
  }
}
