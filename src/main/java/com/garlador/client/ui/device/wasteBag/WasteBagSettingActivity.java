/*
 * A toolbar screen for waste-bag reminder settings, backed by WasteBagSettingViewModel. onCreate
 * shows the label for the pet card's warn recurrence, attaches both switch listeners, and sets the
 * title only when no source argument exists. A popup of options is built on first use and then
 * reused. Its three clickable options share one click dispatcher. openPetCardEdit starts the edit
 * flow through UrlRouter.
 */
package com.garlador.client.ui.device.wasteBag;

import app.ui.popups.ConfigurablePopup;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.concurrent.futures.StringAndMathUtils;

import app.util3.JsonUtils2;

import app.analytics.UrlRouter;
import app.businesscard.ViewClickDispatcher;
import app.waste.WasteBagSwitchListener;

import com.garlador.client.core.ToolBarActivity;
import com.garlador.client.data.DeviceDetailEntity;
import com.garlador.client.databinding.ActivityWasteBagSettingBinding;
import com.garlador.client.db.entity.PetCardEntity;
import com.garlador.client.telroVo.databinding.DialogWalkRankOperateBinding;

public class WasteBagSettingActivity extends ToolBarActivity<ActivityWasteBagSettingBinding, WasteBagSettingViewModel> {

    static {
        // The final static can be assigned here, before its declaration, because Java allows a
        // plain assignment in a static initializer.
        defaultMode = 0;
    }

    public static final int defaultMode;
    public ConfigurablePopup operatePopup;

    /**
     * The source is appended as the "s" query value and the detail JSON is passed under "p". These
     * are the same keys WasteBagSettingViewModel reads.
     */
    public static void openPetCardEdit(DeviceDetailEntity deviceDetail, String source) {
        UrlRouter.openUrl(StringAndMathUtils.concat("https://www.garlador.com/app/device/pet_card/edit?s=", source), "p",
                JsonUtils2.toJson(deviceDetail), null);
    }

    @Override
    public final int getLayoutId() {
        return 2131558595;
    }

    @Override
    public final Class getViewModelClass() {
        return WasteBagSettingViewModel.class;
    }

    /**
     * Only modes 1, 2 and 3 change the label; any other value, including 0, leaves the current
     * text in place.
     */
    public final void setModeText(int mode) {
        switch (mode) {
            case 1: {
                binding.labelText.setText(2132017632);
                break;
            }
            case 2: {
                binding.labelText.setText(2132017634);
                break;
            }
            case 3: {
                binding.labelText.setText(2132017633);
                break;
            }
        }
    }

    /**
     * Each option's tag is one less than the mode whose label it shows. For example, firstText
     * carries tag 1 and the mode-2 text. fourthText gets no click listener here.
     */
    public void showOperateWin(View view) {
        if (operatePopup == null) {
            operatePopup = new ConfigurablePopup((ComponentActivity) this, 3);
            DialogWalkRankOperateBinding walkRankOperateBinding = (DialogWalkRankOperateBinding) operatePopup.binding;
            walkRankOperateBinding.secondText.setText(2132017632);
            walkRankOperateBinding.secondText.setTag(0);
            walkRankOperateBinding.firstText.setText(2132017634);
            walkRankOperateBinding.firstText.setTag(1);
            walkRankOperateBinding.thirdText.setText(2132017633);
            walkRankOperateBinding.thirdText.setTag(2);
            walkRankOperateBinding.fourthText.setText(2132018853);
            ViewClickDispatcher clickListener = new ViewClickDispatcher(this, 7);
            walkRankOperateBinding.secondText.setOnClickListener(clickListener);
            walkRankOperateBinding.firstText.setOnClickListener(clickListener);
            walkRankOperateBinding.thirdText.setOnClickListener(clickListener);
        }
        operatePopup.showAtLocation(binding.getRoot(), Gravity.TOP | Gravity.START, 0, 0);
    }

    /**
     * Does nothing if the popup was never built or is already hidden.
     */
    public void onClose(View view) {
        if (operatePopup != null && operatePopup.isShowing()) {
            operatePopup.dismiss();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PetCardEntity petCard = viewModel.petCard;
        // With no pet card, meaning no "p" argument, the mode-1 label is shown. The view model has
        // already turned a null or zero recurrence into 1.
        setModeText(petCard == null ? 1 : petCard.getWarnRecur());
        binding.enableSwitch.setOnCheckedChangeListener(new WasteBagSwitchListener(this, 0));
        binding.checkSwitch.setOnCheckedChangeListener(new WasteBagSwitchListener(this, 1));
        // When a source argument is present, the early return keeps the default title.
        if (viewModel.source != null) {
            return;
        }
        getSupportActionBar().setTitle(2132018805);
    }
}
