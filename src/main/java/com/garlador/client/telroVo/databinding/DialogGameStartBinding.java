package com.garlador.client.telroVo.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.garlador.client.ui.obtaRio.GameMainViewModel;
import com.garlador.client.widget.text.StrokeTextView;

/**
 * Start dialog views: the action button (the stroked text that leads to the walking page) and an
 * avatar image. The 1 passed to the superclass reserves the
 * single observer slot used for the view model.
 */
public abstract class DialogGameStartBinding extends ViewDataBinding {

    public final StrokeTextView actionButton;

    public final ShapeableImageView avatarImage;

    public GameMainViewModel mViewModel;

    public DialogGameStartBinding(DataBindingComponent bindingComponent, View root, StrokeTextView actionButton,
                                  ShapeableImageView avatarImage) {
        super((Object) bindingComponent, root, 1);
        this.actionButton = actionButton;
        this.avatarImage = avatarImage;
    }

}
