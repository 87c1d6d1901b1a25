/*
 * Settings screen that inflates the pet info setting layout and binds it to
 * PetInfoSettingViewModel.
 */
package com.garlador.client.ui.pet;

import com.garlador.client.R;
import com.garlador.client.core.ToolBarActivity;
import com.garlador.client.databinding.ActivityPetInfoSettingBinding;

public class PetInfoSettingActivity extends ToolBarActivity<ActivityPetInfoSettingBinding, PetInfoSettingViewModel> {

    @Override
    public final int getLayoutId() {
        return R.layout.activity_pet_info_setting;
    }

    @Override
    public final Class<PetInfoSettingViewModel> getViewModelClass() {
        return PetInfoSettingViewModel.class;
    }
}
