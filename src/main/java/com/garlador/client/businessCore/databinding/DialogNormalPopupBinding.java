/*
 * Base binding for a popup with a left and a right image view, plus the NormalPopupViewModel that
 * the subclass stores through setVariable.
 */
package com.garlador.client.businessCore.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlador.client.ui.dialog.NormalPopupViewModel;

public abstract class DialogNormalPopupBinding extends ViewDataBinding {

    public NormalPopupViewModel mViewModel;

    public final AppCompatImageView leftItemImg;

    public final AppCompatImageView rightItemImg;

    public DialogNormalPopupBinding(DataBindingComponent _bindingComponent, View _root,
        AppCompatImageView leftItemImg, AppCompatImageView rightItemImg) {
        // Reserves one observable slot, used for the view model.
        super((Object) _bindingComponent, _root, 1);
        this.leftItemImg = leftItemImg;
        this.rightItemImg = rightItemImg;
    }
}
