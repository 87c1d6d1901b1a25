/*
 * Abstract binding for the clicker sounds screen that exposes the root layout and the two sound
 * lists and holds the ClickerSoundsViewModel that setVariable stores; the count of 1 passed to
 * ViewDataBinding reserves one observed local field, id 0, for that view model.
 */
package com.garlador.client.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garlador.client.ui.training.ClickerSoundsViewModel;

public abstract class ActivityClikerSoundsBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;
    public final RecyclerView secondList;
    public final RecyclerView soundsList;

    public ActivityClikerSoundsBinding(
            DataBindingComponent bindingComponent,
            View root,
            ConstraintLayout rootLayout,
            RecyclerView soundsList,
            RecyclerView secondList
    ) {
        super((Object) bindingComponent, root, 1);
        this.rootLayout = rootLayout;
        this.soundsList = soundsList;
        this.secondList = secondList;
    }

    public ClickerSoundsViewModel viewModel;
}
