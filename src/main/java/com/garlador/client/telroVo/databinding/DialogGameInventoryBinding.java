/*
 * Declares the inventory dialog's view references and the slot for its GameInventoryViewModel.
 * DialogGameInventoryBindingImpl resolves the views from the layout, passes them to this
 * constructor and does all of the binding work.
 */
package com.garlador.client.telroVo.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garlador.client.ui.obtaRio.popup.GameInventoryViewModel;
import com.garlador.client.widget.text.StrokeTextView;

public abstract class DialogGameInventoryBinding extends ViewDataBinding {

    /**
     * Set by the subclass's setVariable; executeBindings reads it on every pass and treats null as
     * no data.
     */
    public GameInventoryViewModel mViewModel;
    public final StrokeTextView useButton;
    public final ConstraintLayout contentLayout;
    public final StrokeTextView title;
    public final AppCompatImageView close;
    public final AppCompatImageView rankIcon;
    public final AppCompatImageView iconImage;
    public final RecyclerView itemList;
    public final AppCompatTextView nameText;
    public final AppCompatTextView descriptionText;

    public DialogGameInventoryBinding(DataBindingComponent bindingComponent, View root, StrokeTextView useButton
            , ConstraintLayout contentLayout
            , StrokeTextView title
            , AppCompatImageView close
            , AppCompatImageView rankIcon
            , AppCompatImageView iconImage
            , RecyclerView itemList
            , AppCompatTextView nameText
            , AppCompatTextView descriptionText
    ) {
        // The 1 is the number of observable local fields; the subclass registers only the view
        // model, as local field 0.
        super((Object) bindingComponent, root, 1);
        this.useButton = useButton;
        this.contentLayout = contentLayout;
        this.title = title;
        this.close = close;
        this.rankIcon = rankIcon;
        this.iconImage = iconImage;
        this.itemList = itemList;
        this.nameText = nameText;
        this.descriptionText = descriptionText;
    }
}
