/*
 * Abstract data binding base for a weight question screen: a next button, an included welcome
 * header binding, and the WeightQuestionViewModel variable. The 2 given to the superclass reserves
 * observable slots for the header binding and the view model.
 */
package com.garlador.client.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.garlador.client.ui.question.WeightQuestionViewModel;

public abstract class ActivityWeightQuestionBinding extends ViewDataBinding {
    public final MaterialButton nextButton;
    public final ViewQWelcomeBinding welcomeBinding;
    public WeightQuestionViewModel mViewModel;

    public ActivityWeightQuestionBinding(DataBindingComponent _bindingComponent, View _root,
        MaterialButton nextButton, ViewQWelcomeBinding welcomeBinding) {
        super((Object) _bindingComponent, _root, 2);
        this.nextButton = nextButton;
        this.welcomeBinding = welcomeBinding;
    }
}
