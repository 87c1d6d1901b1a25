/*
 * Shows a lost-pet flyer and wires its two buttons to PetFlyerClickListener, which tells them
 * apart by index 0 and 1. getFlyerFile renders the root layout into a bitmap, saves it as a PNG
 * and returns the saved file.
 */
package com.garlador.client.ui.lose;

import android.graphics.Bitmap;
import android.os.Bundle;

import app.config2.AppConfig;
import app.util.DeviceIdProvider;
import app.lost.PetFlyerClickListener;

import com.garlador.client.core.ToolBarActivity;
import com.garlador.client.databinding.ActivityPetFlyerBinding;

import java.io.File;

public class PetFlyerActivity extends ToolBarActivity<ActivityPetFlyerBinding, PetFlyerViewModel> {
    public static final int defaultResult = RESULT_CANCELED;

    @Override
    public final Class getViewModelClass() {
        return PetFlyerViewModel.class;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Both buttons share one listener class, so the index is what tells it which button was
        // pressed.
        binding.firstButton.setOnClickListener(new PetFlyerClickListener(this, 0));
        binding.secondButton.setOnClickListener(new PetFlyerClickListener(this, 1));
    }

    @Override
    public final int getLayoutId() {
        return 2131558530;
    }

    public final File getFlyerFile() {
        Bitmap flyerBitmap = DeviceIdProvider.captureView(binding.rootLayout);
        int compressFormat = AppConfig.sortMode;
        // The format passed is always PNG, with a quality value of 75.
        return DeviceIdProvider.saveBitmap(
                flyerBitmap,
                Bitmap.CompressFormat.PNG, 75);
    }
}
