/*
 * Holds the check-in dialog's layout views and the GameCheckInViewModel variable that
 * DialogGameCheckInBindingImpl binds into them.
 */
package com.garlador.client.telroVo.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlador.client.ui.obtaRio.popup.GameCheckInViewModel;

public abstract class DialogGameCheckInBinding extends ViewDataBinding {

    // fields
    public final AppCompatImageView bottomIconView;
    public final View maskView;
    public final AppCompatTextView messageView;
    public final AppCompatImageView scoreImageView;
    public final AppCompatImageView topIconView;
    public final AppCompatTextView titleView;
    // variables
    public GameCheckInViewModel mViewModel;

    public DialogGameCheckInBinding(DataBindingComponent bindingComponent, View root,
            AppCompatImageView topIconView, AppCompatImageView bottomIconView, AppCompatImageView scoreImageView,
            AppCompatTextView messageView, AppCompatTextView titleView, View maskView) {
        // The 1 reserves one observable local-field slot, which the implementation uses to
        // register the view model.
        super((Object) bindingComponent, root, 1);
        this.topIconView = topIconView;
        this.bottomIconView = bottomIconView;
        this.scoreImageView = scoreImageView;
        this.messageView = messageView;
        this.titleView = titleView;
        this.maskView = maskView;
    }
}
