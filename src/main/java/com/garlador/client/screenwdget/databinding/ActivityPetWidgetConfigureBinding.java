/*
 * Declares the data-binding base type for the widget configuration screen. It holds the button,
 * constraint layout and recycler view from the inflated layout, plus a bindable view-model slot
 * that the generated subclass reads when it re-runs bindings.
 */
package com.garlador.client.screenwdget.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.garlador.client.screenwidget.PetWidgetConfigureViewModel;

public abstract class ActivityPetWidgetConfigureBinding
        extends ViewDataBinding {
    @NonNull
    public final MaterialButton button;

    @NonNull
    public final ConstraintLayout layout;

    @NonNull
    public final RecyclerView recyclerView;

    @Bindable
    public PetWidgetConfigureViewModel viewModel;

    public ActivityPetWidgetConfigureBinding(DataBindingComponent _bindingComponent, View _root,
                                                MaterialButton button, ConstraintLayout layout, RecyclerView recyclerView) {
        // The last argument is the number of observable fields ViewDataBinding tracks. One is
        // needed here, matching the single registration slot 0 that the subclass uses for the view
        // model.
        super((Object) _bindingComponent, _root, 1);
        this.button = button;
        this.layout = layout;
        this.recyclerView = recyclerView;
    }


}
