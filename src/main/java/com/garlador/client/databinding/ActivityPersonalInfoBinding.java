/*
 * Declares the views and the model field shared by the personal-info binding. The constructor
 * receives views that are already located and stores each one in a final field, and mViewModel is
 * the model a subclass binds from. The 2 passed to the superclass reserves two observable slots,
 * which the implementation uses for the model and its can-save LiveData.
 */
package com.garlador.client.databinding;

import android.view.View;

public abstract class ActivityPersonalInfoBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Stays null until the subclass's setVariable assigns it, and executeBindings reads it on
     * every pass.
     */
    public com.garlador.client.ui.setting.PersonalInfoViewModel mViewModel;

    public ActivityPersonalInfoBinding (androidx.databinding.DataBindingComponent bindingComponent, View root_
        , com.google.android.material.button.MaterialButton button1
        , androidx.appcompat.widget.AppCompatTextView sexOption1
        , androidx.appcompat.widget.AppCompatTextView sexOption2
        , androidx.appcompat.widget.AppCompatTextView sexOption3
        , androidx.appcompat.widget.AppCompatTextView birthdayText
        , com.google.android.material.textfield.TextInputEditText mobileInput
        , com.google.android.material.textfield.TextInputEditText nicknameInput
        , com.google.android.material.imageview.ShapeableImageView avatarImage
        , androidx.appcompat.widget.AppCompatTextView accountText
    ) {
        super((Object) bindingComponent, root_, 2);
        // The first view parameter, button1, is stored as saveButton, so callers must pass the
        // save button there.
        this.saveButton = button1;
        this.sexOption1 = sexOption1;
        this.sexOption2 = sexOption2;
        this.sexOption3 = sexOption3;
        this.birthdayText = birthdayText;
        this.mobileInput = mobileInput;
        this.nicknameInput = nicknameInput;
        this.avatarImage = avatarImage;
        this.accountText = accountText;
    }

    public final com.google.android.material.button.MaterialButton saveButton;

    public final androidx.appcompat.widget.AppCompatTextView sexOption1;

    public final androidx.appcompat.widget.AppCompatTextView sexOption2;

    public final androidx.appcompat.widget.AppCompatTextView sexOption3;

    public final androidx.appcompat.widget.AppCompatTextView birthdayText;

    public final com.google.android.material.textfield.TextInputEditText mobileInput;

    public final com.google.android.material.textfield.TextInputEditText nicknameInput;

    public final com.google.android.material.imageview.ShapeableImageView avatarImage;

    public final androidx.appcompat.widget.AppCompatTextView accountText;
}
