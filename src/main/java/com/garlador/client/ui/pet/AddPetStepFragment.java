package com.garlador.client.ui.pet;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.garlador.client.core.BindEnableFragment;

/**
 * Base of the four add-pet steps. Every step shares one AddPetStepViewModel with the host
 * activity, built around the pet that AddPetActivity hands over through
 * AddPetStepViewModelFactory.pendingDetail. Also holds the option adapters the step layouts bind:
 * an option view is selected when its tag names the bound value.
 */
public abstract class AddPetStepFragment<V extends ViewDataBinding> extends BindEnableFragment<V, AddPetStepViewModel> {

    @Override
    public final Class getViewModelClass() {
        return AddPetStepViewModel.class;
    }

    @Override
    public final ViewModelProvider.Factory createViewModelFactory() {
        return new AddPetStepViewModelFactory();
    }

    /**
     * Selects a numeric option, such as a sex option tagged "0", "1" or "2", when its tag equals
     * the value.
     */
    public static void setBackgroundForIndex(View view, int value) {
        view.setSelected(String.valueOf(value).equals(view.getTag()));
    }

    /**
     * Selects a pet type option, tagged "cat", "dog" or "other", when its tag equals the type.
     */
    public static void setBackgroundForPetType(View view, String type) {
        view.setSelected(type != null && type.equals(view.getTag()));
    }

    /**
     * Selects a yes/no option, tagged "true" or "false", when its tag matches the value.
     */
    public static void setOptionSelected(View view, boolean value) {
        view.setSelected(String.valueOf(value).equals(view.getTag()));
    }
}
