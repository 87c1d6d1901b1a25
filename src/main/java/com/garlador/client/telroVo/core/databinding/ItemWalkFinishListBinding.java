/*
 * Abstract base for the walk-finish row binding: it holds the row's image and four text views,
 * plus a bound WalkFinishItemView that the generated subclass reads when it binds.
 */
package com.garlador.client.telroVo.core.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.garlador.client.ui.walk.WalkFinishItemView;

public abstract class ItemWalkFinishListBinding extends ViewDataBinding {

    public WalkFinishItemView mWalkFinishItemView;

    /**
     * A view from the layout kept as a field; it is separate from the _root passed to the base
     * class.
     */
    public final View root;

    public final ShapeableImageView icon;

    public final AppCompatTextView calorieText;

    public final AppCompatTextView nameText;

    public final AppCompatTextView peeText;

    public final AppCompatTextView poopText;

    public ItemWalkFinishListBinding(DataBindingComponent bindingComponent, View _root,
                                     View root, ShapeableImageView icon, AppCompatTextView calorieText,
                                     AppCompatTextView nameText, AppCompatTextView peeText,
                                     AppCompatTextView poopText) {
        // The 1 reserves one observable slot, which the subclass uses for the WalkFinishItemView.
        super((Object) bindingComponent, _root, 1);
        this.root = root;
        this.icon = icon;
        this.calorieText = calorieText;
        this.nameText = nameText;
        this.peeText = peeText;
        this.poopText = poopText;
    }
}
