/*
 * Declares the pet-added confirmation binding with a done button and an AddPetCompletedViewModel
 * slot. The superclass reserves two observed local fields: one for the view model and one for its
 * completed LiveData.
 */
package com.garlador.client.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlador.client.ui.pet.AddPetCompletedViewModel;

public abstract class ActivityAddPetCompletedBinding extends ViewDataBinding {

    public AddPetCompletedViewModel viewModel;
    public final AppCompatTextView doneButton;

    public ActivityAddPetCompletedBinding(DataBindingComponent dataBindingComponent, View view, LinearLayoutCompat contentLayout, AppCompatTextView doneButton) {
        super((Object) dataBindingComponent, view, 2);
        this.doneButton = doneButton;
    }

}
