/*
 * Declares the binding for the lucky spin prizes screen: it keeps the root layout and the prize
 * RecyclerView as fixed fields and holds a LuckySpinPrizesViewModel that can be set after
 * construction.
 */
package com.garlador.client.activities.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garlador.client.activity.lottery.LuckySpinPrizesViewModel;

public abstract class ActivityLuckySpinPrizesBinding extends ViewDataBinding {
    public LuckySpinPrizesViewModel vm;
    public final ConstraintLayout rootLayout;
    public final RecyclerView prizeList;

    public ActivityLuckySpinPrizesBinding(DataBindingComponent component, View view, ConstraintLayout constraintLayout, RecyclerView recyclerView) {
        // Reserves one observable slot, used for the view model.
        super((Object) component, view, 1);
        this.rootLayout = constraintLayout;
        this.prizeList = recyclerView;
    }
}
