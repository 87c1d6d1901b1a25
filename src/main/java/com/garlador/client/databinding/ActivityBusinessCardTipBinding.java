/*
 * Declares the tip screen binding's button, layout and view-model slot, which the implementing
 * class fills and observes.
 */
package com.garlador.client.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.garlador.client.ui.businessCard.BusinessCardTipViewModel;

public abstract class ActivityBusinessCardTipBinding extends ViewDataBinding {

    public BusinessCardTipViewModel mViewModel;
    public final MaterialButton button;
    public final ConstraintLayout layout;

    public ActivityBusinessCardTipBinding(DataBindingComponent bindingComponent, View root
        , MaterialButton button
        , ConstraintLayout layout
    ) {
        // The 1 is the count of observed slots; the implementation uses slot 0 for the view model.
        super((Object) bindingComponent, root, 1);
        this.button = button;
        this.layout = layout;
    }

}
