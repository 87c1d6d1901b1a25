/*
 * Abstract binding for a walk statistic entry. It holds an icon view, a value text and a label
 * text from the layout, plus the WalkStatisticsItemModel the subclass binds into them.
 */
package com.garlador.client.telroVo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlador.client.ui.walk.WalkStatisticsItemModel;

public abstract class ItemWalkStatItemBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView iconView;
    @NonNull
    public final AppCompatTextView valueText;
    @NonNull
    public final AppCompatTextView labelText;
    public WalkStatisticsItemModel model;

    public ItemWalkStatItemBinding(final DataBindingComponent bindingComponent, final View root, final AppCompatImageView iconView, final AppCompatTextView valueText, final AppCompatTextView labelText) {
        // The 1 reserves one observable slot, which the subclass fills with the model as local
        // field 0.
        super((Object) bindingComponent, root, 1);
        this.iconView = iconView;
        this.valueText = valueText;
        this.labelText = labelText;
    }

}
