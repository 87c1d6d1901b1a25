/*
 * Abstract binding for a layout with a close button, a confirm button, an option list and a title
 * text, all public final fields assigned once by the constructor. It also holds the current view
 * model in mViewModel, which the subclass assigns in setVariable. Passing 1 to the superclass
 * means it observes one local field.
 */
package com.garlador.client.telroVo.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.garlador.client.ui.walk.popup.WalkStatDayTargetViewModel;

public abstract class DialogWalkStatDayTargetBinding extends ViewDataBinding {
    public WalkStatDayTargetViewModel mViewModel;

    public final AppCompatImageButton closeButton;

    public final MaterialButton confirmButton;

    public final RecyclerView optionList;

    public final AppCompatTextView titleText;

    public DialogWalkStatDayTargetBinding(DataBindingComponent bindingComponent, View root,
            AppCompatImageButton closeButton, MaterialButton confirmButton, RecyclerView optionList,
            AppCompatTextView titleText) {
        super((Object) bindingComponent, root, 1);
        this.closeButton = closeButton;
        this.confirmButton = confirmButton;
        this.optionList = optionList;
        this.titleText = titleText;
    }
}
