package com.garlador.client.telroVo.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.garlador.client.ui.obtaRio.GameMainViewModel;
import com.garlador.client.widget.text.StrokeTextView;

/**
 * Start dialog views: a title and an avatar image. The 1 passed to the superclass reserves the
 * single observer slot used for the view model.
 */
public abstract class DialogGameStartBinding extends ViewDataBinding {

    public final StrokeTextView titleText;

    public final ShapeableImageView avatarImage;

    public GameMainViewModel mViewModel;

    public DialogGameStartBinding(DataBindingComponent bindingComponent, View root, StrokeTextView titleText,
                                  ShapeableImageView avatarImage) {
        super((Object) bindingComponent, root, 1);
        this.titleText = titleText;
        this.avatarImage = avatarImage;
    }

}
