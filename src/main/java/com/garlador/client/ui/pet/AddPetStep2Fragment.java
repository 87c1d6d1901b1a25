package com.garlador.client.ui.pet;

import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garlador.client.databinding.FragmentAddPetStep2Binding;
import com.garlador.client.ui.dialog.DatePickerFragment;

import app.ui.listener.DatePickerAnimationListener;
import app.util3.UnitFormat;

/**
 * Step 2 of adding a pet: birthday, adoption date, weight and neutering. The two date views carry
 * their date type as tag ("1" birthday, "2" adoption date); a click plays the click animation and
 * then shows the date picker for that type.
 */
public class AddPetStep2Fragment extends AddPetStepFragment<FragmentAddPetStep2Binding>
        implements View.OnClickListener {

    public DatePickerFragment datePicker;

    @Override
    public final int getLayoutId() {
        return 2131558695;
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.dateValue.setOnClickListener(this);
        binding.textLabel.setOnClickListener(this);
        UnitFormat.setDecimalKeyListener(binding.weightInput);
    }

    @Override
    public void onClick(View view) {
        // The picker is created once; no date after today can be chosen.
        if (datePicker == null) {
            datePicker = new DatePickerFragment(viewModel);
            datePicker.maxDate = System.currentTimeMillis();
        }
        // Ignores clicks while the picker is already attached.
        if (datePicker.isAdded()) {
            return;
        }
        datePicker.calendar = viewModel.getDateForType((String) view.getTag());
        datePicker.extra = Integer.parseInt((String) view.getTag());

        Animation animation = AnimationUtils.loadAnimation(view.getContext(), 2130772009);
        animation.setAnimationListener(new DatePickerAnimationListener(this, 5));
        view.startAnimation(animation);
    }
}
