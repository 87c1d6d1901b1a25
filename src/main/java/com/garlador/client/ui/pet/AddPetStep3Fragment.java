package com.garlador.client.ui.pet;

import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garlador.client.databinding.FragmentAddPetStep3Binding;
import com.garlador.client.ui.dialog.DatePickerFragment;

import app.ui.listener.DatePickerAnimationListener;

/**
 * Step 3 of adding a pet: neutered or not, and for a neutered pet the neuter date. The date text
 * carries the date type "3" as tag; a click plays the click animation and then shows the date
 * picker.
 */
public class AddPetStep3Fragment extends AddPetStepFragment<FragmentAddPetStep3Binding>
        implements View.OnClickListener {

    public DatePickerFragment datePicker;

    @Override
    public final int getLayoutId() {
        return 2131558696;
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.hintText.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // The picker is created once; no date after today can be chosen.
        if (datePicker == null) {
            datePicker = new DatePickerFragment(viewModel);
            datePicker.maxDate = System.currentTimeMillis();
        }
        if (datePicker.isAdded()) {
            return;
        }
        datePicker.calendar = viewModel.getDateForType((String) view.getTag());
        datePicker.extra = Integer.parseInt((String) view.getTag());

        Animation animation = AnimationUtils.loadAnimation(view.getContext(), 2130772009);
        animation.setAnimationListener(new DatePickerAnimationListener(this, 6));
        view.startAnimation(animation);
    }
}
