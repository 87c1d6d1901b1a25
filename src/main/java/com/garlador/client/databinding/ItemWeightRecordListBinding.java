/*
 * Base class for a weight record row that holds the WeightRecordItemModel variable and four views:
 * date, weight, unit and a divider. The constructor reserves one observable slot for the model.
 * The implementation writes the three text views and leaves the divider as the layout sets it.
 */
package com.garlador.client.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlador.client.ui.testing.WeightRecordItemModel;

public abstract class ItemWeightRecordListBinding extends ViewDataBinding {

    // variables
    public WeightRecordItemModel model;

    // views
    public final AppCompatTextView dateView;
    public final AppCompatTextView weightView;
    public final AppCompatTextView unitView;
    public final View divider;

    public ItemWeightRecordListBinding(DataBindingComponent bindingComponent, View root, AppCompatTextView dateView, AppCompatTextView weightView, AppCompatTextView unitView, View divider) {
        super((Object) bindingComponent, root, 1);
        this.dateView = dateView;
        this.weightView = weightView;
        this.unitView = unitView;
        this.divider = divider;
    }
}
