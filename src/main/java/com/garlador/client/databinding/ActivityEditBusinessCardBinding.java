/*
 * Base binding for the business-card editing screen. It holds the action button, card layout and
 * card list passed in by ActivityEditBusinessCardBindingImpl, and the view model field that its
 * setVariable assigns. The 2 passed to the parent reserves two observed-object slots.
 */
package com.garlador.client.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.garlador.client.ui.businessCard.EditBusinessCardViewModel;

public abstract class ActivityEditBusinessCardBinding extends ViewDataBinding {
    public final MaterialButton actionButton;
    public final ConstraintLayout cardLayout;
    public final RecyclerView cardList;
    public EditBusinessCardViewModel viewModel;

    public ActivityEditBusinessCardBinding(DataBindingComponent component, View view
            , MaterialButton actionButton
            , ConstraintLayout cardLayout
            , RecyclerView cardList
    ) {
        super((Object) component, view, 2);
        this.actionButton = actionButton;
        this.cardLayout = cardLayout;
        this.cardList = cardList;
    }
}
