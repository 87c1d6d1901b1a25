/*
 * Holds the pet birthday dialog's close button, avatar, background image and birthday text, plus
 * its PetBirthdayViewModel. DialogPetBirthdayBindingImpl finds the views and fills the avatar, the
 * birthday text and an edit listener from the model.
 */
package com.garlador.client.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.garlador.client.ui.dialog.PetBirthdayViewModel;

public abstract class DialogPetBirthdayBinding extends ViewDataBinding {
    /**
     * Set through the subclass's setVariable and read once at the start of each binding pass.
     */
    public PetBirthdayViewModel mViewModel;
    public final AppCompatImageView buttonClose;
    public final ShapeableImageView ivPetAvatar;
    public final AppCompatImageView ivBackground;
    public final AppCompatTextView tvBirthday;

    public DialogPetBirthdayBinding(DataBindingComponent component, View view, AppCompatImageView buttonClose,
            ShapeableImageView ivPetAvatar, AppCompatImageView ivBackground, AppCompatTextView tvBirthday) {
        // 1 reserves the observable local field used for mViewModel.
        super((Object) component, view, 1);
        this.buttonClose = buttonClose;
        this.ivPetAvatar = ivPetAvatar;
        this.ivBackground = ivBackground;
        this.tvBirthday = tvBirthday;
    }
}
