/*
 * Base binding for the pet document screen that holds the FormWidget view and the PetDocViewModel
 * variable, and tells the superclass it tracks one observable field.
 */
package com.garlador.client.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlador.client.ui.pet.PetDocViewModel;
import com.garlador.client.widget.form.FormWidget;

public abstract class ActivityPetDocBinding extends ViewDataBinding {
    public final FormWidget formWidget;
    public PetDocViewModel mViewModel;

    public ActivityPetDocBinding(DataBindingComponent component, View view, FormWidget formWidget) {
        super((Object) component, view, 1);
        this.formWidget = formWidget;
    }
}
