package com.garlador.client.ui.pet;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alrilin.imageselector.ClipImageActivity;
import com.alrilin.imageselector.entry.RequestConfig;
import com.garlador.client.core.BindEnableActivity;
import com.garlador.client.databinding.FragmentAddPetStep1Binding;
import com.garlador.client.db.entity.PetEntity;

import app.pet.handlers.ChooseBreedDialog;

import java.util.ArrayList;

/**
 * Step 1 of adding a pet: avatar, pet type and breed, name and sex. The avatar opens the image
 * selector (single image, cropped 1:1) and the breed label opens the breed chooser for the chosen
 * type; the chooser's OK and close buttons are handled by AddPetActivity.
 */
public class AddPetStep1Fragment extends AddPetStepFragment<FragmentAddPetStep1Binding>
        implements View.OnClickListener {

    public ChooseBreedDialog breedDialog;

    @Override
    public final int getLayoutId() {
        return 2131558694;
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.petImage.setOnClickListener(this);
        binding.titleLabel.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view == binding.petImage) {
            onAddImage();
        } else {
            showBreedOption(view);
        }
    }

    /**
     * Asks for a single image, cropped to a 1:1 ratio, from the gallery or camera, with the
     * request code 17 that onActivityResult handles.
     */
    public final void onAddImage() {
        RequestConfig config = new RequestConfig();
        config.useCamera = true;
        config.isCrop = true;
        config.cropRatio = 1.0F;
        config.isSingle = true;
        config.canPreview = true;
        config.requestCode = 17;

        Intent intent = new Intent(requireContext(), ClipImageActivity.class);
        intent.putExtra("key_config", config);
        startActivityForResult(intent, 17);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != 17 || data == null || binding == null) {
            return;
        }
        ArrayList<String> paths = data.getStringArrayListExtra("select_result");
        if (paths == null || paths.isEmpty()) {
            return;
        }
        // Only the first returned path is uploaded.
        viewModel.uploadAvatar(binding.petImage, paths.get(0));
    }

    /**
     * Opens the breed chooser filtered to the selected pet type, with the pet's breed preselected.
     */
    public final void showBreedOption(View view) {
        Activity activity = requireActivity();
        if (breedDialog == null) {
            breedDialog = new ChooseBreedDialog((BindEnableActivity) activity);
        }
        if (breedDialog.isShowing()) {
            return;
        }
        breedDialog.setBreedFilter(viewModel.breedType);
        PetEntity pet = viewModel.pet;
        // With no pet, breed id 0 is preselected.
        Integer id = pet == null ? Integer.valueOf(0) : pet.getBreedId();
        ((ChooseBreedViewModel) breedDialog.viewModel).setSelectedBreedId(id);
        breedDialog.showAtLocation(view, Gravity.TOP | Gravity.START, 0, 0);
        ((ChooseBreedViewModel) breedDialog.viewModel).subscribeData();
    }
}
